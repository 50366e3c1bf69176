/*
 * Sends one-word replies to a Messenger. Each public function puts a status code in a Message's
 * what field and sends it.
 */
package app.session2.messaging

import android.os.Message
import android.os.Messenger

/** Replies of the login-sharing protocol to a request's replyTo messenger (the message's what). */
object ReplySender {
    const val SUCCESS = 0
    const val ERROR = 1
    const val UNSUPPORTED_VERSION = 2
    const val UNVERIFIED = 3

    private fun reply(replyTo: Messenger?, what: Int) {
        // A null replyTo sends nothing, and any exception from send, such as a RemoteException, is
        // caught and dropped.
        runCatching { replyTo?.send(Message.obtain(null, what)) }
    }

    /**
     * This sends the same reply as sendSuccess.
     */
    fun send(replyTo: Messenger?) = reply(replyTo, SUCCESS)

    fun sendSuccess(replyTo: Messenger?) = reply(replyTo, SUCCESS)

    fun sendError(replyTo: Messenger?) = reply(replyTo, ERROR)

    fun sendUnsupportedVersion(replyTo: Messenger?) = reply(replyTo, UNSUPPORTED_VERSION)

    fun sendUnverified(replyTo: Messenger?) = reply(replyTo, UNVERIFIED)
}
