package app.home.items

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.home.binding.ItemHomePointClubFeatureBinding
import app.home.binding.ItemHomePointClubFeatureListBinding
import com.m3.mya.domain.model.PointClubFeature
import com.m3.mya.ui.home.ActivityPointViewModel
import com.m3.mya.ui.home.LayoutRes
import com.xwray.groupie.databinding.BindableItem

/**
 * Rebuilds a row per feature each time the observed feature list emits, replacing the rows from
 * the previous emission.
 */
class PointClubFeatureItem(
    private val viewModel: ActivityPointViewModel,
    private val lifecycleOwner: LifecycleOwner
) : BindableItem<ItemHomePointClubFeatureListBinding>() {

    override fun getLayout() = LayoutRes.ITEM_HOME_POINT_CLUB_FEATURE_LIST

    override fun bind(
        binding: ItemHomePointClubFeatureListBinding,
        position: Int
    ) {
        val context = binding.root.context

        viewModel.getPointClubFeatures().observe(lifecycleOwner) { data ->

            binding.featureList.removeAllViews()

            data!!.forEachIndexed { index, item ->

                val itemBinding =
                    ItemHomePointClubFeatureBinding.inflate(
                        LayoutInflater.from(context)
                    )

                itemBinding.bindFeature(item)

                itemBinding.setOnFeatureClickListener {
                    // The index is the row's position in the emission that built it.
                    viewModel.selectFeature(item, index)
                }

                binding.featureList.addView(itemBinding.root)
            }
        }
    }
}
