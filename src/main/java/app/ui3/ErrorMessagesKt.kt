/*
 * Turns UiErrorEvents into user-facing text and shows them in fragments. errorMessage and
 * errorTitle pick string resources by the event's ApiErrorType, and API errors are further split
 * by the ApiException code. observeErrors subscribes to a view model's state and shows each new
 * event as a short Snackbar or as an auth error dialog.
 */
package app.ui3

import android.content.Context
import androidx.fragment.app.Fragment
import app.ui2.BaseViewModel
import app.ui2.R
import com.google.android.material.snackbar.Snackbar
import com.m3.mya.ui.components.fragment.AuthErrorDialogFragment
import java.lang.ref.WeakReference
import app.api.ApiErrorType
import app.api.ApiException
import errors.UiErrorEvent

fun UiErrorEvent.errorMessage(context: Context) = when (type) {
    ApiErrorType.OFFLINE -> context.getString(R.string.error_offline)
    ApiErrorType.NETWORK -> context.getString(R.string.error_network)
    ApiErrorType.AUTH    -> context.getString(R.string.error_auth)
    ApiErrorType.API     -> {
        // A non-API throwable gives a null code and falls to the no-code message; an unlisted code
        // such as "X9" uses the default text formatted with that code.
        val code = (throwable as? ApiException)?.code
        if (code != null) {
            when (code) {
                "U023" -> context.getString(R.string.error_api_u023, code)
                "U034" -> context.getString(R.string.error_api_e008_u034, code)
                "U031" -> context.getString(R.string.error_api_u031, code)
                "U018" -> context.getString(R.string.error_api_u018)
                "U016" -> context.getString(R.string.error_api_u016)
                "E008" -> context.getString(R.string.error_api_e008_u034,code)

                else   -> context.getString(R.string.error_api_default, code)
            } ?: context.getString(R.string.error_api_no_code)
        } else {
            context.getString(R.string.error_api_no_code)
        }
    }
    ApiErrorType.OTHER -> {
        (throwable as? ApiException)?.message ?: context.getString(R.string.error_unknown)
    }
    else -> context.getString(R.string.error_unknown)
}

fun Fragment.observeErrors(viewModel: BaseViewModel) {
    val errorEvents = viewModel.state
    // viewLifecycleOwner is read at once, so call this only while the fragment's view exists;
    // observation ends with the view's lifecycle.
    val owner = viewLifecycleOwner
    // The event already held when observing starts is not shown again.
    val initialEvent = WeakReference(errorEvents.value)
    // The check compares by identity, so an equal but distinct event is still shown; the weak
    // reference does not keep the old event alive.
    errorEvents.observe(owner) { event ->
        if (event != null && event !== initialEvent.get()) {
            when {
                // AUTH type or code U001 opens the auth dialog; everything else becomes a Snackbar
                // of up to three lines.
                event.type != ApiErrorType.AUTH && (event.throwable as? ApiException)?.code != "U001" -> {
                    Snackbar.make(
                        requireView(),
                        event.errorMessage(requireContext()),
                        Snackbar.LENGTH_SHORT
                    )
                        .setTextMaxLines(3)
                        .show()
                }
                else -> {
                    AuthErrorDialogFragment.show(this, "auth error")
                }
            }
        }
    }
}

fun UiErrorEvent.errorTitle(context: Context) = context.getString(
    when (type) {
        ApiErrorType.OFFLINE -> R.string.error_title_offline
        ApiErrorType.NETWORK -> R.string.error_title_network
        ApiErrorType.AUTH    -> R.string.error_title_auth
        ApiErrorType.API     -> R.string.error_title_api
        else                 -> R.string.error_title_unknown
    }
)
