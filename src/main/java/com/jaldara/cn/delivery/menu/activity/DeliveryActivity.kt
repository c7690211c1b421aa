package com.jaldara.cn.delivery.menu.activity

import app.delivery.api.group.DeliveryGroupApi
import app.di.component.CouponComponentManager
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.delivery.widget.PromotionsBinder
import com.jaldara.cn.delivery.widget.appbar.AppbarResourcePlayerBanner

/**
 * The delivery menu screen (route "/delivery_home"). Its fields are set by
 * DeliveryActivityMembersInjector through the DeliveryActivityInjector of its Hilt base; the
 * delivery navigator pauses the app-bar banner and the promotions bar while a product image is
 * zoomed, and shows its progress overlay.
 */
class DeliveryActivity : Hilt_DeliveryActivity(), ProgressOverlay {

    lateinit var headerBinding: CouponComponentManager

    lateinit var modDataManager: DeliveryGroupApi

    lateinit var promotionsBinder: PromotionsBinder

    lateinit var appbarBanner: AppbarResourcePlayerBanner
}
