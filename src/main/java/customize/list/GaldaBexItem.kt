/*
 * List item that binds a GaldaBex area to a data-bound layout. A click deselects the area in the
 * store and then runs the optional callback.
 */
package customize.list

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui2.CustomizeLayoutIds
import com.m3.mya.domain.model.GaldaBex
import componentbinding.ItemCustomizeAreaBinding
import com.xwray.groupie.databinding.BindableItem

class GaldaBexItem(
    private val galdaBex: GaldaBex,
    private val viewModel: GaldaBexStore,
    private val lifecycleOwner: LifecycleOwner,
    private val onClick: (() -> Unit)? = null
) : BindableItem<ItemCustomizeAreaBinding>(), GaldaBexProvider {
    /**
     * Exposes the item's GaldaBex so that selectVisibleAreas can collect it.
     */
    override val area: GaldaBex
        get() = galdaBex

    /**
     * deselect runs before onClick, so the callback sees the store without this area.
     */
    private fun handleClick(view: View) {
        viewModel.deselect(area)
        onClick?.invoke()
    }

    /** The layout ID for this type of Item. */
    override fun getLayout(): Int = CustomizeLayoutIds.galdaBexItem

    override fun bind(viewBinding: ItemCustomizeAreaBinding, position: Int) {
        viewBinding.setOnClick(::handleClick)
        viewBinding.setLifecycleOwner(lifecycleOwner)
        viewBinding.setArea(area)
    }
}
