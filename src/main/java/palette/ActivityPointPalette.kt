package palette

import androidx.compose.material.Colors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Gradient of the earned part of the activity-point bars, light to deep blue. */
val activityPointGradientColors: List<Color> = listOf(Color(0xFF4FC3F7), Color(0xFF1565C0))

/** Track of the roulette bar and its labels. */
val Colors.activityPointTrack: Color
    get() = Color(0xFF616161)

/** The part of the bar held back for points that can no longer be earned. */
val ColorScheme.additionalProgressBackground: Color
    get() = Color(0xFFBBDEFB)
