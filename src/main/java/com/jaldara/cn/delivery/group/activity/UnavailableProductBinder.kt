/*
 * Fills a product card row for an unavailable product: the image from its default image URL, its
 * name as the title and its unavailable quantity as the subtitle.
 */
package com.jaldara.cn.delivery.group.activity

import androidx.recyclerview.widget.RecyclerView
import app.common.request.BoundViewHolder
import app.delivery.binding2.ProductCardBinding2
import app.util2.intOrZero
import com.jaldara.cn.delivery.common.model.UnavailableProduct

internal object UnavailableProductBinder : (RecyclerView.Adapter<BoundViewHolder<ProductCardBinding2>>, UnavailableProduct, BoundViewHolder<ProductCardBinding2>, Int) -> Unit {
    override fun invoke(
        adapter: RecyclerView.Adapter<BoundViewHolder<ProductCardBinding2>>,
        product: UnavailableProduct,
        holder: BoundViewHolder<ProductCardBinding2>,
        i: Int
    ) {
        val binding = holder.binding()

        binding.image.apply {
            setImageUrl(product.defaultImage)
        }

        binding.title.apply {
            // A null name shows an empty title rather than the text null.
            text = product.name ?: ""
        }

        binding.subtitle.apply {
            // The quantity passes through intOrZero and is prefixed with x, so a quantity of 3
            // shows as x3.
            text = "x${product.unavailableQty.intOrZero()}"
        }
    }
}
