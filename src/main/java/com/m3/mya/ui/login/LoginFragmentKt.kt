/*
 * Extension on LoginFragment that accepts a LoginFormBinding; its body is empty.
 */
package com.m3.mya.ui.login

import ui.login.binding.LoginFormBinding

@Suppress("UNUSED_PARAMETER")
fun LoginFragment.bindLoginFragment(binding: LoginFormBinding) {
}
