package app.start

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import java.io.File

/**
 * The start command (README): Robolectric creates the App from the manifest and runs its start-up,
 * with the stand-in server (stubs/standin/server) answering the app's requests; the host (AppHost)
 * creates the manifest's providers and opens the launcher screen. With -Ddeeplink=URL and/or
 * -Dsignin=USER:PASSWORD, the terms are agreed on the launcher's dialog first, as a new user does, the
 * member signs in on the sign-in page, and the link then goes to the activity that the manifest names
 * for it. Screens that are started are followed; the last one's view tree, with the dialogs showing
 * over it, goes to target/start/screen.txt and its picture to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartMain {

    private val host = AppHost()
    private val report = host.report

    @Test
    fun start() {
        val server = StandInServer().start()
        try {
            report.append("application: ${host.app.javaClass.name}\n")
            show(host.start(System.getProperty("deeplink"), System.getProperty("signin")))
        } finally {
            server.stop()
        }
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
            for (dialog in host.dialogsOver(activity)) {
                report.append("dialog: ${dialog.javaClass.name}\n")
                dump(dialog.window!!.decorView, "", report)
                draw(dialog, canvas)
            }
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        File(out, "screen.txt").writeText(report.toString())
        print(report)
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

    private fun dump(view: View, indent: String, out: StringBuilder) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        out.append("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text\n")
        if (view is ViewGroup) (0 until view.childCount).forEach { dump(view.getChildAt(it), "$indent  ", out) }
    }

    companion object {
        private const val WIDTH = 1080
        private const val HEIGHT = 1920
    }
}
