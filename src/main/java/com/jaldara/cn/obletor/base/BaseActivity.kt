/*
 * Extends the shared base activity with lazy access to the application instance and a helper that
 * lets content draw behind a transparent status bar.
 */
package com.jaldara.cn.obletor.base

import android.graphics.Color
import android.view.View
import android.view.WindowManager
import app.core.MainApplication

abstract class BaseActivity : com.jaldara.cn.baselib.base.BaseActivity() {

  val app by lazy { MainApplication.getInstance() }

  fun setTransparentStatusBar() {
    window.apply {
      // Translucency must be cleared and system bar backgrounds enabled, or the transparent status
      // bar color set below has no effect.
      clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
      addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      decorView.systemUiVisibility =
          (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
      decorView.systemUiVisibility =
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
      statusBarColor = Color.TRANSPARENT
    }
  }
}
