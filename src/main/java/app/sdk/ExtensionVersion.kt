package app.sdk

import android.os.Build
import android.os.ext.SdkExtensions

/**
 * Utility object for reading an SDK extension version.
 *
 * [getVersion] returns the extension version on API level 30 and higher, and `0` below it.
 *
 * ### Usage:
 * ```
 * val version = ExtensionVersion.getVersion()
 * ```
 */
object ExtensionVersion {

    /**
     * Retrieves the SDK extension version through [SdkExtensions].
     *
     * @return the extension version, or `0` below API level 30
     */
    fun getVersion(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // SdkExtensions exists only from API 30, so the call sits in a nested object reached
            // only after this check.
            Extension.getExtensionVersion()
        } else 0

    private object Extension {
        fun getExtensionVersion(): Int {
            return SdkExtensions.getExtensionVersion(1000000)
        }
    }
}
