/*
 * Maps true to ToggleableState.On and false to Off, never Indeterminate.
 */
package state

import androidx.compose.ui.state.ToggleableState as ToggleState

fun Boolean.toState(): ToggleState = if (this)
    ToggleState.On
else
    ToggleState.Off
