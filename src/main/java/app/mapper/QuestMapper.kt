/*
 * Converts a quest fragment into one of three QuestContent kinds, and parses the end date only
 * when it is present, so end may be null.
 */
package app.mapper

import android.net.Uri
import app.model2.CompletedQuestContent
import app.model2.InProgressQuestContent
import app.model2.QuestContent
import app.model2.RewardAcquiredQuestContent
import app.trivia.QuestContentFragment
import app.util.parseZoned
import com.m3.mya.domain.model.QuestContentId

/**
 * A quest whose reward was taken is RewardAcquired; one that reached its target is Completed;
 * any other is InProgress.
 */
object QuestMapper {
    fun toDomain(fragment: QuestContentFragment): QuestContent = with(fragment) {
        val id = QuestContentId(id)
        val end = endDateTime?.parseZoned()
        when {
            // This case is tested first, so a taken reward wins even when progressCount is below
            // targetCount.
            rewardAcquiredDateTime != null -> RewardAcquiredQuestContent(
                id, title, Uri.parse(iconUrl), rewardNumber, end, rewardName, rewardAcquiredDateTime.parseZoned()
            )
            // Reaching the target is enough, so progress of 5 of 5, or 6 of 5, is Completed.
            // detailUrl is read only for InProgress.
            progressCount >= targetCount -> CompletedQuestContent(id, title, Uri.parse(iconUrl), rewardNumber, end)
            else -> InProgressQuestContent(
                id, title, Uri.parse(iconUrl), rewardNumber, end, progressCount, targetCount, Uri.parse(detailUrl)
            )
        }
    }
}
