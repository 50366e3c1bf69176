/*
 * Builds a RenderRequest from the target's drawable, the source's payload, config value, size and
 * cache flag, then hands it to the target callback that matches the source's runtime type.
 */
package render

import request.RenderRequest
import acquisition.DirectAcquisition
import acquisition.MainNavigator
import acquisition.RouletteAcquisitionComponent

class RenderTask : Renderer {
    /**
     * Both target and source must be assigned before render is called, or reading them throws.
     */
    lateinit var target: RenderTarget
    lateinit var source: RouletteAcquisitionComponent

    var size: Int = 0
        private set
    var isCached: Boolean = false
        private set

    override fun render() {
        val rrq = RenderRequest(
            target.drawable,
            source.payload(),
            source.config().value(),
            size,
            // false only for a direct acquisition that is forced
            !((source is DirectAcquisition) && (source as? DirectAcquisition)?.isForced() == true),
            isCached
        )
        when(source) {
            is DirectAcquisition -> target.onDirect(rrq)
            is MainNavigator -> target.onNavigate(rrq)
        }
    }
}
