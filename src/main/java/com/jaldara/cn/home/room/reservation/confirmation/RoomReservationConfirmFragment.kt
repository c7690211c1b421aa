/*
 * Shows the confirmation step of a room booking and shares the activity-scoped
 * RoomReservationDetailViewModel with the other steps of the flow. On view creation it makes a
 * request id, registers observers, pre-fills the contact fields, then fetches costs and records a
 * view event. The pay and confirm buttons pass through checkRequiredParameters before submitting a
 * new order or modifying an existing one. Star-priced packages ask for confirmation first. The
 * view model's order result, unpaid warning and action events then open the payment dialog, show a
 * prompt or open RoomOrderDetailActivity.
 */
package com.jaldara.cn.home.room.reservation.confirmation

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.core.MainApplication
import app.common.livedata.EventObserver
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.util2.toLongOrZero
import app.account.navigation2.DeepLinkManager
import app.util3.isValidPhoneNumber
import app.util3.onNoDoubleClick
import app.util3.setActivityStatusBarStyle
import app.home.databinding.ActivityRoomConfirmBinding
import app.moment.analytics.DateFormatter
import app.moment.analytics.RoomReservationTracker
import app.moment.analytics.UiEvent
import app.home.room.order.detail.RoomOrderPage
import room.submiterror.handleSubmitReservationErrorEvent
import room.submiterror.handleUnifyOrderErrorEvent
import ui.extensions.loadImage
import app.share2.DialogBuilder
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.home.R
import com.jaldara.cn.home.base.BaseActivity
import com.jaldara.cn.home.room.data.models.OrderBehavior
import com.jaldara.cn.home.room.data.models.PriceType
import com.jaldara.cn.home.room.data.models.ReservationInfo
import com.jaldara.cn.home.room.data.models.RoomOrderResponse
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailActivity
import com.jaldara.cn.home.room.payment.RoomPaymentDialogFragment
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Each lifecycle override wraps its super call in NBSFragmentSession or NBSTraceEngine calls. The
 * fragment's own setup starts in onViewCreated.
 */
@NBSInstrumented
@AndroidEntryPoint
class RoomReservationConfirmFragment : Hilt_RoomReservationConfirmFragment() {

  @JvmField
  var _nbs_trace: NBSTraceUnit? = null

  /**
   * Assigned in onCreateView. Reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var binding: ActivityRoomConfirmBinding
  /**
   * Page name for analytics. The same literal is passed to every trackClick call below.
   */
  override val commonProperty: CommonProperty = CommonProperty("1971BookSubmitPage")

  /**
   * Scoped to the host activity, so reservation detail, the current package and any existing order
   * are those already set by earlier screens.
   */
  private val vm by activityViewModels<RoomReservationDetailViewModel>()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    NBSFragmentSession.fragmentOnCreateViewBegin(RoomReservationConfirmFragment::class.java.name, "com.jaldara.cn.home.room.reservation.confirmation.RoomReservationConfirmFragment", container)
    // Using viewLifecycleOwner ties the layout's LiveData bindings to the view, so they stop when
    // the view is destroyed even if the fragment lives on.
    binding = ActivityRoomConfirmBinding.inflate(inflater, container, false).apply {
      lifecycleOwner = viewLifecycleOwner
      viewModel = vm
    }
    val view = binding.root
    NBSFragmentSession.fragmentOnCreateViewEnd(RoomReservationConfirmFragment::class.java.name, "com.jaldara.cn.home.room.reservation.confirmation.RoomReservationConfirmFragment")
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs on every view creation, before any submit or modify call can be made from this screen.
    vm.generateRequestId()
    requireActivity().setActivityStatusBarStyle(true, statusBarColor = Color.WHITE)
    initObserves()
    initViews()
    initEvents()
    // Called after initObserves, so the costLiveData observer is already registered when the price
    // result arrives.
    vm.fetchCosts()

    // Reads the LiveData value synchronously, so the detail may still be null here.
    RoomReservationTracker.trackBookSubmitView(
      analyticsContext = this,
      vm.reservationDetailLiveData.value,
      vm.getCurrentPackage(),
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracingInFragment(RoomReservationConfirmFragment::class.java.name)
    super.onCreate(savedInstanceState)
    NBSFragmentSession.fragmentOnCreateEnd(RoomReservationConfirmFragment::class.java.name)
  }

  override fun onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(RoomReservationConfirmFragment::class.java.name, isVisible)
    super.onPause()
  }

  override fun onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(RoomReservationConfirmFragment::class.java.name, "com.jaldara.cn.home.room.reservation.confirmation.RoomReservationConfirmFragment")
    super.onResume()
    NBSFragmentSession.fragmentSessionResumeEnd(RoomReservationConfirmFragment::class.java.name, "com.jaldara.cn.home.room.reservation.confirmation.RoomReservationConfirmFragment")
  }

  override fun onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(RoomReservationConfirmFragment::class.java.name, "com.jaldara.cn.home.room.reservation.confirmation.RoomReservationConfirmFragment")
    super.onStart()
    NBSFragmentSession.fragmentStartEnd(RoomReservationConfirmFragment::class.java.name, "com.jaldara.cn.home.room.reservation.confirmation.RoomReservationConfirmFragment")
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, RoomReservationConfirmFragment::class.java.name)
    super.setUserVisibleHint(isVisibleToUser)
  }

  private fun initObserves() {
    vm.orderResult.observe(
      viewLifecycleOwner,
      EventObserver { data ->
        data?.run {
          // Both flags are nullable, and null counts as true here. For example, paymentSuccess =
          // null goes straight to the detail page. Payment UI is shown only when both are
          // explicitly false.
          if (paymentSuccess != false || isZeroReservation != false) {
            // 直接跳转详情页
            gotoOrderDetail(reservationCode)
          } else {
            // An existing unpaid order gets the prompt first. Every other case opens the payment
            // dialog directly.
            if (vm.getOrder()?.isUnpaid() == true) {
              // 订单待付款跳前提示
              showPaymentPrompt(data)
            } else {
              // 显示支付对话框
              showPaymentDialog(data)
            }
          }
        }
      }
    )
    // Uses the disabled look while loading or while the terms box is unchecked. The checkbox
    // listener also sets this background, so the most recent writer wins.
    observeNonNull(vm.uiStateLiveData) {
      binding.btnPay.background = getBackgroundDrawable(
        it == RoomReservationDetailViewModel.UiState.Loading || !binding.roomConfirmTermCheckbox.isChecked
      )
    }
    // Only a true value reacts: it shows the modify-success toast and opens the detail page of the
    // current order.
    vm.getUnpaidWarningMutable().observe(viewLifecycleOwner) {
      if (it == true) {
        Toast.makeText(requireContext(), R.string.room_reservation_modify_success, Toast.LENGTH_LONG).show()
        gotoOrderDetail(vm.getOrder()?.reservationCode)
      }
    }
    // The cost value itself is not passed in. The price component is rebuilt from the current
    // package each time a non-null cost arrives.
    observeNonNull(vm.costLiveData) {
      binding.roomConfirmPriceComponent.initView(vm.getCurrentPackage())
    }

    initActionEventObservers()
  }

  private fun initViews() {
    // A new booking pre-fills name and phone from the session. A modification uses the order's
    // values, with null becoming an empty string.
    if (!vm.hasOrder()) {
      binding.roomConfirmOrderUserNameEdit.setText(MainApplication.getInstance().session.username)
      binding.roomConfirmOrderPhoneEdit.setText(MainApplication.getInstance().session.cellphone)
    } else {
      binding.roomConfirmOrderUserNameEdit.setText(vm.getOrder()?.userName.orEmpty())
      binding.roomConfirmOrderPhoneEdit.setText(vm.getOrder()?.telNum.orEmpty())
    }

    // Caps phone input at PHONE_NUMBER_MAX_LENGTH characters. Format is still checked separately
    // on submit.
    binding.roomConfirmOrderPhoneEdit.filters = arrayOf(InputFilter.LengthFilter(PHONE_NUMBER_MAX_LENGTH))

    // With no banners the URL is an empty string, and default_store is passed as the placeholder.
    binding.confirmStore.loadImage(
      url = vm.reservationDetailLiveData.value?.store?.banners?.getOrElse(0) { "" }.orEmpty(),
      placeholderRes = R.drawable.default_store,
    )

    // Missing or unparsable times become 0 through toLongOrZero before formatting.
    binding.reservationFragmentReservationTime.text = DateFormatter.formatTimeRange(
      vm.getStartTime().toLongOrZero(),
      vm.getEndTime().toLongOrZero()
    )

    binding.roomConfirmOrderDescTotalPeople.text = getString(
      R.string.room_reservation_total_people,
      vm.getPeopleCount().toString()
    )
    binding.etRemark.addTextChangedListener(
      object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Sends the remark's character count to the view model after each edit. A null Editable
        // sends 0.
        override fun afterTextChanged(s: Editable?) {
          vm.setTicketCount(s?.length.intOrZero())
        }
      }
    )

    addTermCheckedListener()

    // Hides the keyboard only when the host is a BaseActivity. The click is tracked with an empty
    // button name.
    binding.baseHeader.onNavigationBackClick = {
      findNavController().navigateUp()
      this.activity?.let { (it as? BaseActivity)?.hideSoftKeyboard() }
      trackClick(screenName = "1971BookSubmitPage", buttonName = "")
    }
  }
  /**
   * Changes only the look of both buttons. Clicks still go through, and checkRequiredParameters
   * blocks them when the box is unchecked.
   */
  private fun addTermCheckedListener() {
    binding.roomConfirmTermCheckbox.setOnCheckedChangeListener { view, isChecked ->
      binding.btnPay.background = getBackgroundDrawable(!isChecked)
      binding.btnConfirm.background = getBackgroundDrawable(!isChecked)
      SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
  }

  /**
   * true gives the disabled drawable. false gives the default one.
   */
  private fun getBackgroundDrawable(disabled: Boolean): Drawable? {
    return if (disabled)
      ContextCompat.getDrawable(requireContext(), R.drawable.baseui_btn_bg_large_disable)
    else
      ContextCompat.getDrawable(requireContext(), R.drawable.baseui_btn_bg_large_default)
  }

  private fun initEvents() {
    binding.roomReservationQualificationTextView.onLinkClick = {
      openTermsPage()
    }

    // The confirm button takes the modify path, sending the edited contact fields and remark for
    // the existing order.
    binding.btnConfirm.onNoDoubleClick(callback = {
      checkRequiredParameters {
        vm.modifyOrder(
          username = binding.roomConfirmOrderUserNameEdit.text.toString(),
          phoneNumber = binding.roomConfirmOrderPhoneEdit.text.toString(),
          remarks = binding.etRemark.text.toString()
        )
      }
    })

    // The click is tracked before validation, so taps that later fail the checks are counted too.
    binding.btnPay.onNoDoubleClick(callback = {
      RoomReservationTracker.trackPayClick(
        analyticsContext = this,
        vm.reservationDetailLiveData.value,
        vm.getCurrentPackage(),
      )
      checkRequiredParameters {
        // STAR-priced packages need an extra confirmation dialog, which builds the same
        // ReservationInfo and submits it.
        if (vm.getCurrentPackage()?.priceType == PriceType.STAR.value) {
          showConfirmStarExchangeDialog()
        } else {
          val reservationInfo = ReservationInfo(
            username = binding.roomConfirmOrderUserNameEdit.text.toString(),
            phoneNumber = binding.roomConfirmOrderPhoneEdit.text.toString(),
            remarks = binding.etRemark.text.toString(),
            payMode = vm.getCurrentPackage()?.getPayMode()
          )
          vm.submitOrder(reservationInfo)
        }
      }
    })
  }

  /**
   * Checks run in order: first the terms box, then the phone format. Only the first failure shows
   * a toast, and action runs only when both pass.
   */
  private fun checkRequiredParameters(action: () -> Unit) {
    if (!binding.roomConfirmTermCheckbox.isChecked) {
      Toast.makeText(context, R.string.room_reservation_no_terms, Toast.LENGTH_SHORT).show()
    } else if (!binding.roomConfirmOrderPhoneEdit.text.toString().isValidPhoneNumber()) {
      Toast.makeText(context, R.string.room_reservation_phone_error, Toast.LENGTH_SHORT).show()
    } else {
      action()
    }
  }

  /**
   * A missing term or link passes an empty string to the deep-link handler.
   */
  private fun openTermsPage() {
    DeepLinkManager.handleDeepLink(
      act = requireActivity(),
      uriString = vm.reservationDetailLiveData.value?.term?.deeplinkUrl.orEmpty()
    )
  }

  /**
   * Confirm opens the payment dialog flagged as a modification. Cancel goes straight to the order
   * detail.
   */
  private fun showPaymentPrompt(
    orderResult: RoomOrderResponse
  ) {
    context?.let {
      DialogBuilder(it).apply {
        setMessage(getString(R.string.room_payment_prompt_description))
        setFirstButton(getString(R.string.room_payment_prompt_confrim)) {
          showPaymentDialog(orderResult, true)
        }
        setFirstButtonColor(it.getColor(R.color.home_room_text_color_highlight))
        setSecondButton(getString(R.string.room_payment_prompt_cancel)) {
          gotoOrderDetail(orderResult.reservationCode)
        }
        setSecondButtonColor(it.getColor(R.color.room_normal_text_color))
      }.show()
    }
  }

  /**
   * The amount comes from totalOnlineFeeOriginal and is 0 if costs have not loaded. The store
   * number comes from the existing order, so a new booking passes an empty string.
   */
  private fun showPaymentDialog(orderResult: RoomOrderResponse, isModifyOrder: Boolean? = false) {
    RoomPaymentDialogFragment.newInstance(
      orderResult,
      vm.costLiveData.value?.totalOnlineFeeOriginal.intOrZero(),
      vm.getOrder()?.storeNo.orEmpty()
    ).apply {
      // These are locals captured by the callbacks, so each dialog instance keeps its own outcome.
      var isModifyOrderHasPaid = false
      var isPaymentSuccess = false
      // The dialog's cancelCallback is handled as a completed payment here: it sets
      // isPaymentSuccess, dismisses the dialog and tracks a pay success.
      cancelCallback = {
        if (isModifyOrder.toBooleanOrFalse()) {
          isModifyOrderHasPaid = true
        }
        isPaymentSuccess = true
        dismissAllowingStateLoss()
        RoomReservationTracker.trackPaySuccess(
          analyticsContext = this@RoomReservationConfirmFragment,
          vm.getCurrentPackage(),
          orderResult.reservationCode,
        )
      }
      // Clears both flags before dismissing, so the dismiss handler reports no success.
      failureCallback = {
        isModifyOrderHasPaid = false
        isPaymentSuccess = false
        dismissAllowingStateLoss()
      }
      // Every dismissal ends on the detail page, passing whichever success flag the earlier
      // callback left.
      dismissCallback = {
        gotoOrderDetail(orderResult.reservationCode, isPaymentSuccess)
      }
    }.show(parentFragmentManager, "RoomPaymentDialogFragment")
  }

  /**
   * Opens RoomOrderDetailActivity without closing this screen.
   */
  private fun gotoOrderDetail(reservationCode: String?, isPaymentSucess: Boolean? = false) {
    trackClick(
      screenName = "1971BookSubmitPage",
      buttonName = "立即支付",
    )
    // Uses the host intent's detail type, defaulting to the STORE_RESERVATION ordinal. It is null
    // when the fragment has no activity.
    val extraGotoRoomOrderDetailType = activity?.intent?.getIntExtra(
      "extra_go_to_room_order_detail_type",
      RoomOrderPage.STORE_RESERVATION.ordinal,
    )

    RoomOrderDetailActivity.start(
      context = requireContext(),
      orderCode = reservationCode.orEmpty(),
      orderBehavior = OrderBehavior(
        fromType = extraGotoRoomOrderDetailType,
        activityType = vm.getCurrentPackage()?.activityType,
        isPaymentSuccess = isPaymentSucess,
      )
    )
  }

  /**
   * The third button has no action and only closes the dialog. Touching outside cannot dismiss it.
   */
  private fun showConfirmStarExchangeDialog() {
    context?.let {
      DialogBuilder(it).apply {
        setTitleAndIcon(getString(R.string.room_reservation_confirm_star_exchange_dialog_title))
        setMessage(getString(R.string.room_reservation_confirm_star_exchange_dialog_message))
        setFirstButton(getString(R.string.room_order_detail_cancel_dialog_positive_button)) {
          val reservationInfo = ReservationInfo(
            username = binding.roomConfirmOrderUserNameEdit.text.toString(),
            phoneNumber = binding.roomConfirmOrderPhoneEdit.text.toString(),
            remarks = binding.etRemark.text.toString(),
            payMode = vm.getCurrentPackage()?.getPayMode()
          )
          vm.submitOrder(reservationInfo)
        }
        setThirdButton(getString(R.string.room_reservation_qualifications_dialog_cancel_button), null)
        setCanceledOnTouchOutside(false)
      }.show()
    }
  }

  /**
   * Sends view-model action events to shared error handlers or to navigation. Any other event type
   * is ignored.
   */
  private fun initActionEventObservers() {
    vm.getActionLiveData().observe(viewLifecycleOwner, {
      when (it) {
        is UiEvent.ItemState -> {
          activity?.let { context ->
            context.handleSubmitReservationErrorEvent(
              it,
              {
                // Scrolls back to the top of the form.
                binding.roomReservationNestedScrollView.smoothScrollTo(0, 0)
              },
              {
                // Goes back a step and reloads the reservation detail.
                findNavController().navigateUp()
                vm.fetchReservationDetail()
              },
              {
                // Does nothing when there is no existing order code.
                vm.getOrder()?.reservationCode?.let { reservationCode -> gotoOrderDetail(reservationCode) }
              },
            )
          }
        }
        is UiEvent.Detail -> {
          // The handler's callback opens the detail page, using the event's title as the
          // reservation code.
          context?.let { context ->
            context.handleUnifyOrderErrorEvent(
              it,
              { gotoOrderDetail(it.title) },
            )
          }
        }
        is UiEvent.Text -> {
          // The event text is used as the reservation code.
          gotoOrderDetail(it.text)
        }
        else -> {}
      }
    })
  }

  companion object {
    /**
     * Maximum length for the phone field, enforced by the input filter in initViews.
     */
    const val PHONE_NUMBER_MAX_LENGTH = 11
  }
}
