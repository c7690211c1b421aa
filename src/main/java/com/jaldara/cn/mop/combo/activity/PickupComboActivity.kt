/*
 * Runs a paged screen for building a pickup combo: onCreate reads the combo, store and optional
 * cart product from the launching intent, passes them to the view model and shows the required
 * groups in a view pager. The add-to-cart action either opens a dialog for the optional group or
 * commits the combo and returns a result intent to the caller. When a cart product was passed in,
 * the same commit path updates that cart entry instead of adding a new one. A single lazily
 * created cart fragment is shown and removed in the content container. Back asks one of two
 * questions depending on the view model's eligibility flag, and most actions send analytics
 * events; comboData is lateinit, so nothing may read it before onCreate assigns it.
 */
package com.jaldara.cn.mop.combo.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.combo.fragment.PickupComboCartFragment
import com.jaldara.cn.mop.combo.fragment.PickupComboMenuFragment
import com.jaldara.cn.mop.combo.fragment.PickupOptionalComboMenuFragment
import com.jaldara.cn.mop.combo.vm.PickupComboViewModel
import com.jaldara.cn.mop.common.entry.PickupComboData
import app.analytics.tracking.AnalyticsContext
import app.cart.combo.model.ComboCartItem
import app.common.request.InfoDialogs
import app.common.request.createViewBindingAdapter
import app.pickup.databinding.PickupComboRemoveProductItemBinding
import app.mop.combo.adapter.PickupComboPagerAdapter
import app.mop.tracking.MopEventTracker
import app.drarovan.databinding.DialogCustomListBinding
import o.x.a.p0.f.srkittext.SrKitStatusText
import app.pay.view.ViewVisibilityUtils
import app.shoppingbag.viewmodel.PopupDialog
import app.store.pickup.PickupStoreManager
import app.util2.getLocalizedString
import app.util2.startForResultFromActivity
import app.util2.toBooleanOrFalse
import kotlinx.coroutines.launch

open class PickupComboActivity : Hilt_PickupComboActivity(), AnalyticsContext {
    
    /**
     * Only groups whose isOptional is not true become pages; the optional group is reached through
     * the dialog in onAddToCart. Being lazy, it captures comboData on first access, which must
     * come after onCreate; onDeleteConfirmed later replaces its data in place.
     */
    open val comboMenuAdapter by lazy {
        PickupComboPagerAdapter(this, storeId, storeName, comboData.comboId ?: "",
            comboData.groupName ?: "", comboData.comboGroup.orEmpty().filter { !it.isOptional.toBooleanOrFalse() })
    }
    
    /**
     * One instance is reused for every show and remove. It gets viewModel.getAllCartItems() as it is on
     * first access.
     */
    open val cartFragment by lazy {
        // Unlike comboMenuAdapter, a null groupName is passed through as null rather than turned
        // into an empty string.
        PickupComboCartFragment.newInstance(viewModel.getAllCartItems(), comboData.comboId ?: "", comboData.groupName, storeId)
    }
    
    /**
     * Obtained through viewModels, so it outlives configuration changes, while comboData is read
     * again from the intent on each onCreate.
     */
    override val viewModel by viewModels<PickupComboViewModel>()
    lateinit var comboData: PickupComboData
    /**
     * Missing extras become empty strings, so store id and name are never null when passed to the
     * adapter, fragments and events.
     */
    val storeId: String by lazy { intent.getStringExtra(PICKUP_STORE_ID).orEmpty() }
    val storeName: String by lazy { intent.getStringExtra(PICKUP_STORE_NAME).orEmpty() }
    /**
     * Null when opening a new combo; non-null switches add-to-cart into update mode and changes
     * which analytics events trackAddToCart sends.
     */
    val productInCart by lazy { intent.getParcelableExtra<Parcelable>(PRODUCT_IN_CART) as? CartProduct }
    val firstCategory: String by lazy {
        intent?.getStringExtra(FROM_FIRST_CATEGORY).orEmpty()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This extra is required: the non-null cast fails without it. start always supplies it.
        val cd = intent.getParcelableExtra<Parcelable>(PICKUP_COMBO_DATA) as PickupComboData
        comboData = cd
        // Runs before setupMenuAdapter, so the view model holds the combo and any existing cart
        // product before the pager pages are created.
        viewModel.initWithCartProduct(comboData, storeId, productInCart)
        // The combo's completeness is worked out while observed: it enables the add button and decides handleBack's question.
        viewModel.discountEligible.observe(this) {}
        
        setupMenuAdapter()
        trackComboView()
    }
    
    override fun onPageChanged(position: Int) {
        // Stores the page in the view model, then lets that page's menu fragment react to the
        // scroll finishing.
        viewModel.currentPageIndex = position
        refreshMenuFragment(position)
    }
    
    @SuppressLint("NotifyDataSetChanged")
    override fun onDeleteConfirmed() {
        // Reloads combo data after a deletion; if getComboData returns null, the current data and
        // adapter stay as they are, but loading is cleared in either case.
        lifecycleScope.launch {
            viewModel.loading.value = true
            viewModel.getComboData()?.let {
                comboData = it
                // Order matters: re-initialise with the fresh data, drop unavailable products,
                // then rebuild the pages with the same non-optional filter used when
                // comboMenuAdapter was first built.
                viewModel.initComboData(it, storeId)
                viewModel.filterUnavailableProducts()
                comboMenuAdapter.data = it.comboGroup.orEmpty().filter { group -> !group.isOptional.toBooleanOrFalse() }
                // A full refresh is used because the number of groups may change.
                comboMenuAdapter.notifyDataSetChanged()
            }
            viewModel.loading.value = false
        }
    }
    
    override fun handleBack() {
        // A null value counts as false, so the remove-products dialog appears until the view model
        // reports eligibility.
        if (viewModel.discountEligible.value.toBooleanOrFalse()) {
            PopupDialog(this).apply {
                title = getLocalizedString(R.string.combo_item_add_title)
                message = getLocalizedString(R.string.combo_checkout_item_add_content)
                negativeText = getLocalizedString(R.string.combo_checkout_item_add_edit)
                positiveText = getLocalizedString(R.string.combo_checkout_item_add)
                // The negative action commits the combo to the cart; the positive action closes
                // the screen without adding.
                setNegativeAction {
                    addComboToCart()
                }
                setPositiveAction {
                    finish()
                }
                titleGravity = Gravity.START
                show()
                MopEventTracker.trackComboFinishedQuitPopupView(comboData.comboId.orEmpty())
            }
        } else {
            // Lists every current combo cart item so the user sees what will be dropped on
            // leaving.
            showRemoveProductDialog(viewModel.getAllCartItems())
        }
    }
    
    override fun onAddToCart() {
        trackAddToCart()
        // The dialog opens only when group stock is available and the optional group at the found
        // index is not full; otherwise the click commits at once. For example, with the optional
        // group already full, the combo goes straight to addComboToCart.
        if (viewModel.isGroupStockAvailable() &&
            !viewModel.isGroupFull(viewModel.findOptionalGroupIndex())) {
            // Removes the cart overlay before the dialog is shown.
            removeCartFragment()
            // With no optional group, the method returns after removing the cart fragment, so no
            // dialog opens and no popup event is sent.
            val group = viewModel.findOptionalGroup() ?: return
            PickupOptionalComboMenuFragment.newInstance(
                viewModel.findOptionalGroupIndex(),
                storeId,
                storeName,
                comboData.comboId.orEmpty(),
                comboData.groupName.orEmpty(),
                group)
                .show(supportFragmentManager, "PickupOptionalComboMenuFragment")
            // True when any product in the optional group is a free gift; a missing group or
            // product list gives false.
            val isFreeGift = viewModel.findOptionalGroup()?.products?.any { it.isFreeGift.toBooleanOrFalse() } ?: false
            trackEvent("Combo_Popup_Expo", mapOf(
                "is_free_gift" to isFreeGift,
                "combo_id" to comboData.comboId.orEmpty(),
                "combo_name" to comboData.groupName.orEmpty(),
                "combo_type" to "combo2.0"
            ))
        } else {
            addComboToCart()
        }
    }
    
    override fun onCartButtonPressed() {
        // Toggles the single shared instance on its current visibility.
        if (cartFragment.isVisible) {
            removeCartFragment()
        } else {
            showCartFragment()
        }
    }
    
    override fun onTermsClick() {
        // Does nothing when comboInfo or its terms are absent.
        comboData.comboInfo?.termsAndConditions?.let {
            InfoDialogs.showInfoDialog(supportFragmentManager, it.title, it.content, it.cta, false)
        }
    }
    
    override fun onSrKitCheckedChanged(checked: Boolean) {
        val status = viewModel.srKitInfo.value?.status
        // ACTION_TYPE carries one of two fixed labels chosen by the checkbox state.
        val action = if (checked) "勾选" else "取消"
        trackEvent("SRKIT_CHECK_CLICK", mapOf(
            "SRKIT_STATUS" to SrKitStatusText.getShortStatusText(status),
            "SRKIT_ID" to (viewModel.menuSrKit?.sku ?: ""),
            "SRKIT_NAME" to (viewModel.srKitInfo.value?.name ?: ""),
            "ACTION_TYPE" to action
        ))
    }
    
    override fun scrollToGroup(groupIndex: Int) {
        // Asks the view model for the first incomplete group from groupIndex onward; null or an
        // index past the last page leaves the pager where it is.
        val page = viewModel.findFirstIncompleteGroup(groupIndex)
        if (page != null && page < comboMenuAdapter.itemCount) {
            binding.viewPager.currentItem = page
        }
    }
    
    /**
     * After this commit the tag lookup in showCartFragment no longer finds the instance, so the
     * next show adds it back.
     */
    fun removeCartFragment() {
        supportFragmentManager.beginTransaction().run {
            remove(cartFragment)
            commit()
        }
    }
    
    open fun addComboToCart() {
        // Null productInCart means a new combo: on success the result carries the SR kit checkbox
        // state and the added combo, then the screen closes.
        if (productInCart == null) {
            viewModel.addToCart {
                trackAddCart()
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(SRKIT_CHECK_STATE, viewModel.srKitChecked.value).putExtra(EXTRA_ADDED_COMBO, it))
                finish()
            }
        } else {
            updateCartProduct()
        }
    }
    
    fun refreshMenuFragment(position: Int) {
        val manager = supportFragmentManager
        // Builds the tag from "f" and the adapter's item id for that page; if no
        // PickupComboMenuFragment is found under it, nothing happens.
        val tag = "f${comboMenuAdapter.getItemId(position)}"
        val fragment = manager.findFragmentByTag(tag) as? PickupComboMenuFragment
        fragment?.onScrollEnd()
    }
    
    fun setupMenuAdapter() {
        // Called from onCreate; this is where the lazy adapter is first created.
        binding.viewPager.adapter = comboMenuAdapter
    }
    
    open fun showCartFragment() {
        supportFragmentManager.beginTransaction().run {
            // Add the fragment if not done so yet, in place of one restored under the tag
            val taggedFragment = supportFragmentManager.findFragmentByTag(CART_TAG)
            // Reference comparison: a different fragment restored under CART_TAG is removed and
            // replaced by this activity's instance, while an already added instance only needs
            // show. On the first call the lookup returns null, so the fragment is added and then
            // shown.
            if (taggedFragment !== cartFragment) {
                taggedFragment?.let { remove(it) }
                add(binding.contentContainer.id, cartFragment, CART_TAG)
            }
            show(cartFragment)
            commit()
        }
    }
    
    fun showCart() {
        // Makes the container visible first, since showCartFragment only changes the fragment.
        ViewVisibilityUtils.setVisible(binding.contentContainer, true)
        showCartFragment()
    }
    
    fun showRemoveProductDialog(items: List<ComboCartItem>) {
        
        // Each row shows the item's name, empty if null, and its image, with the badge always
        // hidden.
        val adapter = createViewBindingAdapter<ComboCartItem, PickupComboRemoveProductItemBinding>(
            items, R.layout.pickup_combo_remove_product_item) {
                product, holder, _ ->
            with(holder.value) {
                nameText.text = product.name.orEmpty()
                badge.visibility = View.GONE
                image.loadImage(product.imageUrl)
            }
        }
        val listBinding = DialogCustomListBinding.inflate(layoutInflater)
        listBinding.couponList.adapter = adapter
        val customView = listBinding.root
        
        PopupDialog(this).apply {
            // The title is formatted with the item count, so three items fill the string's
            // argument with 3.
            title = getString(R.string.combo_item_remove_title, items.size)
            message = getLocalizedString(R.string.combo_checkout_item_remove_content)
            this.customView = customView
            negativeText = getLocalizedString(R.string.pickup_combo_checkout_item_continue_selection)
            positiveText = getLocalizedString(R.string.pickup_combo_checkout_item_remove)
            // The negative action keeps the user on the screen and only records an event; the
            // positive action closes it.
            setNegativeAction {
                MopEventTracker.trackComboCompleteOrderClick(comboData.comboId.orEmpty())
            }
            setPositiveAction {
                finish()
            }
            show()
            MopEventTracker.trackComboUnfinishedQuitPopupView(comboData.comboId.orEmpty())
        }
    }
    
    fun trackAddToCart() {
        trackEvent("MOP_combo_add_to_cart_button_click", mapOf(
            "combo_id" to (comboData.comboId ?: ""),
        ))
        // New combos send an add-to-cart event only when comboInfo exists; updates send the ids
        // and names of all current cart items.
        if (productInCart == null) {
            comboData.comboInfo?.let {
                trackEvent("MOP_add_to_cart_click", mapOf("menu_ver" to "version B",
                    "combo_id" to it.comboId.orEmpty(),
                    "first_category_name" to firstCategory,
                    "store_id" to storeId))
            }
            
        } else {
            trackEvent("Cart_UpdateProd_Click", mapOf("button_name" to "更新至购物车",
                "store_id" to storeId, "store_name" to storeName,
                "prod_id_list" to  viewModel.getAllCartItems().map { it.id },
                "prod_name_list" to viewModel.getAllCartItems().map { it.name },
                "combo_id" to (comboData.comboId ?: ""), "combo_name" to (comboData.groupName ?: ""),
                "is_promotion_prod" to false))
        }
    }
    
    fun trackAddCart() {
        val status = viewModel.srKitInfo.value?.status
        // The SR kit check flag defaults to false when the view model holds no value.
        trackEvent("AddCart", mapOf("prod_id" to comboData.comboId.orEmpty(),
            "prod_name" to comboData.groupName.orEmpty(),
            "combo_id" to comboData.comboId.orEmpty(),
            "combo_name" to comboData.groupName.orEmpty(),
            "prod_amount" to viewModel.promotionCounts.value.toString(),
            "IS_CHECK_SRKIT" to viewModel.srKitChecked.value.toBooleanOrFalse(),
            "SRKIT_STATUS" to SrKitStatusText.getShortStatusText(status),
            "SRKIT_ID" to (viewModel.menuSrKit?.sku ?: ""),
            "SRKIT_NAME" to (viewModel.menuSrKit?.name ?: "")
        ))
    }
    
    fun trackComboView() {
        val status = viewModel.srKitInfo.value?.status
        // IS_SRKIT is true whenever srKitInfo has a status at the moment this runs after
        // onCreate's init.
        val isSrKit = status != null
        val statusText = SrKitStatusText.getStatusText(status)
        
        trackEvent("Combo_View", mapOf(
            "combo_id" to comboData.comboId.orEmpty(),
            "menu_level1" to firstCategory,
            "menu_level2" to "",
            "store_id" to storeId,
            "IS_SRKIT" to isSrKit,
            "SRKIT_STATUS" to statusText,
            "SRKIT_ID" to (viewModel.menuSrKit?.sku ?: ""),
            "SRKIT_NAME" to (viewModel.menuSrKit?.name ?: "")
        ))
    }
    
    fun updateCartProduct() {
        // Passes the existing cart product's id, empty if absent; on success the result carries
        // only the SR kit state, without EXTRA_ADDED_COMBO.
        viewModel.addToCart(productInCart?.cartProductId.orEmpty()) {
            val intent = Intent()
                .putExtra(SRKIT_CHECK_STATE, viewModel.srKitChecked.value)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
    
    override fun finish() {
        // Every exit through finish records a page exit, including the dialog actions and the
        // add-to-cart callbacks.
        trackPageExit("mop_combo")
        super.finish()
    }
    
    companion object {
        private const val PICKUP_COMBO_DATA = "pickup_combo_data"
        private const val PICKUP_STORE_ID = "pickup_store_id"
        private const val PICKUP_STORE_NAME = "pickup_store_name"
        private const val PRODUCT_IN_CART = "product_in_cart"
        private const val EXTRA_ADDED_COMBO = "extra_added_combo"
        private const val SRKIT_CHECK_STATE = "srkit_check_state"
        
        private const val CART_TAG = "PickupComboCartFragment"
        private const val FROM_FIRST_CATEGORY = "from_first_category"
        private const val FROM_SUB_CATEGORY = "from_sub_category"
        private const val PICKUP_MENU_SRKIT = "pickup_menu_srkit"
        
        fun start(
            activity: FragmentActivity,
            comboData: PickupComboData,
            product: CartProduct? = null,
            storeId: String = PickupStoreManager.selectedStore.value?.id.orEmpty(),
            storeName: String = PickupStoreManager.selectedStore.value?.name.orEmpty(),
            fromSubCategory: String = "",
            fromFirstCategory: String = "",
            kit: MenuSRKit? = null,
            callback: (Boolean, Intent?) -> Unit = { _, _ -> }
        ) {
            // Sets the theme color on the caller's comboInfo object before it is put into the
            // intent.
            comboData.comboInfo?.productBackgroundColor = SbuxProductView.themeColor
            val intent = Intent(activity, PickupComboActivity::class.java)
                .putExtra(PICKUP_COMBO_DATA, comboData)
                .putExtra(PICKUP_STORE_ID, storeId)
                .putExtra(PICKUP_STORE_NAME, storeName)
                .putExtra(FROM_FIRST_CATEGORY, fromFirstCategory) // 一级
                .putExtra(FROM_SUB_CATEGORY, fromSubCategory) // 二级
                .putExtra(PICKUP_MENU_SRKIT, kit)
            // Put only when editing an existing cart entry; without it productInCart reads as
            // null.
            product?.let { intent.putExtra(PRODUCT_IN_CART, it) }
            val options = ActivityOptionsCompat.makeCustomAnimation(
                activity,
                R.anim.slide_in, R.anim.slide_out
            )
            // The callback receives the launched screen's result; the default ignores it.
            activity.startForResultFromActivity(intent, options.toBundle(), callback)
        }
    }
    
    override fun onQuantityDecreased(position: Int) {
        // Positions beyond the last page are ignored.
        if (position < comboMenuAdapter.itemCount) {
            binding.viewPager.currentItem = position
        }
    }

    /**
     * Merges the fixed BUSINESS key with preScreenProperties; on a clashing key the value from
     * preScreenProperties wins, because map plus keeps the right-hand entry.
     */
    override val commonProperty: CommonProperty get() = CommonProperty("mop_combo", "", mapOf(
        "BUSINESS" to "MOP"
    ) + preScreenProperties)
}
