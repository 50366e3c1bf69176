package palette

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** Colour of the coupon draw's highlight lines and of the double-chance box border. */
val HighlightColor = Color(0xFFFFC107)

val Colors.checkBoxRowBackground: Color get() = Color(0xFFF5F5F5)
val Colors.checkBoxUnchecked: Color get() = Color(0xFF9E9E9E)
