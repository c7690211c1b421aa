/*
 * Shows a full-screen, frameless dialog after payment that plays a promotional GIF, then closes
 * itself after a set delay, when one play of the GIF ends, or when the user taps it. The factory
 * packs the image and tracking data into the arguments, and lazy properties read them back.
 * onViewCreated loads the GIF and logs an exposure event, and a tap logs a click event. Every
 * close path goes through dismissWithCallback, which runs the callback from setOnDismiss and then
 * clears it.
 */
package com.jaldara.cn.drarovan.payment.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.gif.GlideLoader
import app.ui.text.orZero
import app.drarovan.databinding.PaymentDonePromotionLandingBinding
import app.model.promotion.PromotionLandingImage
import app.model.promotion.PromotionTrack
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.drarovan.R

/**
 * 支付完成后的 GIF 推广弹窗
 */
class PaymentDonePromotionLandingDialogFragment : BaseDialogFragment() {

  private lateinit var binding: PaymentDonePromotionLandingBinding
  private var onDismiss: (() -> Unit)? = null

  /**
   * Null when the arguments are missing or hold another type, so later reads fall back to an empty
   * URL, zero duration or empty tracking values.
   */
  private val landingImage: PromotionLandingImage? by lazy {
    arguments?.get("extra_landing_image") as? PromotionLandingImage
  }

  private val promotionTrack: PromotionTrack? by lazy {
    arguments?.get("extra_promotion_track") as? PromotionTrack
  }

  /**
   * The lazy properties read only these two argument keys, so the dialog should be built here
   * rather than through its constructor.
   */
  companion object Factory {
    fun create(
      landingImage: PromotionLandingImage,
      promotionTrack: PromotionTrack
    ): PaymentDonePromotionLandingDialogFragment {
      return PaymentDonePromotionLandingDialogFragment().apply {
        arguments = bundleOf(
          "extra_landing_image" to landingImage,
          "extra_promotion_track" to promotionTrack
        )
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.PromotionLandingTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = PaymentDonePromotionLandingBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // With outside taps ignored, the dialog can only be closed by the timer, the end of the GIF or
    // a tap on the image.
    dialog?.setCanceledOnTouchOutside(false)
    dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    loadLandingImage()
    setupClickListener()
    trackEvent(
      "AFTER_PAY_POPUP_EXPO",
      preScreenProperties.plus(
        mapOf(
          "screen_name" to "AFTER_PAY",
          "BUSINESS" to promotionTrack?.business.orEmpty(),
          "POPUP_NAME" to "GIF",
          "POPUP_TYPE" to promotionTrack?.type.orEmpty(),
          "CAMPAIGN_ID" to promotionTrack?.campaignId.orEmpty(),
          "CAMPAIGN_NAME" to promotionTrack?.campaignName.orEmpty()
        )
      )
    )
  }

  /**
   * A duration of 3000 dismisses the dialog 3000 ms after the GIF is ready, whatever its loop
   * count. A null or zero duration sets one loop and dismisses it when the animation ends.
   */
  private fun loadLandingImage() {
    GlideLoader.with(this)
      .loadGifUrl(landingImage?.image.orEmpty())
      .load(onResourceReady = { drawable ->
        val duration = landingImage?.duration ?: 0L
        if (duration > 0) {
          // 设置了时长，按时长延时关闭
          binding.landingImage.postDelayed({ dismissWithCallback() }, duration)
        } else {
          // 没有设置时长，GIF 播放一次后关闭
          drawable.setLoopCount(1)
          drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
              super.onAnimationEnd(drawable)
              dismissWithCallback()
            }
          })
        }
        binding.landingImage.setImageDrawable(drawable)
        drawable.start()
      })
  }

  private fun setupClickListener() {
    binding.landingImage.setOnClickListener {
      trackEvent(
        "AFTER_PAY_POPUP_CLICK",
        preScreenProperties.plus(
          mapOf(
            "screen_name" to "AFTER_PAY",
            "BUSINESS" to promotionTrack?.business.orEmpty(),
            "POPUP_NAME" to "GIF",
            "POPUP_TYPE" to promotionTrack?.type.orEmpty(),
            "CAMPAIGN_ID" to promotionTrack?.campaignId.orEmpty(),
            "CAMPAIGN_NAME" to promotionTrack?.campaignName.orEmpty(),
            "BUTTON_NAME" to "跳过"
          )
        )
      )
      // The click event is logged before closing so the tap is recorded even though the dialog
      // goes away at once.
      dismissWithCallback()
    }
  }

  /**
   * The callback is cleared after it runs, so if the timer and a tap both fire, the caller is
   * notified only once. The state-loss variant lets the delayed close run even after state has
   * been saved.
   */
  fun dismissWithCallback() {
    onDismiss?.invoke()
    onDismiss = null
    dismissAllowingStateLoss()
  }

  /**
   * The callback is kept only in a field, not in the arguments, so it must be set again if the
   * fragment is recreated.
   */
  fun setOnDismiss(dismissCallback: (() -> Unit)?) {
    onDismiss = dismissCallback
  }
}
