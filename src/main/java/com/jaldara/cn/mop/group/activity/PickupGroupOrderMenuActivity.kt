package com.jaldara.cn.mop.group.activity

import android.content.Context
import android.content.Intent
import app.mop.confirm.errors.MopDataManager
import app.theme.ThemeRepository
import com.jaldara.cn.mop.core.custom.PickupPromotionsBinder

/**
 * The group-order menu screen. Its fields are set by PickupGroupMenuFieldInjector through the
 * PickupGroupMenuInjector of its Hilt base; the deep link opens it on a menu category.
 */
class PickupGroupOrderMenuActivity : Hilt_PickupGroupOrderMenuActivity() {

    lateinit var pickupApi: MopDataManager

    lateinit var coordinator: ThemeRepository

    lateinit var promotionBinder: PickupPromotionsBinder

    companion object {
        const val EXTRA_CATEGORY = "category"

        /** A null category opens the menu on its first category. */
        fun createIntent(context: Context, category: String? = null): Intent =
            Intent(context, PickupGroupOrderMenuActivity::class.java).putExtra(EXTRA_CATEGORY, category)
    }
}
