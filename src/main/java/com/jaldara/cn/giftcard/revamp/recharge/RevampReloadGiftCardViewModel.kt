/*
 * Backs a gift card reload screen. It supplies the selectable reload amounts, the chosen amount,
 * the payment configurations and a preferred payment channel, and it runs order-payment and
 * verification-code requests. Network calls run in viewModelScope through fetchBffResource. Their
 * results reach observers as LiveData set with postValue, or through a callback for the
 * verification code. Screen state such as svcModel, preferredPayMethodCode, verifyCodeId and
 * selectedPayState sits in plain mutable fields that callers read and write directly.
 */
package com.jaldara.cn.giftcard.revamp.recharge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.giftcard.entrance.GiftCardEntry
import app.giftcard.recharge.api.SrkitApi
import app.giftcard.recharge.inject.RechargeAmountInfo
import app.mvvm.extension.fetchBffResource
import app.giftcard.cache.GiftCardRepository
import app.giftcard.repo.RechargeAmountSource
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.common.model.PaymentConfigModelInfo
import com.jaldara.cn.giftcard.common.base.BaseViewModel
import com.jaldara.cn.giftcard.common.model.ReloadStock
import com.jaldara.cn.giftcard.common.model.convertToReloadStock
import com.jaldara.cn.giftcard.common.model.srkitoms.GetVerifyCodeRequest
import com.jaldara.cn.giftcard.common.model.srkitoms.QueryOrderPayRequest
import com.jaldara.cn.giftcard.common.model.srkitoms.QueryOrderPayResponse
import com.jaldara.cn.services.giftcard.model.SvcArtworkModel
import com.jaldara.cn.services.giftcard.model.SvcModel
import kotlinx.coroutines.launch

class RevampReloadGiftCardViewModel(
    private val svcChargeRepository: RechargeAmountSource,
    private val giftCardUnifiedBffApiService: SrkitApi
) : BaseViewModel() {

    var svcModel: SvcModel? = null
    var preferredPayMethodCode: String? = null

    private val _reloadStock = MutableLiveData<ReloadStock>()
    val reloadStock: LiveData<ReloadStock>
        get() = _reloadStock

    private val _paymentConfigs = MutableLiveData<List<PaymentConfigModelInfo>>()
    val paymentConfigs: LiveData<List<PaymentConfigModelInfo>>
        get() = _paymentConfigs

    private val _orderPayResult = MutableLiveData<JsonObject>()
    val orderPayResult: LiveData<JsonObject>
        get() = _orderPayResult

    /**
     * Stays at its initial value until sendCodeMessage gets a successful response with a non-null
     * id, and a later failure leaves the previous id in place.
     */
    var verifyCodeId: String = ""

    var selectedPayState: RechargeAmountInfo = RechargeAmountInfo()

    /**
     * A null mobile is passed to the repository lookup as an empty string.
     */
    fun getSvcArtwork(mobile: String?, code: String): SvcArtworkModel? = GiftCardRepository.findSvcArtworkModel(mobile
            ?: "", code)

    // Maps a payment method code to its payment channel name.
    private fun toPayMethodCode(code: String?): String? = when (code) {
        "20001" -> "WEPAY"
        "20002" -> "ALIPAY"
        "20003" -> "UNIONPAY"
        else -> null
    }

    /**
     * Read from the repository on every access rather than cached here.
     */
    val reloadCount: Int
        get() = svcChargeRepository.getDefaultReloadAmount()

    fun getReloadStockList(): List<ReloadStock> {
        // Falls back to the preset amounts when no charge amounts are available.
        val chargeAmounts =
            svcChargeRepository.getChargeAmounts().takeIf { it.isNotEmpty() }
                ?: svcChargeRepository.getPresetAmounts()

        // Keeps the source order and size, so three charge amounts give three ReloadStock entries
        // in the same order.
        return chargeAmounts.map {
            val amount = it;
            convertToReloadStock(amount)
        }
    }

    fun queryOrderPay(body: QueryOrderPayRequest) {
        viewModelScope.launch {
            val resource = fetchBffResource { giftCardUnifiedBffApiService.queryOrderPay(body) }
            if (resource.status == State.SUCCESS) {
                resource.data?.let {
                    // Serialises the typed response with Gson through the instrumentation wrapper,
                    // then parses it back so observers receive a generic JsonObject tree. A failed
                    // status or null data posts nothing, so observers see no change.
                    val json = NBSGsonInstrumentation.toJson(Gson(), it, QueryOrderPayResponse::class.java)
                    _orderPayResult.postValue(JsonParser().parse(json) as JsonObject)
                }
            }

        }
    }

    fun sendCodeMessage(orderId: String, status: (dataSuccess: Boolean) -> Unit) {
        viewModelScope.launch {
            val resource =
                fetchBffResource { giftCardUnifiedBffApiService.getVerifyCode(GetVerifyCodeRequest(orderId)) }
            val id = resource.data?.verifyCodeId
            // The callback gets true only when the status is success and an id is present. Any
            // other outcome, including a success with no id, reports false and leaves verifyCodeId
            // unchanged.
            if (resource.status == State.SUCCESS && id != null) {
                verifyCodeId = id.toString()
                status(true)
            } else {
                status(false)
            }
        }
    }

    fun selectReloadStock(reloadStock: ReloadStock) {
        // postValue allows calls off the main thread, but several quick calls before dispatch may
        // deliver only the last value.
        _reloadStock.postValue(reloadStock)
    }

    fun markSignInPromotionChecked() {
        // Marks only the first unchecked config per call, and does nothing when accountService is
        // null or no config is unchecked.
        GiftCardEntry.INSTANCE.accountService
            ?.findUnCheckedSignInPromotionConfigs()?.firstOrNull()?.let {
                GiftCardEntry.INSTANCE.accountService
                    ?.setPromotionConfigChecked(it.id)
            }
    }

    fun updateUserPreferencePayMethodCode() {
        viewModelScope.launch {
            val resource = fetchBffResource { giftCardUnifiedBffApiService.getSvcDefaultPaymentMethods() }
            if (resource.status == State.SUCCESS) {
                // Only the first returned code counts. For example, "20002" yields "ALIPAY", while
                // an unknown code or an empty list sets null. On failure the previous value is
                // kept.
                preferredPayMethodCode = toPayMethodCode(resource.data?.firstOrNull())
            }

            // Runs whatever the network outcome. An empty list posts nothing, so observers keep
            // any earlier configs.
            val paymentConfigs = GiftCardEntry.INSTANCE.findPaymentConfigs()
            if (paymentConfigs.isNotEmpty()) {
                _paymentConfigs.postValue(paymentConfigs.toList())
            }
        }
    }
}
