/*
 * A quest entry whose reward has been obtained, carrying the shared quest fields plus the reward's
 * name and when it was acquired.
 */
package app.model2

import android.net.Uri
import com.m3.mya.domain.model.QuestContentId
import java.time.ZonedDateTime

data class RewardAcquiredQuestContent(
    override val id: QuestContentId,
    override val title: String,
    override val iconUrl: Uri,
    override val rewardNumber: Int,
    override val endDateTime: ZonedDateTime?,
    val rewardName: String,
    val rewardAcquiredDateTime: ZonedDateTime,
) : QuestContent
