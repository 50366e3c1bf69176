/*
 * Defines one render operation and a factory whose shared default instance creates SimpleRenderer
 * objects.
 */
package render

import acquisition.RouletteAcquisitionComponent

interface Renderer {

    interface RendererFactory {
        fun create(target: RenderTarget, source: RouletteAcquisitionComponent): Renderer

        companion object {
            @JvmField
            val defaultFactory: RendererFactory = SimpleRenderer.DefaultRendererFactory()
        }
    }

    fun render()
}
