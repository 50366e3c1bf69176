/*
 * Answers requests arriving on a bound Messenger with either account details or an encrypted login
 * result, and sends each answer to another app's component. Each message passes these checks in
 * order: credentials present, protocol version supported, target ComponentName given, id
 * decodable, target trusted. Any failure is answered on msg.replyTo and ends the request. Requests
 * that pass run in a main-thread coroutine: a Parcelable is built for what 1 or 2 and delivered to
 * the target as message 1001 with the request id, then success or error goes back to the sender.
 * Subclasses supply the credentials and API constants.
 */
package app.session2

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.Parcelable
import android.util.Base64
import app.auth.AuthClient
import app.auth.NetworkConfig
import app.auth.model.AccountIdCodec
import app.auth.model.LoginResult
import app.auth.messenger.ClientIdProvider
import app.session2.messaging.ReplySender
import security.CryptoHelper
import security.ServiceVerifier
import com.m3.android.common.auth.model.AccountResponse
import com.m3.android.common.auth.model.AuthRequest
import com.m3.android.common.auth.model.EncryptedAuthResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.crypto.SecretKey

abstract class KeyOwnerService : Service() {
    /**
     * Read again for every message, so a null at that moment turns that request into an error
     * reply.
     */
    abstract val credentials: CredentialHolder?

    data class CredentialHolder(
        val loginId: String,
        val password: String,
        val accountNameWithHonorific: String,
        val systemCode: String,
    )

    /**
     * Read in onCreate for the user agent, and when the handler is first built for the base URL.
     */
    abstract val apiConstants: ApiConstantHolder

    data class ApiConstantHolder(
        val baseUrl: String,
        val userAgent: String,
    )

    /**
     * Lazy, so the handler and its AuthClient are created on the first bind, after onCreate has
     * set the user agent.
     */
    private val messenger by lazy { Messenger(KeyRequestHandler(this)) }

    override fun onBind(intent: Intent): IBinder {
        return messenger.binder
    }

    override fun onCreate() {
        super.onCreate()
        NetworkConfig.userAgent = apiConstants.userAgent
    }

    /**
     * Returning true makes the system call onRebind, not onBind, when clients bind again later.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        return true
    }

    /**
     * Created in onBind, which runs on the service's main thread, so it handles messages on that
     * thread.
     */
    private class KeyRequestHandler(private val service: KeyOwnerService) : Handler() {
        private val apiClient = AuthClient(service.apiConstants.baseUrl)

        override fun handleMessage(msg: Message) {
            val replyMessanger = msg.replyTo
            val credentials = service.credentials
            if (credentials == null) {
                ReplySender.sendError(replyMessanger)
                return
            }

            val what = msg.what
            val msgData = msg.data
            // Without the service's class loader, getParcelable could not unmarshal the
            // ComponentName and AuthRequest values.
            msgData.classLoader = service.classLoader

            // A missing key gives 0, which lies outside supportedVersions and gets the
            // unsupported-version reply.
            val protocolVersion = msgData.getInt("protocol_version", 0)
            if (protocolVersion !in supportedVersions) {
                ReplySender.sendUnsupportedVersion(replyMessanger)
                return
            }

            val dataClient = msgData.getParcelable<ComponentName>("service_name")
            if (dataClient == null) {
                ReplySender.sendError(replyMessanger)
                return
            }

            // The id is null when the key is absent or when AccountIdCodec.decode yields null;
            // both cases get an error reply.
            val id =
                msgData.getString("id")?.let { encodedId -> AccountIdCodec.decode(encodedId) }
            if (id == null) {
                ReplySender.sendError(replyMessanger)
                return
            }

            // This check comes last, so a malformed request is rejected before the target
            // component is examined.
            if (!ServiceVerifier.isTrustedService(service, dataClient)) {
                ReplySender.sendUnverified(replyMessanger)
                return
            }

            // The checked values are captured here, so handleMessage returns at once while a login
            // suspends.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    // For what 1 the result is built locally. For what 2 a network login runs. Any
                    // other value gets an error, and nothing is sent to the target.
                    val result = when (what) {
                        // account info request
                        1 -> buildAccountResponse(credentials)
                        // authentication request
                        2 -> handleAuthRequest(credentials, msgData)
                        else -> {
                            ReplySender.sendError(replyMessanger)
                            return@launch
                        }
                    }

                    // The payload goes to dataClient, not to replyTo; the original sender learns
                    // only success or error.
                    val result2 = sendResponseMessage(dataClient, id, result)
                    if (result2) {
                        ReplySender.sendSuccess(replyMessanger)
                    } else {
                        ReplySender.sendError(replyMessanger)
                    }
                } catch (e: Throwable) {
                    // Exceptions from handleAuthRequest, such as a missing argument or a wrong
                    // system code, end up here as a plain error reply.
                    ReplySender.sendError(replyMessanger)
                }
            }
        }

        private suspend fun sendResponseMessage(
            componentName: ComponentName,
            id: String,
            arg: Parcelable,
        ): Boolean {
            val context = service
            val requestResponseBundle = buildRequestBundle(id, arg)
            val result = ClientIdProvider.sendMessage(
                context = context,
                componentName = componentName,
                what = 1001,
                bundle = requestResponseBundle
            )
            // Success means only that ClientIdProvider.sendMessage returned a non-null value.
            return result != null
        }

        private fun buildRequestBundle(
            targetRequestId: String,
            arg: Parcelable,
        ): Bundle = Bundle().apply {
            putParcelable("data", arg)
            putString("target_request_id", targetRequestId)
        }

        private fun buildAccountResponse(credentials: CredentialHolder): AccountResponse {
            return AccountResponse(
                accountName = credentials.accountNameWithHonorific,
                systemCode = credentials.systemCode
            )
        }

        private suspend fun handleAuthRequest(
            credentials: CredentialHolder,
            bundle: Bundle,
        ): EncryptedAuthResponse {
            // Both failures throw, and the catch in handleMessage turns them into an error reply.
            val authRequest = bundle.getParcelable<AuthRequest>("arguments")
                ?: throw IllegalStateException("argument required")
            if (credentials.systemCode != authRequest.systemCode) {
                throw IllegalStateException("SystemCode is wrong")
            }
            val clientPublicKey = authRequest.publicKey
            val serviceId = authRequest.serviceId
            // A fresh AES key is made for each request. Its raw bytes are RSA-encrypted with the
            // client's base64 public key, so the client can recover the key and decrypt the
            // cookie.
            val requestSecretKey = CryptoHelper.generateAesKey()

            val decodedPublicKey = Base64.decode(clientPublicKey, Base64.NO_WRAP)
            val publicKey = CryptoHelper.parsePublicKey(decodedPublicKey)
            val secretKey = requestSecretKey.encoded
            val encryptedKey = CryptoHelper.encryptRsa(publicKey, secretKey)

            // Login runs only after the key setup, so a malformed public key fails before any
            // network call.
            val loginResult = apiClient.login(
                serviceId = serviceId,
                loginId = credentials.loginId,
                password = credentials.password,
            )
            return loginResult.toEncryptedResponse(
                requestSecretKey = requestSecretKey,
                sharedSecret = encryptedKey
            )
        }

        private fun LoginResult.toEncryptedResponse(
            requestSecretKey: SecretKey,
            sharedSecret: String,
        ): EncryptedAuthResponse {
            // The cookie is read before branching, so every outcome, including WrongIdPassword and
            // Forbidden, carries the encrypted cookie and the wrapped key. Only ProfileCheck adds
            // redirectUrl.
            val encryptedCookie = CryptoHelper.encryptAes(
                requestSecretKey,
                cookie.toByteArray(Charsets.UTF_8)
            )
            return when (this) {
                is LoginResult.Ok ->
                    EncryptedAuthResponse.Ok(
                        encryptedCookie = encryptedCookie,
                        encryptedSecretKey = sharedSecret,
                    )

                is LoginResult.WrongIdPassword ->
                    EncryptedAuthResponse.WrongIdPassword(
                        encryptedCookie = encryptedCookie,
                        encryptedSecretKey = sharedSecret,
                    )

                is LoginResult.ProfileCheck ->
                    EncryptedAuthResponse.ProfileCheck(
                        encryptedCookie = encryptedCookie,
                        encryptedSecretKey = sharedSecret,
                        redirectUrl = redirectUrl,
                    )

                is LoginResult.Forbidden ->
                    EncryptedAuthResponse.Forbidden(
                        encryptedCookie = encryptedCookie,
                        encryptedSecretKey = sharedSecret,
                    )
            }
        }
    }

    companion object {
        /**
         * This range holds only 3. Widening it, for example to 3..4, would let version 4 messages
         * pass the version check.
         */
        private val supportedVersions = 3..3
    }
}
