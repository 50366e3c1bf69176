/*
 * Opens each of twelve intents directly, with the member logged in, taps through to the screen
 * that each case expects, and collects every case that ends on the wrong screen instead of
 * stopping at the first. A case fails when opening or tapping throws, when a tap finds nothing, or
 * when the text after the last command echo does not hold the expected activity's header.
 */
package start

import android.content.Intent
import android.net.Uri
import app.ui.PersistentCookieManager
import com.m3.mya.App
import com.m3.mya.domain.model.UpdateNotice
import com.m3.mya.ui.ForceUpdateActivity
import com.m3.mya.ui.WebActivity
import com.m3.mya.ui.coupon.detail.CouponDetailActivity
import com.m3.mya.ui.coupon.detail.CouponDetailActivityArgs
import com.m3.mya.ui.coupon.winning.WinningCouponListActivity
import com.m3.mya.ui.entertainment.roulette.RouletteActivity
import com.m3.mya.ui.entertainment.trivia.TriviaActivity
import com.m3.mya.ui.home.status_up.MemberStatusActivity
import com.m3.mya.ui.pointclub.ranking.PointClubRankingActivity
import com.m3.mya.ui.settings.SettingsActivity
import com.m3.mya.ui.settings.SettingsActivityArgs
import com.m3.mya.ui.settings.license.LicenseDetailActivity
import com.m3.mya.ui.todo.ToDoActivity
import com.m3.mya.ui.todo_lottery.TodoLotteryDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import kotlin.reflect.KClass

/** Each screen beside the shell opens, logged in, with the extras its callers put, on the stub server's data. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class ActivitiesTest : PhoneTest() {
    @Test
    fun eachActivityOpensWithTheServersData() {
        // Logs the member in before any case, so each screen opens logged in.
        loggedIn()
        val app = RuntimeEnvironment.getApplication()
        // Builds the settings intent with its args bundle, the same way its callers do.
        val settings = { screen: SettingsActivity.Screen -> Intent(app, SettingsActivity::class.java).putExtras(SettingsActivityArgs(screen).toBundle()) }
        // For link-opened activities: the intent names the class and carries the link as its data.
        val link = { uri: String, cls: KClass<*> -> Intent(app, cls.java).setData(Uri.parse(uri)) }
        // The intent, the screen that shows (after the taps that reach it), the taps.
        val cases = listOf(
            Triple(WebActivity.createIntent(server.baseUrl() + "web/help", PersistentCookieManager((app as App).sessionStore)), WebActivity::class, emptyList()),
            Triple(settings(SettingsActivity.Screen.Preference), SettingsActivity::class, emptyList()),
            Triple(settings(SettingsActivity.Screen.ContactUs), SettingsActivity::class, emptyList()),
            Triple(settings(SettingsActivity.Screen.About), LicenseDetailActivity::class, listOf("Licences", "Apollo Kotlin")),
            Triple(MemberStatusActivity.createIntent(app), MemberStatusActivity::class, emptyList()),
            Triple(PointClubRankingActivity.createIntent(app, "GIFT_CARD"), PointClubRankingActivity::class, emptyList()),
            Triple(Intent(app, RouletteActivity::class.java), RouletteActivity::class, emptyList()),
            Triple(link("m3mya://trivia", TriviaActivity::class), TriviaActivity::class, emptyList()),
            Triple(link("m3mya://todo", ToDoActivity::class), TodoLotteryDetailActivity::class, listOf("To-do lottery")),
            Triple(Intent(app, CouponDetailActivity::class.java).putExtras(CouponDetailActivityArgs("coupon-3", null).toBundle()), CouponDetailActivity::class, listOf("Play")),
            Triple(WinningCouponListActivity.createIntent(app), WinningCouponListActivity::class, emptyList()),
            Triple(ForceUpdateActivity.createIntent(UpdateNotice(true, Uri.parse("market://details?id=com.m3.mya"), "Update")), ForceUpdateActivity::class, emptyList<String>()),
        )
        // Each case starts its own Phone, and runCatching turns a throw into text, so one broken
        // screen does not hide the others.
        val failures = cases.mapNotNull { (intent, shows, taps) ->
            val screen = runCatching { Phone.open(intent).let { phone -> taps.joinToString("") { phone.run("tap $it") } + phone.screen() } }
                .getOrElse { "the app crashed: $it" }
            // Phone.run puts "> " and the command before each screen, so only the text after the
            // last tap is checked. For About, the text after "> tap Apollo Kotlin" must hold the
            // LicenseDetailActivity header; with no taps there is no echo and the whole screen is
            // checked.
            screen.takeIf { "the app crashed" in it || "nothing to tap" in it || !it.trimEnd().substringAfterLast("> ").contains("== ${shows.java.name} ==") }
        }
        // All failing screens are joined into the message, so one run reports every broken case.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
