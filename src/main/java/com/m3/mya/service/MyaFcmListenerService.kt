/*
 * Turns incoming push payloads into notifications and forwards refreshed messaging tokens for
 * registration. onMessageReceived parses the data map into a PushNotificationMessage and passes it
 * to the injected poster. Payloads that fail parsing are dropped without any notification.
 * onNewToken runs the base implementation first, then hands the token to the registration use
 * case.
 */
package com.m3.mya.service

import app.notification.NotificationNavigator
import app.notification.NotificationPoster
import app.service.FcmListenerServiceBase
import com.google.firebase.messaging.RemoteMessage
import com.m3.mya.domain.model.PushNotificationMessage
import push.RegisterFcmTokenUseCase as MainActivityDependencyE0
import javax.inject.Inject

class MyaFcmListenerService : FcmListenerServiceBase() {

    @Inject
    lateinit var notificationHelper: NotificationPoster

    @Inject
    lateinit var registerFcmToken: MainActivityDependencyE0

    @Inject
    lateinit var fcmTokenSink: NotificationNavigator

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val pushMessage = parsePushMessage(remoteMessage.data) ?: return
        notificationHelper.show(pushMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        registerFcmToken.executeInScope(token)
    }

    private fun parsePushMessage(data: Map<String, String>): PushNotificationMessage? {
        // Only push, categoryId and body are required, and a missing key returns null. A present
        // but non-numeric push or categoryId makes toLong or toInt throw NumberFormatException
        // instead. For example, push "12", categoryId "3" and body "hi" yield id 12 and categoryId
        // 3, with every optional field null.
        val push = data["push"]?.toLong() ?: return null
        val categoryId = data["categoryId"]?.toInt() ?: return null
        val body = data["body"] ?: return null
        val title = data["title"]
        val summary = data["summary"]
        val imageUrl = data["imageUrl"]
        val largeImageUrl = data["largeImageUrl"]
        val uri = data["uri"]
        val categoryName = data["categoryName"]
        return PushNotificationMessage(
            id = push,
            categoryId = categoryId,
            body = body,
            title = title,
            summary = summary,
            imageUrl = imageUrl,
            largeImageUrl = largeImageUrl,
            url = uri,
            categoryName = categoryName
        )
    }

}
