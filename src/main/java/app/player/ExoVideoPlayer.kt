/*
 * Adapts a SimpleExoPlayer to the VideoPlayer interface and loads media through a CacheDataSource
 * backed by one SimpleCache that every instance in the process shares. Construction builds the
 * cache-backed source factory, the track selector and the inner player in field order. The init
 * block then attaches an inner PlayerListener and trims the cache to the configured file count.
 * PlayerListener turns ExoPlayer callbacks into calls on every registered Listener, and volume
 * changes and READY transitions switch the audio renderers off or on through the track selector.
 * release() stops and releases the inner player, which cannot be used again afterward.
 */
package app.player

import android.content.Context
import app.logging.Logger
import app.player.VideoPlayer.Listener
import app.util2.intOrZero
import app.util2.toLongOrZero
import app.video.VideoCacheConfig
import app.video.VideoCacheConfigProvider
import java.io.File
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioListener
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

class ExoVideoPlayer(context: Context, config: VideoCacheConfig) : VideoPlayer {
    companion object {
        /**
         * Holds the one cache built by createVideoCache; it is set on first creation and never
         * cleared here, so it outlives any single player.
         */
        private var sharedCache: Cache? = null

        /**
         * Later calls return the first cache unchanged and ignore both the context passed and any
         * later change to the provider's config. Reuse matters because SimpleCache allows only one
         * instance per directory at a time.
         */
        fun createVideoCache(context: Context): Cache {
            return sharedCache ?: let {
                val config = VideoCacheConfigProvider.config
                // A maxCacheSize of 0 or less selects NoOpCacheEvictor instead of LeastRecentlyUsedCacheEvictor(maxCacheSize).
                val evictor = if (config.maxCacheSize > 0) {
                    LeastRecentlyUsedCacheEvictor(config.maxCacheSize)
                } else {
                    NoOpCacheEvictor()
                }
                // The cache lives in cacheDirName under the app's cache dir, and its index is kept
                // in an ExoDatabaseProvider database.
                val cache = SimpleCache(
                        File(context.cacheDir, config.cacheDirName),
                        evictor,
                        ExoDatabaseProvider(context)
                )
                sharedCache = cache
                cache
            }
        }

    }

    private val logger: Logger = Logger
    /**
     * Scratch Timeline.Window that getDurationMs fills in place, so no window is allocated per
     * call.
     */
    private val window = Timeline.Window()

    /**
     * A set, so adding the same listener twice registers it once; release() does not clear it.
     */
    private val listeners = mutableSetOf<Listener>()

    /**
     * Calling createVideoCache here is what first sets sharedCache, so trimCache in init finds a
     * cache only because this property is declared above init. Cache misses go to the
     * DefaultDataSourceFactory upstream.
     */
    private val cacheDataSourceFactory: CacheDataSource.Factory = CacheDataSource.Factory().apply {
        setCache(createVideoCache(context))
        setUpstreamDataSourceFactory(DefaultDataSourceFactory(context))
    }

    private val mediaSourceFactory = DefaultMediaSourceFactory(cacheDataSourceFactory)

    /**
     * Kept as a field because setAudioDisabled rebuilds its parameters to turn audio renderers off
     * or on.
     */
    private val trackSelector = DefaultTrackSelector(context)

    /**
     * The ExoPlayer behind this player; SbuxVideoView shows it in its PlayerView.
     */
    val innerPlayer: SimpleExoPlayer = SimpleExoPlayer.Builder(context).apply {
        setTrackSelector(trackSelector)
        setMediaSourceFactory(mediaSourceFactory)
    }.build()

    private val playerListener: PlayerListener

    /**
     * Runs after every property initializer above, so innerPlayer and the cache already exist. The
     * constructor's config is used only for trimming; the cache itself was built from the
     * provider's config.
     */
    init {
        playerListener = PlayerListener()
        innerPlayer.addListener(playerListener)
        innerPlayer.addAudioListener(playerListener)
        trimCache(config)
        logger.baseInfo("AcmeVideo, SimpleVideoPlayer created")
    }

    override fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    /**
     * Any other getPlaybackState() value, including unexpected ones, reads as IDLE.
     */
    override val state: VideoPlayer.PlaybackState
        get() = when (innerPlayer.getPlaybackState()) {
            2 -> VideoPlayer.PlaybackState.BUFFERING
            4 -> VideoPlayer.PlaybackState.ENDED
            3 -> VideoPlayer.PlaybackState.READY
            else -> VideoPlayer.PlaybackState.IDLE
        }

    override fun setVideoSource(url: String) {
        innerPlayer.setMediaItem(MediaItem.fromUri(url))
        logger.baseInfo("AcmeVideo, setVideoSource, url: $url")
    }

    override fun prepare() {
        innerPlayer.prepare()
        logger.baseInfo("AcmeVideo, call prepare()")
    }

    override fun play() {
        val state = this.state
        // From IDLE the same prepare() call as prepare runs first, and from ENDED the same seekTo() call as
        // seekTo runs, both before play().
        if (state == VideoPlayer.PlaybackState.IDLE) {
            innerPlayer.prepare()
        } else if (state == VideoPlayer.PlaybackState.ENDED) {
            innerPlayer.seekTo(-9223372036854775807L)
        }
        innerPlayer.play()
        logger.baseInfo("AcmeVideo, call play()")
    }

    override var isMuted: Boolean
        get() = innerPlayer.getPlayWhenReady()
        set(value) {
            innerPlayer.setPlayWhenReady(value)
        }

    override val currentPosition: Long
        get() = innerPlayer.getCurrentPosition()

    override val duration: Long?
        get() = getDurationMs(innerPlayer.getCurrentTimeline())

    override fun setPlayWhenReady(value: Boolean) = innerPlayer.setPlayWhenReady(value)

    override val isPlaying: Boolean
        get() = innerPlayer.isPlaying()

    override val bufferedPosition: Long
        get() = innerPlayer.getBufferedPosition()

    override fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    override fun pause() {
        innerPlayer.pause()
        logger.baseInfo("AcmeVideo, call pause()")
    }

    /**
     * Stops before releasing; the inner listener is detached afterward, but registered Listeners
     * stay in the set.
     */
    override fun release() {
        innerPlayer.stop()
        innerPlayer.release()
        innerPlayer.removeListener(playerListener)
        innerPlayer.removeAudioListener(playerListener)
        logger.baseInfo("AcmeVideo, call release()")
    }

    /**
     * Runs once per construction and acts only when sharedCache exists and maxCacheFilesCount is
     * positive. The gate counts every key, but removal counts only .mp4 keys. For example, with a
     * limit of 2 and keys a.mp4, b.ts and c.ts, three keys pass the gate, but only one .mp4
     * candidate remains, so nothing is removed.
     */
    private fun trimCache(config: VideoCacheConfig) {
        sharedCache?.let { cache ->

            if (config.maxCacheFilesCount > 0 && cache.getKeys().size > config.maxCacheFilesCount) {
                // Only keys containing ".mp4" are ranked, by the lastTouchTimestamp of their first span, with a
                // missing span counting as 0.
                cache.getKeys().filter {
                    it.contains(".mp4")
                }.map {
                    val span = cache.getCachedSpans(it).firstOrNull()
                    Pair(first = it, second = span?.lastTouchTimestamp.toLongOrZero())
                }.let {
                    // The sort is ascending by timestamp, so the least recently touched files are
                    // removed first, and removal stops once the .mp4 count equals the limit.
                    if (it.size > config.maxCacheFilesCount) {
                        // The lowest-ranked keys above maxCacheFilesCount go to removeResource(); e.g. with a limit
                        // of 2 and values 5, 1 and 9, the key with 1 is passed.
                        it.toList().sortedWith(SpanValueComparator()).take(it.size - config.maxCacheFilesCount)
                            .forEach { item ->
                                cache.removeResource(item.first)
                            }
                    }
                }
            }
        }
    }

    override fun seekTo(position: Long) {
        innerPlayer.seekTo(position)
        logger.baseInfo("AcmeVideo, call seekTo() position: $position")
    }

    override var volume: Float
        get() = innerPlayer.getVolume()
        set(value) {
            // Out-of-range values are clamped, e.g. 1.5 becomes 1.0 and -0.2 becomes 0.0, and the
            // audio renderers are then synced to the stored value.
            innerPlayer.setVolume(value.coerceIn(0f, 1f))
            syncAudioDisabled()
        }

    override var repeat: Boolean
        get() = innerPlayer.getRepeatMode() == Player.REPEAT_MODE_ONE
        set(value) {
            innerPlayer.setRepeatMode(if (value) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF)
        }

    /**
     * The flag is passed on negated, and syncAudioDisabled negates it too, so audio renderers end
     * up disabled exactly when volume is 0. Volume 0 gives disable = false and then
     * setRendererDisabled(i, true). If no track info is mapped yet, the parameters are set
     * unchanged, which is why the switch to READY syncs again.
     */
    private fun setAudioDisabled(disable: Boolean) {
        trackSelector.buildUponParameters().also {
            trackSelector.getCurrentMappedTrackInfo()?.let { mappedTrackInfo ->
                // Renderer type 1 is the audio renderer
                for (i in 0 until mappedTrackInfo.getRendererCount().intOrZero()) {
                    if (mappedTrackInfo.getRendererType(i) == 1) {
                        it.setRendererDisabled(i, !disable)
                    }
                }
            }
            trackSelector.setParameters(it)
        }
    }

    private fun syncAudioDisabled() {
        // Reads volume back from the inner player, so it sees the clamped value.
        setAudioDisabled(!(volume == 0f))
    }

    /**
     * An inner class, so it can reach listeners and the outer state mapping; one instance is
     * registered on the inner player as both event and audio listener.
     */
    private inner class PlayerListener : AudioListener, Player.EventListener {
        /**
         * Listeners get no error detail; only the log carries the message.
         */
        override fun onPlayerError(error: ExoPlaybackException) {
            listeners.forEach { l -> l.onError() }
            logger.error("AcmeVideo, play video error, message: ${error.message}")
        }

        override fun onEvents(player: Player, events: Player.Events) {
            // Only play-when-ready changes are forwarded here; the other events this class handles
            // arrive through the dedicated callbacks below.
            if (events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED)) {
                val autoPlay = innerPlayer.getPlayWhenReady()
                listeners.forEach { l -> l.onAutoPlayChanged(autoPlay) }
                logger.baseInfo("AcmeVideo, onAutoPlayChanged, autoPlay: $autoPlay")
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // The raw playbackState argument is ignored; the state is read again through the state
            // getter, so unmapped codes arrive as IDLE.
            val state = this@ExoVideoPlayer.state
            if (state == VideoPlayer.PlaybackState.READY) {
                syncAudioDisabled()
            }
            listeners.forEach { l -> l.onStateChanged(state) }
            logger.baseInfo("AcmeVideo, onPlayerStateChanged, state: $state")
        }

        override fun onVolumeChanged(volume: Float) {
            listeners.forEach { l -> l.onVolumeChanged(volume) }
            logger.baseInfo("AcmeVideo, onVolumeChanged, volume: $volume")
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            listeners.forEach { l -> l.onIsPlayingChanged(isPlaying) }
            logger.baseInfo("AcmeVideo, onIsPlayingChanged, isPlaying: $isPlaying")
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            // Listeners hear nothing when getDurationMs returns null, so a negative duration is
            // never reported.
            getDurationMs(timeline)?.let {
                listeners.forEach { l -> l.onDurationChanged(it) }
                logger.baseInfo("AcmeVideo, onMediaDurationChanged, duration: $it")
            }
        }
    }

    /**
     * Returns null only for a negative window value; an empty timeline gives C.usToMs(0).
     */
    private fun getDurationMs(timeline: Timeline): Long? {
        // The window index is the player's current one, even for a timeline passed in from
        // onTimelineChanged.
        val windowIndex = innerPlayer.getCurrentWindowIndex()
        var durationMs: Long = 0
        if (!timeline.isEmpty()) {
            timeline.getWindow(windowIndex, window)
            durationMs = window.durationUs
        }
        return if (durationMs < 0) {
            null
        } else {
            C.usToMs(durationMs)
        }
    }
}
