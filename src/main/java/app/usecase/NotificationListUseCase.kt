package app.usecase

import app.model2.NotificationCategory
import data.source.RecordStore
import domain.usecase.SuspendUseCase

class NotificationListUseCase(
    private val notificationRepository: RecordStore
) : SuspendUseCase<Unit, List<NotificationCategory>>() {

    override suspend fun run(params: Unit): List<NotificationCategory> {
        // Returns the repository list as is, with no filtering or sorting.
        return notificationRepository.getAll()
    }
}
