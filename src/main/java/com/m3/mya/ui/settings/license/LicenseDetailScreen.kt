/*
 * Renders the detail view of one license from LicenseViewModel state. The first overload collects
 * the view model's StateFlow and passes each value to the second, stateless overload. That
 * overload switches on the sealed UiState: a centered spinner while loading, the license name
 * above a scrollable platform TextView with clickable links once loaded, and a red message on
 * error.
 */
package com.m3.mya.ui.settings.license

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.util.LinkifyCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun LicenseDetailScreen(viewModel: LicenseViewModel) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and the
    // by delegate reads the latest value on each recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    LicenseDetailScreen(uiState = uiState)
}

@Composable
fun LicenseDetailScreen(
    uiState: LicenseViewModel.UiState
) {
    when (uiState) {
        LicenseViewModel.UiState.Loading -> {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp),
                    strokeWidth = 2.dp
                )
            }
        }

        is LicenseViewModel.UiState.License -> {
            // Padding comes after verticalScroll, so it is applied inside the scrolled content and
            // scrolls with it.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = uiState.name)
                Spacer(modifier = Modifier.height(16.dp))

                val context = LocalContext.current
                // remember keeps the same TextView across recompositions, so the factory only
                // returns that instance, and update re-applies text, size and links whenever
                // uiState changes.
                val textView = remember {
                    TextView(context)
                }

                // addLinks runs after the text is set because it scans the view's current text and
                // adds URL spans to it; LinkMovementMethod is what makes those spans respond to
                // taps.
                AndroidView(
                    factory = { textView },
                    update = { view ->
                        view.text = uiState.license
                        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        LinkifyCompat.addLinks(view, Linkify.WEB_URLS)
                        view.movementMethod = LinkMovementMethod.getInstance()
                    }
                )
            }
        }

        is LicenseViewModel.UiState.Error -> {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Shows a fixed message; the throwable held by the Error state is not displayed.
                Text(text = "エラーが発生しました", color = Color.Red)
            }
        }
    }
}
