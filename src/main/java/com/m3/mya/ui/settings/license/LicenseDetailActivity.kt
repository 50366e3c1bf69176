/*
 * Shows the details of one license passed in through the Intent. createIntent stores the metadata
 * under a key that the lazy property reads back. onCreate binds the layout given to the
 * constructor, sets up the toolbar and hosts a Compose screen whose LicenseViewModel is built from
 * that metadata by an assisted factory.
 */
package com.m3.mya.ui.settings.license

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.viewmodel.compose.viewModel
import com.m3.mya.domain.model.LicenseMetadata
import com.m3.mya.ui.settings.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.ComposeSettingsBinding as ActivityLicenseDetailBinding
import theme.AppTheme
import app.ui2.setupToolbar

@AndroidEntryPoint
class LicenseDetailActivity : Hilt_LicenseDetailActivity(R.layout.activity_license_detail) {
    companion object {
        fun createIntent(context: Context, licenseMetadata: LicenseMetadata) =
            Intent(context, LicenseDetailActivity::class.java).apply {
                putExtra("arg_license_metadata", licenseMetadata)
            }
    }

    private val licenseMetadata: LicenseMetadata by lazy {
        // Throws if the Activity was started without the extra, so it must be opened through
        // createIntent.
        requireNotNull(intent.getParcelableExtra<LicenseMetadata>("arg_license_metadata"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout given to the constructor becomes the first child of the content frame; if no
        // content view was set, this throws.
        val rootView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        val binding = ActivityLicenseDetailBinding.bind(rootView)

        binding.headerBinding.toolbar.apply {
            this@LicenseDetailActivity.setupToolbar(this)
            setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        binding.composeView.setContent {
            AppTheme {
                // The creation callback hands licenseMetadata to the factory only when the view
                // model is first created.
                LicenseDetailScreen(
                    viewModel<LicenseViewModel>(
                        extras = defaultViewModelCreationExtras
                            .withCreationCallback<LicenseViewModel.LicenseViewModelFactory> { factory ->
                                factory.create(licenseMetadata)
                            }
                    )
                )
            }
        }
    }
}
