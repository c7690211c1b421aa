/*
 * Screen listing achieved mini promotions, shown only to a signed-in user. Once sign-in is
 * confirmed, it sets the layout and hands the injected decorator to the lifecycle observers.
 */
package com.jaldara.cn.ui.minipromotion

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.common.api.MiniPromotionApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.SignInWatcher

import javax.inject.Inject

class AchievedMiniPromotionListActivity : BaseActivity(), SignInWatcher {

    @Inject
    lateinit var miniPromotionApiService: MiniPromotionApiService

    @Inject
    lateinit var msrApiService: MsrApiService

    @Inject
    lateinit var achievedMiniPromotionListDecorator: AchievedMiniPromotionListDecorator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If ensuredSignedIn returns false, onCreate stops here. No layout is set and the
        // decorator is never registered.
        if (!ensuredSignedIn(intent)) return
        setContentView(R.layout.activity_achieved_mini_promotion_list)
        // Registered after setContentView, so the decorator's lifecycle callbacks run with the
        // layout already in place.
        addLifecycleObservers(achievedMiniPromotionListDecorator)
    }


    companion object {
        const val EXTRA_DATA = "_data"
    }
}
