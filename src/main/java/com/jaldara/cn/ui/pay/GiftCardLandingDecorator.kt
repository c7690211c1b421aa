/*
 * Drives the gift card landing screen's views: on create it wires the QR code tap and both bottom
 * navigation bars and logs the screen name, and on every resume it resets the bars and spins ten
 * star images. Views are found lazily in the owning activity, and navigation taps go to the
 * activity's executor, most of them with an analytics event. Only the full bottom bar is ever
 * shown; the bar without delivery stays hidden.
 */
package com.jaldara.cn.ui.pay

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.appcompat.widget.AppCompatImageView
import android.view.MenuItem
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.LinearLayout

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.ui.signIn.SignInActivity

@SuppressLint("RxSubscribeOnError")
class GiftCardLandingDecorator(private val mActivity: GiftCardLandingActivity) : BaseDecorator(), BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Lazy, so each findViewById runs at first use, after the activity has set its layout in
     * onCreate, rather than when the decorator is constructed.
     */
    private val mBn by lazy { mActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation) }
    private val mBNwD by lazy { mActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation_without_delivery) }
    private val mQRCode by lazy { mActivity.findViewById<LinearLayout>(R.id.qr_code)}
    /**
     * Ten star images, each given its own spin animation on every resume.
     */
    private val mStar1 by lazy { mActivity.findViewById<AppCompatImageView>(R.id.image_star_1)}
    private val mStar2 by lazy { mActivity.findViewById<AppCompatImageView>(R.id.image_star_2)}
    private val mStar3 by lazy { mActivity.findViewById<AppCompatImageView>(R.id.image_star_3)}
    private val mStar4 by lazy { mActivity.findViewById<AppCompatImageView>(R.id.image_star_4)}
    private val mStar5 by lazy { mActivity.findViewById<AppCompatImageView>(R.id.image_star_5)}
    private val mStar6 by lazy { mActivity.findViewById<AppCompatImageView>(R.id.image_star_6)}
    private val mStar7 by lazy { mActivity.findViewById<AppCompatImageView>(R.id.image_star_7)}
    private val mStar8 by lazy { mActivity.findViewById<AppCompatImageView>(R.id.image_star_8)}
    private val mStar9 by lazy { mActivity.findViewById<AppCompatImageView>(R.id.image_star_9)}
    private val mStar10 by lazy { mActivity.findViewById<AppCompatImageView>(R.id.image_star_10)}
    override fun onCreate() {
        initBinding()
        initNavigation()
        sendGaScreenName("SVC - Signed out")
    }

    /**
     * Builds a fresh rotation about the view's centre, from 0 to between 1080 and just under 1440
     * degrees, which is three to four turns in one second. With a random value of 0.25, the end
     * angle is 1080 + 90 = 1170. A new instance per star gives each star a different final angle,
     * and fillAfter holds that angle once the spin stops.
     */
    private fun getAnim(): Animation {
        val rotateAnimation = RotateAnimation(
                0F,
                1080F + Math.random().toFloat() * 360,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F
        )
        rotateAnimation.fillAfter = true
        rotateAnimation.repeatCount = 0
        rotateAnimation.duration = 1000
        rotateAnimation.repeatMode = -1
        return rotateAnimation
    }

    override fun onResume() {
        super.onResume()



        // Runs on every resume, before the stars restart, so the bar state is reapplied each time
        // the screen comes back to the foreground.
        updateNavigation()


        mStar1.startAnimation(getAnim())
        mStar2.startAnimation(getAnim())
        mStar3.startAnimation(getAnim())
        mStar4.startAnimation(getAnim())
        mStar5.startAnimation(getAnim())
        mStar6.startAnimation(getAnim())
        mStar7.startAnimation(getAnim())
        mStar8.startAnimation(getAnim())
        mStar9.startAnimation(getAnim())
        mStar10.startAnimation(getAnim())
    }

    private fun initBinding() {
        // Each QR code tap plays a sound, opens sign-in with the gift card target and then logs
        // the tap; the subscription is kept in disposables.
        disposables.add(RxView.clicks(mQRCode).map(VoidToUnit).subscribe{
            SoundUtil.playSound(8)
            mActivity.executor.goToSignInActivity(mActivity, SignInActivity.GOTO.GIFTCARD)
            sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on QR code")
        })
    }

    private fun initNavigation() {
        mBn.setOnNavigationItemSelectedListener(this)
        mBNwD.setOnNavigationItemSelectedListener(this)
        // The observer ignores the emitted value and only calls updateNavigation, which always
        // shows the full bar whatever the delivery-city state.
        app.earth
                .isOutOfDeliveryCity
                .observe(mActivity, Observer { updateNavigation() })
    }

    private fun updateNavigation() {
        mBn.isVisible(true)
        // Checks the menu item at position 1 by index, not by id, so reordering the menu changes
        // which tab is marked.
        val menuItem = mBn.menu.getItem(1)
        menuItem.isChecked = true

        mBNwD.isVisible(false)
    }

    /**
     * Returning false for the four handled ids leaves the tapped item unselected, so the checked
     * tab stays as updateNavigation set it. Any other id returns true and does nothing else.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_home -> {
                mActivity.executor.goToHome(mActivity)
                sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on home")
            }
            R.id.action_delivery -> {
                mActivity.executor.goToDelivery(mActivity)
            }
            R.id.action_account -> {
                mActivity.executor.goToAccount(mActivity)
                sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on account")
            }
            R.id.action_inbox -> {
                sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on inbox")
                mActivity.executor.goToNewInbox(mActivity)
            }
            else -> {
                return true
            }
        }
        return false
    }
}
