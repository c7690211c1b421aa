/*
 * Shows an order-progress dialog with a transparent background that closes on a swipe or on its
 * close button. SwipeDismissHelper gets touches from the window's decor view and calls onDismiss.
 * Close-button clicks are subscribed in onStart and cleared in onStop, so clicks are handled only
 * while the fragment is started.
 */
package com.jaldara.cn.delivery.ui.order

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.ui.common.SwipeDismissHelper
import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SuppressLint("RxSubscribeOnError")
class DeliveryOrderProgressDialogFragment: Hilt_DeliveryOrderProgressDialogFragment(),
  SwipeDismissHelper.DismissListener {
  /**
   * Read on first access. It throws if there are no arguments or no "order" parcelable in them.
   */
  private val order: DeliveryOrderData by lazy {
    requireArguments().getParcelable<DeliveryOrderData>("order")!!
  }

  /**
   * Looked up on first use, so it needs the dialog to exist and already hold its content view, as
   * it does by onStart.
   */
  private val closeButtonLazy = lazy { dialog!!.findViewById<Button>(com.jaldara.cn.mod.R.id.button_close) }
  private val closeButton: Button get() = closeButtonLazy.value

  private val touchGuard = SwipeDismissHelper(this)

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).apply {
      window?.decorView?.setOnTouchListener(touchGuard.touchListener)
      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(com.jaldara.cn.mod.R.layout.dialog_delivery_order_progress, container, false)
  }

  override fun onDismiss() {
    // Allowing state loss keeps a swipe after onSaveInstanceState from throwing.
    dismissAllowingStateLoss()
  }

  override fun onStart() {
    super.onStart()
    bindCloseClicks()
  }

  override fun onStop() {
    super.onStop()
    disposables.clear()
  }

  private fun bindCloseClicks() {
    disposables.add(closeButton.clicks().subscribe {
      dismissAllowingStateLoss()
    })
  }
}
