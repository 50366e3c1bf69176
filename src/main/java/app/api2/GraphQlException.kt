/*
 * Carries one GraphQL error's message, optional path and error code.
 */
package app.api2

class GraphQlException(
    override val message: String,
    val path: List<Any>?,
    val errorCode: String?
): Throwable()
