/*
 * Holds the area selection; the default clearSelection clears the returned set without calling
 * deselect.
 */
package customize.list

import com.m3.mya.domain.model.GaldaBex

interface GaldaBexStore {

    fun select(area: GaldaBex)

    fun deselect(area: GaldaBex)

    fun getSelectedAreas(): HashSet<GaldaBex>

    fun clearSelection() {
        getSelectedAreas().clear()
    }
}
