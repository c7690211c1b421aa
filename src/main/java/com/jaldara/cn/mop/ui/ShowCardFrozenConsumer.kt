package com.jaldara.cn.mop.ui

import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil
import io.reactivex.functions.Consumer

/**
 * Tells the member that the stored-value card chosen for the pickup order is frozen.
 */
class ShowCardFrozenConsumer(private val activity: PickupConfirmOrderActivity) : Consumer<String> {
    override fun accept(it: String) {
        UiUtil.getMdBuilder(activity)
            .title(R.string.delivery_checkout_set_card_frozen_dialog_title)
            .content(R.string.delivery_checkout_set_card_frozen_dialog_content)
            .positiveText(R.string.got_it)
            .show()
    }
}
