/*
 * Supplies ExoPlayer instances on demand as a no-argument function, wiring track selection,
 * loading, analytics, bandwidth measurement and media sources to ExoPlayer's default
 * implementations tied to the view's context.
 */
package app.shoppingbag.viewmodel

import com.jaldara.cn.drarovan.base.view.MultiPlayerView
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector

/**
 * Builds a new SimpleExoPlayer from the player view's context on each invoke. The builder setters run before
 * build() is called.
 */
class PlayerFactory(private val playerView: MultiPlayerView) : Function0<SimpleExoPlayer> {
    override fun invoke(): SimpleExoPlayer {
        return SimpleExoPlayer.Builder(playerView.context, DefaultRenderersFactory(playerView.context)).apply {
            this.setTrackSelector(DefaultTrackSelector(playerView.context))
            this.setLoadControl(DefaultLoadControl())
            // Util.getCurrentOrMainLooper picks the calling thread's looper if it has one, else
            // the main looper; the built player must then be used on that thread.
            this.setLooper(Util.getCurrentOrMainLooper())
            this.setAnalyticsCollector(AnalyticsCollector(Clock.DEFAULT))
            // The bandwidth meter is ExoPlayer's shared singleton, so every player built here
            // shares one bandwidth estimate.
            this.setBandwidthMeter(DefaultBandwidthMeter.getSingletonInstance(playerView.context))
            this.setMediaSourceFactory(DefaultMediaSourceFactory(playerView.context))
        }.build()
    }
}
