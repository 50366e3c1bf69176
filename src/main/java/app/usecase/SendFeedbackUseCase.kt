package app.usecase

import data.source.LicenseRepository
import domain.usecase.SuspendUseCase

/**
 * UseCase that passes the feedback text to the repository.
 */
class SendFeedbackUseCase(
    private val appRepository: LicenseRepository
) : SuspendUseCase<String, Unit>() {

    override suspend fun run(params: String) {
        // The feedback text is handed to acceptLicense unchanged.
        appRepository.acceptLicense(params)
    }
}
