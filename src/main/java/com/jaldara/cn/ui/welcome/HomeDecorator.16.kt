package com.jaldara.cn.ui.welcome

import android.annotation.SuppressLint
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.CoordinatorLayout
import android.support.v4.app.ActivityCompat
import android.support.v4.view.ViewPager
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.AppCompatImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager
import com.jaldara.cn.R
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
 * Applies to every member of the class, so the lint check on Rx subscriptions without an error
 * handler is silenced throughout, not just for one call.
 */
@SuppressLint("RxSubscribeOnError")
class HomeDecorator : LifeCyclePushDecorator(),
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
        GaProvider, NavigationProvider {


    /**
     * Empty, but it still gives a Companion receiver that extension functions and properties can
     * be declared on.
     */
    companion object


    private val mRoot: CoordinatorLayout by bindView(R.id.container)
    internal val mSnackBarContainer: CoordinatorLayout by bindView(R.id.view_pager_layout)


    private val mTextTitle: TextView by bindView(R.id.text_title)


    private val mRefresher: SwipeRefreshLayout by bindView(R.id.refresher)


    private val mStarImage: AppCompatImageView by bindView(R.id.image_star)

    private val mTextCode: TextView by bindView(R.id.text_code)

    private val mTextStars: TextView by bindView(R.id.text_stars)
    private val mRemainingTitle: TextView by bindView(R.id.text_remaining_title)

    private val mRemainingby: TextView by bindView(R.id.text_remaining_by)

    private val mViewDetails: TextView by bindView(R.id.viewDetails)

    internal val mSeeDetails: TextView by bindView(R.id.seeDetails)
    private val mVpAvailable: ViewPager by bindView(R.id.vp_featured)


    private val mTextPlayVideo: TextView by bindView(R.id.text_play_video)


    private val mRewardsTextWarn: TextView by bindView(R.id.text_reward_warn)
    private val mRewardsViewPager: RecyclerViewPager by bindView(R.id.rewards_view_pager)
    /**
     * Built by lazy on first access rather than at construction, so the adapter receives this only
     * once the decorator is fully initialised; Kotlin's default lazy is synchronized, so one
     * instance is shared.
     */
    internal val mRewardsAdapter: HomeRewardsAdapter by lazy {
        HomeRewardsAdapter(this)
    }
    private val mRewardsLinearIndicartors: LinearLayout by bindView(R.id.linear_indicator_rewards)


    private val mTextDefaultGiftLow: TextView by bindView(R.id.text_default_gift_lowtext)
    private val mTextWithoutGiftCard: TextView by bindView(R.id.text_ordern_withoutgift)

    internal val mTextNearestStoreName: TextView by bindView(R.id.text_nearest_store_name)

    private val secondPointIndicator: AppCompatImageView by bindView(R.id.small_ic_indicator_nine_percent_left)


}
