/*
 * Shows rewards in a collapsing app bar over a tabbed view pager, with tabs and pages both taken
 * from one adapter. Every launch, and every later intent delivered to this instance, goes through
 * dispatch, which picks the starting tab. An intent with a data Uri is matched by name, and any
 * other intent is matched by an integer extra. The token-expiry receiver is registered only
 * between onStart and onStop. Tab changes are reported as screen names through a subscription kept
 * in onDestroyDisposables.
 */
package com.jaldara.cn.ui.reward

import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import com.google.android.material.appbar.CollapsingToolbarLayout
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding2.support.v4.view.RxViewPager
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.PassCodeWatcher
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.manager.LifeCycleDialogUtils
import com.jaldara.cn.core.receiver.AccessTokenExpiredReceiver
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UrlRouteUtil
import com.jaldara.cn.databinding.ActivityRewardsBinding
import com.jaldara.cn.ui.delivery.BadgeTabLayout
import javax.inject.Inject

class RewardsActivity: BaseActivity(),
        PassCodeWatcher,
        ProgressOverlayProvider,
        AccessTokenExpiredHandler {

    /**
     * Codes are page indexes in the pager, used directly by setCurrentItem: ALL is the first tab
     * and DELIVERS the second.
     */
    enum class GOTO constructor(val code: Int) {
        ALL(0),
        DELIVERS(1)
    }


    /**
     * Built on first registration in onStart, with this activity as the handler whose
     * onAccessTokenExpired shows the dialog.
     */
    private val mAteReceiver: AccessTokenExpiredReceiver
            by lazy { AccessTokenExpiredReceiver(this) }

    override fun onAccessTokenExpired() {
        showAccessTokenExpiredDialog()
    }

    /**
     * This and the next two lazy views must first be read after setContentView, since findViewById
     * finds nothing before a layout is set.
     */
    private val mTabBar: Toolbar
            by lazy {
                findViewById<Toolbar>(R.id.tool_bar)
            }

    private val mTabBarLayout: CollapsingToolbarLayout
            by lazy {
                findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
            }

    private val mTabs: BadgeTabLayout
            by lazy {
                findViewById<BadgeTabLayout>(R.id.tabs)
            }


    /**
     * Lazy, so it is created on first use in initView, with the support fragment manager owning
     * its page fragments.
     */
    val mAdapter: RewardsTabsPagerAdapter
            by lazy {
                RewardsTabsPagerAdapter(this, supportFragmentManager)
            }

    @Inject lateinit var amsApi: AmsApiService
    @Inject lateinit var msrApi: MsrApiService
    @Inject lateinit var picasso: Picasso

    private lateinit var mBinding: ActivityRewardsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_rewards)
        // Runs after setContentView because the lazy views and the binding need the inflated
        // layout, and dispatch runs last so the pager already has its adapter.
        initAppbar()
        initView()
        LifeCycleDialogUtils.cleanDataIfActivityFromBanner(this)
        SoundUtil.playSound(8)
        dispatch(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        // Routes the new intent's target straight to the existing pager instead of rebuilding the
        // screen.
        dispatch(intent)
    }

    private fun dispatch(intent: Intent?) {
        // A data Uri takes precedence over the goto extra, and a null intent reaches handleGoTo,
        // which then does nothing.
        if (intent?.data is Uri) {
            handleUri(intent)
        } else {
            handleGoTo(intent)
        }
    }


    private fun initAppbar() {
        mTabBarLayout.setExpandedTitleTypeface(
                Typeface.createFromAsset(assets, "fonts/AvenirNextLTPro-Demi.ttf"))
        mTabBarLayout.setCollapsedTitleTypeface(
                Typeface.createFromAsset(assets, "fonts/AvenirNextLTPro-Regular.ttf"))
        setSupportActionBar(mTabBar)

        mTabBar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        lockScreenOnStart(this)
        registerReceiver(mAteReceiver, "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER")
    }

    private fun initView() {
        mBinding.viewpager.adapter = mAdapter
        // A limit equal to the page count keeps every page's fragment alive, so with two tabs both
        // stay loaded while switching.
        mBinding.viewpager.offscreenPageLimit = mAdapter.getCount()
        mTabs.setupWithViewPager(mBinding.viewpager)
        mTabs.populateFromPagerAdapter(mAdapter)
        onDestroyDisposables.add(
                RxViewPager.pageSelections(mBinding.viewpager).subscribe {
                    // Only indexes 0 and 1 send a screen name, and any other index sends nothing.
                    when(it) {
                        0 -> {
                            sendGaScreenName("MSR - Rewards collection")
                        }
                        1 -> {
                            sendGaScreenName("MSR - Delivery rewards collection")
                        }
                    }
                }
        )
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so expiry events arrive only while the screen is
        // started.
        unregisterReceiver(mAteReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        SoundUtil.playSound(7)
    }

    private fun handleGoTo(intent: Intent?) {
        intent?.run {
            // A missing extra defaults to 0, which opens the all-rewards tab.
            val code = getIntExtra(RewardsActivity.INTENT_EXTRA_KEY_PARENT_GOTO_CODE, GOTO.ALL.code)
            mBinding.viewpager.setCurrentItem(code, false)
        }
    }

    // http(s) links route by their last path segment, other schemes by their host
    private fun handleUri(intent: Intent?) {
        val host = if (UrlRouteUtil.isHttpLink(intent?.data?.scheme)) {
            intent?.data?.lastPathSegment?.lowercase()
        } else {
            intent?.data?.host?.lowercase()
        }
        // A name of "Rewards-Delivery" in any case lowercases to a match, and a missing or unknown
        // name falls back to the first tab.
        when (host) {
            "rewards-delivery" -> {
                mBinding.viewpager.setCurrentItem(GOTO.DELIVERS.code, false)
            }
            else -> {
                mBinding.viewpager.setCurrentItem(GOTO.ALL.code, false)
            }
        }
    }

    companion object {
        /**
         * Callers put a GOTO code under this key, and handleGoTo reads it back.
         */
        const val INTENT_EXTRA_KEY_PARENT_GOTO_CODE = "parent_goto_code"
    }
}
