/*
 * Base for drawer-based top-level screens. onCreate prepares an AMap location client, and a
 * subclass calls setDrawerLayout to wire the toolbar, the drawer toggle and each drawer item. A
 * drawer click moves the active indicator through setMenuItemActive, then calls a to* method. That
 * method does nothing when mActiveId already names that item; otherwise it starts the destination
 * through toSomewhere and finishes this screen. mNavView and mDrawerLayout are only set by
 * setDrawerLayout: methods that use mNavView quietly do nothing before then, but
 * enableDrawerSwipeGesture and disableDrawerSwipeGesture throw.
 */
package com.jaldara.cn.core.base

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.jaldara.cn.R
import com.jaldara.cn.core.service.CardsSyncService
import com.jaldara.cn.core.service.InboxService
import com.jaldara.cn.core.service.StoreService
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.achievements.AchievementsMainActivity
import com.jaldara.cn.ui.home.HomeLandingMainActivity
import com.jaldara.cn.ui.home.HomeMainActivity
import com.jaldara.cn.ui.inbox.InboxActivity
import com.jaldara.cn.ui.msr.MsrLandingMainActivity
import com.jaldara.cn.ui.rewards.RewardsMainActivity
import com.jaldara.cn.ui.settings.SettingsMainActivity
import com.jaldara.cn.ui.stores.StoresMainActivity
import com.jaldara.cn.ui.svc.SvcLandingMainActivity
import com.jaldara.cn.ui.svc.SvcMainActivity

/**
 * Base activity for class containing nav menu
 */
open class BaseMainActivity : BaseActivity() {
    /**
     * Both location fields are assigned in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locClient: AMapLocationClient
    lateinit var locOption: AMapLocationClientOption
    /**
     * Counts back presses: at 0 a press only shows a toast and raises it, and at 1 or more a press
     * closes the whole task; nothing here sets it back to 0.
     */
    var mBackClicked = 0

    private lateinit var mDrawerLayout: DrawerLayout
    private var mNavView: NavigationView? = null
    private lateinit var mUserLogoutReceiver: UserLogoutReceiver
    /**
     * Read by every to* method to skip relaunching the current screen. With the default of
     * HOME_MENU_ITEM_ID (0), toHome and toHomeLanding do nothing until setActive stores another
     * id.
     */
    var mActiveId = HOME_MENU_ITEM_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //init AMap options and client
        locOption = AMapLocationClientOption().apply {
            this.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // Interval between location updates, in milliseconds for this AMap option.
            this.interval = 1000
            this.isNeedAddress = true
        }
        locClient = AMapLocationClient(this).apply {
            this.setLocationOption(locOption)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a login or logout made on another screen updates the svc item
        // when the user returns; before setDrawerLayout the safe calls make it a no-op.
        mNavView?.findViewById<View>(R.id.nav_svc)?.visibility =
                if (mApp.isUserLoggedIn()) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        // The location client is released before the activity itself is torn down.
        locClient.onDestroy()
        super.onDestroy()
    }

    /**
     * Must run before onStart for the badges to fill on the first start, and before any drawer
     * lock change. Every parameter after appbar_layout has a default.
     */
    fun setDrawerLayout(drawer_layout: DrawerLayout, nav_view: NavigationView, toolbar: Toolbar,
                        appbar_layout: AppBarLayout, title: String = "", elevation: Float? = null,
                        displayHomeAsUpEnabled: Boolean = false, homeButtonEnabled: Boolean = false) {

        this.mDrawerLayout = drawer_layout
        this.mNavView = nav_view
        // Home and rewards close the drawer first and pick their target from the login state. The
        // other items navigate first and close afterwards.
        nav_view.findViewById<View>(R.id.nav_home)
                ?.setOnClickListener {
                    this.mDrawerLayout.closeDrawer(Gravity.START)
                    setMenuItemActive(BaseMainActivity.HOME_MENU_ITEM_ID)
                    if (mApp.isUserLoggedIn())
                        toHome()
                    else
                        toHomeLanding()
                }

        nav_view.findViewById<View>(R.id.nav_rewards)
                ?.setOnClickListener {
                    this.mDrawerLayout.closeDrawer(Gravity.START)
                    setMenuItemActive(BaseMainActivity.REWARDS_MENU_ITEM_ID)
                    if (mApp.isUserLoggedIn())
                        toRewards()
                    else
                        toMsrLanding()
                }

        // toSvc makes its own login and card check to choose between the main and the landing
        // screen.
        nav_view.findViewById<View>(R.id.nav_svc)
                ?.setOnClickListener {
                    setMenuItemActive(BaseMainActivity.SVC_MENU_ITEM_ID)
                    toSvc()
                    this.mDrawerLayout.closeDrawer(Gravity.START)
                }

        nav_view.findViewById<View>(R.id.nav_inbox)
                ?.setOnClickListener {
                    setMenuItemActive(BaseMainActivity.INBOX_MENU_ITEM_ID)
                    toInbox()
                    this.mDrawerLayout.closeDrawer(Gravity.START)
                }

        nav_view.findViewById<View>(R.id.nav_achievements)
                ?.setOnClickListener {
                    setMenuItemActive(BaseMainActivity.ACHIEVEMENTS_MENU_ITEM_ID)
                    toAchievements()
                    this.mDrawerLayout.closeDrawer(Gravity.START)
                }

        nav_view.findViewById<View>(R.id.nav_stores)
                ?.setOnClickListener {
                    setMenuItemActive(BaseMainActivity.STORES_MENU_ITEM_ID)
                    toStores()
                    this.mDrawerLayout.closeDrawer(Gravity.START)
                }

        nav_view.findViewById<View>(R.id.nav_settings)
                ?.setOnClickListener {
                    setMenuItemActive(BaseMainActivity.SETTINGS_MENU_ITEM_ID)
                    toSettings()
                    this.mDrawerLayout.closeDrawer(Gravity.START)
                }

        this.setSupportActionBar(toolbar)
        // The non-null assertions hold because setSupportActionBar has just installed the toolbar.
        this.supportActionBar!!.title = title
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled)
        this.supportActionBar!!.setHomeButtonEnabled(homeButtonEnabled)

        // A null elevation leaves both views as they are, and below API 21 the value is ignored.
        if (elevation != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.elevation = elevation
            appbar_layout.elevation = elevation
        }

        // As a drawer listener the toggle animates the toolbar icon as the drawer moves, and
        // syncState matches the icon to the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
                this, this.mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        this.mDrawerLayout.addDrawerListener(toggle)
        toggle.syncState()
    }

    override fun onStart() {
        super.onStart()
        // Both counts come from the application object on every start; before setDrawerLayout the
        // setters return at once.
        setRewardsCount(mApp.countRewards())
        setInboxCount(mApp.countInbox())
    }

    override fun onStop() {
        super.onStop()
        locClient.stopLocation() // stop location updates while not visible
    }

    override fun onBackPressed() {
        if (mBackClicked > 0) {
            // finishAffinity closes this activity and every activity below it in the same task.
            ActivityCompat.finishAffinity(this)
        } else {
            UiUtil.toast(this, getString(R.string.exit_on_next_time))
            mBackClicked++
        }
    }

    /**
     * Moves only the visible indicator and leaves mActiveId unchanged, so the drawer handlers can
     * mark an item without changing the to* guards. Any id outside 0 to 6, for example 7, throws
     * UnsupportedOperationException.
     */
    fun setMenuItemActive(id: Int) {
        hideAllIndicators()

        if (id == BaseMainActivity.HOME_MENU_ITEM_ID) {
            mNavView?.findViewById<View>(R.id.nav_home_active_indicator)?.visibility = View.VISIBLE
        } else if (id == BaseMainActivity.REWARDS_MENU_ITEM_ID) {
            mNavView?.findViewById<View>(R.id.nav_rewards_active_indicator)?.visibility = View.VISIBLE
        } else if (id == BaseMainActivity.SVC_MENU_ITEM_ID) {
            mNavView?.findViewById<View>(R.id.nav_svc_active_indicator)?.visibility = View.VISIBLE
        } else if (id == BaseMainActivity.INBOX_MENU_ITEM_ID) {
            mNavView?.findViewById<View>(R.id.nav_inbox_active_indicator)?.visibility = View.VISIBLE
        } else if (id == BaseMainActivity.ACHIEVEMENTS_MENU_ITEM_ID) {
            mNavView?.findViewById<View>(R.id.nav_achievements_active_indicator)?.visibility = View.VISIBLE
        } else if (id == BaseMainActivity.STORES_MENU_ITEM_ID) {
            mNavView?.findViewById<View>(R.id.nav_stores_active_indicator)?.visibility = View.VISIBLE
        } else if (id == BaseMainActivity.SETTINGS_MENU_ITEM_ID) {
            mNavView?.findViewById<View>(R.id.nav_settings_active_indicator)?.visibility = View.VISIBLE
        } else {
            throw UnsupportedOperationException()
        }
    }

    /**
     * Marks the item and records it as the current screen, so the matching to* call becomes a
     * no-op.
     */
    fun setActive(id: Int) {
        setMenuItemActive(id)
        mActiveId = id
    }

    /**
     * Register the handler for logout broad cast
     */
    fun registerUserLogoutReceiver() {
        // Sets the lateinit field, so unregisterUserLogoutReceiver throws if this has never run.
        mUserLogoutReceiver = UserLogoutReceiver(mApp, this)
        val actionFilter = IntentFilter(BaseMainActivity.USER_LOGOUT_ACTION_FILTER)
        actionFilter.addCategory(Intent.CATEGORY_DEFAULT)
        registerReceiver(mUserLogoutReceiver, actionFilter)
    }

    /**
     * Close the handler in this activity
     */
    fun unregisterUserLogoutReceiver() {
        unregisterReceiver(mUserLogoutReceiver)
    }

    /**
     * Register a receiver for inbox service broadcasts
     */
    fun registerInboxService(receiver: BroadcastReceiver) {
        // Each of these helpers listens for a service's action string with the DEFAULT category;
        // the caller must unregister the receiver it passes.
        val inboxFilter = IntentFilter(InboxService.SERVICE_ACTION_FILTER)
        inboxFilter.addCategory(Intent.CATEGORY_DEFAULT)
        registerReceiver(receiver, inboxFilter)
    }

    fun registerStoreService(receiver: BroadcastReceiver) {
        val storeFilter = IntentFilter(StoreService.SERVICE_ACTION_FILTER)
        storeFilter.addCategory(Intent.CATEGORY_DEFAULT)
        registerReceiver(receiver, storeFilter)
    }

    fun registerCardsSyncService(receiver: BroadcastReceiver) {
        val cardsSyncFilter = IntentFilter(CardsSyncService.SERVICE_ACTION_FILTER)
        cardsSyncFilter.addCategory(Intent.CATEGORY_DEFAULT)
        registerReceiver(receiver, cardsSyncFilter)
    }

    fun enableDrawerSwipeGesture() {
        // LOCK_MODE_UNLOCKED lets a swipe open the drawer again; LOCK_MODE_LOCKED_CLOSED below
        // keeps it shut against swipes.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    fun disableDrawerSwipeGesture() {
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun setInboxCount(count: Int) {
        if (mNavView == null) return

        // The cast assumes the layout holds a TextView under this id. A count of 3 shows "3",
        // while 0 or a negative count hides the badge.
        val tv = mNavView?.findViewById<View>(R.id.nav_inbox_counter_text_view) as TextView
        if (count > 0) {
            tv.text = count.toString()
            tv.visibility = View.VISIBLE
        } else {
            tv.visibility = View.GONE
        }
    }

    fun setRewardsCount(count: Int) {
        if (mNavView == null) return

        // Same rule as the inbox badge: only a positive count is shown.
        val tv = mNavView?.findViewById<View>(R.id.nav_rewards_counter_text_view) as TextView
        if (count > 0) {
            tv.text = count.toString()
            tv.visibility = View.VISIBLE
        } else {
            tv.visibility = View.GONE
        }
    }

    private fun toSomewhere(dest: Class<out BaseActivity>, toFinish: Boolean = true) {
        // REORDER_TO_FRONT brings an existing instance of the destination forward instead of
        // stacking a new one.
        val i = Intent(mApp, dest)
        i.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(i)
        // The fade pair must be set right after startActivity to replace the default animation.
        overridePendingTransition(R.anim.main_activity_fade_in, R.anim.main_activity_fade_out)

        // Every caller shown keeps the default, so the current screen always finishes once the
        // transition ends.
        if (toFinish) {
            finishAfterTransition()
        }
    }

    fun toHome() {
        if (mActiveId != HOME_MENU_ITEM_ID) {
            toSomewhere(HomeMainActivity::class.java)
        }
    }

    fun toHomeLanding() {
        if (mActiveId != HOME_MENU_ITEM_ID) {
            toSomewhere(HomeLandingMainActivity::class.java)
        }
    }

    fun toMsrLanding() {
        if (mActiveId != REWARDS_MENU_ITEM_ID) {
            toSomewhere(MsrLandingMainActivity::class.java)
        }
    }

    fun toRewards() {
        if (mActiveId != REWARDS_MENU_ITEM_ID) {
            toSomewhere(RewardsMainActivity::class.java)
        }
    }

    fun toSvc() {
        if (mActiveId != BaseMainActivity.SVC_MENU_ITEM_ID) {
            // Only a logged-in user with a valid card reaches SvcMainActivity; everyone else gets
            // the landing screen.
            if (mApp.isUserLoggedIn() && mApp.hasValidSvc()) {
                toSomewhere(SvcMainActivity::class.java)
            } else {
                toSomewhere(SvcLandingMainActivity::class.java)
            }
        }
    }

    fun toAchievements() {
        if (mActiveId != ACHIEVEMENTS_MENU_ITEM_ID) {
            toSomewhere(AchievementsMainActivity::class.java)
        }
    }

    fun toInbox() {
        if (mActiveId != INBOX_MENU_ITEM_ID) {
            toSomewhere(InboxActivity::class.java)
        }
    }

    fun toStores() {
        if (mActiveId != STORES_MENU_ITEM_ID) {
            toSomewhere(StoresMainActivity::class.java)
        }
    }

    fun toSettings() {
        if (mActiveId != BaseMainActivity.SETTINGS_MENU_ITEM_ID) {
            toSomewhere(SettingsMainActivity::class.java)
        }
    }

    private fun hideAllIndicators() {
        // INVISIBLE hides an indicator but keeps its space, so the row layout stays the same.
        mNavView?.findViewById<View>(R.id.nav_home_active_indicator)?.visibility = View.INVISIBLE
        mNavView?.findViewById<View>(R.id.nav_rewards_active_indicator)?.visibility = View.INVISIBLE
        mNavView?.findViewById<View>(R.id.nav_svc_active_indicator)?.visibility = View.INVISIBLE
        mNavView?.findViewById<View>(R.id.nav_inbox_active_indicator)?.visibility = View.INVISIBLE
        mNavView?.findViewById<View>(R.id.nav_achievements_active_indicator)?.visibility = View.INVISIBLE
        mNavView?.findViewById<View>(R.id.nav_stores_active_indicator)?.visibility = View.INVISIBLE
        mNavView?.findViewById<View>(R.id.nav_settings_active_indicator)?.visibility = View.INVISIBLE
    }

    /**
     * Logout reaction for children
     */
    open fun onUserLogout() {
        // Default reaction to the logout broadcast: close this screen. Subclasses may override to
        // do more.
        finishAfterTransition()
    }

    companion object {
        /**
         * These ids must match the branches in setMenuItemActive and the guards in the to*
         * methods.
         */
        @JvmStatic val HOME_MENU_ITEM_ID = 0
        @JvmStatic var REWARDS_MENU_ITEM_ID = 1
            private set
        @JvmStatic var SVC_MENU_ITEM_ID = 2
            private set
        @JvmStatic var ACHIEVEMENTS_MENU_ITEM_ID = 3
            private set
        @JvmStatic var INBOX_MENU_ITEM_ID = 4
            private set
        @JvmStatic var STORES_MENU_ITEM_ID = 5
            private set
        @JvmStatic var SETTINGS_MENU_ITEM_ID = 6
            private set

        /**
         * Action string used to build the filter in registerUserLogoutReceiver.
         */
        @JvmStatic var USER_LOGOUT_ACTION_FILTER = "USER_LOGOUT_ACTION_FILTER"
            private set
    }
}
