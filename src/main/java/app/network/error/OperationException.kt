/*
 * Network error whose message names the operation; the payload stays private.
 */
package app.network.error

class OperationException(
    private val operationName: String,
    private val payload: Any?
) : NetworkException("Operation error $operationName")
