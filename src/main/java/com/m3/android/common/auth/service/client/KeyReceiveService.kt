/*
 * A bound service that receives responses over a Messenger: the handler decodes the request id,
 * passes the payload to ResponseDispatcher, then replies to the sender through ReplySender. A
 * message missing either bundle field, or whose id fails to decode, is dropped with no dispatch
 * and no reply.
 */
package com.m3.android.common.auth.service.client

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.Parcelable

import app.auth.model.AccountIdCodec

import app.session2.messaging.ReplySender

import app.auth.serialization.ResponseDispatcher

class KeyReceiveService : Service() {

    private val messenger by lazy { Messenger(IncomingHandler(this)) }

    private class IncomingHandler(
        private val service: Service
    ) : Handler() {

        // Hands the received response to the waiting request, then replies to the sender.
        override fun handleMessage(msg: Message) {
            val bundle = msg.data
            // Setting the service's class loader lets the bundle unmarshal app-defined Parcelable
            // types when the data is read.
            bundle.classLoader = service.classLoader

            val data: Parcelable = bundle.getParcelable("data") ?: return
            val requestId = bundle.getString("target_request_id") ?: return
            val rid = AccountIdCodec.decode(requestId) ?: return
            ResponseDispatcher.dispatch(rid, data)
            val replyTo = msg.replyTo
            ReplySender.send(replyTo)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return messenger.binder
    }
}
