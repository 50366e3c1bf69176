/*
 * Result of a profile check: verified, pending, failed, or a ProfileCheck case carrying a redirect
 * URL.
 */
package app.model2

sealed class ProfileCheckResult {
    object Verified : ProfileCheckResult()
    object Pending : ProfileCheckResult()
    data class ProfileCheck(val redirectUrl: String) : ProfileCheckResult()
    object Failed : ProfileCheckResult()
}
