package app.home.items

import android.view.View
import app.home.binding.ExternalServiceBinding
import com.m3.mya.domain.model.ExternalService
import com.m3.mya.ui.home.ActivityPointViewModel
import com.m3.mya.ui.home.LayoutRes

class ExternalServiceItem(private val externalService: ExternalService, private val viewModel: ActivityPointViewModel) :
    n8.a_2<ExternalServiceBinding>() {
    override fun w(viewBinding: ExternalServiceBinding, i1: Int) {
        viewBinding.setExternalService(externalService)

        viewBinding.setOnClickListener {
            openExternalService(it)
        }
    }

    override fun k(): Int = LayoutRes.ITEM_HOME_EXTERNAL_SERVICE

    /**
     * Half-width cell, so two services share a row; with 8 spans each takes 4.
     */
    override fun l(spanCount: Int, position: Int): Int = spanCount / 2

    /**
     * The clicked view is not used; the view model opens this item's service.
     */
    private fun openExternalService(view: View) {
        viewModel.openExternal(externalService)
    }
}
