/*
 * Drives a group-delivery cart screen: it loads or creates a shared group order, polls the shared
 * cart on a timer, and turns each cart snapshot into bindable prices, counts, status texts and
 * checkout state. Network calls go through the injected group API as Rx streams that raise
 * loadingSubject around most requests and report failures through errorLiveData or closeSignal.
 * Results are written into the global DeliveryCartManager (store, address, remark, cart), and
 * later requests read them back from there. Setting groupOrderInfo is the hub: its callback either
 * resets state or records the order id and starts polling. Because of this, loadExistingOrder or
 * createGroupOrder must run before the review, invite, update and unlock calls, which send
 * groupOrderId.
 */
package com.jaldara.cn.delivery.group.viewmodel

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.getLocalizedStringWithArgs
import app.util2.intOrZero
import app.util2.isNotEmptyString
import app.util2.toBooleanOrFalse
import app.mvvm.extension.emitToProcessor
import app.mvvm.extension.emitToSubject
import app.analytics.mod.ModAnalytics
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.api.group.DeliveryGroupCartException
import app.delivery.menu.repository.PurchaseHintManager
import app.cart.api.ReserveSelector
import app.delivery.session.DeliveryCartManager
import app.core.MainApplication
import app.delivery.session.PayMethodStore
import app.common.request.ModalContent
import app.common.request.DrarovanLogger
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.delivery.common.model.DeliveryDiscountInfo
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import com.jaldara.cn.delivery.common.model.DeliveryGroupInviteRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupInviteResponse
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderBatchUpdateRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderCancelRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderCartDetailRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderCreateRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderInfo
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderProduct
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderUnlockRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderUpdateStatusRequest
import com.jaldara.cn.delivery.common.model.DeliveryReviewOrderRequest
import com.jaldara.cn.delivery.common.model.DeliveryReviewedOrder
import com.jaldara.cn.delivery.common.model.GroupOrderInfo
import com.jaldara.cn.delivery.common.model.MyOrder
import com.jaldara.cn.delivery.common.model.SlaveInfo
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.request.ReserveType
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Takes three collaborators: the group API used for every network call, the reserve selector that
 * supplies reserveState, and the purchase hint manager that receives limit-purchase hints from
 * cart, polling and review results.
 */
class DeliveryGroupOrderCartViewModel(
    private val modDataManager: DeliveryGroupApi,
    private val orderTimeRepository: ReserveSelector,
    private val modConfigRepository: PurchaseHintManager
) : BaseViewModel() {

    /**
     * Written from orderIsExpired() in loadExistingOrder, and also set to true by the
     * groupOrderInfo callback when it starts the timer. While it is true, later order changes do
     * not start polling again. reset and a resubmitting cancelGroupOrder set it back to false.
     */
    private var orderExpired: Boolean = false
        private set
    private var navigator: Navigator? = null
    /**
     * Holds request subscriptions, and reset and exit clear it, which cancels requests still
     * running. Polling is kept apart in timerDisposables, so stopTimer can end it without touching
     * requests.
     */
    private val disposables = CompositeDisposable()
    private val timerDisposables = CompositeDisposable()
    /**
     * Set to true only in the order callback, so startTimer does nothing until an order with an id
     * has been seen. reset leaves it unchanged.
     */
    private var pollingAllowed = false
    val errorLiveData: MutableLiveData<Throwable> = MutableLiveData()
    /**
     * Emits "close" whenever the screen cannot go on: the server returns no order data, a load,
     * create or cancel fails, or the store id, address or order id is missing.
     */
    val closeSignal = PublishSubject.create<String>()
    val loadingSubject = BehaviorSubject.create<Boolean>()
    val lockedSubject = BehaviorSubject.create<Boolean>()
    val noOrderSubject = BehaviorSubject.create<Boolean>()
    val expiredSubject = BehaviorSubject.create<Boolean>()

    private val slaveInfoData = MutableLiveData<SlaveInfo>()
    val slaveInfo: LiveData<SlaveInfo> = slaveInfoData
    val statusTitle = ObservableField("")
    val statusSubTitle = ObservableField("")
    val statusButtonText = ObservableField("")
    val hasSlaveOrders = ObservableBoolean(false)
    private val slaveOrdersData =  MutableLiveData<List<MyOrder>>()
    val slaveOrders: LiveData<List<MyOrder>> = slaveOrdersData
    private val discountInfoData = MutableLiveData<List<DeliveryDiscountInfo>>()
    val discountInfo: LiveData<List<DeliveryDiscountInfo>> = discountInfoData
    /**
     * Set from the cart's groupOrderPriceFormattingString in updateCartInfo, or to a zero price
     * when the cart is null.
     */
    private var priceLabel = ObservableField("￥0")

    /**
     * Source of every Transformations.map below. Only updateCartInfo writes it, so the mapped
     * values change only when the view passes in a new cart.
     */
    private val cartData = MutableLiveData<DeliveryGroupCart>()

    /**
     * Read once at construction. An absent value becomes an empty string, which keeps
     * miniDeliveryVisible false.
     */
    val miniDeliveryAmount: String = ModalContent
        .viewFlow("miniDeliveryAmount") ?: ""

    /**
     * True only for a non-plus store with a non-empty minimum-delivery text, a delivery status
     * above zero and a modal whose title and body are both non-empty. A missing cart or delivery
     * gives status -1, which yields false.
     */
    var miniDeliveryVisible: LiveData<Boolean> = Transformations.map(cartData) {
        var hasTerms = false
        // hasTerms is read straight after this call returns, so only a callback that showModal
        // invokes during the call can turn it true.
        ModalContent
            .showModal("miniDeliveryAmount") { title, body ->
                hasTerms = title.isNotEmpty() && body.isNotEmpty()
            }
        val store = DeliveryCartManager.store
        if (!store?.isPlus.toBooleanOrFalse() && miniDeliveryAmount.isNotEmptyString()) {
            (it?.cartInfo?.delivery?.status ?: -1) > 0 && hasTerms
        } else {
            false
        }
    }
        private set

    val cartBubbleHint: LiveData<String> = Transformations.map(cartData) {
        it?.cartInfo?.delivery?.cartCheckoutBubbleHint ?: ""
    }

    /**
     * Shown only for a non-plus store when the delivery status is exactly 2 and the bubble hint is
     * non-empty. A plus store never shows it.
     */
    val cartBubbleVisible: LiveData<Boolean> = Transformations.map(cartData) {
        val store = DeliveryCartManager.store
        if (!store?.isPlus.toBooleanOrFalse()) {
            it?.cartInfo?.delivery?.status == 2 &&it?.cartInfo?.delivery?.cartCheckoutBubbleHint.isNotEmptyString()
        } else {
            false
        }
    }

    /**
     * Follows DeliveryCartManager.flag once a cart arrives and returns to true when the cart is
     * null. It is separate from checkoutButtonEnabled, which updateCheckoutState computes.
     */
    private var checkoutEnabled = ObservableField(true)
    val checkoutEnabledState: ObservableField<Boolean> = checkoutEnabled

    internal val groupOrderInfo = ObservableField<GroupOrderInfo>()
    /**
     * Replaced by the server's timer interval in loadExistingOrder. startTimer captures the value
     * when it builds the Flowable, so a later change does not affect a timer that is already
     * running.
     */
    private var pollIntervalSeconds: Long = 10L
    private var groupOrderId: String = ""
    /**
     * Checked on every tick, so reset setting it to false stops the cart requests even before the
     * timer is disposed.
     */
    private var pollingRunning: Boolean = true
    private val timeOutData = MutableLiveData<Boolean>()
    val timeOut: LiveData<Boolean> = timeOutData

    private val submitEnabledData = MutableLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> = submitEnabledData

    private val picData = MutableLiveData<String>()
    val pic: LiveData<String> = picData
    val titleValue = ObservableField<String>()
    val descriptionValue = ObservableField<String>()
    val btnTextValue = ObservableField<String>()
    val infoValue = ObservableField<String>()
    val orderInfoData = MutableLiveData<DeliveryGroupOrderInfo>()
    val instructionTitle: LiveData<String> = Transformations.map(orderInfoData){
        it.instructionTitle
    }
    val subDescription: LiveData<String> = Transformations.map(orderInfoData){
        it.subDescription
    }
    val btnTextLive: LiveData<String> = Transformations.map(orderInfoData){
        it.btnText
    }
    /**
     * Reads orderInfoData.value rather than the mapped argument. It is true only when the
     * instruction title, popup image and popup title are all non-empty.
     */
    val instructionVisible: LiveData<Boolean> = Transformations.map(orderInfoData){
        orderInfoData.value?.instructionTitle?.isNotEmpty() == true && orderInfoData.value?.instructionPopupImage?.isNotEmpty() == true && orderInfoData.value?.instructionPopupTitle?.isNotEmpty() == true
    }

    val productPrice: LiveData<Int> = Transformations.map(cartData) {
        it?.cartInfo?.productPrice.intOrZero()
    }
    val paymentPrice: LiveData<Int> = Transformations.map(cartData) {
        it?.cartInfo?.paymentPrice.intOrZero()
    }
    val totalPrice: LiveData<Int> = Transformations.map(cartData) {
        it?.cartInfo?.totalPrice.intOrZero()
    }
    /**
     * Adds the own order's totalProductQty to that of every slave order, counting missing values
     * as 0. For example, own 2 plus slaves 1 and 4 gives 7.
     */
    val totalQty: LiveData<Int> = Transformations.map(cartData) {
        var cartItemCount = it?.let {
            it.cartInfo?.myOrder?.productInfo?.totalProductQty
        }.intOrZero()
        cartItemCount += it?.let{
            it.cartInfo?.slaveOrders?.map {it.productInfo?.totalProductQty.intOrZero()}?.sum()
        }.intOrZero()
        cartItemCount
    }

    /**
     * Empty when no slave has finished. Otherwise it is the count, a space and a localized phrase;
     * for example, 3 gives "3 " followed by that phrase.
     */
    val finishedFriendsText: LiveData<String> = Transformations.map(cartData) {
        val finishedCount = it?.groupOrderStatus?.slaveInfo?.finishedSlavesCount().intOrZero()
        when {
            finishedCount == 0 -> ""
            else -> {
                val text = finishedCount.toString() + " " + getLocalizedString(R.string.delivery_group_order_friend_process_text)
                val spannableString = SpannableString(text)
                // Highlight the leading count
                spannableString.setSpan(
                    ForegroundColorSpan(getColorValue(R.color.appres_starbucks_app_green)),
                    0,
                    finishedCount.toString().length,
                    0
                )
                spannableString.toString()
            }
        }
    }
    /**
     * Both are written only by updateCheckoutState through postValue, so observers get the new
     * values on a later main-thread pass rather than at once.
     */
    val checkoutButtonEnabled = MutableLiveData(false)
    val checkoutLabel = MutableLiveData("")

    init {
        // ObservableField notifies only when the stored value changes, so setting null on an
        // already-null field does not run reset again.
        groupOrderInfo.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val order = groupOrderInfo.get()
                if (order == null) {
                    // A null order clears the order id, the global remark, store and address, and
                    // cancels all requests and polling.
                    reset()
                } else {
                    val id = order.id
                    groupOrderId = id ?: ""
                    // The order id is also kept globally as the remark, which analytics and
                    // loadCartDetail read back through getRemark.
                    DeliveryCartManager.remark = id
                    submitEnabledData.postValue(true)
                    // The order's delivery text is parsed into the global address that
                    // createGroupOrder and reviewOrder read. An absent delivery value is parsed as
                    // an empty string.
                    DeliveryCartManager.address = DeliveryCartManager
                        .parseCustomerAddress(order.delivery ?: "")
                    // Starts polling only for a non-empty id while orderExpired is false. Setting
                    // orderExpired to true here keeps later order updates from starting polling
                    // again.
                    if (groupOrderId.isNotEmpty() && !orderExpired) {
                        orderExpired = true
                        pollingRunning = true
                        pollingAllowed = true
                        startTimer()
                    }
                }

            }
        })
    }

    /**
     * Sends the full product list for the current store and order in one request. On success, the
     * returned cart replaces the global cart and its limit hints are pushed before onSuccess runs.
     * On failure, the error goes to errorLiveData and onSuccess is not called.
     */
    fun updateProducts(products: List<DeliveryGroupOrderProduct>, onSuccess: (() -> Unit)?) {
        val request = DeliveryGroupOrderBatchUpdateRequest(
            DeliveryCartManager.store?.id.orEmpty(),
            groupOrderId,
            products,
            DeliveryCartManager.store?.isPlus.toBooleanOrFalse(),
            DeliveryCartManager.getDeliveryProvider()
        )
        disposables.add(
            modDataManager.batchUpdateGroupOrder(request)
                .doOnSubscribe { loadingSubject.emitToSubject(true) }
                .doFinally { loadingSubject.emitToSubject(false) }
                .subscribe({
                    DeliveryCartManager.cart = it
                    updatePurchaseHints(
                        it?.cartInfo?.myOrder?.productInfo?.limitPurchaseHint
                    )
                    onSuccess?.invoke()
                }) {
                    errorLiveData.value = it
                }
        )
    }

    /**
     * Disposes only the polling subscription. startTimer can start a new one afterwards, because
     * it checks that timerDisposables is empty and a cleared CompositeDisposable stays usable.
     */
    fun stopTimer() {
        timerDisposables.clear()
    }

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    /**
     * Implemented by the screen and held in a nullable field, so calls made before setNavigator
     * are dropped.
     */
    interface Navigator {
        fun onReviewSuccess(order: DeliveryReviewedOrder)
        fun onInviteSuccess(invite: DeliveryGroupInviteResponse)
        fun close()
    }

    /**
     * Asks the server whether the user already has a group order. An existing order sets the
     * global flag and store and then may emit expired or locked. No order emits noOrderSubject,
     * and any failure clears the order and closes the screen.
     */
    fun loadExistingOrder() {
        disposables.add(
            modDataManager.checkExistingOrder()
                .doOnSubscribe { loadingSubject.emitToSubject(true) }
                .doFinally { loadingSubject.emitToSubject(false) }
                .subscribe({
                    // Taken before groupOrderInfo.set below, so the interval is already in place
                    // if that call's callback starts the timer.
                    pollIntervalSeconds = it.getTimerInterval()
                    if (it.alreadyHasOrder()) {
                        val orderInfo = it.groupOrderInfo
                        if (orderInfo == null) {
                            groupOrderInfo.set(null)
                            closeSignal.emitToProcessor("close")
                        } else {
                            DeliveryCartManager
                                .flag = orderInfo.storeSelectionEnabled.toBooleanOrFalse()
                            // Set before groupOrderInfo.set, because the callback starts polling
                            // only while orderExpired is false. An expired order therefore never
                            // starts polling here.
                            orderExpired = it.orderIsExpired()
                            groupOrderInfo.set(it.groupOrderInfo)
                            DeliveryCartManager.store = orderInfo.store
                            // Expired takes precedence over locked, so at most one of the two
                            // subjects emits.
                            if (it.orderIsExpired()) {
                                expiredSubject.emitToSubject(true)
                            } else if (orderInfo.isLock()) {
                                lockedSubject.emitToSubject(true)
                            }
                        }
                    } else {
                        noOrderSubject.emitToSubject(true)
                    }
                    // The display texts are applied on both the order and the no-order paths
                    // whenever the response carries info.
                    it?.info?.run {
                        orderInfoData.value = this
                        picData.value = this.pic
                        titleValue.set(this.title)
                        descriptionValue.set(this.description)
                        btnTextValue.set(this.btnText)
                        infoValue.set(this.info)
                    }
                }) {
                    groupOrderInfo.set(null)
                    closeSignal.emitToProcessor("close")
                }
        )
    }

    /**
     * Always passes true as the first argument and the hints as ranges. A null list is passed
     * through unchanged.
     */
    fun updatePurchaseHints(hints: List<String>?) {
        modConfigRepository.updateLimitPurchaseHint(true, ranges = hints)
    }

    /**
     * Leaves pollingAllowed, the cart and every LiveData value as they are. Only the ids, the
     * globals and the subscriptions are cleared.
     */
    fun reset() {
        orderExpired = false
        pollingRunning = false
        groupOrderId = ""
        DeliveryCartManager.remark = null
        DeliveryCartManager.store = null
        DeliveryCartManager.address = null
        disposables.clear()
        timerDisposables.clear()
    }

    /**
     * Records the exit with the current store id, address id and remark, closes through the
     * navigator, then cancels requests and polling. The global store, address and cart are left in
     * place.
     */
    fun exit(){
        ModAnalytics.trackGroupbuyExitClick(
            DeliveryCartManager.store?.id.orEmpty(),
            DeliveryCartManager.address?.addressId.orEmpty(),
            DeliveryCartManager.getRemark()
        )
        navigator?.close()
        disposables.clear()
        timerDisposables.clear()
    }

    /**
     * A null id closes the screen without sending a request. With submit set to true, a successful
     * cancel clears orderExpired and creates a new order from the saved store and address. A
     * failed cancel closes the screen.
     */
    fun cancelGroupOrder(id: String?, submit: Boolean = false) {
        if (id == null) {
            closeSignal.emitToProcessor("close")
        } else {
            modDataManager.cancelGroupOrder(DeliveryGroupOrderCancelRequest(id))
                .subscribe({
                    DeliveryCartManager.cart = null
                    if (submit) {
                        // Cleared so that the new order's id can start polling again in the
                        // groupOrderInfo callback.
                        orderExpired = false
                        createGroupOrder()
                    }
                }) {
                    closeSignal.emitToProcessor("close")
                }
        }
    }

    /**
     * Needs a store with a non-empty id and a current order id; otherwise only the analytics event
     * is sent. The request is held in onClearedDisposables rather than disposables, so reset and
     * exit do not cancel it.
     */
    fun inviteFriends() {
        ModAnalytics.trackGroupbuyInviteFriendClick()
        val store = DeliveryCartManager.store
        if (store != null) {
            val storeId = store.id
            if (storeId != null && storeId.isNotEmpty() && groupOrderId.isNotEmpty()) {
                val inviteRequest = DeliveryGroupInviteRequest(
                    storeId,
                    groupOrderId,
                    MainApplication.instance.session.cellphone,
                    ""
                )
                onClearedDisposables.add(
                    modDataManager.inviteGroupMembers(inviteRequest)
                        .subscribe({
                            navigator?.onInviteSuccess(it)
                        }) {
                            errorLiveData.value = it
                        }
                )
            }
        }
    }

    /**
     * Requires a saved address and a store id, and closes the screen without them. The server's
     * order goes into groupOrderInfo, whose callback stores the id and starts polling. A failure
     * sets the order to null, which runs reset, and then closes.
     */
    fun createGroupOrder() {
        val customerAddress = DeliveryCartManager.address
        val storeID = DeliveryCartManager.store?.id.orEmpty()

        if (customerAddress == null || storeID.isEmpty()) {
            closeSignal.emitToProcessor("close")
            return
        }
        val deliveryJson = DeliveryCartManager.toGroupAddressJson(
            customerAddress,
            DeliveryCartManager.getDeliveryProvider()
        )
        disposables.add(
            modDataManager.createGroupOrder(
                DeliveryGroupOrderCreateRequest(
                    storeID,
                    deliveryJson
                )
            )
                .subscribe({
                    groupOrderInfo.set(it.groupOrderInfo)
                    it?.info?.run {
                        orderInfoData.value = this
                        picData.value = this.pic
                        titleValue.set(this.title)
                        descriptionValue.set(this.description)
                        btnTextValue.set(this.btnText)
                        infoValue.set(this.info)
                    }
                }) {
                    groupOrderInfo.set(null)
                    closeSignal.emitToProcessor("close")
                }
        )
    }

    /**
     * Starts at most one poll, and only when pollingAllowed is true and timerDisposables is empty.
     * With these arguments the first tick fires at once and then every pollIntervalSeconds; an
     * interval of 10 fires at 0, 10 and 20 seconds. The error and completion handlers do nothing.
     */
    fun startTimer() {

        if (pollingAllowed && timerDisposables.size() <= 0) {
            // Polls the group cart every pollIntervalSeconds while polling is running
            timerDisposables.add(
                Flowable.intervalRange(
                    0L,
                    Long.MAX_VALUE,
                    0L,
                    pollIntervalSeconds,
                    TimeUnit.SECONDS,
                    AndroidSchedulers.mainThread()
                )
                    .subscribe({
                        if (pollingRunning) {
                            // Only the limit hints of the fetched cart are handled here.
                            DeliveryCartManager.requestCart { cart ->
                                updatePurchaseHints(
                                    cart?.cartInfo?.myOrder?.productInfo?.limitPurchaseHint
                                )
                            }
                        }
                    }, {}, {})
            )
        }
    }

    /**
     * Needs a store id and an order id, otherwise it closes the screen; with no saved address it
     * does nothing. On success, the limit hints are pushed and payment methods for the reviewed
     * total are fetched. onReviewSuccess runs whether the payment request succeeds or fails; a
     * failure only leaves PayMethodStore unchanged.
     */
    fun reviewOrder() {
        val store = DeliveryCartManager.store
        if (store?.id.isNullOrEmpty() || groupOrderId.isEmpty()) {
            closeSignal.emitToProcessor("close")
            return
        }
        val addressModel = DeliveryCartManager.address
        addressModel?.let {
            val storeId = store?.id ?: ""
            // Reviewed as ReserveType.IMMEDIATE. Missing longitude, latitude and address name are
            // sent as empty strings.
            val request = DeliveryReviewOrderRequest(
                storeId,
                groupOrderId,
                it.longitude ?: "",
                it.latitude ?: "",
                it.addressName ?: "",
                it.address,
                store?.distance,
                DeliveryCartManager.getDeliveryProvider(),
                1,
                null,
                null,
                ReserveType.IMMEDIATE.type,
                null,
                null,
                null,
                null,
                null,
                store?.isPlus.toBooleanOrFalse()
            )
            disposables.add(
                modDataManager.reviewOrder(request)
                    .doOnSubscribe { loadingSubject.emitToSubject(true) }
                    .doFinally { loadingSubject.emitToSubject(false) }
                    .subscribe({
                        updatePurchaseHints(it.limitPurchaseHint)
                        DrarovanLogger.logStep("DeliveryOrderReview class:DeliveryGroupOrderCartViewModel reviewOrder() reviewOrderInGroupOrder success.")
                        // The nested request emits loading true again from inside the outer
                        // success handler, before the outer doFinally emits false. Subscribers
                        // therefore see true, true, false, false.
                        disposables.add(
                            modDataManager.getPayMethod(it.total, null, 0, false)
                                .doOnSubscribe { loadingSubject.emitToSubject(true) }
                                .doFinally { loadingSubject.emitToSubject(false) }
                                .subscribe({ methods ->
                                    DrarovanLogger.logStep("DeliveryOrderReview class:DeliveryGroupOrderCartViewModel reviewOrder() getPayMethod success.")
                                    // Keeps only acceptable methods and orders them by sort,
                                    // highest first. For example, sorts 1, 5 and 3 become 5, 3 and
                                    // 1.
                                    val list = methods.filter { m -> m.isAcceptablePaymentMethod() }
                                    PayMethodStore.payMethods = list.sortedByDescending { methodItem -> methodItem.sort }
                                    navigator?.onReviewSuccess(it)
                                }) { e ->
                                    DrarovanLogger.logStep("DeliveryOrderReview class:DeliveryGroupOrderCartViewModel reviewOrder() getPayMethod error,message:${e?.message}")
                                    navigator?.onReviewSuccess(it)
                                }
                        )
                    }, {
                        DrarovanLogger.logStep("DeliveryOrderReview class:DeliveryGroupOrderCartViewModel reviewOrder() reviewOrderInGroupOrder error,message:${it.message}")
                        errorLiveData.value = it
                    })
            )
        }
    }

    /**
     * Loads the shared cart for the saved store, passing getRemark() and the plus and provider
     * settings. A DeliveryGroupCartException still carries a cart, which is stored instead of
     * being reported. Other failures go to errorLiveData.
     */
    fun loadCartDetail() {
        val storeID = DeliveryCartManager.store?.id ?: ""
        disposables.add(
            modDataManager.getGroupCartDetail(DeliveryGroupOrderCartDetailRequest(
                storeID,
                DeliveryCartManager.getRemark(),
                DeliveryCartManager.store?.isPlus.toBooleanOrFalse(),
                DeliveryCartManager.getDeliveryProvider()
            ))
                .doOnSubscribe { loadingSubject.emitToSubject(true) }
                .doFinally { loadingSubject.emitToSubject(false) }
                .subscribe({
                    // Stored only in the global cart; cartData changes when the view passes a cart
                    // to updateCartInfo. timeOut becomes null when the response has no order info.
                    DeliveryCartManager.cart = it
                    timeOutData.value = it.groupOrderInfo?.isTimeOut()
                }) {
                    if (it is DeliveryGroupCartException) {
                        DeliveryCartManager.cart = it.data
                    } else {
                        errorLiveData.value = it
                    }
                }
        )
    }

    /**
     * Sends the current order id, and the returned order info replaces groupOrderInfo. A failure
     * sets the order to null, which runs reset, and also reports the error.
     */
    fun unlockGroupOrder() {
        val updateRequest = DeliveryGroupOrderUnlockRequest(groupOrderId)
        disposables.add(
            modDataManager.unlockGroupOrder(updateRequest)
                .doOnSubscribe { loadingSubject.emitToSubject(true) }
                .doFinally { loadingSubject.emitToSubject(false) }
                .subscribe({
                    groupOrderInfo.set(it.groupOrderInfo)
                }) {
                    groupOrderInfo.set(null)
                    errorLiveData.value = it
                }
        )
    }

    /**
     * A null cart restores the default texts from the activity's resources and empties the
     * discounts and slave info. Otherwise each status text falls back to empty when the server
     * leaves it out, and hasSlaveOrders follows whether any slave order exists.
     */
    fun updateCartInfo(activity: BaseActivity, it: DeliveryGroupCart?) {
        // The cart is set right away, so updateCheckoutState on the next line reads the cart
        // passed in.
        cartData.value = it
        updateCheckoutState()
        if (it == null) {
            priceLabel.set("¥0")
            discountInfoData.setValue(listOf())
            checkoutEnabled.set(true)
            slaveInfoData.value = null
            statusTitle.set(activity.resources.getString(R.string.delivery_group_order_cart_info_title))
            statusSubTitle.set("")
            statusButtonText.set(activity.resources.getString(R.string.delivery_group_order_invite_friend))
            hasSlaveOrders.set(false)
        } else {
            priceLabel.set(it.cartInfo?.groupOrderPriceFormattingString)
            discountInfoData.setValue(it.cartInfo?.discountInfo)
            // With a cart, checkoutEnabled mirrors the global flag that loadExistingOrder sets
            // from storeSelectionEnabled.
            checkoutEnabled.set(DeliveryCartManager.flag)
            slaveInfoData.value = it.groupOrderStatus?.slaveInfo
            it.groupOrderStatus?.slaveInfo?.processInfo?.title?.let { title ->
                statusTitle.set(title)
            } ?: statusTitle.set("")
            it.groupOrderStatus?.slaveInfo?.processInfo?.subTitle?.let { subTitle ->
                statusSubTitle.set(subTitle)
            } ?: statusSubTitle.set("")
            it.groupOrderStatus?.slaveInfo?.processInfo?.btnText?.let { btnText ->
                statusButtonText.set(btnText)
            } ?: statusButtonText.set("")
            if ((it.cartInfo?.slaveOrders?.size ?: 0) > 0) {
                hasSlaveOrders.set(true)
            } else {
                hasSlaveOrders.set(false)
            }
            slaveOrdersData.setValue(it.cartInfo?.slaveOrders)
        }
    }

    /**
     * Checks three cases in order. A plus store below plusMinProductNum disables checkout and
     * shows the minimum; for example, 2 items against a minimum of 3 disables it. A non-plus store
     * with delivery status above 0 enables it only when the order can finish and the status is
     * exactly 3. Otherwise canFinishGroupOrder alone decides. The minimum comes from
     * DeliveryCartManager.getCartInfo, not from cartData.
     */
    fun updateCheckoutState() {
        val cart = cartData.value?.cartInfo
        // The own order counts totalProductQty here, as totalQty does. For
        // example, own quantity 1 plus slave quantities 2 and 3 gives 6.
        val cartItemCount = (cart?.myOrder?.productInfo?.totalProductQty.intOrZero() +
                cart?.slaveOrders?.sumBy { it.productInfo?.totalProductQty.intOrZero() }.intOrZero())
        val isPlus = DeliveryCartManager.store?.isPlus.toBooleanOrFalse()
        val plusMinProductNum = DeliveryCartManager.getCartInfo()?.plusMinProductNum.intOrZero()
        val deliveryStatus = cart?.delivery?.status ?: -1
        // A missing server label falls back to the localized finish title.
        val checkoutLabelText = cart?.delivery?.cartCheckoutLabel
            ?: getLocalizedString(R.string.group_order_finish_button_title)
        val checkoutEnabled = cartData.value?.groupOrderStatus?.canFinishGroupOrder().toBooleanOrFalse()

        when {
            isPlus && cartItemCount < plusMinProductNum -> {
                checkoutButtonEnabled.postValue(false)
                checkoutLabel.postValue(
                    R.string.delivery_limit_cart_checkout_text.getLocalizedStringWithArgs(plusMinProductNum)
                )
            }
            !isPlus && deliveryStatus > 0 -> {
                checkoutButtonEnabled.postValue(
                    checkoutEnabled && deliveryStatus == 3
                )
                checkoutLabel.postValue(checkoutLabelText)
            }
            else -> {
                checkoutButtonEnabled.postValue(checkoutEnabled)
                checkoutLabel.postValue(checkoutLabelText)
            }
        }
    }

    /**
     * Sends the current order id with the given type. The request is held in onClearedDisposables,
     * and its result and any error are ignored.
     */
    fun updateGroupOrderStatus(type: String) {
        val updateRequest = DeliveryGroupOrderUpdateStatusRequest(
            groupOrderId,
            type
        )
        onClearedDisposables.add(
            modDataManager.updateGroupOrderStatus(updateRequest)
                .subscribe({

                }) {
                }
        )
    }

    /**
     * Read once from the reserve selector when the view model is constructed.
     */
    val reserveState = orderTimeRepository.reserveState
    fun suppressPurchaseHint() {
        modConfigRepository.suppressHint()
    }
    /**
     * Read once from the purchase hint manager when the view model is constructed.
     */
    val purchaseHints = modConfigRepository.getPurchaseHints()
}
