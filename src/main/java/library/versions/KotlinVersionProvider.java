package library.versions;

import kotlin.KotlinVersion;

/**
 * Kotlin 版本检测器的提供商。
 */

public final class KotlinVersionProvider {
/**
 * Returns the current Kotlin version, or null if the Kotlin runtime class can't be loaded.
 */
public static String getKotlinVersion() {
    // A missing Kotlin runtime surfaces as an Error, not an Exception, on first use of the class.
    try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
