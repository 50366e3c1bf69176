// Stand-in for Firebase Cloud Messaging (not served by Maven Central). Push delivery is not rebuilt: the token is a
// random one made for this process, and a message arrives only as the phone's push service (here the start's `push`)
// delivers it: an intent of com.google.firebase.MESSAGING_EVENT to the app's service, its string extras the data.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import kotlin.concurrent.thread

class FirebaseMessaging private constructor() {
    private val token = UUID.randomUUID().toString()

    /** This device's registration token. */
    fun getToken(): Task<String> = Tasks.forResult(token)

    companion object {
        private val sharedInstance by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = sharedInstance
    }
}

/** Base of the app's push listener service: a delivered message reaches [onMessageReceived] on a background thread. */
abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val data = intent?.takeIf { it.action == MESSAGING_EVENT }?.extras
        if (data == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        thread(name = "push-message") {
            try {
                onMessageReceived(RemoteMessage(data))
            } finally {
                stopSelf(startId)
            }
        }
        return START_NOT_STICKY
    }

    private companion object {
        const val MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
    }
}

/** A push message: its data payload, from the string extras of [bundle]. */
class RemoteMessage(bundle: Bundle) {
    val data: Map<String, String> =
        bundle.keySet().mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()
}
