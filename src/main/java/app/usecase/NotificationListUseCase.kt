/*
 * Returns the notification categories from the record store's getAll, with no filtering or sorting
 * of its own.
 */
package app.usecase

import app.model2.NotificationCategory
import data.source.RecordStore
import domain.usecase.UseCase2

class NotificationListUseCase(
    private val notificationRepository: RecordStore
) : UseCase2<Unit, List<NotificationCategory>>() {

    override suspend fun doExecute(params: Unit): List<NotificationCategory> {
        return notificationRepository.getAll()
    }
}
