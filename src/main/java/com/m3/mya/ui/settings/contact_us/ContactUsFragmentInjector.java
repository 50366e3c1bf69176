/*
 * Declares the one method a dependency component implements to fill a ContactUsFragment's injected
 * members.
 */
package com.m3.mya.ui.settings.contact_us;

public interface ContactUsFragmentInjector {
    void injectContactUsFragment(ContactUsFragment fragment);
}
