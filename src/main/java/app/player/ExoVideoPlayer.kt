package app.player

import android.content.Context
import app.logging.Logger
import app.player.VideoPlayer.Listener
import app.util2.intOrZero
import app.util2.toLongOrZero
import app.video.VideoCacheConfig
import app.video.VideoCacheConfigProvider
import java.io.File
import o.m.a.a.i0_2
import o.m.a.a.i2.t_2
import o.m.a.a.k1
import o.m.a.a.k2.f
import o.m.a.a.m2.k0.c
import o.m.a.a.m2.k0.e
import o.m.a.a.m2.k0.p_2
import o.m.a.a.m2.k0.q_2
import o.m.a.a.m2.k0.r_2
import o.m.a.a.m2.u_2
import o.m.a.a.p0
import o.m.a.a.s1
import o.m.a.a.u1
import o.m.a.a.z0

class ExoVideoPlayer(context: Context, config: VideoCacheConfig) : VideoPlayer {
    companion object {
        /**
         * One cache per process: the first call fixes its directory and evictor, and later configs
         * do not change them.
         */
        private var sharedCache: c? = null

        fun createVideoCache(context: Context): c {
            return sharedCache ?: let {
                val config = VideoCacheConfigProvider.config
                // A maxCacheSize of 0 or less selects q_2 instead of p_2(maxCacheSize).
                val evictor = if (config.maxCacheSize > 0) {
                    p_2(config.maxCacheSize)
                } else {
                    q_2()
                }
                val cache = r_2(
                        File(context.cacheDir, config.cacheDirName),
                        evictor,
                        o.m.a.a.z1.c(context)
                )
                sharedCache = cache
                cache
            }
        }

    }

    private val logger: Logger = Logger
    private val window = u1.c()

    /**
     * A set, so adding the same listener twice still notifies it once.
     */
    private val listeners = mutableSetOf<Listener>()

    /**
     * Must stay declared before the init block, because it creates sharedCache and trimCache does
     * nothing while sharedCache is null.
     */
    private val cacheDataSourceFactory: e.c = e.c().apply {
        d(createVideoCache(context))
        e(u_2(context))
    }

    private val mediaSourceFactory = t_2(cacheDataSourceFactory)

    private val trackSelector = f(context)

    private val innerPlayer: s1 = s1.b_2(context).apply {
        C(trackSelector)
        B(mediaSourceFactory)
    }.w()

    private val playerListener: PlayerListener

    init {
        playerListener = PlayerListener()
        innerPlayer.N(playerListener)
        innerPlayer.H0(playerListener)
        trimCache(config)
        logger.baseInfo("AcmeVideo, SimpleVideoPlayer created")
    }

    override fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    /**
     * Any other k() value, including unexpected ones, reads as IDLE.
     */
    override fun getState(): VideoPlayer.PlaybackState = when (innerPlayer.k()) {
        2 -> VideoPlayer.PlaybackState.BUFFERING
        4 -> VideoPlayer.PlaybackState.ENDED
        3 -> VideoPlayer.PlaybackState.READY
        else -> VideoPlayer.PlaybackState.IDLE
    }

    override fun setVideoSource(url: String) {
        innerPlayer.d0(z0.b(url))
        logger.baseInfo("AcmeVideo, setVideoSource, url: $url")
    }

    override fun setVolume(volume: Float) {
        // Values outside 0..1 are clamped, e.g. 1.5 becomes 1 and -0.2 becomes 0; audio tracks are
        // then resynced with the new volume.
        innerPlayer.c1(volume.coerceIn(0f, 1f))
        syncAudioDisabled()
    }

    override fun prepare2() {
        innerPlayer.e()
        logger.baseInfo("AcmeVideo, call prepare()")
    }

    override fun play2() {
        val state = getState()
        // From IDLE the same e() call as prepare2 runs first, and from ENDED the same c0() call as
        // seekTo runs, both before b0().
        if (state == VideoPlayer.PlaybackState.IDLE) {
            innerPlayer.e()
        } else if (state == VideoPlayer.PlaybackState.ENDED) {
            innerPlayer.c0(-9223372036854775807L)
        }
        innerPlayer.b0()
        logger.baseInfo("AcmeVideo, call play()")
    }

    override fun isMuted(): Boolean = innerPlayer.H()

    override fun getCurrentPosition(): Long = innerPlayer.getCurrentPosition()

    override fun getDuration(): Long? = getDurationMs(innerPlayer.x())

    override fun setPlayWhenReady(value: Boolean) = innerPlayer.l(if (value) 1 else 0)

    override fun isPlaying(): Boolean = innerPlayer.isPlaying()

    override fun getBufferedPosition(): Long = innerPlayer.M0()

    override fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    override fun pause() {
        innerPlayer.a0()
        logger.baseInfo("AcmeVideo, call pause()")
    }

    override fun release() {
        innerPlayer.f0()
        innerPlayer.T0()
        innerPlayer.n(playerListener)
        innerPlayer.U0(playerListener)
        logger.baseInfo("AcmeVideo, call release()")
    }

    /**
     * Does nothing while the cache count is at or below maxCacheFilesCount, or when that limit is
     * 0 or less.
     */
    private fun trimCache(config: VideoCacheConfig) {
        sharedCache?.let { cache ->

            if (config.maxCacheFilesCount > 0 && cache.e().size > config.maxCacheFilesCount) {
                // Only keys containing ".mp4" are ranked, by the f_3 of their first span, with a
                // missing span counting as 0.
                cache.e().filter {
                    it.contains(".mp4")
                }.map {
                    val span = cache.l(it).firstOrNull()
                    Pair(first = it, second = span?.f_3.toLongOrZero())
                }.let {
                    if (it.size > config.maxCacheFilesCount) {
                        // The lowest-ranked maxCacheFilesCount keys go to k(); e.g. with a limit
                        // of 2 and values 5, 1 and 9, the keys with 1 and 5 are passed.
                        it.toList().sortedWith(SpanValueComparator()).take(config.maxCacheFilesCount)
                            .forEach { item ->
                                cache.k(item.first)
                            }
                    }
                }
            }
        }
    }

    override fun seekTo(position: Long) {
        innerPlayer.c0(position)
        logger.baseInfo("AcmeVideo, call seekTo() position: $position")
    }

    override fun setMuted(isMuted: Boolean) {
        innerPlayer.q(isMuted)
    }

    override fun getVolume(): Float = innerPlayer.O0()

    private fun setAudioDisabled(disable: Boolean) {
        trackSelector.m().also {
            trackSelector.g()?.let { mappedTrackInfo ->
                // Renderer type 1 is the audio renderer
                for (i in 0 until mappedTrackInfo.c().intOrZero()) {
                    if (mappedTrackInfo.d(i) == 1) {
                        it.h(i, !disable)
                    }
                }
            }
            trackSelector.L(it)
        }
    }

    private fun syncAudioDisabled() {
        setAudioDisabled(!(getVolume() == 0f))
    }

    private inner class PlayerListener : o.m.a.a.y1.p_2, k1.a {
        override fun E(error: p0) {
            listeners.forEach { l -> l.onError() }
            logger.error("AcmeVideo, play video error, message: ${error.message}")
        }

        override fun J(player: k1, events: k1.b_2) {
            if (events.c(6)) {
                val autoPlay = innerPlayer.H()
                listeners.forEach { l -> l.onAutoPlayChanged(autoPlay) }
                logger.baseInfo("AcmeVideo, onAutoPlayChanged, autoPlay: $autoPlay")
            }
        }

        /**
         * On every READY transition the audio setting is re-applied before listeners hear the new
         * state.
         */
        override fun p(playbackState: Int) {
            val state = getState()
            if (state == VideoPlayer.PlaybackState.READY) {
                syncAudioDisabled()
            }
            listeners.forEach { l -> l.onStateChanged(state) }
            logger.baseInfo("AcmeVideo, onPlayerStateChanged, state: $state")
        }

        override fun b(volume: Float) {
            listeners.forEach { l -> l.onVolumeChanged(volume) }
            logger.baseInfo("AcmeVideo, onVolumeChanged, volume: $volume")
        }

        override fun b0(isPlaying: Boolean) {
            listeners.forEach { l -> l.onIsPlayingChanged(isPlaying) }
            logger.baseInfo("AcmeVideo, onIsPlayingChanged, isPlaying: $isPlaying")
        }

        /**
         * Listeners get no duration update when getDurationMs returns null.
         */
        override fun n(timeline: u1, reason: Int) {
            getDurationMs(timeline)?.let {
                listeners.forEach { l -> l.onDurationChanged(it) }
                logger.baseInfo("AcmeVideo, onMediaDurationChanged, duration: $it")
            }
        }
    }

    /**
     * Returns null only for a negative window value; an empty timeline gives i0_2.d(0).
     */
    private fun getDurationMs(timeline: u1): Long? {
        // The window index always comes from innerPlayer, even when the timeline comes from a
        // callback.
        val windowIndex = innerPlayer.o()
        var durationMs: Long = 0
        if (!timeline.q()) {
            timeline.n(windowIndex, window)
            durationMs = window.p
        }
        return if (durationMs < 0) {
            null
        } else {
            i0_2.d(durationMs)
        }
    }
}
