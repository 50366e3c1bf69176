package app.graphics.layer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * 描画に使用するサイズ・密度・レイアウト方向を提供するスコープ。
 */
interface LayoutScope {

    /**
     * 内部で使用されている密度
     */
    val density: Density

    /**
     * レイアウトに使用されているサイズ。
     */
    val size: Size

    /**
     * 内部で使用されているレイアウト方向
     */
    val layoutDirection: LayoutDirection
}
