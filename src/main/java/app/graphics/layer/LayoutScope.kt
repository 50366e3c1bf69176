package app.graphics.layer

import O0.v_2

/**
 * 描画に使用するサイズ・密度・レイアウト方向を提供するスコープ。
 */
interface LayoutScope {

    /**
     * 内部で使用されている密度
     */
    val density: O0.e_2

    /**
     * レイアウトに使用されているサイズ。
     */
    val size: Long

    /**
     * 内部で使用されているレイアウト方向
     */
    val layoutDirection: v_2
}
