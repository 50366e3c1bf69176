/*
 * Declares no setters, so no LogoutDialogFragment field is assigned through this class.
 */
package com.m3.mya.ui;

public final class LogoutDialogFragmentFieldInjector {
}
