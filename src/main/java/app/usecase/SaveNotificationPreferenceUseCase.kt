package app.usecase

import app.model2.NotificationCategory
import data.source.RecordStore
import domain.usecase.SuspendUseCase

class SaveNotificationPreferenceUseCase(
    private val repository: RecordStore
) : SuspendUseCase<NotificationCategory, Unit>() {

    override suspend fun run(params: NotificationCategory) {
        // Passes the category straight to the repository.
        repository.save(params)
    }
}
