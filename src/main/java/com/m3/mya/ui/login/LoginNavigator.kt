/*
 * Navigation actions called by the login screens; LoginNavigatorImpl supplies the Activity-based
 * behavior.
 */
package com.m3.mya.ui.login

interface LoginNavigator {
    fun navigateToNext()

    fun navigateToMain()

    fun navigateToLoginUsage()

    fun openForgotPassword()
}
