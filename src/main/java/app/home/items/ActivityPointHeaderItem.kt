package app.home.items

import androidx.lifecycle.LifecycleOwner
import app.home.binding.MemberStatusBaseBinding
import com.m3.mya.ui.home.ActivityPointViewModel
import com.m3.mya.ui.home.LayoutRes

class ActivityPointHeaderItem(
    private val viewModel: ActivityPointViewModel,
    private val lifecycleOwner: LifecycleOwner
) : n8.a_2<MemberStatusBaseBinding>() {

    /**
     * Only hands the layout the shared view model and lifecycle owner so its bindings can observe
     * live data.
     */
    override fun w(viewBinding: MemberStatusBaseBinding, i1: Int) {
        viewBinding.setViewModel(viewModel)
        viewBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun k(): Int = LayoutRes.ITEM_HOME_ANNOUNCEMENT
}
