/*
 * Network error with a required message and no cause or extra fields.
 */
package app.network.error

class SimpleMessageException(message: String) : NetworkException(message)
