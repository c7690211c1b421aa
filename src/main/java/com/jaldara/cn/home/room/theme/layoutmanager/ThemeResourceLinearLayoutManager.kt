/*
 * Makes RecyclerView smooth scrolls run at a fixed pace of 50 milliseconds per inch, by giving
 * each request to a new LinearSmoothScroller aimed at the requested position.
 */
package com.jaldara.cn.home.room.theme.layoutmanager

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ThemeResourceLinearLayoutManager(val context: Context): LinearLayoutManager(context){
    companion object {
        const val RECYCLERVIEW_SCROLL_TIME_PER_INCH  = 50.0f
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // This is milliseconds per pixel: at 480 dpi it is 50 / 480 ≈ 0.104, so one inch
                // of travel takes 50 ms on any screen density.
                return RECYCLERVIEW_SCROLL_TIME_PER_INCH / displayMetrics.densityDpi
            }
        }.run {
            targetPosition = position
            startSmoothScroll(this)
        }
    }
}
