/*
 * Shows product categories and their products in a two-level menu, and lets the user add or remove
 * products through a view model of type T. Clicks on categories and subcategories go to
 * categorySelectedListener. Product add and remove clicks are looked up by position in the view
 * model. The view model must be assigned before onViewCreated. initView then observes categories
 * and products and pushes both lists into the adapter once both are present.
 */
package com.jaldara.cn.services.ordering

import android.os.Bundle
import android.view.View
import app.menu.adapter.SubtitleNavigatorHolder
import app.menu.category.section.BaseProductHolder
import app.menu.navigator.title.NavigatorTitleHolder
import app.ordering.singleproduct.CategorySectionAdapter
import app.ordering.singleproduct.OrderingSingleProductCategory
import app.ordering.singleproduct.ProductsViewModel
import app.ordering.singleproduct.SingleProductsPoolBean
import app.product.decoration.SpacingItemDecoration
import app.util3.DimensionUtils
import com.jaldara.cn.core.menu.fragments.DefaultMenuFragment

class OrderingSingleProductFragment<T : ProductsViewModel> : DefaultMenuFragment() {

    /**
     * Must be assigned before the view is created. Otherwise initView returns early and no
     * observers are registered.
     */
    lateinit var viewModel: T

    /**
     * Built on first access with the fragment's context at that moment, and not synchronized. In
     * this class the first access is in initView, after the view exists.
     */
    internal val categoryAdapter: CategorySectionAdapter by lazy(LazyThreadSafetyMode.NONE) { CategorySectionAdapter(context) }

    /**
     * Called with the clicked index, the category name and the subcategory name. Names that are
     * missing are passed as empty strings.
     */
    var categorySelectedListener: (index: Int, name1: String, name2: String) -> Unit = {
            _, _, _, ->
    }
    
    /**
     * A top-level category click reports only the category name. The second name is always empty.
     */
    private val categoryItemClickHandler: ( holder: NavigatorTitleHolder, parentPosition: Int, position: Int)->Unit = 
        { holder, parentPosition, position ->
            val name = viewModel.categories.value?.get(parentPosition)?.name
            categorySelectedListener(parentPosition, name ?: "", "")
        } 
    
    /**
     * Unlike the category handler, this passes the subcategory position, not the category
     * position, as the index. Clicking subcategory 1 of category 3 reports 1.
     */
    private val subCategoryClickHandler: (holder: SubtitleNavigatorHolder, parentPosition: Int, position: Int)->Unit = {
            holder, parentPosition, position ->
        val categories = viewModel.categories.value?.getOrNull(parentPosition)
        val parentName = categories?.name ?: ""
        val subName = categories?.orderingSingleProductSubCategory?.getOrNull(position)?.name 
        categorySelectedListener(position, parentName, subName ?: "") 
    }
    
    /**
     * findProduct may return null for positions it cannot resolve. In that case nothing is
     * removed.
     */
    private val productRemoveHandler: (holder: BaseProductHolder, parentPosition: Int, groupPosition: Int, position: Int)->Unit = { 
            holder, parentPosition, groupPosition, position ->
        viewModel.findProduct(parentPosition, groupPosition, position)?.let {
            viewModel.removeProduct(it)
        }
    }
    
    private val productAddHandler: (holder: BaseProductHolder, parentPosition: Int, groupPosition: Int, position: Int)->Unit = { 
            holder, parentPosition, groupPosition, position ->
        viewModel.findProduct(parentPosition, groupPosition, position)?.let {
            viewModel.addProduct(it)
        }
    }
    
    /**
     * The overrides below map the base fragment's hooks to this class's handlers. Section header
     * goes to add, and section bind goes to remove.
     */
    override val subItemClickHandler: (holder: SubtitleNavigatorHolder, parentPosition: Int, position: Int)->Unit
        get() {
        return subCategoryClickHandler;
    }

    override val sectionHeaderHandler: (holder: BaseProductHolder, parentPosition: Int, groupPosition: Int, position: Int)->Unit
        get() {
        return productAddHandler;
    }

    override val itemClickHandler: (holder: NavigatorTitleHolder, parentPosition: Int, position: Int)->Unit
        get() {
        return categoryItemClickHandler;
    }
    
    override val sectionBindHandler: (holder: BaseProductHolder, parentPosition: Int, groupPosition: Int, position: Int)->Unit
        get() {
        return productRemoveHandler;
    }

    fun updateAdapterData(
            categories: List<OrderingSingleProductCategory>, products: List<SingleProductsPoolBean>) {
        // Only the view model's lists are checked for null, not the arguments. The given lists are
        // passed through unchanged.
        if (viewModel.categories.value != null && viewModel.products.value != null) {
            categoryAdapter.setData(categories, products)
        }
    }

    fun initView() {
        // The adapter is bound even when viewModel is unset, so the menu can appear empty.
        bindAdapter(categoryAdapter)

        if (!this::viewModel.isInitialized){
            return;
        }

        // Each observer checks that the other source also has data. The adapter is filled only
        // after both have arrived, and it is refilled with both lists on every later change.
        viewModel.categories.observe(viewLifecycleOwner, { categories ->
            if (categories != null && viewModel.products.value?.data != null) {
                updateAdapterData(categories, viewModel.products.value?.data!!)
            }
        })

        viewModel.products.observe(viewLifecycleOwner, { products ->
            if (viewModel.categories.value != null && products.data != null) {
                updateAdapterData(viewModel.categories.value!!, products.data!!)
            }
        })

        // Each call to initView adds these spacing decorations again.
        navigatorView?.addItemDecoration(SpacingItemDecoration(bottom =
                DimensionUtils.toPx(80)))

        contentView?.addItemDecoration(SpacingItemDecoration(bottom =
                DimensionUtils.toPx(120)))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {

        /**
         * Returns a fragment with no arguments and no view model. The caller must set viewModel
         * before the view is created.
         */
        fun <T: ProductsViewModel> newInstance(): OrderingSingleProductFragment<T> {
            return OrderingSingleProductFragment<T>()
        }
    }
}
