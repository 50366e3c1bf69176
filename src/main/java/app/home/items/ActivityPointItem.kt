/*
 * Renders one ActivityPointContent as a home list row on top of StatusItem, which receives the row
 * drawable and the showTop and showBottom flags. bind runs the base bind first, then fills the
 * title, extra text, date range and point value, and decides whether the status label is visible.
 * It then passes the status to bindStatus, while the per-status styling lives in onStatusBound.
 * Colours and label strings are lazy, so each one is read from the context once per item, on first
 * use.
 */
package app.home.items

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import app.home.binding.ItemHomeContentBinding
import app.ui.DateTimeUtils
import com.m3.mya.domain.model.ActivityPointContent
import com.m3.mya.domain.model.EventStatus
import com.m3.mya.ui.home.StatusItem
import com.m3.mya.ui.home.HomeSectionItem
import com.m3.mya.ui.home.DimenRes
import com.m3.mya.ui.home.DrawableRes
import com.m3.mya.ui.home.StringRes

class ActivityPointItem(
    private val context: Context,
    private val activityPointContent: ActivityPointContent,
    showTop: Boolean,
    showBottom: Boolean,
    private val onClick: () -> Unit
) : StatusItem(context, DrawableRes.ACTIVITY_POINT_ITEM, showTop, showBottom) {

    /**
     * Resolved on first access, not at construction, so the context given to the constructor must
     * still be usable when the row is first styled.
     */
    private val accentColor by lazy {
        ContextCompat.getColor(context, DimenRes.ACCENT)
    }

    private val onAccentColor by lazy {
        ContextCompat.getColor(context, DimenRes.ON_ACCENT)
    }

    private val completedTextColor by lazy {
        ContextCompat.getColor(context, DimenRes.INACTIVE)
    }

    private val defaultBackgroundColor by lazy {
        ContextCompat.getColor(context, DimenRes.INACTIVE)
    }

    private val scheduledLabel by lazy {
        context.getString(StringRes.STATUS_SCHEDULED)
    }

    private val openedLabel by lazy {
        context.getString(StringRes.STATUS_OPENED)
    }

    private val completedLabel by lazy {
        context.getString(StringRes.STATUS_COMPLETED)
    }

    private val defaultLabel by lazy {
        context.getString(StringRes.STATUS_DEFAULT)
    }

    /**
     * Any HomeSectionItem counts as the same row, as does another ActivityPointItem whose content
     * is equal by ==. For example, two items built from equal content objects match even though
     * they are different instances.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean =
        other is HomeSectionItem ||
                (other is ActivityPointItem && other.activityPointContent == activityPointContent)

    override fun onClicked() {
        onClick.invoke()
    }

    override fun bind(viewBinding: ItemHomeContentBinding, i1: Int) {
        super.bind(viewBinding, i1)

        val activityPointContent = activityPointContent

        viewBinding.setAdditionalText(activityPointContent.additionalText)

        // Only Opened or Scheduled content shows its extra label; for Completed or any other
        // status, null is passed instead.
        val showExtraLabel = activityPointContent.status.isOpened || activityPointContent.status.isScheduled
        viewBinding.setExtraLabel(if(showExtraLabel) activityPointContent.extraLabel else null)

        viewBinding.setTitle(activityPointContent.title)

        viewBinding.setDateText(
            DateTimeUtils.formatDateRange(
                context,
                activityPointContent.startTime,
                activityPointContent.endTime
            )
        )

        viewBinding.setPointSubtitle(null)

        // The point text is shown only for a positive value: a value of 30 passes its valueString,
        // while 0 or a negative value yields null.
        val pointValue = activityPointContent.point.takeIf { it.value > 0 }?.valueString
        viewBinding.setPointValue(pointValue)

        // hide the status label when neither startTime nor endTime is set
        viewBinding.statusLabel.visibility = if (activityPointContent.startTime == null &&
            activityPointContent.endTime == null
        )
            View.GONE
        else
            View.VISIBLE

        // onStatusBound restyles the label but never changes its visibility, so the GONE or
        // VISIBLE decision above survives this call.
        bindStatus(viewBinding, activityPointContent.status)
    }

    override fun onStatusBound(viewBinding: ItemHomeContentBinding, status: EventStatus) {
        val statusLabel = viewBinding.statusLabel
        val pointLayout = viewBinding.pointLayout

        when (status) {
            EventStatus.Scheduled -> {
                statusLabel.setBackgroundResource(DrawableRes.STATUS_LABEL_OUTLINED)
                // The outlined drawable must inflate to a GradientDrawable or this cast throws;
                // its stroke is then set to 2 pixels in the accent colour.
                val drawable = statusLabel.background as GradientDrawable
                drawable.setStroke(2, accentColor)
                statusLabel.setTextColor(accentColor)
                statusLabel.setText(scheduledLabel)
                pointLayout.visibility = View.VISIBLE
            }
            EventStatus.Opened -> {
                statusLabel.setBackgroundResource(DrawableRes.STATUS_LABEL_FILLED)
                // SRC_IN recolours the filled label shape's opaque pixels with the accent colour
                // and keeps the shape itself.
                statusLabel.background.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN)
                statusLabel.setTextColor(onAccentColor)
                statusLabel.setText(openedLabel)
                pointLayout.visibility = View.VISIBLE
            }
            EventStatus.Completed -> {
                statusLabel.setBackgroundResource(DrawableRes.STATUS_LABEL_FILLED)
                statusLabel.background.setColorFilter(completedColor, PorterDuff.Mode.SRC_IN)
                statusLabel.setTextColor(completedTextColor)
                statusLabel.setText(completedLabel)
                pointLayout.visibility = View.VISIBLE
            }
            else -> {
                statusLabel.setBackgroundResource(DrawableRes.STATUS_LABEL_FILLED)
                statusLabel.background.setColorFilter(defaultBackgroundColor, PorterDuff.Mode.SRC_IN)
                statusLabel.setTextColor(completedColor)
                statusLabel.setText(defaultLabel)
                // Any status other than Scheduled, Opened or Completed gets the default label and
                // hides the point layout, which each of those three statuses shows.
                pointLayout.visibility = View.GONE
            }
        }
    }
}
