package app.ui2

import com.m3.mya.R

// Shell members of StringRes (store link, auth error dialog).
val StringRes.PACKAGE_NAME get() = R.string.package_name
val StringRes.auth_error_title get() = R.string.auth_error_title
val StringRes.auth_error_message get() = R.string.auth_error_message
val StringRes.auth_error_positive_button get() = R.string.auth_error_positive_button
