package app.player

import android.content.Context
import app.video.VideoCacheConfigProvider

interface VideoPlayer {

    enum class PlaybackState {
        IDLE, BUFFERING, READY, ENDED
    }

    /**
     * Every callback defaults to a no-op, so listeners override only what they need.
     */
    interface Listener {
        fun onVolumeChanged(volume: Float) {}

        fun onAutoPlayChanged(autoPlay: Boolean) {}

        fun onDurationChanged(durationMs: Long) {}

        fun onStateChanged(state: PlaybackState) {}

        fun onIsPlayingChanged(isPlaying: Boolean) {}

        fun onError() {}
    }

    fun addListener(listener: Listener)

    val state: PlaybackState

    fun setVideoSource(url: String)

    fun prepare()

    fun play()

    var isMuted: Boolean

    val currentPosition: Long

    val duration: Long?

    fun setPlayWhenReady(value: Boolean)

    val isPlaying: Boolean

    val bufferedPosition: Long

    fun removeListener(listener: Listener)

    fun pause()

    fun release()

    fun seekTo(position: Long)

    var volume: Float

    /**
     * True repeats the current video when it ends.
     */
    var repeat: Boolean

    companion object FACTORY {

        /**
         * New players start with isMuted (play when ready) off at volume 0 and always use the
         * provider's current cache config.
         */
        fun createPlayer(context: Context): VideoPlayer = ExoVideoPlayer(context, VideoCacheConfigProvider.config).apply {
            isMuted = false
            volume = 0f
        }

    }
}
