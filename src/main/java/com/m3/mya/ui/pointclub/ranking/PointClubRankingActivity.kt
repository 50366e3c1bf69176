/*
 * Hosts the point club ranking screen. It reads a required category type from the launch intent
 * and passes it to an assisted view model factory. It then inflates the layout, wires the toolbar
 * and collects one-shot navigation events from the view model. createIntent is the only code shown
 * that puts the extra; without it, the first access to viewModel throws.
 */
package com.m3.mya.ui.pointclub.ranking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui2.handleOptionsItem
import app.ui2.setupToolbar
import ranking.binding.FragmentHostBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PointClubRankingActivity : Hilt_PointClubRankingActivity() {

  /**
   * The extra is read on first use; requireNotNull throws IllegalStateException if the activity
   * was started without it.
   */
  private val initialCategoryType: String by lazy {
    requireNotNull(intent.getStringExtra(INITIAL_CATEGORY_TYPE))
  }

  /**
   * The creation callback runs only when no view model exists yet for this activity, so after
   * recreation the retained instance keeps its original category type.
   */
  private val viewModel: PointClubRankingViewModel by viewModels(extrasProducer = {
    defaultViewModelCreationExtras.withCreationCallback<PointClubRankingViewModel.Factory> { factory ->
      factory.create(initialCategoryType)
    }
  })

  @Inject
  internal lateinit var pointClubNavigator: PointClubLinkHandler

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // This first access creates the view model. The refresh runs on every onCreate, including
    // after a configuration change.
    viewModel.onRefresh()

    val binding = DataBindingUtil.setContentView<FragmentHostBinding>(
      this,
      R.layout.activity_point_club_ranking,
    )
    val toolbarBinding = binding.includedBinding
    val toolbar = toolbarBinding.toolbar as Toolbar
    setupToolbar(toolbar = toolbar)
    toolbar.setNavigationOnClickListener {
      // The navigation icon goes through the back dispatcher so any registered back callbacks
      // still apply.
      onBackPressedDispatcher.onBackPressed()
    }
    setupEffect()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_point_club_ranking, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return handleOptionsItem(item = item)
  }

  private fun setupEffect() {
    lifecycleScope.launch {
      // Collection pauses below STARTED and restarts on return; the consumed flag stops an event
      // that is delivered again from being handled twice.
      viewModel.uiEvents
        .flowWithLifecycle(lifecycle, minActiveState = Lifecycle.State.STARTED)
        .filterNot { it.isConsumed }
        .collect {
          // Only PointClubItem opens a link; any other value is marked consumed with no action.
          when (val value = it.getValue()) {
            is MainNavigator.PointClubItem -> {
              pointClubNavigator.openUri(uri = value.uri)
            }
          }
          it.setConsumed(true)
        }
    }
  }

  internal companion object {
    fun createIntent(context: Context, initialCategoryType: String): Intent {
      return Intent(context, PointClubRankingActivity::class.java)
        .putExtra(INITIAL_CATEGORY_TYPE, initialCategoryType)
    }

    /**
     * createIntent and initialCategoryType use the same key.
     */
    private const val INITIAL_CATEGORY_TYPE = "initial_category_type"
  }
}
