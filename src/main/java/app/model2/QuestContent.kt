/*
 * Common read-only shape for quest entries; being sealed, its implementations must stay in this
 * module.
 */
package app.model2

import android.net.Uri
import com.m3.mya.domain.model.QuestContentId
import java.time.ZonedDateTime

sealed interface QuestContent {
  val id: QuestContentId
  val title: String
  val iconUrl: Uri
  val rewardNumber: Int
  val endDateTime: ZonedDateTime?
}
