/*
 * Decides whether a service component is approved by resolving it, reading its package's signing
 * certificates, and looking up each certificate's SHA-256 hex digest, paired with the package
 * name, in an allow-list. The built-in list is always consulted, and entries in the mutable
 * trustedSignatures set are added only when the calling app is itself built debuggable. The
 * PackageManager API used to read signatures is picked by SDK level.
 */
package security

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import app.auth.model.AppInfo
import java.security.MessageDigest

/**
 * Verifies that a service's signature matches a known trusted signature.
 */
object ServiceVerifier {
    /**
     * Additional signatures that are trusted when the app is debuggable.
     */
    private var trustedSignatures = emptySet<AppInfo>()

    /**
     * Known signatures of trusted Apps.
     */
    private val knownSignatures = setOf(
        AppInfo("com.m3.app.android", "c124ea19a8dc22f06e22d82250f0bd5b32ba56367cb4a0d72a2e412590218771"),
        AppInfo("com.m3.mya", "1bb7f0bf0af7558f65d8e4dd807bb6e33b76358bfaa3e3265ccf57db81068b4d"),
        AppInfo("com.m3.mya", "6011f27b8a3e9d2d42a765dccdd1612791cd7faa105e243e60227161cc8acda7"),
        AppInfo("com.m3.mya.qa", "6011f27b8a3e9d2d42a765dccdd1612791cd7faa105e243e60227161cc8acda7")
    )

    /**
     * Reads the calling app's own manifest flag, not the flag of the package being checked.
     */
    private val Context.isDebuggable: Boolean
        get() {
            return 0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        }

    private fun ByteArray.sha256(): ByteArray {
        val digest = MessageDigest.getInstance("SHA256")
        digest.update(this)
        return digest.digest()
    }

    /**
     * The known entries are always kept; the extra set is merged in only when includeTrusted is
     * true.
     */
    private fun getSignatureSet(includeTrusted: Boolean): Set<AppInfo> {
        return when (includeTrusted) {
            true -> trustedSignatures + knownSignatures
            else -> knownSignatures
        }
    }

    /**
     * Two lowercase hex digits per byte, so a 32-byte digest becomes 64 characters, and a negative
     * byte such as -1 formats as "ff".
     */
    private fun ByteArray.toHexString() = joinToString("") { "%02x".format(it) }

    /**
     * Returns whether the service exists and is signed with one of the trusted signatures.
     */
    fun isTrustedService(context: Context, componentName: ComponentName): Boolean {
        // Check if service exists.
        val requestService = Intent().setComponent(componentName)
        // A null result means no service matches the component, and that counts as untrusted.
        val serviceInfo = context.packageManager.resolveService(requestService, 0)
        if (serviceInfo == null) return false

        // Get service signatures.
        val signatures = try {
            // Up to API 27 the legacy signatures field is read; later levels read
            // apkContentsSigners from signingInfo.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                context
                    .packageManager
                    .getPackageInfo(componentName.packageName, PackageManager.GET_SIGNATURES)
                    .signatures
            } else {
                context
                    .packageManager
                    .getPackageInfo(
                        componentName.packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES
                    )
                    .signingInfo
                    .apkContentsSigners
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A package the PackageManager cannot find is treated as untrusted.
            return false
        }

        // One matching certificate is enough; the package name is part of each lookup, so a listed
        // digest paired with another package name does not match.
        for (signature in signatures) {
            val isDebuggable = context.isDebuggable
            val trustedSignature = getSignatureSet(isDebuggable)
                .contains(AppInfo(componentName.packageName, signature.toByteArray().sha256().toHexString()))

            // If trusted, return true.
            if (trustedSignature) {
                return true
            }
        }
        return false
    }
}
