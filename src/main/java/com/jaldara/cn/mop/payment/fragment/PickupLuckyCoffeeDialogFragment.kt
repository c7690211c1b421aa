/*
 * Shows a lucky-code prize popup for a LuckyCodeCoffee passed through the fragment arguments.
 * After the base setup, bindClickListeners decides whether the action button is shown, sends an
 * exposure event and loads the prize image through Glide, and ImageLoadListener makes animated
 * GIFs play once. The primary action is left empty, and the confirm action only records a close
 * click. Tracking goes through the host activity, but only when that activity implements
 * AnalyticsContext.
 */
package com.jaldara.cn.mop.payment.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.analytics.tracking.AnalyticsContext
import app.gif.GlideProvider
import o.x.a.share.text.ShareTitles
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jaldara.cn.common.model.mop.LuckyCodeCoffee

class PickupLuckyCoffeeDialogFragment : Hilt_PickupLuckyCoffeeDialogFragment() {

    // Plays an animated image only once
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
            // Static images are left alone; false lets Glide still place the drawable in the view.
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
        arguments?.getParcelable<LuckyCodeCoffee?>("key_lucky_coffee")
    }

    val coffee
        get() = coffeeLazy.value

    /**
     * Re-read from the activity on every access rather than cached, so events go out only while
     * attached to an activity implementing AnalyticsContext.
     */
    val analyticsContext: AnalyticsContext?
        get() = activity as? AnalyticsContext

    override fun bindClickListeners() {
        super.bindClickListeners()
        coffee?.let {
            when {
                // A null or empty label hides the button, and any other label is shown; a label of
                // only spaces is not empty, so it still shows. Example: button = "" hides it,
                // button = "Go" shows Go.
                it.button == null || it.button?.isEmpty() ?: true -> {
                    binding.actionButton.isGone = true
                }
                else -> {
                    binding.actionButton.isVisible = true
                    binding.actionButton.text = it.button
                }
            }
        } ?: run {
            // A missing coffee also hides the button.
            binding.actionButton.isGone = true
        }
        // Missing order type, campaign id or name fall back to empty strings, and the order type
        // is passed through ShareTitles.reservationCode before sending.
        analyticsContext?.trackEvent(
            "AFTER_PAY_POPUP_EXPO",
            hashMapOf(
                "BUSINESS" to ShareTitles.reservationCode(coffee?.orderType ?: ""),
                "POPUP_NAME" to "幸运口令中奖弹窗",
                "POPUP_TYPE" to "幸运口令",
                "CAMPAIGN_ID" to (coffee?.campaignId ?: ""),
                "CAMPAIGN_NAME" to (coffee?.campaignName ?: ""),
            )
        )
        // Loaded only while attached to an activity; the result goes straight into binding.image.
        activity?.let { activity ->
            GlideProvider.with(activity)
                .load(coffee?.imgUrl)
                .listener(ImageLoadListener())
                .into(binding.image)
        }
    }

    override fun onPrimaryAction() {
        // Intentionally does nothing
    }

    override fun onConfirmAction() {
        // Sends the same fields as the exposure event plus BUTTON_NAME, so both events carry the
        // same campaign data.
        analyticsContext?.trackEvent(
            "AFTER_PAY_POPUP_CLICK",
            hashMapOf(
                "BUSINESS" to ShareTitles.reservationCode(coffee?.orderType ?: ""),
                "POPUP_NAME" to "幸运口令中奖弹窗",
                "POPUP_TYPE" to "幸运口令",
                "CAMPAIGN_ID" to (coffee?.campaignId ?: ""),
                "CAMPAIGN_NAME" to (coffee?.campaignName ?: ""),
                "BUTTON_NAME" to "关闭"
            )
        )
    }

    companion object {
        /**
         * The key must match the one coffeeLazy reads, or coffee comes back null.
         */
        fun newInstance(luckyCoffee: LuckyCodeCoffee) =
            PickupLuckyCoffeeDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_lucky_coffee", luckyCoffee)
                }
            }
    }
}
