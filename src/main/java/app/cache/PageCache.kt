/*
 * A process-wide page store in which takePage removes what it returns, so each page can be read
 * only once.
 */
package app.cache

object PageCache {
    val cache: RemoveOnlyMap<String, Map<String, Any?>> = RemoveOnlyMap()

    fun takePage(pageKey: String): Map<String, Any?>? = cache.take(pageKey)

    fun putPage(pageKey: String, value: Map<String, Any?>) {
        cache.put(pageKey, value)
    }
}
