package app.usecase

import com.m3.mya.domain.model.LicenseMetadata
import data.source.LicenseRepository
import domain.usecase.SuspendUseCase

class LicenseLookupUseCase(
    private val appRepository: LicenseRepository
) : SuspendUseCase<LicenseMetadata, String>() {

    override suspend fun run(params: LicenseMetadata): String {
        // Returns the repository's text for this metadata unchanged.
        return appRepository.getLicenseText(params)
    }
}
