/*
 * Attaches data to RecyclerViews and to a star count text view. Each list function builds its
 * adapter on the first call. Later calls hand new data to that same adapter, so a list keeps one
 * adapter and one view model for its whole life. The category functions also size their grid from
 * the spec.
 */
@file:JvmName("CustomizationAdaptersKt")

package app.ecommerce.customization.adapter

import android.text.Html

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec
import com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationViewModel
import com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationViewModel

fun bindCustomizationList(
    recyclerView: RecyclerView,
    product: ECommerceProduct?,
    viewModel: ECommerceCustomizationViewModel
) {
    if (recyclerView.adapter == null) {
        recyclerView.adapter = CustomizationAdapter(product?.specList, product, viewModel)
    } else {
        (recyclerView.adapter as CustomizationAdapter).setProduct(product)
    }
}

fun bindCategoryList(
    recyclerView: RecyclerView,
    spec: ECommerceProductDetailSpec?,
    product: ECommerceProduct?,
    viewModel: ECommerceCustomizationViewModel
) {
    // The RecyclerView must already have a GridLayoutManager, otherwise this cast throws.
    val layoutManager = recyclerView.layoutManager as GridLayoutManager
    // specType doubles as the column count, with 2 when the spec is null. For example, specType 3
    // gives three columns, and the category adapter also centers names for that value.
    layoutManager.spanCount = spec?.specType ?: 2
    if (recyclerView.adapter == null) {
        recyclerView.adapter = CustomizationCategoryAdapter(spec, product, viewModel)
    } else {
        (recyclerView.adapter as CustomizationCategoryAdapter).setData(spec, product)
    }
}

fun bindPickupList(
    recyclerView: RecyclerView,
    product: ECommercePickupProduct?,
    viewModel: ECommercePickupCustomizationViewModel
) {
    if (recyclerView.adapter == null) {
        // Pickup rows need only the spec list and the view model, not the product.
        recyclerView.adapter = PickupCustomizationAdapter(product?.specList, viewModel)
    } else {
        (recyclerView.adapter as PickupCustomizationAdapter).setData(product?.specList)
    }
}

fun bindPickupCategoryList(
    recyclerView: RecyclerView,
    spec: ECommerceProductDetailSpec?,
    viewModel: ECommercePickupCustomizationViewModel
) {
    val layoutManager = recyclerView.layoutManager as GridLayoutManager
    layoutManager.spanCount = spec?.specType ?: 2
    if (recyclerView.adapter == null) {
        recyclerView.adapter = PickupCustomizationCategoryAdapter(spec, viewModel)
    } else {
        (recyclerView.adapter as PickupCustomizationCategoryAdapter).setSpec(spec)
    }
}

fun setStarNum(textView: AppCompatTextView, num: String?) {
    // num is formatted into the string resource and the result is parsed as HTML, so markup in the
    // resource text styles the count.
    textView.text = Html.fromHtml(textView.context.getString(R.string.e_commerce_star_num, num))
}
