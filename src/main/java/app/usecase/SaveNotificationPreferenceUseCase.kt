/*
 * Saves the given notification category through the record store, with no checks or changes of its
 * own.
 */
package app.usecase

import app.model2.NotificationCategory
import data.source.RecordStore
import domain.usecase.UseCase2

class SaveNotificationPreferenceUseCase(
    private val repository: RecordStore
) : UseCase2<NotificationCategory, Unit>() {

    override suspend fun doExecute(params: NotificationCategory) {
        repository.save(params)
    }
}
