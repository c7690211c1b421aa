/*
 * Reports a failed time-list fetch by showing its message, except for a wrapped cancellation,
 * which is silently ignored.
 */
package com.jaldara.cn.mop.ui.pickup

import app.common.request.WrappedException
import app.common.request.showErrorMessage
import com.jaldara.cn.drarovan.model.TimeListResponse
import java.util.concurrent.CancellationException

internal object FetchTimeListErrorHandler : (Throwable, String, Int, TimeListResponse?) -> Unit {
    override fun invoke(p1: Throwable, p2: String, p3: Int, p4: TimeListResponse?) {
        if (p1 is WrappedException && p1.getOriginException() is CancellationException) {
            // It's ignorable. Nothing to do.
        } else {
            // A null message is shown as an empty string.
            showErrorMessage(p1.message.orEmpty())
        }
    }
}
