/*
 * Shows a full-screen dialog with a transparent window background and three tappable views. The
 * close button only dismisses the dialog. The two text views dismiss it and then call
 * goToGiftCard, one with the CARDS target and one with CATALOG. The views are looked up lazily
 * from the dialog, and their click subscriptions are created in onResume and held in disposables.
 */
package com.jaldara.cn.ui.order

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageButton
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.ui.pay.GiftCardActivity

@SuppressLint("RxSubscribeOnError")
class OrderPurchaseLandingDialogFragment: BaseDialogFragment(), NavigationProvider {

  /**
   * requireDialog throws if no dialog exists yet, so these lazy lookups must first be read once
   * the dialog is built, as initBinding does in onResume.
   */
  private val mButtonClose: AppCompatImageButton by lazy {
    requireDialog().findViewById<AppCompatImageButton>(R.id.button_close)
  }

  private val mTextAdd: TextView by lazy {
    requireDialog().findViewById<TextView>(R.id.text_add)
  }

  private val mTextPurchase: TextView by lazy {
    requireDialog().findViewById<TextView>(R.id.text_purchase)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.dialog_order_purchase_landing, container, false)
  }

  override fun onStart() {
    super.onStart()
    dialog?.let {
      // Runs in onStart, when the dialog window exists, so the layout fills the whole screen
      // instead of the default dialog size.
      it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
  }

  override fun onResume() {
    super.onResume()
    initBinding()
  }

  private fun initBinding() {
    disposables.add(
        RxView.clicks(mButtonClose).map(VoidToUnit).subscribe {
          dismiss()
        }
    )
    disposables.add(
        RxView.clicks(mTextAdd).map(VoidToUnit).subscribe {
          dismiss()
          // The cast throws ClassCastException unless the host activity extends BaseActivity.
          goToGiftCard(getActivity() as BaseActivity, GiftCardActivity.GOTO.CARDS)
        }
    )
    disposables.add(
        RxView.clicks(mTextPurchase).map(VoidToUnit).subscribe {
          dismiss()
          goToGiftCard(getActivity() as BaseActivity, GiftCardActivity.GOTO.CATALOG)
        }
    )
  }

  companion object {
    const val TAG = "TAG_ORDER_PURCHASE_LANDING"

    fun newInstance(): OrderPurchaseLandingDialogFragment {
      return OrderPurchaseLandingDialogFragment()
    }
  }

}
