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

    fun getState(): PlaybackState

    fun setVideoSource(url: String)

    fun setVolume(volume: Float)

    fun prepare2()

    fun play2()

    fun isMuted(): Boolean

    fun getCurrentPosition(): Long

    fun getDuration(): Long?

    fun setPlayWhenReady(value: Boolean)

    fun isPlaying(): Boolean

    fun getBufferedPosition(): Long

    fun removeListener(listener: Listener)

    fun pause()

    fun release()

    fun seekTo(position: Long)

    fun setMuted(isMuted: Boolean)

    /** With true the video starts again when it ends. */
    fun setRepeat(repeat: Boolean)

    fun getVolume(): Float

    companion object Factory {

        /**
         * New players start unmuted at volume 0 and always use the provider's current cache
         * config.
         */
        fun createPlayer(context: Context): VideoPlayer = ExoVideoPlayer(context, VideoCacheConfigProvider.config).apply {
            setMuted(false)
            setVolume(0f)
        }

    }
}
