/*
 * Open unchecked base for network errors; message and cause are both optional.
 */
package app.network.error

open class NetworkException(message: String? = null, cause: Throwable? = null) :
  RuntimeException(message, cause)
