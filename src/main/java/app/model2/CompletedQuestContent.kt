/*
 * Immutable QuestContent implementation holding an id, title, icon Uri, reward number and optional
 * end time, with hand-written equality and hashing over all five fields.
 */
package app.model2

import android.net.Uri
import com.m3.mya.domain.model.QuestContentId
import java.time.ZonedDateTime

class CompletedQuestContent(
    override val id: QuestContentId,
    override val title: String,
    override val iconUrl: Uri,
    override val rewardNumber: Int,
    override val endDateTime: ZonedDateTime?
) : QuestContent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompletedQuestContent) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (iconUrl != other.iconUrl) return false
        if (rewardNumber != other.rewardNumber) return false
        // endDateTime may be null; two nulls count as equal, but a null and a set time do not.
        if (endDateTime != other.endDateTime) return false

        return true
    }
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + rewardNumber.hashCode()
        // A null endDateTime adds 0 at this step, so the hash still covers all five fields in the
        // order equals checks them.
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return "CompletedQuestContent(id=$id, title=$title, iconUrl=$iconUrl, rewardNumber=$rewardNumber, endDateTime=$endDateTime)"
    }
}
