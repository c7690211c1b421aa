/*
 * Binds refund entries to a RecyclerView and loads refund icons and square images at fixed pixel
 * sizes converted from dp.
 */
package app.ecommerce.refund

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.gif.GlideLoader
import app.util3.DimensionUtils
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundEntryListResponse
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundEntryViewModel

fun bindEntries(recyclerView: RecyclerView,
                entryList: ECommerceRefundEntryListResponse,
                parentViewViewModel: ECommerceRefundEntryViewModel) {
    // A null or empty refund list returns early and leaves the current adapter and rows as they
    // were.
    entryList.refund?.apply {
        if (this.isEmpty()) {
            return
        }
        // An attached adapter is reused. The as-cast throws if it is not a RefundEntryAdapter.
        recyclerView.adapter?.also { adapter ->
            (adapter as RefundEntryAdapter).setData(this)
        } ?: run {
            recyclerView.adapter = RefundEntryAdapter(this, parentViewViewModel)
        }
    }
}

fun loadRefundIcon(imageView: AppCompatImageView, url: String) {
    // Both sides of the requested size are 26 dp in pixels, so the icon loads as a fixed square.
    val newRadius = DimensionUtils.dpToPx(26)
    val options = GlideLoader.fromView(imageView).loadString(url)
    options.overrideSize(newRadius, newRadius)
    options.placeholderRes(R.drawable.icon_refund)
    options.into(imageView)
}

fun loadSquareImage(imageView: AppCompatImageView, squareImageUrl: String, squareImageSize: Int) {
    // An empty url returns before loading and leaves whatever image the view already shows.
    if (squareImageUrl.isEmpty()) {
        return
    }

    // squareImageSize is in dp and sets both the width and height of the request.
    val radius = DimensionUtils.dpToPx(squareImageSize)

    val options = GlideLoader.fromView(imageView).loadString(squareImageUrl)
    options.overrideSize(radius, radius)
    options.placeholderRes(R.drawable.image_default)
    options.into(imageView)
}
