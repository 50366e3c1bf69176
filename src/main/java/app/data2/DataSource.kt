/*
 * Suspending load contract mapping a request's origin and payload to a Response.
 */
package app.data2

import request.Origin
import request.Response
import payload.Payload

interface DataSource {
    interface Request {
        val source: Origin
        val data: Payload
    }

    suspend fun load(
        request: Request
    ): Response
}
