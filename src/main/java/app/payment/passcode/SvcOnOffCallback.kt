/*
 * Bridges the SDK's svc callback into a suspended coroutine. Success resumes with true only when
 * onOff is exactly "1". Failure resumes with an IllegalStateException that holds the SDK message,
 * and the continuation must be resumed only once.
 */
package app.payment.passcode

import cn.taltatix.fmpaysdk.bean.FmSVCErrorMsg
import cn.taltatix.fmpaysdk.bean.FmSVCPayResponse
import cn.taltatix.fmpaysdk.okhttp.IFmSVCCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class SvcOnOffCallback(private val continuation: Continuation<Boolean>): IFmSVCCallback() {
    override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
        continuation.resume(res.onOff == "1")
    }

    override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
        continuation.resumeWithException(IllegalStateException(errorMsg.errMsg))
    }
}
