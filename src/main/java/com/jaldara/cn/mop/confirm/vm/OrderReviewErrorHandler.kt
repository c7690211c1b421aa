package com.jaldara.cn.mop.confirm.vm

/** Forwards errors to an optional error callback. */
class OrderReviewErrorHandler(
    private val onError: ((Throwable) -> Unit)?,
) : (Throwable) -> Unit {
    /**
     * A null callback makes this a no-op that drops the error.
     */
    override fun invoke(error: Throwable) = onError?.invoke(error) ?: Unit
}
