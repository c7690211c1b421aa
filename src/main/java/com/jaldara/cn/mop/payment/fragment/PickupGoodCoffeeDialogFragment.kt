/*
 * Shows a prize popup for a PickupGoodCoffee passed in through the fragment arguments. newInstance
 * stores the object in a Bundle and coffee reads it back lazily. After the base setup,
 * bindClickListeners sends an exposure event and loads the background image through Glide, and
 * ImageLoadListener limits animated GIFs to a single loop. The close and primary handlers each
 * send a click event with their own button name. The primary handler also opens the campaign page
 * in a JS-enabled web view when a URL is present, then dismisses.
 */
package com.jaldara.cn.mop.payment.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import app.analytics.tracking.AnalyticsContext
import app.gif.GlideProvider
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jaldara.cn.common.model.mop.PickupGoodCoffee
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider

class PickupGoodCoffeeDialogFragment : Hilt_PickupGoodCoffeeDialogFragment() {

    // Plays an animated background only once
    private class ImageLoadListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false leaves failure handling to Glide itself.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // Static images pass through untouched; returning false means Glide still sets the
            // drawable into the view itself.
            if (resource is GifDrawable) {
                resource.setLoopCount(1)
            }
            return false
        }
    }

    /**
     * Cached on first access, so arguments must be set before coffee is first read.
     */
    private val coffeeLazy = lazy {
        arguments?.getParcelable<PickupGoodCoffee?>("key_good_coffee")
    }

    val coffee
        get() = coffeeLazy.value

    /**
     * Resolved once from context and cached, so it reflects the context at first access; a context
     * that is not an AnalyticsContext makes every tracking call here a no-op.
     */
    private val analyticsContextLazy = lazy { context as? AnalyticsContext }

    val analyticsContext
        get() = analyticsContextLazy.value

    override fun bindClickListeners() {
        // Base listeners are bound first; the exposure event is sent on each run of this method.
        super.bindClickListeners()
        analyticsContext?.trackEvent(
            "popup_expo",
            hashMapOf(
                "campaign_name" to "美好咖啡",
                "campaign_id" to (coffee?.campaignId ?: ""),
                "popup_name" to "美好咖啡中奖弹窗",
                "order_type" to 1
            )
        )
        // Skipped when there is no activity; otherwise Glide loads into binding.image and applies
        // ImageLoadListener to the result.
        activity?.let { activity ->
            GlideProvider.with(activity)
                .load(coffee?.backgroundUrl)
                .listener(ImageLoadListener())
                .into(binding.image)
        }
    }

    /**
     * Only records the close click; this method does not dismiss on its own.
     */
    override fun onConfirmAction() {
        analyticsContext?.trackEvent(
            "popup_click",
            hashMapOf(
                "campaign_name" to "美好咖啡",
                "campaign_id" to (coffee?.campaignId ?: ""),
                "popup_name" to "美好咖啡中奖弹窗",
                "order_type" to 1,
                "button_name" to "关闭"
            )
        )
    }

    override fun onPrimaryAction() {
        analyticsContext?.trackEvent(
            "popup_click",
            hashMapOf(
                "campaign_name" to "美好咖啡",
                "campaign_id" to (coffee?.campaignId ?: ""),
                "popup_name" to "美好咖啡中奖弹窗",
                "order_type" to 1,
                "button_name" to "开始美好go"
            )
        )
        val url = coffee?.pageUrl ?: ""
        // Both a live activity and a non-blank URL are required, which also keeps requireActivity
        // from throwing; a missing or blank pageUrl just skips navigation.
        if (activity != null && !url.isBlank()) {
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                requireActivity(),
                targetUrl = url,
                group = "campaign",
                enableJs = true
            )
        }
        // Runs in every case, even when no page was opened.
        dismiss()
    }

    companion object {
        /**
         * Takes a non-null value, and its key must match the one read by coffeeLazy.
         */
        fun newInstance(goodCoffee: PickupGoodCoffee) =
            PickupGoodCoffeeDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_good_coffee", goodCoffee)
                }
            }
    }

}
