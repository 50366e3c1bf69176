/*
 * Sends an account answer to a freshly created KeyReceiveService through its bound Messenger and
 * checks how the answer is routed by request id. deliver builds a message with what code 1001 that
 * carries an AccountResponse and a target request id, and gives it a reply Messenger that records
 * the Boolean it receives. It then drains the main looper, so the service's handling and the reply
 * both run before the result is read. A valid id from ClientIdProvider gets a true reply and makes
 * the answer available through ResponseDispatcher under the id's raw form. An unusable id gets no
 * reply and stores nothing.
 */
package com.m3.android.common.auth.service.client

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.os.Messenger
import app.auth.messenger.ClientIdProvider
import app.auth.model.AccountIdCodec
import app.auth.serialization.ResponseDispatcher
import com.m3.android.common.auth.model.AccountResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeyReceiveServiceTest {
    private fun deliver(requestId: String): Boolean? {
        val service = Robolectric.buildService(KeyReceiveService::class.java).create().get()
        // Stays null unless the service replies, which is how the second test detects a dropped
        // answer.
        var replied: Boolean? = null
        Messenger(service.onBind(Intent())).send(Message.obtain(null, 1001).apply {
            data = Bundle().apply {
                // The name-with-honorific value here is what the first test reads back.
                putParcelable("data", AccountResponse("Taro Yamada sama", "SYS1"))
                putString("target_request_id", requestId)
            }
            replyTo = Messenger(ClientIdProvider.ReplyHandler { replied = it })
        })
        // Without idling the main looper, neither the queued message nor its reply would run, and
        // replied would stay null.
        shadowOf(Looper.getMainLooper()).idle()
        return replied
    }

    @Test
    fun accountAnswerReachesTheRequestThatAskedForIt() {
        val id = ClientIdProvider.newId()
        assertEquals(true, deliver(id))
        val answer = ResponseDispatcher.parse<AccountResponse>(AccountIdCodec.from(id).raw())
        assertEquals("Taro Yamada sama", answer?.nameWithHonorific)
        // A lookup by the plain id string finds nothing.
        assertNull(ResponseDispatcher.parse<AccountResponse>(id))
    }

    @Test
    fun answerWithABadRequestIdIsDroppedUnanswered() {
        assertNull(deliver("not-a-request-id"))
        // Nothing was stored for the bad id.
        assertEquals(0, ResponseDispatcher.responses.size)
    }
}
