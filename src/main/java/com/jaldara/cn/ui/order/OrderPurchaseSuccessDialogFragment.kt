/*
 * Shows a purchase confirmation dialog for the order passed in its arguments. It fills in the
 * receipt fields, animates a progress bar up to the order total and shows card artwork.
 * onCreateDialog attaches ReceiptDragHelper to the window's decor view, so a drag can call
 * onDismiss(), which closes the dialog the same way the pill button does. Every dismissal then
 * reaches onDismiss(DialogInterface), where redirect chooses the next screen. Guests see a bundled
 * GIF; other users get their card fetched from the server, its artwork loaded and the card saved
 * through vm.
 */
package com.jaldara.cn.ui.order

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import app.service.config.ImageSize
import com.jaldara.cn.common.model.WechatPayOrderModel
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.common.util.CardUtil
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.ui.sharing.ReceiptDragHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import pl.droidsonroids.gif.GifImageView

@SuppressLint("RxSubscribeOnError")
class OrderPurchaseSuccessDialogFragment : BaseDialogFragment(), NavigationProvider, ReceiptDragHelper.OnDismissListener {

  companion object {

    const val TAG = "ORDER_PURCHASE_SUCCESS"

    /**
     * The keys "order" and "fromGuest" must match the ones mOrder and mFromGuest read back.
     */
    fun newInstance(order: WechatPayOrderModel, fromGuest: Boolean = false): OrderPurchaseSuccessDialogFragment{
      return OrderPurchaseSuccessDialogFragment().apply {
        arguments = Bundle().apply {
          putParcelable("order", order)
          putBoolean("fromGuest", fromGuest)
        }
      }
    }

  }

  @Inject
  lateinit var amsApiService : AmsApiService

  @Inject
  lateinit var mPicasso: Picasso

  @Inject
  lateinit var vm: OrderReloadViewModel

  private val mActivity by lazy { activity as BaseActivity }
  private val mArgs by lazy { arguments as Bundle }

  /**
   * Each lookup runs on first access through dialog, so these views must not be read before the
   * dialog is created; they are first used in onResume.
   */
  private val mImageArtwork by lazy { dialog!!.findViewById<GifImageView>(R.id.image_artwork) }
  private val mTextCardNumber by lazy { dialog!!.findViewById<TextView>(R.id.text_card_number_content) }
  private val mTextRefNumber by lazy { dialog!!.findViewById<TextView>(R.id.text_ref_number_content) }
  private val mTextPayment by lazy { dialog!!.findViewById<TextView>(R.id.text_payment_content) }
  private val mTextTime by lazy { dialog!!.findViewById<TextView>(R.id.text_time_content) }
  private val mTextTotal by lazy { dialog!!.findViewById<TextView>(R.id.text_total) }
  private val mLine by lazy { dialog!!.findViewById<View>(R.id.line) }
  private val mProgress by lazy { dialog!!.findViewById<ProgressBar>(R.id.progress) }
  private val mFrap by lazy { dialog!!.findViewById<FloatingResizableActionPillCompact>(R.id.frap) }

  private val mOrder by lazy { mArgs.getParcelable<WechatPayOrderModel>("order") }
  private val mFromGuest by lazy { mArgs.getBoolean("fromGuest") }

  /**
   * Built when the fragment is constructed and given this, so its dismiss callback lands in
   * onDismiss().
   */
  private val mReceiptDragHelper = ReceiptDragHelper(this)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.dialog_purchase_success, container, false)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    val window = dialog!!.window!!
    val decorView = window.decorView
    decorView.setOnTouchListener(mReceiptDragHelper.onTouchListener)
    return dialog
  }

  /**
   * ReceiptDragHelper calls this after a drag; dismiss() then leads to onDismiss(DialogInterface)
   * and so to redirect.
   */
  override fun onDismiss() { dismiss() }

  /**
   * The pill tap, the drag and any other dismissal all pass through here, so redirect runs once
   * per close.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)

    redirect()
  }

  override fun onStart() {
    super.onStart()

    val window = dialog!!.window!!
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    sendGaScreenName("SVC - Purchase confirmation")
  }

  override fun onResume() {
    super.onResume()

    initBinding()

    mTextCardNumber.text = CardUtil.getFormattedCardNumber(mOrder.cardNum)
    mTextRefNumber.text = CardUtil.getLast8Digits(mOrder.id)
    mTextPayment.text = mOrder.paymentProvider

    // A blank completeTime leaves the time field as the layout set it.
    if (!mOrder.completeTime.isBlank())
        mTextTime.text = DateTimeUtil.getDateTimeText(mActivity, DateTimeUtil.parse8601Date(mOrder.completeTime))

    // totalAmount is in hundredths, so 5000 is shown as the yuan prefix followed by 50.0.
    mTextTotal.text = mActivity.getString(R.string.yuan_money) + (mOrder.totalAmount / 100.00)

    animProgress(mOrder.totalAmount / 100.00)
    fetchAndSaveCard()
  }

  private fun initBinding() {
    disposables.add(RxView.clicks(mFrap).map(VoidToUnit).subscribe { dismiss() })
  }

  private fun redirect() {
    SoundUtil.playSound(10)
    var fromDeliveryOrder = false

    val activity = mActivity
    // Only OrderPurchaseActivity carries fromDeliveryOrder; with any other host the flag stays
    // false.
    if (activity is OrderPurchaseActivity) {
      fromDeliveryOrder = activity.vm.fromDeliveryOrder
    }

    // The guest flag is checked before the delivery flag, so a guest goes to sign-up even when the
    // order came from a delivery order.
    if (mFromGuest) {
      goToSignUpRegister(activity)
    } else if (fromDeliveryOrder) {
      (activity as OrderPurchaseActivity).backToDeliveryOrder()
    } else {
      goToGiftCard(activity, GiftCardActivity.GOTO.CARDS, mOrder.cardNum)
      sendGaEvent("SVC", "Purchase gift card", "Purchase gift card confirmation popup - CTA tap")
    }
  }

  private fun animProgress(total: Double) {
    disposables.add(
      Observable.intervalRange(0L, total.toLong(), 0L, 10L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe({
        it -> mProgress.progress = it.toInt()
      }, {//ignore
      }, {
      })
    )
  }

  private fun fetchAndSaveCard() {
    if (mFromGuest) {
      // A failed GIF load is ignored and the artwork view stays empty.
      disposables.add(GifUtil.loadResourceGif(R.drawable.inapp_svc).subscribe({ drawable ->
        mImageArtwork.setImageDrawable(drawable)
      }, {//ignore
      }))
    } else {
      val requestBody = ApiUtil.getAmsGetGiftOrMsrCardRequestBody(mOrder.cardNum)
      // The request runs on the io scheduler and its result is delivered on the main thread,
      // because the handler touches views.
      disposables.add(amsApiService.getGiftCard(requestBody)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ res ->
          if (res.isSuccessful) {
            res
              .body()?.data?.let {

              // Every asset whose code matches LIST2X is loaded into the same view, so when
              // several match, the later load replaces the earlier one.
              for (artworkAsset in it.artworkAssets) {
                if (artworkAsset.code == ImageSize.LIST2X.code) {
                  mPicasso.load(artworkAsset.url)
                    .fit()
                    .placeholder(R.drawable.placeholder_gift_card_new)
                    .into(mImageArtwork)
                }
              }

              // saveCard runs whenever data is present, even if no artwork matched; an
              // unsuccessful response, a null body or an error saves nothing.
              vm.saveCard(it)
            }
          }
        }, {//ignore
        }))
    }
  }

}
