/*
 * Hosts the settings screens. It inflates the container layout, then picks the first screen from
 * the intent extras through the injected ArgsHandler and SettingsNavigator. It also wires the
 * toolbar and reports its view to EopService. Pausing calls sendAllEops.
 */
package com.m3.mya.ui.settings

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.binding2.ContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import app.eop.service.EopService
import app.ui2.handleOptionsItem
import app.ui2.setupToolbar
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.di.LayoutIds
import app.di.MenuIds

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    enum class Screen { Preference, About, ContactUs }
    interface ArgsHandler { fun resolveScreen(bundle: Bundle): Screen }

    @Inject lateinit var argsHandler: ArgsHandler
    @Inject lateinit var navigator: SettingsNavigator
    @Inject lateinit var eopService: EopService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before any navigator call, because SettingsNavigatorImpl
        // looks up its NavController from this activity's views.
        val binding = DataBindingUtil.setContentView<ContainerBinding>(this, LayoutIds.settingsActivity)

        // Without extras no navigator call is made. With extras and DefaultArgsHandler, the screen
        // argument is required, and a missing key throws from fromBundle.
        intent.extras?.let { bundle ->
            when (argsHandler.resolveScreen(bundle)) {
                Screen.Preference -> navigator.openPreferences()
                Screen.About -> navigator.openAbout()
                Screen.ContactUs -> navigator.openContactUs()
            }
        }

        (binding.toolbarBinding.toolbar as Toolbar).apply {
            this@SettingsActivity.setupToolbar(this)
            // The toolbar's navigation icon acts like the system back action.
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }

        eopService.trackSettingsTopView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = handleOptionsItem(item)

    override fun onPause() {
        // GlobalScope keeps the send running after the activity is gone
        GlobalScope.launch { eopService.sendAllEops() }
        super.onPause()
    }
}
