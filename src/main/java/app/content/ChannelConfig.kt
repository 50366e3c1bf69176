package app.content

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder

/**
 * The block configures the new builder fully before build() produces the result.
 */
inline fun build(block: HeadersBuilder.() -> Unit): Headers {
    val building = HeadersBuilder()
    building.block()
    return building.build()
}
