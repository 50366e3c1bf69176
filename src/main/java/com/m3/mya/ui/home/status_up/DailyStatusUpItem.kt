package com.m3.mya.ui.home.status_up

import android.content.Context
import android.view.View
import binding.DailyStatusUpBinding
import com.m3.mya.domain.model.DailyStatusUpContent
import com.m3.mya.domain.model.EventStatus
import com.m3.mya.ui.home.ActivityPointItem
import com.m3.mya.ui.home.ActivityPointViewModel
import com.m3.mya.ui.home.DrawableRes
import com.m3.mya.ui.home.PointClubRankingViewModel
import m8.h_2

class DailyStatusUpItem(
    context: Context,
    private val dailyStatusUpContent: DailyStatusUpContent,
    private val viewModel: ActivityPointViewModel
) : ActivityPointItem(
    context = context,
    drawableResId = DrawableRes.DAILY_STATUS_UP_ICON,
    isClickView = false,
    enableCheckbox = true
) {

    /**
     * True for any PointClubRankingViewModel, or for another DailyStatusUpItem whose content is
     * equal.
     */
    override fun r(other: h_2<*>): Boolean {
        return other is PointClubRankingViewModel
            || (other is DailyStatusUpItem) && other.dailyStatusUpContent == dailyStatusUpContent
    }

    /**
     * Only Completed or Opened come from here; Scheduled is never produced for this item.
     */
    private fun getStatus(dailyStatusUpContent: DailyStatusUpContent): EventStatus =
        if (dailyStatusUpContent.completed) {
            EventStatus.Completed
        } else {
            EventStatus.Opened
        }

    override fun w(viewBinding: DailyStatusUpBinding, position: Int) {
        // The base runs first, so the values set below win over any it sets for the same fields.
        super.w(viewBinding, position)
        with(dailyStatusUpContent) {
            viewBinding.description = description
            // Subtitle and note are nulled on every bind, so this row never shows either.
            viewBinding.subtitle = null
            viewBinding.title = title
            viewBinding.note = null

            viewBinding.pointPrefix = pointPrefix
            viewBinding.pointValue = point.valueString
        }
        // The status label is always hidden for this row.
        viewBinding.statusLabel.visibility = View.GONE
        bindPointStatus(viewBinding, getStatus(dailyStatusUpContent))
    }

    /**
     * A tap is only tracked; nothing else happens here.
     */
    override fun onClick() {
        viewModel.trackDailyContentTap(dailyStatusUpContent)
    }

    /**
     * pointLayout is visible only for Opened and Completed. Scheduled and any other status hide
     * it.
     */
    override fun bindStatus(viewBinding: DailyStatusUpBinding, status: EventStatus) {
        when (status) {
            EventStatus.Scheduled -> {
                viewBinding.pointLayout.visibility = View.GONE
            }
            EventStatus.Opened -> {
                viewBinding.pointLayout.visibility = View.VISIBLE
            }
            EventStatus.Completed -> {
                viewBinding.pointLayout.visibility = View.VISIBLE
            }
            else -> {
                viewBinding.pointLayout.visibility = View.GONE
            }
        }
    }
}
