package customize.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.isEffectivelyVisible
import com.m3.mya.domain.model.GaldaBex
import m8.d_2
import m8.g_2
import m8.h_2
import kotlin.math.min

/**
 * Collects the areas of the items from the first to the last visible position whose views pass
 * the [minVisiblePercentage] check, calls [GaldaBexStore.select] for each one that is not
 * selected yet, and then adds them all to the selected areas.
 */
fun GaldaBexStore.selectVisibleAreas(
    linearLayoutManager: LinearLayoutManager,
    groupAdapter: d_2<g_2>,
    minVisiblePercentage: Int = 0
) {
    val raw_first = linearLayoutManager.k2()
    val raw_last = linearLayoutManager.m2()
    // If either end reports -1, nothing is selected.
    if (raw_first == -1 || raw_last == -1) return

    val first = raw_first
    // This clamps to the adapter's last index. For example, raw_last 12 with 10 items gives 9.
    val last = min(raw_last, groupAdapter.o() - 1)
    if (groupAdapter.o() <= 0) return

    // A set keeps an area shown by several items from being selected twice.
    val visibleAreas: HashSet<GaldaBex> = hashSetOf()
    for (position in first..last) {
        val item: h_2<*> = groupAdapter.P(position)
        if (item !is GaldaBexProvider) {
            // If this item isn't a GaldaBexProvider, skip it.
            continue
        }

        val visibleView: View? = linearLayoutManager.R(position)
        // A position with no attached view counts as not visible.
        val isEffectivelyVisible = visibleView?.isEffectivelyVisible(minVisiblePercentage) ?: false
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
