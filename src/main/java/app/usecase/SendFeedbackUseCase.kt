package app.usecase

import data.source.LicenseRepository
import domain.usecase.UseCase2

/**
 * UseCase that passes the feedback text to the repository.
 */
class SendFeedbackUseCase(
    private val appRepository: LicenseRepository
) : UseCase2<String, Unit>() {

    override suspend fun doExecute(params: String) {
        // The feedback text is handed to acceptLicense unchanged.
        appRepository.acceptLicense(params)
    }
}
