/*
 * Immutable holder of a name with honorific, a system code and an Android ComponentName, with
 * value equality, hashing and toString written by hand over all three fields.
 */
package app.model2

import android.content.ComponentName

class AuthInfo(
    val nameWithHonorific: String,
    val systemCode: String,
    val componentName: ComponentName
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthInfo) return false

        if (nameWithHonorific != other.nameWithHonorific) return false
        if (systemCode != other.systemCode) return false
        if (componentName != other.componentName) return false
        return true
    }

    /**
     * Folds the three field hashes with the multiplier 31 in the same order equals compares them,
     * so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = nameWithHonorific.hashCode()
        result = 31 * result + systemCode.hashCode()
        result = 31 * result + componentName.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthInfo(nameWithHonorific=$nameWithHonorific, systemCode=$systemCode, componentName=$componentName)"
    }
}
