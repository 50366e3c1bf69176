package acquisition

/**
 * A roulette acquisition that render.Renderer hands to its RenderTarget: shown in place
 * (DirectAcquisition) or through the main screen (MainNavigator).
 */
sealed interface RouletteAcquisitionComponent {
    fun payload(): Any

    fun config(): Config

    fun interface Config {
        fun value(): Any?
    }
}

interface DirectAcquisition : RouletteAcquisitionComponent {
    fun isForced(): Boolean
}

interface MainNavigator : RouletteAcquisitionComponent
