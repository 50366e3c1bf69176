/*
 * Models a quest already in progress, adding progress and target counts and a detail link to the
 * shared QuestContent fields.
 */
package app.model2

import android.net.Uri
import com.m3.mya.domain.model.QuestContentId
import java.time.ZonedDateTime

data class InProgressQuestContent(
    override val id: QuestContentId,
    override val title: String,
    override val iconUrl: Uri,
    override val rewardNumber: Int,
    override val endDateTime: ZonedDateTime?,
    val progressCount: Int,
    val targetCount: Int,
    val detailUrl: Uri,
) : QuestContent
