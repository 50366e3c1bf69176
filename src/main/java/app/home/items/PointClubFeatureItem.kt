/*
 * Renders the point club feature list as one Groupie item whose child rows are rebuilt from the
 * view model's pointClubFeatures LiveData. Each bind replaces the observer, and each emission
 * inflates one row per feature and routes row clicks back to the view model with that feature's
 * index.
 */
package app.home.items

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.home.binding.ItemHomePointClubFeatureBinding
import app.home.binding.ItemHomePointClubFeatureListBinding
import com.m3.mya.domain.model.PointClubFeature
import com.m3.mya.ui.home.HomeViewModel
import com.m3.mya.ui.home.LayoutRes
import com.xwray.groupie.databinding.BindableItem

class PointClubFeatureItem(
    private val viewModel: HomeViewModel,
    private val lifecycleOwner: LifecycleOwner
) : BindableItem<ItemHomePointClubFeatureListBinding>() {

    override fun getLayout() = LayoutRes.ITEM_HOME_POINT_CLUB_FEATURE_LIST

    override fun bind(
        binding: ItemHomePointClubFeatureListBinding,
        position: Int
    ) {
        val context = binding.root.context

        // The previous bind's observer is dropped first, so only this binding shows the features.
        viewModel.pointClubFeatures.removeObservers(lifecycleOwner)
        // Every emission clears and refills the container, so the rows always match the latest
        // list; the observer stays active for as long as lifecycleOwner is.
        viewModel.pointClubFeatures.observe(lifecycleOwner) { data ->

            binding.featureList.removeAllViews()

            data!!.forEachIndexed { index, item ->

                val itemBinding =
                    ItemHomePointClubFeatureBinding.inflate(
                        LayoutInflater.from(context)
                    )

                itemBinding.setFeature(item)

                itemBinding.setOnFeatureClickListener {
                    // The index is the feature's position in the current emission, so the first
                    // row reports 0.
                    viewModel.onClickPointClubFeatureItemList(item, index)
                }

                binding.featureList.addView(itemBinding.root)
            }
        }
    }
}
