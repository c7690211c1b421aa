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
        builder.setSubTitle(orderReviewOption.tableware?.applyText?.text)
        builder.setSelected(position)
        builder.setActivity(activity)
        // A missing title becomes an empty string, while the subtitle and preference fields may
        // pass null through.
        builder.setTitle(orderReviewOption.title?.text?: "")
        builder.setInfo(bubbleInfo)
        // Null when the option has no tableware list; otherwise each entry becomes a picker item
        // in the same order.
        builder.setTablewares(orderReviewOption.tableware?.list?.map { tableware ->
            TablewarePicker.Tableware(
                tableware.text,
                tableware.price,
                tableware.image
            )
        }?.toMutableList())
        builder.setOption(
            TablewarePicker.PreferenceOption(
                orderReviewOption.tableware?.preference?.title,
                orderReviewOption.tableware?.preference?.subTitle,
                orderReviewOption.tableware?.preference?.image,
                selected
            )
        )
        // fromUser is passed on so the selection handler knows whether to refresh the review
        // afterwards.
        builder.setSelectOptionCallback(TablewareSelectedHandler(activity, orderReviewOption, fromUser))
        builder.setOnDismiss(TablewareDismissAction(activity))
    }
}
