/*
 * Bridges one bind of a Messenger service to a waiting coroutine. On connect it sends a message
 * carrying the code what and a copy of args plus an id and protocol version. It resumes the caller
 * with a codec made from that id on success, or with null on failure, send error or disconnect,
 * and tries to unbind afterwards.
 */
package app.session2

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import app.auth.model.AccountIdCodec
import app.auth.messenger.ClientIdProvider
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MessengerServiceConnection(
    private val continuation: CancellableContinuation<AccountIdCodec?>,
    private val what: Int,
    private val args: Bundle,
    private val context: Context,
    private val componentName: ComponentName,
) : ServiceConnection {

    /**
     * Set once the caller's continuation has been resumed and never reset, so an instance serves
     * only one request.
     */
    private var completed: Boolean = false

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        GlobalScope.launch(Dispatchers.Main) {
            val messenger = Messenger(service)
            // Inside this block continuation is the local one from suspendCoroutine, not the
            // constructor's, and the reply or the send error resumes this local one.
            val nullableAccountIdCodec = suspendCoroutine<AccountIdCodec?> { continuation ->
                GlobalScope.launch(Dispatchers.Main) {
                    with(ClientIdProvider) {
                        // Copies args so the added id and protocol_version do not land in the
                        // caller's bundle.
                        val bundle = Bundle(args)
                        val id = newId()
                        bundle.putString("id", id)
                        bundle.putInt("protocol_version", 3)

                        val message = Message.obtain(null, what).apply {
                            data = bundle
                            replyTo = Messenger(
                                ClientIdProvider.ReplyHandler { success ->
                                    val accountIdCodec = AccountIdCodec.fromString(id)
                                    accountIdCodec.asString()
                                    continuation.resume(
                                        value = if (success) accountIdCodec else null,
                                    )
                                }
                            )
                        }

                        try {
                            messenger.send(message)
                        } catch (e: RemoteException) {
                            continuation.resume(null)
                        }
                    }
                }
            }

            // NOTE: 受け取った値を取り出し、AccountIdCodecに詰め直して後続に流す
            val nullableAccountIdString = nullableAccountIdCodec?.asString()
            // Skipped if onServiceDisconnected already resumed with null; both paths run on
            // Dispatchers.Main, so the flag is never read concurrently.
            if (!completed) {
                continuation.resume(nullableAccountIdString?.let { AccountIdCodec.fromString(it) })
            }
            completed = true
            // NOTE: 既にunbindされている場合は例外が出るのでtry-catchでくるんでおく
            try {
                context.unbindService(this@MessengerServiceConnection)
            } catch (e: IllegalArgumentException) {
                // NOTE: 失敗しても良いので無視する
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        try {
            context.unbindService(this)
        } catch (e: IllegalArgumentException) {
            // NOTE: 失敗しても良いので無視する
        }

        // Adding the continuation's context makes this coroutine a child of the caller's job, so
        // it is cancelled with it, while Main overrides the dispatcher.
        GlobalScope.launch(continuation.context + Dispatchers.Main) {
            if (!completed) {
                // NOTE: 異常終了した場合はnullを返す
                continuation.resume(null)
                completed = true
            }
        }
    }
}
