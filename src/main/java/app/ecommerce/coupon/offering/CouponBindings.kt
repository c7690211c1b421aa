/*
 * Top-level view-binding helpers for the coupon screens: one loads coupon images with a
 * placeholder, one styles a claim button by coupon state, and the rest attach or refresh
 * RecyclerView adapters. Each adapter binder creates its adapter on the first call and passes new
 * data to that same instance on later calls, so scroll position and holders survive updates.
 * bindOfferingsAdapter also decides which adapter type the list needs, from whether any discount
 * carries activity content.
 */
@file:JvmName("CouponBindings")

package app.ecommerce.coupon.offering

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.util.loadImage
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOffering
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingAllCoupon
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel

fun loadCouponImage(imageView: AppCompatImageView, imageUrl: String?) {
    // The same placeholder drawable is passed for both drawable arguments of loadImage.
    imageView.loadImage(imageUrl, R.drawable.coupons_img_placeholder, R.drawable.coupons_img_placeholder)
}

fun bindCouponsAdapter(recyclerView: RecyclerView, data: ECommerceCouponProductOfferingData?, viewMode: ECommerceCouponViewModel) {
    // Later calls cast the attached adapter and feed it new data rather than rebuilding it, so
    // this list is expected to hold only a CouponListAdapter.
    if (recyclerView.adapter == null) {
        recyclerView.adapter = CouponListAdapter(viewMode, data)
    } else {
        (recyclerView.adapter as CouponListAdapter).setData(data)
    }
}

fun bindCouponButton(textView: TextView, data: ECommerceCouponProductOffering?) {
    // A null offering leaves the button's text and background as they already were.
    if (data == null) return
    // States "1" and any unlisted value share the green "get it now" look; "2" and "3" share the
    // gray background but show different texts.
    when(data.state) {
        "1" -> {
            textView.text = textView.context.getText(R.string.e_commerce_get_it_now)
            textView.setBackgroundResource(R.drawable.bg_green_16round_btn)
        }
        "2" -> {
            textView.text = textView.context.getText(R.string.e_commerce_received)
            textView.setBackgroundResource(R.drawable.bg_black12_16round_btn)
        }
        "3" -> {
            textView.text = textView.context.getText(R.string.e_commerce_get_gone)
            textView.setBackgroundResource(R.drawable.bg_black12_16round_btn)
        }
        else -> {
            textView.text = textView.context.getText(R.string.e_commerce_get_it_now)
            textView.setBackgroundResource(R.drawable.bg_green_16round_btn)
        }
    }
}

fun bindProductCouponsAdapter(recyclerView: RecyclerView, coupon: ECommerceCouponProductOfferingAllCoupon?, viewMode: ECommerceCouponViewModel) {
    // Same create-once-then-update pattern as bindCouponsAdapter, with the cast expecting a
    // CouponOfferingAdapter.
    if (recyclerView.adapter == null) {
        recyclerView.adapter = CouponOfferingAdapter(viewMode, coupon)
    } else {
        (recyclerView.adapter as CouponOfferingAdapter).setCoupon(coupon)
    }

}

/**
 * An existing adapter of the type its branch expects is reused; any other adapter is replaced
 * with a new one of that type.
 */
fun bindOfferingsAdapter(recyclerView: RecyclerView, data: ECommerceCouponProductOfferingData?, viewMode: ECommerceCouponViewModel) {
    when {
        // Null data, null or empty discounts, or discounts whose activityContentList is all null
        // or empty pick the discount adapter; one discount with a non-empty list switches to the
        // product-offering adapter.
        data?.discounts?.filter { !it.activityContentList.isNullOrEmpty() }.isNullOrEmpty() -> {
            if (recyclerView.adapter !is ECommerceDiscountAdapter) {
                recyclerView.adapter = ECommerceDiscountAdapter(viewMode, data)
            } else {
                (recyclerView.adapter as ECommerceDiscountAdapter).updateData(data)
            }
        }
        else -> {
            if (recyclerView.adapter !is CouponProductOfferingAdapter) {
                // The view model's pageName is passed both on creation and on every update.
                recyclerView.adapter = CouponProductOfferingAdapter(viewMode, data, viewMode.pageName)
            } else {
                (recyclerView.adapter as CouponProductOfferingAdapter).updateOffering(data, viewMode.pageName)
            }
        }
    }
}
