package app.blur

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.ViewGroup
import eightbitlab.com.blurview.BlurView
import s.a.a.h_2

fun BlurView.setupBlur(
    rootView: ViewGroup?,
    blurRadius: Float = 16f,
    frameClearDrawable: Drawable = ColorDrawable(Color.TRANSPARENT)
) {
    // With a null root the blur is left unconfigured.
    val context = rootView?.context ?: return
    this.b(rootView, createBlurAlgorithm(context))
        .c(frameClearDrawable)
        .f(blurRadius)
        .a(true)
}

private fun createBlurAlgorithm(context: Context): s.a.a.a {
    // Up to API 30 uses h_2; newer versions use HardwareBlurAlgorithm.
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
        h_2(context)
    } else {
        HardwareBlurAlgorithm()
    }
}
