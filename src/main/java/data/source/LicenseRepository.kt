/*
 * Declares license access: listing LicenseMetadata, reading a license's text, accepting one by id,
 * and fetching an UpdateNotice that may be null.
 */
package data.source

import com.m3.mya.domain.model.LicenseMetadata
import com.m3.mya.domain.model.UpdateNotice

interface LicenseRepository {

    suspend fun getLicenses(): List<LicenseMetadata>

    suspend fun getLicenseText(metadata: LicenseMetadata): String

    suspend fun acceptLicense(licenseId: String)

    suspend fun fetchUpdateNotice(appId: String, version: String): UpdateNotice?
}
