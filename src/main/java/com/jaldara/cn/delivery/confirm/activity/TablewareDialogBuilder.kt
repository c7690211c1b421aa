/*
 * Fills a tableware picker builder from one order review option and the activity, and installs the
 * callbacks that run on selection and dismissal.
 */
package com.jaldara.cn.delivery.confirm.activity

import app.ordertime.picker.TablewarePicker
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption

class TablewareDialogBuilder(
    private val orderReviewOption: OrderReviewOption,
    private val position: Int?,
    private val activity: DeliveryBaseConfirmOrderActivity,
    private val bubbleInfo: TablewarePicker.Info?,
    private val selected: Int,
    private val fromUser: Boolean
) : Function1<TablewarePicker.Builder, Unit> {
    override fun invoke(builder: TablewarePicker.Builder) {
        configure(builder)
    }

    private fun configure(builder: TablewarePicker.Builder) {
        builder.subTitle = orderReviewOption.tableware?.applyText?.text
        // Position is the picker's selected slot, while selected goes into the preference option
        // below.
        builder.selected = position
        builder.context = activity
        // A missing title falls back to the empty string, while subTitle stays null.
        builder.title = orderReviewOption.title?.text?: ""
        builder.info = bubbleInfo
        // Null when the option has no tableware or list; otherwise each entry becomes a picker
        // tableware of text, price and image, in order.
        builder.tablewares = orderReviewOption.tableware?.list?.map { tableware ->
            TablewarePicker.Tableware(
                tableware.text,
                tableware.price,
                tableware.image
            )
        }?.toMutableList()
        builder.option = TablewarePicker.Option(
                orderReviewOption.tableware?.preference?.title,
                orderReviewOption.tableware?.preference?.subTitle,
                orderReviewOption.tableware?.preference?.image,
                selected
        )
        // fromUser is forwarded, and the handler refreshes the order review only when it is false.
        builder.selectOptionCallback = TablewareSelectedHandler(activity, orderReviewOption, fromUser)
        builder.onDismiss = TablewareDismissAction(activity)
    }
}
