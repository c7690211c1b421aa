/*
 * Error callback that discards every check-order failure: it accepts all four arguments and shows,
 * logs or rethrows nothing.
 */
package com.jaldara.cn.mop.confirm.vm

object CheckOrderSilentErrorHandler : (Throwable, String, Int, String?) -> Unit {

    override operator fun invoke(error: Throwable, requestKey: String, code: Int, message: String?) =
        onCheckOrderError(error, requestKey, code, message)
    private fun onCheckOrderError(error: Throwable, requestKey: String, code: Int, message: String?) {
        // errors of this request are ignored
    }
}
