/*
 * Shows a bottom-sheet dialog for a delivery order that offers contact channels: urging the rider,
 * requesting a refund in a web page, phoning, and online chat. The phone number, order and chat
 * parameters are read lazily from the fragment arguments. onCreateView inflates the binding first,
 * and then onViewCreated wires the buttons through initViews and records an exposure event, so
 * initViews depends on that order. Each of the five click handlers logs a click event with its own
 * action name and then dismisses the sheet with dismissAllowingStateLoss.
 */
package com.jaldara.cn.delivery.receipt.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.receipt.activity.DeliveryReceiptActivity
import com.jaldara.cn.mod.R
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.nuwa.router.annotation.RouterService
import dagger.hilt.android.AndroidEntryPoint
import o.x.a.appservice.AppServiceApi
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.util2.getLocalizedString
import app.util2.isNotEmptyString
import app.util2.toBooleanOrFalse
import app.delivery.binding2.FragmentDeliveryCccDialogBinding
import app.drarovan.ext.setOnSingleClickListener
import app.shoppingbag.viewmodel.PopupDialog
import app.shared.service.locator.ServiceLocator

@RouterService
@AndroidEntryPoint
class DeliveryCccDialogFragment : BaseBottomSheetDialogFragment(),
    AnalyticsContext {

    /**
     * Falls back to the fixed default when there are no arguments or the key is absent;
     * LazyThreadSafetyMode.NONE skips locking, which suits reads made only from UI callbacks.
     */
    private val _phone by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(PHONE, "012345678900") ?: "012345678900"
    }

    /**
     * May be null, so every read of the order below goes through safe calls.
     */
    private val _order by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<DeliveryOrderData>("delivery_ccc_order")
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeliveryCccDialogBinding

    /**
     * Page-level analytics properties exposed through the AnalyticsContext interface.
     */
    override val commonProperty = CommonProperty("ORDER_DETAIL", otherProperties = mapOf("BUSINESS" to "MOD"))

    private fun initViews() {
        binding.btnCancel.setOnClickListener {
            sensorsClickEvent("取消")
            dismissAllowingStateLoss()
        }
        binding.setCccEnabled(isShowRiderView())
        binding.tvRemindDeliveryMan.setOnSingleClickListener {
            sensorsClickEvent("联系骑手催单")
            (activity as? DeliveryReceiptActivity)?.callRider()
            dismissAllowingStateLoss()
        }
        // Captured once here and reused by the refund click handler, where a null value becomes an
        // empty URL.
        val refundEntrance = _order?.incidentHandlingEntrance?.refundEntrance
        binding.setCccVisible(refundEntrance.isNotEmptyString())
        binding.tvRequestARefund.setOnSingleClickListener {
            sensorsClickEvent("申请退款")
            activity?.let { activity ->
                JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(activity, targetUrl = refundEntrance.orEmpty())
            }
            dismissAllowingStateLoss()
        }
        binding.btnCallPhone.setOnClickListener {
            sensorsClickEvent("电话咨询")
            activity?.let { activity ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:$_phone"))
                activity.startActivity(intent)
            }
            dismissAllowingStateLoss()
        }
        binding.btnOnlineChat.setOnClickListener {
            sensorsClickEvent("在线咨询")
            // Both source and order_id default to an empty string when missing from the arguments.
            val source = arguments?.getString("from").orEmpty()
            activity?.let {
                if (MainApplication.instance.isLoggedIn()) {
                    // If the service lookup returns null, the safe call does nothing and the sheet
                    // still closes.
                    ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
                        ?.openChatBot(it, source, arguments?.getString("order_id").orEmpty())
                } else {
                    // A guest sees a tip popup instead of the chat bot.
                    val popupDialog = PopupDialog(it)
                    popupDialog.setTitle(getLocalizedString(R.string.delivery_ccc_online_chat_tip))
                    popupDialog.negativeText = getLocalizedString(R.string.got_it)
                    popupDialog.setTitleGravity(Gravity.START)
                    popupDialog.show()
                }
            }
            dismissAllowingStateLoss()
        }
    }

    private fun isShowRiderView(): Boolean {
        // Pre-orders, completed orders and cancelled orders each return false at once. Otherwise
        // both server flags must be true: an in-progress order with showContactRiderEntry true but
        // showUrgeEntrance false hides the rider entry.
        if (_order?.isPreOrder().toBooleanOrFalse()) {
            return false
        }
        if (_order?.status?.orderStatus == DeliveryOrderData.OrderStatus.COMPLETED.code) {
            return false
        }
        if (_order?.status?.orderStatus == DeliveryOrderData.OrderStatus.CANCELLED.code) {
            return false
        }
        return _order?.properties?.showContactRiderEntry.toBooleanOrFalse() &&
                _order?.incidentHandlingEntrance?.showUrgeEntrance.toBooleanOrFalse()
    }

    private fun sensorsClickEvent(actionName: String) {
        // Shared click payload in which only ACTION_ELEMENT_NAME changes from button to button.
        trackEvent(
            eventName = "INFORM_ACTION",
            properties = mapOf(
                "ELEMENT_TYPE" to "HALF_POPUP",
                "ELEMENT_NAME" to "咨询渠道弹窗",
                "ACTION_ELEMENT_NAME" to actionName,
                "ACTION_TYPE" to "CLICK"
            )
        )
    }

    private fun trackInformExpoEvent() {
        trackEvent(
            eventName = "INFORM_EXPO",
            properties = mapOf(
                "ELEMENT_TYPE" to "HALF_POPUP",
                "ELEMENT_NAME" to "咨询渠道弹窗",
                "IS_HAVE_RIDER" to isShowRiderView(),
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeliveryCccDialogBinding.inflate(inflater, container, false)
        binding.run {
            // Ties data-binding observation to the view lifecycle rather than to the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Runs after the views are wired, once per view creation.
        trackInformExpoEvent()
    }

    companion object {
        private const val PHONE = "phone"
    }
}
