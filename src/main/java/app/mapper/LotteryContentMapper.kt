/*
 * Turns server fragments for the to-do lottery into domain objects. toContent copies the banner
 * fields, wraps the two gradient colors in Color and the key visual URL in a Uri, and keeps only
 * each prize's text. Any user-data fragment is handed to UserDataMapper.
 */
package app.mapper

import android.net.Uri
import app.trivia.TodoLotteryContentFragment
import app.trivia.TodoLotteryUserDataFragment
import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.domain.model.Color
import com.m3.mya.domain.model.TodoLotteryContent
import com.m3.mya.domain.model.TodoLotteryUserData

/** The to-do lottery banner as the server describes it; userData is null until the member has drawn. */
object LotteryContentMapper {
    fun toContent(fragment: TodoLotteryContentFragment): TodoLotteryContent = with(fragment) {
        TodoLotteryContent(
            id = id,
            bannerTitle = bannerTitle,
            leftGradientColor = Color(leftGradientColor),
            rightGradientColor = Color(rightGradientColor),
            keyVisualUrl = Uri.parse(keyVisualUrl),
            periodLabel = campaignPeriodLabel,
            prizes = prizes.map { it.text },
            enabled = enabled,
            userData = userData?.todoLotteryUserDataFragment?.let(UserDataMapper::toUserData),
        )
    }
}

object UserDataMapper {
    /**
     * Wraps gainedActivityPoint in ActivityPoint and passes prizeGrade through unchanged.
     */
    fun toUserData(fragment: TodoLotteryUserDataFragment): TodoLotteryUserData? =
        TodoLotteryUserData(fragment.prizeGrade, ActivityPoint(fragment.gainedActivityPoint))
}
