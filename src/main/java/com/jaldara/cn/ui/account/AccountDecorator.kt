package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.Observer
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.appbar.CollapsingToolbarLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import androidx.appcompat.widget.AppCompatImageView
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.util.starCountFormat
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.LifeCyclePushDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.CustomerProfileHandler
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.NewCatalogHandler
import com.jaldara.cn.core.composite.UpdateUnReadMiniPromotionHandler
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.manager.CustomerManager
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.MsrUtil
import com.jaldara.cn.core.util.getSnackBarAndShow
import com.jaldara.cn.core.util.setRoundedStyle
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.ui.account.libra.BindMobileNumberActivity
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.giftcard.revamp.scan.ScanSignInActivity
import com.jaldara.cn.ui.signIn.SignInActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.RoundingMode

import pl.droidsonroids.gif.GifImageView

/**
 * Drives the account screen: toggles the signed-in and signed-out layouts, badges the bottom
 * navigation tabs and routes taps. Every Rx subscription goes into disposables.
 */
@SuppressLint("RxSubscribeOnError")
class AccountDecorator(val mActivity: AccountActivity, val picasso: Picasso, private val accountRepository: IAccountRepository) :
        LifeCyclePushDecorator(mActivity),
        UpdateUnReadMiniPromotionHandler, CustomerProfileHandler,
        NewCatalogHandler, NavigationProvider,
        AccessTokenExpiredHandler, BottomNavigationView.OnNavigationItemSelectedListener {

    private val mRoot: CoordinatorLayout by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.root) }
    private val mSnackBarContainer: CoordinatorLayout by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.snackbar_container) }
    private var mProfileEditSnackBar: Snackbar? = null

    private val mBn: BottomNavigationView by lazy { mActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation) }
    private val mBNwD: BottomNavigationView by lazy { mActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation_without_delivery) }

    private val mMaskActivity: View by lazy { mActivity.findViewById<View>(R.id.mask_activity) }

    private val mConstraintActivity: ConstraintLayout by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_activity) }
    private val mConstraintDebug: ConstraintLayout by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_debug) }
    private val mConstraintSettings: ConstraintLayout by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_settings) }
    private val mConstraintHelpFeedback: ConstraintLayout by lazy { mActivity.findViewById<ConstraintLayout>(R.id.help_feedback) }
    private val mConstraintDemo: ConstraintLayout by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_demo) }
    private val mConstraintMiniPromotion: ConstraintLayout by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_mini_promotion) }
    private val mQRCode: LinearLayout by lazy { mActivity.findViewById<LinearLayout>(R.id.qr_code) }

    private val mMiniPromotionBadge: ImageView by lazy { mActivity.findViewById<ImageView>(R.id.image_star_task_badge) }

    private val scanButton: AppCompatImageView by lazy { mActivity.findViewById<AppCompatImageView>(R.id.scan) }


    /**
     * Assigned only in onResume. It is read only behind ::snackBar.isInitialized, because reading
     * an unassigned lateinit throws.
     */
    lateinit var snackBar: Snackbar

    companion object {
        const val PICASSO_TAG = "AccountDecorator"
    }

    override fun onCreate() {
        super.onCreate()
        initDebug()
        initBinding()
        initNavigation()
        ensureDeliveryOnBoarding()
    }

    override fun onResume() {
        super.onResume()
        updateNavigation()
        updateBottomNavigationInbox()
        initInOrOut()
        updateTabBadge()
        val isBind = UserPrefsUtil.getBindPhoneFlag(MobileApp.instance())
        // The bind-phone prompt is indefinite, so it is shown only while the flag is 0, the user
        // is signed in and no earlier prompt is still on screen. Without the isShown check every
        // resume would stack another snackbar.
        if (isBind == 0 && !(::snackBar.isInitialized && snackBar.isShown) && app.isSignedIn()) {
            snackBar = mSnackBarContainer.getSnackBarAndShow(mActivity.getString(R.string.bind_mobile_number_content), Snackbar.LENGTH_INDEFINITE, mActivity.getString(R.string.bind_mobile_number_action), UiUtil.dpToPx(-1), {
                mActivity.startActivity(Intent(mActivity, BindMobileNumberActivity::class.java))
            })
        }
        // Runs on every resume until a fingerprint code exists.
        if (app.deviceFpCode == null) mActivity.collectFingerPrint()
    }


    private fun updateTabBadge() {
        // Shown only when there is at least one unread mini promotion and the user is signed in.
        mMiniPromotionBadge.visibility = if (app.getUnReadMiniPromotionCount() > 0 && app.isSignedIn()) View.VISIBLE
        else View.GONE
    }


    override fun onPause() {
        super.onPause()
        // Badges are cleared while paused. onResume adds back only those that still apply.
        removeBadgeFromPayMenuItem(mBn)

        // The reference is dropped so a fresh snackbar is built next time.
        mProfileEditSnackBar?.dismiss()
        mProfileEditSnackBar = null
    }

    private fun getStatusText(): String {
        val level = UserPrefsUtil.getCustomerLoyaltyTier(app)
        d("level $level")
        // The stored tier is upper-cased before matching, so its case does not matter. Any tier
        // other than the three listed throws.
        return when (level.uppercase()) {
            MsrEnv.LEVEL.WELCOME.upperCaseName -> mActivity.getString(R.string.msr_welcome)
            MsrEnv.LEVEL.GREEN.upperCaseName -> mActivity.getString(R.string.msr_green)
            MsrEnv.LEVEL.GOLD.upperCaseName -> mActivity.getString(R.string.msr_gold)
            else -> throw IllegalArgumentException()
        }
    }

    private fun initDebug() {
        // The debug and demo sections are always hidden.
        mConstraintDebug.visibility = View.GONE
        mConstraintDemo.visibility = View.GONE
    }

    private fun renderTitleWithFirstName() {
        val collapsingToolbarLayout = mActivity.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)
        collapsingToolbarLayout.title = getStatusText()
    }

    private fun showATotalOfCoupon() {
        var aTotalOfCoupon = mActivity.getString(R.string.How_Many_Gift_Voucher)

        val size = mActivity.vm.rewards.size

        // Caps the shown count: 49 shows "49", while 50 or 120 show "50+". The value is either an
        // Int or a String, so the resource's placeholder has to accept both.
        val maxDisplayNumber = if (size >= 50) "50+" else size

        aTotalOfCoupon = String.format(aTotalOfCoupon, maxDisplayNumber)

        val textView = mActivity.findViewById<TextView>(R.id.aTotalOfCouponText)
        textView.text = aTotalOfCoupon

    }


    /**
     * Loads the account profile and shows its avatar.
     * */
    @SuppressLint("RxLeakedSubscription")
    private fun showAvatar() {
        // The avatar loads off the main thread and is drawn on the main thread. On error only the
        // stack trace is printed and the view keeps whatever it showed before. The Picasso tag
        // lets these requests be paused or cancelled as a group.
        disposables.add(accountRepository.getProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ profile ->
            picasso.load(profile.avatar).tag(PICASSO_TAG).into(mActivity.findViewById<GifImageView>(R.id.avatar))
        }, {
            it.printStackTrace()
        }))
    }

    /**
     * Runs on every resume, so a sign-in or sign-out elsewhere shows up on return. Both branches
     * set the same views to opposite states, so a view added to one branch needs its counterpart
     * in the other.
     */
    private fun initInOrOut() {
        if (app.isSignedIn()) {
            showAvatar()
            val aTotalOfCouponText = mActivity.findViewById<TextView>(R.id.aTotalOfCouponText)
            aTotalOfCouponText.visibility = View.VISIBLE
            showATotalOfCoupon()


            val maskStarTask = mActivity.findViewById<View>(R.id.mask_star_task)
            maskStarTask.visibility = View.GONE

            val maskCoupon = mActivity.findViewById<View>(R.id.mask_coupon)
            maskCoupon.visibility = View.GONE

            sendGaScreenName("Account - Details management")

            renderTitleWithFirstName()

            mActivity.findViewById<View>(R.id.userInfoLayout).visibility = View.VISIBLE
            initUserInfoLayout()

            scanButton.visibility = View.VISIBLE
            scanButton.setOnClickListener {
                mActivity.startActivity(Intent(mActivity, ScanSignInActivity::class.java))
            }

            mMaskActivity.visibility = View.GONE

            // A tier not listed here leaves rewardInfo with its earlier text.
            when (CustomerManager.tierLevel) {
                // Welcome and green show accumulated loyalty points, floored to a whole number;
                // for example 12.7 shows as "12".
                MsrEnv.LEVEL.WELCOME -> {
                    /*
                    * 如果没有到green级别，显示“累计”文案，并且做出 floor 处理
                    * */
                    val rewardPoints = Math.floor(CustomerManager.loyaltyPoints.toDouble()).toInt().toString()
                    val source = mActivity.getString(R.string.account_welcome_points, rewardPoints)
                    mActivity.findViewById<TextView>(R.id.rewardInfo).text = MsrUtil.formatHtml(source)
                }
                MsrEnv.LEVEL.GREEN -> {
                    /*
                    * 如果已经到green级别，显示“累计”文案，并且做出 floor 处理
                    * */
                    val rewardPoints = Math.floor(CustomerManager.loyaltyPoints.toDouble()).toInt().toString()
                    val source = mActivity.getString(R.string.account_green_points, rewardPoints)
                    mActivity.findViewById<TextView>(R.id.rewardInfo).text = MsrUtil.formatHtml(source)
                }
                // Gold shows the remaining reward stars instead, also rounded down.
                MsrEnv.LEVEL.GOLD -> {
                    /*
                    * 如果已经到gold级别，显示“剩余”星星，并且做出 floor 处理
                    * */
                    val rewardPoints = CustomerManager.rewardPoints.starCountFormat(RoundingMode.FLOOR)
                    val source = mActivity.getString(R.string.account_gold_points, rewardPoints)
                    mActivity.findViewById<TextView>(R.id.rewardInfo).text = MsrUtil.formatHtml(source)
                }
            }
        } else {
            scanButton.visibility = View.GONE

            val aTotalOfCouponText = mActivity.findViewById<TextView>(R.id.aTotalOfCouponText)
            aTotalOfCouponText.visibility = View.GONE

            val maskCoupon = mActivity.findViewById<View>(R.id.mask_coupon)
            maskCoupon.visibility = View.VISIBLE

            val maskStarTask = mActivity.findViewById<View>(R.id.mask_star_task)
            maskStarTask.visibility = View.VISIBLE

            mActivity.findViewById<View>(R.id.userInfoLayout).visibility = View.GONE

            sendGaScreenName("Account - Signed out")

            val collapsingToolbarLayout = mActivity.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)
            collapsingToolbarLayout.title = mActivity.getString(R.string.welcome_to_starbucks)

            mMaskActivity.visibility = View.VISIBLE
        }
    }

    private fun initUserInfoLayout() {
        mActivity.findViewById<TextView>(R.id.userName).text = UserPrefsUtil.getCustomerFullName(app)
    }


    private fun initNavigation() {
        mBn.setOnNavigationItemSelectedListener(this)
        mBNwD.setOnNavigationItemSelectedListener(this)
        // Tied to the activity's lifecycle, so the bars are refreshed whenever the delivery-city
        // state changes while the screen is active.
        app.earth.isOutOfDeliveryCity.observe(mActivity, Observer {
            updateNavigation()
        })
    }

    override fun onAccessTokenExpired() {
        showAccessTokenExpiredDialog(mActivity)
    }

    /**
     * The account tab sits at index 4 in mBn but at index 3 in mBNwD, so the badge index depends
     * on which bar is visible.
     */
    private fun updateAccountTab() {
        mBn.visibility.run {
            if (this == View.VISIBLE) {
                if (app.getUnReadMiniPromotionCount() > 0) addBadgeToPayMenuItem(mBn, mActivity, 4)
                else removeBadgeFromPayMenuItem(mBn, 4)
            } else {
                if (app.getUnReadMiniPromotionCount() > 0) addBadgeToPayMenuItem(mBNwD, mActivity, 3)
                else removeBadgeFromPayMenuItem(mBNwD, 3)
            }
        }
    }

    private fun updateGiftCardTab() {
        // The gift card tab (index 1) is badged when a new catalog is unchecked or a sign-in
        // promotion config is unchecked.
        when (app.isNewCatalogNeedCheckAtBN() || app.getExecutor().hasUnCheckedSignInPromotionConfigs()) {
            true -> addBadgeToPayMenuItem(mBn, mActivity, 1)
            false -> removeBadgeFromPayMenuItem(mBn, 1)
        }
    }

    private fun updateNavigation() {
        mBn.isVisible(true)
        // Index 4 is this screen's own tab. Re-checking it on every update keeps it highlighted
        // after returning from another screen.
        mBn.menu.getItem(4).also {
            it.setChecked(true)
        }
        mBNwD.isVisible(false)

        // Badges are refreshed only when signed in; otherwise they are cleared from mBn.
        if (app.isSignedIn()) {
            updateGiftCardTab()
            updateAccountTab()
        } else removeBadgeFromPayMenuItem(mBn)
    }


    @SuppressLint("RxSubscribeOnError")
    private fun initBinding() {
        mActivity.findViewById<ConstraintLayout>(R.id.constraint_coupon).run {
            disposables.add(RxView.clicks(this).map(VoidToUnit).subscribe {
                sendGaEvent(GaEnum.account_tap_on_rewards_section)
                mActivity.executor.goToRewards(mActivity)
            })
        }

        mActivity.findViewById<View>(R.id.userInfoLayout).run {
            disposables.add(RxView.clicks(this).map(VoidToUnit).subscribe {
                sendGaEvent("Account management", "Personal center", "Enter personal center")
                SoundUtil.playSound(0)
                mActivity.executor.gotoProfile(mActivity)
            })
        }

        mActivity.findViewById<GifImageView>(R.id.avatar).run {
            disposables.add(RxView.clicks(this).map(VoidToUnit).subscribe {
                sendGaEvent(GaEnum.account_tap_on_personal_section)
                mActivity.executor.goToProfileEditorForResult(mActivity)
            })
        }

        disposables.add(RxView.clicks(mConstraintActivity).map(VoidToUnit).subscribe {
            sendGaEvent(GaEnum.account_tap_on_activity_section)
            SoundUtil.playSound(0)
            mActivity.executor.goToAccountActivity(mActivity)
        })

        disposables.add(RxView.clicks(mQRCode).map(VoidToUnit).subscribe {
            sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on QR code")
            // Signed-out users are sent to sign-in, with the account screen as the destination,
            // instead of the QR screen.
            if (app.isSignedIn()) gotoLibraQrActivity()
            else {
                SoundUtil.playSound(8)
                mActivity.executor.goToSignInActivity(mActivity, SignInActivity.GOTO.ACCNOUNT)
            }
        })

        disposables.add(RxView.clicks(mConstraintSettings).map(VoidToUnit).subscribe {
            sendGaEvent(GaEnum.account_tap_on_settings_section)
            SoundUtil.playSound(0)
            mActivity.executor.goToAccountSettings(mActivity)
        })

        disposables.add(RxView.clicks(mConstraintHelpFeedback).map(VoidToUnit).subscribe {
            sendGaEvent("Account management", "App information", "Account - Tap on feedback and help section")
            SoundUtil.playSound(0)
            mActivity.executor.goToAccountFeedbackHelp(mActivity)
        })

        disposables.add(RxView.clicks(mConstraintMiniPromotion).map(VoidToUnit).subscribe {
            sendGaEvent(GaEnum.account_tap_on_star_dash_section)
            SoundUtil.playSound(0)
            mActivity.executor.goToMiniPromotionList(mActivity)
        })
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_home -> {
                sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on home")
                with(mActivity.executor) {
                    goToHome(mActivity)
                }
            }
            R.id.action_pay -> {
                // The event label records whether the promotion dot was present when the gift card
                // tab was tapped.
                if (app.isSignedIn() && app.getExecutor().hasUnCheckedSignInPromotionConfigs()) {
                    sendGaEvent("SVC", "Promotion", "Bottom tab - Tap on gift card (promotion dot)")
                } else {
                    sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on gift card")
                }
                with(mActivity.executor) {
                    // Signed-in users go to their cards if they have any, otherwise to the
                    // catalog. Signed-out users go to the landing page.
                    if (app.isSignedIn()) {
                        if (app.getExecutor().hasGiftCards()) {
                            goToGiftCard(mActivity, GiftCardActivity.GOTO.CARDS)
                        } else {
                            goToGiftCard(mActivity, GiftCardActivity.GOTO.CATALOG)
                        }
                    } else {
                        goToGiftCardLanding(mActivity)
                    }
                }
            }
            R.id.action_inbox -> {
                sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on inbox")
                mActivity.executor.goToNewInbox(mActivity)
            }
            R.id.action_delivery -> {
                mActivity.executor.goToDelivery(mActivity)
            }
        }
        // Every item is reported as handled, including ids not listed above.
        return true
    }

    override fun onNewCatalog() {
        with(mActivity) {
            // Badges mBn at the default index of addBadgeToPayMenuItem.
            addBadgeToPayMenuItem(mBn, mActivity)
        }
    }

    override fun onCustomerProfileUpdated() {
        renderTitleWithFirstName()
        initUserInfoLayout()
    }

    private fun ensureProfileEditSnackbar() {
        if (mProfileEditSnackBar != null) {
            mProfileEditSnackBar?.show()
            sendGaEvent("Account management", "Change details", "Account - Add address snackbar")
        } else {
            mProfileEditSnackBar = Snackbar.make(mSnackBarContainer, R.string.aa_s1_0, Snackbar.LENGTH_INDEFINITE).also {
                it.setRoundedStyle()
                it.view.findViewById<TextView>(R.id.snackbar_text).setMaxLines(5)
                it.setAction(R.string.Go) {
                    sendGaEvent("Account management", "Change details", "Add address snackbar - Tap to add address")
                    mActivity.executor.goToProfileEditorForResult(mActivity, ProfileEditorActivity.TO.ADDRESS)
                }
                it.addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        mProfileEditSnackBar = null
                    }
                })
                it.show()
                sendGaEvent("Account management", "Change details", "Account - Add address snackbar")
            }
        }
    }

    /**
     * Called by the activity. Only request code 0 with RESULT_OK shows the save message; every
     * other result is ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            0 -> {
                if (resultCode == Activity.RESULT_OK) {
                    showMessageOnSnackbar(mSnackBarContainer, mActivity.getString(R.string.save_success))
                }
            }
        }
    }

    /**
     * An unread-count change updates both the bottom bar badge and the badge inside the page.
     */
    override fun updateUnReadMiniPromotionHandler() {
        updateNavigation()
        updateTabBadge()
    }

    override fun getAmsService(): AmsApiService = mActivity.amsApiService

    override fun getMsrApiService(): MsrApiService = mActivity.msrApiService


    private fun ensureDeliveryOnBoarding() {
        if (app.isSignedIn()) {
            if (!AppPrefsUtil.isDeliveryOnBoardShowed(app)) {
                // Posted to the root view so the dialog is built after the current layout pass,
                // once mBn can be used as an anchor.
                mRoot.post {
                    showDeliveryOnBoardDialog(mActivity, mBn, mRoot)
                }
            }
        }
    }

    private fun updateBottomNavigationInbox() {
        // Index 3 of mBn is the inbox tab.
        if (mActivity.vm.hasUnreadMessages()) addBadgeToPayMenuItem(mBn, mActivity, 3)
        else removeBadgeFromPayMenuItem(mBn, 3)
    }

    /**
     * Partner status is looked up first. If the lookup fails the QR screen still opens, just
     * without the partner flag. A null cardId is left out of the call.
     */
    private fun gotoLibraQrActivity(cardId: String? = null) {
        disposables.add(accountRepository.getPartnerInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (cardId != null) mActivity.executor.goToLibraQr(mActivity, cardId, it.isPartner)
            else mActivity.executor.goToLibraQr(mActivity, isPartner = it.isPartner)
        }, {
            if (cardId != null) mActivity.executor.goToLibraQr(mActivity, cardId)
            else mActivity.executor.goToLibraQr(mActivity)
        }))

    }
}
