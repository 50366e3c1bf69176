/*
 * Finds the auth services installed on the device and binds to each one through a Messenger. The
 * replies become either AuthInfo entries or LoginResult values. Both public suspend functions
 * enable KeyReceiveService before they start and disable it in a finally block, so that service
 * stays enabled only while a request is running. bindAuthService suspends until an
 * AuthServiceConnection resumes it, either with the sender's result or with null when the bind
 * fails or the service disconnects. For a saved-credential login, the instance's RSA public key
 * goes out with the request, and the reply's AES key is unwrapped with the matching private key.
 */
package app.service

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.Parcelable
import android.os.RemoteException
import android.util.Base64
import security.CryptoHelper
import app.auth.messenger.ClientIdProvider
import app.auth.model.AccountIdCodec
import app.auth.model.AuthInfo
import app.auth.model.LoginResult
import app.auth.serialization.ResponseDispatcher
import com.m3.android.common.auth.model.AccountResponse
import com.m3.android.common.auth.model.AuthRequest
import com.m3.android.common.auth.model.EncryptedAuthResponse
import com.m3.android.common.auth.service.client.KeyReceiveService
import java.security.KeyPair
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * clientId is sent as appId in every AuthRequest built by authWithSavedCredentials.
 */
class CommonAuthClient(private val clientId: Int) {
    // Key pair
    private val keyPair by lazy(KeyPairProvider)

    /**
     * The reply component goes under "service_name" and passArgs under "arguments". When passArgs
     * is omitted, "arguments" holds null, which is what bindAuthService sends when it is given no
     * args.
     */
    @Suppress("SameParameterValue")
    private fun buildArgs(
        context: Context,
        passArgs: Parcelable? = null,
    ): Bundle =
        Bundle().apply {
            // authService にデータを送り返すための ServiceComponentName
            val componentName = ComponentName(context, KeyReceiveService::class.java)
            putParcelable("service_name", componentName)
            putParcelable("arguments", passArgs)
        }

    /**
     * レスポンス復号化処理
     */
    private fun decryptResponse(
        data: EncryptedAuthResponse,
        keyPair: KeyPair,
    ) = with(CryptoHelper) {
        // Unwrap key, Decrypt details, etc.
        val authResponse =
            keyPair.private.let { key ->
                val encryptedSecretKey = data.encryptedSecretKey
                // The secret key can only be unwrapped with the private half of this instance's
                // lazily created pair, so the response must come back to the same CommonAuthClient
                // that sent the public key.
                val rawSecretKey = decryptRsa(key, encryptedSecretKey)
                val secretKey = toAesKey(rawSecretKey)
                decryptAes(secretKey, data.encryptedCookie).decodeToString()
            }
        // Every variant carries the same decrypted text, and only ProfileCheck adds its
        // redirectUrl.
        when (data) {
            is EncryptedAuthResponse.Ok -> LoginResult.Ok(authResponse)
            is EncryptedAuthResponse.WrongIdPassword -> LoginResult.WrongIdPassword(authResponse)
            is EncryptedAuthResponse.ProfileCheck -> LoginResult.ProfileCheck(authResponse, data.redirectUrl)
            is EncryptedAuthResponse.Forbidden -> LoginResult.Forbidden(authResponse)
        }
    }

    /**
     * 保存済み認証情報でのログイン
     */
    suspend fun authWithSavedCredentials(
        context: Context,
        info: AuthInfo,
    ): LoginResult? {
        // Set Key Receiver
        context.setServiceEnabled(KeyReceiveService::class.java, true)
        // The finally block still disables the receiver when the call times out, throws or is
        // cancelled.
        try {
            val rawResponse =
                withTimeoutOrNull(10_000) {
                    runCatching {
                        // Build request
                        val componentName = info.componentName
                        // The public key is sent as Base64 with NO_WRAP, so the string has no line
                        // breaks.
                        Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP).let { key ->
                            val args =
                                buildArgs(
                                    context,
                                    AuthRequest(
                                        appId = clientId,
                                        systemCode = info.systemCode,
                                        pubKey = key,
                                    ),
                                )
                            // Send request
                            bindAuthService(context, componentName, 2, args)
                        }
                    }.getOrNull()
                }
            val encryptedResponse =
                rawResponse?.raw()?.let {
                    // The raw value is wrapped again by AccountIdCodec before parsing. If parsing
                    // yields null, decryption is skipped and the result is null.
                    ResponseDispatcher.parse<EncryptedAuthResponse>(AccountIdCodec.from(it).raw())
                }
            val decryptedResponse = encryptedResponse?.let { decryptResponse(it, keyPair) }
            return decryptedResponse
        } finally {
            // Disable Key Receiver
            context.setServiceEnabled(KeyReceiveService::class.java, false)
        }
    }

    /**
     * authService に接続して [args] を種別 [what] のメッセージで送信し、結果の AccountIdCodec を返す。
     *
     * キャンセル時には onCancellation で unbindService を呼ぶ。
     */
    private suspend fun bindAuthService(
        context: Context,
        componentName: ComponentName,
        what: Int,
        args: Bundle?,
    ): AccountIdCodec? =
        suspendCancellableCoroutine { continuation ->
            val connection = AuthServiceConnection(continuation, what, args ?: buildArgs(context), context, componentName)
            // The intent is explicit, so only the given component can be bound.
            val intent = Intent().setComponent(componentName)
            val bindSuccessful = context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
            // When the bind fails, the caller resumes with null at once and no cancellation hook
            // is registered, because there is nothing to unbind.
            if (!bindSuccessful) {
                continuation.resume(null)
            } else {
                // Cancellation, such as a withTimeoutOrNull expiry, unbinds the connection. The
                // later unbindService calls in AuthServiceConnection swallow
                // IllegalArgumentException for this case.
                continuation.invokeOnCancellation {
                    context.unbindService(connection)
                }
            }
        }

    /**
     * authService との接続。接続後にリクエストを送信し、その応答で [continuation] を再開する。
     */
    inner class AuthServiceConnection(
        private val continuation: CancellableContinuation<AccountIdCodec?>,
        private val what: Int,
        private val arguments: Bundle,
        private val context: Context,
        private val componentName: ComponentName,
    ) : ServiceConnection {
        // continuation を再開済みかどうか
        private var bound = false

        override fun onServiceConnected(
            name: ComponentName,
            service: IBinder,
        ) {
            val messenger = Messenger(service)
            val job = GlobalScope.launch(Dispatchers.Main) {
                val authResponse = ServiceMessageSender.send(messenger, what, arguments)
                // Both this block and onServiceDisconnected check and set bound under the same
                // lock, so the continuation is resumed at most once.
                synchronized(this@AuthServiceConnection) {
                    if (!bound) {
                        bound = true
                        continuation.resume(authResponse)
                    }
                }
                try {
                    // The service is unbound once a result arrives, whichever path resumed the
                    // caller.
                    context.unbindService(this@AuthServiceConnection)
                } catch (e: IllegalArgumentException) {
                }
            }
            // Stops waiting for a reply once the caller has finished.
            continuation.context[Job]?.invokeOnCompletion { job.cancel() }
        }

        /**
         * A disconnect before any reply makes the caller receive null instead of waiting for the
         * timeout.
         */
        override fun onServiceDisconnected(name: ComponentName) {
            try {
                context.unbindService(this@AuthServiceConnection)
            } catch (e: IllegalArgumentException) {
            }
            // 非同期で bound の状態を確認する
            GlobalScope.launch(continuation.context) {
                synchronized(this@AuthServiceConnection) {
                    if (!bound) {
                        bound = true
                        continuation.resume(null)
                    }
                }
            }
        }
    }


    /**
     * The Messenger request is turned into a suspend call that completes when the reply handler
     * runs or the send throws.
     */
    object ServiceMessageSender {
        suspend fun send(
            messenger: Messenger,
            what: Int,
            arguments: Bundle,
        ): AccountIdCodec? =
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.Main) {
                    // Copying the bundle leaves the caller's arguments unchanged, so the same
                    // Bundle can be sent again.
                    val args = Bundle(arguments)
                    // Each message gets a fresh id from ClientIdProvider.newId(), which is sent
                    // under "id" together with "protocol_version" 3.
                    val messageId = ClientIdProvider.newId()

                    args.putString("id", messageId)
                    args.putInt("protocol_version", 3)

                    val msg = Message.obtain(null, what).apply {
                        data = args
                        replyTo = Messenger(ClientIdProvider.ReplyHandler { success ->
                            continuation.resume(
                                when {
                                    // On success the result is a codec built from this message's
                                    // id, not from the reply payload. A failure resumes the caller
                                    // with null.
                                    success -> AccountIdCodec.from(messageId)
                                    else -> null
                                }
                            )
                        })
                    }

                    try {
                        messenger.send(msg)
                    } catch (e: RemoteException) {
                        // If the remote process has died, send throws RemoteException and the
                        // caller gets null immediately.
                        continuation.resume(null)
                    }
                }
            }
    }

    /**
     * 全ての AuthService を検索して AuthInfo のリストを返す
     */
    @SuppressLint("QueryPermissionsNeeded")
    suspend fun getAuthInfoList(context: Context): List<AuthInfo> {
        // Enable recipient service
        context.setServiceEnabled(KeyReceiveService::class.java, true)

        // Get all data
        val components =
            context.packageManager
                .queryIntentServices(
                    Intent("com.m3.android.common.auth.ACTION_AUTHORIZE"),
                    0,
                ).mapNotNull { query ->
                    val service = query.serviceInfo
                    // Each matching service becomes an explicit ComponentName so that
                    // bindAuthService can target it.
                    ComponentName(service.packageName, service.name)
                }

        val authInfoList =
            try { buildList {
                // Services are asked one after another, each with its own 2 000 ms limit. With 3
                // unresponsive services, the call takes about 6 s.
                for (componentName in components) {
                    val rawResponse =
                        withTimeoutOrNull(2_000) {
                            runCatching {
                                bindAuthService(context, componentName, 1, null)
                            }.getOrNull()
                        }
                    val data = rawResponse?.raw()
                    if (data == null) continue
                    // A reply that cannot be parsed as AccountResponse skips that service, so the
                    // list may be shorter than components.
                    ResponseDispatcher.parse<AccountResponse>(AccountIdCodec.from(data).raw())?.let { response ->
                        AuthInfo(response.nameWithHonorific, response.systemCode, componentName).let(::add)
                    }
                }
            } } finally {
                // Disable Key Receiver
                context.setServiceEnabled(KeyReceiveService::class.java, false)
            }

        return authInfoList
    }


    /**
     * This is passed to lazy, so the RSA pair is generated once on first access and reused for the
     * life of the client.
     */
    private object KeyPairProvider : () -> KeyPair {
        override fun invoke() = CryptoHelper.generateRsaKeyPair()
    }

    companion object
}
