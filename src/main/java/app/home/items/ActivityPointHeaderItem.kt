/*
 * Binds a HomeViewModel and a LifecycleOwner into its layout; the lifecycle owner lets LiveData in
 * the layout's binding expressions update the views when values change.
 */
package app.home.items

import androidx.lifecycle.LifecycleOwner
import app.home.binding.MemberStatusBaseBinding
import com.m3.mya.ui.home.HomeViewModel
import com.m3.mya.ui.home.LayoutRes

class ActivityPointHeaderItem(
    private val viewModel: HomeViewModel,
    private val lifecycleOwner: LifecycleOwner
) : com.xwray.groupie.databinding.BindableItem<MemberStatusBaseBinding>() {

    override fun bind(viewBinding: MemberStatusBaseBinding, i1: Int) {
        viewBinding.setViewModel(viewModel)
        viewBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun getLayout(): Int = LayoutRes.ITEM_HOME_ANNOUNCEMENT
}
