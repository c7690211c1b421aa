package com.jaldara.cn.giftcard.ui.payment.purchase

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.GetVerifyCodeResponse
import com.jaldara.cn.giftcard.common.model.srkitoms.GetVerifyCodeRequest
import com.jaldara.cn.giftcard.common.model.srkitoms.QueryOrderPayRequest
import com.jaldara.cn.giftcard.common.model.srkitoms.QueryOrderPayResponse
import com.jaldara.cn.giftcard.common.model.srkitoms.VerifyCodeRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import app.giftcard.download.ViewFadeHelper
import app.mvvm.extension.bffResourceOf
import app.mvvm.extension.resourceOfRevamp
import io.reactivex.disposables.CompositeDisposable

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

class ResetTimerCallback(
    private val resetTimer: () -> Unit
) : (Boolean) -> Unit {
    /**
     * Only a failed result resets the timer. A successful one leaves it running.
     */
    override fun invoke(success: Boolean) {
        if (!success) {
            resetTimer()
        }
    }
}

class SendVerifyCodeCoroutine(
    private val fragment: BuyCardPayFragment
) {
    suspend operator fun invoke(): Response<BffResponseWrapper<GetVerifyCodeResponse>> {
        val request = GetVerifyCodeRequest(fragment.purchaseOrderId)
        return fragment.giftCardUnifiedBffApiService.getVerifyCode(request)
    }
}

class VerifyMfaCodeJob(
    private val fragment: BuyCardPayFragment,
    private val verifyCodeRequest: VerifyCodeRequest,
    private val error: (String) -> Unit,
    private val dismiss: () -> Unit
) {
    /**
     * Payment starts only when the request succeeds and resultCode is 200. Any other outcome goes
     * to error, and the dialog stays open.
     */
    suspend operator fun CoroutineScope.invoke() {
        val resource = resourceOfRevamp { fragment.sRKitBffApiService.svcVerifyCode(verifyCodeRequest) }
        if (resource.status == State.SUCCESS) {
            if (resource.data?.resultCode == 200) {
                resource.data?.let {
                    // The flag is set before dismiss and startPayment run, so both already see it
                    // as true.
                    fragment.lowRiskHandled = true
                    dismiss()
                    fragment.startPayment(it)
                }
            } else {
                // A non-200 result passes on the server's message, or an empty message when the
                // response has none.
                error(resource.data?.msg.orEmpty())
            }
        } else {
            // A failed request shows a local generic server-error string, because no server
            // message is available.
            val errorMsg = fragment.requireContext().resources.getString(R.string.err_server_problem)
            error(errorMsg)
        }
    }
}

class QueryOrderPayCoroutine(
    private val fragment: BuyCardPayFragment,
    private val body: QueryOrderPayRequest
) {
    suspend operator fun invoke(): Response<BffResponseWrapper<QueryOrderPayResponse>> =
        fragment.giftCardUnifiedBffApiService.queryOrderPay(body)
}

class OrderDetailPollJob(
    private val s: Long,
    private val fragment: BuyCardPayFragment,
    private val body: QueryOrderPayRequest
) {
    suspend operator fun CoroutineScope.invoke() {
        val resource = bffResourceOf { QueryOrderPayCoroutine(fragment, body)() }
        if (resource.status == State.SUCCESS) {
            resource.data?.let {
                // Once s is 9 or more, the timeout layout fades in and the disposables are
                // cleared. handleQueryResponse still runs afterwards with the same data and s.
                if (s >= 9) {
                    fragment.hideAllSheets()
                    fragment.refundFailureText.text = fragment.getText(R.string.time_out)
                    ViewFadeHelper.fadeView(fragment.refundFailureLayout, 0, 1f, 200)
                    fragment.disposables.f()
                }
                fragment.handleQueryResponse(it, s)
            }
        } else {
            // A failed query at 9 or more shows the same timeout. Below that, a failed query does
            // nothing.
            if (s >= 9) {
                fragment.hideAllSheets()
                fragment.refundFailureText.text = fragment.getText(R.string.time_out)
                ViewFadeHelper.fadeView(fragment.refundFailureLayout, 0, 1f, 200)
                fragment.disposables.f()
            }
        }
    }
}

class PayResultCallback(
    private val fragment: BuyCardPayFragment
) : (Boolean) -> Unit {
    /**
     * On success, the flag and timer subscriptions are cleared before the low-risk content is
     * shown.
     */
    override fun invoke(success: Boolean) {
        if (success) {
            fragment.lowRiskHandled = false
            fragment.timerDisposables.f()
            fragment.showLowRiskContent()
        } else {
            fragment.handleError()
        }
    }
}

object ClockFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}

object HandlerFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}

object ViewModelFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
