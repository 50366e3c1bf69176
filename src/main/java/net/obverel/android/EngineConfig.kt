package net.obverel.android

import io.ktor.client.engine.HttpClientEngineConfig
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

public class EngineConfig : HttpClientEngineConfig() {
    /**
     * Connect timeout for new connections.
     */
    public var connectTimeoutMillis: Int = 100_000

    /**
     * Socket read timeout.
     */
    public var readTimeoutMillis: Int = 100_000

    /**
     * Configuration of the [java.net.HttpURLConnection].
     */
    public var httpConfigurator: HttpURLConnection.() -> Unit = {}

    /**
     * Configuration of the [javax.net.ssl.HttpsURLConnection].
     */
    public var httpsConfigurator: (HttpsURLConnection) -> Unit = {}
}
