/*
 * Exposes one order's receipt as LiveData, fetched again whenever orderId receives a value, and
 * derives the bonus points, a bottom description in the current language and a summed paid amount
 * from the loaded response. pointType must be set before orderId is first set, because the fetch
 * reads it.
 */
package com.jaldara.cn.account.ui.transaction.receipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.account.data.manager.AccountDataManager
import app.core.MainApplication
import app.util3.LanguageManager
import app.mvvm.extension.toResourceLiveData
import app.util2.map2
import app.util2.toFloatOrZero
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.common.model.MsrOrderDetailBody
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import java.math.BigDecimal

class ReceiptViewModel(
    private val dataManager: AccountDataManager,
    private val mobileApp: MainApplication
) : BaseViewModel() {

    lateinit var pointType: String
    /**
     * Holds the result of LanguageManager.isChineseLanguage, read once at construction;
     * bottomDescription uses it to pick the zh text over the en text.
     */
    private val isPremiumMember: Boolean = LanguageManager.isChineseLanguage(mobileApp)
    val orderId = MutableLiveData<String>()

    /**
     * switchMap starts a new request for each orderId value and drops the previous source, so only
     * the latest order's result reaches observers.
     */
    val receiptData: LiveData<Resource<BffResponseWrapper<MsrOrderDetailBody>>> = Transformations.switchMap(orderId) {
        val userLevel = mobileApp.session.loyaltyTier.uppercase()

        dataManager.getMsrOrderDetail(it, pointType, userLevel).toResourceLiveData()
    }

    val bonusPoints = receiptData.map2 {
        it.data?.data?.transaction?.bonusPoints?.toFloatOrNull().toFloatOrZero()
    }

    val bottomDescription = receiptData.map2 {
        it.data?.data?.transaction?.bottomDescription
            ?.let { bd -> if (isPremiumMember) bd.zh else bd.en }
    }

    /**
     * Reads only the current receiptData value, so it returns "" before a response arrives.
     * toPlainString keeps whole amounts readable, e.g. 100 stays "100" instead of "1E+2".
     */
    fun getPaidAmount() : String {
        var amount = BigDecimal.ZERO
        var isEmpty = true
        receiptData.value?.data?.data?.transaction?.salesTender?.forEach {
            // Blank amounts are skipped. A non-blank but unparseable amount adds zero yet still
            // counts, so the result is "0" rather than "".
            if (!it.tenderAmount.isNullOrBlank()){
                isEmpty = false
                // Example: tenders "10.5" and "1.5" sum to 12.0, which the return below gives as
                // "12".
                amount += it.tenderAmount?.toDoubleOrNull()?.toBigDecimal() ?: BigDecimal.ZERO
            }
        }
        if(isEmpty) return ""

        // A zero fraction is dropped, e.g. "12.0" becomes "12"
        return amount.stripTrailingZeros().toPlainString()
    }
}
