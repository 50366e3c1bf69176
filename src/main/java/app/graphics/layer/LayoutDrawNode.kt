/*
 * A DrawNode that also accepts a LayoutScope through attach.
 */
package app.graphics.layer

/**
 * [LayoutScope] を受け取る描画可能なノード
 */
interface LayoutDrawNode : DrawNode {

    fun attach(layoutScope: LayoutScope)
}
