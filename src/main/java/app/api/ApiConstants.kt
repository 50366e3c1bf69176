package app.api

import Q8.L_2

/**
 * Protocol and host fill every request URL; userAgent is prepended to each endpoint string.
 */
interface ApiConstants {
    val protocol: L_2
    val host: String
    val userAgent: String
}
