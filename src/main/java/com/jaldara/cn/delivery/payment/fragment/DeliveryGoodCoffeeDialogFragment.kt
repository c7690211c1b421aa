/*
 * Shows a campaign dialog for the DeliveryGoodCoffee stored in the arguments. bindClickListeners
 * reports exposure and loads the background image. The primary action reports its click and opens
 * the page URL in the JS bridge web view before dismissing, while the confirm action only reports
 * its click. Events go through the hosting context only when it implements AnalyticsContext and
 * are otherwise dropped.
 */
package com.jaldara.cn.delivery.payment.fragment

import android.os.Bundle
import app.analytics.tracking.AnalyticsContext
import app.gif.GlideProvider
import com.jaldara.cn.delivery.common.model.DeliveryGoodCoffee
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider

class DeliveryGoodCoffeeDialogFragment : Hilt_DeliveryGoodCoffeeDialogFragment() {

  private val goodCoffee by lazy { arguments?.getParcelable<DeliveryGoodCoffee>(KEY_GOOD_COFFEE) }

  /**
   * Cached on first use, so a read made before the fragment is attached stores null for good.
   */
  val analyticsContext by lazy { context as? AnalyticsContext }

  override fun onPrimaryAction() {
    analyticsContext?.trackEvent(
      "popup_click",
      mapOf(
        "campaign_name" to "美好咖啡",
        "campaign_id" to (goodCoffee?.campaignId ?: ""),
        "popup_name" to "美好咖啡中奖弹窗",
        "order_type" to 2,
        "button_name" to "开始美好go"
      )
    )

    val url = goodCoffee?.pageUrl ?: ""
    // A missing or blank page URL skips navigation, but the dialog is still dismissed.
    if (activity != null && url.isNotBlank()) {
      JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
        requireActivity(),
        targetUrl = url
      )
    }
    dismiss()
  }

  override fun onConfirmAction() {
    analyticsContext?.trackEvent(
      "popup_click",
      mapOf(
        "campaign_name" to "美好咖啡",
        "campaign_id" to (goodCoffee?.campaignId ?: ""),
        "popup_name" to "美好咖啡中奖弹窗",
        "order_type" to 2,
        "button_name" to "关闭"
      )
    )
  }

  override fun bindClickListeners() {
    super.bindClickListeners()
    analyticsContext?.trackEvent(
      "popup_expo",
      mapOf(
        "campaign_name" to "美好咖啡",
        "campaign_id" to (goodCoffee?.campaignId ?: ""),
        "popup_name" to "美好咖啡中奖弹窗",
        "order_type" to 2
      )
    )

    // Skipped when the fragment has no activity, and then no background image is requested.
    activity?.apply {
      GlideProvider.with(this)
        .load(goodCoffee?.backgroundUrl)
        .listener(ImageLoadListener())
        .into(binding.image)
    }
  }

  companion object {
    private const val KEY_GOOD_COFFEE = "key_good_coffee"

    fun newInstance(goodCoffee: DeliveryGoodCoffee) = DeliveryGoodCoffeeDialogFragment().apply {
      arguments = Bundle().apply {
        putParcelable(KEY_GOOD_COFFEE, goodCoffee)
      }
    }
  }
}
