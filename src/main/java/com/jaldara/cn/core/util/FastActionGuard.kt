/*
 * Debounces actions with one process-wide timestamp shared by all callers. A call within the
 * interval since the last accepted call returns true and leaves the timestamp unchanged.
 */
package com.jaldara.cn.core.util

object FastActionGuard {

    private const val MIN_ACTION_INTERVAL_MS = 1000L

    private var lastActionTime: Long = 0

    @SuppressWarnings("ReturnCount")
    @Synchronized
    fun isActionTooFast(actionInterval: Long = MIN_ACTION_INTERVAL_MS): Boolean {
        val now = System.currentTimeMillis()
        val diff = now - lastActionTime
        if (diff < actionInterval) {
            return true
        }
        lastActionTime = now
        return false
    }
}
