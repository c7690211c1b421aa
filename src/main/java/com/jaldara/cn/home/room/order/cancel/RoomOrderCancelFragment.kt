/*
 * Shows a room reservation's cancellable and non-cancellable seats, lets the user pick seats to
 * cancel, and ends the hosting activity with a result code once the cancel outcome is known. When
 * the view is created, the view model is asked for the order detail. Observers then bind its seat
 * lists, cancel result, errors and order info to the views. Click listeners send submit, cancel,
 * contact and store taps to the view model or to navigation. Seat picks made in the adapter flow
 * into the view model's selectedIds and the title price, so a cancel request uses the latest
 * picks.
 */
package com.jaldara.cn.home.room.order.cancel

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.common.livedata.Event2
import app.util2.toDoubleOrZero
import app.util3.onNoDoubleClick
import app.home.databinding.FragmentOrderCancelBinding
import app.room.adapter.TicketAdapter
import home.room.navigation.RoomNavigator
import o.x.a.m0.n.h.dialog.showCancelDialog
import o.x.a.m0.n.h.dialog.showCancelError
import app.moment.analytics.RoomThemeTracker
import app.moment.analytics.dialPhone
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.network.data.BffErrorResponse
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.theme.ThemeType
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class RoomOrderCancelFragment : Hilt_RoomOrderCancelFragment() {

    companion object {
        /**
         * Builds the fragment with the order code in its arguments; this class never reads the key
         * back, so any reader must use the same string.
         */
        fun newInstance(orderCode: String) =
            RoomOrderCancelFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_room_order_code", orderCode)
                }
            }
    }

    /**
     * Page identifier handed to the base class through this override; trackCip sends the same
     * string as an event name.
     */
    override val commonProperty: CommonProperty = CommonProperty("1971_CIP_CANCEL_BOOK")

    private lateinit var binding: FragmentOrderCancelBinding

    private val viewModel: RoomOrderCancelViewModel by viewModels()

    /**
     * Acts only when the event yields content and the fragment still has a context; otherwise the
     * error is dropped without any message.
     */
    private fun showError(event: Event2<BffErrorResponse?>) {
        event.getContentIfNotHandled()?.let { error ->
            this.context?.let { ctx ->
                ctx.showCancelError(error.code, error.message) {
                    // Closing the dialog ends the host activity with RESULT_CANCELED, so the
                    // caller can tell this case from the RESULT_OK sent after a successful cancel.
                    requireActivity().setResult(Activity.RESULT_CANCELED)
                    requireActivity().finish()
                }
            }
        }
    }


    /**
     * Records the event only for CIP orders, as the screen does on leaving.
     */
    private fun trackCip(eventName: String) {
        // A null order counts as non-CIP, so nothing is recorded before the detail loads.
        if (viewModel.orderTrigger.value?.isCipActivity() == true) {
            trackEvent(eventName)
        }
    }

    private fun setupClickListeners() {
        // Requests the cancel without a theme type, unlike cancelButton below, which passes the
        // seat-reservation type.
        binding.submitButton.onNoDoubleClick {
            viewModel.cancelReservationOrder()

        }

        binding.infoLayout.contactLayout.onNoDoubleClick {
            // Does nothing when the order has not loaded or has no store phone.
            viewModel.orderTrigger
                .value
                ?.storeTel
                ?.let {
                    dialPhone(requireContext(), it)
                }
        }

        binding.cancelButton.onNoDoubleClick {
            RoomThemeTracker.trackCancelClick(this)
            viewModel.cancelReservationOrder(ThemeType.SEAT_RESERVATION.type)
        }

        binding.infoLayout.storeContainer.onNoDoubleClick {
            trackCip("1971_CIP_CANCEL_BOOK")
            // Falls back to an empty store number if the order detail has not arrived.
            RoomNavigator.openStore(activity, viewModel.orderTrigger.value?.storeNo ?: "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            RoomOrderCancelFragment::class.java.name,
            "com.jaldara.cn.home.room.order.cancel.RoomOrderCancelFragment",
            container
        )
        binding = FragmentOrderCancelBinding.inflate(inflater)
        // Data binding needs a lifecycle owner before views bound to view-model LiveData will
        // refresh.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val root = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            RoomOrderCancelFragment::class.java.name,
            "com.jaldara.cn.home.room.order.cancel.RoomOrderCancelFragment"
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchOrderDetail()
        // Observers must be attached after onCreateView, because errorResponse observes on
        // viewLifecycleOwner, which exists only once the view is created.
        setUpObserver()
        setupClickListeners()
    }

    fun setUpObserver() {
        observe(viewModel.cancelResult) { event ->
            event.getContentIfNotHandled()?.let { success ->
                if (success) {
                    // Only a true result shows the dialog; a false result leaves the screen
                    // unchanged.
                    showCancelDialog(requireContext(),
                        getString(R.string.room_order_cancel_success_title),
                        getString(R.string.room_order_cancel_success_desc)) {
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                }
            }
        }
        viewModel.errorResponse.observe(viewLifecycleOwner) { error ->
            showError(error)
        }

        observe(viewModel.seatItems) { seatList ->
            binding.ticketList.apply {
                // The cancellable section is hidden entirely when the list is empty.
                cancelableContainer.visibility =
                    if (seatList.isEmpty()) View.GONE else View.VISIBLE
                // A fresh adapter is built on every emission, so on-screen selections are not
                // carried over, and selectedIds changes only when this listener fires.
                cancelableList.adapter = TicketAdapter(seatList).apply {
                    selectionListener = { selectSeatList ->
                        binding.titleText.text = viewModel.formatPrice(selectSeatList.sumOf { it.unitPrice.toDoubleOrZero() })
                        binding.cancelButton.isEnabled = selectSeatList.isNotEmpty()
                        viewModel.selectedIds = selectSeatList.mapNotNull { it.voucherLabel }
                    }
                }
            }
        }

        observe(viewModel.refundSeatItems) { seatList ->
            binding.ticketList.apply {
                nonCancelableContainer.visibility =
                    if (seatList.isEmpty()) View.GONE else View.VISIBLE
                // No selection listener is attached here, so these seats never reach selectedIds.
                nonCancelableList.adapter = TicketAdapter(seatList)

            }
        }

        observe(viewModel.orderTrigger) { orderInfo ->
            if (orderInfo.isCipActivity()) {
                // The page view is recorded on every emission of a CIP order, not only the first.
                RoomThemeTracker.trackPageView(this)
            }
        }
    }

    // NBS performance monitoring hooks around the fragment lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and the end mark comes after it, so the measured
        // span includes the framework's own onCreate work.
        NBSTraceEngine.startTracingInFragment(RoomOrderCancelFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(RoomOrderCancelFragment::class.java.name)
    }

    override fun onPause() {
        // The visibility flag is read before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(RoomOrderCancelFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        // The begin and end calls surround super.onResume, and onStart below uses the same pattern
        // around super.onStart.
        NBSFragmentSession.fragmentSessionResumeBegin(
            RoomOrderCancelFragment::class.java.name,
            "com.jaldara.cn.home.room.order.cancel.RoomOrderCancelFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            RoomOrderCancelFragment::class.java.name,
            "com.jaldara.cn.home.room.order.cancel.RoomOrderCancelFragment"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            RoomOrderCancelFragment::class.java.name,
            "com.jaldara.cn.home.room.order.cancel.RoomOrderCancelFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            RoomOrderCancelFragment::class.java.name,
            "com.jaldara.cn.home.room.order.cancel.RoomOrderCancelFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The hook is told about the new hint before the framework applies it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, RoomOrderCancelFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
