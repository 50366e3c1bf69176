package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.trivia.TodoLotteryContentFragment.Prize
import app.trivia.TodoLotteryContentFragment.UserData

public object TodoLotteryContentFragmentAdapter : Adapter<TodoLotteryContentFragment> {
  /**
   * Each name's position is the index that the when in fromJson tests, so reordering or inserting
   * a name means renumbering those branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
   "id",
   "bannerTitle",
   "leftGradientColor",
   "rightGradientColor",
   "keyVisualUrl",
   "campaignPeriodLabel",
   "prizes",
   "enabled",
   "userData"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TodoLotteryContentFragment {
    var id: String? = null
    var bannerTitle: String? = null
    var leftGradientColor: Int? = null
    var rightGradientColor: Int? = null
    var keyVisualUrl: String? = null
    var campaignPeriodLabel: String? = null
    var prizes: List<Prize>? = null
    var enabled: Boolean? = null
    var userData: UserData? = null

    // A field that appears twice keeps its last value, and the loop ends as soon as selectName
    // returns anything outside 0 to 8.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> bannerTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> leftGradientColor = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> rightGradientColor = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> keyVisualUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> campaignPeriodLabel = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens and closes each prize object around PrizeAdapter, and list() walks the JSON
        // array, so an empty array gives an empty list.
        6 -> prizes =
            (PrizeAdapter.obj()).list()
 .fromJson(reader, customScalarAdapters)
        7 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the userData object so UserDataAdapter can rewind and read it twice,
        // and nullable() turns a JSON null into a null userData without calling UserDataAdapter.
        8 -> userData = (UserDataAdapter.obj(true)).nullable()
 .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing required field leaves its local null, and the matching !! throws
    // NullPointerException; only userData may stay null.
    return TodoLotteryContentFragment(
      id = id!!,
      bannerTitle = bannerTitle!!,
      leftGradientColor = leftGradientColor!!,
      rightGradientColor = rightGradientColor!!,
      keyVisualUrl = keyVisualUrl!!,
      campaignPeriodLabel = campaignPeriodLabel!!,
      prizes = prizes!!,
      enabled = enabled!!,
      userData = userData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      TodoLotteryContentFragment) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("bannerTitle")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.bannerTitle)
    writer.name("leftGradientColor")
    IntAdapter.toJson(writer, customScalarAdapters, value.leftGradientColor)
    writer.name("rightGradientColor")
    IntAdapter.toJson(writer, customScalarAdapters, value.rightGradientColor)
    writer.name("keyVisualUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.keyVisualUrl)
    writer.name("campaignPeriodLabel")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.campaignPeriodLabel)
    writer.name("prizes")
    (PrizeAdapter.obj()).list().toJson(writer,
        customScalarAdapters, value.prizes)
    writer.name("enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    // The same nullable wrapper is used for writing, so a null userData is written as JSON null.
    writer.name("userData")
    (UserDataAdapter.obj(true)).nullable().toJson(writer,
        customScalarAdapters, value.userData)
  }
}
