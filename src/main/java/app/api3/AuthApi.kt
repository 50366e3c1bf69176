/*
 * Declares the Retrofit endpoints for logging in with posted credentials, logging out, and
 * downloading the server public key.
 */
package app.api3

import com.m3.mya.data.api.rest.ApiLoginParams
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApi {

    @POST("auth/v1/login")
    fun login(@Body params: ApiLoginParams) : Call<Unit>

    @POST("auth/v1/logout")
    fun logout() : Call<Unit>

    /**
     * The key comes back as raw bytes in an unparsed ResponseBody.
     */
    @GET("auth/v1/public-key.der")
    @Headers("Accept: application/octet-stream")
    fun fetchPublicKey(): Call<ResponseBody>

}
