/*
 * Network error that carries only a required message, with no cause.
 */
package app.network.error

class SimpleException(message: String) : NetworkException(message)
