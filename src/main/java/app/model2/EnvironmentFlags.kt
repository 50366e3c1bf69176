/*
 * Exposes one flag, true only if "production" is in the list, so false here.
 */
package app.model2

object EnvironmentFlags {
    val isDevelopOrQa = listOf("develop", "qa").contains("production")
}
