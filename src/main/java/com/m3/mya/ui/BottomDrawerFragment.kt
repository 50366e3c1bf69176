/*
 * Builds a drawer dialog whose header is bound to the activity-scoped MainViewModel and whose menu
 * items lead to settings screens, the store page, a help web page or the contact screen. Each
 * handled action navigates first, then dismisses the dialog, then records a tracking event on the
 * view model. Logout does not navigate: it opens a LogoutDialogFragment, which shares the same
 * view model, so confirming logout happens there.
 */
package com.m3.mya.ui

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.binding2.MainContentBinding
import app.binding2.NavigationBinding
import customtabs.CustomTabsHelper
import app.di.LayoutIds
import app.di.TabTitleIds
import app.ui.PersistentCookieManager
import app.ui4.StoreLauncher
import com.google.android.material.navigation.NavigationView
import com.m3.mya.ui.main.MainViewModel
import com.m3.mya.ui.settings.SettingsActivity
import com.m3.mya.ui.settings.SettingsActivityArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BottomDrawerFragment : Hilt_BottomDrawerFragment() {

    /**
     * Scoped to the host activity, so the header binding, this fragment and LogoutDialogFragment
     * all work on one MainViewModel instance.
     */
    private val viewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var tracker: CustomTabsHelper

    @Inject
    lateinit var cookieManager: PersistentCookieManager

    /**
     * The layout is inflated with no parent. It becomes the dialog's content view only after every
     * listener and the header binding have been attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            val binding = DataBindingUtil.inflate<NavigationBinding>(layoutInflater, LayoutIds.fragment_bottom_drawer, null, false)

            with(binding) {
                signInButton.setOnClickListener { view ->
                    onAboutClicked(view)
                }

                // ヘッダを取得して、ビューモデルをセット
                DataBindingUtil.bind<MainContentBinding>(navigationView.getHeaderView(0))?.apply {
                    // Skipped when bind returns null because header view 0 has no binding layout,
                    // leaving the header without a view model.
                    setViewModel(this@BottomDrawerFragment.viewModel)
                }
                navigationView.apply {
                    setupNavigation(this)
                }
                signOutButton.setOnClickListener { view ->
                    onLogoutClicked(view)
                }
            }

            setContentView(binding.root)
        }

    private fun onLogoutClicked(v: View) {
        showLogoutDialog()
        viewModel.trackSettingsTopLogoutTap()
    }

    /**
     * Uses the fragment's own nav controller, whereas drawer items look the controller up from the
     * activity's navHost.
     */
    private fun onAboutClicked(v: View) {
        // 「アプリ情報」画面へ移動
        findNavController()
            .navigate(TabTitleIds.settings_activity, SettingsActivityArgs(SettingsActivity.Screen.About).toBundle())
        dismiss()
        viewModel.trackSettingsTopAboutTap()
    }

    private fun setupNavigation(nav: NavigationView) {
        nav.setNavigationItemSelectedListener { onDrawerItemSelected(it) }
    }

    /**
     * Returns true for the four handled item ids, which tells NavigationView the selection was
     * consumed. Any other id returns false and leaves the dialog open.
     */
    private fun onDrawerItemSelected(it: MenuItem): Boolean =
        when (it.itemId) {
            TabTitleIds.menu_preference -> {
                // 「設定」画面へ移動
                requireActivity().let { activity ->
                    Navigation.findNavController(activity, TabTitleIds.navHost)
                        .navigate(TabTitleIds.settings_activity, SettingsActivityArgs(SettingsActivity.Screen.Preference).toBundle())
                    dismiss()
                    viewModel.trackSettingsTopUserSettingTap()
                }
                true
            }
            TabTitleIds.menu_store -> {
                requireActivity().let { activity ->
                    // ストアに飛ばす
                    StoreLauncher.openStorePage(activity)
                    dismiss()
                    viewModel.trackSettingsTopM3comappTap()
                }
                true
            }
            TabTitleIds.menu_help -> {
                requireActivity().let { activity ->
                    // ヘルプへのリンクへジャンプ
                    activity.startActivity(WebActivity.createIntent("https://www.medportal.example/help/member/index.shtml", cookieManager))
                    dismiss()
                    viewModel.trackSettingsTopQuestionTap()
                }
                true
            }
            TabTitleIds.menu_contact_us -> {
                // 「お問い合わせ」画面へ移動
                requireActivity().let { activity ->
                    Navigation.findNavController(activity, TabTitleIds.navHost)
                        .navigate(TabTitleIds.settings_activity, SettingsActivityArgs(SettingsActivity.Screen.ContactUs).toBundle())
                    dismiss()
                    viewModel.trackSettingsTopContactTap()
                }
                true
            }
            else -> {
                false
            }
        }

    /**
     * Shown through parentFragmentManager with no tag. This drawer is not dismissed here, so it
     * stays open behind the confirmation.
     */
    private fun showLogoutDialog() {
        LogoutDialogFragment().show(parentFragmentManager, null)
    }
}
