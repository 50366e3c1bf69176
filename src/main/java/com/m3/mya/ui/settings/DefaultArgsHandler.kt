/*
 * Reads the required screen argument from a bundle via SettingsActivityArgs.
 */
package com.m3.mya.ui.settings

import android.os.Bundle

class DefaultArgsHandler : SettingsActivity.ArgsHandler {
    override fun resolveScreen(bundle: Bundle) = SettingsActivityArgs.fromBundle(bundle).screen
}
