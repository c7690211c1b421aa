/*
 * Shows a full-screen dialog with a transparent background, filled from strings that newInstance
 * packs into the arguments Bundle. It loads two images and three texts, then closes itself after a
 * one-second-per-step countdown or when any of three views is tapped. Each argument is read lazily
 * on first use. onActivityCreated starts the countdown coroutine and stores it in job so that
 * onDismiss can cancel it. Each tap logs a click event before dismissing.
 */
package com.jaldara.cn.giftcard.ui.srkit

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.lifecycleScope
import app.analytics.tracking.AnalyticsContext
import app.gif.GlideLoader
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.base.BaseDialogFragment
import kotlinx.android.synthetic.main.gift_card_for_mod_payment_success_dialog.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SRkitForModPaymentSuccessDialog : BaseDialogFragment(), AnalyticsContext {

    /**
     * Each argument getter falls back to an empty string both when the key is absent and when
     * arguments is null.
     */
    private val titleImageUrl by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(KEY_TITLE_IMAGE_URL, "") ?: ""
    }

    private val cardImageUrl by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(KEY_CARD_IMAGE_URL, "") ?: ""
    }

    private val title by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(KEY_TITLE, "") ?: ""
    }
    private val subtitle by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(KEY_SUBTITLE, "") ?: ""
    }

    private val buttonTitle by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(KEY_BUTTON_TITLE, "") ?: ""
    }

    private val sku by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(KEY_SKU, "") ?: ""
    }

    private val giftName by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(KEY_GIFT_NAMEE, "") ?: ""
    }
    /**
     * Assigned only in onActivityCreated, so onDismiss must check that it was set before
     * cancelling it.
     */
    lateinit var job: Job


    /**
     * Uses the synthetic view accessors, so it only works once the layout from onCreateView
     * exists; onActivityCreated calls it last.
     */
    private fun initView() {
        GlideLoader.with(context).loadString(titleImageUrl).into(titleImage)
        GlideLoader.with(context).loadString(cardImageUrl).into(cartImage)
        subTitleText.text = subtitle
        titleText.text = title
        orderNowButton.text = buttonTitle
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {

        dialog?.let {
            // requestFeature has to run before super.onActivityCreated, which in a dialog fragment
            // attaches the content view; requesting a window feature after content is added
            // throws.
            it.window?.requestFeature(Window.FEATURE_NO_TITLE)
            super.onActivityCreated(savedInstanceState)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Stretches the window to the whole screen; with the transparent background above, the
            // layout draws the visible frame itself.
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // Counts down once per second, then closes the dialog
        job = lifecycleScope.launch {
            (0 until COUNTDOWN_TIME).forEach {
                // With COUNTDOWN_TIME 3, the loop takes it = 0, 1, 2 and shows 3, 2, 1, each for
                // one second, then dismisses after about three seconds.
                if (isActive) {
                    countdownChip.text = getString(
                        R.string.gift_card_close_with_count_down,
                        "${COUNTDOWN_TIME - it}"
                    )

                    delay(1000L)
                }
            }
            // dismissAllowingStateLoss does not throw if the host state has already been saved,
            // which can happen when the timer fires in the background.
            dismissAllowingStateLoss()
        }

        listOf(
            closeImage,
            countdownChip,
            orderNowButton
        ).forEach { it ->
            it.setOnClickListener {

                // All three views log the same event with button_name "close", including
                // orderNowButton, and every one of them only dismisses the dialog.
                trackEvent(
                    "popup_click",
                    mapOf(
                        "popup_name" to "purchase_free_delivery_success_popup",
                        "button_name" to "close",
                        "sku" to sku,
                        "gift_name" to giftName
                    )
                )

                dismissAllowingStateLoss()
            }
        }

        initView()
    }

    /**
     * Screen name supplied to the analytics context for the events this dialog tracks.
     */
    override val commonProperties: Map<String, Any?>
        get() = mapOf(
            "screen_name" to "gift_srkit_payment_success_popup"
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.gift_card_for_mod_payment_success_dialog, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Guards the case where the dialog is dismissed before onActivityCreated assigned job,
        // where touching the lateinit property would throw.
        if (this::job.isInitialized) {
            job.cancel()
        }
    }


    companion object {

        const val TAG = "TAG_SRkitForModPaymentSuccessDialog"
        const val KEY_TITLE_IMAGE_URL =
            "SRkitForModPaymentSuccessDialog.KEY_TITLE_IMAGE_URL"
        const val KEY_CARD_IMAGE_URL =
            "SRkitForModPaymentSuccessDialog.KEY_CARD_IMAGE_URL"
        const val KEY_TITLE =
            "SRkitForModPaymentSuccessDialog.KEY_TITLE"
        const val KEY_SUBTITLE =
            "SRkitForModPaymentSuccessDialog.KEY_SUBTITLE"
        const val KEY_BUTTON_TITLE =
            "SRkitForModPaymentSuccessDialog.KEY_BUTTON_TITLE"

        const val KEY_SKU =
            "SRkitForModPaymentSuccessDialog.SKU"

        const val KEY_GIFT_NAMEE =
            "SRkitForModPaymentSuccessDialog.GIFT_NAME"

        /**
         * Number of one-second steps shown before the dialog closes.
         */
        const val COUNTDOWN_TIME = 3

        /**
         * Stores every value under its key, and the lazy getters read them back later. Passing
         * data through arguments rather than constructor fields keeps it in the Bundle that the
         * fragment gets back when it is recreated.
         */
        fun newInstance(
            titleImageUrl: String,
            cardImageUrl: String,
            title: String,
            subtitle: String,
            buttonTitle: String,
            sku:String,
            gift_name: String,
        ): SRkitForModPaymentSuccessDialog {
            return SRkitForModPaymentSuccessDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE_IMAGE_URL, titleImageUrl)
                    putString(KEY_CARD_IMAGE_URL, cardImageUrl)
                    putString(KEY_TITLE, title)
                    putString(KEY_SUBTITLE, subtitle)
                    putString(KEY_BUTTON_TITLE, buttonTitle)
                    putString(KEY_SKU, sku)
                    putString(KEY_GIFT_NAMEE, gift_name)
                }
            }
        }
    }
}
