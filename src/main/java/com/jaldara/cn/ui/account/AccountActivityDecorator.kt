/*
 * Runs the views of the account purchase-activity screen: the back button, two custom tab headers,
 * and an animation that opens and then closes a reminder area. onCreate wires the back button and
 * sends the first screen name. initTab and animRemindingText are public and must be called by the
 * activity once its layout is set. The views are looked up lazily, and the collapse timer is kept
 * in disposables. It also acts as the handler for an expired access token and shows a dialog for
 * it.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.tabs.TabLayout
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.appcompat.widget.AppCompatImageView
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.ImageButton
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

@SuppressLint("RxSubscribeOnError")
class AccountActivityDecorator(private val mActivity: AccountActivityActivity) : BaseDecorator(),
        AccessTokenExpiredHandler {

    /**
     * Lazy, so findViewById runs on first use after the layout is in place; the tab layout and
     * animation container work the same way.
     */
    private val mBackButton: ImageButton by lazy {
        mActivity.findViewById<ImageButton>(R.id.back_button)
    }

    /**
     * Index 0 labels the first tab and index 1 labels the second tab in initTab.
     */
    private val mTitles = arrayOf(mActivity.getString(R.string.activity_all),
            mActivity.getString(R.string.activity_online_order))

    private val mTabLayout: TabLayout by lazy {
        mActivity.findViewById<TabLayout>(R.id.tab_layout)
    }

    private val mAnimLayout: ConstraintLayout by lazy {
        mActivity.findViewById<ConstraintLayout>(R.id.animLayout)
    }

    override fun onCreate() {
        initAppbar()
        sendGaScreenName("Account - Purchase activity")
    }

    override fun onAccessTokenExpired() {
        showAccessTokenExpiredDialog(mActivity)
    }

    private fun initAppbar() {
        mBackButton.setOnClickListener {
            mActivity.onBackPressed()
        }
    }

    /**
     * Replaces the headers of tabs 0 and 1 with inflated molecule_tab views, and a tab that does
     * not exist is skipped. Each call adds one more selection listener.
     */
    fun initTab(newCatalog: Boolean = false) {

        mTabLayout.getTabAt(0)?.let {
            val titleView = mActivity.layoutInflater.inflate(R.layout.molecule_tab, null, false)
            with(titleView) {
                findViewById<TextView>(R.id.text).text = mTitles[0]
                // INVISIBLE keeps the image's space when it is hidden, while the second tab's GONE
                // image takes up no space.
                if (newCatalog) {
                     findViewById<AppCompatImageView>(R.id.image).visibility = View.VISIBLE
                } else {
                     findViewById<AppCompatImageView>(R.id.image).visibility = View.INVISIBLE
                }
            }
            it.customView = titleView
        }

        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Only selecting the second tab sends a screen name; selecting the first sends
                // nothing.
                if (p0?.position == 1) {
                    sendGaScreenName("Account - Online purchase activity")
                }
            }
        })
        mTabLayout.getTabAt(1)?.let {
            val titleView = mActivity.layoutInflater.inflate(R.layout.molecule_tab, null, false)
            with(titleView) {
                findViewById<TextView>(R.id.text).text = mTitles[1]
                findViewById<AppCompatImageView>(R.id.image).visibility = View.GONE
            }
            it.customView = titleView
        }
    }

    /**
     * beginDelayedTransition must come before applyTo so that ChangeBounds animates the move to
     * frame_activity_open's constraints over 1200 ms.
     */
    private fun expendRemindingText() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(mActivity, R.layout.frame_activity_open)

        val changeBounds = ChangeBounds()
        // With tension 1.0 the views pull back slightly, then overshoot before they settle.
        changeBounds.interpolator = AnticipateOvershootInterpolator(1.0f)
        changeBounds.duration = 1200

        TransitionManager.beginDelayedTransition(mAnimLayout, changeBounds)
        constraintSet.applyTo(mAnimLayout)
    }

    private fun collapseRemindingText() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(mActivity, R.layout.frame_activity_close)

        val changeBounds = ChangeBounds()
        changeBounds.interpolator = AnticipateOvershootInterpolator(1.0f)
        changeBounds.duration = 1200

        TransitionManager.beginDelayedTransition(mAnimLayout, changeBounds)
        constraintSet.applyTo(mAnimLayout)
    }

    /**
     * Opens the area at once and closes it 4 seconds later on the main thread.
     */
    fun animRemindingText() {

        expendRemindingText()

        disposables.add(
                Observable.timer(4, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribe({
                            collapseRemindingText()
                        })
        )
    }
}
