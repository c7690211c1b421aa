/*
 * Receives an elapsed time in milliseconds and a map of named long values.
 */
package app.startup.core

interface MetricsListener {
    fun onElapsed(elapsedMs: Long)

    fun onExtras(extras: Map<String, Long>)
}
