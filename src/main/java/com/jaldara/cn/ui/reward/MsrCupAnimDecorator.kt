/*
 * Runs the stars-cup screen. On create it fills the app bar from the stored loyalty tier, points
 * and expiry, wires the back and share buttons, and starts the pulse guide if the first-share hint
 * has not been shown yet. After a 200 ms delay it puts a full-size cup animation view into the
 * frame on the main thread. The first share tap shows a hint dialog; later taps open the sharing
 * dialog fragment, which reports back through this class as its platform listener. Each result
 * callback dismisses the progress overlay and posts a snackbar on the root layout.
 */
package com.jaldara.cn.ui.reward

import android.graphics.PointF
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatImageButton
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.HintDialog
import com.jaldara.cn.core.custom.MsrCupAnimSurfaceView
import com.jaldara.cn.core.custom.StarDespView
import com.jaldara.cn.core.manager.CustomerManager
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.MsrUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.ui.sharing.MsrCupAnimSharingDialogFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

import pl.bclogic.pulsator4droid.library.PulsatorLayout

class MsrCupAnimDecorator(private val mActivity: MsrCupAnimActivity)
    : BaseDecorator(), PlatformActionListener, ProgressOverlayProvider {

    /**
     * Each view is looked up on first use, so the activity's content view must already be set when
     * these are first read.
     */
    private val mRoot by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.root) }
    private val mPulsator by lazy { mActivity.findViewById<PulsatorLayout>(R.id.pulsator) }
    private val mButtonBack by lazy { mActivity.findViewById<AppCompatImageButton>(R.id.button_back) }
    private val mButtonShareIcon by lazy { mActivity.findViewById<AppCompatImageButton>(R.id.button_share_icon) }
    private val mButtonShare by lazy { mActivity.findViewById<View>(R.id.button_share) }
    private val mRelativeShare by lazy { mActivity.findViewById<RelativeLayout>(R.id.relative_share) }

    override fun onCreate() {
        initAppbar()
        initBinding()
        sendGaScreenName("MSR - Stars cup")
        initGuide()

        // Points are truncated to Int. The tier string is upper-cased to match an enum constant
        // name, and valueOf throws IllegalArgumentException if nothing matches.
        val currentPoints = UserPrefsUtil.getCustomerLoyaltyPoints(app).toInt()
        val rewardPoints = CustomerManager.rewardPoints.toInt()
        val tierLevel = MsrCupAnimSurfaceView.LEVEL_TYPE.valueOf(UserPrefsUtil.getCustomerLoyaltyTier(app).uppercase())
        // The timer runs on the io scheduler and the view work is moved to the main thread; the
        // empty error handler drops any failure.
        disposables.add(Observable.timer(200, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val view = MsrCupAnimSurfaceView(mActivity)
                    view.setup(currentPoints, rewardPoints, tierLevel)
                    view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                    // Clearing the frame first keeps a single animation view in it; the InLayout
                    // variant skips the layout request before addView.
                    mActivity.findViewById<FrameLayout>(R.id.frame_anim).removeAllViewsInLayout()
                    mActivity.findViewById<FrameLayout>(R.id.frame_anim).addView(view)
                }, {}))
    }

    override fun onResume() {
        super.onResume()
        // Any progress overlay still showing is cleared whenever the screen returns to the
        // foreground.
        dismissProgressOverlay(mActivity)
    }

    private fun initAppbar() {
        disposables.add(mButtonBack.clicks().subscribe({ mActivity.onBackPressed() }, {}))

        val loyaltyTier = UserPrefsUtil.getCustomerLoyaltyTier(app)
        val loyaltyPoints = UserPrefsUtil.getCustomerLoyaltyPoints(app)

        // The share row is shown only for positive points: 0.0 hides it, 12.5 shows it.
        if (loyaltyPoints <= 0.0F) {
            mRelativeShare.visibility = View.GONE
        } else {
            mRelativeShare.visibility = View.VISIBLE
        }

        val level = MsrEnv.LEVEL.valueOf(loyaltyTier.uppercase())
        val rewardPoints = CustomerManager.rewardPoints.toInt()
        mActivity.findViewById<StarDespView>(R.id.starDesp).setup(level,
                loyaltyPoints.toInt(),
                rewardPoints)
        mActivity.findViewById<PulsatorLayout>(R.id.pulsator)
                .setColor(ContextCompat.getColor(mActivity, level.starColor))
        // The expiry line is written only when a stored expiry exists; otherwise the TextView
        // keeps its layout text.
        UserPrefsUtil.getCustomerExpire(app)?.let {
            val expireDate = MsrUtil.getGoldMembershipExpiresDateText(mActivity, it, app.isChinese)
            val levelDisplayName = mActivity.getString(level.displayName)
            val expireText = String.format(mActivity.resources.getString(R.string.expired_to),
                    levelDisplayName, expireDate)
            mActivity.findViewById<TextView>(R.id.expireDate).text = expireText
        }
    }

    private fun initBinding() {
        disposables.add(mButtonShare.clicks().subscribe({
            // The flag is set right after the hint is shown, so later taps go straight to share()
            // even if the hint was closed without pressing OK.
            if (!AppPrefsUtil.isV5ShareCupShowed(app)) {
                showDialog()
                AppPrefsUtil.setV5ShareCupShowed(app)
            } else {
                sendGaEvent("MSR", "Share content",
                        "Stars cup - Tap share icon")
                share()
            }
        }, {}))
    }

    private fun showDialog() {
        // The pulse guide stops before the hint dialog appears and is not restarted here.
        mPulsator.stop()
        // These are the icon's centre in screen coordinates and a radius of 1.05 times its width.
        // An icon at (100, 40) sized 48 by 48 gives centre (124, 64) and radius 50.4.
        val location = IntArray(2).apply {
            mButtonShareIcon.getLocationOnScreen(this)
        }
        val buttonShareIconX = location[0] + mButtonShareIcon.width / 2.0F
        val buttonShareIconY = location[1] + mButtonShareIcon.height / 2.0F
        val buttonShareIconR = mButtonShareIcon.width * 1.05F
        val dialog = HintDialog(mActivity, PointF(buttonShareIconX, buttonShareIconY), buttonShareIconR,
                R.layout.dialog_share_stars, false, false)

        dialog.setOnClickOK(View.OnClickListener {
            dialog.dismiss()
            share()
        })
        dialog.show()
    }

    /**
     * The pulse runs only while the hint is unseen; the else branch yields Unit so the expression
     * body has one type.
     */
    private fun initGuide() = if (!AppPrefsUtil.isV5ShareCupShowed(app)) mPulsator.start() else Unit

    private fun share() {
        // If a fragment is already showing under this tag, the method returns, so repeated taps
        // cannot stack a second sharing dialog.
        if (mActivity.supportFragmentManager.findFragmentByTag("TAG_MSR_CUP_ANIM_SHARING")
                is MsrCupAnimSharingDialogFragment) return
        val tierLevel = UserPrefsUtil.getCustomerLoyaltyTier(app)
        val currentPoints = UserPrefsUtil.getCustomerLoyaltyPoints(app)
        val fragment = MsrCupAnimSharingDialogFragment.newInstance(currentPoints, tierLevel)
        // Sharing results come back to the onCancel, onComplete and onError overrides below.
        fragment.bindPlatformActionListener(this)
        fragment.show(mActivity.supportFragmentManager, "TAG_MSR_CUP_ANIM_SHARING")
        SoundUtil.playSound(8)
    }

    override fun onStop() {
        super.onStop()
        // Any playing sound is stopped once the screen is no longer visible.
        SoundUtil.stopSound()
    }

    /**
     * Every result path hides the overlay before posting its snackbar on mRoot.
     */
    override fun onCancel(plat: Platform, action: Int) {
        dismissProgressOverlay(mActivity)
        showSharingCancelMessageOnSnackbar(mRoot, plat, action)
    }

    override fun onComplete(plat: Platform, action: Int, info: HashMap<String, Any>?) {
        dismissProgressOverlay(mActivity)
        showSharingCompleteMessageOnSnackbar(mRoot, plat, action)
    }

    override fun onError(plat: Platform, action: Int, err: Throwable?) {
        dismissProgressOverlay(mActivity)
        showSharingErrorMessageOnSnackbar(mRoot, plat, action)
    }
}
