package com.jaldara.cn.delivery.confirm.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.analytics.tracking.trackPage as trackPageView
import app.util3.dp
import app.util2.getColorValue as getResColor
import app.util2.getLocalizedString as getResString
import app.util2.isNotNullOrEmpty
import ui.extensions.orFalse
import ui.extensions.orZero
import app.util2.toFloatOrZero
import app.common.livedata.EventObserver
import app.logging.Logger
import app.util3.ViewUtils
import app.common.request.ThemeColorHelper
import app.core.common.base.util.LanguageUtil
import app.util2.dpToPx
import o.x.a.h0.storeconfig.StoreMenuConfig
import app.mobile.main.delivery.product.model.CustomizationResult
import app.core.main.delivery.flow.action.CartNavigator
import app.delivery.confirm.viewmodel.OrderStage as AddressCheckType
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import app.analytics.mod.CartAlertDialogs
import app.mop.mod.model.LogEvent
import app.delivery.coupon.RetentionCouponViewModelFactory
import app.giftcard.recharge.GiftCardNavigator as GiftCardService
import app.giftcard.recharge.RechargeInfo as OrderRechargeParams
import app.giftcard.recharge.BusinessType as RechargeScene
import app.pickup.settings.DeliveryStore
import app.cart.adapter.RecommendAdapter
import app.drarovan.ext.setTermsText
import app.util3.DimensionUtils.toPx
import app.common.request.SpanTextBuilder
import app.common.request.InfoDialogs
import app.common.request.showErrorDialog as handleError
import app.cart.dialog2.InvalidProductDialog
import app.delivery.confirm.state.CartEvent
import app.shoppingbag.viewmodel.PopupDialog
import org.mobile.app.drarovan.core.exposure.ItemExposureTracker
import delivery.PaymentResultType
import app.drarovan.ext.setOnSingleClickListener as onThrottledClick
import app.mop.common.format.formatYuanInteger as formatPrice
import app.product.decoration.CallbackItemDecoration
import ui.extensions.setVisible
import app.shared.service.locator.ServiceLocator
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryNowTerms
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.cart.fragment.DeliveryCartGwpProductsDialogFragment
import com.jaldara.cn.delivery.cart.fragment.DeliveryCartPromotionViewPagerFragment
import com.jaldara.cn.delivery.cart.fragment.DeliveryCartRecommendViewPagerFragment
import com.jaldara.cn.delivery.coupon.vm.DeliveryRetentionCouponViewModel
import com.jaldara.cn.delivery.product.activity.DeliveryRecommendProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.delivery.ui.address.AddressUiHelper
import com.jaldara.cn.delivery.ui.address.CheckAddressDialogFragment
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.base.view.CustomToastView
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.model.extension.obtainCartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.SrKit
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper
import com.jaldara.cn.drarovan.coupon.fragment.RetentionCouponDialogFragment
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@NBSInstrumented
class DeliveryConfirmOrderActivity : com.jaldara.cn.delivery.confirm.activity.Hilt_DeliveryConfirmOrderActivity() {
  var createdTimestamp: Long? = null
  private lateinit var addressUiHelper: AddressUiHelper
  @Inject
  lateinit var couponVMFactory: DeliveryRetentionCouponViewModel.Factory
  private val confirmDialog: PopupDialog by lazy {
    PopupDialog(this)
  }
  val retentionCouponViewModel by viewModels<DeliveryRetentionCouponViewModel> {
    RetentionCouponViewModelFactory(couponVMFactory, "MOD_ORDER_CONFIRM")
  }
  private val productAdapter by lazy {
    RecommendAdapter(
        onPlusClick = { position, product ->
      onRecommendProductAddClick(position, product)
    }, onProductClick = { position, product ->
      onRecommendProductImageClick(position, product)
    })
  }

  // Exposure key of a recommended product: its id followed by its activity id
  private val scrollListener = object : ItemExposureTracker({ position ->
    val product = productAdapter.data.getOrNull(position)
    product?.id + product?.activityId
  }, false, true) {
    override fun onItemExposed(position: Int) {
      productAdapter.data.getOrNull(position)?.let { cartProductItem ->
        trackProdExpo("MOD", cartProductItem.id.orEmpty(), cartProductItem.name.orEmpty())
      }
    }
  }
  private val promotionCallback: (OrderReviewResponse?, String?, Boolean?) -> Unit = { orderReviewResponse, cartPromotionId, promotionAvailable ->
    if (cartPromotionId != null) {
      PopupDialog(this).apply {
        setTitleText(cartPromotionId)
        setPositiveText(getResString(R.string.common_confirm))
        setTitleGravity(Gravity.START)
        setOnDismissListener {
          onPromotionMessageDismissed()
        }
      }.show()
    }
  }

  override fun finish() {
    Log.i("jdoe", "finish and updateCartCache")
    orderViewModel.updateCartCache()
    super.finish()
  }

  private fun showDialogWithCallback(hint: String?) {
    hint?.let {
      PopupDialog(this).apply {
        setTitleText(hint)
        setPositiveText(getResString(R.string.common_confirm))
        setOnPositiveClick {
          orderViewModel.refreshOrderReview(operationType = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_ERROR)
        }
        setTitleGravity(Gravity.START)
      }.show()
    }
  }

  override fun onBackPressed() {
    trackExitClick()
    setResult(Activity.RESULT_OK, Intent().putExtra("result_action", 4))
    val now = System.currentTimeMillis()
    val couponHasShown = retentionCouponViewModel.getDaypartCoupon(now)
    if (retentionCouponViewModel.canExchangeCoupon(ModStoreManagement.selectedStore.value, now) && couponHasShown != null) {
      retentionCouponViewModel.exchangeCoupon(couponHasShown, { response ->
        if (!retentionCouponViewModel.isCouponDisplayable(couponHasShown.coupon)) {
          val needRefreshCoupon = RetentionCouponDialogFragment.newInstance(couponHasShown, response.expires) {
            super.onBackPressed()
          }
          needRefreshCoupon.show(supportFragmentManager, "RetentionCouponDialogFragment")
        } else {
          super.onBackPressed()
        }
        retentionCouponViewModel.markDaypartExchanged(now)
        DeliveryStore.setLastRetentionCouponActivityId(response.campaignId.orEmpty())
        DeliveryStore.setLastRetentionCouponQualificationCode(response.qualificationCode.orEmpty())
      }, {
        super.onBackPressed()
      })
    } else {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracing(DeliveryConfirmOrderActivity::class.java.name)
    super.onCreate(savedInstanceState)
    trackPageView("OrderConfirm_View")
    createdTimestamp = Date().time
    initOrderObservers()
    observeGiftCard()
    scrollToTop()
    if (retentionCouponViewModel.isDaypartCouponMissing(System.currentTimeMillis())) {
      retentionCouponViewModel.cacheCoupon(2, ModStoreManagement.selectedStore.value)
    }
    lifecycleScope.launch {
      orderViewModel.initOrderReview()
    }
    NBSAppInstrumentation.activityCreateEndIns()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Time spent on the page, in seconds
    trackPageLeave(createdTimestamp?.minus(Date().time)!! / -1000, maxScrollY)
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    NBSActionInstrumentation.onKeyDownAction(keyCode, DeliveryConfirmOrderActivity::class.java.name)
    return super.onKeyDown(keyCode, event)
  }

  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(DeliveryConfirmOrderActivity::class.java.name)
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(DeliveryConfirmOrderActivity::class.java.name)
    super.onResume()
    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(DeliveryConfirmOrderActivity::class.java.name)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(DeliveryConfirmOrderActivity::class.java.name)
    super.onStop()
  }

  override val commonProperty: CommonProperty
    get() = CommonProperty("MOD_ORDER_CONFIRM", otherProperties = mapOf("BUSINESS" to "MOD") + preScreenProperties)

  override fun initViews() {
    super.initViews()
    bindAddressConfirmation()
    bindSubmitButtons()
    bindGwpBuyButton()
    initSrKitView()
    setupRecyclerView()
    setupScrollListeners()
    bindAgreementTerms()
    showCurrentPromotionTips()
  }

  override fun initObservers() {
    super.initObservers()
    orderViewModel.couponAppliedHintState().observe(this, Observer { pair ->
      if (pair != null) {
        showTip(pair.first, pair.second)
      }
    })
    orderViewModel.srKit.observe(this, Observer {
      updateSrKit(it)
    })
    observeNonNull(orderViewModel.svcShortfall) { }
    orderViewModel.inactivePopup.observe(this, Observer {
      handleInactivePopup(it)
    })
    observe(orderViewModel.inactivePopupDismissed) {
      confirmDialog.dismiss()
    }
    observeNonNull(orderViewModel.starsBonus) { bonus ->
      ViewUtils.tintImage(binding.bottomTotalPriceBar.ivStars, getResColor(ThemeColorHelper.getThemeColorRes()))
      ViewUtils.tintImage(binding.bottomTotalPriceBar.ivBonusStars, getResColor(ThemeColorHelper.getThemeColorRes()))
      val wasDoubleStar = binding.bottomTotalPriceBar.mSelected
      binding.bottomTotalPriceBar.setSelected(bonus?.isDoubleStarActivity.orFalse())
      if (bonus?.bonusStar?.toFloatOrNull().toFloatOrZero() > 0.0f && bonus?.isDoubleStarActivity.orFalse() && !wasDoubleStar) {
        binding.bottomTotalPriceBar.bonusStarsAnimView.playAnimation()
      }
    }
    orderViewModel.promotionColorFlow.asLiveData().observe(this, Observer {
      applyTint(it)
    })
    observeAddressChanges()
    initPromotionPopupObserve()
    observeUnavailableProducts()
    initErrorObservers()
  }

  override fun setupViews() {
    if (timeViewModel.selectedTime.value != null) {
      showReserveTimeSelected()
    } else {
      showDefaultTimeSelected()
    }
    binding.addressLayout.labelTextView.onThrottledClick {
      StoreMenuConfig.getPreOrderContent(false)?.deliveryNowTerms?.let {
        showDeliveryNowTerms(it)
      }
    }
    binding.addressLayout.arrowIconView.onThrottledClick {
      StoreMenuConfig.getPreOrderContent(false)?.deliveryNowTerms?.let {
        showDeliveryNowTerms(it)
      }
    }
    binding.addressLayout.footerLayout.onThrottledClick {
      showTimeListDialog()
      trackOrderPageAction("")
    }
    binding.addressLayout.contentLayout.onThrottledClick {
      timeViewModel.selectedTime.setValue(null)
      trackOrderPageAction("")
    }
    addressUiHelper = AddressUiHelper(this, this)
    binding.addressLayout.backgroundView.onThrottledClick {
      trackOrderPageAction("")
      goToAddressList()
    }
    binding.addressLayout.topDivider.onThrottledClick {
      showDeliveryNowTerms(StoreMenuConfig.getPreOrderContent(false)?.deliveryNowTerms)
    }
  }

  override fun setupToolbar() {
    binding.appBarLayout.icon.onThrottledClick {
      onBackPressed()
    }
  }

  override fun goToAddressList(callback: (() -> Unit)?) {
    val address = AddressManagement.selectedAddressLiveData.value
    if (address != null) {
      Logger.step(LogEvent.LOG_MOP_MOD_CART_ADDRESS_CHANGE.type + ",storeId:" +
          (ModStoreManagement.selectedStore.value?.id ?: "") + ",longitude:" + (address.longitude ?: "") +
          ",latitude:" + (address.latitude ?: ""))
    }
    if (AddressManagement.isPoiSelected()) {
      AddressManagement.poiItemLiveData.value?.let { poiItem ->
        addressUiHelper.launchAddAddressFromPoi(poiItem) { selected ->
          setupAddressAndStore(selected)
        }
      }
    } else {
      addressUiHelper.showAddressSelectionDialog({ selected ->
        setupAddressAndStore(selected)
      }, callback)
    }
  }

  private fun initOrderObservers() {
    orderViewModel.recommendProducts.asLiveData().observe(this, Observer {
      updateProductList(it)
    })
    orderViewModel.products.observe(this, Observer {
      updateProducts(it.orEmpty())
    })
    lifecycleScope.launchWhenStarted {
      orderViewModel.orderTipFlow.collect {
        showTip(it)
      }
    }
    initOrderObserversForRedeemDialog()
    ModStoreManagement.selectedStore.observe(this, Observer {
      onStoreChanged(it)
    })
    ModStoreManagement.selectedStore.observe(this, true, Observer {
      onStoreModelChanged(it)
    })
    timeViewModel.onlyReserveEvent.observe(this, Observer {
      showTimeListDialog()
    })
    timeViewModel.selectedTime.observe(this, Observer {
      if (timeViewModel.selectedTime.value != null) {
        showReserveTimeSelected()
      } else {
        showDefaultTimeSelected()
      }
    })
    timeViewModel.selectedTime.observe(this, true, Observer {
      if (!timeViewModel.selectedTime.isPending()) {
        orderViewModel.refreshOrderReview(operationType = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_ORDER_TIME)
      }
    })
    addressViewModel.mutableTitle.observe(this, Observer {
      binding.addressLayout.priceTextView.text = it
    })
    lifecycleScope.launch {
      orderViewModel.promotionTipsFlow.collect {
        showPromotionTips(it)
      }
    }
    orderViewModel.purchaseHint.observe(this, EventObserver<PurchaseHintWrapper?> { wrapper ->
      val it = wrapper ?: return@EventObserver
      if (it.isFromQueryApi && it.content.isNotNullOrEmpty()) {
        orderViewModel.clearPurchaseHint()
      }
      // Hints are shown one after another, 3 s apart, after the wrapper's own delay
      it.content?.forEachIndexed { index, hint ->
        binding.root.postDelayed({ showTip(hint) }, index * 3000L + it.delayed)
      }
    })
  }

  private fun observeGiftCard() {
    orderViewModel.svcRechargeCard.observe(this, Observer {
      onGiftCardChanged(it)
    })
  }

  private fun onGiftCardChanged(model: SvcModel) {
    // The formatted price starts with a currency sign, which is cut off before parsing
    val change = formatPrice(orderViewModel.svcShortfall.value)?.substring(1)?.toDoubleOrNull()
    showRechargeDialog(model, change)
  }

  private fun showRechargeDialog(card: SvcModel, giftCardChangeAmount: Double?) {
    ServiceLocator.getService(GiftCardService::class.java, "giftCardService")?.showOrderRechargeFragment(
        this, OrderRechargeParams(card.id, RechargeScene.MOD, paymentAmount = giftCardChangeAmount)
    ) { _ ->
      val newCard = orderViewModel.svcCards.value?.find { it.id == orderViewModel.selectedSvcCard.value?.id }
      newCard?.let { (orderViewModel.selectedSvcCard as MutableLiveData<SvcModel>).setValue(it) }
      submitOrder()
    }
  }

  private fun observeAddressChanges() {
    addressViewModel.orderType.observe(this, Observer { changeType ->
      changeType?.let {
        onAddressStateChanged(it)
      }
    })
  }

  private fun onAddressStateChanged(it: AddressCheckType) {
    showAddressCheckDialog(it, false)
  }

  private fun showAddressCheckDialog(changeType: AddressCheckType, fromChangeAddress: Boolean = true) {
    when (changeType) {
      AddressCheckType.NEW -> {
        AddressManagement.poiItemLiveData.value?.let { poiItem ->
          CheckAddressDialogFragment.createForPoiItem(poiItem, object : CheckAddressDialogFragment.ActionListener {
            override fun onChangeClick() {
              trackElementAction(false, "补充地址信息", "")
              addressUiHelper.launchAddAddressFromPoi(poiItem) { address ->
                setupAddressAndStore(address, success = {
                  if (!fromChangeAddress) submitOrder()
                })
              }
            }

            override fun onConfirmClick() {
              trackElementAction(true, "补充地址信息", "")
              if (AddressManagement.isPoiSelected()) {
                addressUiHelper.openAddAddress(object : AddressUiHelper.AddressPickListener {
                  override fun onAddressPicked(pickedAddress: CustomerAddress?) {
                    val address = pickedAddress ?: return
                    setupAddressAndStore(address, success = {
                      if (!fromChangeAddress) submitOrder()
                    })
                  }
                })
              } else {
                addressUiHelper.showAddressSelectionDialog(SavedAddressHandler(this@DeliveryConfirmOrderActivity))
              }
            }
          }).show(supportFragmentManager, "check address")
          trackInformExpo("补充地址信息", "补充地址信息")
        }
      }
      AddressCheckType.CONFIRM -> {
        AddressManagement.selectedAddressLiveData.value?.let {
          CheckAddressDialogFragment.createForAddress(it, object : CheckAddressDialogFragment.ActionListener {
            override fun onConfirmClick() {
              trackElementAction(true, "确认配送地址", "")
              addressUiHelper.showAddressSelectionDialog(AddressSelectedHandler(this@DeliveryConfirmOrderActivity))
            }

            override fun onChangeClick() {
              trackElementAction(false, "确认配送地址", "")
              if (!fromChangeAddress)
                submitOrder()
            }
          }).show(supportFragmentManager, "check address")
          trackInformExpo("确认配送地址", "确认配送地址")
        }
      }
      else -> {}
    }
  }

  private fun initErrorObservers() {
    observeNonNull(orderViewModel.errorMessage) {
      orderViewModel.setLoading(false)
      PopupDialog(this).apply {
        setTitleText(it.first)
        setPositiveText(getResString(R.string.common_confirm))
        setTitleGravity(Gravity.START)
      }.show()
    }

    observeNonNull(orderViewModel.errorMessageWithRetry) {
      orderViewModel.setLoading(false)
      PopupDialog(this).apply {
        setTitleText(it)
        setPositiveText(getResString(R.string.common_confirm))
        setOnPositiveClick {
          orderViewModel.refreshOrderReview(operationType = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_ERROR)
        }
        setTitleGravity(Gravity.START)
      }.show()
    }

    orderViewModel.orderReviewError.observe(this, Observer {
      handleOrderError(it)
    })

    orderViewModel.submitError.observe(this, Observer {
      handleSubmitError(it)
    })

    orderViewModel.refreshErrorMessage.observe(this, Observer {
      showErrorDialog(it)
    })

    orderViewModel.linkUrl.observe(this, Observer {
      showConfirmDialogForHint(it)
    })

    observeNonNull(orderViewModel.reviewErrorMessage) {
      showOrderErrorDialog(it)
    }

    orderViewModel.alertMessage.observe(this, Observer {
      showDialogWithCallback(it)
    })

    lifecycleScope.launchWhenStarted {
      orderViewModel.errorDialogFlow.collect {
        showErrorDialog(it)
      }
    }

    observeNonNull(orderViewModel.paymentVerificationFailed) {
      CartNavigator.backToCart(this, errorCode = PaymentResultType.UPP_VERIFICATION_FAILURE.code)
    }
  }

  private fun showConfirmDialogForHint(it: String) {
    DeepLinkIntentBuilder(this, it).start()
  }

  private fun handleOrderError(it: Throwable) {
    when (it) {
      is DataException -> {
        when (it.type.toIntOrNull()) {
          1022 -> {
            PopupDialog(this).apply {
              setTitleText(it.message)
              setPositiveText(getResString(R.string.common_confirm))
              setNegativeText(getResString(R.string.ordering_common_cancel))
              setOnPositiveClick {
                orderViewModel.refreshOrderReview(operationType = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_ERROR)
              }
              setOnNegativeClick {
                CartNavigator.backToCart(this@DeliveryConfirmOrderActivity)
              }
              setTitleGravity(Gravity.START)
            }.show()
          }
          10002 -> {
            showOrderErrorDialog(it.message)
          }
          else -> {
            handleError(this, it)
          }
        }
      }
      else -> {
        handleError(this, it)
      }
    }
  }

  private fun handleSubmitError(throwable: Throwable) {
    when {
      throwable is DataException && throwable.code == 1908 -> {
        CartAlertDialogs.showGeneralErrorDialog(this, throwable.message) {
          finish()
        }
      }
      else -> {
        handleError(this, throwable)
      }
    }
  }

  private fun showErrorDialog(it: String?) {
    PopupDialog(this).apply {
      setTitleText(it)
      setPositiveText(getResString(R.string.common_confirm))
      setOnDismissListener {
        onErrorDialogDismiss()
      }
      setTitleGravity(Gravity.START)
    }.show()
  }

  private fun onErrorDialogDismiss() {
    orderViewModel.refreshOrderReview(operationType = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_ERROR)
    CartNavigator.backToCart(this)
  }

  private fun showOrderErrorDialog(it: String?) {
    PopupDialog(this).apply {
      setTitleText(it)
      setPositiveText(getResString(R.string.common_confirm))
      setOnDismissListener {
        retryOrderReviewOnDismiss()
      }
      setTitleGravity(Gravity.START)
    }.show()
  }

  internal fun retryOrderReviewOnDismiss() {
    orderViewModel.refreshOrderReview(operationType = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_ERROR)
  }

  internal fun showTip(errorMsg: String, iconRes: Int? = null) {
    showCustomToast(errorMsg, iconRes)
  }

  private fun showCustomToast(errorMsg: String, iconRes: Int?) {
    val toast = Toast.makeText(this, "", Toast.LENGTH_LONG)
    val view =
      CustomToastView(this)
    view.showContent(errorMsg, iconRes)
    toast.view = view
    toast.setGravity(Gravity.BOTTOM, 0, toPx(154))
    toast.show()
  }

  private fun initOrderObserversForRedeemDialog() {
    lifecycleScope.launch {
      orderViewModel.recommendPopupFlow.collect {
        showRecommendPopup(it)
      }
    }
  }

  private fun initPromotionPopupObserve() {
    lifecycleScope.launch {
      orderViewModel.promotionPopupFlow.collect {
        showPromotionPopup(it)
      }
    }
  }

  private fun observeUnavailableProducts() {
    orderViewModel.cartEvent.observe(this, Observer { event ->
      when (event) {
        is CartEvent.ShowInvalidProducts -> showUnavailableProductsDialog(event.products, event.productsForDisplay)
        is CartEvent.ShowInvalidProductsWhenRemove -> showMainProductUnavailableDialog(event.mainProduct, event.promotionsProducts)
        is CartEvent.ShowInvalidProductsWhenSubmit -> showPartiallyUnavailableDialog(event.products, event.productsForDisplay)
        is CartEvent.ShowInvalidPromotionProducts -> showPriceChangedDialog(event.products)
        is CartEvent.ShowBatchRemoveWhenUpdateNumber -> showDeleteProductsDialog(event.promotionsProducts, event.onClickBatchRemove)
        else -> {}
      }
    })
  }

  private fun showDeleteProductsDialog(products: List<CartProduct>, onDelete: () -> Unit) {
    InvalidProductDialog.show(this, products = products, titleRes = R.string.drarovan_unavailable_dialog_title,
        message = getResString(R.string.drarovan_delete_product_dialog_content),
        negativeText = getResString(R.string.drarovan_unavailable_delete),
        positiveText = getResString(R.string.drarovan_unavailable_retained), onPositiveButtonClick = onDelete)
  }

  private fun showUnavailableProductsDialog(products: List<CartProduct>, unavailableProducts: List<CartProduct>) {
    val promotionProducts = orderViewModel.getNonPromotionProducts()
    val displayProducts = unavailableProducts.toMutableList()
    displayProducts.addAll(promotionProducts)
    InvalidProductDialog.show(this, false, displayProducts, R.string.drarovan_unavailable_product_dialog_title,
        getResString(R.string.drarovan_unavailable_dialog_content),
        getResString(R.string.drarovan_unavailable_know), onPositiveButtonClick = {
      orderViewModel.batchRemoveInvalidProducts(products, promotionProducts)
    })
  }

  private fun showMainProductUnavailableDialog(mainRemoveProduct: CartProduct, products: List<CartProduct>) {
    InvalidProductDialog.show(this, products = products, titleRes = R.string.drarovan_unavailable_dialog_title,
        message = getResString(R.string.drarovan_delete_product_dialog_content),
        negativeText = getResString(R.string.drarovan_unavailable_delete),
        positiveText = getResString(R.string.drarovan_unavailable_retained), onPositiveButtonClick = {
      orderViewModel.removeProductDirect(mainRemoveProduct)
    })
  }

  private fun showPartiallyUnavailableDialog(products: List<CartProduct>, unavailableProducts: List<CartProduct>) {
    InvalidProductDialog.show(this, false, unavailableProducts, R.string.drarovan_unavailable_dialog_title,
        getResString(R.string.drarovan_unavailable_dialog_content),
        getResString(R.string.drarovan_unavailable_delete_continue),
        getResString(R.string.drarovan_unavailable_continue), {
      orderViewModel.batchRemoveInvalidProducts(products, null) {
        submitOrder()
      }
    }, {
      orderViewModel.keepProducts(products, null) {
        submitOrder()
      }
    })
  }

  private fun showPriceChangedDialog(products: List<CartProduct>) {
    InvalidProductDialog.show(this, products = products, titleRes = R.string.drarovan_original_price_retained_title,
        message = getResString(R.string.drarovan_original_price_retained_content),
        negativeText = getResString(R.string.drarovan_unavailable_orignal_price_retained),
        positiveText = getResString(R.string.drarovan_unavailable_remove), onPositiveButtonClick = {
      val value = orderViewModel.orderReview.value
      if (value?.changedAddCartProducts.isNotNullOrEmpty()) {
        orderViewModel.clearPromotionProductsGroup(orderViewModel.orderReview.value?.changedAddCartProducts ?: emptyList())
      } else {
        orderViewModel.refreshOrderReview(operationType = OrderReviewBaseRequest.OperationType.KEEP_ORIGINAL_PRICE)
      }
    }, onNegativeButtonClick = {
      val promotionProducts = orderViewModel.getNonPromotionProducts()
      orderViewModel.batchRemoveInvalidProducts(products, promotionProducts) {
        if (promotionProducts.isEmpty()) submitOrder()
      }
    })
  }

  private fun showMinDeliveryAmountPage() {
    openModApiPage(this, "miniDeliveryAmount")
    trackDeliveryFeeExplain()
  }

  private fun showGwpProductsDialog() {
    orderViewModel.gwpActivity.value?.addCartModal?.let { addCartModal ->
      DeliveryCartGwpProductsDialogFragment.newInstance(addCartModal, { gwpProduct ->
        addGwpProduct(gwpProduct, "")
      }, { product ->
        addGwpProduct(product, "")
      }).show(supportFragmentManager, "DeliveryCartGwpProductsDialogFragment")
      trackGiftExpo(orderViewModel.orderReview.value)
    }
  }

  /** Adds the gift picked in the gift dialog to the order under the review's gift activity. */
  private fun addGwpProduct(product: com.jaldara.cn.drarovan.confirm.entry.response.GwpPopupProduct?, buttonName: String) {
    trackGiftSelectClick(product, buttonName)
    if (product == null) return
    val gift = com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct(
        activityId = orderViewModel.gwpActivity.value?.activityId, id = product.id, sku = product.sku, qty = 1)
    orderViewModel.addProducts(orderViewModel.buildAddRequestBody(OrderReviewBaseRequest.OperationType.ADD_PRODUCT, listOf(gift)))
  }

  private fun showPromotionTips(list: List<String>?) {
    list?.forEachIndexed { index, tips ->
      binding.root.postDelayed({ showTip(tips) }, index * 3000L)
    }
  }

  private fun showCurrentPromotionTips() {
    orderViewModel.orderReview.value?.promotionTips?.let {
      showPromotionTips(it)
    }
  }

  private fun showPromotionPopup(popup: CartPopup) {
    val mainProducts = orderViewModel.orderReview.value?.addCartPromotionInfo?.mainProducts ?: emptyList()
    val requestMainProducts = obtainCartPromotionAddToCartRequestMainProduct(
        orderViewModel.orderReview.value?.products ?: emptyList(), mainProducts)
    DeliveryStore.updateCartPopupShown()
    DeliveryCartPromotionViewPagerFragment.newInstance(requestMainProducts, popup,
        srKitInfoRequest = orderViewModel.getSrKitRequest(),
        cartPriceBeforePopup = orderViewModel.orderReview.value?.orderInfo?.totalOrderPrice,
        dismissCallback = promotionCallback)
        .show(supportFragmentManager, "DeliveryCartPromotionViewPagerFragment")
  }

  private fun showRecommendPopup(popup: CartPopup) {
    DeliveryStore.updateCartPopupShown()
    DeliveryCartRecommendViewPagerFragment.newInstance(popup,
        srKitInfoRequest = orderViewModel.getSrKitRequest(),
        cartPriceBeforePopup = orderViewModel.orderReview.value?.orderInfo?.totalOrderPrice,
        dismissCallback = promotionCallback)
        .show(supportFragmentManager, "DeliveryCartRecommendViewPagerFragment")
  }

  private fun showDeliveryNowTerms(terms: DeliveryNowTerms?) {
    terms?.let {
      InfoDialogs.showInfoDialog(supportFragmentManager, it.title, it.content, it.cta)
    }
  }

  private fun onPromotionMessageDismissed() {
  }

  private fun updateSrKit(srKit: SrKit?) {
    binding.srKitView.srKitInfo = srKit
  }

  private fun handleInactivePopup(wrapper: InactivePopupWrapper) {
    showInactivePopup(wrapper)
  }

  private fun applyTint(tintColor: Int?) {
    binding.checkoutBubbleLayout.root.background.setTint(tintColor ?: getResColor(R.color.appres_light_green))
  }

  private fun updateProductList(item: List<AddCartProduct>?) {
    productAdapter.data = item ?: emptyList()
  }

  private fun updateProducts(products: List<CartProduct>) {
    collapsibleAdapter.collapseThreshold = confirmAdapter.countUntilQuota(products)
    confirmAdapter.replaceProducts(products)
  }

  private fun onStoreChanged(store: DeliveryStoreModel?) {
    store?.let {
      setOrderNowEnabled(it.inBusiness())

      orderViewModel.refreshStoreStatus()
    }
  }

  private fun onStoreModelChanged(store: DeliveryStoreModel?) {
    if (store == null) return
    if (timeViewModel.selectedTime.value != null) {
      if (store.canReserve()) {
        loadTimeList(false)
      } else if (store.inBusiness()) {
        showTip(getResString(R.string.drarovan_store_reserve_unavailable))
        timeViewModel.selectedTime.setValue(null)
        orderViewModel.refreshOrderReview(operationType = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
      }
    } else if (!store.inBusiness() && store.canReserve()) {
      showReserveTimeSelected()
      showTimeListDialog({
        orderViewModel.refreshOrderReview(operationType = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
      }, {
        showDefaultTimeSelected()
      })
    } else {
      showDefaultTimeSelected()
      orderViewModel.refreshOrderReview(operationType = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
    }
  }

  private fun onRecommendProductAddClick(position: Int, product: AddCartProduct) {
    if (product.type != CartProduct.ProductType.CUSTOMIZE.type) {
      addCartProduct(product)
    } else {
      showCustomization(product)
    }
    trackProdAction("MOD", "Button", "", product.id.orEmpty(), product.name.orEmpty())
    trackPageView("MOD_ORDER_CONFIRM")
  }

  private fun onRecommendProductImageClick(position: Int, product: AddCartProduct) {
    trackProdAction("MOD", "Picture", "", product.id.orEmpty(), product.name.orEmpty())
    trackPageView("MOD_ORDER_CONFIRM")
    showCustomization(product)
  }

  private fun showCustomization(product: AddCartProduct) {
    DeliveryRecommendProductCustomizationActivity.openCustomization(this, product.id.orEmpty(), product.activityId.orEmpty(),
        product.discountPrice,
        config = CustomizationConfig(maxStock = product.stock.orZero(), singleDiscountAmount = product.discountAmount),
        callback = { confirmed, intent ->
          if (confirmed) {
            val result = intent?.getParcelableExtra<CustomizationResult>("key_customization_confirm")
            if (result != null) {
              orderViewModel.addCustomizedProduct(OrderReviewBaseRequest.OperationType.ADD_RECOMMEND_PRODUCT, product, result) {
                trackAddCart(productId = product.id.orEmpty(), extra = "CART_WATERFALL")
              }
            } else {
              val quantity = intent?.getIntExtra("key_product_qty", 1) ?: 1
              addCartProduct(product, quantity)
            }
          }
        })
  }

  internal fun addCartProduct(product: AddCartProduct, quantity: Int = 1) {
    orderViewModel.addCartProduct(OrderReviewBaseRequest.OperationType.ADD_PRODUCT,
        product, quantity) {
      trackAddCart(productId = product.id.orEmpty(), extra = "CART_WATERFALL")
    }
  }

  private fun showInactivePopup(wrapper: InactivePopupWrapper) {
    if (!confirmDialog.isShowing) {
      trackCouponConfirmExpo(wrapper.userBehavior)
      confirmDialog.apply {
        setTitleText(wrapper.activityInactivePopup?.content)
        setPositiveText(wrapper.activityInactivePopup?.positiveBtn)
        setNegativeText(wrapper.activityInactivePopup?.negativeBtn)
        setPositiveAction(PositiveDialogHandler(this, wrapper, this@DeliveryConfirmOrderActivity))
        setNegativeAction(NegativeDialogHandler(wrapper, this@DeliveryConfirmOrderActivity))
        setTitleGravity(Gravity.START)
      }.show()
    }
  }

  private fun loadTimeList(fromStoreChanged: Boolean) {
    timeViewModel.fetchPreOrderTimeList(fromStoreChanged) { timeListResponse ->
      timeDialog.showTimeSelection(timeListResponse, true, onNoTimeSelected = {
        showDefaultTimeSelected()
      }, onNoNeedToShow = {
        showReserveTimeSelected()
      }, onTimeSelect = {
        onTimeSelected(it)
      })
    }
  }

  private fun setupRecyclerView() {
    binding.recommendLayout.rvRecommend.run {
      adapter = productAdapter
      addItemDecoration(CallbackItemDecoration { outRect, position ->
        if (position == productAdapter.itemCount - 1)
          outRect.set(8.dp.toInt(), 0,
              8.dp.toInt(), 0)
        else
          outRect.set(8.dp.toInt(), 0, 0, 0)
      })
      addOnScrollListener(scrollListener)
    }
  }

  private fun setupScrollListeners() {
    binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { view, x, y, oldX, oldY ->
      onScrollChanged(view, y)
    })
    binding.myOrderExpandButton.root.onThrottledClick {
      binding.scrollView.smoothScrollTo(0, 0)
    }
    binding.scrollDownMoreButton.root.onThrottledClick {
      binding.scrollView.smoothScrollTo(0, binding.srKitView.top)
    }
  }

  private fun onScrollChanged(view: View, y: Int) {
    if (y >= binding.myOrderLayout.root.bottom) {
      binding.myOrderExpandButton.root.setVisible(true)
    } else {
      binding.myOrderExpandButton.root.setVisible(false)
    }

    if (y > maxScrollY) {
      updateMaxScrollY(y)
    }

    if (isPositionVisible(y, binding.recommendLayout.root.bottom - 8.dpToPx().toInt())) {
      binding.recommendLayout.rvRecommend.layoutManager?.let {
        scrollListener.attach(it)
      }
    } else {
      scrollListener.detach()
    }

    updateScrollDownButton()
  }

  private fun isPositionVisible(scrollY: Int, bottom: Int): Boolean {
    return scrollY + binding.scrollView.height - getBottomBarHeight() >= bottom
  }

  private fun getBottomBarHeight(): Int {
    return binding.bottomTotalPriceBar.root.height + binding.checkoutBubbleLayout.root.height
  }

  private fun scrollToTop() {
    binding.scrollView.postDelayed({
      binding.scrollView.apply {
        smoothScrollTo(0, binding.myOrderLayout.root.top)
      }
    }, 500L)
  }

  private fun bindAddressConfirmation() {
    binding.addressConfirmationLayout.addressContainer.onThrottledClick {
      showAddressCheckDialog(addressViewModel.resolveOrderType())
    }
  }

  private fun bindAgreementTerms() {
    binding.agreementLayout.let {
      if (DeliveryStore.termsConfig != null) {
        it.labelTextView.setTermsText(
            getResString(R.string.delivery_submit_order_term_prefix),
            DeliveryStore.termsConfig?.terms,
            getResString(R.string.delivery_submit_order_term_suffix),
            R.color.appres_starbucks_app_green,
            true)
      } else {
        it.labelTextView.text = SpanTextBuilder.buildText(
            R.string.delivery_submit_order_term,
            this
        ) {
          JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(this,
              getString(R.string.delivery_terms),
              if (LanguageUtil.isChinese())
                "https://www.brand.example/mobile-view/cn/help/terms/terms-of-delivers-services?supportTel=false"
              else
                "https://www.brand.example/mobile-view/en/help/terms/terms-of-delivers-services?supportTel=false",
              fullScreen = false
          )
        }
        it.labelTextView.movementMethod = LinkMovementMethod.getInstance()
        it.labelTextView.highlightColor = 0
      }
      it.checkBox.setOnClickListener { view ->
        onConfirmTermsClick(view)
      }
    }
  }

  @SensorsDataInstrumented
  private fun onConfirmTermsClick(view: View) {
    orderViewModel.toggleTermsAgreement()
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }

  private fun bindSubmitButtons() {
    binding.bottomTotalPriceBar.button.onThrottledClick {
      val store = ModStoreManagement.selectedStore.value
      if (store?.onlyReserve().orFalse() && orderViewModel.reserveTime.value == null) {
        showTimeListDialog()
      } else {
        submitOrder()
      }
    }
    binding.bottomTotalPriceBar.valueTwo.setOnClickListener {
      onSubmitClick(it)
    }
    binding.bottomTotalPriceBar.exclamatoryMark.onThrottledClick {
      orderViewModel.orderReview.value?.starsBonus?.let { starsBonus ->
        starsBonus.description?.let { description ->
          InfoDialogs.showInfoDialog(supportFragmentManager, starsBonus.title.orEmpty(), description,
              getResString(com.jaldara.cn.drarovan.R.string.common_confirm), false)
        }
      }
    }
    binding.bottomTotalPriceBar.disabledButtonText.onThrottledClick {
      orderViewModel.onDisabledSubmitClick()
    }
    binding.checkoutBubbleLayout.ivCheckoutBubbleInfo.onThrottledClick {
      showMinDeliveryAmountPage()
    }
  }

  @SensorsDataInstrumented
  private fun onSubmitClick(view: View) {
    togglePriceDetail()
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }

  // The bar's expanded state swaps its two price-detail labels
  private fun togglePriceDetail() {
    binding.bottomTotalPriceBar.setExpanded(!binding.bottomTotalPriceBar.isExpanded)
  }

  private fun bindGwpBuyButton() {
    binding.gwpLayout.addButton.onThrottledClick {
      showGwpProductsDialog()
      trackGwpEntryClick(orderViewModel.orderReview.value)
    }
  }

  private fun initSrKitView() {
    binding.srKitView.run {
      onSrKitClickListener = { selected ->
        orderViewModel.updateSrKit(!selected)
        trackSrKitAction(!selected, srKitInfo)
      }
    }
  }

  private fun showDefaultTimeSelected() {
    binding.addressLayout.run {
      contentLayout.isSelected = true
      footerLayout.isSelected = false
    }
    var selectTime = StoreMenuConfig.getPreOrderContent(false)?.selectTime ?: getString(R.string.delivery_select_time)
    timeViewModel.selectTimeText.setValue(selectTime)
  }

  private fun showReserveTimeSelected() {
    binding.addressLayout.run {
      contentLayout.isSelected = false
      footerLayout.isSelected = true
    }

    var selectTime = timeViewModel.selectedTime.value?.minute?.timeDesc
        ?: StoreMenuConfig.getPreOrderContent(false)?.selectTime ?: getString(R.string.delivery_select_time)
    timeViewModel.selectTimeText.setValue(selectTime)
  }

  internal fun setupAddressAndStore(address: CustomerAddress, success: (() -> Unit)? = null, failure: (() -> Unit)? = null) {
    Logger.step("DeliveryPayment pre change address to $address,old address:${AddressManagement.selectedAddressLiveData.value.toString()}")
    lifecycleScope.launch {
      val stores = addressViewModel.fetchStoreList(address) { _, _, _, _ -> }
      val store = stores?.firstOrNull()

      if (store == null) {
        Logger.step("DeliveryPayment no stores")
        PopupDialog(this@DeliveryConfirmOrderActivity).apply {
          setTitleText(getResString(R.string.delivery_cart_address_has_no_store_title))
          setMessageText(getResString(R.string.delivery_cart_address_has_no_store))
          setPositiveText(getResString(R.string.delivery_cart_change_address))
          setNegativeText(getResString(R.string.ordering_common_cancel))
          setOnPositiveClick {
            goToAddressList()
          }
          setTitleGravity(Gravity.START)
        }.show()
        failure?.invoke()
      } else {
        Logger.step("DeliveryPayment update address and store")
        AddressManagement.applySelectedAddress(address, store)
        success?.invoke()
      }
    }
  }

  private fun setOrderNowEnabled(enabled: Boolean) {
    binding.addressLayout.run {
      contentLayout.setEnabled(enabled)
      contentLayout.setAlpha(if (enabled) (1.0f) else (0.5f))
      selectCheckBox.setEnabled(enabled)
    }
  }
}
