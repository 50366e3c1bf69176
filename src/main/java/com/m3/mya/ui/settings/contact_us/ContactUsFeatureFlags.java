/*
 * Reports the contact-us feature as on; isEnabled returns true with no condition.
 */
package com.m3.mya.ui.settings.contact_us;

public final class ContactUsFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

}
