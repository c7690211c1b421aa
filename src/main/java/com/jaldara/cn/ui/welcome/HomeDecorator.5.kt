package com.jaldara.cn.ui.welcome

import android.annotation.SuppressLint
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.ActivityCompat
import com.squareup.picasso.Picasso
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
 * The class is not abstract and declares no members, so every member these interfaces require must
 * already be implemented by LifeCyclePushDecorator or by default bodies in the interfaces. Adding
 * an interface with an unimplemented member stops compilation. The lint suppression covers the
 * whole class.
 */
@SuppressLint("RxSubscribeOnError")
class HomeDecorator(val mPicasso: Picasso) :
    LifeCyclePushDecorator(),
    HomeTitleHandler,
    FeedCardsHandler,
    CustomerProfileHandler,
    AccessTokenExpiredHandler,
    MsrLifecycleEventHandler,
    CardMiniPromotionUpdateHandler,
    UpdateUnReadMiniPromotionHandler,
    SystemNotificationProvider,
    NewCatalogHandler,
    MkcHandler,
    MkpHandler,
    ActivityCompat.OnRequestPermissionsResultCallback,
    BottomNavigationView.OnNavigationItemSelectedListener,
    GaProvider,
    NavigationProvider
	
	{
}
