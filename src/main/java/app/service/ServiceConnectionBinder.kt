/*
 * Once the service connects, sends it one Message built from the given extras plus a fresh client
 * id and protocol version 3, then waits for the reply handler's success flag. It resumes the
 * caller's continuation with an AccountIdCodec made from that id, or with null, and then unbinds.
 * If the connection drops before a reply has been handled, the continuation is resumed with null
 * instead.
 */
package app.service

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger

import app.auth.model.AccountIdCodec
import app.auth.messenger.ClientIdProvider

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ServiceConnectionBinder(
    private val continuation: CancellableContinuation<AccountIdCodec?>,
    private val what: Int,
    private val extras: Bundle,
    private val context: Context,
    private val componentName: ComponentName
) : ServiceConnection {
    /**
     * Set only after the continuation has been resumed with the reply, so onServiceDisconnected
     * knows whether a result is still owed.
     */
    private var bound = false

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        GlobalScope.launch(Dispatchers.Main) {
            val whatHandler = Messenger(service)
            // Suspends until the ReplyHandler reports success or failure for this client id.
            val response = suspendCoroutine<AccountIdCodec?> { cont ->
                GlobalScope.launch(Dispatchers.Main) {
                    val bundle = Bundle(extras)
                    val clientId = ClientIdProvider.newId()
                    bundle.putString("id", clientId)
                    bundle.putInt("protocol_version", 3)
                    val msg = Message.obtain(null, what)
                    msg.data = bundle
                    msg.replyTo = Messenger(
                        ClientIdProvider.ReplyHandler { success ->
                            val id = AccountIdCodec.from(clientId)
                            id.raw()
                            cont.resume(if (success) id else null)
                        }
                    )
                    whatHandler.send(msg)
                }
            }
            continuation.resume(response?.raw()?.let { AccountIdCodec.from(it) })
            bound = true
            try { context.unbindService(this@ServiceConnectionBinder) } catch (e: IllegalArgumentException) {}
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // Unbind errors are ignored because a binding that is already released throws
        // IllegalArgumentException.
        try { context.unbindService(this) } catch (e: IllegalArgumentException) {}
        GlobalScope.launch(continuation.context) {
            if (!bound) continuation.resume(null)
        }
    }
}
