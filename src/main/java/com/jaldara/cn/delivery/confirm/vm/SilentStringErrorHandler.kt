package com.jaldara.cn.delivery.confirm.vm

// Silent string error handler helper
internal object SilentStringErrorHandler : Function4<Throwable, String, Int, String, Unit> {
    /**
     * Same shape and behavior as SilentErrorHandler, with each call a no-op.
     */
    override fun invoke(error: Throwable, traceId: String, status: Int, response: String) {
        // Errors are ignored
    }
}
