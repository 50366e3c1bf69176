/*
 * Returns the license text the repository gives for the given license metadata, passing the
 * metadata through unchanged.
 */
package app.usecase

import com.m3.mya.domain.model.LicenseMetadata
import data.source.LicenseRepository
import domain.usecase.UseCase2

class LicenseLookupUseCase(
    private val appRepository: LicenseRepository
) : UseCase2<LicenseMetadata, String>() {

    override suspend fun doExecute(params: LicenseMetadata): String {
        return appRepository.getLicenseText(params)
    }
}
