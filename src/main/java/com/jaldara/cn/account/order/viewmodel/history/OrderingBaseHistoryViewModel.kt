/*
 * Builds the display model for one ordering history row from an OrderingHistoryOrderData record,
 * including its action buttons. buildOrderModel formats the price, product list, quantity text and
 * labels, then calls buildActionButtons. That method adds a reorder button when the status allows
 * it and appends the optional button from buildInvoiceButton. Button clicks call the three mutable
 * callback properties, which start as no-op objects until an owner assigns real actions.
 */
package com.jaldara.cn.account.order.viewmodel.history

import app.mop.common.format.formatYuanInteger
import app.order.type.formatDateTime
import app.order.type.mergeDuplicateProducts
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import com.jaldara.cn.account.R
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.account.order.entry.history.OrderingHistoryOrderModel
import com.jaldara.cn.account.order.entry.pending.ActionButton
import com.jaldara.cn.common.model.InvoiceState
import com.jaldara.cn.common.model.OrderingHistoryOrderData

abstract class OrderingBaseHistoryViewModel : CommonHistoryOrderViewModel<OrderingHistoryOrderData>() {

    /**
     * The reorder button reads this property when clicked, not when built, so assigning a new
     * action later still changes what already-built buttons do.
     */
    internal var reorderAction: (OrderingHistoryOrderData) -> Unit = NoOpOrderDataAction

    internal var invoiceOrderAction: (invoiceOrderInfo: InvoiceOrderInfo, orderingHistoryOrderData: OrderingHistoryOrderData) -> Unit =
        NoOpInvoiceOrderAction

    internal var invoiceApplyAction: (invoiceApplyNo: String, orderingHistoryOrderData: OrderingHistoryOrderData) -> Unit =
        NoOpInvoiceApplyAction

    internal fun buildOrderModel(
        orderingHistoryOrderData: OrderingHistoryOrderData,
        isForOthers: Boolean,
        title: String,
        subTitle: String
    ): OrderingHistoryOrderModel {
        // A missing price or totalPrice gives an empty total string rather than a formatted zero.
        val total = orderingHistoryOrderData.price?.totalPrice?.let { formatYuanInteger(it) } ?: ""
        val productItems = (orderingHistoryOrderData.products ?: emptyList()).mergeDuplicateProducts()
        // Counts are summed after merging: two product entries with counts 2 and 1 give 3, which
        // is formatted into the account_total_quantity string.
        val totalProductsCount = productItems.sumOf { p -> p.count }
        val isGroupOrder = orderingHistoryOrderData.properties?.isGroupOrder.toBooleanOrFalse()
        val actionButtons = buildActionButtons(orderingHistoryOrderData)
        val shipTypeText = if (isForOthers) "帮TA带" else "拼单"
        return OrderingHistoryOrderModel(
            title,
            subTitle,
            isForOthers,
            orderingHistoryOrderData.status?.orderStatusLabel ?: "",
            (orderingHistoryOrderData.status?.createTime ?: "").formatDateTime(),
            total,
            orderingHistoryOrderData.flowId ?: "",
            String.format(getLocalizedString(R.string.account_total_quantity), totalProductsCount),
            isGroupOrder,
            shipTypeText,
            productItems,
            actionButtons,
            orderingHistoryOrderData.groupOrder,
            orderingHistoryOrderData.goodCoffee,
        )
    }

    internal fun buildActionButtons(
        orderingHistoryOrderData: OrderingHistoryOrderData,
    ): List<ActionButton> {
        val buttons = mutableListOf<ActionButton>()
        // A null canReorder counts as false, so no reorder button is added.
        if (orderingHistoryOrderData.status?.canReorder.toBooleanOrFalse()) {
            buttons.add(
                ActionButton(
                    getLocalizedString(R.string.account_history_item_reorder),
                    true
                ) { reorderAction(orderingHistoryOrderData) }
            )
        }
        // buttons.isEmpty() is true only when no reorder button was added, so the invoice button
        // receives true as its second argument exactly when it is first in the list, as the
        // reorder button does.
        buildInvoiceButton(orderingHistoryOrderData, buttons.isEmpty())?.run {
            buttons.add(this)
        }
        return buttons.toList()
    }

    internal fun buildInvoiceButton(
        orderingHistoryOrderData: OrderingHistoryOrderData?,
        isFirst: Boolean
    ): ActionButton? {
        // After this return the record is known to be non-null, which lets the click lambdas read
        // invoiceOrderId directly; the local named it is the invoice, not a lambda parameter.
        val it = orderingHistoryOrderData?.invoice ?: return null
        val entrance = it.invoiceEntrance

        // The button appears only when showLink equals 1; any other value, including null, hides
        // it.
        if (
            entrance == null
            || entrance.showLink != 1
        ) {
            return null
        }

        val invoiceState = it.invoiceState
        val text = entrance.text ?: ""

        return when {
            // invoiceState must hold the exact InvoiceState enum name string to match a branch.
            invoiceState == InvoiceState.WAIT.name -> {
                ActionButton(
                    text,
                    isFirst
                ) {
                    // A WAIT invoice passes the order's invoiceOrderId and an invoiceChannel that
                    // falls back to an empty string, leaving the last two fields null.
                    invoiceOrderAction(
                        InvoiceOrderInfo(
                            orderingHistoryOrderData.invoiceOrderId,
                            it.invoiceChannel ?: "",
                            null,
                            null
                        ),
                        orderingHistoryOrderData,
                    )
                }
            }

            invoiceState == InvoiceState.PENDING.name
                    || invoiceState == InvoiceState.DONE.name
                    || invoiceState == InvoiceState.FAIL_CAN_CANCEL.name
                    || invoiceState == InvoiceState.FAIL.name -> {
                ActionButton(
                    text,
                    isFirst
                ) {
                    // Without an invoiceApplyNo the click does nothing.
                    it.invoiceApplyNo?.run {
                        invoiceApplyAction(
                            this,
                            orderingHistoryOrderData
                        )
                    }
                }
            }

            else -> {
                // Any other state, including null, still shows the entrance text, but clicking it
                // has no effect.
                ActionButton(
                    text,
                    isFirst,
                ) {}
            }
        }
    }

    /**
     * Default for invoiceOrderAction until an owner assigns a real handler.
     */
    private object NoOpInvoiceOrderAction : (
        InvoiceOrderInfo,
        OrderingHistoryOrderData
    ) -> Unit {
        override fun invoke(
            invoiceOrderInfo: InvoiceOrderInfo,
            orderingHistoryOrderData: OrderingHistoryOrderData
        ) {
            // No-op
        }
    }

    private object NoOpOrderDataAction : (OrderingHistoryOrderData) -> Unit {
        override fun invoke(orderingHistoryOrderData: OrderingHistoryOrderData) {
            // No-op
        }
    }

    private object NoOpInvoiceApplyAction : (
        String,
        OrderingHistoryOrderData
    ) -> Unit {
        override fun invoke(
            invoiceApplyNo: String,
            orderingHistoryOrderData: OrderingHistoryOrderData
        ) {
            // No-op
        }
    }

}
