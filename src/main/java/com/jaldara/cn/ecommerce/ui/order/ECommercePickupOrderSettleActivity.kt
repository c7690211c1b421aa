package com.jaldara.cn.ecommerce.ui.order

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.order.adapter.PickupOrderProductAdapter
import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.base.BaseActivity
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrderProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePickupSubmitResponse

class ECommercePickupOrderSettleActivity : BaseActivity() {

    /**
     * Shown for a refund error as a code/message pair. Only code 70041 resubmits; any other code
     * only dismisses.
     */
    class RefundRetryListener(private val pair: Pair<Int, String>, private val activity: ECommercePickupOrderSettleActivity) : (AppAlertDialog) -> Unit {
        override fun invoke(dialog: AppAlertDialog) {
            // The Int code is compared through its string form.
            if (pair.first.toString() == "70041") {
                // submitResponse is cleared before buildSubmitRequest runs, so the new request is
                // built with no earlier response held.
                activity.submitResponse = null
                activity.submitOrder(activity.buildSubmitRequest())
            }
            // Reached on both paths, so the dialog closes even after a resubmit has started.
            dialog.dismiss()
        }
    }

    /**
     * Confirming a plain error closes the whole settle screen, not just the dialog.
     */
    class ErrorDialogDismissListener(private val activity: ECommercePickupOrderSettleActivity) : (AppAlertDialog) -> Unit {
        override fun invoke(dialog: AppAlertDialog) {
            activity.finish()
        }
    }

    class ShowOrderListAction(private val activity: ECommercePickupOrderSettleActivity, private val info: List<ECommercePickupOrderProduct>) : () -> Unit {
        override fun invoke() {
            // rv_goods must already hold a PickupOrderProductAdapter. A null or different adapter
            // makes this cast throw.
            activity.findViewById<RecyclerView>(R.id.rv_goods).adapter.let {
                (it as PickupOrderProductAdapter).setData(info)
            }
            // tv_check is hidden once the full list has been set.
            activity.findViewById<AppCompatTextView>(R.id.tv_check).run {
                visibility = View.GONE
            }
        }
    }

    class OrderDetailOpenAction(
        private val activity: ECommercePickupOrderSettleActivity,
        private val order: ECommercePickupOrder?
    ) : (AppAlertDialog) -> Unit {
        override fun invoke(dialog: AppAlertDialog) {
            activity.gotoPickupOrderDetail(
                activity,
                order?.orderInfo?.orderCode ?: "",
                "TYPE_SETTLE_ORDER"
            )
            // Finishing after the detail screen opens keeps back navigation from returning to
            // settle.
            activity.finish()
        }
    }


    class ErrorDialogBuilder(
        private val error: String,
        private val activity: ECommercePickupOrderSettleActivity
    ) :
        (AppAlertDialog.DialogConfig) -> Unit {
        override fun invoke(config: AppAlertDialog.DialogConfig) {
            config.apply {
                setTitle(error)
                setPositiveRes(R.string.e_commerce_got_it)
                setOnPositiveClick(ErrorDialogDismissListener(activity))
            }
        }
    }

    object EmptyDialogDismissAction : (AppAlertDialog) -> Unit {
        override fun invoke(dialog: AppAlertDialog) {
            dialog.dismiss()
        }
    }

    class RefundDialogBuilder(
        private val pair: Pair<Int, String>,
        private val activity: ECommercePickupOrderSettleActivity
    ) : (AppAlertDialog.DialogConfig) -> Unit {
        override fun invoke(config: AppAlertDialog.DialogConfig) {
            config.apply {
                setTitle(pair.second)
                setPositiveRes(R.string.e_commerce_refund_confirm)
                setOnPositiveClick(RefundRetryListener(pair, activity))
            }
        }
    }

    /**
     * Does nothing when there is no response or no clauseLink. A missing title becomes an empty
     * string.
     */
    class ClauseLinkOpener(
        private val response: ECommercePickupSubmitResponse?,
        private val activity: ECommercePickupOrderSettleActivity
    ) : () -> Unit {
        override fun invoke() {
            response?.clauseLink?.also {
                activity.openContext(activity.binding.root.context, response.clauseTitle.orEmpty(), it)
            }
        }
    }

    class UnknownErrorDialogBuilder(
        private val activity: ECommercePickupOrderSettleActivity,
        private val order: ECommercePickupOrder?
    ) :
        (AppAlertDialog.DialogConfig) -> Unit {
        override fun invoke(config: AppAlertDialog.DialogConfig) {
            config.apply {
                setTitleRes(R.string.e_commerce_unknown_error)
                setPositiveRes(R.string.e_commerce_got_it)
                setOnPositiveClick(
                    OrderDetailOpenAction(
                        activity,
                        order
                    )
                )
            }
        }
    }

    /**
     * Information only: confirming dismisses and never resubmits, unlike RefundDialogBuilder.
     */
    class RefundInfoDialogBuilder(
        private val info: String
    ) :
        (AppAlertDialog.DialogConfig) -> Unit {
        override fun invoke(config: AppAlertDialog.DialogConfig) {
            config.apply {
                setTitle(info)
                setPositiveRes(R.string.e_commerce_refund_confirm)
                setOnPositiveClick(RefundDialogDismissAction)
            }
        }
    }

    object RefundDialogDismissAction : (AppAlertDialog) -> Unit {
        override fun invoke(dialog: AppAlertDialog) {
            dialog.dismiss()
        }
    }
}
