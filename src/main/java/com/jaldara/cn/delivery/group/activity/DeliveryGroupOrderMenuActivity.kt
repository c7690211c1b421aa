package com.jaldara.cn.delivery.group.activity

import android.content.Context
import android.content.Intent
import app.delivery.api.group.DeliveryGroupApi
import com.jaldara.cn.delivery.widget.PromotionsBinder

/**
 * The group-order menu screen (route "/group"). Its fields are set by
 * DeliveryGroupOrderMenuActivityMembersInjector through the injector of its Hilt base; the
 * delivery deep links open it scrolled to a category.
 */
class DeliveryGroupOrderMenuActivity : Hilt_DeliveryGroupOrderMenuActivity() {

    lateinit var navigator: DeliveryGroupApi

    lateinit var promotionBinder: PromotionsBinder

    companion object {
        /** The category to scroll to; null opens the menu at its top. */
        fun createIntent(context: Context, category: String?): Intent =
            Intent(context, DeliveryGroupOrderMenuActivity::class.java).putExtra("category", category)
    }
}
