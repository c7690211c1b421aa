/*
 * Shows the pickup menu for the selected store, turns taps in the menu list into cart,
 * customization and combo flows, and sends analytics for views, clicks and exposures. Loading
 * starts when the selected-store LiveData emits: requestMenuData asks menuViewModel.loadMenu, and
 * the menuCategories observer either fills menuAdapter and shows the content or switches to one of
 * four full-page overlays (error, store not available, no location permission, loading). Click
 * handlers turn adapter positions into category, subcategory and product, track the click, fetch
 * details through a view model and open the next screen from the callback. Exposure events come
 * from scrolling, adapter data changes and onResume, and are deduplicated through the
 * shownProductIds, shownComboIds and shownPromotionIds lists, which are cleared whenever new menu
 * data arrives. onAttach must set mActivity before onViewCreated runs initView, createTabs and
 * initObservers, in that order.
 */
package com.jaldara.cn.mop.ui.pickup

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.modules.account.AccountService
import app.base.modules.baselib.ext.dp
import app.base.modules.baselib.ext.isNotNullOrBlank
import app.base.modules.baselib.ext.isNotNullOrEmpty
import app.base.modules.baselib.ext.orZero
import app.base.modules.baselib.ext.resString
import app.base.modules.baselib.ext.toBooleanOrFalse
import app.base.modules.baselib.location.LocationTrackerUtils
import app.account.navigation2.DeepLinkManager
import app.base.modules.baselib.ui.progress.ProgressDialogHost
import app.base.modules.baselib.view.onNoDoubleClick
import app.shoppingbag.viewmodel.ProgressOverlayHost
import app.base.modules.common.view.showOrHide
import app.base.modules.menu.list.holder.item.category.CategoryViewHolder
import app.base.modules.menu.list.holder.item.product.ProductViewHolder
import app.base.modules.menu.list.section.SubCategoryViewHolder
import app.base.modules.menu.list.srkit.SrKitClickListener
import app.base.modules.mopbase.link.dialog.ConfirmDialog
import app.base.modules.mopbase.srkit.status.SrKitStatusHelper
import app.base.modules.mopbase.tracking.display.DisplayTypeHelper
import app.base.modules.pickup.data.PickupDataManager
import app.base.modules.pickup.data.navigation.PickupNavigator
import app.base.modules.pickup.entry.CustomizationResult
import app.base.modules.pickup.entry.PickupStatusData
import app.mop.pickup2.PickupMenuAdapter
import app.store.pickup.PickupStoreManager
import app.base.modules.pickup.theme.plaster.Plasterer
import app.base.modules.pickup.theme.plaster.bindThemes
import app.base.modules.pickup.tracking.PickupMenuTracker
import app.base.modules.widget.recycler.decoration.PickupMenuItemDecoration
import app.base.services.locator.ServiceLocator
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.AddedProductInfo
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.combo.activity.PickupComboActivity
import com.jaldara.cn.mop.common.entry.PickupMenuProduct
import com.jaldara.cn.mop.common.entry.addToShoppingCart
import com.jaldara.cn.mop.common.entry.clickTheAddButtonOnTheProduct
import com.jaldara.cn.mop.menu.activity.PickupActivity
import com.jaldara.cn.services.startup.ThemeEntity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import android.content.Context
import app.analytics.AnalyticsContext
import app.util2.intOrZero
import app.util.v_2
import cart.customization.model.CustomizationArguments
import cart.customization.model.CustomizationTrackData
import com.jaldara.cn.drarovan.common.entry.response.MenuFixPriceCombo
import com.jaldara.cn.drarovan.model.ProductSource
import com.jaldara.cn.mop.common.entry.PickupComboData
import com.jaldara.cn.mop.common.entry.PickupMenuCategory
import com.jaldara.cn.mop.common.entry.PickupMenuSubcategory
import com.jaldara.cn.mop.common.entry.PickupProduct
import com.jaldara.cn.mop.common.entry.ProductPromotion
import com.jaldara.cn.mop.product.view.PickupProductCustomizationActivity
import com.jaldara.cn.mop.product.view.PickupSpecialProductCustomizationActivity
import com.jaldara.cn.mop.ui.combo.PickupFixedPriceComboCustomizationActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Each override handler property below receives the clicked view holder plus positions. It
 * resolves those positions against the current menu data and then does the work itself. The holder
 * argument is ignored throughout.
 */
@AndroidEntryPoint
class PickupMenuFragment : Hilt_PickupMenuFragment(), PickupNavigator, ProgressDialogHost, ProgressOverlayHost, AnalyticsContext {

    companion object {
        /**
         * Takes no arguments. Everything the fragment shows comes from the host activity, the view
         * models and PickupStoreManager, so there is nothing to put in a Bundle.
         */
        fun newInstance(): PickupMenuFragment = PickupMenuFragment()
    }

    /**
     * Used only by createTabs, which fetches the menu theme entries and binds them to menuAdapter.
     */
    @Inject
    lateinit var plasterer: Plasterer

    /**
     * Once true, trackSrKitsExposureForKit returns at once. Nothing here resets it, so at most one
     * SR kit exposure event is sent for each fragment instance.
     */
    private var srKitExposed = false

    /**
     * Time in milliseconds of the last Menu_View event that was sent. It starts at 0, so the first
     * trackMenuView call always passes the 2000 ms throttle.
     */
    private var lastMenuViewTime = 0L

    /**
     * Supplies the language sent with tracker calls, cart request bodies and add-button flows.
     */
    @Inject
    lateinit var dataManager: PickupDataManager

    /**
     * The cast happens on first access and the result is cached. The fragment must be attached to
     * a PickupActivity by then; a null or different host makes the cast throw.
     */
    private val pickupActivity: PickupActivity by lazy {
        activity as PickupActivity
    }
    /**
     * Scoped to this fragment. It owns menu loading, loading state, cart badges, errors and the
     * detail fetches behind every click handler.
     */
    val menuViewModel by viewModels<PickupMenuViewModel>()
    /**
     * Shared with the host activity. Here it is used to toggle the menu content's visibility and
     * to refresh the cart after a store change.
     */
    val pickupViewModel by activityViewModels<PickupViewModel>()
    /**
     * The data-changed listener runs exposure tracking again on the current list, so items that
     * are fully visible right after new data arrives are counted without the user having to
     * scroll.
     */
    private val menuAdapter: PickupMenuAdapter by lazy {
        PickupMenuAdapter().apply {
            setOnDataChangedListener {
                (menuContentView() as? RecyclerView)?.let { trackProductExposure(it) }
            }
        }
    }

    /**
     * Inflated with a null parent, so it has no layout params until initView adds it to the
     * content container with MATCH_PARENT. NONE is used because all of these views are touched
     * only on the main thread.
     */
    private val loadingLayout by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(activity).inflate(R.layout.drarovan_layout_menu_empty, null)
    }

    /**
     * Overlay shown when no store is selected and location permission is missing. Its
     * goto_location button opens the location settings.
     */
    private val notLocationLayout by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(activity).inflate(R.layout.mop_fragment_pickup_location, null)
    }

    /**
     * Overlay shown when no store is selected but location permission is granted. Its goto_city
     * button finishes the activity and switches to delivery.
     */
    private val notAvailableLayout by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(activity).inflate(R.layout.mop_fragment_pickup_not_available, null)
    }
    /**
     * Error overlay shown by showPageInBad, either for an empty category list or for any menuError
     * emission.
     */
    private val mopErrorLayout by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(activity).inflate(R.layout.mop_error, null)
    }

    /**
     * True only until the first Menu_View event is sent. The activity's sourceProperties are
     * attached to that first event only; later events get an empty extension map.
     */
    private var shouldTrackMenuView = true

    /**
     * IDs of products already reported by trackProductExposure. The list is cleared on new menu
     * data and in onPause, so products are reported again after the fragment resumes. Lookups are
     * linear because this is a List.
     */
    private val shownProductIds = mutableListOf<String>()
    /**
     * Shared by two paths: coffee-card exposure in trackProductExposure and the onProductExpose
     * callback of the second adapter. It is cleared on new menu data but not in onPause.
     */
    private val shownComboIds = mutableListOf<String>()
    /**
     * IDs of promotion banners already reported by promotionExposure. It is cleared only when new
     * menu data arrives.
     */
    private val shownPromotionIds = mutableListOf<String>()

    /**
     * Picture tap on a product. getOrNull along the whole chain means stale positions give a null
     * product, and then nothing is tracked or opened. sequence is the flat adapter index and is
     * 0-based. The branches are checked in order: combo (fixed-price or regular), then special
     * product, then ordinary product, and each shows a progress dialog before its async fetch.
     */
    override val itemClickHandler: (ProductViewHolder, Int, Int, Int) -> Unit =
            { _, categoryPosition, subCategoryPosition, productPosition ->
                val category = menuAdapter.data?.getOrNull(categoryPosition)
                val subcategory = category?.subCategories?.getOrNull(subCategoryPosition)
                val product = subcategory?.products?.getOrNull(productPosition)
                val sequence = menuAdapter.getFlatPosition(categoryPosition, subCategoryPosition, productPosition)
                if (product != null) {
                    // button_type is "picture". The subcategory name is sent only when
                    // showInMenu() is true; otherwise menu_level2 is empty.
                    trackProductClick(
                            product,
                            sequence,
                            "picture",
                            category?.name.orEmpty(),
                            subcategory?.takeIf { it.showInMenu() }?.name.orEmpty(),
                            product.isSpecial.toBooleanOrFalse()
                    )
                    if (product.isCombo) {
                        // The combo tracker gets a 1-based position: a flat index of 4 is reported
                        // as 5.
                        PickupMenuTracker.clickComboPicture(
                                product.id.orEmpty(),
                                product.sku.orEmpty(),
                                sequence + 1,
                                dataManager.language
                        )
                        // Shown before the fetch so the user sees progress while the combo loads;
                        // the screens opened from the callbacks take over from there.
                        showProgressDialog("")
                        if (product.isFixedPriceCombo) {
                            // Fixed-price combos open through goToGroupComboActivity with no SR
                            // kit and the 0-based sequence.
                            menuViewModel.fetchFixedPriceCombo(product.id.orEmpty(), product.name.orEmpty()) {
                                goToGroupComboActivity(
                                        pickupActivity, it, null, category?.name.orEmpty(), "", "", "", null, sequence
                                )
                            }
                        } else {
                            // Regular combos open PickupComboActivity with both category names.
                            // The trailing lambda dismisses the progress overlay once the start
                            // call hands control back.
                            menuViewModel.fetchCombo(product.id.orEmpty(), product.name.orEmpty()) {
                                PickupComboActivity.start(
                                        pickupActivity,
                                        it,
                                        null,
                                        subCategoryName = subcategory?.name.orEmpty(),
                                        firstCategoryName = category?.name.orEmpty()
                                ) {
                                    dismissProgressOverlay(pickupActivity)
                                }
                            }
                        }
                    } else if (product.isSpecial.toBooleanOrFalse()) {
                        showProgressDialog("")
                        // Prefers id and falls back to productId when id is null or empty. For
                        // example, id "" with productId "P1" gives "P1"; if both are null, orEmpty
                        // below turns the result into "".
                        val productId = if (TextUtils.isEmpty(product.id)) product.productId else product.id
                        // Special products are fetched first. The add flow then runs with empty
                        // category and subcategory names and with the activity's current SR kit
                        // request.
                        menuViewModel.fetchSpecialProduct(product) {
                            product.clickTheAddButtonOnTheProduct(
                                    pickupActivity,
                                    productId.orEmpty(),
                                    sequence,
                                    dataManager.language,
                                    "",
                                    "",
                                    srKitRequest = pickupActivity.sharedViewModel.srKitRequest
                            )
                        }
                    } else {
                        val productId = if (TextUtils.isEmpty(product.id)) product.productId else product.id
                        showProgressDialog("")
                        // Ordinary products fetch their detail for the selected store, or for
                        // store ID "" when no store is selected, before starting the same
                        // add-button flow.
                        menuViewModel.fetchProductDetail(
                                productId.orEmpty(),
                                PickupStoreManager.getSelectedStore().value?.id.orEmpty(),
                                callback = {
                                    product.clickTheAddButtonOnTheProduct(
                                            pickupActivity,
                                            productId.orEmpty(),
                                            sequence,
                                            dataManager.language,
                                            "",
                                            "",
                                            srKitRequest = pickupActivity.sharedViewModel.srKitRequest
                                    )
                                }
                        )
                    }
                }
            }

    /**
     * Reads menuViewModel's categories with get rather than getOrNull, so categoryPosition must
     * lie inside the current list. The section click is reported with a 1-based position.
     */
    override val categoryClickHandler: (CategoryViewHolder, Int, Int) -> Unit = { _, categoryPosition, _ ->
        val category = menuViewModel.menuCategories.value?.categories?.get(categoryPosition)
        trackSectionClick(categoryPosition, category?.name.orEmpty())
    }

    /**
     * Also uses get, so both positions must be valid in menuAdapter.data. The reported position is
     * the subcategory index: the second subcategory is sent as position 2, together with its
     * category's name.
     */
    override val subCategoryClickHandler: (SubCategoryViewHolder, Int, Int) -> Unit =
            { _, categoryPosition, subCategoryPosition ->
                val category = menuAdapter.data?.get(categoryPosition)
                val subCategoryName = category?.subCategories?.get(subCategoryPosition)?.name.orEmpty()
                trackSectionClick(subCategoryPosition, category?.name.orEmpty(), subCategoryName)
            }

    /**
     * Tap on a category's promotion banner. The CLICK event is sent even when the category has no
     * promotion, with an empty CONTENT_ID. A deeplink is opened only if the promotion has one.
     */
    override val subItemClickHandler: (Int) -> Unit = { categoryPosition ->
        val promotion = menuAdapter.data?.get(categoryPosition)?.promotion
        trackEvent("OPERATIONAL_PLACEMENT_ACTION", mapOf(
                "ELEMENT_TYPE" to "任务中心菜单Banner",
                "CONTENT_ID" to promotion?.id.orEmpty(),
                "ACTION_TYPE" to "CLICK"
        ))
        promotion?.deeplink?.let {
            DeepLinkManager.handleDeepLink(pickupActivity, it)
        }
    }

    /**
     * Banner page changes reuse promotionExposure, so each promotion ID is reported once until the
     * menu data is replaced.
     */
    override val pageChangeHandler: (Int) -> Unit = { position ->
        promotionExposure(position)
    }

    /**
     * Plus-button tap. If the selected store reports storeUnavailable(), only the change-store
     * dialog appears and nothing is tracked. With no selected store the check becomes false and
     * the add proceeds.
     */
    override val itemAddHandler: (ProductViewHolder, Int, Int, Int) -> Unit =
            { _, categoryPosition, subCategoryPosition, productPosition ->
                if (PickupStoreManager.getSelectedStore().value?.storeUnavailable().toBooleanOrFalse()) {
                    showStoreUnavailableDialog()
                } else {
                    val category = menuAdapter.data?.getOrNull(categoryPosition)
                    val subcategory = category?.subCategories?.getOrNull(subCategoryPosition)
                    val product = subcategory?.products?.getOrNull(productPosition)
                    val sequence = menuAdapter.getFlatPosition(categoryPosition, subCategoryPosition, productPosition)
                    if (product != null) {
                        // Same click event as the picture tap, but with button_type "plus".
                        trackProductClick(
                                product,
                                sequence,
                                "plus",
                                category?.name.orEmpty(),
                                subcategory?.takeIf { it.showInMenu() }?.name.orEmpty(),
                                product.isSpecial.toBooleanOrFalse()
                        )
                        if (product.isCombo) {
                            // Combos go through addComboProduct, which adds fixed-price combos
                            // directly and opens the combo screen for the others.
                            addComboProduct(
                                    product,
                                    category?.name.orEmpty(),
                                    subcategory?.name.orEmpty(),
                                    pickupActivity.sharedViewModel.srKitRequest
                            )
                        } else {
                            // Note the argument order here: category name first, then subcategory
                            // name.
                            addProduct(product, sequence, category?.name.orEmpty(), subcategory?.name.orEmpty())
                        }
                    }
                }
            }

    /**
     * Plus-button tap on a coffee-card item nested inside a product at cardPosition. It builds a
     * one-item cart request and adds it at once, without a customization screen and without a
     * click event.
     */
    override val coffeeCardAddHandler: (ProductViewHolder, Int, Int, Int, Int) -> Unit =
            { _, categoryPosition, subCategoryPosition, productPosition, cardPosition ->
                if (PickupStoreManager.getSelectedStore().value?.storeUnavailable().toBooleanOrFalse()) {
                    showStoreUnavailableDialog()
                } else {
                    val category = menuAdapter.data?.getOrNull(categoryPosition)
                    val subcategory = category?.subCategories?.getOrNull(subCategoryPosition)
                    val product = subcategory?.products?.getOrNull(productPosition)
                            ?.coffeeCardProducts?.getOrNull(cardPosition)
                    if (product != null) {
                        // A single unit of the card product. A null addExtra stays null instead of
                        // becoming an empty list.
                        val cartProduct = CartAddProduct(
                                id = product.id.orEmpty(),
                                sku = product.sku.orEmpty(),
                                specId = product.specId,
                                specSku = product.specSku.orEmpty(),
                                addExtra = product.addExtra?.map { it.convertToAddExtraModel() },
                                qty = 1
                        )
                        val language = dataManager.language
                        val products = mutableListOf(cartProduct)
                        val srKitRequest = pickupActivity.sharedViewModel.srKitRequest
                        val extraParams = pickupActivity.sharedViewModel.cartExtraParams
                        // Coupon codes come from the account service registered under
                        // "key_account_service". If that service or its coupon service is missing,
                        // coupons is sent as null.
                        val couponCodes = ServiceLocator.getService(AccountService::class.java, "key_account_service")
                                ?.couponService
                                ?.getSelectedCouponCodes()
                        val body = ShoppingCartRequestBody(
                                language,
                                srKitInfo = srKitRequest,
                                products = products,
                                coupons = couponCodes,
                                extraParams = extraParams
                        )
                        // Note the argument order here: subcategory name first, then category
                        // name.
                        product.addToShoppingCart(
                                pickupActivity,
                                body,
                                subcategory?.name.orEmpty(),
                                category?.name.orEmpty()
                        )
                    }
                }
            }

    /**
     * Picture tap on a coffee-card item. Its sequence adds cardPosition to the parent product's
     * flat index: flat 4 with card 2 gives 6, which is tracked as 7. The add flow runs with
     * disableRedeemReward set to true.
     */
    override val addItemClickHandler: (ProductViewHolder, Int, Int, Int, Int) -> Unit =
            { _, categoryPosition, subCategoryPosition, productPosition, cardPosition ->
                val category = menuAdapter.data?.getOrNull(categoryPosition)
                val subcategory = category?.subCategories?.getOrNull(subCategoryPosition)
                val product = subcategory?.products?.getOrNull(productPosition)
                        ?.coffeeCardProducts?.getOrNull(cardPosition)
                val sequence = menuAdapter.getFlatPosition(categoryPosition, subCategoryPosition, productPosition) + cardPosition
                if (product != null) {
                    trackProductClick(
                            product,
                            sequence,
                            "picture",
                            category?.name.orEmpty(),
                            subcategory?.takeIf { it.showInMenu() }?.name.orEmpty(),
                            product.isSpecial.toBooleanOrFalse()
                    )
                    val productId = if (TextUtils.isEmpty(product.id)) product.productId else product.id
                    product.clickTheAddButtonOnTheProduct(
                            pickupActivity,
                            productId.orEmpty(),
                            sequence,
                            dataManager.language,
                            subcategory?.name.orEmpty(),
                            category?.name.orEmpty(),
                            disableRedeemReward = true,
                            srKitRequest = pickupActivity.sharedViewModel.srKitRequest
                    )
                }
            }

    /**
     * SR kit taps come in three variants. Each looks up the subcategory's SR kit in
     * menuViewModel's categories, tracks it at the kit's adapter position, fetches through
     * menuViewModel and opens the group combo screen with the kit attached.
     */
    override val srKitItemClickHandler: SrKitClickListener = object : SrKitClickListener {
        override fun onSrKitClick(categoryPosition: Int, subCategoryPosition: Int) {
            val category = menuViewModel.menuCategories.value?.categories?.getOrNull(categoryPosition)
            val subcategory = category?.subCategories?.getOrNull(subCategoryPosition)
            val srKit = subcategory?.srKit
            // button_type is "srkit" and PROD_TYPE is "SRKIT". The kit's main combo ID is sent
            // with an empty combo name.
            trackSrKitClick(
                    srKit?.combo?.id.orEmpty(),
                    "",
                    menuAdapter.getSrKitPosition(categoryPosition, subCategoryPosition, 0),
                    category?.name.orEmpty(),
                    subcategory?.name.orEmpty(),
                    srKit,
                    "srkit",
                    "SRKIT"
            )
            // Only a non-blank SKU triggers the fetch. With a null or blank SKU the click is still
            // tracked, but nothing opens.
            srKit?.sku?.takeIf { it.isNotNullOrBlank() }?.let { sku ->
                menuViewModel.fetchSrKit(sku) {
                    goToGroupComboActivity(pickupActivity, it, null, "", "", "", "", srKit, 0)
                }
            }
        }

        // Tap on one of the kit's fixed-price combos, chosen by comboPosition in fixPriceCombo. An
        // out-of-range index gives null, and the fetch then runs with empty ID and name.
        override fun onComboClick(categoryPosition: Int, subCategoryPosition: Int, comboPosition: Int) {
            val category = menuViewModel.menuCategories.value?.categories?.getOrNull(categoryPosition)
            val subcategory = category?.subCategories?.getOrNull(subCategoryPosition)
            val srKit = subcategory?.srKit
            val combo = srKit?.fixPriceCombo?.getOrNull(comboPosition)
            trackSrKitClick(
                    combo?.id.orEmpty(),
                    combo?.name.orEmpty(),
                    menuAdapter.getSrKitPosition(categoryPosition, subCategoryPosition, 0),
                    category?.name.orEmpty(),
                    subcategory?.name.orEmpty(),
                    srKit,
                    "combo",
                    "PROD"
            )
            // The SR kit's request is passed along so the combo is priced and loaded in the kit's
            // context.
            menuViewModel.fetchFixedPriceCombo(
                    combo?.id.orEmpty(),
                    combo?.name.orEmpty(),
                    srKitOnMenuInfoRequest = srKit?.toSrKitOnMenuInfoRequest()
            ) {
                goToGroupComboActivity(
                        pickupActivity, it, null, combo?.id.orEmpty(), combo?.name.orEmpty(), "", "", srKit, 0
                )
            }
        }

        // Tap on the kit's activity message. It loads the kit's main combo through the regular
        // fetchCombo path, not the fixed-price one.
        override fun onActivityMsgClick(categoryPosition: Int, subCategoryPosition: Int) {
            val category = menuViewModel.menuCategories.value?.categories?.getOrNull(categoryPosition)
            val subcategory = category?.subCategories?.getOrNull(subCategoryPosition)
            val srKit = subcategory?.srKit
            val combo = srKit?.combo
            trackSrKitClick(
                    combo?.id.orEmpty(),
                    "",
                    menuAdapter.getSrKitPosition(categoryPosition, subCategoryPosition, 0),
                    category?.name.orEmpty(),
                    subcategory?.name.orEmpty(),
                    srKit,
                    "combo",
                    "PROD"
            )
            menuViewModel.fetchCombo(
                    combo?.id.orEmpty(),
                    "",
                    srKitOnMenuInfoRequest = srKit?.toSrKitOnMenuInfoRequest()
            ) {
                goToGroupComboActivity(pickupActivity, it, null, "", "", "", "", srKit, 0)
            }
        }
    }

    /**
     * Shared by the menu list. It hides the floating cart while the list moves, shows it again on
     * idle (passing 3000 ms to showFloatingCart), drives the go-top button and tracks exposures on
     * every scroll step.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                pickupActivity.showFloatingCart(true, 3000L)
            } else {
                pickupActivity.showFloatingCart(false)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The go-top button shows only once the list can scroll back up
            if (recyclerView.canScrollVertically(-1) && isMenuVisible) {
                pickupActivity.setGoTopVisibility(View.VISIBLE)
            } else {
                pickupActivity.setGoTopVisibility(View.GONE)
            }
            // Runs on each onScrolled callback. The shown-ID lists keep repeated calls from
            // sending duplicate events.
            trackProductExposure(recyclerView)
        }
    }

    /**
     * Reads two optional parcelable extras from the result Intent. A customization result is
     * posted to the shared view model, and postValue delivers it asynchronously on the main
     * thread. Status data updates the activity directly. A null Intent or missing keys do nothing.
     */
    private fun handleResultIntent(intent: Intent?) {
        intent?.getParcelableExtra<CustomizationResult>("key_custom")?.let {
            pickupActivity.sharedViewModel.customizationResult.postValue(it)
        }
        intent?.getParcelableExtra<PickupStatusData>("key_status_data")?.let {
            pickupActivity.updateStatus(it)
        }
    }

    /**
     * Exact, case-sensitive name match on the first category with that name. If no name matches,
     * indexOfFirst yields -1 and that is what scrollToCategoryPosition receives. Nothing happens
     * while categories are null.
     */
    fun scrollToCategory(categoryName: String) {
        menuViewModel.menuCategories.value?.categories?.let { categories ->
            scrollToCategoryPosition(categories.indexOfFirst { it.name == categoryName })
        }
    }

    /**
     * Fixed-price combos are tracked and added to the cart straight away. Other combos are fetched
     * and open PickupComboActivity, whose completion lambda dismisses the progress overlay.
     */
    private fun addComboProduct(
            product: PickupMenuProduct,
            firstCategoryName: String?,
            subCategoryName: String?,
            srKitRequest: SrKitInfoRequest?
    ) {
        if (product.isFixedPriceCombo) {
            trackSingleComboAddCart(product)
            menuViewModel.addFixedPriceComboToCart(product, srKitRequest)
        } else {
            showProgressDialog("")
            menuViewModel.fetchCombo(product.id.orEmpty(), product.name.orEmpty()) {
                PickupComboActivity.start(
                        pickupActivity,
                        it,
                        null,
                        subCategoryName = subCategoryName.orEmpty(),
                        firstCategoryName = firstCategoryName.orEmpty()
                ) {
                    dismissProgressOverlay(pickupActivity)
                }
            }
        }
    }

    /**
     * The two tracker calls are independent checks, so one tap can send both, one or neither. The
     * add flow always runs afterwards.
     */
    private fun addProduct(
            product: PickupMenuProduct,
            sequence: Int,
            category: String?,
            subCategoryName: String?
    ) {
        val productId = if (TextUtils.isEmpty(product.id)) product.productId else product.id
        if (!product.outOfShelf())
            PickupMenuTracker.clickProductWithNoAddButton(product, subCategoryName.orEmpty(), sequence)
        if (!product.available())
            PickupMenuTracker.clickProductWithAddButtonNotAvailable(product, subCategoryName.orEmpty(), sequence)
        product.clickTheAddButtonOnTheProduct(
                pickupActivity,
                productId.orEmpty(),
                sequence,
                dataManager.language,
                category.orEmpty(),
                subCategoryName.orEmpty(),
                srKitRequest = pickupActivity.sharedViewModel.srKitRequest
        )
    }

    /**
     * A null storeId loads nothing and only attempts a Menu_View event. Any non-null ID, including
     * "", starts menuViewModel.loadMenu with the optional deep-link product and the callbacks.
     */
    fun requestMenuData(
            storeId: String?,
            productId: String? = null,
            onLoaded: ((Boolean) -> Unit)? = null,
            onComplete: () -> Unit = {}
    ) {
        if (storeId != null) {
            menuViewModel.loadMenu(storeId, productId, onLoaded, onComplete)
        } else {
            trackMenuView()
        }
    }

    fun scrollToProduct(productId: String) {
        // Delegates to the adapter, which locates the product in its own data.
        menuAdapter.scrollToProduct(productId)
    }

    /**
     * Sends Prod_Click for SR kit elements. Product fields are left empty, the 0-based sequence is
     * sent 1-based, and the kit status becomes a name through SrKitStatusHelper.
     */
    private fun trackSrKitClick(
            comboId: String,
            comboName: String,
            sequence: Int,
            category: String,
            subCategoryName: String,
            srKit: MenuSRKit?,
            buttonType: String,
            prodType: String
    ) {
        val store = PickupStoreManager.getSelectedStore()
        trackEvent("Prod_Click", mapOf(
                "display_type" to "",
                "sequence" to (sequence + 1),
                "button_type" to buttonType,
                "menu_level1" to category,
                "menu_level2" to subCategoryName,
                "store_id" to store.value?.id.orEmpty(),
                "store_name" to store.value?.name.orEmpty(),
                "prod_id" to "",
                "prod_name" to "",
                "combo_id" to comboId,
                "combo_name" to comboName,
                "PROD_TAG" to "",
                "PROD_TYPE" to prodType,
                "SRKIT_STATUS" to SrKitStatusHelper.getStatusName(srKit?.status),
                "SRKIT_ID" to srKit?.sku.orEmpty(),
                "SRKIT_NAME" to srKit?.name.orEmpty()
        ))
    }

    /**
     * Throttled to one event per 2000 ms, using a strict greater-than. Calls at 10000 and 11500
     * send once; a third call at 12001 sends again. It returns early while the fragment has no
     * context, so calls after detach are dropped.
     */
    fun trackMenuView() {
        if (context == null) return
        if (System.currentTimeMillis() - lastMenuViewTime > 2000L) {
            lastMenuViewTime = System.currentTimeMillis()
            val aboutExtensions = if (shouldTrackMenuView) pickupActivity.sourceProperties else mutableMapOf()
            // True if any category is a coffee card. Null categories become false through
            // toBooleanOrFalse.
            val hasCoffeeCardProducts = menuViewModel.menuCategories.value?.categories
                    ?.any { it.isCoffeeCard.toBooleanOrFalse() }
                    .toBooleanOrFalse()
            // page_status depends on whether a store is selected, whether its inBusiness equals 1
            // and whether categories are empty.
            val pageStatus = when {
                PickupStoreManager.getSelectedStore().value == null -> ""
                PickupStoreManager.getSelectedStore().value?.inBusiness == 1 -> {
                    if (menuViewModel.menuCategories.value?.categories.isNullOrEmpty()) "" else ""
                }
                else -> {
                    ""
                }
            }
            // The + operator lets the activity's source entries replace any of these three keys
            // that share a name.
            val properties = mapOf(
                    "is_coffeecard" to hasCoffeeCardProducts,
                    "page_status" to pageStatus,
                    "store_id" to PickupStoreManager.getSelectedStore().value?.id.orEmpty()
            ) + aboutExtensions

            trackEvent("Menu_View", properties)
            // Cleared only after an event has actually been sent, so a throttled or detached call
            // keeps the source properties for the next attempt.
            shouldTrackMenuView = false
        }
    }

    /**
     * Only fully visible rows count. If the layout manager is not a LinearLayoutManager, both ends
     * become 0 and only row 0 is checked. When no row is fully visible, both find calls return
     * RecyclerView.NO_POSITION (-1), so the loop runs once with index -1.
     */
    private fun trackProductExposure(recyclerView: RecyclerView) {
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        if (itemCount < 1) return
        val first = (recyclerView.layoutManager as? LinearLayoutManager)
                ?.findFirstCompletelyVisibleItemPosition()
                .orZero()
        val last = (recyclerView.layoutManager as? LinearLayoutManager)
                ?.findLastCompletelyVisibleItemPosition()
                .orZero()
        for (index in first..last) {
            // The adapter maps each flat index to category, subcategory and product positions. A
            // negative subcategory and product together mean the category's banner row. Any
            // negative product position means a header row, so nothing more is tracked for it.
            menuAdapter.handleLastCompletelyVisibleItemPositionForKit(index) { categoryPosition, subCategoryPosition, productPosition ->
                if (subCategoryPosition < 0 && productPosition < 0) {
                    promotionExposure(categoryPosition)
                }
                if (productPosition < 0) {
                    return@handleLastCompletelyVisibleItemPositionForKit
                }
                val category = menuViewModel.menuCategories.value?.categories?.getOrNull(categoryPosition)
                val subcategory = category?.subCategories?.getOrNull(subCategoryPosition)
                val srKit = subcategory?.srKit
                val product = subcategory?.products?.getOrNull(productPosition)
                // A subcategory with an SR kit reports the kit and none of its products. Otherwise
                // coffee-card products report only their first card through shownComboIds, and
                // ordinary products report through shownProductIds.
                if (srKit != null) {
                    trackSrKitsExposureForKit(srKit, category?.name)
                } else if (product != null && product.coffeeCardProducts.isNotNullOrEmpty()) {
                    // The sequence is made 1-based here because trackProductExposureEvent sends it
                    // unchanged, unlike trackProductClick, which adds 1 itself.
                    val sequence = menuAdapter.getFlatPosition(categoryPosition, subCategoryPosition, productPosition) + 1
                    val subcategoryName = subcategory?.takeIf { it.showInMenu() }?.name.orEmpty()
                    val coffeeCardProduct = product.coffeeCardProducts?.firstOrNull()
                    if (coffeeCardProduct?.id != null && !shownComboIds.contains(coffeeCardProduct.id)) {
                        shownComboIds.add(coffeeCardProduct.id.orEmpty())
                        trackProductExposureEvent(coffeeCardProduct, sequence, category?.name.orEmpty(), subcategoryName)
                    }
                } else if (product?.id != null && !shownProductIds.contains(product.id)) {
                    val sequence = menuAdapter.getFlatPosition(categoryPosition, subCategoryPosition, productPosition) + 1
                    val subcategoryName = subcategory?.takeIf { it.showInMenu() }?.name.orEmpty()
                    shownProductIds.add(product.id.orEmpty())
                    trackProductExposureEvent(product, sequence, category?.name.orEmpty(), subcategoryName)
                }
            }
        }
    }

    /**
     * position is sent 1-based. Category clicks leave menu_level2 empty through the default
     * argument.
     */
    private fun trackSectionClick(position: Int, menuLevel1: String, menuLevel2: String = "") {
        trackEvent("Section_Click", mapOf(
                "position" to (position + 1),
                "menu_level1" to menuLevel1,
                "menu_level2" to menuLevel2
        ))
    }

    /**
     * Asks the plasterer for seven theme keys and binds the LiveData to the adapter under
     * viewLifecycleOwner. It must therefore run after the view exists, because viewLifecycleOwner
     * throws before that.
     */
    fun createTabs() {
        val themes: LiveData<List<ThemeEntity>> = plasterer.getThemes(
                "mop_menu_category",
                "mop_menu_category_selected",
                "mop_menu_sub_category",
                "mop_menu_sub_category_selected",
                "mop_menu_category_number",
                "mop_menu_add_icon",
                "mop_menu_number"
        )
        bindThemes(themes, menuAdapter, viewLifecycleOwner)
    }

    /**
     * Each of the four page-state methods shows at most one overlay and sets the menu content's
     * visibility. The overlays must already have been added to the container by initView.
     */
    fun showPageInBad() {
        pickupViewModel.setMenuContentVisible(false)
        trackMenuView()
        mopErrorLayout.showOrHide(true)
        notLocationLayout.showOrHide(false)
        loadingLayout.showOrHide(false)
        notAvailableLayout.showOrHide(false)
    }

    /**
     * The only page state that hides all four overlays and shows the menu content.
     */
    fun showContent() {
        mopErrorLayout.showOrHide(false)
        notLocationLayout.showOrHide(false)
        notAvailableLayout.showOrHide(false)
        loadingLayout.showOrHide(false)
        pickupViewModel.setMenuContentVisible(true)
    }

    /**
     * Used when no store is selected but location permission is granted. It records the
     * not-available exposure through PickupMenuTracker.
     */
    fun showPageInStoreToDo() {
        pickupViewModel.setMenuContentVisible(false)
        PickupMenuTracker.trackNotAvailableExpo()
        notLocationLayout.showOrHide(false)
        notAvailableLayout.showOrHide(true)
        mopErrorLayout.showOrHide(false)
        loadingLayout.showOrHide(false)
    }

    /**
     * Used when no store is selected and location permission is missing. It records the
     * no-location exposure.
     */
    fun showPageInPermissionUnGrant() {
        pickupViewModel.setMenuContentVisible(false)
        PickupMenuTracker.trackNoLocationExpo()
        notLocationLayout.showOrHide(true)
        notAvailableLayout.showOrHide(false)
        mopErrorLayout.showOrHide(false)
        loadingLayout.showOrHide(false)
    }

    /**
     * Only the positive button has a handler: it opens store selection. The negative button gets
     * only its text here.
     */
    private fun showStoreUnavailableDialog() {
        val dialog = ConfirmDialog(pickupActivity)
        dialog.setContent(resString(R.string.pickup_store_unavailable_hint))
        dialog.setPositiveText(resString(R.string.pickup_change_store_button))
        dialog.setNegativeText(resString(R.string.cancle_button))
        dialog.setOnPositiveClick {
            pickupActivity.gotoAddressStore(pickupActivity)
        }
        dialog.setContentGravity(Gravity.START)
        dialog.show()
    }

    fun refreshMenu() {
        refreshContent()
    }

    /**
     * Does nothing for anything other than a fixed-price combo, so callers can pass any combo.
     */
    fun trackSingleComboAddCart(product: PickupMenuProduct) {
        if (product.isFixedPriceCombo) {
            trackEvent("MOP_single_combo_addcart_click", mapOf(
                    "single_combo_id" to product.id.orEmpty(),
                    "single_combo_name" to product.name.orEmpty()
            ))
        }
    }

    /**
     * Combos are judged by defaultImage910 and other items by defaultImage. The GIF check
     * lowercases with Locale.ROOT so that the device locale cannot change the comparison. prod_*
     * and combo_* are filled exclusively: a combo with ID "C1" sends prod_id "" and combo_id "C1".
     */
    private fun trackProductClick(
            product: PickupMenuProduct,
            sequence: Int,
            buttonType: String,
            category: String,
            subCategoryName: String,
            isSpecial: Boolean
    ) {
        val image = if (product.isCombo) product.defaultImage910 else product.defaultImage
        val isGif = image?.toLowerCase(Locale.ROOT)?.endsWith(".gif") == true
        val displayType = if (isGif) "" else ""
        val store = PickupStoreManager.getSelectedStore()
        trackEvent("Prod_Click", mutableMapOf(
                "display_type" to displayType,
                "sequence" to (sequence + 1),
                "button_type" to buttonType,
                "menu_level1" to category,
                "menu_level2" to subCategoryName,
                "store_id" to store.value?.id.orEmpty(),
                "store_name" to store.value?.name.orEmpty(),
                "prod_id" to (if (product.isCombo) "" else product.id.orEmpty()),
                "prod_name" to (if (product.isCombo) "" else product.name.orEmpty()),
                "combo_id" to (if (product.isCombo) product.id.orEmpty() else ""),
                "combo_name" to (if (product.isCombo) product.name.orEmpty() else ""),
                "PROD_TAG" to (if (isSpecial) "" else ""),
                "PROD_TYPE" to "PROD"
        ))
    }

    /**
     * A null product sends nothing. The special check comes first, so a special combo is reported
     * in the special shape. Special and combo items use "PROD_EXPO" with upper-case keys; all
     * other items use "Prod_Expo" with lower-case keys.
     */
    private fun trackProductExposureEvent(
            product: PickupMenuProduct?,
            sequence: Int,
            category: String,
            subCategoryName: String
    ) {
        product ?: return
        val image = if (product.isCombo) product.defaultImage910 else product.defaultImage
        val store = PickupStoreManager.getSelectedStore()
        if (product.isSpecial.toBooleanOrFalse()) {
            trackEvent("PROD_EXPO", mutableMapOf(
                    "display_type" to DisplayTypeHelper.getDisplayType(image),
                    "sequence" to sequence,
                    "STORE_ID" to store.value?.id.orEmpty(),
                    "STORE_NAME" to store.value?.name.orEmpty(),
                    "PROD_ID" to product.id.orEmpty(),
                    "PROD_NAME" to product.name.orEmpty(),
                    "MENU_LEVEL1" to category,
                    "MENU_LEVEL2" to subCategoryName,
                    "PROD_TAG" to ""
            ))
        } else if (product.isCombo) {
            // Member-level combos get a fixed tag text; all other combos get an empty tag.
            val prodTag = (if (product.isMemberLevelCombo) "指定等级会员专享combo" else null).orEmpty()
            trackEvent("PROD_EXPO", mutableMapOf(
                    "display_type" to DisplayTypeHelper.getDisplayType(image),
                    "sequence" to sequence,
                    "STORE_ID" to store.value?.id.orEmpty(),
                    "STORE_NAME" to store.value?.name.orEmpty(),
                    "PROD_ID" to product.id.orEmpty(),
                    "PROD_NAME" to product.name.orEmpty(),
                    "MENU_LEVEL1" to category,
                    "MENU_LEVEL2" to subCategoryName,
                    "IS_COMBO" to product.isCombo,
                    "PROD_TAG" to prodTag
            ))
        } else {
            // This branch is reached only when isCombo is false, so combo_id and combo_name are
            // always empty here.
            trackEvent("Prod_Expo", mutableMapOf(
                    "display_type" to DisplayTypeHelper.getDisplayType(image),
                    "sequence" to sequence,
                    "store_id" to store.value?.id.orEmpty(),
                    "store_name" to store.value?.name.orEmpty(),
                    "prod_id" to (if (product.isCombo) "" else product.id.orEmpty()),
                    "prod_name" to (if (product.isCombo) "" else product.name.orEmpty()),
                    "combo_id" to (if (product.isCombo) product.id.orEmpty() else ""),
                    "combo_name" to (if (product.isCombo) product.name.orEmpty() else ""),
                    "menu_level1" to category,
                    "menu_level2" to subCategoryName
            ))
        }
    }

    /**
     * Sends one kit-level exposure with the category name. Subcategory and combo fields are empty.
     */
    private fun trackSrKitsExposureForKit(srKit: MenuSRKit, category: String?) {
        if (srKitExposed) {
            return
        }
        val store = PickupStoreManager.getSelectedStore().value
        trackEvent("PROD_EXPO", mapOf(
                "MENU_LEVEL1" to category.orEmpty(),
                "MENU_LEVEL2" to "",
                "COMBO_ID" to "",
                "COMBO_NAME" to "",
                "STORE_ID" to store?.id.orEmpty(),
                "STORE_NAME" to store?.name.orEmpty(),
                "PROD_TAG" to "",
                "SRKIT_STATUS" to SrKitStatusHelper.getStatusName(srKit.status),
                "SRKIT_ID" to srKit.sku.orEmpty(),
                "SRKIT_NAME" to srKit.name.orEmpty()
        ))
        // Set only after the event has been sent. Together with the early return, this limits the
        // kit exposure to one event per fragment instance.
        srKitExposed = true
    }

    override fun getCommonProperty(): CommonProperty {
        // getPreScreenProperties is added last, so any key it shares with BUSINESS replaces it.
        return CommonProperty("", properties = mapOf("BUSINESS" to "") + getPreScreenProperties())
    }

    /**
     * The adapter is set before the overlays and decorations so that data arriving through the
     * observers has somewhere to go. If contentContainer() is null, the overlays are never added
     * and their buttons never wired, but the item decorations are still applied.
     */
    fun initView() {
        setMenuAdapter(menuAdapter)
        contentContainer()?.let { container ->
            notAvailableLayout.showOrHide(false)
            notLocationLayout.showOrHide(false)
            mopErrorLayout.showOrHide(false)
            (notAvailableLayout.parent as? ViewGroup)?.removeView(notAvailableLayout)
            (notLocationLayout.parent as? ViewGroup)?.removeView(notLocationLayout)
            (mopErrorLayout.parent as? ViewGroup)?.removeView(mopErrorLayout)
            (loadingLayout.parent as? ViewGroup)?.removeView(loadingLayout)
            // All four overlays fill the whole container and start hidden, except the loading
            // layout, whose visibility is left untouched here.
            container.addView(notAvailableLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            container.addView(notLocationLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            container.addView(mopErrorLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            container.addView(loadingLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            val tvCity = notAvailableLayout.findViewById<AppCompatTextView>(R.id.goto_city)
            tvCity.onNoDoubleClick {
                // Finishes the pickup activity first and then starts the delivery flow through the
                // cached pickupActivity reference.
                finishActivity()
                goToDelivery(pickupActivity)
            }
            val tvLocation = notLocationLayout.findViewById<AppCompatTextView>(R.id.goto_location)
            tvLocation.onNoDoubleClick {
                gotoLocationSetting(pickupActivity)
            }
        }
        // 150.dp is converted to pixels and truncated by toInt to give both lists extra bottom
        // space.
        categoryListView()?.addItemDecoration(PickupMenuItemDecoration(bottom = 150.dp.toInt()))
        menuContentView()?.addItemDecoration(PickupMenuItemDecoration(bottom = 150.dp.toInt()))
    }

    private fun finishActivity() {
        activity?.finish()
    }

    /**
     * Reports a category's banner once per promotion ID. Categories without a promotion, or
     * positions outside the list, send nothing.
     */
    private fun promotionExposure(position: Int) {
        val category = menuViewModel.menuCategories.value?.categories?.getOrNull(position)
        val promotion = category?.promotion
        if (promotion != null && !shownPromotionIds.contains(promotion.id)) {
            shownPromotionIds.add(promotion.id.orEmpty())
            trackEvent("OPERATIONAL_PLACEMENT_EXPO", mapOf(
                    "ELEMENT_TYPE" to "任务中心菜单Banner",
                    "CONTENT_ID" to promotion.id.orEmpty()
            ))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addOnScrollListener call in initObservers.
        menuContentView()?.removeOnScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        // Only product IDs are cleared, so products are reported again after resume while combo
        // and promotion exposures are not.
        shownProductIds.clear()
    }

    override fun onResume() {
        super.onResume()
        (menuContentView() as? RecyclerView)?.also { trackProductExposure(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come before initObservers: observer callbacks toggle overlays that must
        // already be in the container, and they feed the adapter that initView installs.
        initView()
        createTabs()
        initObservers()
        // mActivity is set in onAttach, which runs before this, so the lateinit is ready here.
        mActivity.setOnStoreChangedListener {
            pickupViewModel.refreshCart(ShoppingCartRequestBody.CartDetailOperationType.REFRESH_AFTER_CHANGED_STORE.type)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects the fragment's MenuViewModel categories and tracks Menu_View only when a
            // store is selected. Together with the onComplete callback of requestMenuData, the
            // 2000 ms throttle keeps this to one event.
            viewModel.menuCategories.collect { wrapper ->
                wrapper?.let {
                    if (PickupStoreManager.selectedStore.value != null) {
                        trackMenuView()
                    }
                }
            }
        }
    }

    /**
     * Two customization and detail paths read their product through getParam, four menu paths read
     * product_id, and any other path yields null. A host that is not a PickupActivity, or no deep
     * link, also yields null.
     */
    fun getProductIdInDeepLink(): String? {
        val deepLink = (activity as? PickupActivity)?.deepLinkEntry
        return when (deepLink?.getPath()) {
            "pickup-product-customization", "pickup-product-detail" -> deepLink?.getParam("")
            "pickup", "pickup-menu-category", "pickup-store", "pickup-menu" -> deepLink?.getParam("product_id")
            else -> null
        }
    }

    fun initObservers() {
        menuContentView()?.addOnScrollListener(scrollListener)
        // true shows the overlay only if it is not already showing; false or null dismisses it.
        menuViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                if (!pickupActivity.isProgressOverlayShowing(pickupActivity)) {
                    pickupActivity.showProgressOverlay(pickupActivity)
                }
            } else {
                pickupActivity.dismissProgressOverlay(pickupActivity)
            }
        }
        menuViewModel.cartBadges.observe(viewLifecycleOwner) { badges ->
            badges?.let {
                // Badges are applied together with the shopping cart value current at that moment,
                // which may be null.
                menuAdapter.updateCartBadges(it, menuViewModel.shoppingCart.value)
            }
        }
        // A null wrapper skips the display update but still sets the go-top button and clears the
        // ID lists. An empty category list shows the error page and returns before either. Content
        // is shown only while a store is selected.
        menuViewModel.menuCategories.observe(viewLifecycleOwner) { wrapper ->
            if (wrapper != null) {
                if (wrapper.categories.isEmpty()) {
                    showPageInBad()
                    return@observe
                }
                if (PickupStoreManager.getSelectedStore().value != null) {
                    showContent()
                    menuAdapter.updateCategories(wrapper.categories, wrapper.initializeScrollPosition)
                    // Clears the launching Intent's data URI once the menu is on screen, so later
                    // reads of activity.intent.data see null.
                    activity?.intent?.data = null
                }
            }

            // A menu has products if any category's subcategories together hold at least one
            // product. For example, subcategories with 0 and 3 products sum to 3, which is greater
            // than 0.
            val hasProducts = wrapper?.categories?.any { category ->
                (category.subCategories?.sumOf { it.products?.size.orZero() }).orZero() > 0
            }
            if (hasProducts.toBooleanOrFalse()) {
                (activity as? PickupActivity)?.setGoTopVisibility(View.VISIBLE)
            } else {
                (activity as? PickupActivity)?.setGoTopVisibility(View.GONE)
            }
            // Positions and items may have changed, so every exposure may be sent again for the
            // new data.
            shownProductIds.clear()
            shownComboIds.clear()
            shownPromotionIds.clear()
        }

        // Any error emission replaces the menu with the error page, whatever its payload.
        menuViewModel.menuError.observe(viewLifecycleOwner) {
            showPageInBad()
        }

        menuViewModel.toastMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                pickupActivity.showToast(it)
            }
        }
        menuViewModel.addedProduct.observe(viewLifecycleOwner) { pair ->
            pair?.let {
                // Null parts of the pair become empty strings before they reach the added-product
                // banner.
                pickupActivity.showAddedProduct(AddedProductInfo(it.first.orEmpty(), it.second.orEmpty()))
            }
        }
        // A store triggers a fresh load: the reserve flag is set, the menu cleared, then the menu
        // requested with any deep-link product. With no store, the shown page depends only on
        // location permission.
        PickupStoreManager.getSelectedStore().observe(viewLifecycleOwner) { store ->
            store?.let {
                menuViewModel.setCanReserve(it.canReserve())
                // The menu is cleared before the request so stale categories from the previous
                // store are not shown in the meantime.
                menuViewModel.clearMenu()
                val productId = getProductIdInDeepLink()
                // orEmpty makes the ID non-null, so requestMenuData always loads on this path.
                // onComplete tries a Menu_View, subject to the throttle.
                requestMenuData(it.id.orEmpty(), productId, onComplete = { trackMenuView() })
            } ?: run {
                if (LocationTrackerUtils.hasLocationPermission(pickupActivity)) {
                    showPageInStoreToDo()
                } else {
                    showPageInPermissionUnGrant()
                }
            }
        }
        // launchWhenStarted suspends the collection while the view is below STARTED. Unlike the
        // LiveData observer, it updates the adapter without checking the selected store or empty
        // categories.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            menuViewModel.menuCategoriesFlow.collect {
                menuAdapter.updateCategories(it.categories, it.initializeScrollPosition)
            }
        }
    }
    /**
     * A separate fragment-scoped view model. It serves the second adapter's click paths and the
     * flow collected in onViewCreated.
     */
    private val viewModel: MenuViewModel by viewModels()
    /**
     * Assigned in onAttach. Reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: PickupActivity

    /**
     * A second adapter wired to the lambdas below. Those are declared later, but lazy defers the
     * read until first access, when they are already initialized. Its exposure callback
     * deduplicates through shownComboIds before forwarding to onProductExpose.
     */
    val adapter by lazy {
        PickupMenuAdapter(
            onProductClick = onProductClick,
            onSRKitClick = onSRKitClick,
            onComboClick = onComboClick,
            onProductExpose = { product: PickupMenuProduct?, position: Int, menuLevel1: String, menuLevel2: String ->
                // each product is reported as exposed only once
                if (product?.id != null && !shownComboIds.contains(product.id)) {
                    shownComboIds.add(product.id)
                    onProductExpose(product, position, menuLevel1, menuLevel2)
                }
            }
        )
    }

    /**
     * Opens the combo screen and hands its result Intent to the activity's handleAddedCombo.
     */
    private val onComboClick = { combo: PickupComboData ->
        PickupComboActivity.start(mActivity, combo, null) { _, intent ->
            mActivity.handleAddedCombo(intent)
        }
    }

    /**
     * Dispatches on productType. Each branch fetches through viewModel and opens the matching
     * screen from the callback. Any other type does nothing.
     */
    private val onProductClick = { productModelId: String, product: PickupMenuProduct, position: Int,
                                   category: PickupMenuCategory, subCategory: PickupMenuSubcategory ->
        when (product.productType) {
            // The category name falls back to "" and the position is passed through for tracking.
            PickupProduct.ProductType.FIXED_PRICE_COMBO -> viewModel.getFixedPriceComboDetail(productModelId) {
                PickupFixedPriceComboCustomizationActivity.start(
                    mActivity,
                    it,
                    categoryName = category.name ?: "",
                    position = position
                ) { _, intent ->
                    mActivity.handleAddedCombo(intent)
                }
            }

            // Both category names fall back to "". The result is handled like onComboClick.
            PickupProduct.ProductType.COMBO -> viewModel.getComboDetail(productModelId) {
                PickupComboActivity.start(
                    mActivity,
                    it,
                    null,
                    subCategoryName = subCategory.name ?: "",
                    categoryName = category.name ?: ""
                ) { _, intent ->
                    mActivity.handleAddedCombo(intent)
                }
            }

            // Inside run, activityId, bffTags and iconUrls refer to the product. A missing name or
            // ID becomes "", and the raw JSON is passed as a string. The tracking category is
            // always the featured-menu string resource, not the tapped category.
            PickupProduct.ProductType.SPECIAL_PRODUCT -> product.run {
                viewModel.getSpecialProductCustomization(productModelId) { json, model ->
                    PickupSpecialProductCustomizationActivity.start(
                        mActivity,
                        productModelId,
                        CustomizationArguments(
                            name = model?.customizationData?.name ?: "",
                            id = model?.customizationData?.id ?: "",
                            isFavorite = model?.customizationData?.isFavorite.intOrZero(),
                            productJson = json.toString(),
                            promotion = ProductPromotion(activityId = activityId),
                            trackData = CustomizationTrackData(
                                categoryName = mActivity.getString(R.string.pickup_featured_menu),
                                position = position
                            )
                        ),
                        bffTags,
                        ProductSource.MENU.value,
                        iconUrls?.let { v_2.J(it) }
                    ) { isOk, data ->
                        if (isOk) handleNewIntent(data)
                    }
                }
            }

            // The screen is keyed by the fetched product's ID, which may be "". Only a successful
            // result is forwarded to handleNewIntent.
            PickupProduct.ProductType.SINGLE -> product.run {
                viewModel.getProduct(productModelId) {
                    PickupProductCustomizationActivity.launch(
                        mActivity,
                        it.id ?: "",
                        CustomizationArguments(
                            name = it.name ?: "",
                            id = it.id ?: "",
                            isFavorite = it.isFavorite.intOrZero(),
                            trackData = CustomizationTrackData(
                                categoryName = mActivity.getString(R.string.pickup_featured_menu),
                                position = position
                            )
                        ),
                        source = ProductSource.MENU.value,
                        iconUrlSquareList = iconUrls?.let { urls -> v_2.J(urls) }
                    ) { isOK, data ->
                        if (isOK) handleNewIntent(data)
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * viewModel decides which callback applies. Both set the track source "MOP_MENU" before
     * starting. The fixed-price screen gets the tapped combo's discountPrice, which is null when
     * there is no combo.
     */
    private val onSRKitClick = { srKit: MenuSRKit, combo: MenuFixPriceCombo? ->
        viewModel.getSRKitCombo(
            srKit,
            onCombo = {
                setTrackSource("MOP_MENU")
                PickupComboActivity.start(mActivity, it, null, srKit = srKit) { _, intent ->
                    mActivity.handleAddedCombo(intent)
                }
            },
            onFixedPriceCombo = {
                setTrackSource("MOP_MENU")
                PickupFixedPriceComboCustomizationActivity.start(
                    mActivity,
                    it,
                    srKit = srKit,
                    discountPrice = combo?.discountPrice
                ) { _, intent ->
                    mActivity.handleAddedCombo(intent)
                }
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not a PickupActivity. Every later mActivity use depends
        // on this assignment.
        mActivity = context as PickupActivity
    }

    /**
     * Forwards to PickupAnalytic together with the activity's _changed value. requireActivity
     * throws if this is called after detach.
     */
    private fun onProductExpose(product: PickupMenuProduct?, position: Int, menuCategoryId: String, menuCategoryCode: String) {
        PickupAnalytic.INSTANCE.onProductExpose(
            menuCategoryId,
            menuCategoryCode,
            product,
            (requireActivity() as PickupActivity)._changed,
            position
        )
    }

    private fun handleNewIntent(intent: Intent?) {
        // A null result Intent ends the handling with no side effects.
        if (intent == null) {
            return
        }

        val cartDetailModel = intent.getParcelableExtra<CartDetailModel>(RegularTextIndexer.ResultKey.CART_DETAIL_MODEL)
        // The cart model is read first, but the parent fragment is notified only when
        // Config.PICKUP_MODULE is true. The non-null cast then requires a parent fragment that is
        // an IMainTabFragment.
        if (!Config.PICKUP_MODULE) return
        (parentFragment as IMainTabFragment).onTabCartInvalidated(cartDetailModel)
    }
}
