package com.jaldara.cn.mop.group.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.navigation2.DeepLinkManager
import app.analytics.AnalyticsContext
import app.menu.adapter.SubtitleNavigatorHolder
import app.menu.category.section.BaseProductHolder
import app.menu.handler.MenuActionHandler
import app.menu.navigator.title.NavigatorTitleHolder
import app.media.label.MediaTypeLabels
import app.mop.pickup.PickupDialogs
import app.pickup.grouporder.list.PickupMenuAdapter
import app.pickup.manager.GroupCartManager
import app.pickup.navigation.AppNavigator
import app.product.decoration.SpacingItemDecoration
import app.progressoverlay.ProgressOverlay
import app.store.pickup.PickupStoreManager
import app.util2.intOrZero
import app.util2.isNotEmptyString
import app.util2.toBooleanOrFalse
import app.util3.DimensionUtils
import cart.customization.model.CustomizationArguments
import cart.customization.model.CustomizationTrackData
import com.jaldara.cn.core.menu.fragments.DefaultMenuFragment
import com.jaldara.cn.core.menu.srkit.MenuSRKitActivity
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupMenuCategory
import com.jaldara.cn.mop.common.entry.PickupMenuProduct
import com.jaldara.cn.mop.group.activity.PickupGroupOrderMenuActivity
import com.jaldara.cn.mop.product.entry.ProductTrackData
import com.jaldara.cn.mop.product.view.PickupGroupOrderProductCustomizationActivity
import com.jaldara.cn.mop.ui.combo.PickupFixedPriceComboCustomizationActivity

class PickupGroupOrderMenuFragment : DefaultMenuFragment(), AppNavigator, AnalyticsContext, ProgressOverlay {
    private val groupActivity: PickupGroupOrderMenuActivity by lazy {
        activity as PickupGroupOrderMenuActivity
    }

    private val menuAdapter: PickupMenuAdapter by lazy {
        PickupMenuAdapter()
    }

    private val exposedProductIds = mutableListOf<String>()

    override fun getSubItemClickHandler(): (SubtitleNavigatorHolder, Int, Int) -> Unit {
        return subCategoryClickAction
    }

    override fun getItemClickHandler(): (NavigatorTitleHolder, Int, Int) -> Unit {
        return categoryClickAction
    }

    override fun getPageChangeHandler(): (Int) -> Unit {
        return categorySelectAction
    }

    override fun getProductClickHandler(): (BaseProductHolder, Int, Int, Int) -> Unit {
        return productClickAction
    }


    override fun getComboClickHandler(): (BaseProductHolder, Int, Int, Int) -> Unit {
        return comboClickAction
    }

    override fun getPageSelectHandler(): (Int) -> Unit {
        return bannerClickAction
    }

    override fun getStickyDecor(): MenuActionHandler {
        return srKitAction
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            recyclerView.exposeVisibleSections(recyclerView)
        }
    }


    private fun RecyclerView.exposeVisibleSections(recyclerView: RecyclerView) {
        if ((recyclerView.adapter?.itemCount ?: 0) < 1) return
        for (i in ((recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            ?: 0)..((recyclerView.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
            ?: 0)) {
            menuAdapter.subscribeTo(i) { category, subCategory, product ->
                // A row without subcategory and product index is a category header
                if (subCategory < 0 && product < 0) {
                    trackPromotionExpo(category)
                }
                trackProductExpo(category, subCategory, product)
            }
        }
    }

    private var productClickAction = fun(_: BaseProductHolder, category: Int, subCategory: Int, product: Int) {
        val productClicked = menuAdapter.data?.getOrNull(category)?.subCategories?.getOrNull(subCategory)?.products?.getOrNull(product)
        val subCategoryClicked = menuAdapter.data?.getOrNull(category)?.subCategories?.getOrNull(subCategory)
        val categoryClicked = menuAdapter.data?.getOrNull(category)
        val sequence = menuAdapter.getFlatPosition(category, subCategory, product)
        productClicked?.also {
            if (it.isCombo) {
                trackScreen("MOP_PIECE_ORDER_MENU")
                if (it.isFixedPriceCombo) {
                    groupActivity.pickupGroupViewModel.fetchFixedPriceCombo(it.id ?: "", it.name ?: "", GroupCartManager.groupOrderId
                            ?: "") {
                        PickupFixedPriceComboCustomizationActivity.LAUNCHER.launch(
                            groupActivity,
                            it,
                            setDefaultServingOptions = true,
                            first_category = categoryClicked?.name ?: "",
                            position = sequence)
                    }
                } else {
                    groupActivity.pickupGroupViewModel.fetchComboDetail(it.id ?: "", it.name ?: "", GroupCartManager.groupOrderId
                            ?: "") {
                        goToGroupComboActivity(groupActivity, combo = it, first_category = categoryClicked?.name
                                ?: "", location = subCategoryClicked?.name ?: "")
                    }
                }
            } else {
                trackScreen("MOP_PIECE_ORDER_MENU")
                PickupGroupOrderProductCustomizationActivity.launcher.start(
                    activity = groupActivity,
                    requestCode = 101,
                    productId = it.id ?: "",
                    arguments = CustomizationArguments(
                        productTitle = it.name ?: "",
                        productId = it.id ?: "",
                        isFavorite = it.isFavorite.intOrZero(),
                        trackData = CustomizationTrackData(
                            fromList = groupActivity.getString(R.string.pickup_featured_menu),
                            fromPosition = sequence)),
                    trackData = ProductTrackData(
                        fromList = groupActivity.getString(R.string.pickup_featured_menu),
                        fromPosition = sequence,
                        first_category = categoryClicked?.name ?: "",
                        second_category = subCategoryClicked?.name ?: ""))
            }
        }
    }

    override val commonProperties: Map<String, Any?>
        get() = mapOf(
            "screen_name" to "MOP_PIECE_ORDER_MENU",
            "BUSINESS" to ""
        )

    private var comboClickAction = fun(_: BaseProductHolder, category: Int, subCategory: Int, product: Int) {
        val productClicked = menuAdapter.data?.getOrNull(category)?.subCategories?.getOrNull(subCategory)?.products?.getOrNull(product)
        val subCategoryClicked = menuAdapter.data?.getOrNull(category)?.subCategories?.getOrNull(subCategory)
        val categoryClicked = menuAdapter.data?.getOrNull(category)
        val sequence = menuAdapter.getFlatPosition(category, subCategory, product)
        productClicked?.also {
            if (it.isCombo) {
                addComboProduct(it, categoryClicked?.name ?: "", subCategoryClicked?.name ?: "")
            } else {
                openProduct(productClicked, sequence, categoryClicked?.name ?: "", subCategoryClicked?.name
                        ?: "")
            }
        }
    }

    private var categoryClickAction = fun(_: NavigatorTitleHolder, category: Int, _: Int) {
        trackSectionClickEvent(category, menuAdapter.data?.getOrNull(category)?.name ?: "")
    }

    private var subCategoryClickAction = fun(_: SubtitleNavigatorHolder, category: Int, subCategory: Int) {
        trackSectionClickEvent(subCategory, menuAdapter.data?.getOrNull(category)?.name ?: "", menuAdapter.data?.getOrNull(category)?.subCategories?.getOrNull(subCategory)?.name
                ?: "")

    }

    private var bannerClickAction = fun(category: Int) {
        trackEvent(
            "OPERATIONAL_PLACEMENT_ACTION",
            mapOf(
                "ELEMENT_TYPE" to "任务中心菜单Banner",
                "CONTENT_ID" to (menuAdapter.data?.get(category)?.promotion?.id ?: ""),
                "ACTION_TYPE" to "CLICK"
            )
        )
        menuAdapter.data?.get(category)?.promotion?.also {
            it.deeplink?.let { link ->
                DeepLinkManager.handleDeepLink(groupActivity, link)
            }
        }
    }

    private val expoPromotionIds = mutableListOf<String>()

    private var categorySelectAction = fun(position: Int) {
        trackPromotionExpo(position)
    }

    private val srKitAction: MenuActionHandler = object : MenuActionHandler {

        override fun onSrKitFixedPriceClick(category: Int, subCategory: Int, fixedPrice: Int) {
            val subCategoryData = menuAdapter.data?.getOrNull(category)?.subCategories?.getOrNull(subCategory)
            val combo = subCategoryData?.srKit?.fixPriceCombo?.getOrNull(fixedPrice)
            groupActivity.pickupGroupViewModel.fetchFixedPriceSrKit(
                combo?.id ?: "",
                combo?.name ?: "",
                GroupCartManager.groupOrderId ?: "",
                subCategoryData?.srKit?.toSrKitOnMenuInfoRequest()) {
                PickupFixedPriceComboCustomizationActivity.LAUNCHER.launch(groupActivity,
                    it,
                    setDefaultServingOptions = true,
                    combo = combo?.discountPrice,
                    srKit = subCategoryData?.srKit,
                    requestCode = 1000
                )
            }
        }

        override fun onSrKitComboClick(category: Int, subCategory: Int) {
            val subCategoryData = menuAdapter.data?.getOrNull(category)?.subCategories?.getOrNull(subCategory)
            val combo = subCategoryData?.srKit?.combo
            groupActivity.pickupGroupViewModel.fetchSrKitCombo(
                combo?.id ?: "",
                "",
                GroupCartManager.groupOrderId ?: "",
                subCategoryData?.srKit?.toSrKitOnMenuInfoRequest()) {
                goToGroupComboActivity(groupActivity,
                    it,
                    requestCode = 1000,
                    srKit = subCategoryData?.srKit)
            }
        }

        override fun onSrKitDetailClick(category: Int, subCategory: Int) {
            val subCategoryData = menuAdapter.data?.getOrNull(category)?.subCategories?.getOrNull(subCategory)
            val srKit = subCategoryData?.srKit
            srKit?.sku?.takeIf { it.isNotEmptyString() }?.also { sku ->
                groupActivity.pickupGroupViewModel.fetchSrKitDetail(sku) {
                    trackScreen("MOP_PIECE_ORDER_MENU")
                    MenuSRKitActivity.launcher.start(requireContext(), product = it, srKitOnMenu = srKit)
                }
            }
        }

    }

    // Reports each banner promotion only once
    private fun trackPromotionExpo(position: Int) {
        groupActivity.pickupGroupViewModel.categoriesLiveData.value?.getOrNull(position)?.promotion?.also {
            if (!expoPromotionIds.contains(it.id)) {
                expoPromotionIds.add(it.id ?: "")
                trackEvent(
                    "OPERATIONAL_PLACEMENT_EXPO",
                    mapOf(
                        "ELEMENT_TYPE" to "任务中心菜单Banner",
                        "CONTENT_ID" to (it.id ?: "")
                    )
                )
            }
        }
    }

    private fun observeMenuData() {
        groupActivity.pickupGroupViewModel.plasterer.observe(viewLifecycleOwner, {
            it?.let { trackMenuView(it) }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        contentView?.removeOnScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        exposedProductIds.clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAdapter(menuAdapter)
        navigatorView?.addItemDecoration(SpacingItemDecoration(endSpacing = DimensionUtils.dpToPx(106)))
        contentView?.addItemDecoration(SpacingItemDecoration(endSpacing = DimensionUtils.dpToPx(106)))
        observeMenuData()
        contentView?.addOnScrollListener(scrollListener)
    }

    private fun trackProductExpo(category: Int, subCategory: Int, product: Int) {
        val entry = groupActivity.pickupGroupViewModel.categoriesLiveData.value?.getOrNull(category)?.subCategories?.getOrNull(subCategory)?.products?.getOrNull(product)
        val subCategoryClicked = groupActivity.pickupGroupViewModel.categoriesLiveData.value?.getOrNull(category)?.subCategories?.getOrNull(subCategory)
        val categoryClicked = groupActivity.pickupGroupViewModel.categoriesLiveData.value?.getOrNull(category)
        if (entry?.id != null && !exposedProductIds.contains(entry.id)) {
            exposedProductIds.add(entry.id)
            if (entry.isCombo) {
                trackEvent(
                    "PROD_EXPO",
                    mutableMapOf(
                        "display_type" to (MediaTypeLabels.instance.getMediaTypeLabel(if (entry.isCombo) entry.defaultImage910
                            ?: entry.defaultImage else entry.defaultImage)),
                        "sequence" to menuAdapter.getFlatSpan(category, subCategory, product) + 1,
                        "STORE_ID" to (PickupStoreManager.selectedStore.value?.id ?: ""),
                        "STORE_NAME" to (PickupStoreManager.selectedStore.value?.name ?: ""),
                        "PROD_ID" to (entry.id ?: ""),
                        "PROD_NAME" to (entry.name ?: ""),
                        "MENU_LEVEL1" to (categoryClicked?.name ?: ""),
                        "MENU_LEVEL2" to (if (subCategoryClicked?.showInMenu().toBooleanOrFalse()) subCategoryClicked?.name ?: "" else ""),
                        "IS_COMBO" to entry.isCombo,
                        "PROD_TAG" to if (entry.isMemberLevelCombo()) "" else ""))
            }
        }
    }

    private fun openProduct(product: PickupMenuProduct, position: Int, category: String, subcategory: String) {
        if (product.outOfShelf().not()) {
            PickupDialogs.instance.showPickupCodeError(activity = groupActivity)
            return
        }
        if (product.available().not()) {
            PickupDialogs.instance.showDeliveryCodeError(activity = groupActivity)
            return
        }
        product.hasCustomize?.also { hasCustomize ->
            if (hasCustomize) {
                trackScreen("MOP_PIECE_ORDER_MENU")
                PickupGroupOrderProductCustomizationActivity.launcher.start(
                    activity = groupActivity,
                    productId = product.id ?: "",
                    arguments = CustomizationArguments(
                        productTitle = product.name ?: "",
                        productId = product.id ?: "",
                        trackData = CustomizationTrackData(
                            first_category = category,
                            second_category = subcategory,
                            fromList = groupActivity.getString(R.string.pickup_featured_menu),
                            fromPosition = position
                        )
                    )
                )
            } else {
                groupActivity.pickupGroupViewModel.addProductToCart(
                    PickupAddProduct(
                        id = product.id ?: "",
                        productId = product.id,
                        cartIdentifier = product.sku ?: "",
                        orderIdentifier = product.sku ?: "",
                        quantity = 1,
                        null,
                        productName = product.name
                    ),
                    position
                )
            }
        }
    }

    private fun addComboProduct(product: PickupMenuProduct, category: String, subcategory: String) {
        if (product.isFixedPriceCombo) {
            trackEvent("MOP_single_combo_addcart_click",
                mapOf(
                    "single_combo_id" to (product.id ?: ""),
                    "single_combo_name" to (product.name ?: "")))
            groupActivity.pickupGroupViewModel.addFixedPriceProduct(product)
        } else {
            trackScreen("MOP_PIECE_ORDER_MENU")
            groupActivity.pickupGroupViewModel.fetchComboDetail(
                product.id ?: "",
                product.name ?: "",
                GroupCartManager.groupOrderId ?: "") {
                goToGroupComboActivity(groupActivity, combo = it, first_category = category, location = subcategory)
            }
        }
    }


    fun scrollToCategoryByName(categoryName: String) {
        groupActivity.pickupGroupViewModel.categoriesLiveData.value?.let { categories ->
            scrollContentTo(categories.indexOfFirst { it.name == categoryName })
        }
    }

    private fun trackMenuView(page: Boolean) {
        val menuStatus = if (GroupCartManager.storeLiveData.value == null) ""
        else {
            if (GroupCartManager.storeLiveData.value?.inBusiness == 1) "" else ""
        }

        trackEvent(
            "Menu_View",
            mapOf(
                "is_coffeecard" to (groupActivity.isShowCoffeeCard && groupActivity.coffeeCardPage != null),
                "page_status" to menuStatus,
                "store_id" to (GroupCartManager.storeLiveData.value?.id ?: "")))
    }

    fun trackSectionClickEvent(position: Int, menu_level1: String, menu_level2: String = "") {
        trackEvent("Section_Click",
            mapOf("position" to position + 1, "menu_level1" to menu_level1, "menu_level2" to menu_level2))
    }

    fun setCategories(categories: List<PickupMenuCategory>) {
        menuAdapter.data = categories
    }
}
