package app.config

/**
 * Where the app's servers are. One setting, the system property `mya.base.url` (e.g.
 * `http://127.0.0.1:8080/`), moves them all; without it the app's own hosts are used.
 */
class ApiConfig(val baseUrl: String) {
    val apolloUrl: String get() = baseUrl + "graphql"
    val retrofitUrl: String get() = baseUrl

    companion object {
        const val BASE_URL_PROPERTY = "mya.base.url"
        const val DEFAULT_BASE_URL = "https://app.portal.example/"

        /** The base URL always ends with '/', so relative paths resolve under it. */
        fun current(): ApiConfig =
            ApiConfig(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).let { if (it.endsWith("/")) it else "$it/" })
    }
}
