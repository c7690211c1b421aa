/*
 * Switches an activity's window to full screen with no title bar, optionally at full brightness,
 * and lets content reach short-edge display cutouts on Android P and later.
 */
package app.core

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

@Suppress("DEPRECATION")
fun Activity.setFullscreen(increaseBrightness: Boolean) {
  // Call this before setContentView, because requesting window features afterwards throws.
  requestWindowFeature(Window.FEATURE_NO_TITLE)
  if (increaseBrightness) window.attributes.screenBrightness = 1.0f
  window.setFlags(
    WindowManager.LayoutParams.FLAG_FULLSCREEN,
    WindowManager.LayoutParams.FLAG_FULLSCREEN
  )
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    window.attributes.layoutInDisplayCutoutMode =
      WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
  }
  window.decorView.systemUiVisibility =
    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
}
