/*
 * Authenticates accounts for the item repository and turns login outcomes into ProfileCheckResult
 * values. Known accounts come from the common auth client. resolveStatus logs one of them in again
 * with saved credentials, maps each LoginResult variant and returns the cookie with the status.
 * findItem instead fetches a public key, encrypts the password with it, posts the login parameters
 * and maps the HTTP status code. refresh logs out through the same AuthApi.
 */
package app.data

import android.content.Context
import android.util.Base64
import app.api3.AuthApi
import app.auth.model.LoginResult
import app.auth.model.AuthInfo as ServiceAuthInfo
import app.error.ApiErrorType
import app.error.ApiException
import app.model2.AuthInfo
import app.model2.ProfileCheckResult
import app.service.CommonAuthClient
import com.m3.mya.data.api.rest.ApiLoginParams
import data.source.ItemRepository
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import org.json.JSONException
import org.json.JSONObject
import retrofit2.await
import retrofit2.awaitResponse

class AuthRepositoryImpl(
    private val context: Context,
    private val authClient: AuthApi,
    private val commonAuthClient: CommonAuthClient
) : ItemRepository {
    override suspend fun getItems(): List<AuthInfo> =
        commonAuthClient.getAuthInfoList(context).map {
            AuthInfo(it.nameWithHonorific, it.systemCode, it.componentName)
        }

    override suspend fun resolveStatus(authInfo: AuthInfo): Pair<ProfileCheckResult, String?>? {
        // If the client gives no result, the method returns null, so callers get no pair at all
        // rather than a failed status.
        val loginResult = commonAuthClient.authWithSavedCredentials(
                context, authInfo.run { ServiceAuthInfo(nameWithHonorific, systemCode, componentName)}) ?: return null
       // This mapping matches login(): Ok gives Pending and Forbidden gives Verified, as status
       // codes 200/201 and 403 do there.
       val status = when (loginResult) {
            is LoginResult.Ok -> ProfileCheckResult.Pending
            is LoginResult.ProfileCheck -> ProfileCheckResult.ProfileCheck(loginResult.redirectUrl)
            is LoginResult.Forbidden -> ProfileCheckResult.Verified
            is LoginResult.WrongIdPassword -> ProfileCheckResult.Failed
        }
        // The cookie is taken from the login result and may be null.
        return status to loginResult.cookie
    }

    override suspend fun findItem(username: String, password: String): ProfileCheckResult =
            login(authClient, username, password)

    override suspend fun refresh() {
        authClient.logout().await()
    }

    // RSA-OAEP encrypts the password in 214-byte chunks and joins the results
    fun encryptPassword(password: String, keyData: ByteArray): String? {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyData))
        // Each chunk gets its own Cipher instance. For example, a 300-byte UTF-8 password splits
        // into 214 and 86 bytes, and the two ciphertexts are joined in order before Base64
        // encoding without line breaks.
        val encryptedData = password.toByteArray(StandardCharsets.UTF_8).toList().chunked(214).map {
            Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding").apply {
                init(Cipher.ENCRYPT_MODE, key)
            }.doFinal(it.toByteArray())
        }.fold(byteArrayOf()) { all, element -> all + element }
        return Base64.encodeToString(encryptedData, Base64.NO_WRAP)
    }



    /**
     * Returns null for null input, malformed JSON, or a redirectUrl key that is missing or JSON
     * null.
     */
    private fun parseRedirectUrl(jsonStr: String?): String? =
        try {
            jsonStr?.let{
                with(JSONObject(it)) {
                    if (isNull("redirectUrl")) null
                    else getString("redirectUrl")
                }
            }
        } catch (e: JSONException) {
            null
        }

    private suspend fun login(authClient: AuthApi, username: String, password: String): ProfileCheckResult {
        // The raw response bytes are passed to encryptPassword, which decodes them as an X.509
        // public key.
        val publicKey = authClient.fetchPublicKey().await().bytes()
            ?: throw ApiException(ApiErrorType.NETWORK,"Failed to fetch public key")
        val encryptedPassword = encryptPassword(password, publicKey)
            ?: throw ApiException(ApiErrorType.OTHER,"Failed to encrypt")
        val body = ApiLoginParams(username, encryptedPassword, 1056)
        val response = authClient.login(body).awaitResponse()
        // Any code other than 200, 201, 401 and 403, such as 500, throws an AUTH ApiException.
        return when (response.code()) {
            200,
            201 -> ProfileCheckResult.Pending
            // A 401 becomes ProfileCheck only when the error body carries a redirectUrl. Otherwise
            // it is treated as Failed.
            401 -> parseRedirectUrl(response.errorBody()?.string())?.run {
                ProfileCheckResult.ProfileCheck(this)
            } ?: ProfileCheckResult.Failed
            403 -> ProfileCheckResult.Verified
            else -> throw ApiException(ApiErrorType.AUTH,"login failed: response code ${response.code()}")
        }
    }

    companion object
}
