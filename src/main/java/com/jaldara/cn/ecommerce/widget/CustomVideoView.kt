/*
 * Plays video in step with the hosting lifecycle and with on-screen visibility. It registers
 * itself when the context is a LifecycleOwner and calls reset() on ON_STOP. It pauses when hidden
 * and plays when shown only if mallHomeCurrentVideo is set.
 */
package com.jaldara.cn.ecommerce.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ecommerce.util2.ViewVisibilityHelper
import com.jaldara.cn.alvidex.widget.video.SbuxVideoView

class CustomVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : SbuxVideoView(context, attrs, defStyleAttr), LifecycleObserver {

    var mallHomeCurrentVideo: Boolean = false

    init {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility != View.VISIBLE) {
            pause()
        } else if (mallHomeCurrentVideo && ViewVisibilityHelper.isVisibleOnScreen(context, parent.parent as View)) {
            play()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun stop() {
        reset()
    }

}
