package push

import data.source.RecordStore
import domain.usecase.UseCase2
import storage.PreferenceStorage

/** Registers this device's push token (the given one, or the current one) and keeps the receiver id. */
class RegisterFcmTokenUseCase(
    private val notificationRepository: RecordStore,
    private val preferenceStorage: PreferenceStorage,
) : UseCase2<String?, Unit>() {
    override suspend fun doExecute(params: String?) {
        val token = params ?: notificationRepository.fetchSchedule().token
        preferenceStorage.setPushReceiver(notificationRepository.findById(token))
    }
}
