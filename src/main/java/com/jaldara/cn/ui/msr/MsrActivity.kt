/*
 * Hosts a tabbed pager and keeps the live card fragment's bottom bar in step with the visible
 * page. onCreate initialises MsrApiManager, opens a Realm and queries dormant cards. Their count
 * picks a non-swipeable layout or the normal one, and the page listener is added only when there
 * are dormant cards. onResume and onPageSelected share one rule: page 0 shows a grey bar for an
 * unregistered card or the normal bar for a registered one, and other pages hide it. onDestroy
 * removes the listeners, closes the Realm and drops the token-expiry registration.
 */
package com.jaldara.cn.ui.msr

import kotlinx.android.synthetic.main.msr_activity.view.*

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.model.MsrCardModel

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults

import kotlinx.android.synthetic.main.msr_activity.*

class MsrActivity: BaseActivity(), ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {
    private lateinit var mAdapter: MsrTabsPagerAdapter
    lateinit var mRealm: Realm
    // Live query of dormant cards. Its size at creation fixes the layout and whether page changes
    // are observed.
    lateinit var mDormantCards: RealmResults<MsrCardModel>
    lateinit var mCardsChangeListener: RealmChangeListener<RealmResults<MsrCardModel>>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MsrApiManager.INSTANCE.init(mApp)
        mRealm = Realm.getDefaultInstance()
        mDormantCards = mRealm.where(MsrCardModel::class.java).equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_DORMANT).findAll()
        // The listener only logs, so a later change in dormant cards does not swap the layout
        // chosen below.
        mCardsChangeListener = RealmChangeListener { d("Dormants cards changed") }
        mDormantCards.addChangeListener(mCardsChangeListener)
        val contentView = if (mDormantCards.size == 0) R.layout.msr_activity_nonswipeable_viewpager
        else R.layout.msr_activity
        setContentView(contentView)
        super.setActionBar(toolbar, appbar_layout, getString(R.string.myCards), true, 0F, true, true)
        mAdapter = MsrTabsPagerAdapter(mApp, supportFragmentManager)
        viewpager.adapter = mAdapter
        tab_layout.setupWithViewPager(viewpager)
        if (mDormantCards.size > 0)
            viewpager.addOnPageChangeListener(this)
        registerTokenExpiredNotificationService()
    }

    override fun onResume() {
        super.onResume()
        v("onResume viewpager.currentItem ${viewpager.currentItem}")
        // Reapplies the page rule so the bar matches the current page when the activity returns.
        if (viewpager.currentItem == 1) {
            mAdapter.liveCardFrag?.hideBottomBar()
        } else {
            mAdapter.liveCardFrag?.mCard?.let { (if (it.cardStatus != MsrCardModel.MSR_CARD_STATUS_REGISTERED) mAdapter.liveCardFrag?.showGreyBottombar() else mAdapter.liveCardFrag?.showBottombar()) }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the condition under which onCreate added this listener.
        if (mDormantCards.size > 0)
            viewpager.removeOnPageChangeListener(this)
        mRealm.close()
        mDormantCards.removeChangeListener(mCardsChangeListener)
        unregisterTokenExpiredNotificationService()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onPageSelected(position: Int) {
        // If position 0 has a card, an unregistered one gets the grey bar and a registered one the
        // normal bar. With no card, nothing changes.
        if (position == 0) {
            mAdapter.liveCardFrag?.mCard?.let { (if (it.cardStatus != MsrCardModel.MSR_CARD_STATUS_REGISTERED) mAdapter.liveCardFrag?.showGreyBottombar() else mAdapter.liveCardFrag?.showBottombar()) }
        } else mAdapter.liveCardFrag?.hideBottomBar()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Closes the activity after the default back handling.
        finish()
    }
}
