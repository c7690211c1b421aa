/*
 * Shows the payment sheet for an unpaid delivery order and drives it until the order is paid,
 * canceled or closed. newInstance stores the pending order in the arguments and sets the payment
 * and callbacks on fields; onAttach turns the order into an unpaid order model, and onViewCreated
 * binds it to the view model, requests payment info, registers observers and wires the views. User
 * taps and adapter callbacks write to the view model. Its LiveData observers then rebuild the card
 * list, open MFA, frozen-card, pass-code or error dialogs, or finish through gotoOrderHistory.
 * Every finishing path hides the progress overlay and dismisses the sheet.
 */
package com.jaldara.cn.delivery.confirm.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.core.MainApplication
import app.util3.LanguageManager
import app.util3.PayChannel2 as PayChannel
import app.util2.getLocalizedString as asString
import app.util2.toBooleanOrFalse
import app.peltebex.MfaDialogs
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import app.progressoverlay.ProgressOverlay
import app.util2.dpToPx
import app.delivery.paymentcards.DeliveryPaymentAdapter
import app.delivery.payment.DeliveryPaymentView
import app.delivery.geo.toDiscountItems
import app.delivery.receipt.packaging.toPackagingFees
import app.common.request.showErrorDialog
import app.delivery.session.PayMethodStore
import app.analytics.mod.CartAlertDialogs
import app.analytics.mod.HighlightTextBuilder
import app.analytics.mod.PaymentMethodCache
import app.delivery.binding2.DeliveryOrderPaymentBinding
import app.mop.common.format.PriceFormatter
import delivery.PaymentResultType
import app.shoppingbag.viewmodel.PopupDialog
import app.cache.adapter.DiscountListAdapter
import app.cache.adapter.FeeType
import app.drarovan.ext.getActivity
import app.drarovan.ext.setOnSingleClickListener as performSingleClick
import app.common.request.DrarovanLogger
import app.common.request.SpanTextBuilder
import app.peltebex.MfaDialogs.showHighRiskDialogInFragment
import app.peltebex.MfaDialogs.showLowRiskDialogInFragment
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel
import com.jaldara.cn.delivery.common.model.DeliverySVCPayment
import com.jaldara.cn.delivery.common.model.UnpaidOrderModel
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderPaymentViewModel
import com.jaldara.cn.delivery.receipt.activity.PackagingFeeReceiptActivity
import com.jaldara.cn.mod.R
import app.mop.mod.model.OrderType2 as OrderType

/**
 * Implements DeliveryPaymentView so that the shared DeliveryPaymentViewDefaults helpers can call
 * back into this sheet for the activity, view model and payment. It also implements both MFA
 * listener interfaces, so the risk dialogs report their outcome here.
 */
@NBSInstrumented
class DeliveryOrderPaymentFragment : Hilt_DeliveryOrderPaymentFragment(), DeliveryPaymentView, ProgressOverlay,
  MfaHighRiskListener, MfaLowRiskListener {
  init {
    // Runs at construction, before onAttach, and works on the application instance rather than on
    // the host context.
    LanguageManager.wrapContext(MainApplication.instance)
  }

  val viewModel: DeliveryOrderPaymentViewModel by viewModels()
  /**
   * Resolved on first access and then cached. Reading it before the fragment is attached makes the
   * cast fail, because a null context yields null, which cannot be cast to the non-null type.
   */
  val hostActivity: AppCompatActivity by lazy {
    context?.getActivity() as AppCompatActivity
  }

  override val handleActivity: AppCompatActivity
    get() = hostActivity

  override fun getPaymentViewModel() = viewModel

  /**
   * Only newInstance assigns this field, so a sheet created any other way returns null here.
   */
  override fun getPayment(): DeliverySVCPayment? = payment

  override fun showInfoDialog(title: String, description: String) {
    PopupDialog(handleActivity).apply {
      setTitleText(title)
      setMessageText(description)
      setPositiveText(R.string.got_it.asString())
      show()
    }
  }

  override fun showH5Page(title: String, url: String) {
    openUrl(handleActivity, url)
  }
  lateinit var binding: DeliveryOrderPaymentBinding
  /**
   * Mirrors the panel visibility passed to setPaymentPanelVisible; refreshViews passes it to the
   * card adapter through isCardSelected.
   */
  private var isSelected = false

  /**
   * Filled in onAttach from the arguments. It stays null when the arguments carry no pending
   * order, and then onViewCreated binds nothing and requests payment info with a zero total.
   */
  var order: UnpaidOrderModel? = null

  private var payment: DeliverySVCPayment? = null

  /**
   * Handed to the view model in onViewCreated, but only when order is non-null.
   */
  private var orderCallback: ((DeliveryOrderData) -> Unit)? = null
  /**
   * Invoked by gotoOrderHistory after the sheet starts dismissing. It is separate from
   * onDismissListener, which runs on every dismissal.
   */
  private var dismissCallback: (() -> Unit)? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Converting here guarantees that order is ready before onViewCreated reads it. If the
    // conversion returns null, any earlier value is kept.
    pendingOrder?.convertToUnpaidOrderModel()?.let {
      this.order = it
    }
  }


  /**
   * The key must match the one newInstance uses with putParcelable.
   */
  private val pendingOrder by lazy {
    arguments?.getParcelable<DeliveryPendingOrderModel>("DeliveryOrderPaymentFragment")
  }
  private val productAdapter by lazy {
    DiscountListAdapter().apply {
      // Package-fee rows open the packaging-fee receipt for the view model's unpaid order, passing
      // an empty id if there is none. Every other row navigates by its own key.
      itemClickListener = { key, discount ->
        if (discount.tipType == FeeType.PACKAGE_FEE.type) {
          this@DeliveryOrderPaymentFragment.pickProducts(viewModel.unpaidOrder?.id ?: "")
        } else {
          DeliveryPaymentView.DeliveryPaymentViewDefaults.gotoPageByKey(this@DeliveryOrderPaymentFragment, hostActivity, key)
        }
      }
    }
  }

  private val cardAdapter: DeliveryPaymentAdapter? by lazy {
    hostActivity?.let { activity ->
      DeliveryPaymentAdapter(activity).apply {
        // The position indexes into the view model's current svcCardList, and the card found there
        // becomes selectedSvcCard. Nothing changes while the list is still null.
        onSvcSelected = { position ->
          DrarovanLogger.logStep("DeliveryPaymentSVC class:DeliveryOrderPaymentFragment onCardSelected,position:$position ,cards:${this@DeliveryOrderPaymentFragment.viewModel.svcCardList.value?.size}")
          this@DeliveryOrderPaymentFragment.viewModel.svcCardList.value?.let { cards ->
            this@DeliveryOrderPaymentFragment.viewModel.selectedSvcCard.setValue(cards[position])
          }
        }
        onMethodClick = { this@DeliveryOrderPaymentFragment.viewModel.selectPayMethod(it) }
        onCardInfoClick = { DeliveryPaymentView.DeliveryPaymentViewDefaults.showPaymentInfo(this@DeliveryOrderPaymentFragment) }
        onCatalogClick = { this@DeliveryOrderPaymentFragment.openGiftCardCatalog() }
      }
    }
  }

  fun isCardSelected(): Boolean = isSelected

  override fun setPaymentPanelVisible(isSelected: Boolean) {
    this.isSelected = isSelected
  }

  /**
   * Apart from logging the type, the arguments are not used. The method hides the overlay,
   * dismisses the sheet without checking saved state, and then runs dismissCallback. The dismissal
   * also reaches onDismiss, which runs onDismissListener.
   */
  override fun gotoOrderHistory(orderId: String?, orderPrice: Int?, payWay: Int?, type: Int?, orderData: DeliveryOrderData?) {
    DrarovanLogger.logStep("DeliveryPayment class:${DeliveryOrderPaymentFragment::class.simpleName} gotoOrderHistory(),type:$type")
    dismissProgressOverlay(hostActivity)
    dismissAllowingStateLoss()
    dismissCallback?.invoke()
  }

  fun openGiftCardCatalog() {
    openGiftCardCatalogForResult(handleActivity, this)
  }

  /**
   * Both MFA code operations are delegated to the view model, which invokes the supplied
   * callbacks.
   */
  override fun verifyMfaCode(smsCode: String, onFailed: (String) -> Unit, onSuccess: () -> Unit) {
    viewModel.verifyCheckCode(smsCode, onFailed, onSuccess)
  }

  override fun resendMfaCode(onSuccess: () -> Unit) {
    viewModel.sendVerifyCode(onSuccess)
  }

  private fun showHighRiskDialog() {
    val title = getString(R.string.delivery_high_risk_title)
    val content = getString(R.string.delivery_high_risk_content)
    showHighRiskDialogInFragment(title, content)
  }

  private fun showLowRiskDialog() {
    val title = getString(R.string.delivery_low_risk_title)
    val content = getString(R.string.delivery_low_risk_content)
    showLowRiskDialogInFragment(title, content)
  }

  /**
   * Every MFA outcome routed here closes the sheet with dismiss(). Unlike gotoOrderHistory, it
   * does not run dismissCallback.
   */
  override fun onMfaHighRiskDialogDismissed() {
    this.dismiss()
  }

  override fun onMfaLowRiskDialogDismissed() {
    this.dismiss()
  }

  override fun onMfaHighRiskDialogGotIt() {
    this.dismiss()
  }

  private fun pickProducts(orderId: String) {
    // On success it opens the receipt with the converted products. The fee total and its decorated
    // value come from the first discountInfo entry whose tipType is the package fee; either is
    // null if no such entry exists. On failure it shows a short snackbar, using an empty text when
    // the error has no message.
    viewModel.fetchOrderDetail(orderId, {
      PackagingFeeReceiptActivity.start(hostActivity, packagingFeeModels = it.products?.toPackagingFees(),
              packagingFeeTotalPrice = it.price?.discountInfo?.find { it.tipType == FeeType.PACKAGE_FEE.type }?.value,
              packagingFeeDecoratePrice = it.price?.discountInfo?.find { it.tipType == FeeType.PACKAGE_FEE.type }?.decorateValue)
    }, {
      Snackbar.make(binding.coordinatorRoot, it.message.orEmpty(), Snackbar.LENGTH_SHORT).show()
    })
  }

  /**
   * The tracing calls bracket super so that the time measured covers only the framework's creation
   * work.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracingInFragment(DeliveryOrderPaymentFragment::class.java.name)
    super.onCreate(savedInstanceState)
    NBSFragmentSession.fragmentOnCreateEnd(DeliveryOrderPaymentFragment::class.java.name)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    NBSFragmentSession.fragmentOnCreateViewBegin(DeliveryOrderPaymentFragment::class.java.name, "com.jaldara.cn.delivery.confirm.fragment.DeliveryOrderPaymentFragment", container);
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_order_payment, container, false)

      var view = binding.root;
      NBSFragmentSession.fragmentOnCreateViewEnd(DeliveryOrderPaymentFragment::class.java.name, "com.jaldara.cn.delivery.confirm.fragment.DeliveryOrderPaymentFragment");

    return view;
  }

  override fun onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(DeliveryOrderPaymentFragment::class.java.name, "com.jaldara.cn.delivery.confirm.fragment.DeliveryOrderPaymentFragment")
    super.onStart()
    NBSFragmentSession.fragmentStartEnd(DeliveryOrderPaymentFragment::class.java.name, "com.jaldara.cn.delivery.confirm.fragment.DeliveryOrderPaymentFragment")
  }

  override fun onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(DeliveryOrderPaymentFragment::class.java.name, "com.jaldara.cn.delivery.confirm.fragment.DeliveryOrderPaymentFragment");
    super.onResume()
    // On every resume the sheet is forced fully open. With skipCollapsed, a downward drag hides it
    // instead of stopping at a collapsed height.
    dialog?.window?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)?.let {
      BottomSheetBehavior.from(it).apply {
        this.state = BottomSheetBehavior.STATE_EXPANDED
        this.skipCollapsed = true
      }
    }
    // The flag is cleared before it is handled, so the cancellation is reported once and not on
    // later resumes. Reporting it as canceled goes through gotoOrderHistory, which closes the
    // sheet.
    viewModel.takeIf { it.mBrandPayFailFlag }?.let {
      it.mBrandPayFailFlag = false
      this.gotoOrderHistory(type = PaymentResultType.PAYMENT_CANCELED.code)
    }
    NBSFragmentSession.fragmentSessionResumeEnd(DeliveryOrderPaymentFragment::class.java.name, "com.jaldara.cn.delivery.confirm.fragment.DeliveryOrderPaymentFragment");
  }

  override fun onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(DeliveryOrderPaymentFragment::class.java.name, isVisible)
    super.onPause()
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, DeliveryOrderPaymentFragment::class.java.name)
    super.setUserVisibleHint(isVisibleToUser)
  }

  override fun onDismiss(dialog: DialogInterface) {
    // The overlay is hidden before the base dismissal runs and before the listener fires.
    // requireActivity throws if the fragment is already detached.
    dismissProgressOverlay(requireActivity())
    super.onDismiss(dialog)
    onDismissListener?.invoke()
  }

  /** Set by newInstance; runs on every dismissal of the sheet. */
  private var onDismissListener: (() -> Unit)? = null

  fun setOnDismissListener(listener: () -> Unit) {
    onDismissListener = listener
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only request code 34 triggers a refresh. resultCode and data are ignored, so a canceled
    // result refreshes the list too.
    if (requestCode == 34) {
      refreshViews()
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  @SensorsDataInstrumented
  private fun onCloseClicked(view: View) {
    // The sheet is dismissed only while a fragment manager is attached; the click is tracked in
    // either case.
    fragmentManager?.let {
      dismissAllowingStateLoss()
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }

  @SensorsDataInstrumented
  private fun onDeliveryTimeClicked(view: View) {
    DeliveryPaymentView.DeliveryPaymentViewDefaults.gotoPageByKey(this, hostActivity, "deliveryTime")
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    order?.let {
      viewModel.bindUnpaidOrder(it)
      viewModel.setOrderCallback(orderCallback)
    }
    // The order here matters. The unpaid order and callback are bound first, then the payment
    // manager is set up, then refreshViews shows the stored pay methods before the payment-info
    // request returns and refreshes again.
    DeliveryPaymentView.DeliveryPaymentViewDefaults.checkEmptyPaymentInfo(this)
    viewModel.initPaymentManager(FmPaymentManager(hostActivity))
    refreshViews()
    // With a tomorrow-reserve order, the third argument is true whatever containsSrKit holds.
    // Otherwise it follows containsSrKit, and null counts as false. A missing total is sent as 0.
    val isTomorrowReserve = order?.status?.orderType == OrderType.OrderTomorrowReserve.code
    viewModel.requestPaymentInfo(
            order?.price?.totalPrice ?: 0,
            order?.id,
            if (isTomorrowReserve) true else (order?.containsSrKit.toBooleanOrFalse()),
            isTomorrowReserve
    ) { refreshViews() }
    // Observers are registered after the request has started. LiveData gives a new observer its
    // latest value, so results that arrived earlier still reach it.
    observeViewModel()
    initViews()
  }

  private fun observeViewModel() {
    // In the pair, the first flag hides the overlay and the second dismisses the sheet. A null
    // pair does neither.
    viewModel.orderDetailResult.observe(viewLifecycleOwner, Observer { pair ->
      if (pair?.first.toBooleanOrFalse()) {
        dismissProgressOverlay(hostActivity)
      }
      if (pair?.second.toBooleanOrFalse()) {
        dismissAllowingStateLoss()
      }
    })
    viewModel.reloadTrigger
            .observe(viewLifecycleOwner, Observer { })
    viewModel.selectedPayMethod.observe(viewLifecycleOwner, Observer {
      refreshViews()
    })
    // A null list is ignored. The first list to arrive sets a default pay method, chosen from the
    // stored code and whether any cards exist, and selects the first card, or null for an empty
    // list. Neither default overwrites a value that is already set, so the user's choices survive
    // later reloads.
    viewModel.svcCardList.observe(viewLifecycleOwner, Observer {
      it ?: return@Observer
      if (viewModel.selectedPayMethod.value == null) {
        viewModel.selectedPayMethod.setValue(PaymentMethodCache.resolvePaymentCode(PayMethodStore.selectedCode, it.isNotEmpty()))
      }
      if (viewModel.selectedSvcCard.value == null) {
        viewModel.selectedSvcCard.setValue(it.firstOrNull())
      }
      refreshViews()
    })
    viewModel.selectedTimeSlot.observe(viewLifecycleOwner, Observer {
      refreshViews()
    })
    // Replaces the rows that initViews took from the order's own discountInfo.
    viewModel.cartDiscountList.observe(viewLifecycleOwner, Observer {
      it ?: return@Observer
      productAdapter.items = it.toDiscountItems()
    })
    // Only a true value opens a dialog; false or null does nothing.
    viewModel.verifyCodeSent.observe(viewLifecycleOwner, Observer {
      if (it == true) {
        showLowRiskDialog()
      }
    })
    viewModel.svcVerifyState.observe(viewLifecycleOwner, Observer {
      if (it == true) {
        showHighRiskDialog()
      }
    })
    viewModel.svcCardToReload.observe(viewLifecycleOwner, Observer {
      // The formatted amount starts with a currency sign, which is dropped before parsing
      val amount = PriceFormatter.formatYuanInteger(viewModel.selectedTimeSlot.value)?.substring(1)?.toDoubleOrNull()
      // For a formatted value such as "¥25", the amount becomes 25.0. If formatting gives null or
      // the remainder does not parse, null is passed instead.
      DeliveryPaymentView.DeliveryPaymentViewDefaults.rechargeGiftCard(this, it, amount)
    })
    viewModel.svcPaymentRequest.observe(viewLifecycleOwner, Observer {
      DeliveryPaymentView.DeliveryPaymentViewDefaults.payWithCard(this, it.cardId, it.order, it.isRepayment, it.isUseReward)
    })
    // A payment result always ends the sheet through gotoOrderHistory.
    viewModel.paymentResultLive.observe(viewLifecycleOwner, Observer {
      this.gotoOrderHistory(it.orderId, it.orderPrice, it.payWay, it.type, it.order)
    })
    viewModel.cardFrozenTip.observe(viewLifecycleOwner, Observer {
      showCardFrozenDialog(it)
    })
    viewModel.enableReminderTip.observe(viewLifecycleOwner, Observer {
      showPassCodeReminder(it)
    })
    viewModel.checkOrderError.observe(viewLifecycleOwner, Observer {
      showErrorDialog(hostActivity, it)
    })
    viewModel.toastMessage.observe(viewLifecycleOwner, Observer { handlePaymentError(it) })
    viewModel.isLoading.observe(viewLifecycleOwner, Observer {
      // Shows or hides the progress overlay on the host activity to match the loading flag.
      if (it) hostActivity.let { activity -> showProgressOverlay(activity) } else hostActivity.let { activity -> dismissProgressOverlay(activity) }
    })
  }

  private fun showCardFrozenDialog(message: String?) {
    val activity = hostActivity
    // Tapping the linked text opens the dialer through ACTION_VIEW with a tel: URI.
    val span = SpanTextBuilder.buildText(R.string.delivery_checkout_set_card_frozen_dialog_content, activity) {
      activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:4000000000")))
    }
    PopupDialog(hostActivity).apply {
      setTitleText(R.string.delivery_checkout_set_card_frozen_dialog_title.asString())
      setMessageText(span)
      setPositiveText(R.string.got_it.asString())
      // However the popup closes, the payment is reported as canceled and the sheet ends.
      setOnDismissListener { gotoOrderHistory(type = PaymentResultType.PAYMENT_CANCELED.code) }
      setMessageGravity(Gravity.START)
      show()
    }
  }

  private fun showPassCodeReminder(it: String?) {
    PopupDialog(hostActivity).apply {
      setTitleText(R.string.delivery_checkout_set_pass_code_reminder_title.asString())
      setMessageText(R.string.delivery_checkout_set_pass_code_reminder_content.asString())
      setPositiveText(R.string.delivery_checkout_set_pass_code_reminder_yes.asString())
      setNegativeText(R.string.delivery_checkout_set_pass_code_reminder_not_now.asString())
      // The positive button opens the pass-code setting. The negative "not now" button goes
      // straight to submitting the order.
      setOnPositiveClick { DeliveryPaymentView.DeliveryPaymentViewDefaults.showSetPasswordDialog(this@DeliveryOrderPaymentFragment) }
      setOnNegativeClick { viewModel.submit() }
      // The security logo is made visible at wrap-content size. The 20dp top margin applies only
      // when the logo's layout params are LinearLayout's.
      setImageCallback { imageLogo ->
        imageLogo.setImageResource(R.drawable.ic_vec_account_security)
        imageLogo.visibility = View.VISIBLE
        imageLogo.layoutParams = imageLogo.layoutParams.apply {
          height = ViewGroup.LayoutParams.WRAP_CONTENT
          width = ViewGroup.LayoutParams.WRAP_CONTENT
          (this as? LinearLayout.LayoutParams)?.topMargin = 20.dpToPx().toInt()
        }
      }
      show()
    }
  }

  private fun handlePaymentError(error: Throwable) {
    // A DataException with code 1908 gets a general error dialog whose close reports the payment
    // as canceled, which ends the sheet. Any other error shows the standard error dialog and
    // leaves the sheet open.
    if (error is DataException && error.code == 1908) {
      CartAlertDialogs.showGeneralErrorDialog(hostActivity, error.message) { gotoOrderHistory(type = PaymentResultType.PAYMENT_CANCELED.code) }
    } else {
      showErrorDialog(hostActivity, error)
    }
  }

  private fun initViews() {
    binding.orderList.adapter = cardAdapter
    binding.productsList.adapter = productAdapter
    binding.titleText.setOnClickListener(this::onDeliveryTimeClicked)
    // These rows show right away from the order's data, until cartDiscountList supplies its own
    // list.
    order?.price?.discountInfo?.let { discountInfo ->
      productAdapter.items = discountInfo.toDiscountItems()
    }
    // When the order has no estimation copy, the default sentence and "--min" are highlighted
    // instead.
    binding.titleText.text = HighlightTextBuilder.buildHighlightedText(R.string.mod_checkout_arrival_time_reminder, order?.bffCopyWriting?.paymentEstimation?.title ?: "Your order will be delivered around ", order?.bffCopyWriting?.paymentEstimation?.time ?: "--min", hostActivity)
    binding.backButton.setOnClickListener(this::onCloseClicked)
    // Protected against repeated taps, so a quick double tap does not submit twice.
    binding.actionPill.performSingleClick { viewModel.submit() }
  }

  /**
   * Each call rebuilds the whole adapter state from PayMethodStore and the view model, then
   * redraws every row. With no pay method chosen, the Alipay code is selected. For cards [A, B, C]
   * with B selected, the position is 1; a null selection, or a card missing from the list, gives
   * 0.
   */
  private fun refreshViews() {
    cardAdapter?.apply {
      payMethods = PayMethodStore.payMethods.toMutableList()
      svcList = viewModel.svcCardList.value?.toMutableList() ?: mutableListOf()
      updateCardSelected(isCardSelected())
      selectedPayType = viewModel.selectedPayMethod.value ?: PayChannel.ALIPAY.code
      selectedSvcPosition = (if (viewModel.selectedSvcCard.value == null) 0 else viewModel.svcCardList.value?.withIndex()?.find { (_, it) -> it.id == viewModel.selectedSvcCard.value?.id }?.index ?: 0)
      DrarovanLogger.logStep("DeliveryPayment class:DeliveryOrderPaymentFragment cards size:${viewModel.svcCardList.value?.size},selectedCard:${viewModel.selectedSvcCard.value?.id},selectedCardIndex:${selectedSvcPosition}")
      notifyDataSetChanged()
    }
  }

  companion object {
    /**
     * Only the pending order goes into the arguments. The payment, both callbacks and the dismiss
     * listener are set on fields, and the order is converted here only to read its payment.
     */
    fun newInstance(
      order: DeliveryPendingOrderModel,
      orderCallback: ((DeliveryOrderData) -> Unit)?,
      dismissCallback: (() -> Unit)?,
      onDismiss: () -> Unit
    ): DeliveryOrderPaymentFragment {
      val unpaidOrder = order.convertToUnpaidOrderModel()
      return DeliveryOrderPaymentFragment().apply {
        arguments = Bundle().apply {
          putParcelable("DeliveryOrderPaymentFragment", order)
        }
        payment = unpaidOrder.bffSVCPayment
        this.orderCallback = orderCallback
        this.dismissCallback = dismissCallback
        setOnDismissListener(onDismiss)
      }
    }
  }
}
