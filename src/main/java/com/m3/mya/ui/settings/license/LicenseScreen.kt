/*
 * Shows the license screen as a loading spinner, a tappable list of license names, or an error
 * message, depending on the view model's state. The first overload collects that state and passes
 * it to the second, which draws only from the value it is given and reports taps through a
 * callback.
 */
package com.m3.mya.ui.settings.license

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.m3.mya.domain.model.LicenseMetadata

@Composable
fun LicenseScreen(
    viewModel: LicenseListViewModel,
    showLicence: (LicenseMetadata) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and the delegated value recomposes
    // this function on each new state.
    val uiState by viewModel.getUiState().collectAsStateWithLifecycle()

    // Passing the state in keeps the drawing overload free of any view model dependency.
    LicenseScreen(
        uiState = uiState,
        onClickLicense = showLicence
    )
}

@Composable
fun LicenseScreen(
    uiState: LicenseListViewModel.LicenseUiState,
    onClickLicense: (LicenseMetadata) -> Unit
) {
    when (uiState) {
        LicenseListViewModel.LicenseUiState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp),
                    strokeWidth = 2.dp
                )
            }
        }
        is LicenseListViewModel.LicenseUiState.LicenseList -> {
            LazyColumn {
                // Names serve as item keys, so each name must be unique in the list, because
                // LazyColumn rejects duplicate keys; all rows share one content type for reuse.
                items(
                    uiState.metadataList,
                    key = { it.name },
                    contentType = { "metadata" }
                ) { metadata ->
                    Text(
                        text = metadata.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onClickLicense(metadata) }
                            .padding(
                                horizontal = 12.dp,
                                vertical = 16.dp
                            ),
                        fontSize = 16.sp
                    )
                    // A divider follows every row, including the last.
                    Divider(thickness = 0.5.dp)
                }
            }
        }
        is LicenseListViewModel.LicenseUiState.Error -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // A fixed message is shown; nothing from the Error state is displayed.
                Text(
                    text = "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f",
                    color = Color.Red
                )
            }
        }
    }
}
