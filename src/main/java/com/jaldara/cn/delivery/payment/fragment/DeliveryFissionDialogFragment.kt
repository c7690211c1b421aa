/*
 * Shows a dialog built from the DeliveryFissionDetail that newInstance stores in the arguments.
 * onInitViews copies the detail's fields into FissionViewModel state. Exposure and click events
 * carry the pre-screen tracking properties plus the campaign id. The image action shares the
 * detail's shareInfo as a WeChat mini program, and the primary action opens the banner's deep
 * link. Both actions dismiss the dialog afterwards.
 */
package com.jaldara.cn.delivery.payment.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import com.jaldara.cn.delivery.common.model.DeliveryFissionDetail
import com.jaldara.cn.drarovan.payment.viewmodel.FissionViewModel
import com.jaldara.cn.services.share.WXMiniProgramShareManager
import com.jaldara.cn.services.share.WxMiniProgramShareInfo

class DeliveryFissionDialogFragment : Hilt_DeliveryFissionDialogFragment<DeliveryFissionDetail>() {

  private val fissionViewModel: FissionViewModel by viewModels()

  override fun getViewModel(): FissionViewModel = fissionViewModel

  /**
   * Read once, on first access. It is null when the arguments lack the key, and then every value
   * set in onInitViews becomes false or null.
   */
  private val fissionDetail by lazy { arguments?.getParcelable<DeliveryFissionDetail>(KEY_FISSION_DETAIL) }

  override fun setupContent() {
    // A missing detail still sends the event, with an empty campaign id.
    trackEvent(
      "APP_popup_expo",
      MainApplication.instance.trackingHub.getPreScreenProperties() + mapOf(
        "campaign_id" to (fissionDetail?.campaignId ?: ""),
        "popup_name" to "支付完成分享弹窗"
      )
    )
  }

  override fun onInitViews() {
    fissionViewModel.progressVisible.value = fissionDetail?.banner != null
    // The share entry is only offered when no banner is shown
    if (fissionViewModel.progressVisible.value != true) {
      // When a banner exists, timerEnabled is not assigned here and keeps whatever value it
      // already held.
      fissionViewModel.timerEnabled.value = fissionDetail?.shareInfo != null
    }
    fissionViewModel.remainingTime.value = fissionDetail?.modalUrl
    fissionViewModel.title.value = fissionDetail?.banner?.imageUrl
  }

  override fun onImageAction() {
    val activity = activity ?: return
    // Without shareInfo nothing is shared, but the dialog is still dismissed.
    fissionDetail?.shareInfo?.run {
      WXMiniProgramShareManager.shareWxMiniProgram(
        activity,
        WxMiniProgramShareInfo(
          miniProgramId.orEmpty(),
          path.orEmpty(),
          title,
          webURL.orEmpty(),
          imageURL.orEmpty(),
          miniProgramType.orEmpty(),
          shareTicket
        )
      )
    }
    dismiss()
  }

  override fun onPrimaryAction() {
    val activity = activity ?: return
    fissionDetail?.banner?.run {
      // A banner without deepLinkUrl simply closes the dialog.
      deepLinkUrl?.let { DeepLinkManager.handleDeepLink(activity, it) }
    }

    dismiss()
  }

  override fun trackButtonClick(buttonName: String) {
    trackEvent(
      "APP_popup_click",
      MainApplication.instance.trackingHub.getPreScreenProperties() + mapOf(
        "campaign_id" to (fissionDetail?.campaignId ?: ""),
        "popup_name" to "支付完成分享弹窗",
        "button_name" to buttonName
      )
    )
  }

  companion object {
    private const val KEY_FISSION_DETAIL = "order_fission"

    fun newInstance(fission: DeliveryFissionDetail) = DeliveryFissionDialogFragment().apply {
      arguments = Bundle().apply {
        putParcelable(KEY_FISSION_DETAIL, fission)
      }
    }
  }
}
