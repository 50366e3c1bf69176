/*
 * Reads an XML resource, finds the first clip-path element and parses its pathData into a Path
 * that serves as the view's outline. createFromXml does the parsing once and falls back to the
 * stock background outline when the resource has no clip-path or fails to parse. getOutline then
 * runs on each outline request, scaling the stored path to the view's current drawing rect. The
 * stored path is never changed; each call builds a fresh scaled copy.
 */
package app.ui4

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Path
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.graphics.PathParser
import logging.Logger
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/** A [ViewOutlineProvider] that uses a clip path, scaled to the view, as outline */
class ClipPathOutlineProvider private constructor(private val clipPath: Path) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        // Get the view's drawing bounds
        val tmpRect = Rect()
        view.getDrawingRect(tmpRect)

        val displayMetrics = view.context.resources.displayMetrics

        // Scale the original path to the drawing bounds
        val tmpPath = Path().apply {
            // Scale is drawing size divided by the background's intrinsic size, times density, so
            // the view needs a background with non-zero intrinsic size; for example, width 200 px,
            // intrinsic width 100 and density 2 give an x scale of 200 / 100 * 2 = 4.
            addPath(clipPath, Matrix().apply {
                setScale(
                    tmpRect.width().toFloat() / view.background.intrinsicWidth * displayMetrics.density,
                    tmpRect.height().toFloat() / view.background.intrinsicHeight * displayMetrics.density
                )
            })
        }

        // Outline.setPath is only available from API 30; earlier versions take a convex path.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            outline.setConvexPath(tmpPath)
        } else {
            outline.setPath(tmpPath)
        }
    }

    companion object {

        @SuppressLint("ResourceType")
        fun createFromXml(res: Resources, resId: Int): ViewOutlineProvider {
            val parser = res.getXml(resId)
            try {
                var type: Int
                do {
                    // Skips the prolog and any text until the first start tag, or stops at the end
                    // of the document.
                    type = parser.next()
                } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) // Find first tag
                if (type != XmlPullParser.START_TAG) {
                    throw XmlPullParserException("No start tag found")
                }

                // A well-formed resource that has no clip-path element also yields the background
                // outline.
                val border = findClipPath(parser)
                    ?: return ViewOutlineProvider.BACKGROUND
                return ClipPathOutlineProvider(border)
            } catch (e: XmlPullParserException) {
                Logger.e(e, "parser error")
            } catch (e: IOException) {
                Logger.e(e, "parser error")
            } finally {
                // Runs on every exit, including both returns inside the try block.
                parser.close()
            }
            // Reached only after one of the caught parse or I/O errors.
            return ViewOutlineProvider.BACKGROUND
        }

        @SuppressLint("RestrictedApi")
        private fun findClipPath(parser: XmlPullParser): Path? {
            var eventType = parser.eventType
            // With the root tag at depth 1, initialDepth is 2, so the loop walks the whole subtree
            // and stops at the root's own end tag (depth 1) or at the end of the document.
            val initialDepth = parser.depth + 1
            while ((eventType != XmlPullParser.END_DOCUMENT) && (parser.depth >= initialDepth || (eventType != XmlPullParser.END_TAG))) {
                // The root tag is checked too, and the first clip-path in document order wins.
                if (eventType == XmlPullParser.START_TAG && parser.name == "clip-path") {
                    return PathParser.createPathFromPathData(
                        parser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData")
                    )
                }
                eventType = parser.next()
            }
            return null
        }
    }
}
