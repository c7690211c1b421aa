/*
 * Picks the title out of UiData for the view model's title LiveData.
 */
package com.jaldara.cn.delivery.ui.redeem

object UiDataTitleSelector: (DeliverySingleProductPoolViewModel.UiData) -> String {

    override fun invoke(data: DeliverySingleProductPoolViewModel.UiData): String {
        return data.title
    }

}
