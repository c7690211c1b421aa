/*
 * Data-binding adapters and a helper that feed product views: an image resource id goes to the
 * product view, and item lists are wrapped in fresh RecyclerView adapters.
 */
package app.mop.common.format

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.product.adapter.CouponAdapter
import app.product.adapter.ProductAddExtraAdapter
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.baseui.product.model.ProductAddExtra
import com.jaldara.cn.baseui.product.model.ProductCouponDiscountModel

@BindingAdapter(value = ["productViewResource"])
fun SbuxProductView.setProductView(resource: Any?) {
    // Anything other than an Int, including null, reaches loadResourceImage as null.
    loadResourceImage(resource as? Int)
}

fun formatQuantity(quantity: Int?): String? {
    return quantity?.let {
        "x${it}"
    }
}

@BindingAdapter(value = ["addExtras"])
fun RecyclerView.setAddExtras(addExtras: List<ProductAddExtra>?) {
    // A null list leaves whatever adapter is already set, while each non-null binding installs a
    // new adapter.
    addExtras?.let {
        adapter = ProductAddExtraAdapter(it)
    }
}

@BindingAdapter(value = ["couponDiscounts"])
fun RecyclerView.setCouponDiscounts(couponDiscounts: List<ProductCouponDiscountModel>?) {
    couponDiscounts?.let {
        adapter = CouponAdapter(it)
    }
}
