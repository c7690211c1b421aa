/*
 * Shows a non-cancelable dialog after a pickup order is paid, reading the PickupOrder from the
 * fragment arguments and filling in the header texts, a row of overlapping product thumbnails, a
 * star tinted to the loyalty tier and an animated barista. onCreateDialog builds a transparent
 * window and sends its touches to a ReceiptDragHelper, which receives this fragment as its dismiss
 * listener. onStart wires the button and onResume fills the views each time it runs. onDismiss
 * passes the star's on-screen rect and the order to the callback, then closes the dialog after a
 * short delay. The callback is kept in a field rather than in the arguments, so it has to be set
 * through newInstance or the setters.
 */
package com.jaldara.cn.mop.ui.pickup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.jakewharton.rxbinding2.view.clicks
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.mop.menu.activity.PickupActivity
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.ui.delivery.BaristaUtil
import com.jaldara.cn.ui.delivery.MsrLevelUtil
import com.jaldara.cn.ui.sharing.ReceiptDragHelper

import pl.droidsonroids.gif.GifImageView
import java.util.Locale

class PickupOrderPaymentDoneDialogFragment : BaseDialogFragment(),
        LoggingProvider, ReceiptDragHelper.OnDismissListener {

  val mActivity by lazy {
    activity as PickupActivity
  }

  private val mReceiptDragHelper: ReceiptDragHelper = ReceiptDragHelper(this)
  private val mButtonGotIt by lazy {
    requireDialog().findViewById<AppCompatButton>(R.id.button_got_it)
  }
  private val mHeader by lazy {
    requireDialog().findViewById<AppCompatImageView>(R.id.headerBg)
  }
  val mTextHead1 by lazy {
    requireDialog().findViewById<TextView>(R.id.text_head_1)
  }

  val mTextHead2 by lazy {
    requireDialog().findViewById<TextView>(R.id.text_head_2)
  }

  private val mTextTop by lazy {
    requireDialog().findViewById<TextView>(R.id.text_top)
  }

  private val mDeliveryOrderProductsContainer by lazy {
    requireDialog().findViewById<FrameLayout>(R.id.productsContainer)
  }

  /**
   * Reads the key that newInstance writes, and is null if the arguments lack it.
   */
  private val mOrder by lazy {
    arguments!!.getParcelable<PickupOrder>("pickup_order")
  }

  private val barista by lazy {
    requireDialog().findViewById<GifImageView>(R.id.barista)
  }

  private val starImage by lazy {
    requireDialog().findViewById<ImageView>(R.id.dialog_star_image)
  }

  /**
   * Not saved in the arguments, so a recreated fragment has no callback and onDismiss takes the
   * branch that dismisses at once.
   */
  private var callback: OnDismissCallback? = null

  /**
   * Stays empty until the post in initView runs after layout, so a dismiss before that hands the
   * callback an empty rect.
   */
  private var rect: Rect = Rect()

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    sendGaScreenName("Pickup - Pay successful popup")
    val dialog = super.onCreateDialog(savedInstanceState)
    // Back presses and outside touches do not close the dialog; only the button and the drag
    // helper lead to onDismiss.
    isCancelable = false
    // A transparent window background lets the inflated layout's own shape show through.
    dialog.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val dialogLayout = View.inflate(dialog.context,
            R.layout.dialog_pickup_order_payment_done, null)
    dialog.setContentView(dialogLayout)
    dialog.window.decorView.setOnTouchListener(mReceiptDragHelper.onTouchListener)
    // The width leaves 32dp in total beside the dialog; for example, a 1080px screen at density 3
    // gives 1080 - 96 = 984px.
    dialog.window.setLayout(UiUtil.getScreenWidth(dialog.context) -
            UiUtil.dpToPx(32), WindowManager.LayoutParams.WRAP_CONTENT)
    return dialog
  }

  override fun onStart() {
    super.onStart()
    onDestroyDisposables.add(mButtonGotIt.clicks().subscribe { onDismiss() })
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume; initProducts clears its container first, so thumbnails are not
    // duplicated.
    initView()
  }

  override fun onDismiss() {
    if (callback != null) {
      // mOrder!! throws if the order argument is missing.
      callback!!.onDismiss(rect, mOrder!!)
      // The dialog stays up for DISMISS_DELAY ms after the callback fires;
      // dismissAllowingStateLoss still closes it if the state has already been saved.
      Handler().postDelayed({
        dismissAllowingStateLoss()
      }, DISMISS_DELAY)
    } else {
      dismissAllowingStateLoss()
    }
  }

  private fun initView() {
    mOrder?.run {
      // Only the title is used; the second header comes from the order's starsEarnedStr instead of
      // the returned description.
      MsrLevelUtil.getLevelStatusString(priceToCalculateStars(), payWay, mActivity as Context) { title, desc ->
        mTextHead1.text = title
        mTextHead2.text = mActivity.getString(R.string.T_msr_stars_earn_for_gold, starsEarnedStr)
      }
      // The formatted string is parsed as HTML, with the first name and the pickup time filled
      // into its placeholders.
      mTextTop.text = Html.fromHtml(getString(R.string.pickup_stars_ive, mOrder?.firstName, mOrder?.pickupTime))
      initProducts(this)
    }
    // Posting waits until the star has been laid out, so its measured location is real rather than
    // zero.
    starImage.post {
      rect = CompatUtil.getViewLocation(mActivity, starImage)
    }
    initHeader()
  }

  private fun initHeader() {
    val colorRes = MsrLevelUtil.getLevelColor()
    val color = ContextCompat.getColor(mActivity, colorRes)
    CompatUtil.tintColor(mHeader, color)
    CompatUtil.tintColor(starImage, color)

    val level = UserPrefsUtil.getCustomerLoyaltyTier(app)
    val lp = starImage.layoutParams as ConstraintLayout.LayoutParams
    // WELCOME and GREEN place the star beside the first header line, and every other tier places
    // it beside the second.
    when (level.uppercase(Locale.getDefault())) {
      MsrEnv.LEVEL.WELCOME.upperCaseName, MsrEnv.LEVEL.GREEN.upperCaseName -> {
        lp.bottomToBottom = R.id.text_head_1
        lp.topToTop = R.id.text_head_1
        lp.startToEnd = R.id.text_head_1
      }
      else -> {
        lp.bottomToBottom = R.id.text_head_2
        lp.topToTop = R.id.text_head_2
        lp.startToEnd = R.id.text_head_2
      }
    }
    // Any tier string that is not WELCOME or GREEN, including an unknown one, gets the gold
    // animation.
    val baristaType = when (level.uppercase(Locale.getDefault())) {
      MsrEnv.LEVEL.WELCOME.upperCaseName -> {
        BaristaUtil.TYPE.EARN_WELCOME
      }
      MsrEnv.LEVEL.GREEN.upperCaseName -> {
        BaristaUtil.TYPE.EARN_GREEN
      }
      else -> {
        BaristaUtil.TYPE.EARN_GOLD
      }
    }
    when (baristaType) {

      BaristaUtil.TYPE.EARN_GOLD,
      BaristaUtil.TYPE.EARN_GREEN,
      BaristaUtil.TYPE.EARN_WELCOME -> {
        barista.setBackgroundResource(BaristaUtil.getAvatar(baristaType))
        // The avatar resource has to be an AnimationDrawable or this cast throws; isOneShot =
        // false makes it loop.
        val gifDrawable = barista.background as AnimationDrawable
        gifDrawable.isOneShot = false
        gifDrawable.start()
      }

      else -> {
        disposables.add(GifUtil.loadResourceGif(BaristaUtil.getAvatar(baristaType)).subscribe({ it ->
          it.loopCount = 0
          barista.setImageDrawable(it)
        }, { throwable ->

        }))
      }
    }
  }

  private fun initProducts(order: PickupOrder) {
    val orderCount = order.products.orEmpty().size
    val sizeAvatar = UiUtil.dpToPx(66)
    var productContainerWidth = mDeliveryOrderProductsContainer.width
    if (productContainerWidth == 0) {// container not measured yet, estimate from the screen width
      productContainerWidth = UiUtil.getScreenWidth(requireDialog().context) - UiUtil.dpToPx(64) - UiUtil.dpToPx(33)
    }
    var overlap = 0
    if (orderCount >= 2) {
      // This is the left-margin step between thumbnails, capped at 50dp. For a 300px container,
      // 66px avatars and 4 products, it is min(234 / 3, 50) = 50; for 10 products, it is 234 / 9 =
      // 26, so the last avatar still ends inside the width.
      overlap = Math.min((productContainerWidth - sizeAvatar) / (order.products.orEmpty().size - 1), UiUtil.dpToPx(50))
    }
    mDeliveryOrderProductsContainer.removeAllViews()
    order.products.orEmpty().forEachIndexed { index, product ->
      val avatar = RoundedImageView(mDeliveryOrderProductsContainer.context)
      avatar.scaleType = ImageView.ScaleType.CENTER_CROP
      avatar.isOval = true
      // Products with a null or empty image URL show the placeholder instead of being loaded
      // through Picasso.
      if (TextUtils.isEmpty(product.defaultImage)) {
        avatar.setImageResource(R.drawable.illus_delivery_beverage_thumb_placeholder)
      } else {
        Picasso.with(avatar.context).load(product.defaultImage).resize(sizeAvatar, sizeAvatar).centerCrop().into(avatar)
      }
      val params = FrameLayout.LayoutParams(sizeAvatar, sizeAvatar, Gravity.START)
      // Every thumbnail is pinned to the start of the FrameLayout, so its margin alone sets where
      // it sits and the later ones draw on top.
      params.marginStart = index * overlap
      mDeliveryOrderProductsContainer.addView(avatar, params)
    }
  }

  interface OnDismissCallback {
    fun onDismiss(rect: Rect, order: PickupOrder)
  }

  fun getCallback(): OnDismissCallback? {
    return callback
  }

  fun setCallback(callback: OnDismissCallback?) {
    this.callback = callback
  }

  /**
   * Same as setCallback but does not accept null.
   */
  fun setOnDismissCallback(onDismissCallback: OnDismissCallback) {
    this.callback = onDismissCallback
  }

  companion object {

    const val INTENT_EXTRA_KEY_PICKUP_ORDER_ID = "pickup_order_id"
    const val TAG = "PICKUP_ORDER_PAYMENT_DONE"

    @JvmStatic
    fun newInstance(order: PickupOrder, onDismissCallback: OnDismissCallback): PickupOrderPaymentDoneDialogFragment {
      val frag = PickupOrderPaymentDoneDialogFragment()
      frag.setOnDismissCallback(onDismissCallback)
      val args = Bundle()
      args.putParcelable("pickup_order", order)
      frag.arguments = args
      return frag
    }

    @JvmStatic
    fun showOnly(fm: FragmentManager, order: PickupOrder, onDismissCallback: OnDismissCallback) {
      // Prevents a second dialog when a fragment with this TAG is already registered in the
      // manager.
      val f = fm.findFragmentByTag(TAG)
      if (f !is PickupOrderPaymentDoneDialogFragment) {
        newInstance(order, onDismissCallback).show(fm, TAG)
      }
    }

    /**
     * The delay is in milliseconds, between the callback running and the dialog closing.
     */
    const val DISMISS_DELAY = 350L
  }
}
