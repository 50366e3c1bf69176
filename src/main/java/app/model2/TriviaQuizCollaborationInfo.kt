/*
 * Immutable record of a trivia quiz collaboration: whether the quiz is answerable, a link, an
 * ActivityPoint, and a start and end time. Equality, hashing and toString are written by hand over
 * all five fields.
 */
package app.model2

import android.net.Uri
import com.m3.mya.domain.model.ActivityPoint
import java.time.ZonedDateTime

class TriviaQuizCollaborationInfo(
    val isQuizAnswerable: Boolean,
    val link: Uri,
    val activityPoint: ActivityPoint,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TriviaQuizCollaborationInfo) return false

        if (isQuizAnswerable != other.isQuizAnswerable) return false
        if (link != other.link) return false
        if (activityPoint != other.activityPoint) return false
        if (startDateTime != other.startDateTime) return false
        // ZonedDateTime equality also compares zone and offset, so the same instant in two zones
        // counts as different.
        if (endDateTime != other.endDateTime) return false

        return true
    }
    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the seed differs by
        // answerability before the other four hashes are folded in with 31.
        var result = isQuizAnswerable.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + activityPoint.hashCode()
        result = 31 * result + startDateTime.hashCode()
        result = 31 * result + endDateTime.hashCode()
        return result
    }
    override fun toString(): String {
        return "TriviaQuizCollaborationInfo(isQuizAnswerable=$isQuizAnswerable, link=$link, activityPoint=$activityPoint, startDateTime=$startDateTime, endDateTime=$endDateTime)"
    }
}
