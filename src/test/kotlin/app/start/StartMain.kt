package app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): Robolectric creates the App from the manifest and runs its start-up;
 * then the launcher screen opens, or the deep link given as -Ddeeplink=URL goes to the activity
 * that the manifest names for it. Screens that it starts are followed; the last one's view tree
 * goes to target/start/screen.txt and its picture to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartMain {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val out = File("target/start").apply { mkdirs() }
        val report = StringBuilder("application: ${app.javaClass.name}\n")
        val link = System.getProperty("deeplink")
        var intent: Intent? = if (link.isNullOrBlank()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        }
        if (intent == null) report.append("no launcher activity in the manifest\n")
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
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(activity).nextStartedActivity
        }
        val root = activity?.window?.decorView
        if (root != null) {
            report.append("screen: ${activity!!.javaClass.name}\n")
            dump(root, "", report)
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        File(out, "screen.txt").writeText(report.toString())
        print(report)
    }

    private fun dump(view: View, indent: String, out: StringBuilder) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: ""
        out.append("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text\n")
        if (view is ViewGroup) (0 until view.childCount).forEach { dump(view.getChildAt(it), "$indent  ", out) }
    }
}
