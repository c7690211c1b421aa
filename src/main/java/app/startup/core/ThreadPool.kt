/*
 * Lazily builds one shared executor whose thread count equals the available processors. Its queue
 * is unbounded, so extra work waits instead of adding threads, and idle threads, core ones
 * included, exit after 20 seconds.
 */
package app.startup.core

import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal object ThreadPool {
    private var pool: ExecutorService? = null
    private val coreCount: Int = Runtime.getRuntime().availableProcessors()

    private fun createPool(): ExecutorService {
        val pool = ThreadPoolExecutor(
            coreCount, coreCount, 20L, TimeUnit.SECONDS,
            LinkedBlockingQueue()
        )
        pool.allowCoreThreadTimeOut(true)
        return pool
    }

    @Synchronized
    fun getPool(): ExecutorService = pool ?: createPool().also { pool = it }
}
