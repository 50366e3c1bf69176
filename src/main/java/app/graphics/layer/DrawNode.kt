/*
 * Declares a modifier element that draws itself into a given ContentDrawScope.
 */
package app.graphics.layer

/**
 * 描画可能
 */
interface DrawNode : androidx.compose.ui.Modifier.Element {

    fun draw(drawContext: androidx.compose.ui.graphics.drawscope.ContentDrawScope)
}
