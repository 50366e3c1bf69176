/*
 * Helpers for a Ktor engine built on HttpURLConnection. They turn the response into a
 * ByteReadChannel and copy HttpTimeout settings onto the connection. They also rethrow timeout
 * failures raised while the connection is used as ConnectTimeoutException.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package net.obverel.android

import io.ktor.client.network.sockets.mapEngineExceptions
import io.ktor.client.plugins.ConnectTimeoutException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.convertLongTimeoutToIntWithInfiniteAsZero
import io.ktor.client.request.HttpRequestData
import io.ktor.util.cio.KtorDefaultPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import kotlin.coroutines.CoroutineContext

internal fun HttpURLConnection.toByteReadChannel(
    callContext: CoroutineContext,
    request: HttpRequestData
): ByteReadChannel {
    // When reading inputStream throws an IOException, as HttpURLConnection does for error
    // responses, the error stream is read instead; a null stream yields an empty channel.
    val content = try {
        inputStream?.buffered()
    } catch (cause: IOException) {
        errorStream?.buffered()
    } ?: return ByteReadChannel.Empty

    return CoroutineScope(callContext).mapEngineExceptions(content.toByteReadChannel(callContext, KtorDefaultPool), request)
}



internal fun HttpURLConnection.applyTimeouts(requestData: HttpRequestData) {
    requestData.getCapabilityOrNull(HttpTimeout)?.let { timeoutAttributes ->
        timeoutAttributes.connectTimeoutMillis?.let {
            // An infinite timeout becomes 0, which HttpURLConnection treats as no limit.
            connectTimeout = convertLongTimeoutToIntWithInfiniteAsZero(it)
        }

        timeoutAttributes.socketTimeoutMillis?.let {
            readTimeout = convertLongTimeoutToIntWithInfiniteAsZero(it)
        }

        applyConnectTimeout(this, timeoutAttributes)
    }
}



private fun applyConnectTimeout(
    connection: HttpURLConnection,
    timeoutAttributes: HttpTimeout.HttpTimeoutCapabilityConfiguration
) {
    // The request timeout also caps connecting. With a request timeout of 5000, a connect timeout
    // of 0 or 10000 becomes 5000, while 3000 stays 3000.
    val connectTimeoutMillis = timeoutAttributes.requestTimeoutMillis ?: return
    // Long.MAX_VALUE leaves the connect timeout untouched
    if (connectTimeoutMillis == Long.MAX_VALUE) return

    if (connection.connectTimeout == 0 ||
        connection.connectTimeout > connectTimeoutMillis
    ) {
        connection.connectTimeout = convertLongTimeoutToIntWithInfiniteAsZero(connectTimeoutMillis)
    }
}

private fun Throwable.isTimeoutException(): Boolean {
    // && binds tighter than ||, so a SocketTimeoutException always counts, while a
    // ConnectException counts only if its message contains "timed out".
    return this is SocketTimeoutException || this is ConnectException &&
            message?.contains("timed out") == true
}

internal suspend inline fun <T> HttpURLConnection.timeoutAwareConnection(
    requestData: HttpRequestData,
    block: (HttpURLConnection) -> T
): T {
    try {
        return block(this)
    } catch (ioException: Throwable) {
        // suspends once before the error is rethrown
        yield()

        if (ioException.isTimeoutException()) {
            // Timeouts become ConnectTimeoutException carrying the request and the original cause;
            // every other throwable is rethrown unchanged.
            throw ConnectTimeoutException(requestData, ioException)
        }
        throw ioException
    }
}
