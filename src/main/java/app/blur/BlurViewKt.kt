/*
 * Attaches a live blur to a BlurView. It picks a blur algorithm by Android API level, then sets up
 * the view against the given root with a frame-clear drawable, a radius and automatic updates.
 */
package app.blur

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.ViewGroup
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderScriptBlur

fun BlurView.setupBlur(
    rootView: ViewGroup?,
    blurRadius: Float = 16f,
    frameClearDrawable: Drawable = ColorDrawable(Color.TRANSPARENT)
) {
    // If the root is null, setup is skipped and the BlurView stays unconfigured.
    val context = rootView?.context ?: return
    this.setupWith(rootView, createBlurAlgorithm(context))
        .setFrameClearDrawable(frameClearDrawable)
        .setBlurRadius(blurRadius)
        .setBlurAutoUpdate(true)
}

private fun createBlurAlgorithm(context: Context): BlurAlgorithm {
    // Up to API 30 uses RenderScriptBlur; newer versions use HardwareBlurAlgorithm.
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
        RenderScriptBlur(context)
    } else {
        // Used only when the API level is above R.
        HardwareBlurAlgorithm()
    }
}
