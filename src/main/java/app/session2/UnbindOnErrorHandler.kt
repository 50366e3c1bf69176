/*
 * Unbinds the owning connection from the context whenever invoked, whatever cause it gets; its
 * (Throwable?) -> Unit shape fits a coroutine completion handler.
 */
package app.session2

import android.content.ComponentName
import android.content.Context
import android.os.Bundle

class UnbindOnErrorHandler(
    private val owner: MessengerServiceConnection,
    private val what: Int,
    private val args: Bundle,
    private val context: Context,
    private val componentName: ComponentName,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        context.unbindService(owner)
    }
}
