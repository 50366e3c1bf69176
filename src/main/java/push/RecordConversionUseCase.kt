package push

import data.source.RecordStore
import domain.usecase.UseCase2
import storage.PreferenceStorage

/** Records that the push message with the given id opened the app (needs a registered receiver). */
class RecordConversionUseCase(
    private val notificationRepository: RecordStore,
    private val preferenceStorage: PreferenceStorage,
) : UseCase2<RecordConversionUseCase.Params, Unit>() {
    data class Params(val pushMessageId: Long)

    override suspend fun doExecute(params: Params) {
        val receiverId = preferenceStorage.getReceiverId() ?: return
        notificationRepository.scheduleAt(receiverId, params.pushMessageId)
    }
}
