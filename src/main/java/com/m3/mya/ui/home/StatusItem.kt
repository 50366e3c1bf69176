/*
 * Base row for the home list, a Groupie BindableItem over item_home_content. bind resets the row's
 * text variables and applies the selected and enabled state, icon and click handling. bindStatus,
 * which bind does not call, colors the status icon, title, subtitle and time for an EventStatus
 * and then hands over to the subclass's onStatusBound for row-specific setup.
 */
package com.m3.mya.ui.home

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.m3.mya.domain.model.EventStatus
import app.home.binding.ItemHomeContentBinding
import com.xwray.groupie.databinding.BindableItem

abstract class StatusItem(
    private val context: Context,
    @DrawableRes
    private val iconRes: Int,
    private val enabled: Boolean,
    private val selected: Boolean,
) : BindableItem<ItemHomeContentBinding>() {
    private var binding: ItemHomeContentBinding? = null
    /**
     * One clock drawable per item, re-tinted and reattached to the time view on every bindStatus
     * call.
     */
    private val tintDrawable = ContextCompat.getDrawable(context, R.drawable.ic_place_icon_clock_12)
    /**
     * Each color is resolved from context only on first use.
     */
    private val primaryColor by lazy {
        ContextCompat.getColor(context, R.color.state_primary)
    }
    private val secondaryColor by lazy {
        ContextCompat.getColor(context, R.color.state_secondary)
    }
    val completedColor by lazy {
        ContextCompat.getColor(context, R.color.state_completed)
    }
    private val activeColor by lazy {
        ContextCompat.getColor(context, R.color.state_active)
    }
    private val inactiveColor by lazy {
        ContextCompat.getColor(context, R.color.state_inactive)
    }

    override fun getLayout() = R.layout.item_home_content

    override fun bind(binding: ItemHomeContentBinding, position: Int) {
        this.binding = binding
        // A recycled row's binding still holds the texts of the row it showed before; the subclass sets its own.
        listOf<(String?) -> Unit>(
            binding::setTitle, binding::setSubtitle, binding::setAdditionalText, binding::setCaption, binding::setExtraLabel,
            binding::setDateText, binding::setPeriod, binding::setPoint, binding::setPointValue, binding::setPointLabel,
            binding::setPointSubtitle, binding::setDescription, binding::setNote, binding::setPointPrefix,
        ).forEach { it(null) }
        binding.selected = selected
        binding.enabled = enabled
        // A fresh listener per bind that delegates to the subclass's onClicked.
        binding.onClicked = View.OnClickListener { onClicked() }
        binding.icon.setImageResource(iconRes)
        // Hidden on every bind, so a recycled row does not keep this icon from a previous item.
        binding.entertainmentIcon.visibility = View.GONE
    }

    abstract fun onClicked()

    /**
     * Called at the end of bindStatus with the same status, after the default colors are applied,
     * so a subclass can override any of them.
     */
    abstract fun onStatusBound(binding: ItemHomeContentBinding, status: EventStatus)

    /**
     * Scheduled and Opened are styled alike, with primary icon, secondary title and subtitle and
     * active time; Completed uses completedColor throughout with the completed ticket icon; every
     * other status uses inactiveColor.
     */
    fun bindStatus(binding: ItemHomeContentBinding, status: EventStatus) {
        binding.status = status
        when (status) {
            EventStatus.Scheduled -> {
                binding.statusIcon.setImageResource(R.drawable.ic_place_icon_ticket_delivery)
                binding.statusIcon.setColorFilter(primaryColor)
                binding.subtitle.setTextColor(secondaryColor)
                binding.title.setTextColor(secondaryColor)
                binding.time.setTextColor(activeColor)
                binding.time.also {
                    setTextViewTintWithSrcIn(it, activeColor)
                }
            }
            EventStatus.Opened -> {
                binding.statusIcon.setImageResource(R.drawable.ic_place_icon_ticket_delivery)
                binding.statusIcon.setColorFilter(primaryColor)
                binding.subtitle.setTextColor(secondaryColor)
                binding.title.setTextColor(secondaryColor)
                binding.time.setTextColor(activeColor)
                binding.time.also {
                    setTextViewTintWithSrcIn(it, activeColor)
                }
            }
            EventStatus.Completed -> {
                binding.statusIcon.setImageResource(R.drawable.ic_place_icon_ticket_completed)
                binding.statusIcon.setColorFilter(completedColor)
                binding.subtitle.setTextColor(completedColor)
                binding.title.setTextColor(completedColor)
                binding.time.setTextColor(completedColor)

                binding.time.also {
                    setTextViewTintWithSrcIn(it, completedColor)
                }
            }
            else -> {
                binding.statusIcon.setImageResource(R.drawable.ic_place_icon_ticket_delivery)
                binding.statusIcon.setColorFilter(inactiveColor)
                binding.subtitle.setTextColor(inactiveColor)
                binding.title.setTextColor(inactiveColor)
                binding.time.setTextColor(inactiveColor)
                binding.time.also {
                    setTextViewTintWithSrcIn(it, inactiveColor)
                }
            }
        }
        onStatusBound(binding, status)
    }

    /**
     * TextViewの左側のDrawableに指定色のtint (SRC_IN) を設定する
     */
    private fun setTextViewTintWithSrcIn(textView: TextView, color: Int) {
        // SRC_IN keeps the drawable's shape and replaces its pixels with the given color.
        tintDrawable?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
        textView.setCompoundDrawablesWithIntrinsicBounds(tintDrawable, null, null, null)
    }
}
