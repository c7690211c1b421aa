/*
 * Plays this video muted whenever the view becomes visible, but only while mallHomeCurrentVideo is
 * true and the checker reports its grandparent as visible. Any other visibility change pauses it.
 * The constructor registers the view as an observer of its context's lifecycle when that context
 * is a LifecycleOwner. The stop event then resets the player.
 */
package com.jaldara.cn.obletor.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.webview.cache.VisibilityChecker
import com.jaldara.cn.alvidex.widget.video.SbuxVideoView
import com.jaldara.cn.obletor.R

class CustomVideoView : SbuxVideoView, LifecycleObserver {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
        setBackgroundColor(resources.getColor(R.color.black))
    }

    /**
     * When false, becoming visible leaves playback untouched, while hiding still pauses.
     */
    var mallHomeCurrentVideo = true

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            if (mallHomeCurrentVideo) {
                // only plays muted when the grandparent view is visible
                val visible = VisibilityChecker.isViewVisible(context, (parent.parent) as View)
                if (visible) {
                    setVolume(0.0f)
                    play()
                }
            }
        } else {
            pause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun stop() {
        // Runs on the host's stop event, and resets instead of merely pausing.
        reset()
    }
}
