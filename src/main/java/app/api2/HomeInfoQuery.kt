/*
 * Defines an Apollo query with no variables that fetches, in one request, the member's profile and
 * status along with lists of announcements, recommendations, reward contents, service pickups,
 * lottery contents and A/B test groups. The client gets the operation name, id and document text
 * from this class and decodes the response into the nested Data classes through adapter(). Those
 * classes mirror the query's selection sets field by field, so a change to one must be matched in
 * the other.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.graphql.adapter.ResponseDataAdapter
import app.model.ABTestGroup
import app.model.MemberStatus
import app.trivia.ActionRewardContentFragment
import app.trivia.CampaignRewardContentFragment
import app.trivia.PointClubRecommendFragment
import app.trivia.TodoLotteryContentFragment

/**
 * The class takes no constructor parameters, so every instance describes the same request.
 */
class HomeInfoQuery() : Query<HomeInfoQuery.Data> {
  /**
   * Operation id used by Apollo in place of the document text; editing document() without updating
   * it leaves the two out of step.
   */
  override fun id(): String =
      "f33fc8910050efddf3e015268ada18e8f73c66ef5ca298732234d37ee66b7a2d"

  override fun document(): String = HomeInfoQuery.document()

  /**
   * Describes the top-level "data" object, typed as Query, from which the response is read.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the query declares no variables; the arguments of
   * statusUpActionContentsV2 and abtestGroups are literals inside the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() wraps ResponseDataAdapter as the object adapter that produces Data.
   */
  override fun adapter(): Adapter<Data> = ResponseDataAdapter.obj()

  /**
   * Compares only the runtime class, so any two instances are equal, which holds because no
   * variables could tell them apart.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == HomeInfoQuery::class.java

  /**
   * Uses the class's hash so that equal instances always share a hash code.
   */
  override fun hashCode(): Int = HomeInfoQuery::class.hashCode()

  /**
   * Only me is non-null; a null list here is distinct from an empty one, and callers must handle
   * both.
   */
  data class Data(
    val me: Me,
    val announcements: List<Announcement>?,
    val pointClubRecommends: List<PointClubRecommend>?,
    val pointClubFeaturesV2: List<PointClubFeaturesV2>?,
    val actionRewardContentLists: List<ActionRewardContentList>?,
    val campaignRewardContents: List<CampaignRewardContent>?,
    val statusUpActionContentsV2: List<StatusUpActionContentsV2>?,
    val m3comServicePickups: List<M3comServicePickup>?,
    val todoLotteryContents: List<TodoLotteryContent>?,
    val abtestGroups: List<ABTestGroup>?,
  ) : Query.Data

  /**
   * When memberStatusDetailV2 is null, no current, next or past status is available.
   */
  data class Me(
    val id: String,
    val systemCode: String,
    val name: String,
    val preferredTitle: String,
    val m3Point: Int,
    val activityPoint: Int,
    val memberStatusDetailV2: MemberStatusDetailV2?,
  )

  /**
   * pastStatuses is non-null but may be empty.
   */
  data class MemberStatusDetailV2(
    val currentStatus: CurrentStatus,
    val nextStatus: NextStatus,
    val remainActivityPointToUpperStatusForNextStatus: Int,
    val remainDays: Int,
    val pastStatuses: List<PastStatus>,
  )

  /**
   * CurrentStatus, NextStatus and PastStatus have the same shape but stay separate types because
   * each mirrors its own selection.
   */
  data class CurrentStatus(
    val yearMonth: String,
    val status: MemberStatus,
  )

  data class NextStatus(
    val yearMonth: String,
    val status: MemberStatus,
  )

  data class PastStatus(
    val yearMonth: String,
    val status: MemberStatus,
  )

  data class Announcement(
    val text: String,
  )

  /**
   * The fragment's fields stay grouped in pointClubRecommendFragment rather than being copied onto
   * this class.
   */
  data class PointClubRecommend(
    val __typename: String,
    val pointClubRecommendFragment: PointClubRecommendFragment,
  )

  data class PointClubFeaturesV2(
    val categoryLinkUrl: String,
    val imageUrl: String,
  )

  /**
   * actionRewardContents may be null even when contentType is present.
   */
  data class ActionRewardContentList(
    val contentType: String,
    val actionRewardContents: List<ActionRewardContent>?,
  )

  data class ActionRewardContent(
    val __typename: String,
    val actionRewardContentFragment: ActionRewardContentFragment,
  )

  data class CampaignRewardContent(
    val __typename: String,
    val campaignRewardContentFragment: CampaignRewardContentFragment,
  )

  /**
   * Only description and pointPrefix are nullable.
   */
  data class StatusUpActionContentsV2(
    val contentType: String,
    val name: String,
    val description: String?,
    val link: String,
    val statusUpActivityPoint: Int,
    val pointPrefix: String?,
    val completed: Boolean,
  )

  data class M3comServicePickup(
    val service: String,
    val name: String,
    val linkUrl: String,
    val displayBadge: Boolean,
  )

  data class TodoLotteryContent(
    val __typename: String,
    val todoLotteryContentFragment: TodoLotteryContentFragment,
  )

  companion object {
    // Must match the name after the query keyword in document().
    const val OPERATION_NAME: String = "HomeInfo"

    fun document(): String = "query HomeInfo { me { id systemCode name preferredTitle m3Point activityPoint memberStatusDetailV2 { currentStatus { yearMonth status } nextStatus { yearMonth status } remainActivityPointToUpperStatusForNextStatus remainDays pastStatuses { yearMonth status } } } announcements { text } pointClubRecommends { __typename ...PointClubRecommendFragment } pointClubFeaturesV2 { categoryLinkUrl imageUrl } actionRewardContentLists { contentType actionRewardContents { __typename ...ActionRewardContentFragment } } campaignRewardContents { __typename ...CampaignRewardContentFragment } statusUpActionContentsV2(version: 2) { contentType name description link statusUpActivityPoint pointPrefix completed } m3comServicePickups { service name linkUrl displayBadge } todoLotteryContents { __typename ...TodoLotteryContentFragment } abtestGroups(projectIds: [\"TODOPLUSAPP578\"]) }  fragment PointClubPrizeFragment on PointClubPrize { name linkUrl imageUrl point pointToGet }  fragment PointClubRecommendFragment on PointClubRecommend { categoryType categoryLabel prize { __typename ...PointClubPrizeFragment } }  fragment ActionRewardContentFragment on ActionRewardContent { contentType name additionalText extraLabel link activityPoint completed startDateTime endDateTime }  fragment CampaignRewardContentFragment on CampaignRewardContent { contentType name additionalText extraLabel link activityPoint icon completed }  fragment TodoLotteryUserDataFragment on TodoLotteryUserData { prizeGrade gainedActivityPoint }  fragment TodoLotteryContentFragment on TodoLotteryContent { id bannerTitle leftGradientColor rightGradientColor keyVisualUrl campaignPeriodLabel prizes { text } enabled userData { __typename ...TodoLotteryUserDataFragment } }"
  }
}
