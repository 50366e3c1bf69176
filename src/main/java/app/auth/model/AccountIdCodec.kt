package app.auth.model

import java.util.UUID

/**
 * Request id of the login-sharing protocol: a UUID string carried as "id" and "target_request_id".
 */
class AccountIdCodec private constructor(private val value: String) {
    fun raw(): String = value

    fun asString(): String = value

    companion object {
        fun from(raw: String) = AccountIdCodec(raw)

        fun fromString(value: String) = AccountIdCodec(value)

        /** The id in canonical form, or null when [encoded] is not a request id. */
        fun decode(encoded: String): String? = runCatching { UUID.fromString(encoded).toString() }.getOrNull()
    }
}
