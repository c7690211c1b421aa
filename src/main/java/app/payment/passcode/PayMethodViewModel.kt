/*
 * Drives the cashier's pay-method screen: it loads remote pay methods, separates the svc method
 * coded "20005" from the third-app methods, keeps the checked state of both in LiveData, and
 * starts payment. loadData must finish before any selection or mode switch, because it fills the
 * lateinit default codes and creates the svc item. Selections go through onPaymentItemSelected,
 * which branches on mix support and the current mix state, then reports the selection to
 * PayListener and analytics. Gift card selection comes from the repository's giftCards LiveData or
 * from PickGiftCards and BuyGiftCard events, and every balance figure is recomputed from
 * giftCardsState. startPay queries password and frozen status through FmPaymentManager callbacks,
 * asks the UI for a password through PayEvent, posts the order, and hands an accepted response to
 * the payment SDK.
 */
package app.payment.passcode

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.tracking.AnalyticsContext
import app.common.livedata.CombinedLiveData
import app.core.MainApplication
import app.common.ext.getBusinessType
import app.util2.map2 as map
import ui.extensions.orFalse
import app.logging.Logger
import app.util3.DeviceInfo2
import app.common.util.EncryptUtil
import app.util3.PayChannel2
import app.util3.PayChannelMapper
import app.giftcard.repo.RechargeAmountSourceImpl
import app.mop.common.format.PriceFormatter
import app.payment.error.PaymentException
import app.passcode.support.PassCodeCrypto
import app.passcode.support.ResultListener
import app.payment.router.PaymentRouter
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.di.BR
import com.jaldara.cn.services.R
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.payment.model.GiftCard
import com.jaldara.cn.services.payment.model.Pay
import com.jaldara.cn.services.payment.model.PayMethodItem
import com.jaldara.cn.services.payment.model.PayOrderAmount
import com.jaldara.cn.services.payment.model.PayOrderRequest
import com.jaldara.cn.services.payment.model.PayOrderResponse
import com.jaldara.cn.services.payment.model.PaymentStoreConfig
import com.jaldara.cn.services.payment.model.PrePayOrder
import com.jaldara.cn.services.payment.ui.fragment.PayMethodFragment
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import java.time.Instant
import java.time.LocalDateTime
import kotlin.coroutines.suspendCoroutine

/**
 * Payment method view model handling pay method and gift card selection logic
 */
@NBSInstrumented
class PayMethodViewModel(
    private val paymentStoreConfig: PaymentStoreConfig,
    payOrderAmount: PayOrderAmount,
    private val fmPaymentManager: FmPaymentManager,
    private val paymentRepository: PaymentRouter,
    private val listener: PayListener?,
    private val tracker: AnalyticsContext?
) : ViewModel() {

    /**
     * Order totals used by every amount calculation. loadData requires amount >= svcMaxAmount and
     * fails otherwise.
     */
    var payOrderAmount = payOrderAmount
        private set

    /**
     * Third-app codes to re-check when switching into mix or single mode. loadData sets them, and
     * the observer on thirdAppPayMethodsState then keeps them current. Calling setMixMode before
     * loadData has assigned them throws UninitializedPropertyAccessException.
     */
    private lateinit var latestCheckedThirdAppPayCodeForMix: String
    private lateinit var latestCheckedThirdAppPayCodeForSingle: String
    /**
     * Set once per loadData to whether any remote method has mixFlag. This is a capability;
     * mixModeState holds whether mix mode is currently on, and several checks need both.
     */
    private var isMixMode = false

    private val rechargeAmountSource by lazy { RechargeAmountSourceImpl() }

    /**
     * Binds each ThirdAppPayMethod in the list to item_pay_method through the payMethod binding
     * variable.
     */
    val itemBinding: OnItemBindClass<PayMethodItem.PayMethod> = OnItemBindClass<PayMethodItem.PayMethod>()
        .map(PayMethodItem.ThirdAppPayMethod::class.java, BR.payMethod, R.layout.item_pay_method)

    /**
     * Holds one-shot UI requests. Because they are posted with postValue, an observer sees only
     * the last of several events posted before the main thread runs.
     */
    private val events = MutableLiveData<PayEvent?>(null)
    private val mixModeState = MutableLiveData(false)

    // data
    private val svcPayMethodState = MutableLiveData<PayMethodItem.SvcPayMethod?>(null)
    /**
     * Observed forever on its own LiveData. Each new list with a checked item records that code
     * for whichever mode is on at that moment. The initial empty list, or a list with nothing
     * checked, leaves the codes untouched.
     */
    private val thirdAppPayMethodsState = MutableLiveData<List<PayMethodItem.ThirdAppPayMethod>>(emptyList()).apply {
        // remember the last checked third app pay code for the current mode
        observeForever { list ->
            val code = list.firstOrNull { it.isChecked }?.code
            if (code != null) {
                if (getIsMixModeLiveData().value.orFalse()) {
                    latestCheckedThirdAppPayCodeForMix = code
                } else {
                    latestCheckedThirdAppPayCodeForSingle = code
                }
            }
        }
    }
    private val giftCardsState = MutableLiveData<List<GiftCard>>(emptyList())
    /**
     * With no cards selected yet, it selects only the first available card and does not notify.
     * Otherwise it keeps the selected cards whose ids still appear in the new list, then reports
     * and re-evaluates mix mode. For example, selected [A,B] and new list [B,C] give [B].
     */
    private val giftCardsObserver = Observer<List<GiftCard>> { list ->
        val currentCards = giftCardsState.value
        if (currentCards.isNullOrEmpty()) {
            val first = list.firstOrNull()
            giftCardsState.value = if (first == null) emptyList() else listOf(first)
        } else {
            val oldCardIds = currentCards.map { it.id }
            giftCardsState.value = list?.filter { oldCardIds.contains(it.id) } ?: emptyList()
            notifyStateChanged()
            updateMixMode()
        }
    }
    /**
     * Repository LiveData observed without a lifecycle, so onCleared must remove
     * giftCardsObserver.
     */
    private val availableGiftCards: LiveData<List<GiftCard>> = paymentRepository.giftCards.apply {
        observeForever(giftCardsObserver)
    }

    private val isLoadingState = MutableLiveData(true)
    private val svcErrorState = MutableLiveData(false)

    private val userManager: MainApplication = MainApplication.getInstance()

    /**
     * True until a user selection. onPaymentItemSelected clears it, and loadData sets it back
     * after its own default selection. Reported as is_defaultpay.
     */
    private var isDefaultPay: Boolean = true

    /**
     * Recomputed when either the selected cards or the svc item changes. It is true only with mix
     * support, svc checked, a non-zero balance and the order not fully covered by svc.
     */
    private val svcEnabled: LiveData<Boolean> = CombinedLiveData(giftCardsState, svcPayMethodState).map { pair ->
        val selected = pair.second?.isChecked ?: false
        val balance = getGiftCardBalanceSum()
        val isSvcFullPaid = isSvcFullyPaid()
        isMixMode && selected && !isSvcFullPaid && balance != 0L
    }
    /**
     * The remaining amount divided by 100. For example, amount 5000 and balance 3000 give "20.0";
     * a balance above the amount gives a negative label.
     */
    private val svcBalanceLabel: LiveData<String> = giftCardsState.map { (getRemainingSvcAmount() * 1f / 100).toString() }

    init {
        // Loading starts on construction. loadData stays public and can be called again, which
        // rebuilds the items.
        loadData()
    }

    override fun onCleared() {
        // Without this, the repository's LiveData would keep the observer, and through it this
        // ViewModel, after the ViewModel is cleared.
        availableGiftCards.removeObserver(giftCardsObserver)
        super.onCleared()
    }

    fun getEvents(): LiveData<PayEvent?> = events

    private fun getRemainingSvcAmount(): Long {
        val allGiftCardsBalance = getGiftCardBalanceSum()
        // loadData enforces amount >= svcMaxAmount, so this max is the order amount and the result
        // is the amount minus the selected balance.
        val svcMax = Math.max(payOrderAmount.amount, payOrderAmount.svcMaxAmount)
        return svcMax - allGiftCardsBalance
    }

    private fun getGiftCardBalanceSum(): Long {
        val cards = giftCardsState.value ?: emptyList()
        // Sums the selected cards only, not every available card; it is 0 when none are selected.
        return cards.map { it.balance }.sum()
    }

    fun getSvcBalanceLabel(): LiveData<String> = svcBalanceLabel

    fun getSvcPayMethodLiveData(): LiveData<PayMethodItem.SvcPayMethod?> = svcPayMethodState

    fun getIsMixModeLiveData(): LiveData<Boolean> = mixModeState

    fun getIsLoadingLiveData(): LiveData<Boolean> = isLoadingState

    fun getSvcErrorLiveData(): LiveData<Boolean> = svcErrorState

    fun getSvcEnabledLiveData(): LiveData<Boolean> = svcEnabled

    fun getThirdAppPayMethodsLiveData(): LiveData<List<PayMethodItem.ThirdAppPayMethod>> = thirdAppPayMethodsState

    private fun isSvcFullyPaid(): Boolean {
        val all = getGiftCardBalanceSum()
        // True only when svc may pay the whole order and the balance covers it. For example,
        // amount 5000, svcMax 5000 and balance 6000 give true; with svcMax 4000 it is false
        // whatever the balance.
        return payOrderAmount.svcMaxAmount == payOrderAmount.amount &&
                payOrderAmount.svcMaxAmount <= all
    }

    /**
     * Complement of getSvcPayAmount. With amount 5000, svcMax 5000, balance 3000 and svc checked,
     * this returns 2000 and svc pays 3000; with svc unchecked it returns the whole 5000.
     */
    fun getThirdAppPayAmount(): Long {
        return if (svcPayMethodState.value?.isChecked == true) {
            payOrderAmount.amount - getSvcPayAmount()
        } else {
            payOrderAmount.amount
        }
    }

    fun getSvcPayAmount(): Long {
        return if (svcPayMethodState.value?.isChecked == true) {
            // Svc pays the least of the order amount, the svc limit and the selected balance.
            Math.min(Math.min(payOrderAmount.amount, payOrderAmount.svcMaxAmount), getGiftCardBalanceSum())
        } else {
            0L
        }
    }

    /**
     * Whether the order still needs a third app payment besides the gift card balance.
     */
    fun needThirdAppPay(): Boolean {
        val balance = getGiftCardBalanceSum()
        // The order is covered outright when the balance reaches the amount.
        if (balance >= payOrderAmount.amount) {
            return false
        }
        // When svc may pay everything and the amount is at most 100000, a reachable recharge
        // counts as enough. The preset amounts are used when no charge amounts exist. For example,
        // amount 30000, balance 20000 and amounts [5000,10000]: adding 10000 reaches 30000, so
        // false is returned.
        if (payOrderAmount.amount <= payOrderAmount.svcMaxAmount && payOrderAmount.amount <= 100000L) {
            val amounts = rechargeAmountSource.getChargeAmounts()
            val rechargeAmounts = if (amounts.isEmpty()) rechargeAmountSource.getPresetAmounts() else amounts
            return !canRechargeToReach(balance, 100000L, payOrderAmount.amount, rechargeAmounts)
        }
        // Amounts above svcMaxAmount or above 100000 always need a third app.
        return true
    }

    /**
     * Greedily adds the largest fitting recharge amount until the balance lies in [target, max].
     */
    tailrec fun canRechargeToReach(balance: Long, max: Long, target: Long, amounts: List<Int>): Boolean {
        // Example: balance 0, max 100000, target 30000 and amounts [5000,10000,50000]. All amounts
        // fit, and the largest, 50000, lands inside [30000,100000], so the result is true. A
        // balance of 95000 with amounts [10000] leaves no candidate, so the result is false.
        if (balance in target..max) {
            return true
        }
        // Only amounts that keep the balance at or below max remain. Passing this filtered list on
        // means the candidates shrink as the balance grows, so recursion stops once none fit.
        val candidates = amounts.sorted().filter { it + balance <= max }
        if (candidates.isEmpty()) {
            return false
        }
        // Each step adds the largest amount that still fits.
        val next = balance + candidates.last()
        if (next in target..max) {
            return true
        }
        return canRechargeToReach(next, max, target, candidates)
    }

    /**
     * Runs on viewModelScope, whose main dispatcher allows the direct value assignments below
     * alongside postValue. A failing check throws IllegalStateException, which the catch turns
     * into onError plus svcErrorState.
     */
    fun loadData(): Job {
        return viewModelScope.launch {
            try {
                isLoadingState.postValue(true)
                svcErrorState.postValue(false)
                // 1. load remote pay methods
                check(payOrderAmount.amount >= payOrderAmount.svcMaxAmount) {
                    "amount < svcMaxAmount is illegal"
                }
                val response = paymentRepository.postPaymentConfig(paymentStoreConfig)
                // Pay methods are ordered by PaymentPriorityComparator before any default is
                // picked, so every first-match default below depends on that order.
                val list = response.data?.sortedWith(PaymentPriorityComparator())
                // A null or empty list is reported to the listener with the response message and
                // sets svcErrorState.
                if (list.isNullOrEmpty()) {
                    Logger.network("[Payment]: pay methods empty ${response.message}")
                    listener?.onError(Exception(response.message))
                    svcErrorState.postValue(true)
                    return@launch
                }

                // mix mode is supported as soon as one pay method supports it
                isMixMode = list.any { it.mixFlag }
                // Whether the server marks the svc method as checked. Only then may the mix
                // default take a checked third-app code.
                val defaultCheckSvc = list.any { it.code == "20005" && it.checked }
                // 创建混合支付默认支付方式
                latestCheckedThirdAppPayCodeForMix = list.firstOrNull {
                    // In mix mode with svc checked by default, the first checked non-svc method
                    // becomes the mix default; otherwise getDefaultRemoteCode is used.
                    isMixMode && defaultCheckSvc && it.code != "20005" && it.checked
                }?.code ?: getDefaultRemoteCode(list)
                // 创建单品支付默认支付方式
                latestCheckedThirdAppPayCodeForSingle = list.firstOrNull {
                    // The first checked non-svc method becomes the single default only when mix is
                    // unsupported. With mix support this always falls back to
                    // getDefaultRemoteCode.
                    !isMixMode && it.code != "20005" && it.checked
                }?.code ?: getDefaultRemoteCode(list)
                // Must follow the isMixMode assignment, because the svc item's grey flag and
                // default code read it. trackExceedLimit then reads the item this call creates.
                val defaultCheckPayMethod = initSvcPayMethod(list)
                trackExceedLimit()
                // create third pay methods
                val remotePayMethods = list.filter { it.code != "20005" }
                // Every non-svc method becomes a list item sharing mixModeState. A promotion click
                // becomes a ShowPromotion event, and a selection goes through
                // onPaymentItemSelected.
                val thirdApps = remotePayMethods.map { method ->
                    PayMethodItem.ThirdAppPayMethod(
                        method,
                        getIsMixModeLiveData(),
                        { promotion: PayMethodItem.Promotion -> emitEvent(PayEvent.ShowPromotion(promotion)) },
                        ::onPaymentItemSelected
                    )
                }

                // Setting the list fires the observer, which may overwrite the saved code for the
                // current mode with the server's checked item.
                thirdAppPayMethodsState.value = thirdApps

                // Applies the default through the normal selection path, so the listener and the
                // mode are updated. isDefaultPay is restored afterwards because that path clears
                // it.
                onPaymentItemSelected(defaultCheckPayMethod, true)
                isDefaultPay = true
                // fire data complete trigger
                isLoadingState.postValue(false)
                // onSuccess fires only once the items and the default selection are in place.
                listener?.onSuccess()
            } catch (ex: Exception) {
                // Any failure, including the amount check, marks loading done and svc in error.
                ex.printStackTrace()
                listener?.onError(ex)
                isLoadingState.postValue(false)
                svcErrorState.postValue(true)
            }
        }
    }

    private fun getDefaultRemoteCode(list: List<PayMethodItem.RemotePayMethod>): String {
        // Returns the first non-svc code in list order, or "20002" when the list holds only the
        // svc method.
        return list.firstOrNull { it.code != "20005" }?.code ?: "20002"
    }

    fun getDefaultCheckedCode(list: List<PayMethodItem.RemotePayMethod>, hasGiftCards: Boolean): String {
        // Reads mix support from the list passed in rather than from the isMixMode field.
        val mixSupported = list.firstOrNull { it.mixFlag } != null
        val needThirdAppPay = needThirdAppPay()
        return if (mixSupported) {
            getMixDefaultCheckedCode(list, hasGiftCards)
        } else {
            getSingleDefaultCheckedCode(list, hasGiftCards, needThirdAppPay)
        }
    }

    fun getMixDefaultCheckedCode(list: List<PayMethodItem.RemotePayMethod>, hasGiftCards: Boolean): String {
        val checkedCodes = list.filter { it.checked }.map { it.code }
        val isSvcChecked = checkedCodes.any { it == "20005" }
        val thirdAppCode = checkedCodes.firstOrNull { it != "20005" } ?: getDefaultRemoteCode(list)
        // With mix support, svc is the default only when the server checked it and cards are
        // selected. Otherwise the first checked third-app code, or the fallback, is used.
        return if (!isSvcChecked || !hasGiftCards) thirdAppCode else "20005"
    }

    fun getSingleDefaultCheckedCode(
        list: List<PayMethodItem.RemotePayMethod>,
        hasGiftCards: Boolean,
        needThirdAppPay: Boolean
    ): String {
        val checkedCodes = list.filter { it.checked }.map { it.code }
        // Without cards, or when a third app is still needed, svc is skipped. Otherwise the first
        // checked code wins, svc included.
        val code = if (!hasGiftCards || needThirdAppPay) {
            checkedCodes.firstOrNull { it != "20005" }
        } else {
            checkedCodes.firstOrNull()
        }
        return code ?: getDefaultRemoteCode(list)
    }

    /**
     * Creates the svc pay method item and returns the pay code that is checked by default.
     */
    private fun initSvcPayMethod(list: List<PayMethodItem.RemotePayMethod>): String {
        // Svc is shown grey in single mode when the selected cards cannot cover the order without
        // a third app.
        val markSvcPayGrey = !isMixMode && needThirdAppPay()
        // The default code is computed even when the list has no svc method and is returned either
        // way.
        val defaultCode = getDefaultCheckedCode(list, (giftCardsState.value ?: emptyList()).isNotEmpty())
        val svcRemoteMethod = list.firstOrNull { it.code == "20005" }
        if (svcRemoteMethod != null) {
            // The action lambdas, in order, pick cards, buy a card, open a deep link, show a
            // promotion, select, and dismiss. Each one that leaves the ViewModel does so through a
            // PayEvent.
            val action = PayMethodItem.SvcPayMethod.Action(
                { emitEvent(PayEvent.PickGiftCards(getGiftCardIds()) { onGiftCardsPicked(it) }) },
                {
                    emitEvent(PayEvent.BuyGiftCard(paymentRepository.getBuyGiftCardIntent()) {
                        // After a purchase, the first available card is selected if none was
                        // selected before.
                        selectFirstGiftCardIfNoneSelected()
                    })
                },
                { emitEvent(PayEvent.OpenDeepLink(it)) },
                { emitEvent(PayEvent.ShowPromotion(it)) },
                ::onPaymentItemSelected,
                { emitEvent(PayEvent.Dismiss) }
            )
            // A new item replaces the previous one, so rebuilding it after a card pick recomputes
            // the grey flag from the new balance.
            svcPayMethodState.value =
                PayMethodItem.SvcPayMethod(svcRemoteMethod, mixModeState, giftCardsState, markSvcPayGrey, action)
        }
        return defaultCode
    }

    /**
     * @param checked whether the item gets checked or unchecked
     */
    fun onPaymentItemSelected(code: String, checked: Boolean) {
        // Any selection, default included, clears isDefaultPay.
        isDefaultPay = false
        // Mix handling needs both mix support and the mix switch on. Otherwise exactly one method
        // ends up checked.
        if (isMixMode && mixModeState.value.orFalse()) {
            selectThirdAppMethod(code, checked)
        } else {
            selectSinglePayMethod(code, checked)
        }
    }

    private fun selectThirdAppMethod(code: String, checked: Boolean) {
        val checkedThirdAppCode = thirdAppPayMethodsState.value?.find { it.isChecked }?.code
        val isSvcChecked = svcPayMethodState.value?.isChecked ?: false
        // Re-selecting the checked third app, or setting svc to the state it already has, changes
        // nothing.
        val unchanged = code == checkedThirdAppCode && checked || code == "20005" && isSvcChecked == checked
        // Unchecking svc or the current third app is ignored, so in mix mode svc and one third app
        // stay checked.
        val unchecking = !checked && (code == "20005" || code == checkedThirdAppCode)
        if (!unchanged && !unchecking) {
            // Svc is forced on. Selecting svc itself unchecks every third app, since none carries
            // its code; that is why setMixMode(true) re-selects the saved third-app code right
            // after.
            svcPayMethodState.value = svcPayMethodState.value?.also { it.isChecked = true }
            thirdAppPayMethodsState.value = thirdAppPayMethodsState.value?.map { method ->
                method.isChecked = method.code == code
                method
            }
            notifyStateChanged()
        }
    }

    private fun selectSinglePayMethod(code: String, checked: Boolean) {
        val checkedCodes = getSelectedPayMethods().map { it.code }
        // Nothing to do when the code is already the only selection, whether checked or not. This
        // early return also ends the re-entry from updateMixMode through setMixMode back into
        // here.
        if (checkedCodes.size == 1 && checkedCodes.first() == code) {
            return
        }
        // Unchecking moves the selection to the first other selected method, svc first because
        // getAllPayMethods lists it first. It requires another selected method, since first throws
        // NoSuchElementException otherwise.
        val targetCode = if (checked) code else checkedCodes.first { it != code }
        val svcMethod = svcPayMethodState.value
        // Afterwards exactly one method, either svc or a third app, is checked.
        svcMethod?.isChecked = svcMethod?.code == targetCode
        svcPayMethodState.value = svcMethod
        thirdAppPayMethodsState.value = thirdAppPayMethodsState.value?.map { method ->
            method.isChecked = method.code == targetCode
            method
        }
        // The mode is re-evaluated before the listener is told, so the report follows any mode
        // switch.
        updateMixMode()
        notifyStateChanged()
    }

    fun notifyStateChanged() {
        val svcModels = giftCardsState.value?.map { it.svcModel }
        // The listener receives the selected items, svc first, together with the svc models of the
        // selected cards.
        listener?.onSvcSelectionChanged(getSelectedPayMethods(), svcModels)
        trackBalanceInsufficient()
    }

    /**
     * Switches between mix and single mode depending on the svc selection and the gift card balance.
     */
    fun updateMixMode() {
        // Acts only with mix support and svc checked; otherwise the mode is left unchanged.
        val isCheckedSvc = svcPayMethodState.value?.isChecked ?: false
        if (isMixMode && isCheckedSvc) {
            val balance = getGiftCardBalanceSum()
            // A non-zero balance that covers only part of the order turns mix on when a third app
            // is still needed, and otherwise keeps the current mode. Full coverage or a zero
            // balance turns mix off.
            if (!isSvcFullyPaid() && balance != 0L) {
                if (needThirdAppPay()) {
                    setMixMode(true)
                }
                return
            }
            setMixMode(false)
        }
    }

    /**
     * The mix switch of the pay-method layout: turning it on or off switches the mode.
     */
    fun onSvcSwitchChanged(checked: Boolean) {
        // Ignores callbacks that repeat the current state, which would otherwise re-run the
        // selection.
        if (checked != mixModeState.value.orFalse()) {
            setMixMode(checked)
        }
    }

    private fun setMixMode(isMixMode: Boolean) {
        // The state must be set before selecting, because onPaymentItemSelected branches on it.
        mixModeState.value = isMixMode
        if (isMixMode) {
            // In mix mode svc is selected first, then the saved mix third-app code is re-checked
            // beside it.
            onPaymentItemSelected("20005", true)
            onPaymentItemSelected(latestCheckedThirdAppPayCodeForMix, true)
        } else {
            val balance = getGiftCardBalanceSum()
            // Leaving mix mode restores the saved single third-app code when there is a balance
            // that does not cover the order. Otherwise svc alone is selected.
            if (needThirdAppPay() && balance != 0L) {
                onPaymentItemSelected(latestCheckedThirdAppPayCodeForSingle, true)
            } else {
                onPaymentItemSelected("20005", true)
            }
        }
    }

    /**
     * Svc comes first, then the third apps in server order. Selection and reporting rely on that
     * order.
     */
    fun getAllPayMethods(): List<PayMethodItem.PayMethod> {
        val result = ArrayList<PayMethodItem.PayMethod>()
        svcPayMethodState.value?.let { result.add(it) }
        thirdAppPayMethodsState.value?.let { result.addAll(it) }
        return result
    }

    fun getSelectedPayMethods(): List<PayMethodItem.PayMethod> {
        return getAllPayMethods().filter { it.isChecked }
    }

    fun getSvcModels(): List<SvcModel> {
        return giftCardsState.value?.map { it.svcModel } ?: emptyList()
    }

    private fun getGiftCardIds(): List<String> {
        return giftCardsState.value?.map { it.id } ?: emptyList()
    }

    fun selectFirstGiftCardIfNoneSelected() {
        // Does nothing when no card is available.
        val cardId = availableGiftCards.value?.firstOrNull()?.id ?: return
        if (giftCardsState.value.isNullOrEmpty()) {
            onGiftCardsPicked(listOf(cardId))
        }
    }

    internal fun onGiftCardsPicked(cardIds: List<String>) {
        // The selection keeps the repository's order and drops ids that are not available.
        giftCardsState.value = availableGiftCards.value?.filter { cardIds.contains(it.id) } ?: emptyList()
        // Rebuilds the svc item from its own remote method; the returned default code is not used.
        svcPayMethodState.value?.let { initSvcPayMethod(listOf(it.payMethodItem)) }
        // A new card set always resets to single mode, which selects svc or the saved single code
        // depending on the new balance.
        setMixMode(false)
        notifyStateChanged()
    }

    fun showSvcChargeDialog(businessType: String) {
        val cardId = getGiftCardIds().firstOrNull() ?: return
        val svcMaxAmount = payOrderAmount.svcMaxAmount
        // The limit is divided by 100 and formatted. Text that does not parse as a whole number
        // passes null as the amount, and a missing card or dialog means no event.
        val amountText = PriceFormatter.formatDecimalFloat(svcMaxAmount / 100.0f)
        val dialog = paymentRepository.getSvcChargeDialogFragment(cardId, amountText?.toIntOrNull()?.toDouble(), businessType) ?: return
        emitEvent(PayEvent.ShowDialog(dialog))
    }

    /**
     * Names for svc and for codes 20001 to 20003 are joined with commas in that order. Other codes
     * add nothing, and no selection gives an empty string.
     */
    private fun getPayMethodNames(): String {
        val names = ArrayList<String>()
        if (svcPayMethodState.value?.isChecked.orFalse()) {
            names.add("\u661f\u793c\u5361")
        }
        when (thirdAppPayMethodsState.value?.firstOrNull { it.isChecked }?.code) {
            "20001" -> names.add("\u5fae\u4fe1\u652f\u4ed8")
            "20002" -> names.add("\u652f\u4ed8\u5b9d")
            "20003" -> names.add("\u4e91\u95ea\u4ed8")
        }
        return if (names.isEmpty()) "" else names.reduce { acc, name -> "$acc,$name" }
    }

    fun trackPaymentEvent(event: String) {
        // Every event carries the business type, whether the selection is still the default, the
        // method names and both amounts.
        tracker?.trackEvent(
            event,
            mapOf(
                "business_type" to getBusinessType(paymentStoreConfig.partnerId),
                "is_defaultpay" to isDefaultPay,
                "pay_method" to getPayMethodNames(),
                "order_amount" to payOrderAmount.amount,
                "order_SVC_amount" to getSvcPayAmount()
            )
        )
    }

    private fun trackExceedLimit() {
        // Sent only when the svc item is grey, that is, in single mode with cards that cannot
        // cover the order.
        svcPayMethodState.value?.takeIf { it.isMarkSvcPayGrey }?.let {
            tracker?.trackEvent(
                "Cashier_exceed_limit",
                mapOf(
                    "order_amount" to payOrderAmount.amount,
                    "balance" to getGiftCardBalanceSum(),
                    "business_type" to getBusinessType(paymentStoreConfig.partnerId)
                )
            )
        }
    }

    fun trackBalanceInsufficient() {
        val isSvcChecked = getSvcPayMethodLiveData().value?.isChecked ?: false
        val isThirdAppChecked = thirdAppPayMethodsState.value?.any { it.isChecked } ?: false
        val isSvcFullPaid = isSvcFullyPaid()
        // Fires when svc is the only selection but the cards do not fully pay the order. It runs
        // on every selection report.
        if (isSvcChecked && !isThirdAppChecked && !isSvcFullPaid) {
            tracker?.trackEvent(
                "Cashier_balance_insufficient",
                mapOf(
                    "order_amount" to payOrderAmount.amount,
                    "balance" to getGiftCardBalanceSum(),
                    "business_type" to getBusinessType(paymentStoreConfig.partnerId)
                )
            )
        }
    }
    ///////////////////////////////
    // Pay
    ///////////////////////////////

    fun startPay(prePayOrder: PrePayOrder, callback: PayMethodFragment.PaymentCallback): Job {
        // Steps run in order: password-set check, optional setup prompt, frozen check, then
        // password input. Any status query failure ends the flow with a PaymentException tagged
        // "fm".
        return viewModelScope.launch {
            trackPaymentEvent("Cashier_pay_order")
            Logger.network("[Payment]: start payment $prePayOrder")
            val isPasswordSet = try {
                // Without svc checked, no status call is made and the flow takes the no-password
                // branch.
                getSvcPayMethodLiveData().value?.isChecked.orFalse() && checkSvcPasswordSet()
            } catch (e: Exception) {
                callback.onResult(PaymentException(null, e.message, "fm"))
                Logger.error("[Payment]: checking svc password setting error ${e.message}")
                return@launch
            }
            if (!isPasswordSet) {
                // With svc checked and no password set, the prompt appears at most once every
                // seven days. Its three callbacks pay without a passcode, pay after the password
                // was set, or finish through onSuccess.
                if (svcPayMethodState.value?.isChecked.orFalse() && shouldPromptPasswordSetup()) {
                    Logger.network("[Payment]: svc need set password")
                    emitEvent(
                        PayEvent.SetPasswordPrompt(
                            { requestPayInfoAndReallyStartPay(buildPayOrderRequest(prePayOrder, null), callback) },
                            { payWithSvcPassword(prePayOrder, callback) },
                            { callback.onSuccess() }
                        )
                    )
                    return@launch
                }
                // Otherwise the order is posted with no passcode.
                val payOrderRequest = buildPayOrderRequest(prePayOrder, null)
                requestPayInfoAndReallyStartPay(payOrderRequest, callback)
                return@launch
            }
            val isFrozen = try {
                checkSvcFrozen()
            } catch (e: Exception) {
                callback.onResult(PaymentException(null, e.message, "fm"))
                Logger.error("[Payment]: checking svc frozen setting error ${e.message}")
                return@launch
            }
            // A frozen card ends the flow with the same 223 code that
            // requestPayInfoAndReallyStartPay handles as frozen.
            if (isFrozen) {
                Logger.network("[Payment]: svc is frozen")
                val message = userManager.getString(R.string.delivery_checkout_set_card_frozen_dialog_content)
                callback.onResult(PaymentException("223", message, "upp"))
                return@launch
            }
            payWithSvcPassword(prePayOrder, callback)
        }
    }

    fun payWithSvcPassword(prePayOrder: PrePayOrder, callback: PayMethodFragment.PaymentCallback) {
        Logger.network("[Payment]: pay svc with password")
        events.postValue(
            PayEvent.ShowPasswordInput({ passCode, inputResultListener ->
                Logger.network("[Payment]: pay svc after input password")
                // The passcode is encrypted before it enters the request. The input listener is
                // passed on so that server results can update the input.
                val request = buildPayOrderRequest(prePayOrder, PassCodeCrypto.encrypt(passCode))
                requestPayInfoAndReallyStartPay(request, callback, inputResultListener)
            }, { callback.onSuccess() })
        )
    }

    /**
     * Wraps the SDK callback in a suspend call; the coroutine stays suspended until
     * SvcPayResultCallback resumes it. It differs from checkSvcPasswordSet only in the query
     * argument and the callback class.
     */
    private suspend fun checkSvcFrozen(): Boolean = suspendCoroutine { continuation ->
        fmPaymentManager.FMPassCodeStatus(
            1,
            "103",
            Instant.now().epochSecond.toString(),
            EncryptUtil.encrypt(userManager.session.customerId),
            SvcPayResultCallback(continuation)
        )
    }

    /**
     * Runs the same status query with its own argument and is resumed through SvcOnOffCallback.
     */
    private suspend fun checkSvcPasswordSet(): Boolean = suspendCoroutine { continuation ->
        fmPaymentManager.FMPassCodeStatus(
            1,
            "102",
            Instant.now().epochSecond.toString(),
            EncryptUtil.encrypt(userManager.session.customerId),
            SvcOnOffCallback(continuation)
        )
    }

    /**
     * Prompts at most once every seven days.
     */
    private fun shouldPromptPasswordSetup(): Boolean {
        val now = LocalDateTime.now()
        val lastPromptTime = userManager.session.svcPasswordSettingDialogLastShowTime
        // A null last time prompts. Otherwise the prompt shows only strictly more than seven days
        // later: if last shown at noon on day 0, a call at exactly noon on day 7 returns false. A
        // true result records now, so calling this counts as showing the prompt.
        val shouldPrompt = lastPromptTime?.let { now.isAfter(it.plusDays(7L)) } ?: true
        if (shouldPrompt) {
            userManager.session.svcPasswordSettingDialogLastShowTime = now
        }
        return shouldPrompt
    }

    /**
     * The passcode is null on every flow that skips password input.
     */
    internal fun buildPayOrderRequest(
        order: PrePayOrder,
        passcode: String?,
    ): PayOrderRequest {
        return PayOrderRequest(
            order.appId,
            order.partnerId,
            order.preOrderId,
            order.stationId,
            order.storeId,
            passcode,
            DeviceInfo2.createPassCodeDevice(userManager),
            getPayList()
        )
    }

    fun getPayList(): List<Pay> {
        val list = ArrayList<Pay>()
        if (svcPayMethodState.value?.isChecked.orFalse()) {
            // Adds one entry per selected card with a non-zero balance, carrying the full card
            // balance rather than the svc pay amount, plus a dynamic QR code for each card.
            // Checked third apps follow with no amount.
            val cards = (giftCardsState.value ?: emptyList()).filter { it.balance != 0L }
            list.addAll(cards.map { card ->
                val dynamicQrCode = paymentRepository.getDynamicQrCode(card.qrSeedToken ?: "", card.qrOpenId ?: "")
                Pay(card.balance, "20005", null, card.id, dynamicQrCode)
            })
        }
        (thirdAppPayMethodsState.value ?: emptyList()).filter { it.isChecked }.forEach {
            list.add(Pay(null, it.code, null, null, null))
        }
        return list
    }

    fun emitEvent(event: PayEvent) {
        // postValue allows calls from any thread.
        events.postValue(event)
    }

    internal fun requestPayInfoAndReallyStartPay(
        request: PayOrderRequest,
        callback: PayMethodFragment.PaymentCallback,
        inputResultListener: ResultListener? = null
    ): Job {
        return viewModelScope.launch {
            try {
                val response = paymentRepository.postPaymentResponseData(request)
                // Status 100 means the order was accepted; the other codes are handled as the log
                // lines describe.
                when (response.statusCode) {
                    100 -> {
                        Logger.network("[Payment]: pay order success, ready to fm pay $response")
                        // No payment method and no response data means nothing is left for the
                        // payment SDK. Success is tracked, the password input is closed, and the
                        // callback's onCancel is called.
                        if (response.paymentMethod == null && response.responseData == null) {
                            trackPaymentEvent("Cashier_payment_success")
                            inputResultListener?.onResult(false)
                            callback.onCancel()
                        } else {
                            doFmPay(response, callback)
                        }
                    }
                    225 -> {
                        Logger.network("[Payment]: pay order error with pay svc password error $response")
                        // The password input stays open and receives the server's remain value as
                        // progress when one is sent.
                        response.remain?.let { remain -> inputResultListener?.onProgress(remain.toInt()) }
                    }
                    223 -> {
                        Logger.network("[Payment]: pay order error with pay svc frozen $response")
                        // A frozen card closes the input and reports the frozen message.
                        inputResultListener?.onResult(false)
                        callback.onResult(
                            PaymentException(
                                response.statusCode.toString(),
                                userManager.getString(R.string.delivery_checkout_set_card_frozen_dialog_content),
                                "upp"
                            )
                        )
                    }
                    else -> {
                        Logger.network("[Payment]: pay order error with unknown error $response")
                        // Any other status closes the input and passes the server message on.
                        inputResultListener?.onResult(false)
                        callback.onResult(PaymentException(response.statusCode.toString(), response.message, "upp"))
                    }
                }
            } catch (e: Exception) {
                // Exceptions reach only the payment callback.
                Logger.error("[Payment]: pay order error with exception ${e.message}")
                callback.onResult(PaymentException(null, e.message, "upp"))
            }
        }
    }

    private fun doFmPay(response: PayOrderResponse, callback: PayMethodFragment.PaymentCallback) {
        // payType is "00" only when the response's method code maps to the union pay channel;
        // otherwise it is null.
        val payType = if (PayChannelMapper.channelCodeOf(response.paymentMethodCode) == PayChannel2.UNION_PAY.code) "00" else null
        // The whole response is serialized to JSON for the SDK.
        val json = NBSGsonInstrumentation.toJson(Gson(), response)
        // FmPayCallback receives both the payment callback and this ViewModel.
        fmPaymentManager.doPay(json, payType, FmPayCallback(callback, this))
    }

    /**
     * UI requests posted through events; the lambdas carry results back into this ViewModel.
     */
    sealed class PayEvent {
        class ShowDialog(val dialogFragment: DialogFragment) : PayEvent()
        class ShowPromotion(val promotion: PayMethodItem.Promotion) : PayEvent()
        class PickGiftCards(val cardIds: List<String>, val onPicked: (cardIds: List<String>) -> Unit) : PayEvent()
        class BuyGiftCard(val intent: Intent, val buyGiftCardSuccess: () -> Unit) : PayEvent()
        class OpenDeepLink(val deepLink: String) : PayEvent()
        class ShowPasswordInput(val onComplete: (pwd: String, listener: ResultListener) -> Unit, val onCancel: () -> Unit) : PayEvent()
        class SetPasswordPrompt(
            val onSetLaterClick: () -> Unit,
            val onPasswordSet: () -> Unit,
            val onCancel: () -> Unit
        ) : PayEvent()

        object Dismiss : PayEvent()
    }

    /**
     * onError and onSuccess default to no-ops; only onSvcSelectionChanged must be implemented.
     */
    interface PayListener {
        fun onError(e: Exception) {}
        fun onSvcSelectionChanged(selectedPayMethods: List<PayMethodItem.PayMethod>, svcModels: List<SvcModel>?)
        fun onSuccess() {}
    }
}
