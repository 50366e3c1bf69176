package theme

import androidx.compose.material.Colors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The bar once every point of the day is earned. */
val Colors.activityPointCompleted: Color
    get() = Color(0xFFFFA000)

val ColorScheme.completedProgressColor: Color
    get() = Color(0xFFFFA000)

/** Roulette result balloons: a win and a miss. */
val ColorScheme.positiveContainer: Color
    get() = Color(0xFF2E7D32)

val ColorScheme.negativeContainer: Color
    get() = Color(0xFF757575)
