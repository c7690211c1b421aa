package app.video

/**
 * Limits for the on-disk video cache; maxCacheSize counts bytes.
 */
data class VideoCacheConfig(
    /**
     * the file directory name that used for cache the video.
     */
    val cacheDirName: String,
    /**
     * the max files count stored in cache directory.
     */
    val maxCacheFilesCount: Int,
    /**
     * the max size of this cache.
     */
    val maxCacheSize: Long
)
