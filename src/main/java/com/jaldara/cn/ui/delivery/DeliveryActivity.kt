/*
 * Runs the delivery ordering screen. For signed-in users it connects a three-page ViewPager (menu,
 * featured, history) to DeliveryViewModel and to the app.earth LiveData for the selected store,
 * the address list, location permissions and out-of-range signals. Launch and new intents become
 * either a page selection or an add-to-cart flow: the flow fetches the product detail, posts it to
 * the cart, updates ShoppingCartManager, animates the order tool bar and then opens the cart. Two
 * pieces of state are shared across calls. mStoreJobs holds add-to-cart actions that wait until a
 * store is selected, and showOutOfDeliveryRangePopup records which prompt the next onResume should
 * show. onCreate must assign mBinding before initView and initObserver, and most helpers read
 * mBinding without checking it.
 */
package com.jaldara.cn.ui.delivery

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import androidx.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.appcompat.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.afollestad.materialdialogs.DialogAction
import com.amap.api.location.AMapLocation
import com.dynatrace.android.callback.Callback
import com.jakewharton.rxbinding2.support.v4.view.RxViewPager
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.model.delivery.AddProduct
import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.model.delivery.ProductInCart
import com.jaldara.cn.common.model.delivery.ProductInOrder
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.common.realm.DeliveryStoreModel
import com.jaldara.cn.core.MobileAppPermission
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.custom.delivery.CartPromotionBinder
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.extension.popUpWithDefaultImage
import com.jaldara.cn.core.extension.toAddProductRequest
import com.jaldara.cn.core.extension.toGaProduct
import com.jaldara.cn.core.extension.isCnyAnnouncementShowed
import com.jaldara.cn.core.extension.setCnyAnnouncementShowed
import com.jaldara.cn.core.extension.getCanCnyAnnouncementShow
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.receiver.AccessTokenExpiredReceiver
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UrlRouteUtil
import com.jaldara.cn.core.util.setRoundedStyle
import com.jaldara.cn.databinding.ActivityDeliveryBinding
import com.jaldara.cn.ui.Earth
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.ui.signIn.SignInActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pl.droidsonroids.gif.GifImageView
import java.util.Locale

/**
 * Delivery screen with two layouts. Signed-in users get the tabbed pager bound through mBinding;
 * signed-out users get a landing layout with bottom navigation and a sign-in pill. mBinding and
 * the receivers exist only in the signed-in case, so the lifecycle methods check
 * app.isSignedIn() or whether mBinding is initialized before touching them.
 */
@SuppressLint("RxSubscribeOnError")
class DeliveryActivity : BaseActivity(),
    AccessTokenExpiredHandler,
    ProgressOverlayProvider,
    AddressUiHelper.OnAddressListListener,
    ActivityCompat.OnRequestPermissionsResultCallback,
    Earth.NoDeliveryStoreExplain,
    DeliveryMenuFragment.AddProuctToCartByIdListener,
    BottomNavigationView.OnNavigationItemSelectedListener,
    NavigationProvider,
    GaProvider {

    companion object {
        /**
         * Read by handleGoTo. When the extra is absent, the value defaults to GOTO.MENU.code.
         */
        const val INTENT_EXTRA_KEY_PARENT_GOTO_CODE = "parent_goto_code"
        /**
         * Read in addProductToCart from the activity's current intent. Its value is sent as the
         * list name of the analytics add-to-order event.
         */
        const val INTENT_EXTRA_KEY_PRODUCT_ID_FROM = "product_id_from"
    }

    enum class Category(val code: Int) {
        BEVERAGE(0),
        FOOD(1),
        MENU(2)
    }

    /**
     * The codes double as ViewPager page indices, because setItem and handleGoTo pass them
     * straight to setCurrentItem. MENU 0 is the first page and HISTORY 2 the third, which matches
     * the 0, 1 and 2 branches of refreshData.
     */
    enum class GOTO(val code: Int) {
        MENU(0),
        FEATURED(1),
        HISTORY(2)
    }

    /**
     * The codes are stored in showOutOfDeliveryRangePopup. handleUri sets a non-zero code when a
     * deep-linked add arrives without a store, and the next onResume consumes it.
     */
    enum class PopupType(val code: Int) {
        NO_SHOW(0),
        SHOW_FOR_NO_ADDRESS(1),
        SHOW_FOR_NO_STORE(2)
    }

    /**
     * Every lifecycle override here calls the matching Callback method with this before calling
     * super.
     */
    override fun onPostCreate(bundle: Bundle?) {
        Callback.onPostCreate(this)
        super.onPostCreate(bundle)
    }

    override fun onPostResume() {
        Callback.onPostResume(this)
        super.onPostResume()
    }

    override fun onRestart() {
        Callback.onRestart(this)
        super.onRestart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Callback.onCreate(this)
        super.onCreate(savedInstanceState)
        if (app.isSignedIn()) {
            // mBinding is assigned only on this branch. The isInitialized checks in onStart,
            // onStop, onResume, onPause and onDestroy rely on that.
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_delivery)
            initView()
            initObserver()
            // This is the first access to vm, so the lazy ViewModelProviders lookup with the
            // injected factory runs here.
            addLifecycleObservers(vm, deliveryDecorator)
            // Unregistered in onDestroy when mBinding is initialized.
            val intentFilter = IntentFilter("com.jaldara.cn.LANGUAGE_CHANGED")
            LocalBroadcastManager.getInstance(app).registerReceiver(mLanguageChangedReceiver, intentFilter)

            // A Uri in the intent data is treated as a deep link. Any other intent is routed by
            // its goto-code extra.
            if (intent.data is Uri) {
                handleUri(intent)
            } else {
                handleGoTo(intent)
            }
        } else {
            setContentView(R.layout.activity_delivery_landing)
            // On this layout the lazy mBn and mFrap lookups resolve against
            // activity_delivery_landing.
            mBn.setOnNavigationItemSelectedListener(this)
            sendGaScreenName("Delivery - Signed out")
            mFrap.setOnClickListener {
                SoundUtil.playSound(8)
                goToSignInActivity(this, SignInActivity.GOTO.DELIVERY)
                sendGaEvent(
                    "Delivery",
                    "Onboarding",
                    "Delivery signed out - Tap to on join rewards CTA"
                )
            }
        }
    }

    override fun onStart() {
        Callback.onStart(this)
        super.onStart()
        if (::mBinding.isInitialized) {
            // Registered in onStart and unregistered in onStop under the same check, so
            // each registration has its pair.
            registerReceiver(mAteReceiver, "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER")
        }
    }

    override fun onStop() {
        Callback.onStop(this)
        super.onStop()
        if (::mBinding.isInitialized) {
            unregisterReceiver(mAteReceiver)
        }
    }

    override fun onResume() {
        Callback.onResume(this)
        super.onResume()
        if (app.isSignedIn() && ::mBinding.isInitialized) {
            updateNavigation()
            updateBarista()
            // With permissions granted, only the visible page is refreshed, and only when it
            // reports missing data (doItAnyway is false). With no store selected,
            // app.earth.whyNoDeliveryStore receives this activity, whose causeBy callbacks are
            // defined below.
            if (app.earth.isAllMapPermissionsGranted(this)) {
                app.earth.selectedDeliveryStore.value?.let {
                    refreshData(mBinding.viewpager.currentItem, it.id, false)
                } ?: run {
                    app.earth.whyNoDeliveryStore(this)
                }
            } else {
                // Without location permissions, a saved address list still lets the page refresh
                // for the selected store. Either way, the permission request follows.
                if (app.earth.isDeliveryAddressListEmpty()) {
                    sendGaScreenName("Location services error")
                }
                else {
                    app.earth.selectedDeliveryStore.value?.let {
                        refreshData(mBinding.viewpager.currentItem, it.id, false)
                    } ?: run {
                        app.earth.whyNoDeliveryStore(this)
                    }
                }
                app.earth.askLocationPermissionWithDelivery(this)
            }

            app.earth.selectedDeliveryStore.value?.let {
                ShoppingCartManager.syncPromotion(it.id)
            }

            // This consumes any popup that handleUri queued for a deep-linked add-item, then
            // resets the flag to NO_SHOW.
            handleOutOfRangePopupForAddItemFromHome()

            // The flag is set before showing, so the announcement appears only once while
            // app.isCnyAnnouncementShowed() stays true.
            if (!app.isCnyAnnouncementShowed() && app.getCanCnyAnnouncementShow()) {
                app.setCnyAnnouncementShowed(true)
                DeliveryCnyAnnouncementDialogFragment.showOnly(supportFragmentManager)
            }

            // An empty address list is refetched on every resume.
            if (app.earth.isDeliveryAddressListEmpty()) {
                app.earth.refreshDeliveryAddressList()
            }

            app.earth.updateForLanguageChanged(getString(R.string.d_s4_0))
        } else {
            // In the signed-out layout, the third bottom-navigation item is re-checked on every
            // resume.
            mBn.menu.getItem(2).isChecked = true
        }
    }

    override fun onPause() {
        Callback.onPause(this)
        super.onPause()
        if (app.isSignedIn() && ::mBinding.isInitialized) {
            // Hiding the address list and dismissing both dialogs means none of them is still
            // showing when the screen comes back. onResume and the observers decide again whether
            // to show them.
            orderToolBarBinder.hideAddressList()
            DeliveryOutOfRangeDialogFragment.dismissOnly(supportFragmentManager)
            DeliveryLocationOffDialogFragment.dismissOnly(supportFragmentManager)
        }
    }

    override fun onDestroy() {
        Callback.onDestroy(this)
        super.onDestroy()
        if (::mBinding.isInitialized) {
            LocalBroadcastManager.getInstance(app).unregisterReceiver(mLanguageChangedReceiver)
        }
    }

    override fun onAccessTokenExpired() {
        showAccessTokenExpiredDialog()
    }

    /**
     * setIntent is not called here. addProductToCart therefore still reads the launch intent's
     * extras, unless handleGoTo replaced the intent on its HISTORY path.
     */
    override fun onNewIntent(intent: Intent?) {
        if (app.isSignedIn()) {
            if (intent?.data is Uri) {
                handleUri(intent)
            } else {
                handleGoTo(intent)
            }
        }
    }

    @Inject
    lateinit var factory: NewViewModelFactory
    /**
     * This is a lateinit binding that only the signed-in branch of onCreate assigns. Helpers such
     * as showSnackBar, setItem and refreshData assume it is set.
     */
    internal lateinit var mBinding: ActivityDeliveryBinding

    val vm: DeliveryViewModel by lazy {
        ViewModelProviders.of(this, factory).get(DeliveryViewModel::class.java)
    }

    @Inject
    lateinit var msrApiService: MsrApiService

    @Inject
    lateinit var amsApiService: AmsApiService

    @Inject
    lateinit var cartPromotionBinder: CartPromotionBinder

    @Inject
    lateinit var deliveryDecorator: DeliveryDecorator

    @Inject
    lateinit var orderToolBarBinder: OrderToolBarBinder

    @Inject
    lateinit var picasso: Picasso

    /**
     * The adapter's fragMenu, fragFeatured and fragHistory are nullable, so every call on them
     * here goes through ?. and is skipped while a page fragment is not available.
     */
    val mAdapter: DeliveryTabsPagerAdapter by lazy {
        DeliveryTabsPagerAdapter(this, supportFragmentManager)
    }

    /**
     * Built with this as its AccessTokenExpiredHandler, so an expired-token broadcast ends in
     * onAccessTokenExpired and its dialog.
     */
    private val mAteReceiver: AccessTokenExpiredReceiver by lazy {
        AccessTokenExpiredReceiver(this)
    }

    /**
     * Found with findViewById on first use, so it only resolves in the signed-in layout, where
     * R.id.tabs exists.
     */
    private val mTabs: BadgeTabLayout by lazy {
        findViewById<BadgeTabLayout>(R.id.tabs)
    }
    private val mToolbar: Toolbar by lazy {
        findViewById<Toolbar>(R.id.toolbar)
    }

    private val mBarista by lazy {
        findViewById<GifImageView>(R.id.civ_barista)
    }

    /**
     * Used only on the signed-out layout. The signed-in layout reaches its bottom navigation
     * through mBinding.bottomNavigation.
     */
    private val mBn by lazy {
        findViewById<BottomNavigationView>(R.id.bottom_navigation)
    }

    private val mFrap by lazy {
        findViewById<FloatingResizableActionPillCompact>(R.id.frap)
    }

    /**
     * Both layouts share this listener. It always returns true, so the tapped item is shown as
     * selected even when it starts another screen.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_account -> {
                sendGaEvent(
                    "Global navigation",
                    "Main menu",
                    "Bottom tab - Tap on account"
                )
                goToAccount(this)
            }
            R.id.action_home -> {
                sendGaEvent(
                    "Global navigation",
                    "Main menu",
                    "Bottom tab - Tap on home"
                )
                goToHome(this)
            }
            R.id.action_inbox -> {
                sendGaEvent(
                    "Global navigation",
                    "Main menu",
                    "Bottom tab - Tap on inbox"
                )

                goToNewInbox(this)
            }
            R.id.action_pay -> {
                // The analytics label depends on whether a sign-in promotion is still unchecked.
                // Navigation then goes to the card list when the user has gift cards, to the
                // catalog when they have none, and to the landing page when signed out.
                if (app.isSignedIn() && app.executor.hasUnCheckedSignInPromotionConfigs()) {
                    sendGaEvent("SVC", "Promotion", "Bottom tab - Tap on gift card (promotion dot)")
                }
                else {
                    sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on gift card")
                }
                if (app.isSignedIn()) {
                    if (app.executor.hasGiftCards()) {
                        goToGiftCard(this, GiftCardActivity.GOTO.CARDS)
                    } else {
                        goToGiftCard(this, GiftCardActivity.GOTO.CATALOG)
                    }
                }
                else {
                    goToGiftCardLanding(this)
                }
            }
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request codes whose results the order tool bar handles
            1,
            2,
            3 -> orderToolBarBinder.handleResult(requestCode, resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun updateNavigation() {
        // Keeps the third bottom-navigation item checked each time the signed-in screen resumes.
        mBinding.bottomNavigation.menu.getItem(2).isChecked = true
    }

    private fun updateBarista() {
        mBarista.visibility = BaristaUtil.getSleepingVisibility()
    }

    private fun handleUri(intent: Intent?) {
        // For a link that UrlRouteUtil.isHttpLink accepts, the route is the last path segment. For
        // any other scheme it is the host. Both are lowercased with Locale.ROOT, so a path ending
        // in Delivery-History still matches "delivery-history".
        val gotoHost = if (UrlRouteUtil.isHttpLink(intent?.data?.scheme)) intent?.data?.lastPathSegment?.lowercase(Locale.ROOT) else intent?.data?.host?.lowercase(Locale.ROOT)
        when (gotoHost) {
            "delivery-menu" -> {
                mBinding.viewpager.setCurrentItem(GOTO.MENU.code, false)
            }
            "delivery-menu-category" -> {
                mBinding.viewpager.setCurrentItem(GOTO.MENU.code, false)
                // The optional id query parameter scrolls the menu fragment to that category when
                // the fragment exists.
                intent?.data?.getQueryParameter("id")?.let {
                    mAdapter.fragMenu?.scrollToCategory(it)
                }
            }
            "delivery-cart-additem" -> {
                mBinding.viewpager.setCurrentItem(GOTO.MENU.code, false)
                // With a store selected, the add runs at once. Otherwise the popup type is
                // recorded for onResume, and the job is queued. The selectedDeliveryStore observer
                // runs it once a non-null store arrives. The set is cleared first, so only the
                // latest deep-linked add waits.
                if (app.earth.selectedDeliveryStore.value is DeliveryStoreModel) {
                    runAddProductToCartByIdJob(intent)
                } else {
                    showOutOfDeliveryRangePopup = if (app.earth.isDeliveryAddressListEmpty())
                            PopupType.SHOW_FOR_NO_ADDRESS.code else PopupType.SHOW_FOR_NO_STORE.code
                    mStoreJobs.apply {
                        clear()
                        add {
                            runAddProductToCartByIdJob(intent)
                        }
                    }
                }
            }
            "delivery-history" -> {
                mBinding.viewpager.setCurrentItem(GOTO.HISTORY.code, false)
            }
            else -> mBinding.viewpager.setCurrentItem(GOTO.MENU.code, false)
        }
    }

    private fun runAddProductToCartByIdJob(intent: Intent?) {
        intent?.data?.let {
            // Customization is requested only when the customize parameter equals "true" exactly.
            // A link without an id parameter adds nothing.
            val needCustomization = it.getQueryParameter("customize") == "true"
            it.getQueryParameter("id")?.let { id ->
                getProductById(id, needCustomization, this)
            }
        }
    }

    private fun getProductById(id: String, needCustomization: Boolean, listener: DeliveryMenuFragment.AddProuctToCartByIdListener) {
        // Customizable products with customization requested open the customization screen.
        // Everything else is added with its defaults. Fetch errors go to
        // listener.onAddProuctToCartByIdFailure, and the listener here is always this activity.
        onDestroyDisposables.add(vm.getDataManager().getProductDetail(id, true)
                .subscribe({ product: Product ->
                    if (needCustomization && product.customizable()) {
                        listener.onShowCustomizationScreen(product)
                    } else {
                        addProductToCart(product, listener)
                    }
                }, { listener.onAddProuctToCartByIdFailure(it) }))
    }

    private fun addProductToCart(product: Product, listener: DeliveryMenuFragment.AddProuctToCartByIdListener) {
        val dataManager = vm.getDataManager()
        // One unit of the product, with its default temperature id and default extras.
        val addProduct = AddProduct(product.id, product.getDefaultTempId(), 1, product.getDefaultAddExtraList())
        val request = listOf(addProduct).toAddProductRequest(dataManager)
        onDestroyDisposables.add(dataManager
                .addProductToCart(request)
                .subscribe({
                    listener.onAddProuctToCartByIdSuccess()

                    // The cart returned by the server replaces ShoppingCartManager's cart before
                    // the first returned product is animated. That animation also opens the cart
                    // after one second.
                    ShoppingCartManager.updateCart(it)

                    it.products?.firstOrNull()?.let { product ->
                        animAddedSingleProductToCart(product)
                        intent.getStringExtra(INTENT_EXTRA_KEY_PRODUCT_ID_FROM)?.let { listName ->
                            sendGaEEAddToOrderEvent(product.toGaProduct(), listName)
                            d("Ga 2")
                        }
                    }
                }) { throwable ->
                    when (throwable) {
                        is DataException -> DeliveryCodeUtil.handleItemUnavailable(throwable, product.name, this)
                        else -> {
                        }
                    }

                    // A DataException is first passed to handleItemUnavailable. Every error then
                    // also reaches the failure listener, so handleError runs after it.
                    listener.onAddProuctToCartByIdFailure(throwable)
                })
    }

    private fun handleGoTo(intent: Intent?) {
        intent?.let {
            // The extra is used directly as the page index. For example, a value of 1 selects the
            // featured page.
            val goToCode = it.getIntExtra(INTENT_EXTRA_KEY_PARENT_GOTO_CODE, GOTO.MENU.code)
            if (goToCode == GOTO.HISTORY.code) {
                // Only the HISTORY path replaces the activity intent. This keeps the "type" extra
                // visible to refreshMenuAndHighlightIfPaymentDone and to later reads of intent.
                setIntent(it)
                refreshMenuAndHighlightIfPaymentDone(it)
            }
            mBinding.viewpager.setCurrentItem(goToCode, false)
        }
    }

    private fun refreshMenuAndHighlightIfPaymentDone(intent: Intent?) {
        intent?.let {
            // Only the SHOW_PAYMENT_DONE_DIALOG type refreshes the menu and featured pages, and
            // only when a store is selected. Any other type, or a missing extra (NORMAL), changes
            // nothing.
            val type = it.getIntExtra("type", DeliveryHistoryFragment.Type.NORMAL.code)
            if (type == DeliveryHistoryFragment.Type.SHOW_PAYMENT_DONE_DIALOG.code) {
                app.earth.selectedDeliveryStore.value?.id?.let { storeId ->
                    mAdapter.fragMenu?.refresh(storeId)
                    mAdapter.fragFeatured?.refresh(storeId)
                }
            }
        }
    }

    fun setItem(goto: GOTO) {
        mBinding.viewpager.setCurrentItem(goto.code, false)
    }

    private fun initView() {
        mBinding.setLifecycleOwner(this)
        mBinding.bottomNavigation.setOnNavigationItemSelectedListener(this)
        setSupportActionBar(mToolbar)
        mToolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.viewpager.adapter = mAdapter
        // Setting the limit to the page count keeps every page alive while the user swipes between
        // them.
        mBinding.viewpager.offscreenPageLimit = mAdapter.count

        mTabs.setupWithViewPager(mBinding.viewpager)
        mTabs.populateFromPagerAdapter(mAdapter)

        orderToolBarBinder.bind(mBinding.orderToolBar, this, this, this)
        cartPromotionBinder.bind(mBinding.cartPromotionToolBar, this)

        // Page changes refresh the new page only while the user is interacting and a store exists.
        // Programmatic setCurrentItem calls from intent handling do not trigger a refresh on their
        // own.
        onDestroyDisposables.add(RxViewPager.pageSelections(mBinding.viewpager)
            .subscribe { position ->
                app.earth.selectedDeliveryStore.value?.let { store ->
                    if (userIsInteracting) {
                        refreshData(position, store.id, false)
                    }
                }
            })

        mBarista.run {
            // This load goes into disposables rather than onDestroyDisposables. A load error is
            // only printed.
            disposables.add(GifUtil.loadResourceGif(BaristaUtil.getAvatar(BaristaUtil.TYPE.SLEEPING))
                .subscribe({ setImageDrawable(it) }, { it.printStackTrace() }))
        }
    }

    /**
     * Positions 0, 1 and 2 map to the menu, featured and history pages, and any other value does
     * nothing. Example: onResume passes doItAnyway as false, so a featured page that already has
     * data at position 1 is left alone, while the store observer's default of true always
     * refreshes it.
     */
    private fun refreshData(position: Int, id: String, doItAnyway: Boolean = true) {
        when (position) {
            0 -> {
                mAdapter.fragMenu?.let {
                    if (doItAnyway || it.isMissingData()) it.refresh(id)
                }
            }
            1 -> {
                mAdapter.fragFeatured?.let {
                    if (doItAnyway || it.isMissingData()) it.refresh(id)
                }
            }
            2 -> {
                mAdapter.fragHistory?.let {
                    if (doItAnyway || it.isMissingData()) it.refresh(true)
                }
            }
        }
    }

    private fun refreshHistoryLocally() {
        mAdapter.fragHistory?.refreshLocally()
    }

    /**
     * Used after a language change. Menu and featured need a store id, but history always reloads,
     * with refresh(false).
     */
    private fun refreshAll(id: String?) {
        id?.let {
            mAdapter.fragMenu?.refresh(it)
            mAdapter.fragFeatured?.refresh(it)
        }

        mAdapter.fragHistory?.refresh(false)
    }

    fun showBadge(position: Int, show: Boolean) {
        mTabs.showBadge(position, show)
    }

    private fun initObserver() {
        // A null or false value dismisses the overlay. The overlay is shown only if it is not
        // already up, so repeated true values don't stack overlays.
        vm.isRefreshing.observe(this, androidx.lifecycle.Observer {
            if (it == true) {
                if (!isProgressOverlayShowing(this)) {
                    showProgressOverlay(this)
                }
            } else {
                dismissProgressOverlay(this)
            }
        })

        app.earth.isAllMapPermsGranted.observe(this, androidx.lifecycle.Observer {
            d("isAllMapPermsGranted  " + it)
        })

        // Each event dismisses the progress overlay. On any page except history, a true value
        // clears the pending onResume popup, so the same prompt is not shown twice.
        app.earth.showOutOfDeliveryRangePopup.observe(this, androidx.lifecycle.Observer {
            d("Delivery is out of range now")
            dismissProgressOverlay(this)
            if (it == true && mBinding.viewpager.currentItem != GOTO.HISTORY.code) {
                showOutOfDeliveryRangePopup = PopupType.NO_SHOW.code
                showOutOfRangePopup()
            }
        })

        app.earth.isShowAddressList.observe(this, androidx.lifecycle.Observer {
            // The address list opens only when no address is selected yet.
            if (it == true && app.earth.selectedDeliveryAddress.value == null) {
                showOutOfDeliveryRangePopup = PopupType.NO_SHOW.code
                orderToolBarBinder.showAddressList(false)
            }
        })

        app.earth.selectedDeliveryStore.observe(this, androidx.lifecycle.Observer {
            d("Delivery selected store changed")
            if (it != null) {
                if (userIsInteracting) {
                    // The out-of-range dialog is dismissed automatically only when the store
                    // changed during user interaction.
                    DeliveryOutOfRangeDialogFragment.dismissOnly(supportFragmentManager)
                }
                refreshData(mBinding.viewpager.currentItem, it.id)

                // Pending jobs are iterated over a toList copy, because each one is removed from
                // mStoreJobs inside the loop.
                ShoppingCartManager.syncPromotion(it.id, true)

                // Run each pending job once and drop it
                for (job in mStoreJobs.toList()) {
                    job.invoke()
                    mStoreJobs.remove(job)
                }
            } else {
                // With no store, history is refreshed only locally, and the promotion sync gets a
                // null store.
                refreshHistoryLocally()
                ShoppingCartManager.syncPromotion(null, true)
            }
        })

        vm.addedSingleProduct.observe(this, androidx.lifecycle.Observer {
            it?.let { product ->
                showSnackBar(product.name)
                mBinding.orderToolBar.popUpWithDefaultImage(product.defaultImage, product.type)
            }
        })

        vm.addedSingleProductInOrder.observe(this, androidx.lifecycle.Observer {
            it?.let { product ->
                showSnackBar(product.name)
                // Items re-added from an order pass no product type to popUpWithDefaultImage.
                mBinding.orderToolBar.popUpWithDefaultImage(product.defaultImage)
            }
        })

        vm.addedProductList.observe(this, androidx.lifecycle.Observer {
            animAddedProductList(it)
        })

        vm.addProductFailure.observe(this, androidx.lifecycle.Observer {
            // A null error or a null message falls back to "Error".
            val msg = it?.message ?: "Error"
            showSnackBar(msg)
        })

        vm.fetchProductFailure.observe(this, androidx.lifecycle.Observer {
            val msg = it?.message ?: "Error"
            showSnackBar(msg)
        })

        onDestroyDisposables.add(vm.error.subscribe {
            handleError(it)
        })
    }

    private fun handleError(error: String) {
        // DeliveryCodeUtil.decode yields a string resource id, or -1. With -1, only "cart-full"
        // and "add-item-unavailable" get their own messages, and any other key, such as "Unknown",
        // uses err_general. A toast appears only when DeliveryCodeUtil.handle reports that it did
        // not handle the id.
        val errMsgId = DeliveryCodeUtil.decode(error)
        val resId = when (errMsgId) {
            -1 -> {
                when (error) {
                    "cart-full" -> R.string.delivery_cart_full_error_message
                    "add-item-unavailable" -> R.string.delivery_add_item_unavailable
                    else -> R.string.err_general
                }
            }
            else -> errMsgId
        }

        val handled = DeliveryCodeUtil.handle(resId, this, this)
        if (!handled) {
            Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
        }
    }

    private fun animAddedProductList(products: List<DeliveryMenuProductModel>?) {
        // The arguments are start 0, count equal to the list size, initial delay 0 and period 1
        // second, on the main thread. Example: three products pop up at 0s, 1s and 2s, and the
        // comma-joined snackbar follows on completion. An empty list completes at once, with no
        // pop-ups and an empty snackbar.
        products?.let { productList ->
            onDestroyDisposables.add(Observable.intervalRange(0L, productList.size.toLong(), 0L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(Consumer<Long> { index ->
                    val product = productList[index.toInt()]
                    mBinding.orderToolBar.popUpWithDefaultImage(product.defaultImage, product.type)
                },
                    Consumer<Throwable> { e(it) },
                    Action { showSnackBar(products.map { it.name }.joinToString(",")) }))
        }
    }

    /**
     * Paced the same way as animAddedProductList. cb runs only in the completion action, so an
     * error ends the sequence without calling it.
     */
    fun animReorderProductList(products: List<ProductInOrder>?, cb: () -> Unit) {
        products?.let { productList ->
            onDestroyDisposables.add(Observable.intervalRange(0L, productList.size.toLong(), 0L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(Consumer<Long> { index ->
                    mBinding.orderToolBar.popUpWithDefaultImage(productList[index.toInt()].defaultImage)
                },
                    Consumer<Throwable> { e(it) },
                    Action {
                        showSnackBar(products.map { it.name }.joinToString(","))
                        cb()
                    }))
        }
    }

    fun animAddedSingleProduct(product: DeliveryMenuProductModel) {
        showSnackBar(product.name)
        mBinding.orderToolBar.popUpWithDefaultImage(product.defaultImage, product.type)
    }

    fun animAddedSingleProduct(product: Product) {
        showSnackBar(product.name)
        mBinding.orderToolBar.popUpWithDefaultImage(product.defaultImage, product.type)
    }

    /**
     * After the pop-up, a one-second timer opens the delivery cart. The timer is held in
     * onDestroyDisposables.
     */
    fun animAddedSingleProductToCart(product: ProductInCart) {
        showSnackBar(product.name)
        mBinding.orderToolBar.popUpWithDefaultImage(product.defaultImage)

        onDestroyDisposables.add(Observable.timer(1L, TimeUnit.SECONDS).subscribe {
            // Open the cart after a second
            goToDeliveryCart(this)
        })
    }

    /**
     * Anchored to coordinatorRoot, with a short duration by default. The message view allows up to
     * five lines, which suits the comma-joined product names.
     */
    fun showSnackBar(text: String, length: Int = Snackbar.LENGTH_SHORT) {
        val snackBar: Snackbar = Snackbar.make(mBinding.coordinatorRoot, text, length)
        snackBar.setRoundedStyle()
        val snackBarView: View = snackBar.view
        val messageView = snackBarView.findViewById<View>(R.id.snackbar_text) as TextView//snackbar的文本.
        messageView.setMaxLines(5)//设置文本的最大行数
        snackBar.show()
    }

    override fun causeByOutOfRange() {
        // Called back from app.earth. The out-of-range popup is suppressed while the history page
        // is showing.
        d("Out of Range")
        val pos = mBinding.viewpager.currentItem
        if (pos != GOTO.HISTORY.code) {
            showOutOfRangePopup()
        }
    }

    private fun showOutOfRangePopup() {
        // outOfRangeShowed lives on the app object. Once it is true, this method shows the dialog
        // no more, on this activity or any later one, until other code resets the flag.
        if (!app.outOfRangeShowed) {
            app.outOfRangeShowed = true
            DeliveryOutOfRangeDialogFragment.showOnly(supportFragmentManager)
        }
    }

    override fun causeByOutOfCity() {
    }

    override fun causeByElse() {
        d("Else")
    }

    override fun causeByNoAddresses() {
        d("No Address")

        // With a known location, it is cast to AMapLocation and passed to
        // updateFakeCustomerAddress. A null location does nothing.
        val loc = app.earth.location.value
        if (loc != null) {
            app.earth.updateFakeCustomerAddress(loc as AMapLocation)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == MobileAppPermission.DANGEROUS_PERMISSIONS_REQUEST_CODE) {
            // Success needs exactly as many results as LOCATION_PERMISSIONS, all of them granted.
            // A cancelled request returns an empty array and so counts as rejected.
            if (grantResults.size == MobileAppPermission.LOCATION_PERMISSIONS.size && grantResults.filter { it != PackageManager.PERMISSION_GRANTED }.isEmpty()) {
                app.earth.onMapPermsGranted()
            } else {
                app.earth.onMapPermsRejected()
            }
        }
    }

    override fun onAddProuctToCartByIdFailure(err: Throwable) {
        // DataException types "1004" and "1005" become the add-item-unavailable key. Other
        // DataExceptions are encoded by DeliveryCodeUtil. Any other throwable stays "Unknown", and
        // all three go through handleError.
        var error = "Unknown"
        when (err) {
            is DataException -> {
                error = when (err.type) {
                    "1004", "1005" -> "add-item-unavailable"
                    else -> DeliveryCodeUtil.encode(err)
                }
            }
        }

        handleError(error)
    }

    override fun onAddProuctToCartByIdSuccess() {
    }

    override fun onShowCustomizationScreen(product: Product) {
        CustomizationUtil.openCustomization(product, activity = this)
    }

    /**
     * Registered with LocalBroadcastManager in onCreate on the signed-in path. On a language
     * change it reloads every page for the current store.
     */
    private val mLanguageChangedReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshAll(app.earth.selectedDeliveryStore.value?.id)
        }
    }

    /**
     * Holds a PopupType code. Written by handleUri and the observers, read and reset to NO_SHOW by
     * handleOutOfRangePopupForAddItemFromHome.
     */
    var showOutOfDeliveryRangePopup = PopupType.NO_SHOW.code

    override fun onDismissNotForEditing() {
        // Dismissing the address list this way drops any queued add-to-cart, so it will not run
        // when a store is selected later.
        mStoreJobs.clear()
    }

    /**
     * Actions waiting for a selected store. The selectedDeliveryStore observer invokes and removes
     * each one, and onDismissNotForEditing discards them.
     */
    val mStoreJobs = mutableSetOf<() -> Unit>()

    private fun handleOutOfRangePopupForAddItemFromHome() {
        // NO_ADDRESS shows the out-of-range dialog after 600 ms on the main thread. NO_STORE shows
        // a non-cancelable dialog with only an OK button. The flag returns to NO_SHOW in every
        // case, so each request is shown at most once.
        when (showOutOfDeliveryRangePopup) {
            PopupType.SHOW_FOR_NO_ADDRESS.code -> {
                Observable.timer(600L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        DeliveryOutOfRangeDialogFragment.showOnly(supportFragmentManager)
                    }
            }
            PopupType.SHOW_FOR_NO_STORE.code -> {
                UiUtil.getMdBuilder(this)
                    .cancelable(false)
                    .title(R.string.delivery_variants_out_of_range_we_are)
                    .positiveText(R.string.OK)
                    .build().apply {
                        // Turns off all-caps on both action buttons of the built dialog.
                        getActionButton(DialogAction.POSITIVE).setAllCapsCompat(false)
                        getActionButton(DialogAction.NEGATIVE).setAllCapsCompat(false)
                    }
                    .show()
            }
        }

        showOutOfDeliveryRangePopup = PopupType.NO_SHOW.code

    }
}
