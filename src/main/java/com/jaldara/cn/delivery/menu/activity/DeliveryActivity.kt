package com.jaldara.cn.delivery.menu.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.cache.PageCache
import app.cart.viewmodel.OrderReviewViewModel.ViewState
import app.common.request.sendRequest
import app.common.request.showErrorMessage
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.navigation.NavigationProvider
import app.delivery.session.DeliveryCartManager
import app.di.component.CouponComponentManager
import app.mop.common.format.formatYuanInteger
import app.progressoverlay.ProgressOverlay
import app.util2.startForResultFromActivity
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.cart.fragment.DeliveryCartProductFragment
import com.jaldara.cn.delivery.cart.vm.DeliveryOrderSubmissionViewModel
import com.jaldara.cn.delivery.cart.vm.DeliveryShoppingBagViewModel
import com.jaldara.cn.delivery.combo.activity.DeliveryComboActivity
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategory
import com.jaldara.cn.delivery.common.model.DeliveryMenuProduct
import com.jaldara.cn.delivery.confirm.activity.DeliveryConfirmOrderActivity
import com.jaldara.cn.delivery.coupon.vm.DeliveryRetentionCouponViewModel
import com.jaldara.cn.delivery.product.activity.DeliveryProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.delivery.ui.address.AddressUiHelper
import com.jaldara.cn.delivery.ui.meal.CalleVioActivity
import com.jaldara.cn.delivery.widget.PromotionsBinder
import com.jaldara.cn.delivery.widget.appbar.AppbarResourcePlayerBanner
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.mod.R
import kotlinx.coroutines.launch
import o.x.a.cart.listener.CartActionListener

/**
 * The delivery menu screen (route "/delivery_home"). Its fields are set by
 * DeliveryActivityMembersInjector through the DeliveryActivityInjector of its Hilt base; the
 * delivery navigator pauses the app-bar banner and the promotions bar while a product image is
 * zoomed, and shows its progress overlay. The member's addresses are loaded and the server assigns
 * the store that delivers to the selected one (ModStoreManagement.selectedStore); the screen shows
 * that store and its menu (categories and their products). A group-meal link
 * (`delivery-group-meal?id=<activity id>`, handed on by ModDeepLinkProcessor as this screen's data)
 * opens that group meal of the assigned store; a group-order link (`delivery-group-order`) opens the
 * group-order cart for the selected address and its assigned store. The address header opens the store
 * selector for the selected address and store; the address and store it hands back become the
 * selection, as the group-order cart's change-store dialog applies them. A product opens its customization
 * screen, a combo its combo screen; the bag line shows the cart's count and total and opens the cart sheet, and its submit
 * button reviews the order and opens the confirm screen with the review.
 */
class DeliveryActivity : Hilt_DeliveryActivity(), ProgressOverlay, CartActionListener, NavigationProvider {

    lateinit var retentionCouponFactory: DeliveryRetentionCouponViewModel.Factory

    lateinit var headerBinding: CouponComponentManager

    lateinit var modDataManager: DeliveryGroupApi

    lateinit var promotionsBinder: PromotionsBinder

    lateinit var appbarBanner: AppbarResourcePlayerBanner

    private val shoppingBagViewModel: DeliveryShoppingBagViewModel by viewModels()

    internal val submissionViewModel: DeliveryOrderSubmissionViewModel by viewModels()

    /** The address and time sheet that a submit to a future-only store without a time opens. */
    internal val addressUiHelper = AddressUiHelper(this, this)

    /** One cart sheet, shown and hidden as the search screen does. */
    private val cartProductFragment: DeliveryCartProductFragment by lazy {
        DeliveryCartProductFragment.newInstance({ hideCartFragment() }, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery)
        // The bag line and its submit button stand above the menu list, the cart sheet's container
        // over it (made in code, as the rows are).
        val scrollView = findViewById<View>(R.id.menuList).parent as View
        val root = scrollView.parent as LinearLayout
        val at = root.indexOfChild(scrollView)
        root.removeView(scrollView)
        root.addView(TextView(this).apply { id = R.id.shoppingBag }, at)
        root.addView(TextView(this).apply { id = R.id.submit_button }, at + 1)
        root.addView(FrameLayout(this).apply {
            addView(scrollView)
            addView(FrameLayout(context).apply { id = R.id.fragmentContainerView })
        }, at + 2, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        shoppingBagViewModel.productNum.observe(this) { showBag() }
        shoppingBagViewModel.priceString.observe(this) { showBag() }
        shoppingBagViewModel.submitButtonText.observe(this) { findViewById<TextView>(R.id.submit_button).text = it }
        findViewById<TextView>(R.id.shoppingBag).setOnClickListener { onAction() }
        findViewById<TextView>(R.id.submit_button).setOnClickListener {
            submissionViewModel.runWithLogin { submissionViewModel.submitOrder(AddressPickerAction(this)) }
        }
        submissionViewModel.state.observe(this) { onSubmitAction(it) }
        ModStoreManagement.selectedStore.observe(this) { showStore(it) }
        AddressManagement.fetchAddressesAndThenFetchStores(intent.data?.getQueryParameter("store_id"))
        val addressHeader = findViewById<TextView>(R.id.deliveryAddress)
        AddressManagement.selectedAddressLiveData.observe(this) { addressHeader.text = it?.addressName }
        addressHeader.setOnClickListener { changeAddressAndStore() }
    }

    private fun changeAddressAndStore() {
        val intent = com.jaldara.cn.delivery.address.activity.DeliveryStoreSelectorActivity.createIntent(this,
            AddressManagement.selectedAddressLiveData.value, ModStoreManagement.selectedStore.value)
        startForResultFromActivity(intent) { success, data ->
            if (!success) return@startForResultFromActivity
            val address = data?.getParcelableExtra<com.jaldara.cn.services.address.model.CustomerAddress>("extra_key_selected_address")
                ?: return@startForResultFromActivity
            val store = data.getParcelableExtra<DeliveryStoreModel>("extra_key_selected_store")
                ?: return@startForResultFromActivity
            AddressManagement.applySelectedAddress(address, store)
        }
    }

    private fun showStore(store: DeliveryStoreModel?) {
        findViewById<TextView>(R.id.storeName).text = store?.name
        findViewById<TextView>(R.id.storeAddress).text = store?.address
        val storeId = store?.id ?: return showMenu(emptyList())
        openLinkedCalleVio(storeId)
        if (intent.data?.host == "delivery-group-order") openLinkedGroupOrder(store)
        lifecycleScope.launch {
            val menu = sendRequest(onError = null) { modDataManager.getMenuDetail(storeId) }
            showMenu(menu?.categories.orEmpty())
        }
    }

    private fun showMenu(categories: List<DeliveryMenuCategory>) {
        val list = findViewById<LinearLayout>(R.id.menuList)
        list.removeAllViews()
        categories.forEach { category ->
            list.addView(TextView(this).apply {
                text = category.name
                setTextAppearance(android.R.style.TextAppearance_Medium)
            })
            category.products.orEmpty().forEach { product ->
                list.addView(TextView(this).apply {
                    text = listOfNotNull(product.name, formatYuanInteger(product.price)).joinToString("  ")
                    setOnClickListener { openProduct(product) }
                })
            }
        }
    }

    /** Opens the product's customization screen; what it adds updates the cart that the bag shows. */
    private fun openProduct(product: DeliveryMenuProduct) {
        if (product.isCombo()) return openCombo(product)
        DeliveryProductCustomizationActivity.openCustomization(this, product.id.orEmpty(), config = CustomizationConfig())
    }

    /** Loads the combo at the selected store and opens the combo screen, where its products are chosen and it is added. */
    private fun openCombo(product: DeliveryMenuProduct) {
        val store = ModStoreManagement.selectedStore.value
        lifecycleScope.launch {
            val combo = sendRequest {
                modDataManager.getComboMenu(ComboMenuRequest(store?.id.orEmpty(), product.id.orEmpty(),
                    submissionViewModel.orderTimeRepository.reserveBadge))
            } ?: return@launch
            DeliveryComboActivity.launchActivity(this@DeliveryActivity, combo, store)
        }
    }

    private fun showBag() {
        findViewById<TextView>(R.id.shoppingBag).text =
            "${shoppingBagViewModel.productNum.value ?: 0}  ¥${shoppingBagViewModel.priceString.value ?: "0"}"
    }

    override fun onAction() {
        val transaction = supportFragmentManager.beginTransaction()
        val existing = supportFragmentManager.findFragmentByTag("DeliveryCartProductFragment")
        if (existing !== cartProductFragment) {
            if (existing != null) transaction.remove(existing)
            transaction.add(R.id.fragmentContainerView, cartProductFragment, "DeliveryCartProductFragment")
        }
        transaction.show(cartProductFragment).commit()
    }

    private fun hideCartFragment() {
        supportFragmentManager.beginTransaction().hide(cartProductFragment).commit()
    }

    private fun onSubmitAction(action: ViewState?) {
        when (action) {
            is ViewState.SubmissionSuccess -> openOrderConfirm(action.orderReviewResponse)
            is ViewState.SubmissionError -> CheckoutErrorHandler(this)(action.throwable)
            is ViewState.RefreshCart -> showErrorMessage(action.errorMessage)
            else -> Unit
        }
    }

    /** The review goes to the confirm screen through the page cache, as the search screen hands it on. */
    private fun openOrderConfirm(orderReviewResponse: OrderReviewResponse) {
        PageCache.putPage("confirm_order_page", mapOf("extra_review_order_response" to orderReviewResponse))
        startForResultFromActivity(Intent(this, DeliveryConfirmOrderActivity::class.java)) { _, _ -> }
    }

    /** The group order is made for the selected address and the store assigned to it. */
    private fun openLinkedGroupOrder(store: DeliveryStoreModel) {
        intent.data = null
        DeliveryCartManager.store = store
        DeliveryCartManager.address = AddressManagement.selectedAddressLiveData.value
        openDeliveryGroupOrder(this)
    }

    /** Loads the linked group meal's menu for the store and opens it, as the group-meal tab does. */
    private fun openLinkedCalleVio(storeId: String) {
        val link = intent.data?.takeIf { it.host == "delivery-group-meal" } ?: return
        val activityId = link.getQueryParameter("id") ?: return
        intent.data = null
        lifecycleScope.launch {
            val meal = sendRequest { modDataManager.getMealMenuDetail(activityId, storeId, null) } ?: return@launch
            if (meal.comboId.isNullOrBlank()) meal.comboId = activityId
            CalleVioActivity.launchActivity(this@DeliveryActivity, meal, storeId, "GROUP_MEAL_MENU")
        }
    }
}
