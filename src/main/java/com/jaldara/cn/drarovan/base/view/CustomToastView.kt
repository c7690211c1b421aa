/*
 * An in-layout toast: a `FrameLayout` holding a message and an optional icon over a blurred copy
 * of the activity's window background. It starts hidden. `showWithDelay` shows it and schedules
 * one shared `Runnable` to hide it, replacing any pending hide so the timer restarts.
 */
package com.jaldara.cn.drarovan.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.blur.setupBlur
import app.drarovan.databinding.DraroVanCustomToastBinding
import app.util2.findActivity

class CustomToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    private val binding = DraroVanCustomToastBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    /**
     * A single instance is kept so that `removeCallbacks` can find and cancel the pending hide.
     */
    private val hideRunnable = Runnable {
        visibility = View.GONE
    }

    init {
        // Blur, with radius 20, is set up only when the context resolves to an `Activity`.
        val activity = context.findActivity()
        activity?.let {
            val decorView = it.window.decorView
            val windowBackground = decorView.background
            binding.blurView.setupBlur(this, 20f, windowBackground)
        }
        visibility = View.GONE
    }

    fun showContent(title: CharSequence, drawableId: Int?) {
        binding.toastText.text = title
        // A null id leaves the icon's visibility and image as they were from an earlier call.
        drawableId?.let {
            binding.toastIcon.visibility = View.VISIBLE
            binding.toastIcon.setImageResource(it)
        }
        visibility = View.VISIBLE
    }

    fun showWithDelay(title: CharSequence, delay: Long = 3000, drawableId: Int? = null) {
        showContent(title, drawableId)
        // Calls at 0 ms and 2000 ms with the 3000 ms default hide the toast at 5000 ms.
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, delay)
    }


}
