/*
 * These functions fill parts of an order card from an ECommerceOrder or one of its products: the
 * product list, views shown only in certain states, label chips, spec text, status and amount
 * text, prices, refund status and payment messages. Visibility always goes through
 * ViewVisibilityUtils.setVisible. Several functions return without touching the view when the data
 * is null, so the view keeps what it showed before. The payment and success messages check order
 * type first, then payment status, then order status, and a later match overwrites an earlier one.
 */
package app.ecommerce.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderSpec
import com.jaldara.cn.ecommerce.common.model.Label
import com.jaldara.cn.ecommerce.common.model.LabelType
import com.jaldara.cn.ecommerce.common.model.OrderStatus
import com.jaldara.cn.ecommerce.common.model.OrderType
import com.jaldara.cn.ecommerce.common.model.RefundStatus
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel
import app.pay.view.ViewVisibilityUtils
import app.util2.toBooleanOrFalse
import ecommerce.price.format.formatPrice
import ecommerce.price.format.formatPurchasePrice
import ecommerce.price.format.formatTotalPay

fun bindProductList(
        recyclerView: RecyclerView,
        data: ECommerceOrder?,
        viewModel: ECommerceOrderListPagerViewModel
) {
    // A fresh copy, so trimming it below never alters the order's own product list.
    var list = mutableListOf<ECommerceOrderProduct>()

    data?.products?.let { list.addAll(it) }

    // With no products, empties any existing adapter and returns.
    if (list.isEmpty()) {
        (recyclerView.adapter as? OrderProductAdapter2)?.updateItems(list, data?.orderCode ?: "")
        return
    }

    // Keeps the first maxShowAmount products, e.g. 5 products with maxShowAmount 3 shows the first
    // 3. The amount must not exceed the product count, since subList throws when its end index is
    // past the list size.
    if (data != null && data.showMore()) {
        data.maxShowAmount?.let {
            list = list.subList(0, it.toInt())
        }
    }

    // The adapter is reused across rebinds. Any adapter already set must be an
    // OrderProductAdapter2, or the cast throws.
    var adapter = recyclerView.adapter

    if (adapter == null) {
        adapter = OrderProductAdapter2(list, viewModel, data?.orderCode ?: "")
        recyclerView.adapter = adapter
    } else {
        adapter as OrderProductAdapter2
        adapter.updateItems(list, data?.orderCode ?: "")
    }
}

/**
 * This helper and the pending and shipped helpers below show the view only on an exact status-code
 * match and hide it for every other status.
 */
fun bindApproveFailedState(view: View, data: ECommerceOrder) {
    ViewVisibilityUtils.setVisible(view, data.status == OrderStatus.FO_APPROVE_FAILED.code)
}

fun bindShowUpdateFlag(view: View, data: ECommerceOrder) {
    // A null flag counts as false and hides the view.
    ViewVisibilityUtils.setVisible(view, data.showUpdateFlag == true)
}

fun bindPendingState(view: View, data: ECommerceOrder) {
    ViewVisibilityUtils.setVisible(view, data.status == OrderStatus.FO_PENDING.code)
}

fun bindShippedState(view: View, data: ECommerceOrder) {
    ViewVisibilityUtils.setVisible(view, data.status == OrderStatus.FO_SHIPPED.code)
}

fun bindLabels(chipGroup: ChipGroup, data: List<Label>?) {
    // Clears old chips first so a rebind on a recycled card does not add chips on top of existing
    // ones.
    chipGroup.removeAllViews()
    if (data != null) {
        for (label in data) {
            when {
                // Product tags and unknown types get a text chip only when their name is
                // non-empty. Delivery and MOP tags use fixed layouts with no text set.
                label.type == LabelType.PRODUCT_TAG.code -> {
                    if (label.name != null && label.name?.length!! > 0) {
                        // Inflated with no parent, so the layout's own layout params are dropped
                        // and ChipGroup gives the chip default params in addView.
                        val labelChip = LayoutInflater.from(chipGroup.context).inflate(
                                R.layout.item_e_commerce_product_detail_label, null
                        ) as AppCompatTextView
                        labelChip.text = label.name
                        chipGroup.addView(labelChip)
                    }
                }
                label.type == LabelType.DELIVERY_TAG.code -> {
                    chipGroup.addView(
                            LayoutInflater.from(chipGroup.context).inflate(
                                    R.layout.item_e_commerce_product_detail_delivery_label,
                                    null
                            )
                    )
                }
                label.type == LabelType.MOP_TAG.code -> {
                    chipGroup.addView(
                            LayoutInflater.from(chipGroup.context).inflate(
                                    R.layout.item_e_commerce_product_detail_mop_label,
                                    null
                            )
                    )
                }
                else -> {
                    if (label.name != null && label.name?.length!! > 0) {
                        val labelChip = LayoutInflater.from(chipGroup.context).inflate(
                                R.layout.item_e_commerce_product_detail_label, null
                        ) as AppCompatTextView
                        labelChip.text = label.name
                        chipGroup.addView(labelChip)
                    }
                }
            }
        }
    }
    // A null list leaves the group visible but empty. A list whose only label is a product tag
    // with an empty name also shows the group with no chips.
    ViewVisibilityUtils.setVisible(chipGroup, data == null || data.isNotEmpty())
}

/**
 * Joins the spec values with "/", e.g. "Large" and "Hot" give "Large/Hot". An empty list sets
 * empty text and hides the view.
 */
fun bindSpecs(textView: AppCompatTextView, data: List<ECommerceOrderSpec>?) {
    if (data == null) {
        ViewVisibilityUtils.setVisible(textView, false)
    } else {
        var specText = ""
        data.forEachIndexed { index, eCommerceOrderSpec ->
            specText += eCommerceOrderSpec.specValue
            if (index != data.size - 1) {
                specText += "/"
            }
        }
        ViewVisibilityUtils.setVisible(textView, data.isNotEmpty())
        textView.text = specText
    }
}

/**
 * Pending, paid, shipped and wait-approve states use the green colour; cancelled, completed and
 * approve-failed use black_58. An unknown status clears the text but keeps the previous colour.
 */
fun bindStatusText(textView: AppCompatTextView, data: ECommerceOrder?) {
    if (data == null) {
        return
    }
    if (data.status == OrderStatus.FO_PENDING.code) {
        textView.text = textView.context.getText(R.string.e_commerce_order_fo_pending)
        textView.setTextColor(textView.context.resources.getColor(R.color.color_green_006241, null))
    } else if (data.status == OrderStatus.FO_CANCELLED.code) {
        textView.text = textView.context.getText(R.string.e_commerce_order_fo_cancelled)
        textView.setTextColor(textView.context.resources.getColor(R.color.black_58, null))
    } else if (data.status == OrderStatus.FO_PAID.code) {
        textView.text = textView.context.getText(R.string.e_commerce_order_fo_paid)
        textView.setTextColor(textView.context.resources.getColor(R.color.color_green_006241, null))
    } else if (data.status == OrderStatus.FO_SHIPPED.code) {
        textView.text = textView.context.getText(R.string.e_commerce_order_fo_shipped)
        textView.setTextColor(textView.context.resources.getColor(R.color.color_green_006241, null))
    } else if (data.status == OrderStatus.FO_COMPLETED.code) {
        textView.text = textView.context.getText(R.string.e_commerce_order_fo_completed)
        textView.setTextColor(textView.context.resources.getColor(R.color.black_58, null))
    } else if (data.status == OrderStatus.FO_WAIT_APPROVE.code) {
        textView.text = textView.context.getText(R.string.e_commerce_order_fo_wait_approve)
        textView.setTextColor(textView.context.resources.getColor(R.color.color_green_006241, null))
    } else if (data.status == OrderStatus.FO_APPROVE_FAILED.code) {
        textView.text = textView.context.getText(R.string.e_commerce_order_fo_approve_failed)
        textView.setTextColor(textView.context.resources.getColor(R.color.black_58, null))
    } else {
        textView.text = ""
    }
}

fun bindAmountText(textView: AppCompatTextView, data: ECommerceOrder?) {
    if (data == null) {
        return
    }
    // Star orders show totalStarsRedeem unformatted; all others go through formatTotalPay.
    if (data.orderType == OrderType.STAR.value) {
        textView.text = data.totalStarsRedeem
    } else {
        textView.text = data.formatTotalPay()
    }
}

fun bindProductSubtitle(textView: AppCompatTextView, data: ECommerceOrderProduct?) {
    if (data == null) {
        return
    }
    textView.text = data.formatPrice()
}

fun bindProductPrice(textView: AppCompatTextView, data: ECommerceOrderProduct?) {
    if (data == null) {
        return
    }
    // Shown only for a product that is not a star-redeem commodity and has a positive
    // purchasePrice; a null price counts as 0. The text is set even when the view is hidden.
    if (!data.isStarRedeemCommodity.toBooleanOrFalse() && (data.purchasePrice ?: 0) > 0) {
        ViewVisibilityUtils.setVisible(textView, true)
    } else {
        ViewVisibilityUtils.setVisible(textView, false)
    }
    textView.text = data.formatPurchasePrice()
}

fun bindRefundStatus(textView: AppCompatTextView, data: ECommerceOrderProduct?) {
    // A null product or an unknown refund status hides the view.
    val status = data?.refundStatus
    if (status == RefundStatus.REFUNDING.code) {
        ViewVisibilityUtils.setVisible(textView, true)
        textView.text = textView.context.getText(R.string.e_commerce_order_refunding)
        textView.setTextColor(textView.context.resources.getColor(R.color.color_red_E75B52, null))
    } else if (status == RefundStatus.REFUND_SUCCESS.code) {
        ViewVisibilityUtils.setVisible(textView, true)
        textView.text = textView.context.getText(R.string.e_commerce_order_refund_success)
        textView.setTextColor(textView.context.resources.getColor(R.color.color_green_00A862, null))
    } else if (status == RefundStatus.REFUND_FAIL.code) {
        ViewVisibilityUtils.setVisible(textView, true)
        textView.text = textView.context.getText(R.string.e_commerce_order_refund_fail)
        textView.setTextColor(textView.context.resources.getColor(R.color.color_red_E75B52, null))
    } else {
        ViewVisibilityUtils.setVisible(textView, false)
    }
}

fun bindPaymentInfo(view: TextView, data: ECommerceOrder?) {
    when {
        // Star orders take paymentPageInfo directly; the remaining checks apply only to other
        // orders.
        data?.orderType == OrderType.STAR.value -> {
            view.text = data.paymentPageInfo
        }
        else -> {
            // Example: a SALE order with PAYMENT_SUCCEED and status FO_CANCELLED first gets
            // paymentPageInfo, which the cancelled branch then replaces with the cancel text. When
            // no condition matches, the text is left unchanged.
            if (data?.paymentStatus == "PAYMENT_SUCCEED" && data.orderType ==
                    OrderType.SALE.name) {
                view.text = data?.paymentPageInfo ?: ""
            }
            // The order status is applied afterwards and may replace the text above
            when {
                // The elvis operator binds tighter than ==, so a null status is compared as an
                // empty string.
                data?.status ?: "" == OrderStatus.FO_PAID.code -> {
                    view.text = data?.paymentPageInfo ?: ""
                }
                data?.status ?: "" == OrderStatus.FO_CANCELLED.code -> {
                    view.text = view.context.getString(R.string.e_commerce_cancel_other)
                }
            }
        }
    }
}

fun bindSuccessMessage(view: TextView, data: ECommerceOrder?) {
    when {
        // Star orders always get the redeem-success text, whatever their status.
        data?.orderType == OrderType.STAR.value -> {
            view.text =
                    view.context.getString(R.string.e_commerce_order_redeem_success)
        }
        else -> {
            // As in bindPaymentInfo, the order-status checks below run afterwards, and a cancelled
            // status overwrites the pay-success text. When nothing matches, the text is left
            // unchanged.
            if (data?.paymentStatus == "PAYMENT_SUCCEED" && data.orderType ==
                    OrderType.SALE.name) {
                view.text = view.context.getString(R.string.e_commerce_order_pay_success)
            }
            // The order status is applied afterwards and may replace the text above
            when {
                data?.status ?: "" == OrderStatus.FO_PAID.code -> {
                    view.text = view.context.getString(R.string.e_commerce_order_pay_success)
                }
                data?.status ?: "" == OrderStatus.FO_CANCELLED.code -> {
                    view.text = view.context.getString(R.string.e_commerce_cancel_success)
                }
            }
        }
    }
}
