package customize.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.isEffectivelyVisible
import com.m3.mya.domain.model.GaldaBex
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import kotlin.math.min

/**
 * Collects the areas of the items from the first to the last visible position whose views pass
 * the [minVisiblePercentage] check, calls [GaldaBexStore.select] for each one that is not
 * selected yet, and then adds them all to the selected areas.
 */
fun GaldaBexStore.selectVisibleAreas(
    linearLayoutManager: LinearLayoutManager,
    groupAdapter: GroupAdapter<GroupieViewHolder>,
    minVisiblePercentage: Int = 0
) {
    val raw_first = linearLayoutManager.findFirstVisibleItemPosition()
    val raw_last = linearLayoutManager.findLastVisibleItemPosition()
    // If either end reports -1, nothing is selected.
    if (raw_first == -1 || raw_last == -1) return

    val first = raw_first
    // This clamps to the adapter's last index. For example, raw_last 12 with 10 items gives 9.
    val last = min(raw_last, groupAdapter.itemCount - 1)
    if (groupAdapter.itemCount <= 0) return

    // A set keeps an area shown by several items from being selected twice.
    val visibleAreas: HashSet<GaldaBex> = hashSetOf()
    for (position in first..last) {
        val item: Item<*> = groupAdapter.getItem(position)
        if (item !is GaldaBexProvider) {
            // If this item isn't a GaldaBexProvider, skip it.
            continue
        }

        val visibleView: View? = linearLayoutManager.findViewByPosition(position)
        // A position with no attached view counts as not visible.
        val isEffectivelyVisible = visibleView?.let { isEffectivelyVisible(it, minVisiblePercentage) } ?: false
        if (!isEffectivelyVisible) {
            // If this item isn't visible enough, skip it.
            continue
        }

        visibleAreas.add(item.area)
    }

    for (area in visibleAreas) {
        // select runs only for newly visible areas, so repeated calls never reselect them.
        if (!getSelectedAreas().contains(area)) {
            select(area)
        }
    }
    getSelectedAreas().addAll(visibleAreas)
}
