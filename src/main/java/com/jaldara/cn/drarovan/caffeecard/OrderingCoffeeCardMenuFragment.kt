/*
 * Coffee-card menu list built on DefaultMenuFragment. It observes the view model's categories and
 * products and pushes both into the adapter only once both hold data, so whichever arrives second
 * triggers the update. Row clicks are resolved through findProduct and passed to selectProduct.
 */
package com.jaldara.cn.drarovan.caffeecard

import android.os.Bundle
import android.view.View
import app.menu.category.section.BaseProductHolder
import ordering.coffeecard.menu.CoffeeCardMenuAdapter
import ordering.coffeecard.menu.CoffeeCardMenuProductsBean as CoffeeCardMenuProduct
import ordering.coffeecard.menu.CoffeeCardMenuProductCategory
import ordering.coffeecard.menu.CoffeeCardMenuViewModel
import app.product.decoration.SpacingItemDecoration
import app.util3.DimensionUtils
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.core.menu.fragments.DefaultMenuFragment

abstract class OrderingCoffeeCardMenuFragment: DefaultMenuFragment() {
    abstract val viewModel: CoffeeCardMenuViewModel
    /**
     * Built on first access in initView, capturing searchQuery and searchResult as they are at
     * that moment. Later changes to them are not passed to this adapter.
     */
    val menuAdapter: CoffeeCardMenuAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CoffeeCardMenuAdapter(context, menuType = viewModel.searchQuery.value,
                selectedSku = viewModel.searchResult.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * The holder is ignored; when findProduct returns null, the click does nothing.
     */
    private var itemClickListener: ((BaseProductHolder, Int, Int, Int) -> Unit) = { _, section, row, position ->
        viewModel.findProduct(section, row, position)?.let { viewModel.selectProduct(it) }
    }

    /**
     * The base fragment receives the click handler through this override.
     */
    override val dividerHandler: ((BaseProductHolder, Int, Int, Int) -> Unit)? get() = itemClickListener

    private fun onCatalogChanged(catalog: List<CoffeeCardMenuProductCategory>?) {
        catalog?.let {
            // A null catalog is ignored, and a catalog arriving before product data waits for the
            // products observer.
            if (viewModel.products.value?.data != null) {
                updateMenu(it, viewModel.products.value?.data!!)
            }
        }
    }

    private fun onProductsChanged(r: Resource<List<CoffeeCardMenuProduct>>) {
        // Resources whose data is still null, such as a failed or loading result, leave the menu
        // unchanged.
        if (viewModel.categories.value != null && r.data != null) {
            updateMenu(viewModel.categories.value!!, r.data!!)
        }
    }

    fun updateMenu(catalog: List<CoffeeCardMenuProductCategory>, products: List<CoffeeCardMenuProduct>) {
        // Re-checks both LiveData values, so a direct call before both have loaded does nothing.
        if (viewModel.categories.value != null && viewModel.products.value != null) {
            menuAdapter.updateData(catalog, products)
        }
    }

    fun initView() {
        bindAdapter(menuAdapter)
        viewModel.categories.observe(viewLifecycleOwner) { catalog: List<CoffeeCardMenuProductCategory>? -> onCatalogChanged(catalog) }
        viewModel.products.observe(viewLifecycleOwner) { products: Resource<List<CoffeeCardMenuProduct>> -> onProductsChanged(products) }
        // Adds 80dp of bottom spacing to both lists; missing views are skipped by the safe calls.
        navigatorView?.addItemDecoration(SpacingItemDecoration(bottom = DimensionUtils.dpToPx(80)))
        contentView?.addItemDecoration(SpacingItemDecoration(bottom = DimensionUtils.dpToPx(80)))
    }
}
