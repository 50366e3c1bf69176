package app.environment

import app.config.ApiConfig

/**
 * The server that the login shared with sibling apps goes to: the same base URL as ApiConfig.
 */
class ApiEnvironment(private val config: ApiConfig) {
    fun apiConstant(): String = config.retrofitUrl

    companion object {
        fun current(): ApiEnvironment = ApiEnvironment(ApiConfig.current())
    }
}
