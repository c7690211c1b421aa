/*
 * Supplies the video cache config and prefers customConfig over the default whenever customConfig
 * is non-null.
 */
package app.video

object VideoCacheConfigProvider {

    /**
     * The size is 100L * 1024 * 1024 = 104,857,600 bytes, computed as a Long.
     */
    private val defaultConfig = VideoCacheConfig(
        cacheDirName = "VideoPlayerCache",
        maxCacheFilesCount = 0,
        maxCacheSize = 100L * 1024 * 1024 //100mb video cache size
    )

    private var customConfig: VideoCacheConfig? = null

    val config: VideoCacheConfig
        get() = customConfig ?: defaultConfig
}
