/*
 * Shows the bill for a group order and lets the user share it as a WeChat mini program or save its
 * collage image. onCreate binds the layout to the view model, passes it the order id from the
 * intent, registers it as a lifecycle observer, then observes its loading, error and bill
 * LiveData. When a bill arrives, renderBill picks a receipt view based on the pickup code, colors
 * the footer and wires the share, done and cancel buttons.
 */
package com.jaldara.cn.delivery.group.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.analytics.tracking.AnalyticsContext
import app.util2.getColorValue
import app.util2.parseColorOrNull
import app.common.request.DisplayScaler
import app.common.request.showErrorDialog
import app.drarovan.ext.setOnSingleClickListener as setOnDebouncedClickListener
import app.analytics.mod.ModAnalytics
import app.delivery.session.DeliveryCartManager
import app.delivery.navigation.NavigationProvider
import app.delivery.binding2.DeliveryGroupOrderShareReceiptBinding
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.delivery.common.model.DeliveryGroupBillResponse
import com.jaldara.cn.delivery.common.model.DeliveryGroupInviteResponse
import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderShareReceiptViewModel
import com.jaldara.cn.delivery.ui.DeliverySaveBillDialogFragment
import com.jaldara.cn.delivery.widget.DeliveryGroupOrderShareReceiptView
import com.jaldara.cn.delivery.widget.DeliveryGroupOrderShareReceiptWithCodeView
import com.jaldara.cn.delivery.widget.DeliveryGroupOrderShareReceiptWithoutCodeView
import com.jaldara.cn.mod.R
import com.jaldara.cn.services.share.WXMiniProgramShareManager
import com.jaldara.cn.services.share.WxMiniProgramShareInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SuppressLint("RxSubscribeOnError")
class DeliveryGroupOrderShareBillActivity : Hilt_DeliveryGroupOrderShareBillActivity(),
        ProgressOverlay,
        AnalyticsContext,
        NavigationProvider {

    /**
     * Assigned in onCreate before initView and initObserver, which both use it.
     */
    private lateinit var binding: DeliveryGroupOrderShareReceiptBinding

    private val shareViewModel by viewModels<DeliveryGroupOrderShareReceiptViewModel>()

    /**
     * Adds a fixed screen_name entry as this screen's common analytics property.
     */
    override val commonProperties: Map<String, Any?>
        get() = mapOf("screen_name" to "mod_groupbuy_share_page")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplayScaler.setDisplayScale(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_group_order_share_bill)
        binding.lifecycleOwner = this
        binding.setShareReceiptViewModel(shareViewModel)
        // If the extra is missing, orderId keeps whatever value the view model already has.
        intent.getStringExtra("group order id")?.let {
            shareViewModel.orderId = it
        }
        // orderId is set before the view model is added as a lifecycle observer, so the id is
        // already in place when its lifecycle callbacks run.
        addLifecycleObservers(shareViewModel)
        initView()
        initObserver()
    }

    private fun initView() {
        binding.closeIcon.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initObserver() {
        shareViewModel.loading.observe(this) {
            handleLoadingState(it)
        }
        shareViewModel.error.observe(this) {
            handleError(it)
        }
        shareViewModel.billResponse.observe(this) {
            renderBill(it)
        }
    }

    private fun handleLoadingState(loading: Boolean?) {
        // Both null and false dismiss the overlay. The isShowing check stops a second overlay when
        // true is emitted twice in a row.
        if (loading == true) {
            if (!isProgressOverlayShowing(this)) {
                showProgressOverlay(this)
            }
        } else {
            dismissProgressOverlay(this)
        }
    }

    private fun handleError(error: Throwable?) {
        showErrorDialog(this, error)
    }

    private fun renderBill(billResponse: DeliveryGroupBillResponse?) {
        if (billResponse != null) {
            // is_groupcode uses isNullOrEmpty while the branch below uses isNullOrBlank. A code of
            // only spaces is tracked as true but still gets the without-code view.
            trackEvent("MOD_groupbuybill_view", mapOf("is_groupcode" to !billResponse.bill?.pickupCode.isNullOrEmpty()))
            // A bill without a pickup code gets the receipt view without the code
            val shareReceiptView: DeliveryGroupOrderShareReceiptView = if (billResponse.bill?.pickupCode.isNullOrBlank()) {
                // showReceipt is true only for bills without a pickup code.
                binding.setShowReceipt(true)
                DeliveryGroupOrderShareReceiptWithoutCodeView.create(this)
            } else {
                binding.setShowReceipt(false)
                DeliveryGroupOrderShareReceiptWithCodeView.create(this)
            }
            // The view is added to the footer before setupViews fills it from the bill.
            binding.footer.addView(shareReceiptView)
            shareReceiptView.setupViews(billResponse)
            // Falls back to the app green when backgroundColor is null or cannot be parsed.
            val backgroundColor = parseColorOrNull(billResponse.bill?.backgroundColor) ?: getColorValue(R.color.appres_starbucks_app_green)
            binding.footer.setBackgroundColor(backgroundColor)
            binding.shareButton.setOnDebouncedClickListener {
                // Cart fields fall back to empty strings, and groupSize falls back to 0, when the
                // store, address or cart info is null.
                ModAnalytics.trackGroupbuyInviteWechatClick(
                        storeId = DeliveryCartManager.store?.id.orEmpty(),
                        addressId = DeliveryCartManager.address?.addressId.orEmpty(),
                        cartId = DeliveryCartManager.getRemark(),
                        groupSize = DeliveryCartManager.getCartInfo()?.groupOrderTotalOrdersNum ?: 0
                )
                trackEvent("MOD_groupbuybill_share_click")
                // Reads the LiveData's value at click time rather than the billResponse captured
                // here. If there is no shareInfo, the click only logs analytics.
                shareViewModel.billResponse.value?.shareInfo?.let { shareInviteResponse ->
                    shareMiniProgram(shareInviteResponse)
                }
            }
            // Logs the same event and runs the same share as the share button, but skips the
            // ModAnalytics call.
            binding.doneButton.setOnDebouncedClickListener {
                trackEvent("MOD_groupbuybill_share_click")
                shareViewModel.billResponse.value?.shareInfo?.let { shareInviteResponse ->
                    shareMiniProgram(shareInviteResponse)
                }
            }
            binding.cancelButton.setOnDebouncedClickListener {
                trackEvent("MOD_groupbuybill_picture_click")
                // Uses the collage image from the bill captured when these listeners were set.
                showSaveBillDialog(billResponse.bill?.collageImage)
            }
        }
    }

    private fun shareMiniProgram(shareInfo: DeliveryGroupInviteResponse) {
        // Missing text fields become empty strings, except title and shareTicket, which are passed
        // through as they are.
        val wxMiniInfo = WxMiniProgramShareInfo(
                miniProgramId = shareInfo.miniProgramId.orEmpty(),
                path = shareInfo.path.orEmpty(),
                title = shareInfo.title,
                webURL = shareInfo.webURL.orEmpty(),
                imageURL = shareInfo.imageURL.orEmpty(),
                miniProgramType = shareInfo.miniProgramType.orEmpty(),
                withShareTicket = shareInfo.shareTicket
        )
        WXMiniProgramShareManager.shareWxMiniProgram(this, wxMiniInfo)
    }

    private fun showSaveBillDialog(collageImage: String?) {
        // 当没有 collage image 时，点击保存图片按钮不会有任何反应
        if (collageImage.isNullOrEmpty()) return
        // Only reached with a non-empty image string, which is the only argument the dialog
        // receives.
        DeliverySaveBillDialogFragment.newInstance(collageImage)
                .showDialog(supportFragmentManager)
    }
}
