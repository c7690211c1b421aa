/*
 * A PlayerView that builds and owns its own ExoPlayer, applies XML attributes for autoplay,
 * volume, resize mode and repeat mode, plays a progressive stream fetched over HTTP from a URL,
 * and releases the player once detached. The three mutable properties forward every assignment to
 * the player, so the player must exist before any of them is set. Call setSource to load media;
 * playback starts only if playWhenReady is true.
 */
package com.jaldara.cn.drarovan.base.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.google.android.exoplayer2.Player.REPEAT_MODE_ALL
import com.google.android.exoplayer2.Player.REPEAT_MODE_OFF
import com.google.android.exoplayer2.Player.REPEAT_MODE_ONE
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.jaldara.cn.drarovan.R

class MultiPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
        PlayerView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The integer read from an XML attribute is used as an index into these arrays, so array
         * positions define the mapping. An index past the end throws, is caught in init, and skips
         * the attributes read after it.
         */
        val RESIZE_MODES = arrayOf(RESIZE_MODE_FIT, RESIZE_MODE_FIXED_WIDTH, RESIZE_MODE_FIXED_HEIGHT, RESIZE_MODE_FILL, RESIZE_MODE_ZOOM)
        val REPEAT_MODES = arrayOf(REPEAT_MODE_OFF, REPEAT_MODE_ONE, REPEAT_MODE_ALL)
    }

    var playWhenReady: Boolean = false
        set(value) {
            field = value
            exoplayer.playWhenReady = field
        }

    var volume: Float = 0F
        set(value) {
            field = value
            exoplayer.volume = field
        }


    var repeatMode: Int = 0
        set(value) {
            field = value
            exoplayer.repeatMode = field
        }

    /**
     * Built on first access, which happens in init. This declaration must stay above init because
     * property initializers and init blocks run in source order.
     */
    val exoplayer: SimpleExoPlayer by lazy { SimpleExoPlayer.Builder(context).build() }

    init {
        player = exoplayer
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.MultiPlayerView, defStyleAttr, 0)
        try {
            playWhenReady = ta.getBoolean(R.styleable.MultiPlayerView_playWhenReady, false)
            volume = ta.getFloat(R.styleable.MultiPlayerView_volume, 0f)
            // The default -1 marks an absent attribute and leaves PlayerView's own resize mode in
            // place.
            var index = ta.getInt(R.styleable.MultiPlayerView_resizeMode, -1)
            if (index >= 0) {
                resizeMode = RESIZE_MODES[index]
            }
            index = ta.getInt(R.styleable.MultiPlayerView_repeatMode, -1)
            if (index >= 0) {
                repeatMode = REPEAT_MODES[index]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ta.recycle()
        }
    }


    fun createMediaSource(uri: Uri): MediaSource {
        val factory = DefaultHttpDataSourceFactory("exoplayer-codelab")
        return ProgressiveMediaSource.Factory(factory).createMediaSource(uri)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        exoplayer.release()
    }

    fun setSource(url: String) {
        val mediaUrl = Uri.parse(url)
        val mediaSource = createMediaSource(mediaUrl)
        // The two flags reset the playback position but not the player state.
        exoplayer.prepare(mediaSource, true, false)
    }
}
