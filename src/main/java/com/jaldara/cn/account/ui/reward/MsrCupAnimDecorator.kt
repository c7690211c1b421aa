/*
 * Runs the cup animation screen from the session's tier and points. On onCreate it binds the back
 * and share controls, fills the star description, colours the pulse by tier, then after a 200 ms
 * timer puts a new MsrCupAnimSurfaceView into frame_anim. The first share tap shows a highlight
 * dialog around the share icon, tracked by AccountLocalCache.shareCupShowed; later taps open the
 * sharing dialog fragment. As ShareCallback it hides the progress overlay on every share outcome
 * and shows a result message. All Rx subscriptions go into the inherited disposables.
 */
package com.jaldara.cn.account.ui.reward

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import app.account.local.AccountLocalCache
import app.account.ui.highlight.HighlightDialog
import app.core.MainApplication
import app.service.config.MemberTierConfig.MemberTier
import app.share.Platform2
import app.share.ShareCallback
import app.progressoverlay.ProgressOverlay
import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.account.common.component.MsrCupAnimSurfaceView
import com.jaldara.cn.account.common.component.StarDespView
import dagger.hilt.android.qualifiers.ActivityContext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.bclogic.pulsator4droid.library.PulsatorLayout
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MsrCupAnimDecorator @Inject constructor(@ActivityContext activityContext: Context)
    : BaseDecorator(), ProgressOverlay, ShareCallback {
    /**
     * The cast means this decorator only works with MsrCupAnimActivity; any other context throws
     * ClassCastException at construction.
     */
    private val activity = activityContext as MsrCupAnimActivity

    /**
     * Each view is found on first use, so none may be read before the activity has set its content
     * view.
     */
    val coordinatorRoot by lazy {
        activity.findViewById<CoordinatorLayout>(R.id.coordinator_root)
    }

    val pulsator by lazy { activity.findViewById<PulsatorLayout>(R.id.pulsator) }

    val backButton by lazy {
        activity.findViewById<AppCompatImageButton>(R.id.button_back)
    }

    val shareIconButton by lazy {
        activity.findViewById<AppCompatImageButton>(R.id.button_share_icon)
    }

    val shareButton by lazy {
        activity.findViewById<View>(R.id.button_share)
    }

    val relativeShare by lazy {
        activity.findViewById<RelativeLayout>(R.id.relative_share)
    }

    fun bindHeader() {
        // The empty error handler stops a click-stream error from reaching RxJava's global error
        // handler.
        disposables.add(backButton.clicks().subscribe({
            activity.onBackPressed()
        }, {}))
        val level = app.session.loyaltyTier
        val points = app.session.loyaltyPoints

        // Zero or negative points hide the share row: 0 gives GONE, 5 gives VISIBLE.
        if (points <= 0) {
            relativeShare.visibility = View.GONE
        } else {
            relativeShare.visibility = View.VISIBLE
        }

        // Enum valueOf on the uppercased tier name throws if no constant matches, and onCreate
        // fails with it.
        val levelModel = MemberTier.valueOf(level.uppercase())
        // The total comes from MainApplication's session, not app.session; both numbers are cut to
        // Int.
        val totalPoint = MainApplication.instance.session.rewardsPoint.toInt()
        activity.findViewById<StarDespView>(R.id.starDesp).bindLevel(levelModel, points.toInt(), totalPoint)
        activity.findViewById<PulsatorLayout>(R.id.pulsator)
                .setColor(ContextCompat.getColor(activity, levelModel.starColor))
        // With no expireDescription extra, getStringExtra returns null and the text is left empty.
        activity.findViewById<TextView>(R.id.expireDate)
                .text = activity.intent.getStringExtra("expireDescription")
    }

    fun bindShareButton() {
        disposables.add(shareButton.clicks().subscribe({
            // The flag is set as soon as the highlight dialog shows, so it appears only once even
            // if closed without OK; later taps go straight to sharing.
            if (!AccountLocalCache.shareCupShowed) {
                showShareStarsDialog()
                AccountLocalCache.shareCupShowed = true
            } else {
                showSharingDialog()
            }
        }, {}))
    }

    fun startPulsator() {
        // The pulse only runs until the first-run dialog has been shown; showShareStarsDialog
        // stops it.
        if (!AccountLocalCache.shareCupShowed) {
            pulsator.start()
        }
    }

    fun showSharingDialog() {
        val tag = "TAG_MSR_CUP_ANIM_SHARING"
        // The tag lookup keeps a second sharing dialog from stacking on a fast double tap.
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag)
        if (dialog is MsrCupAnimSharingDialogFragment) {
            return
        }
        val level = app.session.loyaltyTier
        val points = app.session.loyaltyPoints
        val sharingDialog =
                MsrCupAnimSharingDialogFragment.newInstance(points, level)
        sharingDialog.applyPal(this)
        sharingDialog.show(activity.supportFragmentManager, tag)
    }

    fun showShareStarsDialog() {
        pulsator.stop()
        // The centre is the on-screen top-left plus half the size: an icon at (900, 60), 96 px
        // square, gives (948, 108) and a size argument of 96 × 1.05 = 100.8.
        val shareButtonLocation = IntArray(2)
        shareIconButton.getLocationOnScreen(shareButtonLocation)
        val shareButtonSize = shareIconButton.width.toFloat()
        val shareButtonCenterX = (shareButtonLocation[0] + shareButtonSize / 2)
        val shareButtonCenterY = shareButtonLocation[1] + shareIconButton.height / 2f
        val dialog = HighlightDialog(
                activity,
                PointF(shareButtonCenterX, shareButtonCenterY),
                shareButtonSize * 1.05f,
                R.layout.dialog_share_stars,
                false,
                false
        )
        // OK closes the highlight before opening sharing, so the two dialogs never show together.
        dialog.setOnClickOK(View.OnClickListener {
            dialog.dismiss()
            showSharingDialog()
        })
        dialog.show()
    }

    override fun onCreate() {
        bindHeader()
        bindShareButton()
        startPulsator()
        val points = app.session.loyaltyPoints.toInt()
        val totalPoint = MainApplication.instance.session.rewardsPoint
        val level = app.session.loyaltyTier
        val theme = MsrCupAnimSurfaceView.Theme2.valueOf(level.uppercase())
        // The timer waits on the io scheduler and hops back to the main thread, since views may
        // only be changed there; it sits in disposables with the other subscriptions.
        disposables.add(Observable.timer(200L, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val msrCupAnimSurfaceView = MsrCupAnimSurfaceView(activity)
                    msrCupAnimSurfaceView.setStarsAndTheme(points, totalPoint.toInt(), theme)
                    val parentParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT)
                    msrCupAnimSurfaceView.layoutParams = parentParams
                    // Old children are removed first so frame_anim holds just one surface view.
                    activity.findViewById<FrameLayout>(R.id.frame_anim).removeAllViewsInLayout()
                    activity.findViewById<FrameLayout>(R.id.frame_anim).addView(msrCupAnimSurfaceView)
                }, {
                }))
    }

    override fun onResume() {
        super.onResume()
        // Resuming clears any progress overlay still showing, whether or not a share callback has
        // run.
        dismissProgressOverlay(activity)
    }

    override fun onComplete(plat: Platform2?, action: Int, data: HashMap<String, Any?>?) {
        dismissProgressOverlay(activity)
        // The overlay is always hidden, but a message is shown only when a platform is passed; a
        // null plat shows nothing.
        plat?.let { showCompletedShareMessage(coordinatorRoot, it, action) }
    }

    override fun onError(plat: Platform2?, action: Int, error: Throwable?) {
        dismissProgressOverlay(activity)
        plat?.let { showFailedShareMessage(coordinatorRoot, it, action) }
    }

    override fun onCancel(plat: Platform2?, action: Int) {
        dismissProgressOverlay(activity)
        plat?.let { showCancelledShareMessage(coordinatorRoot, it, action) }
    }

}
