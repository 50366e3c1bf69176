package session

/**
 * The login values kept for sharing the login with sibling apps.
 */
data class StoredSession(
    val userId: String,
    val password: String,
    val systemCode: String,
    val accountName: String,
    val honorific: String,
)
