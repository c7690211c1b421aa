package com.jaldara.cn.delivery.confirm.vm

// Silent error handler helper
internal object SilentErrorHandler : Function4<Throwable, String, Int, String, Unit> {
    /**
     * Fits the four-argument error handler shape, and every argument is dropped.
     */
    override fun invoke(error: Throwable, traceId: String, status: Int, response: String) {
        // Errors are ignored
    }
}
