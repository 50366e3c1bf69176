package app.entertainment.usecase

import android.net.Uri

/** Today's roulette bonus-up: the multiplier, whether the user's remaining points match, and the bonus page. */
data class RouletteResult(
    val multiple: Int,
    val isRemainingMatch: Boolean,
    val linkUrl: Uri,
)
