package com.jaldara.cn.mop.menu.activity

import app.di.component.CouponComponentManager
import app.mop.confirm.errors.MopDataManager
import app.theme.ThemeRepository
import app.theme.ThemeSource
import com.jaldara.cn.mop.appbar.AppbarResourcePlayerBanner
import com.jaldara.cn.mop.core.custom.PickupPromotionsBinder
import com.jaldara.cn.mop.coupon.vm.PickupRetentionCouponViewModel

/**
 * The pickup menu screen (route "/pickup"). Its fields are set by PickupActivityMembersInjector
 * through the PickupActivityInjector of its Hilt base; the navigator pauses and restarts the
 * app-bar banner while a product image is zoomed.
 */
class PickupActivity : Hilt_PickupActivity() {

    lateinit var behaviorHelper: ThemeRepository

    lateinit var cartAdapter: ThemeSource

    lateinit var appbarHelper: MopDataManager

    lateinit var dataSource: CouponComponentManager

    lateinit var retentionCouponFactory: PickupRetentionCouponViewModel.Factory

    lateinit var promotionsBinder: PickupPromotionsBinder

    lateinit var resourcePlayerBanner: AppbarResourcePlayerBanner
}
