/*
 * Holds a fixed cache name and a size limit of 10 × 1024 × 1024, that is 10,485,760.
 */
package app.cache2

object CacheConfig {

    val cacheName = "NetworkCache"

    val maxCacheSize = 10L * 1024 * 1024

}
