package start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.service.notification.StatusBarNotification
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.animation.Animation
import androidx.activity.ComponentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The app on a phone, under Robolectric: started as the launcher starts it, its activities followed as the system
 * follows them (a back stack; results handed back; launch flags), a touch screen (`tap`, `type`, `back`, `scroll`,
 * `swipe`), push messages and the notifications that the app posts, and what the screen shows. After each step it lets
 * the phone's time pass until the screen stops changing and the app's background work (coroutines, HTTP calls to the
 * stub server, a push being handled) is done, within bounds.
 */
class Phone private constructor(private val app: Application) {
    private class Entry(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int, val caller: Activity?) {
        val activity: Activity get() = controller.get()
        var paused = false
        var stopped = false
    }

    class NotOnScreen(message: String) : Exception(message)

    private val stack = mutableListOf<Entry>()
    private val notes = mutableListOf<String>()
    private var lastActivity: Activity? = null
    private var toasts = ShadowToast.shownToastCount()
    private var answered: ShadowActivity.PermissionsRequest? = null
    private val crashes = ConcurrentLinkedQueue<Throwable>()
    private val services = mutableListOf<ServiceController<out Service>>()
    private val notified = mutableListOf<StatusBarNotification>()
    private val viewAnimations = mutableListOf<Pair<View, Animation>>()
    private val endedAnimations: MutableSet<Animation> = Collections.newSetFromMap(WeakHashMap())

    /** The activity on top, or null once the app has closed. */
    val activity: Activity? get() = stack.lastOrNull()?.activity

    companion object {
        private const val STEP_MS = 100L
        private const val QUIET_MS = 2_000L
        private const val PHONE_TIME_MS = 10_000L
        private const val REAL_TIME_MS = 60_000L
        private const val REAL_QUIET_MS = 300L
        private const val PERMISSION = "permission"
        private const val MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        private val WORKERS = listOf("DefaultDispatcher-worker", "OkHttp http", "OkHttp Dispatcher", "stub-server", "push-message")
        private val SCHEDULER_BUSY = Regex("""(CPU|blocking|queue size|blocking tasks) = [1-9]|queues = \[[^\]]""")

        /**
         * Starts the app as a phone's launcher does: the manifest's MAIN/LAUNCHER activity, or with a link, an
         * ACTION_VIEW of it to the activity whose intent filter takes it.
         */
        fun launch(link: String? = null): Phone {
            StandIns.install()
            val app = RuntimeEnvironment.getApplication()
            return open(launchIntent(app, link))
        }

        /** The launcher's intent, or a link as another app opens it: an ACTION_VIEW (BROWSABLE) to the activity that takes it. */
        private fun launchIntent(app: Application, link: String?) = (if (link == null) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        }).setPackage(app.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /** Starts the activity that the intent names or resolves to. */
        fun open(intent: Intent): Phone {
            StandIns.install()
            // Frames come as the phone's time passes (settle), not at once: an endless animation would never let idling end.
            ShadowChoreographer.setPaused(true)
            StandIns.installProviders(RuntimeEnvironment.getApplication())
            return Phone(RuntimeEnvironment.getApplication()).apply {
                // An exception that nothing catches (in a coroutine, on a worker) would stop the app on a phone.
                Thread.setDefaultUncaughtExceptionHandler { _, e ->
                    e.printStackTrace()
                    crashes += e
                }
                start(intent, null, -1)
                settle()
            }
        }
    }

    /**
     * Whether a tap on a view is a finger's touch on the middle of it, which it must reach (not 0 px, within the window,
     * not under another view that takes the touch), rather than a click on the view; Compose nodes, menu items and links
     * are tapped as before.
     */
    var touches = false

    fun tap(target: String) {
        val element = find(target) { it.tap != null } ?: throw NotOnScreen("nothing to tap: $target")
        val view = element.view
        if (touches && view != null) touch(view, target) else element.tap!!()
        settle()
    }

    /** A finger put down and lifted on the middle of VIEW, through its window as a touch screen delivers it. */
    private fun touch(view: View, target: String) {
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2
        val y = at[1] + view.height / 2
        if (view.width == 0 || view.height == 0) throw NotOnScreen("$target is 0 px")
        if (x !in 0 until root.width || y !in 0 until root.height) throw NotOnScreen("$target is off the screen")
        val reached = ScreenReader.touchTarget(root, x, y)
        if (reached !== ScreenReader.clickTarget(view)) throw NotOnScreen("a touch on $target reaches ${reached ?: "nothing"}")
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, x.toFloat(), y.toFloat(), 0).also { root.dispatchTouchEvent(it) }.recycle()
        }
    }

    fun type(id: String, text: String) {
        val element = find(id) { it.type != null } ?: throw NotOnScreen("no text field: $id")
        element.type!!(text)
        settle()
    }

    /** Moves the scrollable view on top (the largest that can move that way) one screen down or up, as a finger does. */
    fun scroll(down: Boolean) {
        val dir = if (down) 1 else -1
        val scroller = largest(ScreenReader.scrollers(top(), horizontal = false, dir)) ?: throw NotOnScreen("nothing scrolls ${if (down) "down" else "up"}")
        scroller.by(0, dir * scroller.height)
        settle()
    }

    /**
     * A finger's swipe: left or right turns a pager's page (left shows the next) or moves a row that scrolls sideways;
     * down, at the top of a screen with pull-to-refresh, pulls it until it refreshes.
     */
    fun swipe(direction: String) {
        if (direction == "down") {
            val pull = ScreenReader.pullToRefresh(top()) ?: throw NotOnScreen("nothing to pull down here")
            drag(pull, pull.height / 2f)
        } else {
            val dir = when (direction) {
                "left" -> 1
                "right" -> -1
                else -> throw NotOnScreen("usage: swipe left|right|down")
            }
            val scroller = largest(ScreenReader.scrollers(top(), horizontal = true, dir)) ?: throw NotOnScreen("nothing to swipe $direction")
            scroller.by(dir * scroller.width, 0)
        }
        settle()
    }

    /**
     * A link opened in another app (as at launch, Phone.launch), or without one, the app's icon tapped on the launcher:
     * it starts the app once it has closed, and only brings a running app's task to the front (on the screen already).
     */
    fun open(link: String?) {
        if (link != null || stack.isEmpty()) start(launchIntent(app, link), null, -1)
        settle()
    }

    /** Delivers a data message to the app's messaging service, as the phone's push service does. */
    fun push(data: Map<String, String>) {
        val intent = Intent(MESSAGING_EVENT).setPackage(app.packageName)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        val info = app.packageManager.resolveService(intent, 0)?.serviceInfo ?: throw NotOnScreen("the app takes no push messages")
        val cls = javaClass.classLoader!!.loadClass(info.name).asSubclass(Service::class.java)
        services += Robolectric.buildService(cls, intent).create().startCommand(0, services.size + 1)
        settle()
        // The system ends a service that stopped itself.
        services.removeAll { service -> shadowOf(service.get()).isStoppedBySelf.also { if (it) service.destroy() } }
    }

    /** A touch on the newest notification in the shade: its content intent is sent, and an auto-cancel one goes. */
    fun tapNotification() {
        val shown = manager().activeNotifications.toList()
        val newest = notified.lastOrNull { n -> shown.any { it.id == n.id && it.tag == n.tag } } ?: throw NotOnScreen("no notification")
        if (newest.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager().cancel(newest.tag, newest.id)
        newest.notification.contentIntent?.send()
        settle()
    }

    /** The back key: the dialog or popup on top takes it, else the activity (its back callbacks, or it finishes). */
    fun back() {
        val top = stack.lastOrNull() ?: return
        val window = windows().drop(1).lastOrNull()
        if (window?.label == PERMISSION) {
            window.elements.last().tap!!()
        } else if (window != null) {
            val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView === window.root }
            if (dialog != null) dialog.onBackPressed() else window.root.let { root ->
                root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
        } else {
            val activity = top.activity
            val handled = activity.javaClass.getMethod("onBackPressed").declaringClass.name.let {
                !it.startsWith("android.") && !it.startsWith("androidx.")
            } || (activity as? ComponentActivity)?.onBackPressedDispatcher?.hasEnabledCallbacks() == true
            @Suppress("DEPRECATION")
            if (handled) activity.onBackPressed() else activity.finish()
        }
        settle()
    }

    /** Runs one line of the touch screen's commands and answers with what it did and the screen after it. */
    fun run(line: String): String {
        val rest = line.trim().substringAfter(' ', "").trim()
        try {
            when (line.trim().substringBefore(' ')) {
                "" -> return ""
                "tap" -> if (unquote(rest) == "notification") tapNotification() else tap(unquote(rest))
                "type" -> {
                    // ID is a word or a quoted phrase (a hint or label with spaces); TEXT is the rest of the line.
                    val end = when {
                        rest.startsWith('"') -> rest.indexOf('"', 1) + 1
                        ' ' in rest -> rest.indexOf(' ')
                        else -> rest.length
                    }
                    if (end <= 0) throw NotOnScreen("usage: type ID TEXT")
                    type(unquote(rest.substring(0, end)), unquote(rest.substring(end)))
                }
                "back" -> back()
                "scroll" -> scroll(rest != "up")
                "swipe" -> swipe(rest)
                "open" -> open(unquote(rest).ifEmpty { null })
                "push" -> push(Regex("""(\S+?)=("[^"]*"|\S*)""").findAll(rest).associate { it.groupValues[1] to unquote(it.groupValues[2]) })
                "screen" -> settle()
                else -> notes += "commands: tap TEXT-OR-ID, tap notification, type ID TEXT, back, scroll [up], swipe left|right|down, push KEY=VALUE ..., open [LINK], screen"
            }
        } catch (e: NotOnScreen) {
            notes += e.message!!
        } catch (e: Throwable) {
            e.printStackTrace()
            notes += "the app crashed: $e"
        }
        return "> ${line.trim()}\n" + screen()
    }

    /** What the screen shows now (and, first, what happened since the last look: pages left to other apps, toasts). */
    fun screen(): String {
        while (true) notes += "the app crashed: ${crashes.poll() ?: break}"
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            notes += "toast \"${ShadowToast.getTextOfLatestToast()}\""
        }
        notifications()
        val out = StringBuilder()
        notes.forEach { out.append(it).append('\n') }
        notes.clear()
        if (stack.isEmpty()) return out.append("(home screen: the app is closed)\n").toString()
        windows().forEachIndexed { i, window ->
            out.append(if (i == 0) "== ${window.label} ==\n" else "-- ${window.label} --\n")
            window.elements.forEach { out.append(it.line).append('\n') }
        }
        return out.toString()
    }

    /**
     * Lets the phone's time pass until the screen has stayed the same for a while (of the phone's time, and a little
     * of real time, so that a slow machine's pauses between two pieces of work don't end it) and no background work
     * runs; the real-time bound counts from the last change.
     */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var limit = System.currentTimeMillis() + REAL_TIME_MS
        var last = ""
        var quiet = 0L
        var quietSince = System.currentTimeMillis()
        var phoneTime = 0L
        drawPass()
        while (System.currentTimeMillis() < limit) {
            val busy = busy()
            if (busy) looper.idle() else looper.idleFor(Duration.ofMillis(STEP_MS)).also { phoneTime += STEP_MS }
            drawPass()
            val moved = follow()
            val now = windows().joinToString("\n") { w -> w.label + "\n" + w.elements.joinToString("\n") { it.line } }
            if (moved || now != last) limit = System.currentTimeMillis() + REAL_TIME_MS
            if (moved || busy || animating() || now != last) {
                quiet = 0
                quietSince = System.currentTimeMillis()
            } else {
                quiet += STEP_MS
            }
            last = now
            val realQuiet = System.currentTimeMillis() - quietSince >= REAL_QUIET_MS
            if ((quiet >= QUIET_MS && realQuiet) || (phoneTime >= PHONE_TIME_MS && !busy)) break
            Thread.sleep(if (busy) 20 else 2)
        }
    }

    /**
     * What a phone's draw pass does and Robolectric, which draws nothing, leaves out: Compose lays out what it recomposed
     * (AndroidComposeView does it as it draws), and a view whose view animation has ended is told so
     * (View.onAnimationEnd, which e.g. the pull-to-refresh spinner waits for).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun drawPass() {
        viewAnimations.removeAll { (view, animation) ->
            if (animation.hasEnded() && endedAnimations.add(animation)) {
                View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(view)
            }
            animation.hasEnded() || view.animation !== animation
        }
        fun scan(view: View) {
            if (view is ViewRootForTest && view.isAttachedToWindow) view.measureAndLayoutForTest()
            view.animation?.takeIf { it !in endedAnimations }?.let { animation ->
                if (viewAnimations.none { it.first === view && it.second === animation }) viewAnimations += view to animation
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) scan(view.getChildAt(i))
        }
        WindowManagerGlobal.getInstance().windowViews.forEach(::scan)
    }

    /** The notifications that the app posted since the last look and that the phone shows (their channel exists and is on). */
    private fun notifications() {
        val manager = manager()
        for (posted in manager.activeNotifications.sortedBy { it.postTime }) {
            if (notified.any { it.notification === posted.notification }) continue
            val channel = manager.getNotificationChannel(posted.notification.channelId)
            if (!manager.areNotificationsEnabled() || channel == null || channel.importance == NotificationManager.IMPORTANCE_NONE) continue
            notified += posted
            val extras = posted.notification.extras
            notes += "notification \"${extras.getCharSequence(Notification.EXTRA_TITLE) ?: ""}\" \"${extras.getCharSequence(Notification.EXTRA_TEXT) ?: ""}\""
        }
    }

    private fun manager() = app.getSystemService(NotificationManager::class.java)

    /** The window on top, which takes the touches. */
    private fun top(): View = windows().lastOrNull()?.root ?: throw NotOnScreen("the app is closed")

    /** Of the things that can move, the one that fills most of the screen (the innermost of equals). */
    private fun largest(scrollers: List<ScreenReader.Scroller>) =
        scrollers.maxOfOrNull { it.width * it.height }?.let { area -> scrollers.last { it.width * it.height == area } }

    /** A finger put down near the top of VIEW and drawn DY pixels down, then lifted. */
    private fun drag(view: View, dy: Float) {
        val down = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 10f
        val steps = 10
        fun touch(action: Int, step: Int) {
            val event = MotionEvent.obtain(down, down + step * 16L, action, x, y + dy * step / steps, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..steps) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, steps)
    }

    /** An animation (a spinning wheel, a transition) still runs: its end may move the app on. */
    private fun animating(): Boolean {
        val handler = Class.forName("android.animation.AnimationHandler").getMethod("getInstance").invoke(null)
        val callbacks = handler.javaClass.getDeclaredField("mAnimationCallbacks").apply { isAccessible = true }.get(handler)
        return (callbacks as List<*>).any { it != null }
    }

    private fun busy() = Thread.getAllStackTraces().keys.any { t ->
        t.state == Thread.State.RUNNABLE && WORKERS.any { t.name.startsWith(it) }
    } || SCHEDULER_BUSY.containsMatchIn(scheduler.toString())

    /**
     * The coroutine scheduler behind Dispatchers.Default and IO; its own account of its work ("CPU = 1, blocking = 0,
     * ... global blocking queue size = 0, ... blocking tasks = 0") counts work that is queued or between threads too.
     */
    private val scheduler: Any by lazy {
        val dispatcher = Class.forName("kotlinx.coroutines.scheduling.DefaultScheduler").getField("INSTANCE").get(null)
        dispatcher.javaClass.superclass.getDeclaredField("coroutineScheduler").apply { isAccessible = true }.get(dispatcher)
    }

    private fun decors(): List<View> = stack.map { it.activity.window.decorView }

    /** The screen's windows: the top activity's, those over it, and the system's dialog when the app asks for a permission. */
    private fun windows(): List<Window> {
        val top = stack.lastOrNull() ?: return emptyList()
        val windows = ScreenReader.windows(top.activity, decors())
        val request = shadowOf(top.activity).lastRequestedPermission?.takeIf { it !== answered } ?: return windows
        val permissions = request.requestedPermissions
        fun answer(allow: Boolean) {
            answered = request
            if (allow) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
            // Android 13 and later: the notification permission is the app's notifications being on or off
            if (Manifest.permission.POST_NOTIFICATIONS in permissions) shadowOf(manager()).setNotificationsEnabled(allow)
            val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            top.activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
        }
        return windows + Window(PERMISSION, top.activity.window.decorView, listOf(
            Element("text \"Allow ${permissions.joinToString { it.substringAfterLast('.') }}?\"", emptyList(), null, null),
            Element("button \"Allow\"", listOf("Allow"), { answer(true) }, null),
            Element("button \"Don't allow\"", listOf("Don't allow"), { answer(false) }, null),
        ))
    }

    /** What a touch finds: in the window on top (a dialog takes the touches), by name, then ignoring case, then in part. */
    private fun find(target: String, usable: (Element) -> Boolean): Element? {
        val elements = windows().lastOrNull()?.elements.orEmpty().filter(usable)
        return elements.firstOrNull { target in it.names }
            ?: elements.firstOrNull { e -> e.names.any { it.equals(target, ignoreCase = true) } }
            ?: elements.firstOrNull { e -> e.names.any { it.contains(target, ignoreCase = true) } }
    }

    /** The activities that the app started or finished since the last look, as the system would handle them. */
    private fun follow(): Boolean {
        var moved = false
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            val requestCode = lastActivity?.let { shadowOf(it).nextStartedActivityForResult?.requestCode } ?: -1
            start(intent, stack.lastOrNull()?.activity, requestCode)
            moved = true
        }
        while (true) {
            val done = stack.lastOrNull { it.activity.isFinishing || it.activity.isDestroyed } ?: break
            if (done === stack.last()) {
                pause(done)
                val below = stack.getOrNull(stack.size - 2)
                if (done.requestCode >= 0 && below != null && below.activity === done.caller) {
                    val result = shadowOf(done.activity)
                    shadowOf(below.activity).receiveResult(done.intent, result.resultCode, result.resultIntent)
                }
                below?.let(::resume)
            }
            destroy(done)
            moved = true
        }
        return moved
    }

    private fun start(intent: Intent, caller: Activity?, requestCode: Int) {
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return // the permission window (windows) asks
        val info = resolve(intent) ?: run {
            notes += "opens outside the app: ${intent.action ?: ""} ${intent.dataString ?: intent.component?.className ?: ""}".trim()
            return
        }
        val delivered = Intent(intent).setComponent(ComponentName(app.packageName, info.name))
        val cls = javaClass.classLoader!!.loadClass(info.name).asSubclass(Activity::class.java)
        val flags = intent.flags
        val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val singleTop = flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 || info.launchMode != ActivityInfo.LAUNCH_MULTIPLE
        val clearTop = flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || info.launchMode >= ActivityInfo.LAUNCH_SINGLE_TASK
        val top = stack.lastOrNull()
        val existing = when {
            flags and newTask == newTask -> -1
            clearTop -> stack.indexOfLast { it.activity.javaClass == cls }
            singleTop && top?.activity?.javaClass == cls -> stack.size - 1
            else -> -1
        }
        val removed = when {
            flags and newTask == newTask -> stack.toList()
            existing >= 0 -> stack.subList(if (singleTop) existing + 1 else existing, stack.size).toList()
            else -> emptyList()
        }
        top?.let(::pause)
        if (existing >= 0 && singleTop) {
            val entry = stack[existing]
            pause(entry)
            entry.controller.newIntent(delivered)
            resume(entry)
        } else {
            val controller = Robolectric.buildActivity(cls, delivered).setup()
            lastActivity = controller.get()
            stack += Entry(controller, intent, requestCode, caller)
        }
        if (top != null && top !in removed && top !== stack.last()) stop(top)
        removed.forEach(::destroy)
    }

    /** The app's activity for the intent: the one it names, else the one whose manifest intent filter takes it. */
    private fun resolve(intent: Intent): ActivityInfo? {
        val component = intent.component
        if (component != null) {
            if (component.packageName != app.packageName) return null
            return runCatching { app.packageManager.getActivityInfo(component, 0) }.getOrNull()
                ?: ActivityInfo().apply { name = component.className; packageName = app.packageName }
        }
        val info = app.packageManager.resolveActivity(Intent(intent).setPackage(app.packageName), 0)?.activityInfo
        return info?.takeIf { it.packageName == app.packageName }
    }

    private fun pause(entry: Entry) {
        if (!entry.paused) entry.controller.pause()
        entry.paused = true
    }

    private fun stop(entry: Entry) {
        pause(entry)
        if (!entry.stopped) entry.controller.stop()
        entry.stopped = true
    }

    private fun resume(entry: Entry) {
        if (entry.stopped) entry.controller.restart()
        if (entry.paused) entry.controller.resume()
        entry.paused = false
        entry.stopped = false
    }

    private fun destroy(entry: Entry) {
        stop(entry)
        entry.controller.destroy()
        stack.remove(entry)
    }

    private fun unquote(s: String) = s.trim().removeSurrounding("\"")
}
