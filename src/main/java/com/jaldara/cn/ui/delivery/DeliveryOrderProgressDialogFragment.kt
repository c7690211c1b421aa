/*
 * Shows a delivery order's progress in a dialog, taking the order from the parcelable argument
 * that newInstance stores. The dialog window is transparent, and its decor view passes touches to
 * ReceiptDragHelper. The helper calls onDismiss, so dragging can close the dialog. Each onStart
 * renders the order and subscribes to the back-to-homepage button. onStop clears that
 * subscription, so the subscriptions do not pile up across restarts.
 */
package com.jaldara.cn.ui.delivery

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.ui.sharing.ReceiptDragHelper

@SuppressLint("RxSubscribeOnError")
class DeliveryOrderProgressDialogFragment : BaseDialogFragment(), ReceiptDragHelper.OnDismissListener {
    /**
     * Read lazily, so a fragment created without newInstance throws on first access.
     */
    private val mOrder: DeliveryOrder by lazy { arguments!!.getParcelable<DeliveryOrder>(ARG_ORDER) }
    private val mReceiptDragHelper = ReceiptDragHelper(this)
    private val mButton: Button by lazy {
        // Found through the dialog, so it is only valid after onCreateDialog and is first used
        // from onStart.
        dialog!!.findViewById<Button>(R.id.button_back_to_homepage)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_delivery_order_progress, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window.decorView.setOnTouchListener(mReceiptDragHelper.onTouchListener)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDismiss() {
        // dismissAllowingStateLoss does not throw when the dialog is closed after its state has
        // been saved.
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        render()
        bind()
    }

    override fun onStop() {
        super.onStop()
        // onStart subscribes again.
        disposables.clear()
    }

    private fun render() {
        when (mOrder.orderStatus) {
            DeliveryOrder.OrderStatus.WAITING_PAYMENT.code -> {
            }
            DeliveryOrder.OrderStatus.PAYMENT_DONE.code -> {
            }
        }
    }

    private fun bind() {
        disposables.add(mButton.clicks().subscribe {
            dismissAllowingStateLoss()
        })
    }

    companion object {
        const val TAG = "DELIVERY_ORDER_PROGRESS"
        private val ARG_ORDER = "order"

        /**
         * Always use this factory, because mOrder expects the order argument it stores.
         */
        fun newInstance(order: DeliveryOrder): DeliveryOrderProgressDialogFragment {
            return DeliveryOrderProgressDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ORDER, order)
                }
            }
        }
    }
}
