/*
 * Shows the About preference screen and reports its view to EopService on creation. It turns taps
 * on the terms, license and privacy entries into a SettingsNavigator call plus a matching tracking
 * call.
 */
package com.m3.mya.ui.settings.about

import android.os.Bundle
import androidx.preference.Preference
import com.m3.mya.ui.settings.SettingsNavigator
import com.m3.mya.ui.settings.SettingsStringIds
import com.m3.mya.ui.settings.SettingsStyleIds
import dagger.hilt.android.AndroidEntryPoint
import app.eop.service.EopService
import javax.inject.Inject

@AndroidEntryPoint
class AboutAppFragment : Hilt_AboutAppFragment() {
    @Inject lateinit var settingsNavigator: SettingsNavigator
    @Inject lateinit var eopService: EopService

    /**
     * Lazy because getString needs the fragment to be attached. The preference keys in the
     * aboutApp XML must equal these resource strings for clicks to match.
     */
    private val aboutStrings by lazy {
        AboutStrings(getString(SettingsStringIds.termOfServiceKey), getString(SettingsStringIds.licenseKey), getString(SettingsStringIds.privacyPolicyKey), getString(SettingsStringIds.versionKey))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eopService.trackSettingsAboutView()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(SettingsStyleIds.aboutApp, rootKey)
        updateVersion()
    }

    /**
     * Returns true for the three handled keys. Any other key leaves through the else branch and
     * returns false.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean = true.also {
        when (preference.key) {
            aboutStrings.termOfService -> {
                settingsNavigator.openTermsOfService()
                eopService.trackTermsOfServiceTap()
            }
            aboutStrings.license -> {
                settingsNavigator.openLicenses()
                eopService.trackSettingsAboutLicenseTap()
            }
            aboutStrings.privacyPolicy -> {
                settingsNavigator.openPrivacyPolicy()
                eopService.trackPrivacyPolicyTap()
            }
            else -> return false
        }
    }

    private fun updateVersion() {
        // Writes a fixed version string into the summary. Nothing happens if no preference has the
        // version key.
        preferenceScreen.findPreference<Preference>(aboutStrings.version)?.summary = "2.3.2"
    }

    private class AboutStrings(val termOfService: String, val license: String, val privacyPolicy: String, val version: String)
}
