/*
 * Shows one ExternalService and, on click, reports that same service to the HomeViewModel.
 */
package app.home.items

import android.view.View
import app.home.binding.ItemHomeExternalServiceBinding
import com.m3.mya.domain.model.ExternalService
import com.m3.mya.ui.home.HomeViewModel
import com.m3.mya.ui.home.LayoutRes

class ExternalServiceItem(private val externalService: ExternalService, private val viewModel: HomeViewModel) :
    com.xwray.groupie.databinding.BindableItem<ItemHomeExternalServiceBinding>() {
    override fun bind(viewBinding: ItemHomeExternalServiceBinding, i1: Int) {
        viewBinding.setExternalService(externalService)

        viewBinding.setClickListener {
            openExternalService(it)
        }
    }

    override fun getLayout(): Int = LayoutRes.ITEM_HOME_EXTERNAL_SERVICE

    /**
     * Takes half the grid using integer division: a span count of 8 gives 4, so two items share a
     * row, while 5 gives 2.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 2

    private fun openExternalService(view: View) {
        viewModel.onClickExternalServiceItem(externalService)
    }
}
