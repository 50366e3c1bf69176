/*
 * Fills the available space with a centred column holding an error message and a button that calls
 * onRefresh. It keeps no state, and retrying is entirely up to the caller's callback.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.TextSecondary

/** The whole-screen error state: a message and a button that loads again. */
@Composable
fun ErrorContent(onRefresh: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, then fillMaxSize and 24dp padding, so the centring
    // applies inside the padded area.
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(app.R.string.customize_area_error), color = TextSecondary)
        // Each press calls onRefresh directly; nothing here disables the button or prevents
        // repeated presses.
        Button(onClick = onRefresh, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(app.R.string.reload))
        }
    }
}
