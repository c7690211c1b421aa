/*
 * Declares logging hooks v, d and e, and companion sv, sd and se, all with empty bodies.
 */
package com.jaldara.cn.common.composite

interface LoggingProvider {
    fun v(msg: Any?) {}

    fun d(msg: Any?) {}

    fun e(msg: Any?) {}

    companion object {
        fun sv(obj: Any, msg: Any?) {
        }

        fun sd(obj: Any, msg: Any?) {
        }

        fun se(obj: Any, msg: Any?) {
        }
    }
}
