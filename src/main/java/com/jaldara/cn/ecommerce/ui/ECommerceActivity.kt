/*
 * Hosts the e-commerce section as a bottom-navigation shell around one NavController, routing
 * taps, launch extras and deep links to the home, goods, bag and order destinations. Tab taps go
 * through per-tab handlers that log analytics and, for bag and order, require a session token
 * first, otherwise remembering the tab in pendingTab and starting sign-in with request code 100. A
 * destination listener keeps the checked menu item in sync with whatever the NavController shows.
 * A result for request 100 is replayed through onNewIntent, which consumes pendingTab. A result
 * for request 200 goes to pickup customization fragments and, on the order page, into
 * CartManager's address.
 */
package com.jaldara.cn.ecommerce.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import app.core.MainApplication
import app.account.navigation2.DeepLinkManager
import app.account.navigation2.DeepLinkMatcher
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.api.ECommerceTab
import app.ecommerce.util2.ECommerceTracker
import app.ecommerce.util2.RateLimiter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.CustomerAddressData
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagFragment
import com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationFragment
import com.jaldara.cn.ecommerce.ui.goods.ECommerceGoodsFragment
import com.jaldara.cn.ecommerce.ui.home.ECommerceHomeFragment
import com.jaldara.cn.services.address.model.CustomerAddress
import java.lang.ref.WeakReference
import java.util.Locale

@NBSInstrumented
class ECommerceActivity : Hilt_ECommerceActivity() {

    /**
     * Assigned in onCreate before any navigation call, so every method that navigates relies on
     * onCreate having run first.
     */
    lateinit var navController: NavController

    // Tab to open once the user comes back from signing in
    var pendingTab = ECommerceTab.LANDING

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(ECommerceActivity::class.java.name)
        super.onCreate(savedInstanceState)
        initDependencies()
        setContentView(R.layout.activity_e_commerce)

        // Setting the tint list to null lets the menu icons keep their own drawable colors instead
        // of the default tint.
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        navController = findNavController(R.id.nav_host_fragment)
        navView.itemIconTintList = null
        setupBottomNavigation(navView, navController)

        // A positive parent_goto_code extra takes precedence; the intent's data URI is examined
        // only when the extra is absent or not positive.
        val parentGotoCode = intent?.getIntExtra("parent_goto_code", -1) ?: -1
        if (parentGotoCode > 0) {
            navigateToParentTab(parentGotoCode)
        } else {
            handleIntentDeepLink(intent)
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The listener returns false, so BottomNavigationView never checks an item itself; the checked
     * state is set only by the destination listener bound below. Taps on an already-checked item
     * skip navigation but are still tracked.
     */
    fun setupBottomNavigation(navView: BottomNavigationView, navController: NavController) {
        navView.setOnNavigationItemSelectedListener { menuItem ->
            if (!menuItem.isChecked) {
                when (menuItem.itemId) {
                    R.id.navigation_home -> onHomeSelected(menuItem, navController)
                    R.id.navigation_goods -> onProductSelected(menuItem, navController)
                    R.id.navigation_bag -> onBagSelected(menuItem, navController)
                    R.id.navigation_order -> onOrderSelected(menuItem, navController)
                }
            }
            SensorsDataAutoTrackHelper.trackMenuItem(menuItem)
            false
        }
        bindNavigationDestinations(navController, WeakReference(navView))
    }

    fun onHomeSelected(menuItem: MenuItem, navController: NavController) {
        ECommerceTracker.trackHomepageTab("EC_Homepage_tab", elementName = "EC_Home")
        menuItem.onNavDestinationSelected(navController)
    }

    fun onProductSelected(menuItem: MenuItem, navController: NavController) {
        ECommerceTracker.trackHomepageTab("EC_Homepage_tab", elementName = "EC_Product")
        menuItem.onNavDestinationSelected(navController)
    }

    /**
     * Without a session token, the bag tab stays unselected and pendingTab records BAG, so the bag
     * can be opened once sign-in returns through onActivityResult.
     */
    fun onBagSelected(menuItem: MenuItem, navController: NavController) {
        ECommerceTracker.trackHomepageTab("EC_Homepage_tab", elementName = "EC_Cart")
        if (!MainApplication.getInstance().hasSessionToken()) {
            pendingTab = ECommerceTab.BAG
            goToSignInActivity(this, 100)
        } else {
            menuItem.onNavDestinationSelected(navController)
        }
    }

    fun onOrderSelected(menuItem: MenuItem, navController: NavController) {
        ECommerceTracker.trackHomepageTab("EC_Homepage_tab", elementName = "EC_Order")
        if (!MainApplication.getInstance().hasSessionToken()) {
            pendingTab = ECommerceTab.ORDER
            goToSignInActivity(this, 100)
        } else {
            menuItem.onNavDestinationSelected(navController)
        }
    }

    /**
     * Only a weak reference to the view is held, so the listener does not keep the
     * BottomNavigationView alive; once the view is collected, the next destination change removes
     * the listener.
     */
    fun bindNavigationDestinations(navController: NavController, navigationRef: WeakReference<BottomNavigationView>) {
        val listener = object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                val navigationView = navigationRef.get()
                if (navigationView == null) {
                    navController.removeOnDestinationChangedListener(this)
                    return
                }
                val menu = navigationView.menu
                val size = menu.size()
                // Every item whose id is the destination or one of its ancestor graphs is checked,
                // so a screen nested inside a tab's graph still highlights that tab.
                for (h in 0 until size) {
                    val item = menu.getItem(h)
                    if (matchesDestination(destination, item.itemId)) {
                        item.isChecked = true
                    }
                }
            }
        }
        navController.addOnDestinationChangedListener(listener)
    }

    // Walks up the destination's parents until one has the given id
    fun matchesDestination(destination: NavDestination, @IdRes destID: Int): Boolean {
        var currentDestination: NavDestination? = destination
        while (currentDestination!!.id != destID && currentDestination.parent != null) {
            currentDestination = currentDestination.parent
        }
        return currentDestination!!.id == destID
    }

    /**
     * Codes matching none of the four tabs are ignored. Bag and order are gated on a session
     * token, like the menu handlers.
     */
    fun navigateToParentTab(parentGotoCode: Int?) {
        if (parentGotoCode == ECommerceTab.LANDING.code) {
            navController.navigate(R.id.navigation_home)
        } else if (parentGotoCode == ECommerceTab.CHANNEL.code) {
            navController.navigate(R.id.navigation_goods)
        } else if (parentGotoCode == ECommerceTab.BAG.code) {
            if (!MainApplication.getInstance().hasSessionToken()) {
                goToSignInActivity(this, 100)
            } else {
                navController.navigate(R.id.navigation_bag)
            }
        } else if (parentGotoCode == ECommerceTab.ORDER.code) {
            if (!MainApplication.getInstance().hasSessionToken()) {
                goToSignInActivity(this, 100)
            } else {
                navController.navigate(R.id.navigation_order)
            }
        }
    }

    /**
     * For https links, the route name is the last path segment; for other schemes it is the host.
     * Both are lowercased with Locale.ROOT, so a host of E-Commerce-Order-Detail selects the
     * order-detail branch. Unknown or null routes do nothing.
     */
    fun handleIntentDeepLink(intent: Intent?) {
        val host: String? = if (DeepLinkMatcher.isHttpsUrl(intent?.data?.scheme)) {
            intent?.data?.lastPathSegment?.lowercase(Locale.ROOT)
        } else {
            intent?.data?.host?.lowercase(Locale.ROOT)
        }
        when (host) {
            "e-commerce" -> {
                navController.navigate(R.id.navigation_home)
            }
            "e-commerce-plp" -> {
                if (!MainApplication.getInstance().hasSessionToken()) {
                    goToSignInActivity(this, 100)
                } else {
                    // A missing URI or a missing orderCode/refundCode query parameter ends the
                    // method silently instead of opening an empty detail page.
                    val uri = intent?.data ?: return
                    DeepLinkManager.handleDeepLink(this, uri.toString())
                }
            }
            "e-commerce-order-detail" -> {
                if (!MainApplication.getInstance().hasSessionToken()) {
                    goToSignInActivity(this, 100)
                } else {
                    val uri = intent?.data ?: return
                    val orderCode = uri.getQueryParameter("orderCode") ?: return
                    gotoOrderDetail(this, orderCode)
                }
            }
            "e-commerce-pickup-order-detail" -> {
                if (!MainApplication.getInstance().hasSessionToken()) {
                    goToSignInActivity(this, 100)
                } else {
                    val uri = intent?.data ?: return
                    val orderCode = uri.getQueryParameter("orderCode") ?: return
                    gotoPickupOrderDetail(this, orderCode)
                }
            }
            "e-commerce-refund-detail" -> {
                if (!MainApplication.getInstance().hasSessionToken()) {
                    goToSignInActivity(this, 100)
                } else {
                    val uri = intent?.data ?: return
                    val refundCode = uri.getQueryParameter("refundCode") ?: return
                    gotoRefundDetail(this, refundCode)
                }
            }
            "e-commerce-express-detail" -> {
                if (!MainApplication.getInstance().hasSessionToken()) {
                    goToSignInActivity(this, 100)
                } else {
                    val uri = intent?.data ?: return
                    val orderCode = uri.getQueryParameter("orderCode") ?: return
                    gotoExpress(this, orderCode)
                }
            }
            else -> {}
        }
    }

    /**
     * pendingTab holds either the tab taken from the new intent's parent_goto_code or the one
     * remembered before sign-in. It is reset to LANDING after use, so the same tab is not replayed
     * by a later intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val parentGotoCode = intent?.getIntExtra("parent_goto_code", -1) ?: -1
        if (parentGotoCode > 0) {
            pendingTab = ECommerceTab.fromCode(parentGotoCode)
        }
        if (pendingTab.code > 0) {
            navigateToParentTab(pendingTab.code)
            pendingTab = ECommerceTab.LANDING
        } else {
            handleIntentDeepLink(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful sign-in (request 100) passes the returned data through onNewIntent, which
        // navigates to the tab stored in pendingTab. The data may be null, in which case the extra
        // lookup falls back to -1.
        if (resultCode == RESULT_OK && requestCode == 100) {
            onNewIntent(data)
        } else if (requestCode == 200 && resultCode == RESULT_OK && supportFragmentManager.fragments.size > 0) {
             // Only top-level fragments are visited, and only ECommercePickupCustomizationFragment
             // instances receive the request-200 result.
             supportFragmentManager.fragments.forEach {
                 if (it is ECommercePickupCustomizationFragment){
                     it.onActivityResult(requestCode, resultCode, data)
                 }
             }
        }
        // The current page is identified by comparing the destination label with the order tag
        // string; a null label means not the order page.
        val id = navController.currentDestination?.label
        val isOrderPage =  id != null && id.equals(resources.getString(R.string.tag_e_commerce_order))

        // This check runs independently of the forwarding above, so a successful request-200
        // result on the order page both reaches customization fragments and updates the cart's
        // address.
        if (isOrderPage && resultCode == RESULT_OK && requestCode == 200) {
            val customerAddressData = CustomerAddressData()
            // addressId defaults to an empty string when the extra or the data is missing;
            // customerAddress is only set when the parcel is present.
            customerAddressData.addressId = data?.getStringExtra("addressId") ?: ""
            data?.getParcelableExtra<CustomerAddress>("address_data")?.apply {
                customerAddressData.customerAddress = this
            }
            // isUpdated is set before posting the address value, so observers reacting to
            // customerAddress already see the flag.
            CartManager.apply {
                isUpdated = true
                customerAddress.value = customerAddressData
            }
        }
    }

    fun gotoSearch(view: View) {
        gotoSearch(this)
    }

    fun gotoProductDetail(view: View, product: ECommerceProduct) {
        // The clicked view must contain an AppCompatImageView with id icon, which becomes the
        // shared element for the detail transition; a missing product name is passed as an empty
        // string.
        val storeImage: AppCompatImageView = view.findViewById(R.id.icon)
        gotoProductDetailWithAnimation(this, storeImage, product,
                "ec_prod_list_view", product.name ?: "")
    }

    fun gotoPickupProductDetail(view: View, product: ECommercePickupProduct) {
        val storeImage: AppCompatImageView = view.findViewById(R.id.icon)
        gotoPickupProductDetailWithAnimation(this,
                storeImage, product, "ec_prod_list_view", product.name ?: "")
    }

    /**
     * Rebuilt on each access, so analytics properties reflect the tab shown at that moment.
     */
    override val commonProperty: CommonProperty
        get() = CommonProperty(currentPageName)

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode,ECommerceActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reads the primary navigation fragment of the NavHost's child manager. Any fragment other
     * than home, goods and bag is reported as the order list. An empty string is returned when no
     * fragment is primary.
     */
    val currentPageName: String
        get() {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            val fragment = currentFragment?.childFragmentManager?.primaryNavigationFragment
            return if (fragment != null) {
                when (fragment) {
                    is ECommerceHomeFragment -> {
                        "ec_homepage_view"
                    }
                    is ECommerceGoodsFragment -> {
                        "ec_prod_menu"
                    }
                    is ECommerceBagFragment -> {
                        "ec_cart_view"
                    }
                    else -> {
                        "ec_order_list_view"
                    }
                }
            } else {
                ""
            }
        }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ECommerceActivity::class.java.name)
        super.onStart()
        // The location tracker is started on every onStart, not only at creation.
        app.locationTracker.start()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ECommerceActivity::class.java.name)
        super.onStop()
        // Page exit is reported with the page name computed at stop time, that is, the tab visible
        // when the activity left the foreground.
        trackPageExit(currentPageName)
    }

    override fun onDestroy() {
        // RateLimiter.recentCalls is static shared state; clearing it here drops remembered call
        // history when the activity is destroyed, before super.onDestroy runs.
        RateLimiter.recentCalls.clear()
        super.onDestroy()
    }
    override fun onBackPressed() {
        // A null destination or label counts as home. On any other tab, back navigates to home
        // instead of leaving; only from home is the back event tracked and the activity allowed to
        // close.
        val isHome = navController.currentDestination?.label?.equals(resources.getString(R.string.tag_e_commerce_home)) ?: true
        if (!isHome) {
            navController.navigate(R.id.navigation_home)
        } else {
            trackPageBack("ec_homepage_view")
            super.onBackPressed()
        }
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ECommerceActivity::class.java.name);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ECommerceActivity::class.java.name);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }
}
