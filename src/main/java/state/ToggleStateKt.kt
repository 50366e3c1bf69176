package state

/**
 * true maps to On and false to Off; no other state results.
 */
fun Boolean.toState(): ToggleState = if (this)
    ToggleState.On
else
    ToggleState.Off
