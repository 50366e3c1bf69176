package app.trivia

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.trivia.TodoLotteryContentFragment.Prize
import app.trivia.TodoLotteryContentFragment.UserData

public object TodoLotteryContentFragmentAdapter : b_2<TodoLotteryContentFragment> {
  /**
   * Each when branch number in b is the position of its name here, so reordering this list means
   * renumbering the branches.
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

  override fun b(reader: f_2, customScalarAdapters: k_2):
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

    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> id = d_2.a.b(reader, customScalarAdapters)
        1 -> bannerTitle = d_2.a.b(reader, customScalarAdapters)
        2 -> leftGradientColor = d_2.b.b(reader, customScalarAdapters)
        3 -> rightGradientColor = d_2.b.b(reader, customScalarAdapters)
        4 -> keyVisualUrl = d_2.a.b(reader, customScalarAdapters)
        5 -> campaignPeriodLabel = d_2.a.b(reader, customScalarAdapters)
        6 -> prizes =
            d_2.a(d_2.c(PrizeAdapter, false))
 .b(reader, customScalarAdapters)
        7 -> enabled = d_2.f.b(reader, customScalarAdapters)
        // userData is the only field wrapped with true and the only one passed on without !!, so
        // it can stay null.
        8 -> userData = d_2.b(d_2.c(UserDataAdapter, true))
 .b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Any field other than userData that never appeared throws NullPointerException here. A
    // repeated field keeps the last value read.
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

  /**
   * Keys are written in RESPONSE_NAMES order. The userData key is written even when its value is
   * null.
   */
  override fun a(writer: g_2, customScalarAdapters: k_2, value:
      TodoLotteryContentFragment) {
    writer.y1("id")
    d_2.a.a(writer, customScalarAdapters, value.id)
    writer.y1("bannerTitle")
    d_2.a.a(writer, customScalarAdapters,
        value.bannerTitle)
    writer.y1("leftGradientColor")
    d_2.b.a(writer, customScalarAdapters, value.leftGradientColor)
    writer.y1("rightGradientColor")
    d_2.b.a(writer, customScalarAdapters, value.rightGradientColor)
    writer.y1("keyVisualUrl")
    d_2.a.a(writer, customScalarAdapters, value.keyVisualUrl)
    writer.y1("campaignPeriodLabel")
    d_2.a.a(writer, customScalarAdapters,
        value.campaignPeriodLabel)
    writer.y1("prizes")
    d_2.a(d_2.c(PrizeAdapter, false)).a(writer,
        customScalarAdapters, value.prizes)
    writer.y1("enabled")
    d_2.f.a(writer, customScalarAdapters, value.enabled)
    writer.y1("userData")
    d_2.b(d_2.c(UserDataAdapter, true)).a(writer,
        customScalarAdapters, value.userData)
  }
}
