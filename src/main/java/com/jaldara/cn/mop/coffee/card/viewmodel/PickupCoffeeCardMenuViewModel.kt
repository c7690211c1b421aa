/*
 * Fetches one menu through mopDataManager, stores it in menuCategories, and derives from it both a
 * flat product list and the category models the base class expects. Control runs from loadMenu to
 * onMenuLoaded or onMenuError, which post into menuCategories. visibleProducts flattens those
 * categories, and the init block forwards every change to onProductsChanged, which fills products.
 * selectProduct looks back into visibleProducts to post the matching PickupMenuProduct. Several
 * base overrides are backed by private LiveData: searchQuery by selectedSku, searchResult by
 * menuType, errorMessage by a title derived from menuType, and toastMessage by a fixed localized
 * subtitle.
 */
package com.jaldara.cn.mop.coffee.card.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.drarovan.model.MenuScene
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.CoffeeCard
import com.jaldara.cn.mop.common.entry.PickupMenuCategory
import com.jaldara.cn.mop.common.entry.PickupMenuProduct
import com.jaldara.cn.mop.common.entry.PickupMenuResponse
import app.mop.confirm.errors.MopDataManager
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.map2
import ordering.coffeecard.menu.CoffeeCardMenuProductsBean as CoffeeCardMenuProduct
import ordering.coffeecard.menu.CoffeeCardMenuProductCategory
import ordering.coffeecard.menu.CoffeeCardMenuProductSubCategory
import ordering.coffeecard.menu.CoffeeCardMenuViewModel

class PickupCoffeeCardMenuViewModel(private val mopDataManager: MopDataManager) : CoffeeCardMenuViewModel() {

    val loading = MutableLiveData<Boolean>()
    val menuCategories = MutableLiveData<Resource<List<PickupMenuCategory>>>()
    val selectedProduct = MutableLiveData<PickupMenuProduct>()
    val dismissFlag = MutableLiveData<Boolean>()
    val selectedCategoryName = MutableLiveData<String>()
    val coffeeCard = MutableLiveData<CoffeeCard>()

    /**
     * Mirrors the status of menuCategories. On success it holds the products of every subcategory
     * in one list, and both products and selectProduct read from it.
     */
    private val visibleProducts = menuCategories.map2 {
        when (it.status) {
            State.SUCCESS -> Resource.success(flattenProducts(it.data))
            State.ERROR -> Resource.error(it.errorBody, it.throwable)
            State.LOADING -> Resource.loading(null)
        }
    }

    private val menuType = MutableLiveData<String>()
    private val selectedSku = MutableLiveData<String>()
    /**
     * Each subcategory keeps its name, a count taken from the size of its product list (0 when
     * that list is null), and a flag that is true only when showSubTitle equals 1. Null data gives
     * an empty list.
     */
    private val categoryItems = menuCategories.map2 {
        it.data?.map { category ->
            CoffeeCardMenuProductCategory(
                name = category.name.orEmpty(),
                isShowInList = category.showInMenu(),
                coffeeCardMenuProductSubCategory = category.subCategories?.map { subCategory ->
                    CoffeeCardMenuProductSubCategory(
                        subCategory.name.orEmpty(),
                        0,
                        subCategory.products?.size.intOrZero(),
                        subCategory.showSubTitle == 1,
                    )
                } ?: listOf()
            )
        } ?: listOf()
    }

    /**
     * Filled only through the source added in the init block.
     */
    override val products: MediatorLiveData<Resource<List<CoffeeCardMenuProduct>>> = MediatorLiveData()

    override val searchQuery: MutableLiveData<String>
        get() = selectedSku

    override val toastMessage: LiveData<String>
        get() = subTitle

    /**
     * Returns the title mapped from menuType, cast to MutableLiveData.
     */
    override val errorMessage: MutableLiveData<String>
        get() = title as MutableLiveData<String>

    override val searchResult: MutableLiveData<String>
        get() = menuType

    /**
     * Matches by id against the flattened list. Nothing is posted when the menu has not loaded or
     * no product matches.
     */
    override fun selectProduct(coffeeCardMenuProductsBean: CoffeeCardMenuProduct) {
        visibleProducts.value?.data?.find { it.id == coffeeCardMenuProductsBean.id }?.let {
            selectedProduct.postValue(it)
        }
    }

    override val categories: LiveData<List<CoffeeCardMenuProductCategory>>
        get() = categoryItems

    /**
     * A null resource is ignored. Price is divided by 100 in integer arithmetic, so 1550 becomes
     * 15. When a product's sku equals searchQuery, the coffee card product's specAttr is used,
     * falling back to defaultAttr.
     */
    private fun onProductsChanged(resource: Resource<List<PickupMenuProduct>>?) {
        resource ?: return
        when (resource.status) {
            State.SUCCESS -> {
                products.value = Resource.success(resource.data!!.map {
                    CoffeeCardMenuProduct(
                        it.name.orEmpty(),
                        it.catalogName.orEmpty(),
                        it.id.orEmpty(),
                        it.sku.orEmpty(),
                        it.defaultImage.orEmpty(),
                        it.price.intOrZero() / 100,
                        it.stockAvailable(),
                        if (it.sku == searchQuery.value) coffeeCard.value?.product?.specAttr
                            ?: it.defaultAttr.orEmpty() else it.defaultAttr.orEmpty(),
                        0,
                        it.hasCustomize ?: false,
                        it.type.intOrZero()
                    )
                })
            }
            State.ERROR -> products.value = Resource.error(resource.errorBody, resource.throwable)
            State.LOADING -> products.value = Resource.loading(null)
        }
    }
    /**
     * Property initializers and init blocks run in declaration order, so this block must come
     * after products and visibleProducts are declared.
     */
    init {
        products.addSource(visibleProducts) { onProductsChanged(it) }
    }

    private val title = searchResult.map2(MenuTitleMapper())
    private val subTitle = MutableLiveData<String>(
        getLocalizedString(
            R.string.pickup_coffee_card_menu_sub_title
        )
    )

    private fun showLoading() {
        loading.postValue(true)
    }

    private fun hideLoading() {
        loading.postValue(false)
    }

    /**
     * A null or empty category list is posted as an error with no body or throwable, the same as a
     * failed request.
     */
    private fun onMenuLoaded(response: PickupMenuResponse) {
        if (response.categories.isNullOrEmpty()) {
            menuCategories.postValue(Resource.error(null, null))
        } else {
            menuCategories.postValue(Resource.success(response.categories))
        }
    }

    private fun onMenuError(e: Throwable) {
        menuCategories.postValue(Resource.error(null, null))
    }

    /**
     * Also writes each subcategory's name into its products' catalogName, which onProductsChanged
     * copies later. For example, subcategories A with p1 and p2 and B with p3 give p1, p2, p3.
     */
    private fun flattenProducts(categories: List<PickupMenuCategory>?): List<PickupMenuProduct> {
        categories ?: return listOf()
        return categories.flatMap { it.subCategories.orEmpty() }.flatMap { subCategory ->
            subCategory.products?.also { products ->
                products.forEach { it.catalogName = subCategory.name }
            }.orEmpty()
        }
    }

    private class MenuTitleMapper : Function1<String, String> {
        override fun invoke(p: String): String {
            // Only this exact string selects the "new" title. Any other value gets the edit title.
            return if (p == "OrderingCoffeeCardMenuType.new") {
                getLocalizedString(R.string.pickup_coffee_card_menu_title_new)
            } else {
                getLocalizedString(R.string.pickup_coffee_card_menu_title_edit)
            }
        }
    }

    fun loadMenu() {
        // The subscription is held in onClearedDisposables. Loading is set on subscribe and
        // cleared in doFinally after either success or error.
        onClearedDisposables.add(
            mopDataManager.getMenuDetail(menuId = 3, subCategoryId = MenuScene.NO_STORE_MENU.scene)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ onMenuLoaded(it) }, { onMenuError(it) })
        )
    }
}
