/*
 * Shows a full-screen popup built from a PopupDialogContent, with up to two call-to-action buttons
 * and analytics events. show stores the content, binds it to the layout and wires the buttons.
 * After the title's first layout it sizes the message text, so the title and message together fill
 * a fixed height or stay within a min/max range. The window gets its content view and full-screen
 * size only after super.show(). Each button click reports an event, then opens a deep link, closes
 * the dialog, or both; after a link it closes only when directDeepLink returns true.
 */
package com.jaldara.cn.alvidex.dialog.popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.analytics.tracking.AnalyticsContext
import app.account.navigation2.DeepLinkManager
import app.util3.DimensionUtils
import app.alvidex.databinding.LayoutAlertDialogBinding
import com.jaldara.cn.business_ui.R

class CommonAlertDialog(val activity: Activity) : AlertDialog(activity), AnalyticsContext {

    /**
     * Heights are in dp for the title plus message block, and the title's measured height is
     * subtracted from each. ALPHA is on the 0–255 scale, so 38 is about 15% opaque black.
     */
    companion object {
        const val DIALOG_TITLE_AND_CONTENT_HEIGHT = 188
        const val DIALOG_TITLE_AND_CONTENT_MIN_HEIGHT = 24
        const val DIALOG_TITLE_AND_CONTENT_MAX_HEIGHT = 363
        const val ALPHA = 38
    }

    private lateinit var popupDialogContent: PopupDialogContent

    /**
     * Reads the lateinit content, so it throws UninitializedPropertyAccessException if it is read
     * before show() runs.
     */
    override val commonProperties get() = mapOf(PopupEventUtil.POPUP_NAME to PopupEventUtil.getPopupName(popupDialogContent))

    private val binding by lazy {
        LayoutAlertDialogBinding.inflate(LayoutInflater.from(activity))
    }

    private fun directDeepLink(link: String): Boolean {
        // Turns false only if the callback (no processor takes the link) runs before handleDeepLink returns.
        var isDirectSuccess = true
        DeepLinkManager.handleDeepLink(
            activity,
            link,
            callback = {
                Toast.makeText(activity, R.string.err_general, Toast.LENGTH_SHORT).show()
                isDirectSuccess = false
            }
        )
        return isDirectSuccess
    }

    /**
     * Only the OPTIONAL theme maps to the negative button. Any other or null theme maps to the
     * positive one, so two buttons with the same theme configure the same view.
     */
    private fun getButton(theme: String?) = when (theme) {
        CTAButtonTheme.OPTIONAL.name -> binding.negativeButton
        else -> binding.positiveButton
    }

    /**
     * A null button, or null or empty text, leaves the view as the layout set it.
     */
    private fun initButton(ctaButton: CTAButton?) {
        ctaButton?.run {
            text?.run {
                if (!isNullOrEmpty()) {
                    getButton(theme).apply {
                        text = this@run
                        visibility = View.VISIBLE
                        setOnClickListener {
                            trackEvent(
                                PopupEventUtil.POPUP_CLICK,
                                mapOf(PopupEventUtil.BUTTON_NAME to text.toString())
                            )
                            // LINK keeps the dialog open, LINKANDCLOSE dismisses only if
                            // directDeepLink returns true, and any other or null type just
                            // dismisses. A null link is passed as an empty string.
                            when (action?.type) {
                                CTAButtonType.LINK.name -> {
                                    directDeepLink(action!!.link ?: "")
                                }
                                CTAButtonType.LINKANDCLOSE.name -> {
                                    if (directDeepLink(action!!.link ?: "")) {
                                        dismiss()
                                    }
                                }
                                else -> {
                                    dismiss()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun show(popupDialogContent: PopupDialogContent) {
        this.popupDialogContent = popupDialogContent
        binding.content = popupDialogContent

        // Only the first two entries are used. A null list or a missing index gives null, which
        // initButton skips.
        initButton(popupDialogContent.ctaButtons?.getOrNull(0))
        initButton(popupDialogContent.ctaButtons?.getOrNull(1))

        // Waits for the title's first layout so its real height is known, then removes itself so
        // resizing the message does not run it again.
        binding.titleText.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                with(binding) {
                    val titleHeight = titleText.height
                    messageText.apply {
                        // The message area gets the dialog height left over after the title
                        if (popupDialogContent.theme?.height == PopupType.FIXED.name) {
                            // Example: if dpToPx(188) returns 376 and the title is 100 px tall,
                            // the message is fixed at 276 px.
                            height = DimensionUtils.dpToPx(DIALOG_TITLE_AND_CONTENT_HEIGHT) - titleHeight
                        } else {
                            // minHeight goes below zero when the title is taller than the
                            // converted minimum.
                            minHeight = DimensionUtils.dpToPx(DIALOG_TITLE_AND_CONTENT_MIN_HEIGHT).minus(titleHeight)
                            maxHeight = DimensionUtils.dpToPx(DIALOG_TITLE_AND_CONTENT_MAX_HEIGHT) - titleHeight
                        }

                        movementMethod = LinkMovementMethod()
                    }
                }
                binding.titleText.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })

        // Any non-null theme adds the translucent black backdrop, even one whose height is null.
        if (popupDialogContent.theme != null) {
            binding.rootLayout.background = ColorDrawable(Color.BLACK).apply { alpha = ALPHA }
        }

        setCanceledOnTouchOutside(false)
        super.show()

        window?.run {
            setContentView(binding.root)
            // The window covers the whole screen and its own background is transparent, so all
            // drawing comes from binding.root.
            setLayout(DimensionUtils.getScreenWidth(), DimensionUtils.getScreenHeight())
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Exposure is tracked on each show call, and commonProperties supplies the popup name.
        trackEvent(PopupEventUtil.POPUP_EXPO)
        setPreScreenProperty(PopupEventUtil.getPopupName(popupDialogContent))
    }
}
