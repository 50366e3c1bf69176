/*
 * Checks CampaignRewardItem.hasSameContentAs. Equal reward data counts as the same content even
 * with a different click lambda. A changed completed flag, a removed extra label, or an item of
 * another type does not.
 */
package app.home.items

import android.app.Application
import android.net.Uri
import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.domain.model.CampaignRewardContent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home list redraws a campaign reward row exactly when what the row shows changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the item needs no app object
class CampaignRewardItemTest {
    private val reward = CampaignRewardContent(
        contentType = "campaign", name = "Spring campaign", additionalText = null, extraLabel = "Entry",
        link = Uri.parse("https://example.invalid/c"), activityPoint = ActivityPoint(30), iconUrl = null, completed = false,
    )

    @Test
    fun completingARewardChangesItsRowButANewClickHandlerDoesNot() {
        val item = CampaignRewardItem(reward) {}
        // The other handler would throw if it were invoked, so passing here also shows the
        // comparison does not call it.
        assertTrue(item.hasSameContentAs(CampaignRewardItem(reward.copy()) { error("other handler") }))
        assertFalse(item.hasSameContentAs(CampaignRewardItem(reward.copy(completed = true)) {}))
        // Going from a label to null counts as a change just as a different label would.
        assertFalse(item.hasSameContentAs(CampaignRewardItem(reward.copy(extraLabel = null)) {}))
        // An item of another type compares as different rather than throwing.
        assertFalse(item.hasSameContentAs(SpacerItem()))
    }
}
