/*
 * Binds a product filter's image and click handling onto an ImageView. The image shown depends on
 * whether the filter is optional and checked. A click flips isCheckedSet through the given view
 * model, then passes the view to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package app.ecommerce.delivery.filters.adapter

import android.widget.ImageView
import app.ecommerce.util.loadImage
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel

/**
 * A filter that is not optional is made unclickable and disabled, and it shows the default image
 * even when checked. A missing starRedeemImage falls back to an empty string for loadImage.
 */
fun bindFilterImage(view: ImageView, filter: ECommerceProductFilter) {
    if (filter.isOptionalSet) {
        view.isClickable = true
        view.isEnabled = true
        if (filter.isCheckedSet) {
            view.loadImage(filter.starRedeemImage?.selectImage ?: "")
            return
        }
        view.loadImage(filter.starRedeemImage?.defaultImage ?: "")
        return
    }
    view.isClickable = false
    view.isEnabled = false
    view.loadImage(filter.starRedeemImage?.defaultImage ?: "")
}

fun bindProductFilterClick(view: ImageView, filter: ECommerceProductFilter, viewModel: ProductFilterViewModel) {
    view.setOnClickListener { clickedView ->
        viewModel.setFilterChecked(filter, !filter.isCheckedSet)
        SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
    }
}

fun bindFilterClick(view: ImageView, filter: ECommerceProductFilter, viewModel: ECommerceFiltersViewModel) {
    view.setOnClickListener { clickedView ->
        viewModel.setFilterChecked(filter, !filter.isCheckedSet)
        SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
    }

}
