/*
 * Sealed set of one-shot login outcomes: completion and password reset.
 */
package com.m3.mya.ui.login

sealed class LoginEvent {
	data object LoginComplete : LoginEvent()
	data object PasswordReset : LoginEvent()
}
