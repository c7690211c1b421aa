package com.jaldara.cn.ui.welcome

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.ActivityCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.jakewharton.rxbinding2.view.clicks
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager
import com.mikepenz.iconics.view.IconicsTextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.env.FeedCardsEnv
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.common.realm.HomePageModel
import com.jaldara.cn.common.realm.RewardModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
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
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.AppUtil
import com.jaldara.cn.core.util.CampaignUtil
import com.jaldara.cn.ui.pay.GiftCardActivity

@SuppressLint("RxSubscribeOnError")
class HomeDecorator(
        internal val mActivity: HomeActivity,
        private val mPicasso: Picasso
): LifeCyclePushDecorator(),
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
        NavigationProvider {

    // Roastery
    private fun initRoasteryCard() {
        // Layouts without the roastery card return null here, and no click handlers are bound.
        val linear = mActivity.findViewById<LinearLayout>(R.id.card_roastery)
        if (linear != null) {
            val image = linear.findViewById<AppCompatImageView>(R.id.image_roastery)
            val button = linear.findViewById<Button>(R.id.button_roastery)
            // Both subscriptions go into disposables so they can be disposed with the rest of this
            // decorator's subscriptions.
            disposables.add(image.clicks().subscribe({
                sendGaEvent("Roastery", "Roastery information", "Roastery radius card - Tap on image")
                mActivity.executor.goToExternalLink(mActivity as BaseActivity, "https://roastery.jaldara.com.cn/app/?from=app")
            }))

            disposables.add(button.clicks().subscribe({
                sendGaEvent("Roastery", "Roastery information", "Roastery radius card - Tap on CTA")
                mActivity.executor.goToExternalLink(mActivity, "https://roastery.jaldara.com.cn/app/?from=app")
            }))
        }

    }

    /**
     * The card is hidden first and shown again only when a matching campaign says so; if the
     * layout has no roastery card, nothing else runs.
     */
    private fun updateRoasteryCard() {
        val linear = mActivity.findViewById<LinearLayout>(R.id.card_roastery)
        if (linear != null) {
            linear.visibility = View.GONE
        } else {
            return
        }
        // check campaign jtag
        val cpg = app.campaigns.firstOrNull {
            it.getJtag() == "roastery_onramp"
        }
        if (cpg != null) {
            // Only the first campaign tagged "roastery_onramp" is checked; others with the same
            // tag are ignored.
            val display = CampaignUtil.shouldDisplayNotification(cpg.origin, cpg.actions.display)
            if (display) {
                //update durable
                AppPrefsUtil.updateShowRoastery(MobileApp.instance())
                linear.visibility = View.VISIBLE
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_account -> {
                sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on account")
                mActivity.executor.goToAccount(mActivity)
            }
            R.id.action_inbox -> {
                sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on inbox")
                mActivity.executor.goToNewInbox(mActivity)
            }
            R.id.action_pay -> {
                // The analytics label records whether the promotion dot was showing; navigation
                // itself does not depend on it.
                if (app.executor.hasUnCheckedSignInPromotionConfigs()) {
                    sendGaEvent("SVC", "Promotion", "Bottom tab - Tap on gift card (promotion dot)")
                } else {
                    sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on gift card")
                }
                // Users without gift cards land on the catalog; others land on their cards.
                if (!app.executor.hasGiftCards()) {
                    mActivity.executor.goToGiftCard(mActivity, GiftCardActivity.GOTO.CATALOG)
                } else {
                    mActivity.executor.goToGiftCard(mActivity, GiftCardActivity.GOTO.CARDS)
                }
            }
            R.id.action_delivery -> {
                mActivity.executor.goToDelivery(mActivity)
            }
        }
        // Always true, including for ids not matched above, so any tapped item is shown as
        // selected.
        return true
    }

    private fun initAppbar() {
        if (AppUtil.getfeatureToggleForV7dot1() && !AppPrefsUtil.isVersionGuideShowed(app)) {
            mTextTitle.text = AppPrefsUtil.getDefaultHomeTitle(app)
        } else {
            mTextTitle.text = app.homeTitle
        }
    }

    private fun updateBottomNavigationInbox() {
        if (mActivity.vm.hasUnreadMessages()) {
            // Add and remove use the same position 3, so they always affect the same menu item.
            mBn.addBadgeToPayMenuItem(mActivity, 3)
        } else {
            mBn.removeBadgeFromPayMenuItem(3)
        }
    }

    private fun initInboxCard() {
        // Runs once now so the card is filled before the first emission arrives.
        updateInboxCard()
        mActivity.vm.findMessages().asLiveData().observe(mActivity, Observer {
            updateInboxCard()
            updateBottomNavigationInbox()
        })
    }

    // Preview
    private fun initPreviewCard() {
        if (AppPrefsUtil.isV5PreviewVideoPlayed(app)) {
            mCardPreview.visibility = View.GONE
        } else if (System.currentTimeMillis() >= app.latestAppInstallTime + FeedCardsEnv.CARD_APP_RATING_SHOW_IN_MILLIS) {
            mCardPreview.visibility = View.GONE
        } else {
            mCardPreview.visibility = View.VISIBLE
            mPulsator.start()
        }
    }

    fun hidePreviewCard() {
        mCardPreview.visibility = View.GONE
        mPulsator.stop()
    }

    private fun resetIndicators(size: Int, indicatorContainer: LinearLayout) {
        // Existing dots are removed first so repeated calls do not pile up indicators. Only dot 0
        // gets the active colour; the rest keep the layout's colour.
        indicatorContainer.removeAllViews()
        for (i in 0 until size) {
            val dotView = mActivity.layoutInflater.inflate(R.layout.atom_dot_mini, null) as IconicsTextView
            if (i == 0) {
                dotView.setTextColor(mColorIndicatorActive)
            }
            indicatorContainer.addView(dotView)
        }
    }

    private fun updateRewardsAndOfferingCard() {
        val vm = mActivity.vm
        // A null reward gives null == false, which is false, so those entries are dropped along
        // with rewards that expire within days.
        val offerings = vm.findActiveOfferings().filter { it.first?.isExpiresInDays() == false }
        // Hidden up front; only the first offering is considered, and it is shown only if it
        // carries a reward and a homepage.
        mCardOffering.visibility = View.GONE
        if (offerings.isNotEmpty()) {
            val (r, ri) = offerings.first()
            if (r is RewardModel && ri.homepage is HomePageModel) {
                mCardOffering.visibility = View.VISIBLE
                val homepage = ri.homepage!!
                val bid = r.benefitId
                mPicasso.load(homepage.artwork_x2_url).fit().into(mOfferingImage)
                mOfferingTitle.text = if (app.isChinese) homepage.titleZh else homepage.titleEn
                // expiryDate must be non-null here, or this throws.
                mOfferingTextExpiresDate.text = mRewardsAdapter.getExpiresDateText(app, r.expiryDate!!)
                val actionCTA = mOfferingButtonCta
                actionCTA.text = if (app.isChinese) homepage.ctatitleZh else homepage.ctatitleEn
                disposables.add(
                        actionCTA.clicks()
                                .subscribe {
                                    sendGaEvent("MSR", "Rewards", "Offering card - Tap on CTA ${homepage.titleEn}")
                                    mActivity.executor.goToRewardDetail(mActivity, bid)
                                }
                )
            }
        }

        val expiringRewards = vm.findRewardsThatExpiresIn3Days()
        if (expiringRewards.isEmpty()) {
            mCardRewards.visibility = View.GONE
        } else {
            mCardRewards.visibility = cardRewardsFeedVisibility()
            // The dot count equals the number of expiring rewards, which the page listener below
            // relies on to map positions to dots.
            resetIndicators(expiringRewards.size, mRewardsLinearIndicartors)
            when {
                // Singular text for exactly one reward; otherwise the count is formatted into the
                // plural text.
                expiringRewards.size == 1 -> mRewardsTextWarn.text = mActivity.getString(R.string.one_reward_is_about_to_expired)
                else -> mRewardsTextWarn.text = String.format(mActivity.getString(R.string.T_rewards_is_about_to_expired), expiringRewards.size)
            }
            mRewardsAdapter.notifyDataSetChanged()
        }
    }

    private fun initRewardsAndOfferingCard() {
        mRewardsViewPager.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mRewardsViewPager.setHasFixedSize(true)
        mRewardsViewPager.adapter = mRewardsAdapter
        // Colours the dot at the new page active and all others inactive; null children are
        // skipped.
        mRewardsViewPager.addOnPageChangedListener { _, newPosition ->
            for (i in 0 until mRewardsLinearIndicartors.childCount) {
                val v = mRewardsLinearIndicartors.getChildAt(i)
                if (v != null) {
                    if (i == newPosition) {
                        (v as IconicsTextView).setTextColor(mColorIndicatorActive)
                    } else {
                        (v as IconicsTextView).setTextColor(mColorIndicatorInActive)
                    }
                }
            }
        }

        updateRewardsAndOfferingCard()

        // Icon changes refresh the adapter and recompute both cards.
        mActivity.vm.rewardIcons.asLiveData().observe(mActivity, Observer {
            mRewardsAdapter.notifyDataSetChanged()
            updateRewardsAndOfferingCard()
        })
    }

}
