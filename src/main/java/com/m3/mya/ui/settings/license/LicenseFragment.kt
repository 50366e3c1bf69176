/*
 * Hosts the license list screen in a Hilt-injected fragment. onCreate calls reload on the list
 * view model. onCreateView returns a ComposeView that draws LicenseScreen under AppTheme, and its
 * showLicence callback passes its argument to the injected navigator's openLicenseDetail.
 */
package com.m3.mya.ui.settings.license

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.m3.mya.ui.settings.SettingsNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme.AppTheme

@AndroidEntryPoint
class LicenseFragment : Hilt_LicenseFragment() {

    @Inject
    lateinit var settingsNavigator: SettingsNavigator

    /**
     * viewModels() ties the instance to this fragment, so after a configuration change onCreate
     * calls reload again on the same instance.
     */
    private val viewModel: LicenseListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.reload()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    LicenseScreen(
                        viewModel = viewModel,
                        showLicence = { settingsNavigator.openLicenseDetail(it) }
                    )
                }
            }
        }
    }
}
