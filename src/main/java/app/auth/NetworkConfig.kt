/*
 * Holds one lazily built OkHttpClient whose cookie jar wraps the shared CookieManager and whose
 * interceptor sets the User-Agent header. The interceptor reads userAgent on each request, so a
 * value assigned after the client is built still takes effect.
 */
package app.auth

import okhttp3.JavaNetCookieJar
import java.net.CookieManager
import java.util.concurrent.TimeUnit

object NetworkConfig {
    val cookieManager by lazy { CookieManager() }
    val client by lazy {
        okhttp3.OkHttpClient.Builder()
            .cookieJar(JavaNetCookieJar(cookieManager))
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("User-Agent", userAgent)
                        .build()
                )
            }
            .build()
    }
    var userAgent = ""
}
