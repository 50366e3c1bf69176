/*
 * A callback taking an optional Throwable that unbinds the given ServiceConnectionBinder from
 * context whenever it is invoked.
 */
package app.service

import android.content.ComponentName
import android.content.Context
import android.os.Bundle

class UnbindOnFailure(
    private val binder: ServiceConnectionBinder,
    private val what: Int,
    private val extras: Bundle,
    private val context: Context,
    private val componentName: ComponentName
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        context.unbindService(binder)
    }
}
