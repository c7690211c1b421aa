package app.start

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.io.File

/**
 * The start command (README): Robolectric creates the App from the manifest and runs its start-up,
 * with the stand-in server (stubs/standin/server) answering the app's requests; then the launcher
 * screen opens. With -Ddeeplink=URL, the terms are agreed on the launcher's dialog first, as a new
 * user does, and the link then goes to the activity that the manifest names for it. Screens that
 * are started are followed; the last one's view tree, with the dialogs showing over it, goes to
 * target/start/screen.txt and its picture to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartMain {

    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val report by lazy { StringBuilder("application: ${app.javaClass.name}\n") }

    @Test
    fun start() {
        val server = StandInServer().start()
        try {
            show(run())
        } finally {
            server.stop()
        }
    }

    private fun run(): Activity? {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (launch == null) report.append("no launcher activity in the manifest\n")
        var activity = follow(launch)
        val link = System.getProperty("deeplink")
        if (!link.isNullOrBlank()) {
            val agree = app.getString(com.jaldara.cn.R.string.privacy_agree)
            val button = dialogsOver(activity).firstNotNullOfOrNull { find(it.window!!.decorView, agree) }
            if (button != null) {
                report.append("agrees: \"$agree\"\n")
                button.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(activity).nextStartedActivity?.let { report.append("  (it starts ${it.component?.className})\n") }
            }
            activity = follow(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)) ?: activity
        }
        return activity
    }

    /** Opens the activity that the manifest names for intent and the ones it starts (up to five). */
    private fun follow(first: Intent?): Activity? {
        var intent = first
        var activity: Activity? = null
        var hops = 0
        while (intent != null && hops++ < 5) {
            val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            if (info == null) {
                report.append("no activity in the manifest for $intent\n")
                break
            }
            report.append("opens ${info.name}\n")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<out Activity>
            activity = Robolectric.buildActivity(type, intent.setClassName(app, info.name)).setup().get()
            // The screen's requests are answered on other threads: their results are let in for a while.
            repeat(SETTLE_STEPS) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            intent = shadowOf(activity).nextStartedActivity
        }
        return activity
    }

    private fun show(activity: Activity?) {
        val out = File("target/start").apply { mkdirs() }
        val root = activity?.window?.decorView
        if (root != null) {
            report.append("screen: ${activity.javaClass.name}\n")
            dump(root, "", report)
            root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, WIDTH, HEIGHT)
            val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            for (dialog in dialogsOver(activity)) {
                report.append("dialog: ${dialog.javaClass.name}\n")
                dump(dialog.window!!.decorView, "", report)
                draw(dialog, canvas)
            }
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        File(out, "screen.txt").writeText(report.toString())
        print(report)
    }

    /** The dialogs of activity that are showing, oldest first. */
    private fun dialogsOver(activity: Activity?): List<Dialog> = ShadowDialog.getShownDialogs().filter {
        var context = it.context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        it.isShowing && context === activity
    }

    /** Draws dialog's window as the window manager places it: its size, gravity and dimmed backdrop. */
    private fun draw(dialog: Dialog, canvas: Canvas) {
        val window = dialog.window ?: return
        val attrs = window.attributes
        if (attrs.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
            canvas.drawColor(Color.argb((attrs.dimAmount * 255).toInt(), 0, 0, 0))
        }
        val view = window.decorView
        view.measure(spec(attrs.width, WIDTH), spec(attrs.height, HEIGHT))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val frame = Rect()
        Gravity.apply(attrs.gravity, view.measuredWidth, view.measuredHeight, Rect(0, 0, WIDTH, HEIGHT), frame)
        canvas.save()
        canvas.translate(frame.left.toFloat(), frame.top.toFloat())
        view.draw(canvas)
        canvas.restore()
    }

    private fun spec(size: Int, max: Int) = when (size) {
        ViewGroup.LayoutParams.MATCH_PARENT -> View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY)
        ViewGroup.LayoutParams.WRAP_CONTENT -> View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST)
        else -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
    }

    /** The shown view under view whose text is text. */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun dump(view: View, indent: String, out: StringBuilder) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        out.append("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text\n")
        if (view is ViewGroup) (0 until view.childCount).forEach { dump(view.getChildAt(it), "$indent  ", out) }
    }

    companion object {
        private const val WIDTH = 1080
        private const val HEIGHT = 1920
        private const val SETTLE_STEPS = 40
    }
}
