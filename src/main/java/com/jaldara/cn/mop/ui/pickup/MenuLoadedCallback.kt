/*
 * Handles a loaded menu: when it has categories, it refreshes the view model's products, finds the
 * category indices for the product to scroll to, publishes both together, stores the default sr
 * kit and then notifies onSuccess.
 */
package com.jaldara.cn.mop.ui.pickup

import app.pickup.menu.index.PickupMenuIndexFinder
import com.jaldara.cn.mop.common.entry.PickupMenuCategoriesWrapper
import com.jaldara.cn.mop.common.entry.PickupMenuResponse

internal class MenuLoadedCallback(
        private val viewModel: PickupMenuViewModel,
        private val targetProductIdOfNeedScroll: String?,
        private val onSuccess: ((Boolean) -> Unit)?
) : (String, PickupMenuResponse) -> Unit {
    override fun invoke(menuId: String, data: PickupMenuResponse) {
        data.categories?.let { categories ->
            viewModel.updateMenuProducts(categories)
            val indices = PickupMenuIndexFinder.findCategoryIndices(
                    categories, targetProductIdOfNeedScroll)
            viewModel.categoriesState.n(PickupMenuCategoriesWrapper(
                    categories, indices))
            viewModel.shoppingCartRepo.defaultSrKitInfo = viewModel.findSrKit(categories)
            // Passes true exactly when findCategoryIndices returned null; with null categories
            // onSuccess is never called.
            onSuccess?.invoke(indices == null)
        }
    }
}
