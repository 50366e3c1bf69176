package app.ui2

import com.m3.mya.R

/** Date and time patterns read by app.binding.DateTimeBindings. */
object StringRes {
    // Shell: store link and auth error dialog.
    val PACKAGE_NAME = R.string.package_name
    val auth_error_title = R.string.auth_error_title
    val auth_error_message = R.string.auth_error_message
    val auth_error_positive_button = R.string.auth_error_positive_button

    val timeFormat = R.string.binding_time_format
    val timeRangeFormat = R.string.binding_time_range_format
    val dateFormat = R.string.binding_date_format
    val dateTimeFormat = R.string.binding_date_time_format
    val formattedDate = R.string.binding_formatted_date
}
