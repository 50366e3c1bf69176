/*
 * Renders one daily status-up content as a home list row on top of StatusItem's layout. It fills
 * the title, description and point fields from the content and hides the status label. bindStatus
 * receives Completed when the content is completed and Opened otherwise, and onStatusBound then
 * decides whether the point layout shows. A click hands the content to the home view model.
 */
package com.m3.mya.ui.home.status_up

import android.content.Context
import android.view.View
import app.home.binding.ItemHomeContentBinding
import com.m3.mya.domain.model.DailyStatusUpContent
import com.m3.mya.domain.model.EventStatus
import com.m3.mya.ui.home.StatusItem
import com.m3.mya.ui.home.HomeViewModel
import com.m3.mya.ui.home.DrawableRes
import com.m3.mya.ui.home.HomeSectionItem
import com.xwray.groupie.Item

class DailyStatusUpItem(
    context: Context,
    private val dailyStatusUpContent: DailyStatusUpContent,
    private val viewModel: HomeViewModel
) : StatusItem(
    context = context,
    iconRes = DrawableRes.DAILY_STATUS_UP_ICON,
    enabled = false,
    selected = true
) {

    /**
     * Any HomeSectionItem counts as the same item; another DailyStatusUpItem counts only when its
     * content is equal by ==.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is HomeSectionItem
            || (other is DailyStatusUpItem) && other.dailyStatusUpContent == dailyStatusUpContent
    }

    private fun getStatus(dailyStatusUpContent: DailyStatusUpContent): EventStatus =
        if (dailyStatusUpContent.completed) {
            EventStatus.Completed
        } else {
            EventStatus.Opened
        }

    override fun bind(viewBinding: ItemHomeContentBinding, position: Int) {
        super.bind(viewBinding, position)
        with(dailyStatusUpContent) {
            viewBinding.description = description
            // Subtitle and note are set to null explicitly, so nothing from an earlier bind of the
            // same binding stays on screen.
            viewBinding.setSubtitle(null)
            viewBinding.setTitle(title)
            viewBinding.note = null

            viewBinding.pointPrefix = pointPrefix
            viewBinding.pointValue = point.valueString
        }
        viewBinding.statusLabel.visibility = View.GONE
        bindStatus(viewBinding, getStatus(dailyStatusUpContent))
    }

    override fun onClicked() {
        viewModel.onClickDailyStatusUpContent(dailyStatusUpContent)
    }

    override fun onStatusBound(viewBinding: ItemHomeContentBinding, status: EventStatus) {
        // getStatus only yields Opened or Completed, so after this item's own bindStatus call the
        // points are always shown; Scheduled and any other state hide them.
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
