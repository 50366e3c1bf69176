/*
 * Client side of a request and reply exchange with a bound service over Messenger. sendMessage
 * binds the given component, sends one Message carrying the bundle, and waits on the main looper
 * for a reply whose what code reports success. A reply, a failed send, a disconnect and
 * cancellation each lead to unbinding, and each resume checks isActive, so the continuation is
 * resumed at most once. newId supplies random request ids.
 */
package app.auth.messenger

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import app.session2.messaging.ReplySender
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/** Request ids and message delivery of the login-sharing protocol. */
object ClientIdProvider {
    /**
     * A random version-4 UUID in its 36-character text form.
     */
    fun newId(): String = UUID.randomUUID().toString()

    /** Receives the reply to a request; [onReply] gets whether the other side reported success. */
    class ReplyHandler(private val onReply: (Boolean) -> Unit) : Handler(Looper.getMainLooper()) {
        // Any reply code other than ReplySender.SUCCESS counts as failure.
        override fun handleMessage(msg: Message) = onReply(msg.what == ReplySender.SUCCESS)
    }

    /** Binds [componentName], sends [bundle] as message [what] and returns Unit on a success reply, else null. */
    suspend fun sendMessage(context: Context, componentName: ComponentName, what: Int, bundle: Bundle): Unit? =
        withTimeoutOrNull(10_000) {
            // If no reply comes within 10 seconds, the timeout cancels this block, the
            // invokeOnCancellation handler unbinds, and sendMessage returns null.
            suspendCancellableCoroutine { continuation ->
                val connection = object : ServiceConnection {
                    override fun onServiceConnected(name: ComponentName, service: IBinder) {
                        // Keeps a reference to the connection so the reply handler, a separate
                        // object, can unbind it.
                        val connection = this
                        val message = Message.obtain(null, what).apply {
                            data = bundle
                            // The handler unbinds first and then resumes with Unit on success or
                            // null otherwise.
                            replyTo = Messenger(ReplyHandler { success ->
                                runCatching { context.unbindService(connection) }
                                if (continuation.isActive) continuation.resume(if (success) Unit else null)
                            })
                        }
                        try {
                            Messenger(service).send(message)
                        } catch (e: RemoteException) {
                            runCatching { context.unbindService(connection) }
                            // A failed send counts as failure: unbind and return null.
                            if (continuation.isActive) continuation.resume(null)
                        }
                    }

                    override fun onServiceDisconnected(name: ComponentName) {
                        runCatching { context.unbindService(this) }
                        // The service went away before replying, so the binding is dropped and the
                        // caller gets null.
                        if (continuation.isActive) continuation.resume(null)
                    }
                }
                // When bindService returns false nothing was bound, so the result is null straight
                // away and no unbind is registered.
                if (!context.bindService(Intent().setComponent(componentName), connection, Context.BIND_AUTO_CREATE)) {
                    continuation.resume(null)
                } else {
                    // runCatching is needed because a reply path may already have unbound, and
                    // unbinding twice throws IllegalArgumentException.
                    continuation.invokeOnCancellation { runCatching { context.unbindService(connection) } }
                }
            }
        }
}
