/*
 * Shows the group-order delivery menu inside the shared two-pane menu fragment and connects the
 * base class's click, page and scroll hooks to cart actions, combo fetches and analytics events.
 * Categories arrive through setCategories and are held by a lazily created CategoryMenuAdapter,
 * and the click lambdas index into that list by category, subcategory and product position.
 * Exposure tracking reads the hosting activity's view model categories instead. Most actions run
 * only when the host is a DeliveryGroupOrderMenuActivity, whose view model fetches combo or
 * product details and calls back to open a customization screen or add to the group cart. Two id
 * lists keep exposure events from repeating.
 */
package com.jaldara.cn.delivery.group.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsContext
import app.account.navigation2.DeepLinkManager
import app.util3.DimensionUtils
import app.util2.intOrZero
import app.util2.isNotEmptyString
import app.util2.toBooleanOrFalse
import app.delivery.session.DeliveryCartManager
import delivery.cart.adapter.CategoryMenuAdapter
import app.analytics.mod.CartAlertDialogs
import app.analytics.mod.ModAnalytics
import app.media.label.MediaTypeLabels
import app.menu.action.MenuActionHandler
import app.menu.adapter.SubtitleNavigatorHolder
import app.menu.category.section.BaseProductHolder
import app.menu.navigator.title.NavigatorTitleHolder
import app.progressoverlay.ProgressOverlay
import app.product.decoration.SpacingItemDecoration
import com.jaldara.cn.core.menu.fragments.DefaultMenuFragment
import com.jaldara.cn.core.menu.srkit.MenuSRKitActivity
import com.jaldara.cn.delivery.combo.activity.DeliveryGroupComboActivity
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategory
import com.jaldara.cn.delivery.common.model.DeliveryMenuProduct
import com.jaldara.cn.delivery.common.model.analytics
import com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderMenuActivity
import com.jaldara.cn.delivery.model.BuryPointData
import com.jaldara.cn.delivery.product.activity.DeliveryGroupOrderProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.delivery.ui.combo.DeliveryFixedPriceComboCustomizationActivity

class DeliveryGroupOrderMenuFragment: DefaultMenuFragment(), ProgressOverlay, AnalyticsContext {

    /**
     * Created on first access, bound to the views in onViewCreated and filled by setCategories;
     * every listener below casts its data to a list of DeliveryMenuCategory.
     */
    private val menuHelper: CategoryMenuAdapter by lazy {
        CategoryMenuAdapter()
    }

    /**
     * Re-evaluates exposures on every scroll callback; it is added in onViewCreated and removed in
     * onDestroyView so the content list does not keep calling into a torn-down view.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            trackVisibleExposures(recyclerView)
        }
    }

    /**
     * Promotion ids already reported. Nothing shown here clears this list, so each banner reports
     * at most once per fragment instance.
     */
    private val exposedPromotionIds: MutableList<String> = mutableListOf()

    /**
     * Product ids already reported; cleared in onPause, so products are reported again after the
     * screen resumes.
     */
    private val exposedProductIds: MutableList<String> = mutableListOf()

    /**
     * Shared properties this fragment supplies through AnalyticsContext.
     */
    override val commonProperties: Map<String, Any?> = mapOf(
            "screen_name" to "MOD_PIECE_ORDER_MENU",
            "BUSINESS" to "MOD"
    )

    /**
     * vp is the category index. A null list or an out-of-range index falls back to an empty name
     * instead of failing.
     */
    private val categoryClickListener: (NavigatorTitleHolder, Int, Int) -> Unit = { _, vp, _ ->
        trackSectionClick(vp, (menuHelper.data as List<DeliveryMenuCategory>?)?.getOrNull(vp)?.name ?: "")
    }

    /**
     * The reported position is the subcategory index vi, not the category index vp.
     */
    private val subCategoryClickListener: (SubtitleNavigatorHolder, Int, Int) -> Unit = { _, vp, vi ->
        val category = (menuHelper.data as List<DeliveryMenuCategory>?)?.getOrNull(vp)
        val subCategory = category?.subCategories?.getOrNull(vi)
        trackSectionClick(
                vi,
                category?.name ?: "",
                subCategory?.name ?: "")
    }

    /**
     * Wired as the section footer hook. The three indices resolve category, subcategory and
     * product, and getFlatPosition turns them into one flat position that is used as the analytics
     * sequence and as the combo screen's fromPosition. Combos fetch their data before opening a
     * screen, while other products open customization directly.
     */
    private val productClickListener: (BaseProductHolder, Int, Int, Int) -> Unit = { holder, mp, sp, pp ->
        val category = (menuHelper.data as List<DeliveryMenuCategory>?)?.getOrNull(mp)
        val subCategory = category?.subCategories?.getOrNull(sp)
        val product = subCategory?.products?.getOrNull(pp)
        val productAbsolutePosition = menuHelper.getFlatPosition(mp, sp, pp)
        val store = DeliveryCartManager.store
        if (product != null) {
            // menu_level2 is filled only when the subcategory's showInMenu() is true; otherwise it
            // is sent empty.
            trackProductClick(product, productAbsolutePosition, "picture", category?.name
                    ?: "", if (subCategory?.showInMenu() == true) subCategory.name ?: "" else "")
            // The add-click event needs a selected store, but the fetch below still runs without
            // one and passes an empty store id.
            if (product.isCombo()) {
                if (store != null) {
                    ModAnalytics.trackGroupbuyMenuAddClick(store.id.orEmpty(), store.name.orEmpty(), product.id.orEmpty(), product.name.orEmpty(), subCategory?.name.orEmpty(), product.sku.orEmpty(), product.comboMenuInfo?.comboId)
                }
                (activity as? DeliveryGroupOrderMenuActivity)?.also { act ->
                    setPreScreenProperty("MOD_PIECE_ORDER_MENU")
                    // Fixed-price combos open their screen with startForResult. Other combos use
                    // startActivity and return no result to this flow.
                    if (product.isFixedPriceCombo()) {
                        act.viewModel.fetchFixedPriceCombo(
                                product.comboMenuInfo?.comboId.orEmpty(), product.name.orEmpty(),
                                store?.id.orEmpty()
                        ) { comboData ->
                            DeliveryFixedPriceComboCustomizationActivity.startForResult(
                                    act, comboData,
                                    isFromGroupOrder = true,
                                    fromFirstCategory = category?.name.orEmpty(),
                                    position = productAbsolutePosition
                            )
                        }
                    } else {
                        act.viewModel.fetchComboMenu(product.comboMenuInfo?.comboId.orEmpty(), product.name.orEmpty(), store?.id.orEmpty()
                        ) { comboData ->
                            val intent = DeliveryGroupComboActivity.createIntent(
                                    act, comboData, store, DeliveryCartManager.remark,
                                    buryPointData = BuryPointData(
                                            fromPosition = productAbsolutePosition,
                                            fromCategory = subCategory?.name.orEmpty(),
                                            fromFirstCategory = category?.name.orEmpty()
                                    )
                            )
                            act.startActivity(intent)
                        }
                    }
                }
            } else {
                // Opens customization only when the host is the group-order activity, always with
                // fromPosition 0 regardless of the flat position.
                activity.takeIf { activity is DeliveryGroupOrderMenuActivity }?.also {
                    DeliveryGroupOrderProductCustomizationActivity.launchFromFragment(
                            this@DeliveryGroupOrderMenuFragment, product.id.orEmpty(), DeliveryCartManager.getRemark(),
                            customizationConfig = CustomizationConfig(fromPosition = 0)
                    )
                }
            }
        }
    }

	/**
	 * Wired as the section header hook and tracked with button type "plus". Combos go to
	 * addComboToCart. Preset meals are checked for availability first. Everything else reports the
	 * add click and fetches product detail through addProductToCart.
	 */
	private val productPictureClickListener: (BaseProductHolder, Int, Int, Int) -> Unit = { holder, mp, sp, pp ->
		val category = (menuHelper.data as List<DeliveryMenuCategory>?)?.getOrNull(mp)
		val subCategory = category?.subCategories?.getOrNull(sp)
		val product = subCategory?.products?.getOrNull(pp)
		val globalPosition = menuHelper.getFlatPosition(mp, sp, pp)
		if (product != null) {
			trackProductClick(product, globalPosition, "plus", category?.name
					?: "", if (subCategory?.showInMenu() == true) subCategory.name ?: "" else "")
			if (product.isCombo()) {
				addComboToCart(product, category?.name.orEmpty(), subCategory?.name.orEmpty(), globalPosition)
			} else if (product.isPresetMeal.toBooleanOrFalse()) {
				// An unavailable preset meal reports an out-of-shelf view and shows the dialog
				// without fetching details.
				if (product.available()) {
					addProductToCart(product, globalPosition, category?.name.orEmpty(), subCategory?.name.orEmpty())
				} else {
					// Here isCombo is read as a numeric flag compared with 1, unlike the isCombo()
					// call used elsewhere.
					ModAnalytics.trackOutOfShelfView(product.isCombo == 1, product.analytics(), "MOD_PIECE_ORDER_MENU")
					activity?.let { CartAlertDialogs.showOutOfShelfError(it) }
				}
			} else {
				val store = DeliveryCartManager.store
				if (store != null) {
					// Regular products pass null in the combo id slot.
					ModAnalytics.trackGroupbuyMenuAddClick(store.id.orEmpty(), store.name.orEmpty(), product.id.orEmpty(), product.name.orEmpty(), subCategory?.name.orEmpty(), product.sku.orEmpty(), null)
				}
				addProductToCart(product, globalPosition, category?.name.orEmpty(), subCategory?.name.orEmpty())
			}
		}
	}

	// Only resolves the bound product; no action is taken.
	private val productAddClickListener: (BaseProductHolder, Int, Int, Int) -> Unit = { _, mp, sp, pp ->
		if (activity != null) {
			val product = (menuHelper.data as List<DeliveryMenuCategory>?)?.getOrNull(mp)
					?.subCategories?.getOrNull(sp)
					?.products?.getOrNull(pp)
		}
	}

	/**
	 * position indexes the category list directly. The CLICK event is sent even when there is no
	 * promotion, with an empty CONTENT_ID, and the deeplink opens only if both it and an attached
	 * activity exist.
	 */
	private val bannerClickListener: (Int) -> Unit = { position ->
        val promotion = (menuHelper.data as List<DeliveryMenuCategory>?)?.get(position)?.promotion

        trackEvent("OPERATIONAL_PLACEMENT_ACTION", mapOf(
                "ELEMENT_TYPE" to "任务中心菜单Banner",
                "CONTENT_ID" to promotion?.id.orEmpty(),
                "ACTION_TYPE" to "CLICK")
        )
        promotion?.deeplink?.apply {
            activity?.let {
                DeepLinkManager.handleDeepLink(it, this)
            }
        }
	}


	/**
	 * Wired as the sticky decoration handler. All three callbacks find the srKit the same way: the
	 * category at mp, then the subcategory at parentIndex.
	 */
	private val srKitListener = object : MenuActionHandler {
		override fun onSrKitCardClick(mp: Int, parentIndex: Int) {

			val activityNullable = activity
			val activity = activityNullable as? DeliveryGroupOrderMenuActivity
			val srKit = (menuHelper.data as List<DeliveryMenuCategory>?)?.getOrNull(mp)
							?.subCategories?.getOrNull(parentIndex)?.srKit

			// A missing or blank sku skips the detail request, so the click does nothing.
			val sku = srKit?.sku?.takeIf { it.isNotEmptyString() }

			sku?.let {
				activity?.viewModel?.fetchMenuSRKitDetail(it) { srKitDetail ->
					this@DeliveryGroupOrderMenuFragment.setPreScreenProperty("MOD_PIECE_ORDER_MENU")
					MenuSRKitActivity.start(requireContext(), srKitDetail, srKit)
				}
			}
		}

		// childIndex selects an entry in the srKit's fixPriceCombo list. Its discountPrice is
		// passed as the amount after discount, and the result returns with request code 1000.
		override fun onProductClick(mp: Int, parentIndex: Int, childIndex: Int) {
			val srKit = (menuHelper.data as List<DeliveryMenuCategory>?)?.getOrNull(mp)
							?.subCategories?.getOrNull(parentIndex)?.srKit
			val combo = srKit?.fixPriceCombo?.getOrNull(childIndex)
			val store = DeliveryCartManager.store
			val act = activity as? DeliveryGroupOrderMenuActivity
			if (act != null) {
				this@DeliveryGroupOrderMenuFragment.setPreScreenProperty("MOD_PIECE_ORDER_MENU")
				act.viewModel.fetchFixedPriceCombo(
								combo?.id.orEmpty(), combo?.name.orEmpty(),
								store?.id.orEmpty(), srKit?.toSrKitOnMenuInfoRequest()
				) { comboData ->
					DeliveryFixedPriceComboCustomizationActivity.startForResult(
							act, comboData,
							isFromGroupOrder = true,
							menuSrKit = srKit,
							amountAfterDiscountWithSrKit = combo?.discountPrice,
							requestCode = 1000
					)
				}
			}

		}

		// Opens the srKit's single combo. The name is sent empty, no bury-point data is attached,
		// and the result is requested with code 1000, the same as onProductClick.
		override fun onSrKitComboClick(mp: Int, parentIndex: Int) {
			val srKit = (menuHelper.data as List<DeliveryMenuCategory>?)?.getOrNull(mp)
							?.subCategories?.getOrNull(parentIndex)?.srKit
			val combo = srKit?.combo
			val store = DeliveryCartManager.store
			val act = activity as? DeliveryGroupOrderMenuActivity
			if (act != null) {
				this@DeliveryGroupOrderMenuFragment.setPreScreenProperty("MOD_PIECE_ORDER_MENU")
				act.viewModel
					.fetchComboMenu(
							comboId = combo?.id.orEmpty(),
							name = "",
							storeId = store?.id.orEmpty(),
							srKitInfoRequest = srKit?.toSrKitOnMenuInfoRequest()) { comboData ->
						val intent = DeliveryGroupComboActivity.createIntent(
								act, comboData, store, DeliveryCartManager.remark,
								buryPointData = null,
								menuSrkit = srKit
						)
						act.startActivityForResult(intent, 1000)
					}
			}
		}
	}

    /**
     * Runs when the base class reports a page change, using that index as the category position
     * for promotion exposure.
     */
    private val sectionClickListener: (Int) -> Unit = {
        trackPromotionExposure(it)
    }

    /**
     * Header and footer are swapped relative to the listener names: the header hook runs the
     * "plus" path and the footer hook runs the "picture" path.
     */
    override val itemClickHandler: ((NavigatorTitleHolder,Int,Int) -> Unit)?  = categoryClickListener

    override val subItemClickHandler: ((SubtitleNavigatorHolder, Int, Int) -> Unit)? = subCategoryClickListener

    override val sectionHeaderHandler: ((BaseProductHolder, Int, Int, Int) -> Unit)? = productPictureClickListener

    override val sectionFooterHandler: ((BaseProductHolder, Int, Int, Int) -> Unit)?  = productClickListener
    override val stickyDecor: MenuActionHandler = srKitListener

    override val sectionBindHandler: ((BaseProductHolder, Int, Int, Int) -> Unit)? = productAddClickListener

    override val pageSelectHandler: ((Int) -> Unit)? = bannerClickListener

    override val pageChangeHandler: ((Int) -> Unit)? = sectionClickListener


    /**
     * Called from the menuEmpty observer, so the observed value becomes isFailed.
     */
    fun trackMenuView(isFailed: Boolean) {
        trackEvent(
                "Menu_View",
                mapOf(
                        "is_coffeecard" to false,
                        "page_status" to pageStatus(isFailed),
                        "store_id" to (DeliveryCartManager.store?.id ?: "")
                )
        )
    }

    /**
     * The store check comes first. A null inBusiness() counts as not in business, and isFailed
     * matters only when the store is open, choosing between the failure and normal labels.
     */
    private fun pageStatus(isFailed: Boolean): String {
        if (DeliveryCartManager.store == null) {
            return "无门店"
        }
        if (DeliveryCartManager.store?.inBusiness().toBooleanOrFalse()) {
            return if (isFailed) "加载失败" else "正常"
        } else {
            return "未营业"
        }
    }


    /**
     * Reads the view model's category LiveData rather than the adapter's list, so it agrees with
     * the click lambdas only when setCategories was given the same data.
     */
    private fun viewModelCategories(): List<DeliveryMenuCategory>? = (activity as? DeliveryGroupOrderMenuActivity)?.viewModel?.menuCategories?.value

    /**
     * Combos send empty prod fields and put their id and name in the combo fields; other products
     * do the reverse. display_type uses defaultImage910 for combos. sequence is one-based, so flat
     * position 4 is sent as 5.
     */
    fun trackProductClick(product: DeliveryMenuProduct, position: Int, buttonType: String, menuLevel1: String, menuLevel2: String) {
        trackEvent("Prod_Click", mapOf(
                "display_type" to MediaTypeLabels.getMediaTypeLabel(if (product.isCombo()) product.defaultImage910 else product.defaultImage),
                "button_type" to buttonType,
                "sequence" to (position + 1),
                "menu_level1" to menuLevel1,
                "menu_level2" to menuLevel2,
                "prod_id" to if (product.isCombo()) "" else product.id.orEmpty(),
                "prod_name" to if (product.isCombo()) "" else product.name.orEmpty(),
                "combo_id" to if (!product.isCombo()) "" else product.id.orEmpty(),
                "combo_name" to if (!product.isCombo()) "" else product.name.orEmpty(),
                "store_id" to DeliveryCartManager.store?.id.orEmpty(),
                "store_name" to DeliveryCartManager.store?.name.orEmpty()
        ))
    }

    /**
     * Position is made one-based, for example index 0 is sent as 1. Top-level clicks leave
     * menuLevel2 empty.
     */
    fun trackSectionClick(position: Int, menuLevel1: String, menuLevel2: String = "") {
        trackEvent("Section_Click", mapOf(
                "position" to (position + 1),
                "menu_level1" to menuLevel1,
                "menu_level2" to menuLevel2
        ))
    }

    /**
     * Replaces the list the click lambdas read. Until this is called their lookups return null and
     * clicks do nothing.
     */
    fun setCategories(data: List<DeliveryMenuCategory>) {
        menuHelper.data = data
    }

    override fun onDestroyView() {
        super.onDestroyView()
        contentView?.removeOnScrollListener(scrollListener)
    }

    /**
     * Clearing here lets products that are still visible be reported again on the next scroll
     * after resume.
     */
    override fun onPause() {
        super.onPause()
        exposedProductIds.clear()
    }

    /**
     * The adapter is bound before the scroll listener is attached, so exposure callbacks always
     * see a bound adapter. Both lists get 106dp of bottom spacing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAdapter(menuHelper)
        val bottomSpacing = DimensionUtils.dpToPx(106)
        navigatorView?.addItemDecoration(SpacingItemDecoration(bottom = bottomSpacing))
        contentView?.addItemDecoration(SpacingItemDecoration(bottom = bottomSpacing))
        observeMenuView()
        contentView?.addOnScrollListener(scrollListener)
    }

    fun scrollToCategoryByName(categoryName: String) {
        // A name that is not found gives -1 from indexOfFirst, and that value is passed on. The
        // method returns early only when the host is another type or there are no categories yet.
        val index = viewModelCategories()?.indexOfFirst { it.name == categoryName } ?: return
        scrollContentTo(index)
    }

    /**
     * Observing with viewLifecycleOwner stops delivery when the view is destroyed. Null values are
     * ignored.
     */
    fun observeMenuView() {
        (activity as? DeliveryGroupOrderMenuActivity)?.also { activity ->
            activity.viewModel.menuEmpty.observe(viewLifecycleOwner, Observer {
                it?.apply {
                    trackMenuView(this)
                }
            })
        }
    }

    /**
     * Fixed-price combos go straight into the group cart through the view model, with their own
     * click event and no screen. Other combos fetch the combo menu and open
     * DeliveryGroupComboActivity, carrying the position and both category names as bury-point
     * data.
     */
    fun addComboToCart(product: DeliveryMenuProduct, firstCategoryName: String, subCategoryName: String, fromPosition: Int) {
        if (product.isFixedPriceCombo()) {
            trackEvent("MOD_single_combo_addcart_click",
                    mapOf(
                            "single_combo_id" to product.id.orEmpty(),
                            "single_combo_name" to product.name.orEmpty()
                    )
            )
            (activity as? DeliveryGroupOrderMenuActivity)?.also {
                it.viewModel.addFixedPriceComboToGroupCart(product)
            }
        } else {
            (activity as? DeliveryGroupOrderMenuActivity)?.also { act ->
                setPreScreenProperty("MOD_PIECE_ORDER_MENU")
                act.viewModel.fetchComboMenu(
                        product.comboMenuInfo?.comboId.orEmpty(), product.name.orEmpty(),
                        DeliveryCartManager.store?.id.orEmpty()
                ) { comboData ->
                    val intent = DeliveryGroupComboActivity.createIntent(
                            act, comboData, DeliveryCartManager.store, DeliveryCartManager.remark,
                            buryPointData = BuryPointData(
                                    fromPosition = fromPosition,
                                    fromCategory = subCategoryName,
                                    fromFirstCategory = firstCategoryName
                            )
                    )
                    act.startActivity(intent)
                }
            }
        }
    }

    /**
     * Fetches current product detail and checks it in this order: off shelf, out of stock,
     * customizable. Only a product that passes all three is added directly with its position and
     * category names. The null argument is passed as the fetch call's third parameter.
     */
    fun addProductToCart(product: DeliveryMenuProduct, pos: Int, firstCategoryName: String, subCategoryName: String) {
        (activity as? DeliveryGroupOrderMenuActivity)?.also { act ->
            act.viewModel.fetchProductDetail(product.id.orEmpty(), { deliveryProduct ->
                if (deliveryProduct.outOfShelf()) {
                    CartAlertDialogs.showOutOfShelfError(act)
                } else if (deliveryProduct.outOfStock()) {
                    CartAlertDialogs.showCode1005Error(act)
                } else if (deliveryProduct.customizable()) {
                    DeliveryGroupOrderProductCustomizationActivity.launchFromFragment(
                            this, deliveryProduct.id.orEmpty(), DeliveryCartManager.getRemark(),
                            customizationConfig = CustomizationConfig(fromPosition = 0)
                    )
                } else {
                    act.viewModel.addToGroupCart(deliveryProduct, pos, firstCategoryName, subCategoryName)
                }
            }, null)
        }
    }

    /**
     * Covers only completely visible adapter positions, from the first to the last, and returns
     * early when the adapter is empty.
     */
    fun trackVisibleExposures(view: RecyclerView) {
        view.adapter?.apply {
            if (itemCount < 1) return
            val first = (view.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition().intOrZero()
            val last = (view.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition().intOrZero()
            (first..last).forEach {
                // getContentPositions splits each flat position into three values. When the last
                // two are both negative the row is treated as a promotion. All three are then
                // passed in order as category, subcategory and product index, and negative indices
                // make getOrNull return null, so nothing is reported for that row.
                menuHelper.getContentPositions(it) { position, menuIndex, productIndex ->
                    if (menuIndex < 0 && productIndex < 0) {
                        trackPromotionExposure(position)
                    }
                    trackProductExposure(position, menuIndex, productIndex)
                }
            }
        }
    }

    /**
     * Skips products with no id and ids already seen. The id is recorded before the combo check,
     * so a non-combo product is marked as seen but sends no event. The store comes from
     * ModStoreManagement.selectedStore, unlike click events, which use DeliveryCartManager.store.
     */
    fun trackProductExposure(menuIndex: Int, subIndex: Int, productIndex: Int) {
        val category = (activity as? DeliveryGroupOrderMenuActivity)?.viewModel?.menuCategories?.value?.getOrNull(menuIndex)
        val item = category?.subCategories?.getOrNull(subIndex)
        val product = item?.products?.getOrNull(productIndex)
        if (product != null && product.id != null && !exposedProductIds.contains(product.id)) {
            exposedProductIds.add(product.id)
            if (!product.isCombo()) return
            // One-based sequence from getFlatSpan; a span of 0 is sent as 1.
            val globalPosition = menuHelper.getFlatSpan(menuIndex, subIndex, productIndex) + 1
            trackEvent("PROD_EXPO", mapOf(
                    "display_type" to MediaTypeLabels.getMediaTypeLabel(if (product.isCombo()) product.defaultImage910 else product.defaultImage),
                    "sequence" to globalPosition,
                    "STORE_ID" to ModStoreManagement.selectedStore.value?.id.orEmpty(),
                    "STORE_NAME" to ModStoreManagement.selectedStore.value?.name.orEmpty(),
                    "PROD_ID" to product.id.orEmpty(),
                    "PROD_NAME" to product.name.orEmpty(),
                    "MENU_LEVEL1" to category?.name.orEmpty(),
                    "MENU_LEVEL2" to if (item?.showInMenu() == true) item.name.orEmpty() else "",
                    "IS_COMBO" to product.isCombo(),
                    "PROD_TAG" to (if (product.isMemberLevelCombo()) "指定等级会员专享combo" else "普通combo")
            ))

        }
    }

    /**
     * position is treated as a category index. A category without a promotion sends nothing, and
     * each promotion is reported once, as recorded in exposedPromotionIds.
     */
    fun trackPromotionExposure(position: Int) {
        // track promotion
        val category = (activity as? DeliveryGroupOrderMenuActivity)?.viewModel?.menuCategories?.value?.getOrNull(position)
        val promotion = category?.promotion
        if (promotion != null && !exposedPromotionIds.contains(promotion.id)) {
            exposedPromotionIds.add(promotion.id.orEmpty())
            // This local map shadows the class's commonProperties inside this block only.
            val commonProperties = mapOf(
                    "ELEMENT_TYPE" to "任务中心菜单Banner",
                    "CONTENT_ID" to promotion.id.orEmpty()
            )
            trackEvent("OPERATIONAL_PLACEMENT_EXPO", commonProperties)
        }
    }

}
