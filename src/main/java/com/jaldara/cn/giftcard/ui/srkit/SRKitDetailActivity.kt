/*
 * Shows the detail page for one SR kit, identified by the SKU passed in the intent. onCreate
 * inflates the binding and sets up the status bar, zoom banner, observers, app-bar fade and back
 * button. It then puts the SKU into the view model's input. Results come back through srkitDetail:
 * LOADING shows the progress overlay, ERROR opens a blocking error dialog, and SUCCESS fills the
 * tags, cover image, gifts, usage limits, terms and checkout button. The checkout button stays
 * gray until the terms checkbox is ticked, and lifecycle callbacks send the show, hide and unload
 * tracking events.
 */
package com.jaldara.cn.giftcard.ui.srkit

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baseui.R as BaseUiR
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.component.HomeZoomNestedScrollView
import com.jaldara.cn.giftcard.common.di.module.SRKitDetailViewModel
import com.jaldara.cn.giftcard.ui.order.SRKitPurchaseBottomSheetDialogFragment
import app.shared.service.locator.ServiceLocator
import app.analytics.tracking.AnalyticsContext
import app.util2.toBooleanOrFalse
import app.account.navigation2.DeepLinkManager
import app.util3.dp
import app.util3.setActivityStatusBarStyle
import app.pay.dialog.MessageDialog
import app.ui.dialog2.createDialog
import app.progressoverlay.ProgressOverlay
import app.giftcard.recharge.GiftCardNavigator
import app.giftcard.terms.LinearDividerDecoration
import app.giftcard.download.TermsTextBuilder
import app.giftcard.recharge.tracking.TrackingActions
import app.giftcard.databinding.SrkitDetailBinding3
import app.giftcard.revamp.inject.CouponAdapter
import giftcard.srkit.tags.MarketingTagAdapter

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.abs

/**
 * The activity is its own ProgressOverlay and AnalyticsContext, so overlay calls pass `this` and
 * trackEvent uses this page's common property.
 */
@AndroidEntryPoint
class SRKitDetailActivity : Hilt_SRKitDetailActivity(), ProgressOverlay, AnalyticsContext {

  /**
   * Read on first use, which is in onCreate; if the extra is missing, the SKU becomes an empty
   * string.
   */
  private val sku by lazy {
    intent.getStringExtra(EXTRA_SKU).orEmpty()
  }

  val vm by viewModels<SRKitDetailViewModel>()
  /**
   * Mirrors the view model's loading flag onto the overlay on every change. It is registered in
   * initObservers and removed in onDestroy, so it stops firing once the activity is gone.
   */
  private val loadStatus = object : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable?, p1: Int) {
      if (vm.getLoadingState().get().toBooleanOrFalse()) {
        showProgressOverlay(this@SRKitDetailActivity)
      } else {
        dismissProgressOverlay(this@SRKitDetailActivity)
      }
    }
  }

  /**
   * The bar starts fully transparent and fades in over the first two thirds of the 420dp scroll
   * distance.
   */
  private fun initAppbar(binding: SrkitDetailBinding3) {
    binding.barView.setBackgroundColor(Color.WHITE)
    binding.barView.background.alpha = 0
    val scroll = 420.dp
    val per = 3
    // Integer division on pixels; at density 3, 1260 / 3 * 2 gives 840px.
    val scrollY = scroll / per * (per - 1)
    binding.zoomView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollYNow, _, _ ->
      if (scrollYNow <= scrollY) {
        // For 0 ≤ y ≤ scrollY this reduces to 255 * y / scrollY. With scrollY 840, y = 0 gives 0,
        // y = 420 gives 127 and y = 840 gives 255.
        val top: Int = ((abs(255f - 1.0f * (scrollY - scrollYNow) / scrollY * 255f)).coerceAtMost(
          255f)).toInt()
        binding.barView.background.alpha = top
      } else {
        // Past the fade distance the bar stays fully opaque.
        binding.barView.background.alpha = OPAQUE
      }
    })
  }

  /**
   * A click listener is attached only when the right-button label is non-empty and a deeplink
   * exists. Otherwise the button gets no handler here.
   */
  private fun initMoreSVCSRKitButton(detail: SrkitDetail, binding: SrkitDetailBinding3) {
    // More Gift Privileges
    if (!detail.naviRightButtonV1.isNullOrEmpty() && detail.naviRightDeeplink != null) {
      binding.agreeButton.setOnClickListener {
        trackEvent("MorePrivileges_Button_Click", preScreenProperties)
        DeepLinkManager.handleDeepLink(this, detail.naviRightDeeplink)
      }
    }
  }

  /**
   * LOADING only shows the overlay. ERROR and SUCCESS both dismiss it before handling the result.
   */
  private fun initObservers(binding: SrkitDetailBinding3, vm: SRKitDetailViewModel) {
    vm.srkitDetail.observe(this) {
      when (it.status) {
        State.ERROR -> {
          dismissProgressOverlay(this)
          loadSkuError()
        }
        State.SUCCESS -> {
          dismissProgressOverlay(this)
          loadSkuSuccess(binding, it.data?.data)
        }
        State.LOADING -> showProgressOverlay(this)
      }
    }
    vm.getLoadingState().addOnPropertyChangedCallback(loadStatus)
  }

  /**
   * The terms text carries clickable spans. LinkMovementMethod makes them respond to taps, and the
   * transparent highlight hides the press color.
   */
  private fun initSRKitTerms(baseTerm: String, terms: List<TermsList>, endTerm: String?) {
    findViewById<TextView>(R.id.text_terms).highlightColor =
      ContextCompat.getColor(this, android.R.color.transparent)
    findViewById<TextView>(R.id.text_terms).text =
      TermsTextBuilder.buildTermsText(this, baseTerm, terms, endTerm, this)
    findViewById<TextView>(R.id.text_terms).movementMethod = LinkMovementMethod.getInstance()
  }

  /**
   * The dialog can't be cancelled, so its button is the only way out, and that button closes the
   * activity.
   */
  private fun loadSkuError() {
    createDialog(this).content(getString(R.string.service_unstable))
      .positiveText(R.string.Got_it_2)
      .onPositive {
        _, _ ->
        dismissProgressOverlay(this)
        finish()
      }.cancelable(false).build().show()
  }

  /**
   * A successful response with null data is handled like a failed load.
   */
  private fun loadSkuSuccess(binding: SrkitDetailBinding3, detail: SrkitDetail?) {
    if (detail != null) {
      // product Details
      vm.getLoadingState().set(false)
      binding.setDetail(detail)
      if (detail.featureText.isNullOrEmpty()) {
        binding.infoBinding.featureText.visibility = View.GONE
      }
      // 营销标签
      val recycler = binding.infoBinding.featureRecycler
      recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
      // When tags is null the adapter is null and the row stays empty.
      recycler.adapter = detail.tags?.let {
        MarketingTagAdapter(it) {
          event ->
          val name = event.tag.name
          trackEvent("gift_srkit_detail_tag_item_click", mapOf("name" to (name ?: "")))
          // If no service is registered, a tag tap is only tracked and nothing is shown.
          val giftCardService =
            ServiceLocator.getService(GiftCardNavigator::class.java, "giftCardService")
          if (giftCardService != null) {
            giftCardService.show(
              supportFragmentManager,
              event.tag.name ?: "",
              event.tag.desc ?: "",
              event.tag.buttonName ?: "",
              { trackEvent("gift_srkit_detail_tag_got_it_click", mapOf()) },
            )
          }
        }
      }
      // 首图
      if (detail.imageUrls?.contentArtworks?.size ?: 0 > 0) {
        Glide.with(this).asBitmap()
          .load(detail.imageUrls?.contentArtworks?.get(0)!!)
          .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
              resource: Bitmap,
              transition: Transition<in Bitmap>?,
            ) {
              binding.infoBinding.icon.apply {
                val set = ConstraintSet()
                set.clone(binding.toggleLayout)
                // Sets the ratio from the bitmap, so a 1080×720 image gives "1.5" and the view
                // keeps its proportions.
                set.setDimensionRatio(R.id.iv_desc,
                  "${resource.width.toFloat() / resource.height}")
                set.applyTo(binding.toggleLayout)
                setImageBitmap(resource)
              }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
              Log.d("SbuxImageView", "onLoadCleared")
            }

            // On failure, a centered placeholder is shown on a border-colored background.
            override fun onLoadFailed(errorDrawable: Drawable?) {
              binding.infoBinding.icon.apply {
                setBackgroundColor(resources.getColor(BaseUiR.color.appres_border_color))
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageResource(BaseUiR.drawable.icon_placeholder)
              }
            }
          })
      }
      // gift
      binding.infoBinding.usageRecycler.layoutManager = LinearLayoutManager(this)
      // A null offerings list or SKU becomes empty. Tapping a gift tracks it and opens a dialog
      // with the coupon's name and content.
      binding.infoBinding.usageRecycler.adapter = CouponAdapter(detail.offerings ?: listOf(),
        detail.sku ?: "") {
        trackEvent("SrkitDetail_Gift_Click",
          mapOf("gift_name" to (it.coupon.name ?: ""),
            "srkit_id" to (detail.sku ?: ""),
            "screen_name" to "SrkitDetailPage"))
        setCouponAlert(it.coupon.name ?: "",
          it.coupon.content ?: "",
          binding.infoBinding.usageRecycler.context.getString(R.string.sur_gift_card_purchase_failed)
        )
      }
      // usage range
      val usageLimitRecycler = binding.infoBinding.limitRecycler
      usageLimitRecycler.layoutManager =
        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
      // Draws a 1dp grey divider between the horizontally laid-out usage items.
      usageLimitRecycler.addItemDecoration(
        LinearDividerDecoration(1.dp, usageLimitRecycler.resources.getColor(R.color.gift_card_grey))
      )
      usageLimitRecycler.adapter = GiftCardUsageLimitAdapter(detail.appliedModule ?: listOf())
      // terms
      detail.termsList?.let { initSRKitTerms(detail.baseTerm ?: "", it, detail.endTerm) }
      // frap
      if (detail.payDisabledText != null) {
        binding.checkoutButton.text = detail.payDisabledText
        disableFrap()
        binding.checkoutButton.isEnabled = true
      } else {
        updateFrapStatus(binding, detail)
      }
      // more svc
      initMoreSVCSRKitButton(detail, binding)
    } else {
      loadSkuError()
    }
  }

  /**
   * Switches enabled state and tint together: green when on, the quaternary label color when off,
   * both drawn with SRC_ATOP.
   */
  private fun setButton(button: AppCompatButton, isOn: Boolean) {
    when (isOn) {
      true -> {
        button.isEnabled = true
        ViewCompat.setBackgroundTintMode(button, PorterDuff.Mode.SRC_ATOP)
        ViewCompat.setBackgroundTintList(button, ContextCompat.getColorStateList(this,
          R.color.appres_starbucks_app_green))
      }
      false -> {
        button.isEnabled = false
        ViewCompat.setBackgroundTintMode(button, PorterDuff.Mode.SRC_ATOP)
        ViewCompat.setBackgroundTintList(button, ContextCompat.getColorStateList(this,
          R.color.appres_quaternary_label_color))
      }
    }
  }

  /**
   * The message dialog closes when the user taps outside it.
   */
  private fun setCouponAlert(title: String, message: String, okStr: String) {
    MessageDialog(this).apply {
      titleText = title
      messageText = message
      setCanceledOnTouchOutside(true)
    }.show()
  }

  /**
   * Looks disabled but stays enabled, so a tap reaches the listener and shows the check-terms
   * toast instead of doing nothing.
   */
  private fun setFrapSrkitGrayBg(binding: SrkitDetailBinding3) {
    val button = binding.checkoutButton
    setButton(button, false)
    button.isEnabled = true
    button.setOnClickListener {
      Toast.makeText(this, R.string.check_terms_tips, Toast.LENGTH_SHORT).show()
    }
  }

  private fun setHomeZoomView() {
    findViewById<HomeZoomNestedScrollView>(R.id.gift_card_banner_zoom_view)
      .setZoomTarget(findViewById(R.id.gift_card_banner), {}, {})
  }

  /**
   * The button starts gray. Each checkbox toggle is tracked, and unticking puts back the gray look
   * and the toast.
   */
  private fun updateFrapStatus(binding: SrkitDetailBinding3, detail: SrkitDetail) {
    setFrapSrkitGrayBg(binding)
    binding.agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
      trackEvent("gift_srkit_detail_term_agreed_click", mapOf())
      if (isChecked) {
        val button = binding.checkoutButton
        setButton(button, true)
        // Replaces the toast listener set by setFrapSrkitGrayBg.
        button.setOnClickListener {
          // A tap is ignored while a purchase sheet is found under the checked tag.
          if (supportFragmentManager.findFragmentByTag("TAG_ORDER_PURCHASE") is SRKitPurchaseBottomSheetDialogFragment) {
            // already showing
          } else {
            trackEvent("Srkit_Pay_Click", mapOf("screen_name" to "SrkitDetailPage", "srkit_id" to sku))
            // The sheet opens only when purchaseAmount is non-null and newInstance returns a
            // sheet; otherwise the tap is only tracked.
            detail.purchaseAmount?.toLong()?.let { amount ->
              setPreScreenProperty("SrkitDetailPage")
              SRKitPurchaseBottomSheetDialogFragment.newInstance(sku, detail.name, amount)?.show(
                supportFragmentManager, "SRKitDetailActivity")
            }
          }
        }
      } else {
        setFrapSrkitGrayBg(binding)
      }
    }
  }

  /**
   * Looks up the button by id, so it works without the binding; it only applies the gray, disabled
   * state.
   */
  public fun disableFrap() {
    val button = findViewById<AppCompatButton>(R.id.frap_srkit)
    setButton(button, false)
  }

  /**
   * Builds a new property object on each read, always for "SrkitDetailPage".
   */
  override val commonProperty: CommonProperty get() {
    return CommonProperty("SrkitDetailPage")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The layout must be set before setHomeZoomView, which looks up views with findViewById.
    val binding = SrkitDetailBinding3.inflate(layoutInflater)
    setActivityStatusBarStyle(true, binding.root)
    // Passes 16dp in pixels to the layout's amountOption and giftAmount variables.
    binding.setAmountOption(16.dp)
    binding.setGiftAmount(16.dp)
    binding.setViewModel(vm)
    setContentView(binding.root)
    initWhiteStatusBar()
    setHomeZoomView()
    initObservers(binding, vm)
    initAppbar(binding)
    binding.backButton.setOnClickListener {
      // Records this page as the previous screen before leaving through the back button.
      setPreScreenProperty("gift_srkit_detail_page", "", "")
      finish()
    }
    // The SKU is set last, after the observers and listeners are in place.
    vm.getSkuInput().value = sku
    // The view event merges the referrer properties into the SKU map.
    trackEvent("SrkitDetail_View", mapOf("screen_name" to "SrkitDetailPage", "srkit_id" to sku)+refererScreenProperties)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Unregisters the observable callback added in initObservers.
    vm.getLoadingState().removeOnPropertyChangedCallback(loadStatus)
    trackEvent("gift_srkit_detail_view", TrackingActions.unloadActions)

  }

  /**
   * A hardware back press records the previous-screen property, then falls through to the default
   * handling.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      setPreScreenProperty("SrkitDetailPage", "", "")
    }
    return super.onKeyDown(keyCode, event)
  }

  override fun onStart() {
    super.onStart()
    // Pairs with onStop: each time the page becomes visible it sends a show event, and when hidden
    // it sends a hide event.
    trackEvent("gift_srkit_detail_view", TrackingActions.showActions + preScreenProperties)
  }

  override fun onStop() {
    super.onStop()
    trackEvent("gift_srkit_detail_view", TrackingActions.hideActions)
  }

  companion object {
    const val MARGIN = 16
    const val TAG = "SRKitDetailActivity"
    /**
     * Intent extra key read by sku.
     */
    const val EXTRA_SKU = "sku"
    const val SCROLL = 420
    const val SCROLL_PER = 3
    /**
     * Full alpha for the app-bar background once scrolling passes the fade distance.
     */
    const val OPAQUE = 255
  }
}
