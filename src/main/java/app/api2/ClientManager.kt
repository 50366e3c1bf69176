/*
 * Builds a single lazily-created OkHttp client and shares it with an Apollo GraphQL client and a
 * Retrofit instance, so all three use the same cookies, timeouts and headers. An interceptor adds
 * a User-Agent header and, when a token is present, an X-APP-UUID header to every request. GraphQL
 * operations come in two styles: query and mutate throw ApiException on any GraphQL error, while
 * queryV2 and mutateV2 return an ApiResult that keeps partial data alongside the errors. fetchUri
 * turns OkHttp's callback-based enqueue into a suspending call that can be cancelled.
 */
package app.api2

import android.content.Context
import android.net.Uri
import app.config.ApiConfig
import app.api.ApiErrorType
import app.api.ApiException
import com.apollographql.apollo3.exception.ApolloException
import app.ui.RequestHeaders
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.network.okHttpClient
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import java.io.IOException
import java.net.CookieHandler
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resumeWithException
import kotlin.reflect.KClass

class ClientManager(
  private val tokenHolder: TokenHolder,
  context: Context
) {
  /**
   * Computed once, on the first request that passes through HeaderInterceptor, and reused after
   * that.
   */
  private val userAgent by lazy { RequestHeaders.getUserAgent(context) }

  /**
   * The server URL is read from ApiConfig only when the client is first built, so later config
   * changes do not reach an existing client.
   */
  private val apolloClient by lazy {
    ApolloClient.Builder()
      .serverUrl(ApiConfig.current().apolloUrl)
      .okHttpClient(okHttpClient)
      .build()
  }

  /**
   * Connect timeout is 10 s and read/write timeouts are 30 s. The interceptor holds this manager
   * so it can read userAgent lazily.
   */
  private val okHttpClient: OkHttpClient by lazy {
    OkHttpClient
      .Builder()
      .cookieJar(JavaNetCookieJar(CookieHandler.getDefault()))
      .connectTimeout(10, TimeUnit.SECONDS)
      .readTimeout(30, TimeUnit.SECONDS)
      .writeTimeout(30, TimeUnit.SECONDS)
      .addInterceptor(HeaderInterceptor(this, tokenHolder))
      .build()
  }

  /**
   * Request and response bodies are converted with kotlinx Json as application/json.
   */
  private val retrofit by lazy {
    Retrofit
      .Builder()
      .baseUrl(ApiConfig.current().retrofitUrl)
      .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
      .client(okHttpClient)
      .build()
  }

  /**
   * Builds an implementation of the given Retrofit interface from the shared Retrofit instance.
   */
  fun <T : Any> createService(serviceClass: KClass<T>): T {
    return retrofit.create(serviceClass.java)
  }

  suspend fun fetchUri(
    uri: Uri
  ): Response {
    // The returned Response belongs to the caller, who must close it.
    return suspendCancellableCoroutine { continuation ->
      val call = okHttpClient.newCall(Request.Builder().url(uri.toString()).build())

      FirebasePerfOkHttpClient.enqueue(call, object : Callback {
        override fun onResponse(call: Call, response: Response) {
          // If the coroutine was cancelled before it could take the response, the onCancellation
          // lambda closes it so the body is not leaked.
          continuation.resume(response) { response.close() }
        }

        override fun onFailure(call: Call, e: IOException) {
          // Cancelling the call makes OkHttp report a failure; that failure is ignored because the
          // continuation is already cancelled.
          if (continuation.isCancelled) return
          continuation.resumeWithException(e)
        }
      })

      // Cancelling the coroutine also cancels the HTTP call; any exception thrown by cancel is
      // swallowed.
      continuation.invokeOnCancellation {
        runCatching { call.cancel() }
      }
    }
  }

  suspend fun <T : Mutation.Data> mutate(mutation: Mutation<T>): T {
    val response = apolloClient.mutation(mutation).execute()
    // Any GraphQL error fails the whole call, even when partial data came back, and only the first
    // error's code is reported.
    if (response.hasErrors()) {
      val error = response.errors?.firstOrNull()
      throw ApiException(
        type = ApiErrorType.API,
        errorCode = error?.let { extractErrorCode(it) }
      )
    }
    
    // Reached only when there are no errors; a null data field still throws, and that is wrapped
    // with its cause.
    try {
      return response.dataAssertNoErrors
    } catch (e: ApolloException) {
      throw ApiException(type = ApiErrorType.API, cause = e)
    }
  }

  /**
   * GraphQL errors do not throw here, but network failures from execute are not caught.
   */
  suspend fun <T : Mutation.Data> mutateV2(mutation: Mutation<T>): ApiResult<T> {
    val response = apolloClient.mutation(mutation).execute()
    return toResult(response)
  }

  suspend fun <T : Query.Data> query(query: Query<T>): T {
    val response = apolloClient.query(query).execute()
    if (response.hasErrors()) {
      val error = response.errors?.firstOrNull()
      throw ApiException(
        type = ApiErrorType.API,
        errorCode = error?.let { extractErrorCode(it) }
      )
    }
    try {
      return response.dataAssertNoErrors
    } catch (e: ApolloException) {
      throw ApiException(type = ApiErrorType.API, cause = e)
    }
  }

  suspend fun <T : Query.Data> queryV2(query: Query<T>): ApiResult<T> {
    val response = apolloClient.query(query).execute()
    return toResult(response)
  }

  /**
   * Checks top-level non-standard fields first, then extensions. Example: extensions
   * {"errorCode":"X"} gives "X". A value that is not a String gives null.
   */
  private fun extractErrorCode(error: com.apollographql.apollo3.api.Error): String? {
    return (error.nonStandardFields?.get("errorCode") ?: error.extensions?.get("errorCode")) as? String
  }

  private fun toErrorInfo(error: com.apollographql.apollo3.api.Error): GraphQlException {
    return GraphQlException(
      message = error.message,
      path = error.path,
      errorCode = extractErrorCode(error)
    )
  }

  /**
   * Null data gives Error carrying all errors. Otherwise the result is Success, even with errors;
   * for example, partial data plus one error gives Success with a one-element error list.
   */
  private fun <T : Operation.Data> toResult(response: ApolloResponse<T>): ApiResult<T> {
    val errors = response.errors?.map(::toErrorInfo).orEmpty()
    return when (val data = response.data) {
      null -> ApiResult.Error(errors = errors)
      else -> ApiResult.Success(data = data, errors = errors)
    }
  }

  private class HeaderInterceptor(
    private val clientManager: ClientManager,
    private val tokenHolder: TokenHolder
  ) : Interceptor {
    /**
     * header() replaces any existing User-Agent. The token is read on each request, so a changed
     * token applies to later requests and a null token sends no X-APP-UUID.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
      val request = chain.request()
      val requestBuilder = request.newBuilder()
        .header("User-Agent", clientManager.userAgent)
      tokenHolder.token?.let { token ->
        requestBuilder.header("X-APP-UUID", token)
      }
      return chain.proceed(requestBuilder.build())
    }
  }
}
