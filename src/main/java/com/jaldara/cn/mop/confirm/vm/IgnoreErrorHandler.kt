/*
 * Error callback that discards all four arguments and does nothing.
 */
package com.jaldara.cn.mop.confirm.vm

object IgnoreErrorHandler : (Throwable, String, Int, String?) -> Unit {

    override fun invoke(it: Throwable, message: String, code: Int, name: String?) {
        // ignore
    }
}
