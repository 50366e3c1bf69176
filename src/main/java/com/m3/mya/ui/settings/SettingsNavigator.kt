/*
 * Declares the settings navigation actions, covering screen switches, license pages and web pages.
 */
package com.m3.mya.ui.settings

import com.m3.mya.domain.model.LicenseMetadata

interface SettingsNavigator {
    fun openAbout()
    fun openContactUs()
    fun openLicenses()
    fun openLicenseDetail(licenseMetadata: LicenseMetadata)
    fun openPreferences()
    fun openPrivacyPolicy()
    fun openTermsOfService()
}
