/*
 * Shows one room order's detail: the price steps for prepayment and final payment, the status
 * card, the seat vouchers and the reservation card, with actions such as pay, cancel, share,
 * invite and invoice. Its view model is scoped to the activity, so order data, the pay timer,
 * polling and one-shot flags outlive this fragment's view. LiveData observers bound to the view
 * lifecycle turn order, amount, voucher and action emissions into view updates. Click handlers
 * call back into the view model, which emits new state through those same observers. On start the
 * fragment checks whether the activity now shows a different order code and reloads; on stop it
 * halts polling.
 */
package com.jaldara.cn.home.room.order.detail

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import app.util2.copyToClipboard
import app.util2.getLocalizedString
import app.util2.startForResultFromFragment
import app.util2.toBooleanOrFalse
import app.util2.intOrZero as toIntOrZero
import app.account.navigation2.DeepLinkManager
import app.util3.onNoDoubleClick as addOneClickListener
import app.util3.dp
import app.home.databinding.FragmentOrderDetailBinding
import home.room.navigation.RoomNavigator
import app.home.room.order.detail.RoomOrderPage
import app.home.room.order.detail.RoomOrderState
import app.home.room.order.detail.VoucherPagerAdapter
import o.x.a.m0.n.h.dialog.showCancelError
import room.submiterror.handleUnifyOrderErrorEvent
import app.moment.analytics.InvitationTracker
import app.moment.analytics.UiEvent
import app.moment.analytics.dialPhone
import app.moment.analytics.showPosterShare
import app.moment.analytics.showShareDialog
import app.share2.DialogBuilder
import app.ui.showSnackbar
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.Amount
import com.jaldara.cn.home.room.data.models.AmountStatus
import com.jaldara.cn.home.room.data.models.PayModel
import com.jaldara.cn.home.room.data.models.PayType
import com.jaldara.cn.home.room.data.models.PriceType
import com.jaldara.cn.home.room.data.models.RoomOrder
import com.jaldara.cn.home.room.data.models.RoomOrderResponse
import com.jaldara.cn.home.room.data.models.SeatVoucherStatus
import com.jaldara.cn.home.room.data.models.VoucherSeat
import com.jaldara.cn.home.room.data.models.VoucherStatus
import com.jaldara.cn.home.room.order.cancel.RoomOrderCancelActivity
import com.jaldara.cn.home.room.order.invitation.InvitationFragment
import com.jaldara.cn.home.room.payment.RoomPaymentDialogFragment
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailActivity
import com.jaldara.cn.home.room.theme.RoomPackage
import com.jaldara.cn.home.room.theme.RoomPackageDetailDialogFragment
import com.jaldara.cn.home.room.theme.RoomPackageDetailViewModel
import com.jaldara.cn.services.share.SharedType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomOrderDetailFragment : Hilt_RoomOrderDetailFragment() {

    companion object {

        /**
         * Builds the fragment with an order code and a reserve-order flag in its arguments. Only
         * the flag is read back in this class, by isReserveOrder; onStart takes the order code
         * from the hosting activity instead.
         */
        fun newInstance(orderCode: String, isReserveOrder: Boolean): RoomOrderDetailFragment {
            val fragment = RoomOrderDetailFragment()
            val bundle = Bundle()
            bundle.putString("extra_room_order_code", orderCode)
            bundle.putBoolean("extra_is_reserve_order", isReserveOrder)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentOrderDetailBinding

    /**
     * Shared with the hosting activity, so the order, timers and flags kept here survive this
     * fragment being recreated and are seen by other fragments of the same activity.
     */
    val viewModel: RoomOrderDetailViewModel by activityViewModels()

    /**
     * Falls back to false when there are no arguments or the key was never set.
     */
    private val isReserveOrder: Boolean
        get() = arguments?.getBoolean("extra_is_reserve_order").toBooleanOrFalse()

    /**
     * Merges the order's base and exposure tracking maps, with exposure keys winning on a clash.
     * It is computed on first access and then kept, so it reflects whatever order was loaded at
     * that moment, or is empty if none was.
     */
    private val trackingProperties by lazy {
        ((viewModel.orderLiveData.value?.saBase ?: emptyMap()) +
                (viewModel.orderLiveData.value?.saExpo ?: emptyMap()))
    }

    private val seatAdapter by lazy {
        // The adapter gets an action bound to this fragment that reloads the order when a seat's
        // voucher is cancelled from a pager page.
        VoucherPagerAdapter(ReloadOrderOnCancelAction(this))
    }

    /**
     * Both ids are reset to null in onStop.
     */
    internal var orderId: Long? = null
    internal var cipOrderId: Long? = null

    /**
     * Returns the same lazily built adapter on every access, so every caller shares one instance.
     */
    private val seatAdapterProperty: VoucherPagerAdapter
        get() = seatAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the view model and the view lifecycle owner so the layout's binding
        // expressions follow LiveData only while the view exists.
        binding = FragmentOrderDetailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumePayTimer()
        // Re-runs the calendar check for the order already loaded, so coming back from another
        // screen, such as payment, can still trigger it.
        handleOrderResume(viewModel.orderLiveData.value)
    }

    override fun onStart() {
        super.onStart()
        val activity = activity as? RoomOrderDetailActivity
        // If the activity now carries a different order code than the one the shared view model
        // loaded, the old request is cancelled and the new order is fetched. If the code is the
        // same, polling resumes instead. When there is no activity, the reload branch does
        // nothing.
        val shouldReload = viewModel.orderCode != activity?.getRoomOrderCode()
        if (shouldReload) {
            (getActivity() as? RoomOrderDetailActivity)?.let {
                viewModel.fetchJob?.cancel()
                viewModel.orderCode = it.getRoomOrderCode()
                viewModel.fetchOrderDetail()
            }
        } else {
            viewModel.startPollingIfWaiting()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops polling and drops the handler while the fragment is not visible; onStart restarts
        // polling through startPollingIfWaiting.
        viewModel.cancelPolling()
        viewModel.mainHandler = null
        cipOrderId = null
        orderId = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are attached before the click handlers and before the possible reload, so a
        // fetch started by reloadIfNeeded already has listeners for its results.
        initObserver()
        observeSeatVouchers()
        initEvent()
        observeActions()
        initOrderCardEvents()
        reloadIfNeeded()
    }

    /**
     * Page name attached to the analytics events sent from this fragment.
     */
    override val commonProperty: CommonProperty
        get() = CommonProperty("1971OrderDetailPage")

    private fun observeActions() {
        // One branch for each action the view model emits: an error dialog whose retry reloads the
        // order, copying the reservation code, opening a URL, opening invoice details, applying
        // for invoices, or a generic error snackbar.
        observeNonNull(viewModel.actionLiveData) {
            when (it) {
                is RoomOrderState.Detail -> {
                    context?.showCancelError(it.title, it.message, ReloadOrderOnRetryAction(this))
                }
                is RoomOrderState.ReservationCode -> {
                    copyToClipboard(it.reservationCode)
                    InvitationTracker.trackOrderDetailClick(this, trackingProperties, "复制")
                }
                is RoomOrderState.Empty -> {
                    // A null URL becomes an empty string before it is handed to the deep-link
                    // handler.
                    openUrl(it.value.orEmpty())
                }
                is RoomOrderState.InvoiceStatus -> {
                    InvitationTracker.trackOrderDetailClick(this, trackingProperties, it.invoiceStatus)
                    activity?.let { activity ->
                        RoomNavigator.openInvoiceDetail(activity, it.orderCode ?: "")
                    }
                }
                is RoomOrderState.InvoiceOrders -> {
                    activity?.let { activity ->
                        RoomNavigator.applyInvoices(activity, it.invoiceOrders ?: listOf())
                        InvitationTracker.trackOrderDetailClick(this, trackingProperties, "开发票")
                    }
                }
                is RoomOrderState.Idle -> {
                    binding.root.showSnackbar(requireContext().getString(R.string.err_general))
                }
            }
        }
    }

    private fun reloadIfNeeded() {
        // Fetches again only when the view model has marked the pay time as expired.
        if (viewModel.payTimeExpired) {
            viewModel.fetchOrderDetail()
        }
    }

    private fun initEvent() {
        // The retry button on the network-error layout repeats the detail fetch.
        binding.networkExceptionLayout.retry.addOneClickListener { viewModel.fetchOrderDetail() }
        binding.bottomLayout.payButton.addOneClickListener {
            // 点击立即支付、重新报名或支付预付款
            InvitationTracker.trackOrderDetailClick(this, trackingProperties, resolvePayButtonText() ?: "")
            // When the order carries a re-reserve URL, the button opens that deep link. Otherwise
            // it sets reservationCancellable so that handleOrderResume will offer the calendar
            // event once the paid order is waiting, and then starts the pay request.
            if (!viewModel.orderLiveData.value?.reReserveUrl.isNullOrEmpty()) {
                activity?.let {
                    DeepLinkManager.handleDeepLink(it, viewModel.orderLiveData.value?.reReserveUrl ?: "")
                }
            } else {
                viewModel.reservationCancellable = true
                observeRevampResource(viewModel.payOrder())
            }
        }
        // The bottom bar and the page body each have a cancel button; both run the same tracking
        // and cancel flow.
        binding.bottomLayout.payCancelButton.addOneClickListener {
            InvitationTracker.trackOrderDetailClick(this, trackingProperties, "取消预约")
            cancelOrderWithCheck()
        }
        binding.payCancelButton.addOneClickListener {
            InvitationTracker.trackOrderDetailClick(this, trackingProperties, "取消预约")
            cancelOrderWithCheck()
        }
        binding.statusCard.ticket.addOneClickListener {
            viewModel.updateInvoiceStatus()
        }
        binding.orderPriceDetail.checkDetailButton.addOneClickListener {
            viewModel.toggleDetailExpanded()
            InvitationTracker.trackOrderDetailClick(this, trackingProperties, "查看详情")
        }
        binding.cardOrderReservation.shareOrder.addOneClickListener {
            shareOrder()
            InvitationTracker.trackOrderDetailClick(this, trackingProperties, "分享")
        }
        binding.cardOrderReservation.activityDetail.addOneClickListener {
            // The result arrives through the packageDetail observer in initObserver.
            viewModel.getPackageDetailData(viewModel.orderLiveData.value?.themeCode, viewModel.orderLiveData.value?.packageCode)
        }
        binding.cardOrderReservation.storeNameContainer.addOneClickListener {
            // Records this page as the previous screen before leaving, for the next page's
            // analytics.
            setPreScreenProperty("1971OrderDetailPage")
            RoomNavigator.openStore(activity, viewModel.orderLiveData.value?.storeNo ?: "")
        }
        binding.cardOrderReservation.storeAddress.addOneClickListener {
            setPreScreenProperty("1971OrderDetailPage")
            RoomNavigator.openStore(activity, viewModel.orderLiveData.value?.storeNo ?: "")
        }
    }

    private fun initOrderCardEvents() {
        binding.cardOrderReservation.contactStore.addOneClickListener {
            // Dials only when the order has a store phone number; the click is tracked either way.
            viewModel.orderLiveData.value?.storeTel?.let { dialPhone(requireContext(), it) }
            InvitationTracker.trackOrderDetailClick(this, trackingProperties, "联系门店")
        }
        binding.cardOrderReservation.tvModifyOrder.addOneClickListener {
            InvitationTracker.trackOrderDetailClick(this, trackingProperties, "修改订单")
            openReservationEdit()
        }
        binding.cardOrderReservation.inviteFriends.addOneClickListener {
            // Both invitation entries request the poster; the resulting posterUrl opens the
            // invitation dialog.
            viewModel.dispatchPosterRequest()
            InvitationTracker.trackOrderDetailClick(this, trackingProperties, "分享邀请函")
        }
        binding.cardOrderReservation.invitation.addOneClickListener {
            viewModel.dispatchPosterRequest()
            InvitationTracker.trackOrderDetailClick(this, trackingProperties, "我的邀请函")
        }
    }

    private fun initObserver() {
        // The total amount feeds the same prepayment step as the prepaid amount, so whichever
        // emits last decides the step's look.
        observeNonNull(viewModel.prePayAmount) {
            applyPrepaymentStatus(it)
        }
        observeNonNull(viewModel.finalPayAmount) {
            // Reads the pay model from the order at the moment the amount emits; a FULL order
            // shows the full-payment text once paid.
            applyFinalPaymentStatus(it, viewModel.orderLiveData.value?.payModel == PayModel.FULL.model)
        }
        observeNonNull(viewModel.totalPayAmount) {
            applyPrepaymentStatus(it)
        }
        observeNonNull(viewModel.orderLiveData) {
            // Sends a view event each time the order emits, merging the order's tracking maps with
            // the previous-screen properties; later maps override earlier keys.
            trackEvent("Moment_OrderDetail_View",
                (it.saBase ?: emptyMap()) + (it.saExpo ?: emptyMap()) + preScreenProperties)

            handleOrderResume(it)
        }
        viewModel.packageDetail.observe(viewLifecycleOwner) {
            if (it != null && activity != null) {
                showPackageDetail(it)
            } else {
                Toast.makeText(requireContext(), R.string.err_general.getLocalizedString(), Toast.LENGTH_LONG).show()
            }
        }

        observeShareInfo()
    }

    private fun handleOrderResume(order: RoomOrder?) {
        // Proceeds only when this is a reserve order or a payment was just started, and the order
        // is waiting for participation. The pay flag is cleared before opening the event, so the
        // pay path fires at most once per pay click.
        if ((isReserveOrder || viewModel.reservationCancellable) && order != null && order.isWaitingForParticipate()) {
            viewModel.reservationCancellable = false
            openEventOrder(order)
        }
    }

    private fun observeShareInfo() {
        // Emitted after viewModel.shareOrder for orders that are not shared as H5 pages; it opens
        // the poster share screen.
        viewModel.shareInfo.observe(viewLifecycleOwner) { info ->
            activity?.let { showPosterShare(it, info) }
        }
    }

    private fun observeSeatVouchers() {
        viewModel.voucherSeatsLiveData.observe(viewLifecycleOwner) { seatVouchers ->
            if (seatVouchers.isNullOrEmpty()) {
                // Ignores null or empty lists and leaves the pager as it was.
                return@observe
            }
            // Keeps up to three pages on each side alive. The negative margin makes neighbouring
            // voucher cards overlap the current one.
            binding.cardOrderReservation.voucherPager.setOffscreenPageLimit(3)
            binding.cardOrderReservation.voucherPager.setPageMargin(-50.dp)
            binding.cardOrderReservation.voucherPager.adapter = seatAdapterProperty

            seatAdapterProperty.setData(seatVouchers)
            (binding.cardOrderReservation.voucherPager).addOnPageChangeListener(object :
                ViewPager.SimpleOnPageChangeListener() {
                // Updates the ticket label under the pager to the selected voucher's label, or to
                // the template with an empty label when that position has no voucher.
                override fun onPageSelected(position: Int) {
                    binding.cardOrderReservation.ticketName.text =
                        formatTicketName(seatVouchers.getOrNull(position)?.voucherLabel?.toString())
                }
            })
            ((seatVouchers ?: listOf()).indexOfFirst { it.isUnapplied() }.let {
                // Opens on the first voucher that is not applied. For example, with [applied,
                // unapplied, unapplied] it starts at index 1, and when all are applied it starts
                // at 0.
                if (it == -1) 0 else it
            }).apply {
                showCurrentVoucher(this, formatTicketName(seatVouchers.getOrNull(this)?.voucherLabel?.toString()))
            }
            // Polling starts only after the pager is filled, so status updates find voucher seats
            // to compare with.
            viewModel.startPollingIfWaiting()
        }
        observeNonNull(viewModel.seatVoucherStatus) {
            // If the server reports that the whole order's status changed, the fragment reloads
            // the full detail and stops polling instead of patching single seats.
            if (it.isOrderStatusChanged.toBooleanOrFalse()) {
                viewModel.fetchOrderDetail()
                viewModel.paymentTimedOut = true
                viewModel.cancelPolling()
            } else {
                updateSeatStatus(it)
            }
        }
    }

    private fun updateSeatStatus(it: SeatVoucherStatus) {
        // Seats are patched first so the status text counts the updated list.
        updateVoucherSeats(it)
        updateVoucherStatusText(it, viewModel.voucherSeatList)
    }

    private fun updateVoucherSeats(it: SeatVoucherStatus) {
        it.updatedVouchers?.forEachIndexed { _, voucher ->
            val oldSeat = viewModel.voucherSeatList?.find { it.voucherLabel == voucher.voucherLabel }
            // A seat is replaced when its voucher code changed or it is now applied. The match is
            // made by label, and the index of the old seat object is what gets overwritten.
            if (oldSeat?.voucherCode != voucher.voucherCode || voucher.status == VoucherStatus.APPLIED.status) {
                viewModel.voucherSeatList?.indexOfFirst { it == oldSeat }?.let { index ->
                    viewModel.voucherSeatList?.set(index, voucher)
                    // A copy of the list is handed to the adapter, so later in-place changes to
                    // voucherSeatList don't alter the adapter's data behind its back.
                    seatAdapterProperty.setData(viewModel.voucherSeatList?.toMutableList() ?: listOf())

                    // When nothing is applied yet, the pager stays on its current page; otherwise
                    // it jumps to the replaced seat. The label shown is position + 1, so index 2
                    // reads as ticket "3".
                    val currentPos = if (it.currentAppliedVoucherSize.toIntOrZero() == 0) binding.cardOrderReservation.voucherPager.currentItem else index
                    showCurrentVoucher(currentPos, formatTicketName((currentPos + 1).toString()))
                }
            }
        }
    }

    private fun updateVoucherStatusText(it: SeatVoucherStatus, seatVouchers: List<VoucherSeat>?) {
        // Runs only when the update reports applied vouchers.
        if (it.currentAppliedVoucherSize != 0) {
            val appliedVouchers = seatVouchers?.filter { it.status == VoucherStatus.APPLIED.status }
            val cancelledVouchers = seatVouchers?.filter { it.status == VoucherStatus.CANCELLED.status }
            // Texts change only when the applied list is missing or non-empty. With no cancelled
            // seats the status shows partly finished. Otherwise it shows partly cancelled, or the
            // same text when the cancelled list is null.
            if (appliedVouchers == null || appliedVouchers.isNotEmpty()) {
                if (cancelledVouchers != null && cancelledVouchers.isEmpty()) {
                    buildPartlyFinishedTexts(appliedVouchers)
                } else {
                    buildPartlyCancelledTexts(cancelledVouchers, appliedVouchers)
                }.apply {
                    // first is the title and second is the description of the returned pair.
                    binding.statusCard.statusTitle.text = first
                    binding.statusCard.statusDescription.text = second
                    binding.statusCard.statusTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.appres_starbucks_app_green))
                }
            }
        }
    }

    private fun buildPartlyCancelledTexts(cancelledVouchers: List<VoucherSeat>?, appliedVouchers: List<VoucherSeat>?): Pair<String, String> {
        val status = String.format(getString(R.string.room_order_detail_partly_cancelled_title))
        // Filled with the total seat count, then applied and cancelled counts; for 4 seats with 2
        // applied and 1 cancelled the arguments are 4, 2, 1. Null lists count as 0, except the
        // total, which is passed through as it is.
        val description = String.format(getString(R.string.room_order_detail_partly_cancelled_and_partly_finished_description),
                viewModel.voucherSeatList?.size, appliedVouchers?.size.toIntOrZero(), cancelledVouchers?.size.toIntOrZero())
        return Pair(status, description)
    }

    private fun buildPartlyFinishedTexts(appliedVouchers: List<VoucherSeat>?): Pair<String, String> {
        // Filled with the applied count, then the total; for 2 of 4 seats applied the arguments
        // are 2 and 4.
        val status = String.format(getString(R.string.room_order_detail_partly_finished_status),
                appliedVouchers?.size.toIntOrZero(), viewModel.voucherSeatList?.size)
        val description = String.format(getString(R.string.room_order_detail_partly_finished_description))
        return Pair(status, description)
    }

    private fun showCurrentVoucher(index: Int, voucherLabel: String?) {
        // Moves the pager directly and sets the label, without waiting for onPageSelected.
        binding.cardOrderReservation.voucherPager.currentItem = index
        binding.cardOrderReservation.ticketName.text = voucherLabel
    }

    private fun formatTicketName(voucherLabel: String?): String {
        // A null label fills the template with an empty string.
        return String.format(resources.getString(R.string.room_order_detail_ticket_name), voucherLabel
                ?: "")
    }

    private fun applyFinalPaymentStatus(it: Amount, isFullServe: Boolean?) {
        // Each known status sets the point colour, status text, hint and text colour. Any other
        // status leaves the final-payment step as it was.
        when (it.status) {
            // 待支付
            AmountStatus.WAITING_FOR_PAY.status -> {
                applyFinalPaymentStep(
                        R.color.room_order_progress_round_gray,
                        R.string.final_payment_unpaid, getString(R.string.final_payment_hint),
                        R.color.appres_primary_label_color)
            }
            // 已支付
            AmountStatus.PAID.status -> {
                applyFinalPaymentStep(
                        R.color.appres_starbucks_app_green,
                        if (isFullServe.toBooleanOrFalse()) R.string.full_payment_offline_paid else R.string.final_payment_payed,
                        String.format(getString(R.string.offline_paid_hint), it.time),
                        R.color.appres_starbucks_app_green)
            }
            // 已退款
            AmountStatus.REFUND.status -> {
                applyFinalPaymentStep(
                        R.color.room_order_progress_round_gold,
                        R.string.final_payment_refund,
                        String.format(getString(R.string.refund_hint), it.time),
                        R.color.room_order_rule_desc_cancel_text)
            }

        }
    }

    private fun applyPrepaymentStatus(it: Amount) {
        // Same mapping for the prepayment step, which also colours the line after the point. The
        // unpaid hint is filled with the order's lockForClean value, or an empty string if there
        // is none.
        when (it.status) {
            // 待支付
            AmountStatus.WAITING_FOR_PAY.status -> {
                applyPrepaymentStep(
                        R.color.room_order_progress_round_gray,
                        R.color.room_order_progress_line_gray,
                        R.string.prepayment_unpaid,
                        String.format(getString(R.string.prepayment_hint), viewModel.orderLiveData.value?.lockForClean
                                ?: ""),
                        R.color.appres_primary_label_color)
            }
            // 已支付
            AmountStatus.PAID.status -> {
                applyPrepaymentStep(
                        R.color.appres_starbucks_app_green,
                        R.color.room_order_progress_line_green,
                        if (it.type == PayType.TOTAL_PAY.type) R.string.full_payment_online_paid else R.string.prepayment_payed,
                        String.format(getString(R.string.online_paid_hint), it.time),
                        R.color.appres_starbucks_app_green)
            }
            // 已退款
            AmountStatus.REFUND.status -> {
                applyPrepaymentStep(
                        R.color.room_order_progress_round_gold,
                        R.color.room_order_progress_line_gold,
                        R.string.prepayment_refund,
                        String.format(getString(R.string.refund_hint), it.time),
                        R.color.room_order_rule_desc_cancel_text)
            }

        }
        observeNonNull(viewModel.posterUrl) {
            showInvitationDialog(it)
        }
    }

    private fun openEventOrder(it: RoomOrder) {
        // The calendar event is offered only when both begin and end times are present. The
        // activity checks permission first and then runs the add-event action.
        if (!it.eventBeginTime.isNullOrEmpty() &&
                !it.eventEndTime.isNullOrEmpty()) {
            (activity as? RoomOrderDetailActivity)?.checkPermissionThen(AddCalendarEventAction(it, this))
        }
    }

    private fun resolvePayButtonText(): String? {
        viewModel.orderLiveData.value?.let { order ->
            return when {
                // A price type other than RMB takes the first label before the pay model is
                // checked. An unknown pay model falls back to the same label as FULL.
                order.priceType != PriceType.RMB.value -> "重新报名"
                order.payModel == PayModel.FULL.model -> "立即支付"
                order.payModel == PayModel.PREPAYMENT.model -> "支付预付款"
                else -> "立即支付"
            }
        }
        return null
    }

    private fun shareOrder() {
        val order = viewModel.orderLiveData.value
        val sharedType = order?.sharedType
        // A missing order, a missing shared type or the H5 type opens the plain share dialog with
        // link, store name and banner. Other types ask the view model, whose shareInfo then drives
        // the poster share.
        if (order == null || sharedType == null || sharedType.toInt() == SharedType.H5.type) {
            showShareDialog(activity, viewModel.orderLiveData.value?.shareLink ?: "",
                    viewModel.orderLiveData.value?.storeName ?: "",
                    viewModel.orderLiveData.value?.storeBanner ?: "")
        } else {
            viewModel.shareOrder()
        }
    }

    private fun copyToClipboard(content: String) {
        // Calls the context extension through the named argument, which avoids recursing into this
        // private method of the same name.
        context?.copyToClipboard(copiedText = content)
        Toast.makeText(requireContext(), R.string.room_order_detail_copy_tip, Toast.LENGTH_SHORT).show()
    }

    private fun cancelOrderWithCheck() {
        // Room reservations go straight to the cancel screen. CIP activities also go there, with
        // the CIP flag set. Anything else gets an in-place confirm dialog.
        if (viewModel.orderLiveData.value?.isRoomReservation().toBooleanOrFalse()) {
            startCancelOrder(false)
        } else {
            cancelCipOrder()
        }
    }

    private fun startCancelOrder(isCip: Boolean) {
        // Does nothing when the order has no reservation code.
        viewModel.orderLiveData.value?.reservationCode?.let { code ->
            setPreScreenProperty("1971OrderDetailPage")
            val intent = Intent(getActivity(), RoomOrderCancelActivity::class.java)
            intent.putExtra("extra_room_order_code", code)
            intent.putExtra("extra_room_is_cip", isCip)
            // Whatever the cancel screen returns, the poster is cleared so a stale invitation
            // won't reopen, and the order is fetched again.
            startForResultFromFragment(intent) { _, _ ->
                viewModel.posterUrl.value = null
                viewModel.fetchOrderDetail()
                viewModel.paymentTimedOut = true
            }
        }
    }

    private fun observeRevampResource(detailResource: LiveData<RevampResource<RoomOrderResponse>>) {
        detailResource.observe(viewLifecycleOwner) {
            // Any status other than SUCCESS goes to the unified error handler, and nothing happens
            // if the fragment has no context. On success with data, the payment sheet opens with
            // the original online fee, where null becomes 0, and the store number.
            if (it.status == State.SUCCESS) {
                it.data?.data?.let { order ->
                    val currentOrder = viewModel.orderLiveData.value
                    val currentPrice = currentOrder?.totalOnlineFeeOriginal.toIntOrZero()
                    val storeId = currentOrder?.storeNo
                    RoomPaymentDialogFragment.newInstance(order, currentPrice, storeId ?: "")
                        .also { fragment ->
                            fragment.cancelCallback = DismissPaymentAndRefreshAction(this, fragment)
                            fragment.failureCallback = DismissPaymentAction(this, fragment)
                        }
                        .show(parentFragmentManager, "RoomPaymentDialogFragment")
                }
            } else {
                (context
                    ?: return@observe).handleUnifyOrderErrorEvent(UiEvent.Detail(subtitle =
                it.errorBody?.code, detail =
                it.errorBody?.message, code =
                viewModel.orderLiveData.value?.priceType),
                        ReloadOrderAction(this))
            }
        }
    }

    private fun cancelCipOrder() {
        if (viewModel.orderLiveData.value?.isCipActivity().toBooleanOrFalse()) {
            startCancelOrder(true)
        } else {
            showCancelDialog()
        }
    }

    private fun showCancelDialog() {
        context?.let { context ->
            with(DialogBuilder(context)) {
                setTitleAndIcon(getString(R.string.room_order_detail_cancel_dialog_title))
                setMessage(getString(R.string.room_order_detail_cancel_dialog_description))
                setFirstButton(getString(R.string.room_order_detail_cancel_dialog_positive_button)) {
                    // The confirm button cancels through the view model and refreshes the order
                    // afterwards. The negative button has no action, and tapping outside the
                    // dialog does not close it.
                    viewModel.cancelReservationOrder(RefreshOrderAction(this@RoomOrderDetailFragment))
                }
                setThirdButton(getString(R.string.room_order_detail_cancel_dialog_negative_button), null)
                setCanceledOnTouchOutside(false)
                show()
            }
        }
    }

    private fun showInvitationDialog(posterUrl: String) {
        val title = viewModel.orderLiveData.value?.getTitle().orEmpty()
        // The save, share and created callbacks each track the order title; the title is empty
        // when there is no order.
        InvitationFragment.newInstance(posterUrl).apply {
            onSaveCallback = { InvitationTracker.trackInvitationClick(this, trackingProperties, title, "保存图片") }
            onShareCallback = { InvitationTracker.trackInvitationClick(this, trackingProperties, title, "分享好友") }
            onCreatedCallback = { InvitationTracker.trackInvitationExpo(this, trackingProperties, title) }
        }
                .also { setPreScreenProperty("1971OrderDetailPage") }
                .show(parentFragmentManager, "InvitationFragment")
    }

    private fun openReservationEdit() {
        val orderPage = RoomOrderPage.ORDER_DETAIL
        setPreScreenProperty("1971OrderDetailPage", buttonName = "修改订单")
        val intent = Intent(requireActivity(), RoomReservationDetailActivity::class.java)
        // Sends the current order as a Parcelable along with the ordinal of ORDER_DETAIL as the
        // page-type extra.
        intent.putExtra("reservation_order_detail", viewModel.orderLiveData.value as Parcelable?)
        intent.putExtra("extra_go_to_room_order_detail_type", orderPage.ordinal)
        startActivity(intent)
    }

    private fun openUrl(url: String) {
        requireActivity().let {
            DeepLinkManager.handleDeepLink(it, url)
        }
    }

    private fun showPackageDetail(roomPackage: RoomPackage) {
        val dialogFragment = RoomPackageDetailDialogFragment.newInstance(RoomPackageDetailViewModel.Argument(
                selectedPackage = roomPackage, hasNextAction = false), true)
        dialogFragment.show(requireActivity().supportFragmentManager, "RoomPackageDetailDialogFragment")
    }

    /**
     * Updates the final-payment point, status and hint.
     */
    private fun applyFinalPaymentStep(bgRes: Int, textRes: Int, desc: String, textColorRes: Int) {
        // Tints the existing point background with the colour instead of replacing it. The colours
        // are resolved without a theme.
        binding.orderPriceDetail.finalPaymentPoint.backgroundTintList = ColorStateList.valueOf(resources.getColor(bgRes, null))
        binding.orderPriceDetail.finalPaymentStatus.apply {
            text = getString(textRes)
            setTextColor(resources.getColor(textColorRes, null))
        }
        binding.orderPriceDetail.finalPaymentHint.text = desc
    }

    private fun applyPrepaymentStep(bgRoundColorRes: Int, bgLineColorRes: Int, textRes: Int, desc: String, textColorRes: Int) {
        binding.orderPriceDetail.prepaymentPoint.backgroundTintList = ColorStateList.valueOf(resources.getColor(bgRoundColorRes, null))
        // The prepayment step also colours the connecting line, which the final-payment step
        // doesn't have.
        binding.orderPriceDetail.prepaymentLine.color = resources.getColor(bgLineColorRes, null)
        binding.orderPriceDetail.prepaymentStatus.apply {
            text = getString(textRes)
            setTextColor(resources.getColor(textColorRes, null))
        }
        binding.orderPriceDetail.prepaymentHint.text = desc
    }
}
