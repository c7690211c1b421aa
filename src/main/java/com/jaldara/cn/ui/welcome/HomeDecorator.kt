package com.jaldara.cn.ui.welcome

import android.annotation.SuppressLint
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.core.app.ActivityCompat
import com.jaldara.cn.core.base.LifeCyclePushDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.CardMiniPromotionUpdateHandler
import com.jaldara.cn.core.composite.CustomerProfileHandler
import com.jaldara.cn.core.composite.FeedCardsHandler
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.HomeTitleHandler
import com.jaldara.cn.core.composite.MkcHandler
import com.jaldara.cn.core.composite.MkpHandler
import com.jaldara.cn.core.composite.MsrLifecycleEventHandler
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.NewCatalogHandler
import com.jaldara.cn.core.composite.SystemNotificationProvider
import com.jaldara.cn.core.composite.UpdateUnReadMiniPromotionHandler

/**
 * Silences the RxSubscribeOnError lint check for the whole class, not just one call.
 */
@SuppressLint("RxSubscribeOnError")
class HomeDecorator : LifeCyclePushDecorator(),
    GaProvider,
    SystemNotificationProvider,
    HomeTitleHandler,
    FeedCardsHandler,
    CustomerProfileHandler,
    NewCatalogHandler,
    MkcHandler,
    MkpHandler,
    AccessTokenExpiredHandler,
    MsrLifecycleEventHandler,
    CardMiniPromotionUpdateHandler,
    UpdateUnReadMiniPromotionHandler,
    BottomNavigationView.OnNavigationItemSelectedListener,
    NavigationProvider,
    ActivityCompat.OnRequestPermissionsResultCallback {

    companion object {
        /**
         * Takes exactly one %s argument. The font and bold tags only take effect when the
         * formatted text is rendered as HTML.
         */
        const val ORDER_TIP_ZH = "请在<font color=\"#00AF66\"><b>%s</b></font>内完成支付，以免订单被自动取消。"
        /**
         * Keep the same single %s slot and markup as ORDER_TIP_ZH, so both strings can be
         * formatted the same way.
         */
        const val ORDER_TIP_EN = "You have <font color=\"#00AF66\"><b>%s</b></font> to finish your payment or your order will be automatically cancel."

        const val SIGN_IN_SUCCESS = "homedecorator.sign_in_success"

        const val ANIMATION_TO_DELIVERY_TIME_WAITING = 500L
        const val PICASSO_TAG = "HomeDecorator"
    }
}
