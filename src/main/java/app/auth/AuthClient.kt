/*
 * Logs a user in by fetching a DER public key from the server, encrypting the password with
 * RSA-OAEP, and posting the login as JSON. Both requests go through the shared client in
 * NetworkConfig, whose cookie jar stores any cookies the server sets. After the login response,
 * the cookies held for baseUrl are turned into a JSON list of strings, and every returned
 * LoginResult carries that list. The status code picks the result variant, and on 401 a body with
 * a redirectUrl turns a wrong-credentials result into a profile check.
 */
package app.auth

import android.util.Base64
import app.auth.model.ApiLoginParams
import app.auth.model.LoginResult
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import java.net.URI
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

class AuthClient(private val baseUrl: String) {

    companion object

    /**
     * Splits the UTF-8 password into chunks of at most 214 bytes (245 - 31), encrypts each chunk,
     * and joins the ciphertexts before Base64 with NO_WRAP, so the string has no line breaks; for
     * example, a 300-byte password gives chunks of 214 and 86 bytes.
     */
    private fun encryptPassword(password: String, publicKeyBytes: ByteArray): String {
        val keyFactory = KeyFactory.getInstance("RSA")
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val publicKey = keyFactory.generatePublic(keySpec)

        // Each chunk is encrypted separately with a freshly initialised cipher
        val encryptedBytes = password.toByteArray(Charsets.UTF_8)
            .toList().chunked(245 - 31)
            .map {
                val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                cipher.doFinal(it.toByteArray())
            }
            .fold(byteArrayOf()) { acc, next -> acc + next }

        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    }

    /**
     * These getters read NetworkConfig on each access, so the key fetch and the login share one
     * client and one cookie store.
     */
    private val client get() = NetworkConfig.client
    private val cookieManager get() = NetworkConfig.cookieManager

    private suspend fun getLoginPublicKey(): ByteArray = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url("${baseUrl}auth/v1/login-public-key.der")
            .build()
        // A null body raises IllegalStateException through error, and use closes the response in
        // both cases.
        FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
            response.body?.bytes() ?: error("Failed to fetch public key")
        }
    }

    /**
     * Returns null for null input, for malformed JSON, and for a redirectUrl field that is absent
     * or JSON null.
     */
    private fun parseRedirectUrl(body: String?): String? {
        if (body == null) return null
        return try {
            val json = JSONObject(body)
            json.takeIf { !it.isNull("redirectUrl") }?.getString("redirectUrl")
        } catch (e: JSONException) {
            null
        }
    }

    suspend fun login(serviceId: Int, loginId: String, password: String): LoginResult {
        val publicKeyBytes = getLoginPublicKey()

        val encryptedPassword = encryptPassword(password, publicKeyBytes)

        val loginParams = ApiLoginParams(
            loginId = loginId,
            encryptedPassword = encryptedPassword,
            serviceId = serviceId,
        )

        val request = Request.Builder()
            .url("${baseUrl}auth/v1/login")
            .post(Json.encodeToString(ApiLoginParams.serializer(), loginParams)
                .toRequestBody("application/json".toMediaType()))
            .build()

        return withContext(Dispatchers.IO) {
            FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
                val cookiesResult = cookieManager.cookieStore
                    .get(URI.create(baseUrl))
                    .map { it.toString() }
                val cookieJson = Json.encodeToString(ListSerializer(String.serializer()), cookiesResult)
                when (response.code) {
                    201, 200 -> LoginResult.Ok(cookieJson);
                    401 -> response.body?.string()
                        ?.let(::parseRedirectUrl)
                        ?.let { redirectUrl -> LoginResult.ProfileCheck(cookieJson, redirectUrl) }
                        ?: LoginResult.WrongIdPassword(cookieJson)

                    403 -> LoginResult.Forbidden(cookieJson);
                    else -> error("login failed: response code " + response.code)
                }
            }
        }
    }
}
