/*
 * Adds view helpers for bold text, repeat-click suppression and shared click handlers.
 */
package app.util3

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.baselib.R
import java.util.concurrent.TimeUnit

fun TextView.setBold() {
  paint.isFakeBoldText = true
}

/**
 * Returns true when called within interval ms of the last accepted click stored in the view tag,
 * and only accepted clicks update that tag; for example, clicks at 0, 500 and 1200 ms give false,
 * true, false.
 */
fun View.isFastClick(interval: Long = 1000L): Boolean {
  val currentTime = System.currentTimeMillis()
  val lastClickTime = (getTag(R.id.view_last_click_time) as Long?) ?: 0L
  return if (currentTime - lastClickTime < interval) {
    true
  } else {
    this.setTag(R.id.view_last_click_time, currentTime)
    false
  }
}

/**
 * 防抖的拓展函数
 */
@SuppressLint("CheckResult")
fun View.onNoDoubleClick(interval: Long = 1000L, callback: () -> Unit) {
  RxView.clicks(this)
      .throttleFirst(interval, TimeUnit.MILLISECONDS)
      .subscribe {
        if (!isFastClick(interval)) {
          callback.invoke()
        }
      }
}

//点击事件
fun setOnClickListeners(vararg views: View, block: () -> Unit) {
  views.forEach {
    it.setOnClickListener {
      block.invoke()
      // Reports the clicked view to analytics after block runs.
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
  }
}
