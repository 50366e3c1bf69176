package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.navigation.NavigationBarView
import org.robolectric.Shadows.shadowOf

/** One thing on the screen: its printed line, the names that `tap` and `type` find it by, and what a touch does. */
class Element(val line: String, val names: List<String>, val tap: (() -> Unit)?, val type: ((String) -> Unit)?)

/** One window of the screen (the activity, then the dialogs and popups over it) and what it shows. */
class Window(val label: String, val root: View, val elements: List<Element>)

/**
 * Reads what a phone's screen shows: the top activity's window and the windows over it (dialogs, dialog fragments,
 * popups), each as its visible views' texts (id entry names, hints, checked states, bottom-navigation and toolbar
 * menu titles) and its Compose text through the semantics tree.
 */
object ScreenReader {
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
        if (!view.isShown) return
        val id = idName(view)
        val desc = view.contentDescription?.toString()?.takeIf { it.isNotBlank() }
        when (view) {
            is ViewRootForTest -> compose(view.semanticsOwner.rootSemanticsNode, out)
            is NavigationBarView -> return tabs(view, out)
            is ActionMenuView -> return
            is WebView -> out += Element(line("web", shadowOf(view).lastLoadedUrl, id), listOfNotNull(id), null, null)
            is EditText -> {
                val hint = view.hint?.toString()
                out += Element(line("field", view.text.toString(), id, hint?.let { "hint \"$it\"" }, enabled(view)),
                    listOfNotNull(id, hint, desc, view.text.toString()), click(view), { text -> view.setText(text) })
            }
            is CompoundButton -> out += Element(
                line("check [${if (view.isChecked) "x" else " "}]", view.text.toString(), id, enabled(view)),
                listOfNotNull(view.text.toString(), id, desc), click(view), null)
            is TextView -> {
                val text = view.text?.toString().orEmpty()
                if (text.isNotBlank() || (view.isClickable && (id != null || desc != null))) {
                    out += Element(line(if (view.isClickable) "button" else "text", text.ifBlank { desc }, id, enabled(view)),
                        listOfNotNull(text, id, desc), click(view), null)
                }
            }
            is ImageView -> if (desc != null || (view.isClickable && id != null)) {
                out += Element(line(if (view.isClickable) "button" else "image", desc, id, enabled(view)),
                    listOfNotNull(desc, id), click(view), null)
            }
            is ProgressBar -> if (view.isIndeterminate) out += Element(line("loading", null, id), listOfNotNull(id), null, null)
        }
        if (view is ViewGroup && view !is WebView) {
            val before = out.size
            for (i in 0 until view.childCount) walk(view.getChildAt(i), out)
            // A clickable group that shows no text of its own (an icon button, a card of images) is a button by its id.
            if (out.size == before && view.isClickable && (id != null || desc != null)) {
                out += Element(line("button", desc, id, enabled(view)), listOfNotNull(desc, id), click(view), null)
            }
        }
        if (view is Toolbar) toolbarMenu(view, out)
    }

    private fun tabs(view: NavigationBarView, out: MutableList<Element>) {
        val menu = view.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (!item.isVisible) continue
            val id = idName(view, item.itemId)
            out += Element(line("tab", item.title?.toString(), id, if (item.itemId == view.selectedItemId) "(selected)" else null),
                listOfNotNull(item.title?.toString(), id),
                { view.findViewById<View>(item.itemId)?.performClick() ?: run { view.selectedItemId = item.itemId } }, null)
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

    /** Compose: the merged semantics tree, one line for each node that shows text or takes a touch. */
    private fun compose(node: SemanticsNode, out: MutableList<Element>) {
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
        if (!c.isMergingSemanticsOfDescendants) node.children.forEach { compose(it, out) }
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

    private fun enabled(view: View) = if (view.isEnabled) null else "(disabled)"

    private fun idName(view: View, id: Int = view.id): String? =
        if (id == View.NO_ID || id ushr 24 == 0) null else runCatching { view.resources.getResourceEntryName(id) }.getOrNull()

    private fun line(kind: String, text: String?, id: String?, vararg extras: String?): String =
        listOfNotNull(kind, text?.let { "\"" + it.replace("\n", "\\n") + "\"" }, id?.let { "#$it" }, *extras).joinToString(" ")
}
