/*
 * Tells ListAdapter how to diff recommendation rows: a matching id marks the same row, and that
 * row is rebound only when the old and new items differ by ==.
 */
package app.search.delivery

import androidx.recyclerview.widget.DiffUtil
import com.jaldara.cn.ecommerce.common.model.ECommerceSearchRecommendNames

object ProductDiffCallback : DiffUtil.ItemCallback<ECommerceSearchRecommendNames>() {
    override fun areContentsTheSame(
        oldItem: ECommerceSearchRecommendNames,
        newItem: ECommerceSearchRecommendNames
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: ECommerceSearchRecommendNames,
        newItem: ECommerceSearchRecommendNames
    ): Boolean {
        return oldItem.id == newItem.id
    }
}
