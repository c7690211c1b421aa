package com.jaldara.cn.mop.menu.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ScrollView
import android.widget.LinearLayout
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.common.request.sendRequest
import app.core.MainApplication
import app.mop.pickup.MOPEntry
import com.jaldara.cn.mop.common.entry.PickupStoreListRequestBody
import kotlinx.coroutines.launch
import com.google.gson.Gson
import app.di.component.CouponComponentManager
import app.common.request.showErrorMessage
import app.ui.showSnackbar
import cart.customization.model.CustomizationArguments
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.mop.confirm.activity.PickupConfirmOrderActivity
import com.jaldara.cn.mop.payment.activity.PickupPaymentDoneActivity
import app.cart.viewmodel.OrderReviewViewModel.ViewState
import com.jaldara.cn.mop.cart.vm.PickupOrderSubmissionViewModel
import com.jaldara.cn.mop.cart.vm.PickupShoppingBagViewModel
import app.mop.common.format.formatYuanInteger
import app.mop.confirm.errors.MopDataManager
import app.mop.pickup.PickupDeepLinkHandler
import app.theme.ThemeRepository
import app.theme.ThemeSource
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.appbar.AppbarResourcePlayerBanner
import com.jaldara.cn.mop.common.entry.PickupMenuCategory
import com.jaldara.cn.mop.common.entry.PickupMenuProduct
import com.jaldara.cn.mop.core.custom.PickupPromotionsBinder
import com.jaldara.cn.mop.coupon.vm.PickupRetentionCouponViewModel
import com.jaldara.cn.mop.group.activity.PickupGroupOrderCartActivity
import com.jaldara.cn.mop.product.view.PickupProductCustomizationActivity
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.mop.ui.pickup.PickupViewModel
import com.jaldara.cn.mop.ui.stores.PickupStoreSelectionDialogFragment

/**
 * The pickup menu screen (route "/pickup"). The DI component's PickupActivityInjector (which its
 * Hilt base casts to) sets the fields that PickupActivityMembersInjector names; the navigator
 * pauses and restarts the app-bar banner while a product image is zoomed. A pickup link's store_id
 * names the store whose details and menu (categories and their products) the screen loads through
 * the MOP data manager; a link without one shows the menu of the chosen pickup store, and with none
 * chosen opens the store choice (PickupStoreSelectionDialogFragment) over the stores near the device's
 * fix, the menu following once the member has chosen. A combo link (pickup-combo-menu, pickup-fixed-price-combo) fetches the combo
 * its id names and opens the combo screen; a category link scrolls the menu to its category; a
 * group-order link (pickup-group-order) opens the group order cart of the chosen store. A
 * product opens its customization screen; once it is added, the cart is synced and the bag shows the
 * count and member total of the cart (the shopping bag's view model). The bag's checkout has the
 * server review the order and opens the confirm screen with that review; once the order is paid, the
 * confirm screen comes back here (startWithOrder), which opens the payment-done screen of the order.
 */
class PickupActivity : Hilt_PickupActivity() {

    lateinit var behaviorHelper: ThemeRepository

    lateinit var cartAdapter: ThemeSource

    lateinit var appbarHelper: MopDataManager

    lateinit var dataSource: CouponComponentManager

    lateinit var retentionCouponFactory: PickupRetentionCouponViewModel.Factory

    lateinit var promotionsBinder: PickupPromotionsBinder

    lateinit var resourcePlayerBanner: AppbarResourcePlayerBanner

    val pickupViewModel: PickupViewModel by viewModels()

    internal val orderSubmissionViewModel: PickupOrderSubmissionViewModel by viewModels()

    private val shoppingBagViewModel: PickupShoppingBagViewModel by viewModels()

    /** The category that a menu-category link names; the menu scrolls to it once shown. */
    val pendingCategory = MutableLiveData<String>()

    companion object {
        const val INTENT_EXTRA_KEY_PARENT_GOTO_CODE = "parent_goto_code"

        /**
         * Back to the menu once an order is placed; with a paid order (type SHOW_PAYMENT_DONE_DIALOG)
         * the menu opens the payment-done screen of that order.
         */
        fun startWithOrder(activity: Activity, orderId: String, order: PickupOrder?, orderPrice: Int?, payWay: Int?, type: Int?) {
            activity.startActivity(Intent(activity, PickupActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("order_id", orderId)
                .putExtra("pickup_order", order)
                .putExtra("order_price", orderPrice)
                .putExtra("pay_way", payWay)
                .putExtra("type", type))
        }
    }

    /**
     * The codes that the older navigation puts under "parent_goto_code" (menu or order history);
     * this screen, which the pickup-history link opens too, shows the menu for either.
     */
    enum class GOTO(val code: Int) {
        MENU(0),
        HISTORY(1)
    }

    /**
     * The codes that the older navigation puts under "type" when it opens the order history.
     */
    enum class Type(val code: Int) {
        NORMAL(0),
        SHOW_PAYMENT_DONE_DIALOG(1),
        SHOW_APPOINTED_ORDER(2),
        FRAUD(3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pickup)
        // The bag line stands above the menu list.
        val root = findViewById<View>(R.id.storeAddress).parent as LinearLayout
        root.addView(TextView(this).apply { id = R.id.shoppingBag }, root.indexOfChild(findViewById(R.id.storeAddress)) + 1)
        shoppingBagViewModel.productNum.observe(this) { showBag() }
        shoppingBagViewModel.priceString.observe(this) { showBag() }
        // The bag's checkout: the server reviews the cart's order, which the confirm screen shows.
        findViewById<View>(R.id.shoppingBag).setOnClickListener { orderSubmissionViewModel.refreshOrderReview {} }
        orderSubmissionViewModel.state.observe(this) { onSubmitAction(it) }
        if (savedInstanceState == null) showPaymentDone(intent)
        val storeId = intent.data?.getQueryParameter(PickupDeepLinkHandler.PARAMETER_QUERY_STORE_ID)
        if (storeId != null) {
            // The link's own step waits until the link's store is the chosen one.
            val linked = PickupStoreManager.selectedStore
            linked.observe(this, object : Observer<PickupStoreModel?> {
                override fun onChanged(value: PickupStoreModel?) {
                    if (value?.id != storeId) return
                    linked.removeObserver(this)
                    handleLink()
                }
            })
            loadStore(storeId)
            return
        }
        // Without a store in the link, the menu is the chosen store's; with none chosen yet, the member
        // chooses one of the stores near the device's fix on the store choice.
        val chosen = PickupStoreManager.selectedStore
        chosen.observe(this, object : Observer<PickupStoreModel?> {
            override fun onChanged(value: PickupStoreModel?) {
                val id = value?.id ?: return
                chosen.removeObserver(this)
                handleLink()
                loadStore(id)
            }
        })
        if (chosen.value == null) {
            pickupViewModel.loadStoreByLocation(this, null)
            PickupStoreSelectionDialogFragment.show(supportFragmentManager)
        }
    }

    /** The link's own step, once the menu's store is known. */
    private fun handleLink() {
        when (intent.data?.host?.lowercase()) {
            "pickup-menu-category" -> CategoryDeepLinkHandler(intent, this).invoke()
            "pickup-combo-menu" -> IdDeepLinkHandler(intent, this).invoke()
            "pickup-fixed-price-combo" -> FixedComboDeepLinkHandler(intent, this).invoke()
            // A group-order link opens the group order of the chosen store.
            "pickup-group-order" -> PickupStoreManager.selectedStore.value?.let { PickupGroupOrderCartActivity.start(this, it) }
        }
    }

    /**
     * The store choice's call as it opens and closes; this menu has no collapsing header, so there is
     * nothing to expand.
     */
    fun setExpanded(expanded: Boolean) {}

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showPaymentDone(intent)
    }

    private fun showPaymentDone(intent: Intent) {
        val order = intent.getParcelableExtra<PickupOrder>("pickup_order") ?: return
        if (intent.getIntExtra("type", Type.NORMAL.code) == Type.SHOW_PAYMENT_DONE_DIALOG.code) {
            PickupPaymentDoneActivity.launch(this, order)
        }
    }

    private fun onSubmitAction(action: ViewState?) {
        when (action) {
            is ViewState.SubmissionSuccess -> PickupConfirmOrderActivity.start(this, action.orderReviewResponse) { _, _ ->
                pickupViewModel.syncCart()
            }
            is ViewState.SubmissionError -> CartCheckErrorHandler(this)(action.throwable)
            is ViewState.InvalidStore -> showErrorMessage(action.title)
            is ViewState.InvalidPreOrderTime -> showErrorMessage(action.title)
            is ViewState.RefreshCart -> showErrorMessage(action.errorMessage)
            else -> return
        }
        orderSubmissionViewModel.resetState()
    }

    /**
     * Loads the store's details and menu, and the store list asked for this store, whose pre-order titles
     * (now / at a chosen time) the checkout's order card shows.
     */
    private fun loadStore(storeId: String) {
        val fix = MainApplication.instance.locationTracker.location
        lifecycleScope.launch {
            sendRequest(onSuccess = { _, list -> PickupStoreManager.updateStoreList(list) }, onError = null) {
                MOPEntry.get().storeRepository.fetchStoreList(PickupStoreListRequestBody(fix?.latitude ?: 0.0, fix?.longitude ?: 0.0,
                    diameter = 50000, currentLatitude = fix?.latitude, currentLongitude = fix?.longitude, preselectedStoreId = storeId))
            }
        }
        onDestroyDisposables.add(appbarHelper.getStoreDetail(storeId, "").subscribe({ store ->
            findViewById<TextView>(R.id.storeName).text = store.name
            findViewById<TextView>(R.id.storeAddress).text = store.address
            // The link's store is the one the member orders from (cart, customization, checkout); chosen
            // before, it takes the business state the server answers now (a stale closed one refuses the add).
            val chosen = PickupStoreManager.selectedStore.value
            if (chosen?.id != storeId) PickupStoreManager.setSelectedStore(
                Gson().fromJson(Gson().toJsonTree(store), PickupStoreModel::class.java).apply { id = storeId })
            else chosen?.inBusiness = store.inBusiness
        }, { showErrorMessage(it.message ?: "") }))
        onDestroyDisposables.add(appbarHelper.getMenuDetail(storeId).subscribe({ menu ->
            showMenu(menu.categories.orEmpty())
        }, { showErrorMessage(it.message ?: "") }))
    }

    /**
     * Records the screen a combo is opened from, as the next screen's referrer.
     */
    fun trackSource(source: String?) {
        setPreScreenProperty(screenName = source.orEmpty())
    }

    /**
     * A combo screen has closed: the cart is synced so that an added combo shows.
     */
    fun handleAddedCombo(data: Intent?) {
        pickupViewModel.syncCart()
    }

    /**
     * A cart that a request answered with becomes the menu's cart.
     */
    fun onCartLoaded(cart: ShoppingCart?) {
        pickupViewModel.saveCart(cart)
    }

    fun showSnackbar(message: String) {
        findViewById<View>(android.R.id.content).showSnackbar(message)
    }

    private fun showMenu(categories: List<PickupMenuCategory>) {
        val list = findViewById<LinearLayout>(R.id.menuList)
        list.removeAllViews()
        val headers = mutableMapOf<String, TextView>()
        categories.forEach { category ->
            list.addView(TextView(this).apply {
                text = category.name
                setTextAppearance(android.R.style.TextAppearance_Medium)
                category.name?.let { headers[it] = this }
            })
            category.products.orEmpty().forEach { product ->
                list.addView(TextView(this).apply {
                    text = listOfNotNull(product.name, formatYuanInteger(product.price)).joinToString("  ")
                    setOnClickListener { openProduct(product) }
                })
            }
        }
        val scrollView = list.parent as ScrollView
        pendingCategory.removeObservers(this)
        pendingCategory.observe(this) { name ->
            headers[name]?.let { header -> scrollView.post { scrollView.scrollTo(0, header.top) } }
        }
    }

    /**
     * Opens the product's customization screen; a product added there is in the synced cart.
     */
    private fun openProduct(product: PickupMenuProduct) {
        val productId = product.id.orEmpty()
        PickupProductCustomizationActivity.start(this, productId,
            CustomizationArguments(productName = product.name.orEmpty(), productId = productId)) { isSucceed, _ ->
            if (isSucceed) pickupViewModel.syncCart()
        }
    }

    private fun showBag() {
        findViewById<TextView>(R.id.shoppingBag).text =
            "${shoppingBagViewModel.productNum.value ?: 0}  ¥${shoppingBagViewModel.priceString.value ?: "0"}"
    }
}
