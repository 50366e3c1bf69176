/*
 * Shows one entertainment event as a status card in the home list, extending StatusItem with the
 * entertainment background, always enabled and not selected. bind first delegates to StatusItem,
 * then fills caption, title, period and points for Trivia content. It decides whether the points
 * row is shown, then passes the event status to bindStatus. onStatusBound styles the status badge,
 * points label and icon tint for each status, and clicks are forwarded to the view model with the
 * content. Colours and strings are resolved from the held context on first use and cached for the
 * life of the item.
 */
package app.home.items

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import app.home.binding.ItemHomeContentBinding
import app.ui.DateTimeUtils
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.EventStatus
import com.m3.mya.domain.model.PointMath
import com.m3.mya.ui.home.HomeViewModel
import com.m3.mya.ui.home.StatusItem
import com.m3.mya.ui.home.DimenRes
import com.m3.mya.ui.home.DrawableRes
import com.m3.mya.ui.home.StringRes
import com.xwray.groupie.Item
import logging.Logger

internal class EntertainmentItem(
    private val context: Context,
    private val entertainment: Entertainment<out Entertainment.Content>,
    private val viewModel: HomeViewModel
) : StatusItem(
    context,
    DrawableRes.entertainmentBackground,
    enabled = true,
    selected = false
) {

    /**
     * Each of these lazy values is looked up once, on first access, and reused on later binds of
     * this item.
     */
    private val completedIconColor by lazy {
        ContextCompat.getColor(context, DimenRes.statusCompleted)
    }

    private val iconColor by lazy {
        ContextCompat.getColor(context, DimenRes.entertainmentIconTint)
    }

    private val scheduledColor by lazy {
        ContextCompat.getColor(context, DimenRes.statusActive)
    }

    private val openedTextColor by lazy {
        ContextCompat.getColor(context, DimenRes.cardBackground)
    }

    private val defaultTint by lazy {
        ContextCompat.getColor(context, DimenRes.cardBackgroundDisabled)
    }

    private val scheduledLabel by lazy {
        context.getString(StringRes.statusScheduled)
    }

    private val openedLabel by lazy {
        context.getString(StringRes.statusOpened)
    }

    private val completedLabel by lazy {
        context.getString(StringRes.statusCompleted)
    }

    private val defaultLabel by lazy {
        context.getString(StringRes.statusClosed)
    }

    private val triviaLabel by lazy {
        context.getString(StringRes.trivia)
    }

    private val pointText by lazy {
        context.getString(StringRes.pointLabel)
    }

    override fun bind(binding: ItemHomeContentBinding, position: Int) {
        super.bind(binding, position)
        val content = entertainment.content
        // Only Trivia content is filled in. For any other content type, caption, title, period,
        // points and icon are not set here, and only a log line is written.
        if (content is Entertainment.Content.Trivia) {
            binding.setCaption(null)
            binding.setSubtitle(null)
            binding.setTitle(triviaLabel)
            binding.setPeriod(
                DateTimeUtils.formatDateRange(
                    context,
                    entertainment.startTime,
                    entertainment.endTime
                )
            )
            // The shown points are the PointMath.add result of basePoint and correctPoint, not the
            // user's earned total.
            binding.setPoint(PointMath.add(content.basePoint, content.correctPoint).valueString)
            binding.entertainmentIcon.setImageResource(DrawableRes.icTrivia)
        } else {
            Logger.log("Unknown entertainment contents. [${entertainment.content}]")
        }
        binding.entertainmentIcon.visibility = View.VISIBLE
        // Closed events show points only when user data exists. Opened, Scheduled and Completed
        // always show them, and any other status hides the row.
        binding.pointLayout.isVisible = when (entertainment.status) {
            EventStatus.Closed -> entertainment.content.userData != null
            EventStatus.Opened -> true
            EventStatus.Scheduled -> true
            EventStatus.Completed -> true
            else -> false
        }
        binding.statusLabel.visibility = View.VISIBLE
        bindStatus(binding, entertainment.status)
    }

    override fun onClicked() {
        viewModel.onClickEntertainmentContentItem(entertainment.content)
    }

    /**
     * Scheduled and Opened show the obtainable points with a label. Completed and every other
     * status drop the label and show the user's total, which is null when there is no user data.
     */
    override fun onStatusBound(binding: ItemHomeContentBinding, status: EventStatus) {
        val statusView = binding.statusLabel
        val content = binding.entertainmentIcon
        when (status) {
            EventStatus.Scheduled -> {
                statusView.setBackgroundResource(DrawableRes.bgStatusOutlined)
                (statusView.background as GradientDrawable).apply {
                    setStroke(2, scheduledColor)
                }
                statusView.setTextColor(scheduledColor)
                statusView.text = scheduledLabel
                binding.setPointLabel(pointText)
                (entertainment.content as? Entertainment.Content.Trivia)?.let {
                    binding.setPoint(PointMath.add(it.basePoint, it.correctPoint).valueString)
                }
                // DrawableCompat.setTint tints whatever drawable the icon currently holds, so the
                // image must already be set on it.
                DrawableCompat.setTint(content.drawable, iconColor)
            }

            EventStatus.Opened -> {
                statusView.setBackgroundResource(DrawableRes.bgStatusFilled)
                // SRC_IN replaces the badge background's colour with the given colour while
                // keeping its shape.
                statusView.background.setColorFilter(scheduledColor, PorterDuff.Mode.SRC_IN)
                statusView.setTextColor(openedTextColor)
                statusView.text = openedLabel
                binding.setPointLabel(pointText)
                (entertainment.content as? Entertainment.Content.Trivia)?.let {
                    binding.setPoint(PointMath.add(it.basePoint, it.correctPoint).valueString)
                }
                DrawableCompat.setTint(content.drawable, iconColor)
            }

            EventStatus.Completed -> {
                statusView.setBackgroundResource(DrawableRes.bgStatusFilled)
                statusView.background.setColorFilter(completedColor, PorterDuff.Mode.SRC_IN)
                statusView.setTextColor(openedTextColor)
                statusView.text = completedLabel
                binding.setPointLabel(null)
                binding.setPoint(entertainment.content.userData?.totalPoint?.valueString)
                DrawableCompat.setTint(content.drawable, completedIconColor)
            }

            else -> {
                statusView.setBackgroundResource(DrawableRes.bgStatusFilled)
                statusView.background.setColorFilter(defaultTint, PorterDuff.Mode.SRC_IN)
                statusView.setTextColor(completedColor)
                statusView.text = defaultLabel
                binding.setPointLabel(null)
                binding.setPoint(entertainment.content.userData?.totalPoint?.valueString)
                DrawableCompat.setTint(content.drawable, iconColor)
            }
        }
    }

    /**
     * Identity rests on equality of the whole entertainment, so any change to it makes Groupie
     * treat this as a different item rather than rebinding the existing one.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is EntertainmentItem && other.entertainment == entertainment
    }
}
