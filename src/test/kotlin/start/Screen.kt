package start

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationBarView
import org.robolectric.Shadows.shadowOf

/**
 * One thing on the screen: its printed line, the names that `tap` and `type` find it by, what a touch does, and the view
 * that a finger would touch for it (null where the touch is not a view's: Compose nodes, menu items, links).
 */
class Element(val line: String, val names: List<String>, val tap: (() -> Unit)?, val type: ((String) -> Unit)?, val view: View? = null)

/** One window of the screen (the activity, then the dialogs and popups over it) and what it shows. */
class Window(val label: String, val root: View, val elements: List<Element>)

/**
 * Reads what a phone's screen shows: the top activity's window and the windows over it (dialogs, dialog fragments,
 * popups), each as the texts of the views that lie (at least in part) within it (id entry names, hints, checked states, bottom-navigation and toolbar
 * menu titles, tab badges) and its Compose text through the semantics tree; and what a finger can move there.
 */
object ScreenReader {
    /** Something that scrolls: its size on the screen and how a finger moves it by (dx, dy) pixels. */
    class Scroller(val width: Int, val height: Int, val by: (Int, Int) -> Unit)

    fun windows(activity: Activity, activityDecors: Collection<View>): List<Window> {
        val decor = activity.window.decorView
        val roots = WindowManagerGlobal.getInstance().windowViews
        val over = roots.drop(roots.indexOf(decor) + 1).filter { it.isShown && it !in activityDecors }
        return listOf(Window(activity.javaClass.name, decor, read(decor))) + over.map { root ->
            val type = (root.layoutParams as? WindowManager.LayoutParams)?.type ?: 0
            val sub = type in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW
            Window(if (sub) "popup" else "dialog", root, read(root))
        }
    }

    fun read(root: View): List<Element> = mutableListOf<Element>().also { walk(root, it) }

    private fun walk(view: View, out: MutableList<Element>) {
        if (!inView(view)) return
        val id = idName(view)
        val desc = view.contentDescription?.toString()?.takeIf { it.isNotBlank() }
        when (view) {
            is ViewRootForTest -> compose(view.semanticsOwner.rootSemanticsNode, out, visibleBounds(view))
            is NavigationBarView -> return tabs(view, out)
            is ActionMenuView -> return
            is WebView -> out += Element(line("web", shadowOf(view).lastLoadedUrl, id), listOfNotNull(id), null, null)
            is EditText -> {
                val hint = view.hint?.toString()
                out += Element(line("field", view.text.toString(), id, hint?.let { "hint \"$it\"" }, enabled(view)),
                    listOfNotNull(id, hint, desc, view.text.toString()), click(view), { text -> view.setText(text) }, view)
            }
            is CompoundButton -> out += Element(
                line("check [${if (view.isChecked) "x" else " "}]", view.text.toString(), id, enabled(view)),
                listOfNotNull(view.text.toString(), id, desc), click(view), null, view)
            is TextView -> {
                val text = view.text?.toString().orEmpty()
                if (text.isNotBlank() || (view.isClickable && (id != null || desc != null))) {
                    out += Element(line(if (view.isClickable) "button" else "text", text.ifBlank { desc }, id, enabled(view)),
                        listOfNotNull(text, id, desc), click(view), null, view)
                }
                // A link inside the text: a touch on its words goes to the text's movement method, which runs it.
                (view.text as? Spanned)?.let { spanned ->
                    spanned.getSpans(0, spanned.length, ClickableSpan::class.java).forEach { span ->
                        val words = spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString()
                        out += Element(line("link", words, null), listOf(words), { touch(view, spanned.getSpanStart(span), spanned.getSpanEnd(span)) }, null)
                    }
                }
            }
            is ImageView -> if (desc != null || (view.isClickable && id != null)) {
                out += Element(line(if (view.isClickable) "button" else "image", desc, id, enabled(view)),
                    listOfNotNull(desc, id), click(view), null, view)
            }
            is ProgressBar -> if (view.isIndeterminate) out += Element(line("loading", null, id), listOfNotNull(id), null, null)
        }
        if (view is ViewGroup && view !is WebView) {
            // A clickable group with a word of its own (a card) is a button by it, before the texts that it holds.
            val named = view.isClickable && desc != null
            if (named) out += Element(line("button", desc, id, enabled(view)), listOfNotNull(desc, id), click(view), null, view)
            val before = out.size
            for (i in 0 until view.childCount) walk(view.getChildAt(i), out)
            // A clickable group that shows no text of its own (an icon button, a card of images) is a button by its id.
            if (!named && out.size == before && view.isClickable && id != null) {
                out += Element(line("button", desc, id, enabled(view)), listOfNotNull(desc, id), click(view), null, view)
            }
        }
        if (view is Toolbar) toolbarMenu(view, out)
    }

    /** The views and Compose nodes under ROOT that can scroll in DIR (1: on, -1: back), outer ones first. */
    fun scrollers(root: View, horizontal: Boolean, dir: Int): List<Scroller> = mutableListOf<Scroller>().also { scrollers(root, horizontal, dir, it) }

    private fun scrollers(view: View, horizontal: Boolean, dir: Int, out: MutableList<Scroller>) {
        if (!inView(view)) return
        val pager = view.parent as? ViewPager2
        if (if (horizontal) view.canScrollHorizontally(dir) else view.canScrollVertically(dir)) {
            if (pager == null || pager.isUserInputEnabled) out += Scroller(view.width, view.height) { dx, dy ->
                when {
                    pager != null -> pager.setCurrentItem(pager.currentItem + dir, true) // a swipe turns one page
                    view is AbsListView -> view.scrollListBy(dy)
                    else -> view.scrollBy(dx, dy)
                }
            }
        }
        if (view is ViewRootForTest) composeScrollers(view.semanticsOwner.rootSemanticsNode, horizontal, dir, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) scrollers(view.getChildAt(i), horizontal, dir, out)
    }

    private fun composeScrollers(node: SemanticsNode, horizontal: Boolean, dir: Int, out: MutableList<Scroller>) {
        val range = node.config.getOrNull(if (horizontal) SemanticsProperties.HorizontalScrollAxisRange else SemanticsProperties.VerticalScrollAxisRange)
        val scrollBy = node.config.getOrNull(SemanticsActions.ScrollBy)?.action
        if (range != null && scrollBy != null && (if (dir > 0) range.value() < range.maxValue() else range.value() > 0)) {
            out += Scroller(node.size.width, node.size.height) { dx, dy -> scrollBy(dx.toFloat(), dy.toFloat()) }
        }
        node.children.forEach { composeScrollers(it, horizontal, dir, out) }
    }

    /**
     * The pull-to-refresh container under ROOT that a finger's pull down would refresh (on, and at its top), or a Compose
     * root whose vertical scroller is at its top (a pull that the scroller leaves goes to `Modifier.pullRefresh`).
     */
    fun pullToRefresh(root: View): View? {
        if (!root.isShown) return null
        if (root is SwipeRefreshLayout && root.isEnabled && !root.isRefreshing && !root.canChildScrollUp()) return root
        if (root is ViewRootForTest && atTop(root.semanticsOwner.rootSemanticsNode) == true) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) pullToRefresh(root.getChildAt(i))?.let { return it }
        return null
    }

    /** Whether the vertical scrollers under NODE are all at their top (null: there is none). */
    private fun atTop(node: SemanticsNode): Boolean? {
        val here = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { it.value() <= 0f }
        return (listOfNotNull(here) + node.children.mapNotNull(::atTop)).takeIf { it.isNotEmpty() }?.all { it }
    }

    private fun tabs(view: NavigationBarView, out: MutableList<Element>) {
        val menu = view.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (!item.isVisible) continue
            val id = idName(view, item.itemId)
            val itemView = view.findViewById<View>(item.itemId)
            val badge = view.getBadge(item.itemId)?.takeIf { it.isVisible }?.let { if (it.hasNumber()) "badge ${it.number}" else "badge" }
            out += Element(line("tab", item.title?.toString(), id, badge, if (item.itemId == view.selectedItemId) "(selected)" else null),
                listOfNotNull(item.title?.toString(), id),
                { itemView?.performClick() ?: run { view.selectedItemId = item.itemId } }, null, itemView)
        }
    }

    private fun toolbarMenu(view: Toolbar, out: MutableList<Element>) {
        val menu = view.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (!item.isVisible) continue
            val id = idName(view, item.itemId)
            out += Element(line("menu", item.title?.toString(), id), listOfNotNull(item.title?.toString(), id),
                { menu.performIdentifierAction(item.itemId, 0) }, null)
        }
    }

    /**
     * Shown, and at least in part within the window (not scrolled away, not a pager's page beside the current one). The
     * host gives a WebView no frame (its provider sets none), so a web view lies where its parent does.
     */
    private fun inView(view: View): Boolean = view.isShown &&
        if (view is WebView) (view.parent as? View)?.let(::inView) == true else view.getGlobalVisibleRect(Rect())

    /** The part of VIEW within the window, in its own pixels (Compose's root coordinates). */
    private fun visibleBounds(view: View) = Rect().also { view.getLocalVisibleRect(it) }.let {
        ComposeRect(it.left.toFloat(), it.top.toFloat(), it.right.toFloat(), it.bottom.toFloat())
    }

    /**
     * Compose: the merged semantics tree, one line for each node within VISIBLE that shows text or takes a touch. Bounds
     * are the root's (those in the window come from a position that only drawing updates, stale after a list scrolls).
     */
    private fun compose(node: SemanticsNode, out: MutableList<Element>, visible: ComposeRect) {
        val bounds = node.boundsInRoot
        if (bounds.right <= visible.left || bounds.left >= visible.right || bounds.bottom <= visible.top || bounds.top >= visible.bottom) return
        val c = node.config
        val text = c.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.takeIf { it.isNotBlank() }
        val editable = c.getOrNull(SemanticsProperties.EditableText)?.text
        val desc = c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.takeIf { it.isNotBlank() }
        val tag = c.getOrNull(SemanticsProperties.TestTag)
        val onClick = c.getOrNull(SemanticsActions.OnClick)
        val setText = c.getOrNull(SemanticsActions.SetText)
        val state = when (c.getOrNull(SemanticsProperties.ToggleableState)) {
            ToggleableState.On -> "[x]"
            ToggleableState.Off -> "[ ]"
            ToggleableState.Indeterminate -> "[-]"
            null -> null
        }
        val role = c.getOrNull(SemanticsProperties.Role)
        val extras = listOfNotNull(
            if (c.getOrNull(SemanticsProperties.Selected) == true) "(selected)" else null,
            if (c.contains(SemanticsProperties.Disabled)) "(disabled)" else null,
        ).joinToString(" ").ifEmpty { null }
        val loading = c.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate
        val kind = when {
            loading -> "loading"
            setText != null || editable != null -> "field"
            state != null -> "check $state"
            role == Role.Tab -> "tab"
            onClick != null -> "button"
            text == null && desc != null -> "image"
            else -> "text"
        }
        val shown = if (kind == "field") editable.orEmpty() else text ?: desc
        if (shown != null || onClick != null || setText != null || loading) {
            val label = if (kind == "field" && text != null) "label \"$text\"" else null
            out += Element(line(kind, shown, tag, label, extras), listOfNotNull(text, editable, desc, tag),
                clickOf(node), setText?.action?.let { set -> { value: String -> set(AnnotatedString(value)) } })
        }
        // A node that merges its descendants keeps as children those that take touches of their own (a check box in a card).
        node.children.forEach { compose(it, out, visible) }
    }

    /** A touch on a Compose node reaches the nearest node (itself or a parent) that is clickable. */
    private fun clickOf(node: SemanticsNode): (() -> Unit)? {
        var n: SemanticsNode? = node
        while (n != null) {
            n.config.getOrNull(SemanticsActions.OnClick)?.action?.let { action -> return { action() } }
            n = n.parent
        }
        return null
    }

    /** The view that a touch on VIEW is for: the nearest one (itself or a parent) that is clickable. */
    fun clickTarget(view: View): View? {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v
    }

    /** The view that a finger put down at (X, Y) of ROOT's window reaches: the topmost clickable one that is shown there. */
    fun touchTarget(root: View, x: Int, y: Int): View? {
        if (!root.isShown) return null
        val at = IntArray(2).also { root.getLocationInWindow(it) }
        if (x < at[0] || y < at[1] || x >= at[0] + root.width || y >= at[1] + root.height) return null
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) touchTarget(root.getChildAt(i), x, y)?.let { return it }
        return root.takeIf { it.isClickable }
    }

    /** A touch on a view reaches the nearest view (itself or a parent) that is clickable, or the list row it is in. */
    private fun click(view: View): (() -> Unit)? {
        var v: View? = view
        while (v != null) {
            val target = v
            if (target.isClickable) return { if (target.isEnabled) target.performClick() } // a disabled view takes the touch and does nothing
            val parent = target.parent
            if (parent is AdapterView<*>) {
                return { parent.getPositionForView(target).let { parent.performItemClick(target, it, parent.getItemIdAtPosition(it)) } }
            }
            v = parent as? View
        }
        return null
    }

    /**
     * A finger put down and lifted on the words from START to END of VIEW's text; the text's movement method takes it.
     * The host's text layout (Robolectric's legacy graphics) can't tell where a character lies, so while the finger is
     * down the text lies on one line, a pixel a character (CharLayout), and the finger on the middle of the words.
     */
    private fun touch(view: TextView, start: Int, end: Int) {
        val layout = TextView::class.java.getDeclaredField("mLayout").apply { isAccessible = true }
        val real = layout.get(view)
        layout.set(view, CharLayout(view.text, view.paint))
        try {
            val time = SystemClock.uptimeMillis()
            val x = (start + end) / 2f + view.totalPaddingLeft - view.scrollX
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                MotionEvent.obtain(time, time, action, x, (view.totalPaddingTop - view.scrollY).toFloat(), 0)
                    .also { view.dispatchTouchEvent(it) }.recycle()
            }
        } finally {
            layout.set(view, real)
        }
    }

    /** TEXT on one line, character n at x = n. */
    private class CharLayout(text: CharSequence, paint: TextPaint) : Layout(text, paint, text.length, Alignment.ALIGN_NORMAL, 1f, 0f) {
        override fun getLineForVertical(vertical: Int) = 0
        override fun getOffsetForHorizontal(line: Int, horiz: Float) = horiz.toInt().coerceIn(0, text.length)
        override fun getLineCount() = 1
        override fun getLineTop(line: Int) = 0
        override fun getLineDescent(line: Int) = 0
        override fun getLineStart(line: Int) = if (line == 0) 0 else text.length
        override fun getParagraphDirection(line: Int) = DIR_LEFT_TO_RIGHT
        override fun getLineContainsTab(line: Int) = false
        override fun getLineDirections(line: Int): Directions = DIRS_ALL_LEFT_TO_RIGHT
        override fun getTopPadding() = 0
        override fun getBottomPadding() = 0
        override fun getEllipsisStart(line: Int) = 0
        override fun getEllipsisCount(line: Int) = 0
    }

    private fun enabled(view: View) = if (view.isEnabled) null else "(disabled)"

    private fun idName(view: View, id: Int = view.id): String? =
        if (id == View.NO_ID || id ushr 24 == 0) null else runCatching { view.resources.getResourceEntryName(id) }.getOrNull()

    private fun line(kind: String, text: String?, id: String?, vararg extras: String?): String =
        listOfNotNull(kind, text?.let { "\"" + it.replace("\n", "\\n") + "\"" }, id?.let { "#$it" }, *extras).joinToString(" ")
}
