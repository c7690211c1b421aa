/*
 * Runs the gift-card screen for GiftCardActivity. A two-page ViewPager (page 0 catalog, page 1 the
 * user's cards) is linked to a TabLayout, and the decorator also manages two bottom navigation
 * bars, the add-physical-card text, a QR button and the floating pay and reload pills. onCreate
 * binds clicks and listeners, then picks the start page from the intent's URI or, if there is
 * none, from the activity's parentGotoCode; onNewIntent repeats that routing. onResume refreshes
 * the navigation badges, and onDestroy removes the tab listener. mReloadVisibility holds the
 * reload pill's state between leaving page 1 and returning to it.
 */
package com.jaldara.cn.ui.pay

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.widget.AppCompatImageView
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.support.v4.view.RxViewPager
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.LifeCyclePushDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.NewCatalogHandler
import com.jaldara.cn.core.composite.UpdateUnReadMiniPromotionHandler
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UrlRouteUtil
import com.jaldara.cn.data.IAccountRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.bclogic.pulsator4droid.library.PulsatorLayout

/**
 * Implements the bottom navigation listener itself, so initNavigation can register this one object
 * on both bars.
 */
@SuppressLint("RxSubscribeOnError")
class GiftCardDecorator(private val mActivity: GiftCardActivity, private val accountRepository: IAccountRepository) : LifeCyclePushDecorator(mActivity as BaseActivity),
        UpdateUnReadMiniPromotionHandler, NavigationProvider,
        AccessTokenExpiredHandler,
        NewCatalogHandler, BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Both service getters delegate to the activity rather than keeping references of their own.
     */
    override fun getAmsService(): AmsApiService {
        return mActivity.amsApiService
    }

    override fun getMsrApiService(): MsrApiService {
        return mActivity.msrApiService
    }

    /**
     * On each tap the gift-card quota is checked first; only with room left is the analytics event
     * sent and the add screen opened, otherwise the limit dialog appears.
     */
    private fun initAppbar() {
        disposables.add(RxView.clicks(mTextAddPhysical)
                .map { Unit }
                .subscribe {
                    if(app.executor.hasGiftCardQuota()) {
                        sendGaEvent("SVC", "Payment", "My gift cards - Tap on add a new starbucks SVC")
                        goToAddPhysicalGiftCard(mActivity)
                    }
                    else {
                        showSvcLimitationExceedsDialog()
                    }
                })
    }

    /**
     * Runs from onResume, so the badge follows unread-message changes made while the screen was in
     * the background.
     */
    private fun updateBottomNavigationInbox() {
        if (mActivity.vm.hasUnreadMessages()) {
            addBadgeToPayMenuItem(mBn, mActivity, 3)
        } else {
            removeBadgeFromPayMenuItem(mBn, 3)
        }
    }

    /**
     * cancelable(false) blocks back and outside taps, so only the OK button, whose handler
     * dismisses the dialog, closes it.
     */
    private fun showSvcLimitationExceedsDialog() {
        SoundUtil.playSound(8)
        UiUtil.getMdBuilder(mActivity)
                .cancelable(false)
                .title(mActivity.getString(R.string.error))
                .content(mActivity.getString(R.string.trans_error_exceeds_svc_limitation))
                .positiveText(mActivity.getString(R.string.OK))
                .onPositive { dialog, _ -> dialog.dismiss() }
                .iconRes(R.drawable.ic_info_green_24dp)
                .show()
    }

    /**
     * Listeners are attached before the start page is chosen, so the page switch below reaches the
     * page-selection subscription; that subscription still acts only when
     * mActivity.userIsInteracting is set.
     */
    override fun onCreate() {
        super.onCreate()
        this.initAppbar()
        initNavigation()
        initBinding()
        // A URI takes priority over the goto code; an `is Uri` check is false for null data, so a
        // missing URI goes to handleGoto.
        if (mActivity.intent.data is Uri) {
            handleUri(mActivity.intent)
        } else {
            handleGoto(mActivity.intent)
        }

        this.ensureDeliveryOnBoarding()
    }

    override fun onResume() {
        super.onResume()

        updateNavigation()
        updateBottomNavigationInbox()

        // Clearing the flag lets drawRealCardButtons start the pulsator again after the screen
        // resumes.
        mActivity.vm.isPulsatorStarted = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the anonymous listener added in initBinding, which holds a reference to this
        // decorator.
        mTabLayout.clearOnTabSelectedListeners()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // The safe call makes the result a Boolean?, so `== true` treats a null intent as false.
        if ((intent?.getBooleanExtra("is_from_notification", false)) == true) {
            app.notificationManager.cancelAll()
        }

        // Routes on the new intent passed in, not on mActivity.intent.
        if (intent?.data is Uri) {
            handleUri(intent)
        } else {
            handleGoto(intent)
        }

        // Checked after routing, so the bottom-sheet request comes after any page switch made
        // above.
        if ((intent?.getBooleanExtra("try_trigger_reloadd_bottom_sheet", false)) == true) {
            tryTriggerOrderReloadBottomSheet(mActivity)
        }
    }

    /**
     * When UrlRouteUtil.isHttpLink accepts the scheme, the route key is the last path segment;
     * otherwise it is the host, lowercased in both cases. For example, a last segment "SVC-Reload"
     * with query amount=50 selects page 1 and passes 50, while a missing or non-numeric amount
     * passes 0.
     */
    private fun handleUri(intent: Intent?) {
        val scheme = intent?.data?.scheme
        val host = if (UrlRouteUtil.isHttpLink(scheme)) {
            intent?.data?.lastPathSegment?.lowercase()
        } else {
            intent?.data?.host?.lowercase()
        }
        // A null or unknown key falls through to else, which opens the cards page.
        when (host) {
            "svc-catalog" -> {
                mTextAddPhysical.visibility = View.GONE
                // Passing false switches the page without the smooth-scroll animation.
                mViewPager.setCurrentItem(0, false)
            }
            "svc-reload" -> {
                mTextAddPhysical.visibility = View.VISIBLE
                mViewPager.setCurrentItem(1, false)
                mActivity.executor.tryTriggerOrderReloadBottomSheet(mActivity, intent?.data?.getQueryParameter("amount")?.toIntOrNull() ?: 0)
            }
            else -> {
                mTextAddPhysical.visibility = View.VISIBLE
                mViewPager.setCurrentItem(1, false)
                // If the cards fragment or its decorator is null, the safe-call chain does nothing
                // and the intent is not forwarded.
                mActivity.mAdapter.cardsFrag?.decorator?.onNewIntent(intent)
            }
        }
    }

    /**
     * Following the listener contract, false keeps the tapped item from being shown as selected;
     * every handled item returns false and only unknown ids return true. Delivery is the only
     * handled item that sends no analytics event.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_home -> {
                sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on home")
                goToHome(mActivity)
            }
            R.id.action_delivery -> {
                goToDelivery(mActivity)
                return false
            }
            R.id.action_account -> {
                sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on account")
                goToAccount(mActivity)
            }
            R.id.action_inbox -> {
                sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on inbox")
                mActivity.executor.goToNewInbox(mActivity)
            }
            else -> return true
        }
        return false
    }

    override fun onNewCatalog() {
        updateCatalogsTab(true)
    }

    /**
     * True only when tab 0 has a custom view whose image is currently VISIBLE.
     */
    private fun badgeOnTab(): Boolean {
        val image = mTabLayout.getTabAt(0)?.customView?.findViewById<AppCompatImageView>(R.id.image)
        return image != null && image.visibility == View.VISIBLE
    }

    /**
     * Safe calls make this a no-op until initCatalogsTab has given tab 0 a custom view. It hides
     * with GONE, whereas initCatalogsTab uses INVISIBLE, so the image stops taking layout space
     * once this runs.
     */
    private fun updateCatalogsTab(newCatalog: Boolean = false) {
        if (newCatalog) {
            mTabLayout.getTabAt(0)?.customView?.findViewById<AppCompatImageView>(R.id.image)?.visibility = View.VISIBLE
        } else {
            mTabLayout.getTabAt(0)?.customView?.findViewById<AppCompatImageView>(R.id.image)?.visibility = View.GONE
        }
    }

    /**
     * Inflates a new molecule_tab view for each tab, replacing any existing custom view, and sets
     * the titles from mTitles. Tab 1's image is always GONE, and a missing tab is skipped.
     */
    fun initCatalogsTab(newCatalog: Boolean = false) {
        mTabLayout.getTabAt(0)?.let {
            it.customView = mActivity.layoutInflater.inflate(R.layout.molecule_tab, null, false)
            it.customView!!.findViewById<TextView>(R.id.text).text = mTitles[0]
            if (newCatalog) {
                it.customView!!.findViewById<AppCompatImageView>(R.id.image).visibility = View.VISIBLE
            } else {
                it.customView!!.findViewById<AppCompatImageView>(R.id.image).visibility = View.INVISIBLE
            }

        }
        mTabLayout.getTabAt(1)?.let {
            it.customView = mActivity.layoutInflater.inflate(R.layout.molecule_tab, null, false)
            it.customView!!.findViewById<TextView>(R.id.text).text = mTitles[1]
            it.customView!!.findViewById<AppCompatImageView>(R.id.image).visibility = View.GONE
        }
    }

    @SuppressLint("RxSubscribeOnError")
    private fun initBinding() {
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Selecting tab 0 also clears app.isNewCatalogNeedCheckAtTab, so the updateCatalogsTab
            // call in updateNavigation does not show the badge again on the next resume.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 0) {
                    updateCatalogsTab()
                    app.isNewCatalogNeedCheckAtTab = false
                    // Hide the soft keyboard when switching to the catalog tab
                    var view: View? = mActivity.currentFocus
                    if (view != null) {
                        val inputManager = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN);
                    }
                }
            }

        })

        // Opening the QR screen starts an asynchronous partner lookup, so the analytics event is
        // logged before that screen appears.
        disposables.add(RxView.clicks(mQRCode)
                .map { Unit }
                .subscribe {
                    gotoLibraQrActivity()
                    mActivity.sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on QR code")
                })

        disposables.add(RxViewPager.pageSelections(mViewPager)
                .subscribe {
                    // Only user-driven page changes act here; programmatic setCurrentItem calls
                    // made while the user is not interacting leave the pills as they are.
                    if (mActivity.userIsInteracting) {
                        SoundUtil.playSoundWhenResumed(mActivity, 9)
                        when (it) {
                            0 -> {
                                mTextAddPhysical.visibility = View.GONE
                                // The reload pill's visibility is saved before both pills are
                                // hidden, so drawRealCardButtons can later decide on the pulsator.
                                mReloadVisibility = mFrapReload.visibility
                                mFrapPay.visibility = View.GONE
                                mFrapReload.visibility = View.GONE
                                mPulsator.stop()
                            }
                            1 -> {
                                mTextAddPhysical.visibility = View.VISIBLE
                                if (!mActivity.vm.noGoldCards() && !mActivity.vm.findCards().isEmpty()) {
                                    drawRealCardButtons()
                                } else if (mActivity.mAdapter.cardsFrag?.decorator?.mViewPager?.currentItem == 0) {
                                    mFrapPay.visibility = View.GONE
                                    mFrapReload.visibility = View.GONE
                                    mPulsator.stop()
                                } else {
                                    drawRealCardButtons()
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Shows both pills. The pulsator starts only when mReloadVisibility was VISIBLE, the executor
     * reports unchecked sign-in promotion configs, and the view model's isPulsatorStarted is
     * false; a saved non-VISIBLE value stops it.
     */
    private fun drawRealCardButtons() {
        mFrapPay.visibility = View.VISIBLE
        mFrapReload.visibility = View.VISIBLE
        if (mReloadVisibility == View.VISIBLE) {
            if (app.executor.hasUnCheckedSignInPromotionConfigs() && !mActivity.vm.isPulsatorStarted) {
                mPulsator.start()
            }
        } else {
            mPulsator.stop()
        }
    }

    /**
     * Catalog code opens page 0, cards code opens page 1 and forwards the intent, and any other
     * code picks the page based on whether the user has gift cards.
     */
    private fun handleGoto(intent: Intent?) {
        when (mActivity.parentGotoCode) {
            GiftCardActivity.GOTO.CATALOG.code -> {
                mTextAddPhysical.visibility = View.GONE
                mViewPager.setCurrentItem(0, false)
            }
            GiftCardActivity.GOTO.CARDS.code -> {
                mViewPager.setCurrentItem(1, false)
                mTextAddPhysical.visibility = View.VISIBLE
                mActivity.mAdapter.cardsFrag?.decorator?.onNewIntent(intent)
            }
            else -> {
                if (app.executor.hasGiftCards()) {
                    mTextAddPhysical.visibility = View.VISIBLE
                    mViewPager.setCurrentItem(1, false)
                } else {
                    mTextAddPhysical.visibility = View.GONE
                    mViewPager.setCurrentItem(0, false)
                }
            }
        }
    }

    /**
     * Does nothing when the cards fragment or its decorator is absent.
     */
    fun goToReloadedCard(id: String) {
        mActivity.mAdapter.cardsFrag?.decorator?.gotoReloadedCard(id)
    }

    /**
     * Both bars share this listener. The observer is bound to the activity's lifecycle and ignores
     * the observed value, only rerunning updateNavigation.
     */
    private fun initNavigation() {
        mBn.setOnNavigationItemSelectedListener(this)
        mBNwD.setOnNavigationItemSelectedListener(this)

        app.earth.isOutOfDeliveryCity.observe(mActivity, Observer { _ ->
            updateNavigation()
        })
    }

    private fun updateNavigation() {
        // Always shows mBn with item 1 checked and hides mBNwD, whatever the delivery-city value
        // is.
        mBn.isVisible(true)
        mBn.menu.getItem(1).isChecked = true
        mBNwD.isVisible(false)
        app.isNewCatalogNeedCheckAtBN = false
        updateCatalogsTab(app.isNewCatalogNeedCheckAtTab)

        // When the user is signed out, the badge is left as it was, neither added nor removed.
        if(app.isSignedIn()){
            if (app.unReadMiniPromotionCount > 0) {
                addBadgeToPayMenuItem(mBn, mActivity, 4)
            }
            else{
                removeBadgeFromPayMenuItem(mBn, 4)
            }
        }
    }

    override fun onAccessTokenExpired() {
        showAccessTokenExpiredDialog(mActivity)
    }

    fun showNoReloadableGiftCardMessage() {
        showMessageOnSnackbar(mContainer, mActivity.getString(R.string.No_reloabable_gift_card))
    }

    override fun updateUnReadMiniPromotionHandler() {
        this.updateNavigation()
    }

    /**
     * Posting to mRoot runs the dialog after onCreate returns, and only once the view can run
     * queued work, so the views passed in are already in the window.
     */
    private fun ensureDeliveryOnBoarding() {
        if (!AppPrefsUtil.isDeliveryOnBoardShowed(app)) {
            mRoot.post {
                showDeliveryOnBoardDialog(mActivity, mBn, mRoot)
            }
        }
    }

    /**
     * Partner info is fetched on the io scheduler and handled on the main thread. On error the QR
     * screen still opens, just without the partner flag, so a failed lookup never stops
     * navigation. cardId defaults to null, which is what the QR button passes.
     */
    private fun gotoLibraQrActivity(cardId: String? = null) {
        disposables.add(accountRepository.getPartnerInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (cardId != null) {
                        mActivity.executor.goToLibraQr(mActivity, cardId, it.isPartner)
                    } else {
                        mActivity.executor.goToLibraQr(mActivity, isPartner = it.isPartner)
                    }
                }, {
                    if (cardId != null) {
                        mActivity.executor.goToLibraQr(mActivity, cardId = cardId)
                    } else {
                        mActivity.executor.goToLibraQr(mActivity)
                    }
                }))

    }

    /**
     * Each view is found the first time it is read and cached afterwards, so reads must come after
     * the activity's layout is set.
     */
    private val mRoot: ConstraintLayout by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_root) }
    private val mTextAddPhysical: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_add_physical) }
    private val mContainer: CoordinatorLayout by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.snackbar_container) }
    private val mBn: BottomNavigationView by lazy { mActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation) }
    private val mBNwD: BottomNavigationView by lazy { mActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation_without_delivery) }
    private val mQRCode: LinearLayout by lazy { mActivity.findViewById<LinearLayout>(R.id.qr_code) }
    val mViewPager: ViewPager by lazy { mActivity.findViewById<ViewPager>(R.id.viewpager) }
    /**
     * Index 0 is the catalog tab title and index 1 the cards tab title; initCatalogsTab reads them
     * by position.
     */
    private val mTitles: Array<String> by lazy { arrayOf(mActivity.getString(R.string.gc_s9_0), mActivity.getString(R.string.My_Gift_Cards)) }
    private val mTabLayout: TabLayout by lazy { mActivity.findViewById<TabLayout>(R.id.tabs) }
    private val mFrapPay: FloatingResizableActionPillCompact by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(R.id.frap_pay) }
    private val mFrapReload: FloatingResizableActionPillCompact by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(R.id.frap_reload) }
    private val mPulsator: PulsatorLayout by lazy { mActivity.findViewById<PulsatorLayout>(R.id.pulsator) }
    /**
     * Starts at 0, which is View.VISIBLE, so drawRealCardButtons may start the pulsator even
     * before page 0 has ever been selected.
     */
    private var mReloadVisibility: Int = 0
}
