package app.endpoint

import Q8.L_2
import app.api.ApiConstants

class EndpointConfig : ApiConstants {

    private val policy: L_2 = L_2.c.d()
    /**
     * Bare host name with no scheme; the scheme is exposed separately through protocol.
     */
    private val baseUrl: String = "www.app.example"
    private val suffix: String = ""

    override val protocol: L_2
        get() = policy

    override val host: String
        get() = baseUrl

    override val userAgent: String
        get() = suffix
}
