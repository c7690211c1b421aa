/*
 * Turns the SDK's svc result into a coroutine resume. The result is true only when isLock is
 * exactly "1", and any other value gives false. A failure resumes with an IllegalStateException
 * that carries the SDK message.
 */
package app.payment.passcode

import cn.taltatix.fmpaysdk.bean.FmSVCErrorMsg
import cn.taltatix.fmpaysdk.bean.FmSVCPayResponse
import cn.taltatix.fmpaysdk.okhttp.IFmSVCCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class SvcPayResultCallback(private val continuation: Continuation<Boolean>): IFmSVCCallback() {
    override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
        continuation.resume(res.isLock == "1")
    }

    override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
        continuation.resumeWithException(IllegalStateException(errorMsg.errMsg))
    }
}
