/*
 * Loads licenses from the repository, drops later entries that repeat a name, and returns the rest
 * sorted by name.
 */
package app.usecase

import com.m3.mya.domain.model.LicenseMetadata
import data.source.LicenseRepository
import domain.usecase.UseCase2
import java.util.HashSet

class GetLicenseMetadataListUseCase(
    private val appRepository: LicenseRepository
) : UseCase2<Unit, List<LicenseMetadata>>() {

    override suspend fun doExecute(
        params: Unit
    ): List<LicenseMetadata> {
        val licenseList = appRepository.getLicenses()

        val seen = HashSet<String>()

        // Keep the first license for each name, then sort by name
        return buildList {
            licenseList.forEach { license ->
                if (seen.add(license.name)) {
                    add(license)
                }
            }
        }.sortedWith(compareBy { it.name })
    }
}
