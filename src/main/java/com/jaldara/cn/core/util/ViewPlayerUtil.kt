/*
 * Builds ExoPlayer instances that play a progressive media URL through a disk cache. getExoPlayer
 * creates the player with a default track selector and prepares it with a media source. That
 * source's data source factory wraps the default factory in a cache layer. The cache is created
 * lazily on first use and kept in the companion object, so every player and every instance of this
 * class reads and writes the same directory.
 */
package com.jaldara.cn.core.util

import android.net.Uri

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.jaldara.cn.core.MobileApp

import java.io.File

import javax.inject.Inject

class ViewPlayerUtil @Inject constructor(private val app: MobileApp) {
    companion object {
        private const val CACHE_DIR = "VIDEO_CACHE"
        /**
         * Held statically because SimpleCache permits only one instance per folder; building a
         * second one on the same directory throws.
         */
        private var cache: Cache? = null
    }

    fun getExoPlayer(url: String): SimpleExoPlayer {
        val player = SimpleExoPlayer.Builder(app).setTrackSelector(buildTrackSelector()).build()
        player.let {
            it.prepare(buildMediaSource(url))
            // Starts playback as soon as enough data is buffered; the caller owns the returned
            // player and must release it.
            it.playWhenReady = true
        }
        return player
    }

    private fun buildMediaSource(url: String): MediaSource {
        val uri = Uri.parse(url)
        return ProgressiveMediaSource.Factory(buildDataSourceFactory(), DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(uri))
    }

    private fun buildDataSourceFactory(): DataSource.Factory {
        val originalFactory = DefaultDataSourceFactory(app, Util.getUserAgent(app, "Starbucks"))
        return CacheDataSourceFactory(buildCache(), originalFactory)
    }

    private fun buildCache(): Cache {
        // NoOpCacheEvictor removes nothing, so cached entries stay until the directory is cleared
        // elsewhere.
        return cache ?: SimpleCache(File(app.cacheDir, CACHE_DIR), NoOpCacheEvictor()).also {
            cache = it
        }
    }

    private fun buildTrackSelector(): TrackSelector {
        return DefaultTrackSelector(app)
    }
}
