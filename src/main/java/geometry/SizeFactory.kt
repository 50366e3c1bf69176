package geometry

/** Rect2.getSize and rectFromOffsetAndSize use Compose's Size. */
typealias Size = androidx.compose.ui.geometry.Size

object SizeFactory {
    fun pack(width: Float, height: Float): Size = androidx.compose.ui.geometry.Size(width, height)
}
