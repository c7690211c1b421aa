/*
 * Shows a post-payment share popup built from a PickupFissionDetail passed in through the fragment
 * arguments. newInstance puts the detail in a Bundle, and detail reads it back once; every later
 * step uses that cached value. onInitViews copies detail fields into FissionViewModel state, and
 * the two action handlers either open the banner deep link or start a WeChat mini program share
 * before dismissing. With a null detail, links and shares are skipped but events are still
 * tracked.
 */
package com.jaldara.cn.mop.payment.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.account.navigation2.DeepLinkManager
import app.mop.tracking.MopEventTracker
import com.jaldara.cn.common.model.mop.PickupFissionDetail
import com.jaldara.cn.drarovan.payment.viewmodel.FissionViewModel
import com.jaldara.cn.services.share.WXMiniProgramShareManager
import com.jaldara.cn.services.share.WxMiniProgramShareInfo

class PickupFissionDialogFragment : Hilt_PickupFissionDialogFragment<PickupFissionDetail>() {

    companion object {
        /**
         * Accepts null; the key written here must match the one read by detailLazy, otherwise
         * detail stays null.
         */
        fun newInstance(detail: PickupFissionDetail?): PickupFissionDialogFragment {
            return PickupFissionDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("order_fission", detail)
                }
            }
        }
    }

    private val viewModelLazy = viewModels<FissionViewModel>()
    override fun getViewModel() = viewModelLazy.value

    /**
     * Read once on first access and cached, so arguments must already be set by then.
     */
    private val detailLazy = lazy {
        arguments?.getParcelable<PickupFissionDetail?>("order_fission")
    }

    val detail
        get() = detailLazy.value

    override fun onInitViews() {
        getViewModel().apply {
            // timerEnabled is only written when there is no banner. Example: with banner and
            // shareInfo both present, progressVisible becomes true and timerEnabled keeps its
            // earlier view model value.
            progressVisible.setValue(detail?.banner != null)
            if (progressVisible.getValue() != true) {
                timerEnabled.setValue(detail?.shareInfo != null)
            }
            remainingTime.setValue(detail?.modalUrl)
            title.setValue(detail?.banner?.imageUrl)
        }
    }

    override fun setupContent() {
        // Map plus builds a new map in which the right-hand entries win on duplicate keys, so
        // these override the same keys in preScreenProperties.
        trackEvent(
            "APP_popup_expo",
            preScreenProperties + hashMapOf(
                "campaign_id" to (detail?.campaignId ?: ""),
                "popup_name" to "支付完成分享弹窗"
            )
        )
    }

    override fun trackButtonClick(buttonName: String) {
        trackEvent(
            "APP_popup_click",
            preScreenProperties + hashMapOf(
                "campaign_id" to (detail?.campaignId ?: ""),
                "popup_name" to "支付完成分享弹窗",
                "button_name" to buttonName
            )
        )
    }

    override fun onPrimaryAction() {
        // Without an attached activity this returns before dismiss, so the dialog stays open.
        val activity = activity ?: return
        detail?.banner?.deepLinkUrl?.let {
            DeepLinkManager.handleDeepLink(activity, it)
        }
        dismiss()
    }

    override fun onImageAction() {
        // Tracked before the activity check, so the click is recorded even when the share and
        // dismiss are skipped.
        MopEventTracker.trackFissionShareClick()
        val activity = activity ?: return
        detail?.shareInfo?.let {
            // Null text fields become empty strings, while title and shareTicket are passed
            // through as they are.
            WXMiniProgramShareManager.shareWxMiniProgram(
                activity,
                WxMiniProgramShareInfo(
                    it.miniProgramId ?: "",
                    it.path ?: "",
                    it.title,
                    it.webURL ?: "",
                    it.imageURL ?: "",
                    it.miniProgramType ?: "",
                    it.shareTicket,
                )
            )
        }
        dismiss()
    }
}
