/*
 * Renders by passing the source's raw payload straight to the target, choosing onDirect or
 * onNavigate by the source's runtime type, without building a RenderRequest.
 */
package render

import acquisition.DirectAcquisition
import acquisition.MainNavigator
import acquisition.RouletteAcquisitionComponent

class SimpleRenderer internal constructor(
    private val target: RenderTarget, private val source: RouletteAcquisitionComponent):
        Renderer {
    class DefaultRendererFactory : Renderer.RendererFactory {
        override fun create(target: RenderTarget, source: RouletteAcquisitionComponent) =
            SimpleRenderer(target, source)
        /**
         * All DefaultRendererFactory instances compare equal and share one hash code, since the
         * class holds no state.
         */
        override fun equals(other: Any?): Boolean { return other is DefaultRendererFactory }
        override fun hashCode() = DefaultRendererFactory::class.hashCode()
    }

    override fun render() = when(source) {
        is DirectAcquisition -> target.onDirect(source.payload())
        is MainNavigator -> target.onNavigate(source.payload())
    }
}
