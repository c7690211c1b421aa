/*
 * Turns an optional banner list and a list of SR kits into adapter rows: a single banner row
 * first, then one row per kit. The rows go through an AsyncListDiffer, and every position lookup,
 * count and view-type choice reads the differ's current list. A row whose banners list is
 * non-empty gets the banner layout. Every other row gets the kit item binding, and its clicks are
 * forwarded to onItemClick or onBuyButtonClick.
 */
package com.jaldara.cn.giftcard.ui.srkit.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.blur.setOnSingleClickListener
import app.giftcard.databinding.SrkitListItemBinding
import app.util2.dpToPx
import app.util2.isNotEmptyCollection
import com.jaldara.cn.baseui.refresh.loading.SbuxRecyclerView
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitBannerModel
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitModel

class SRKitListAdapter : SbuxRecyclerView.LoadingAdapter() {
    companion object {
        const val ITEM_TYPE_BANNER = 10
        const val ITEM_TYPE_SRKIT_LIST = 11
        /**
         * This is a dp value, not a view type. It is converted with dpToPx when the last row is
         * bound.
         */
        const val LAST_ITEM_MARGIN_TOP = 12
    }
    var onBuyButtonClick: ((model: SRKitModel?) -> Unit)? = null
    var onItemClick: ((model: SRKitModel?) -> Unit)? = null
    /**
     * submitList replaces this list, and the differ posts the resulting insert, remove and change
     * notifications to this adapter.
     */
    private val listDiffer: AsyncListDiffer<SRKitListItemModel> by lazy {
        AsyncListDiffer(this, SRKitListDifferCallback())
    }
    class SRKitListViewHolder(
        val viewBinding: SrkitListItemBinding
    ) : RecyclerView.ViewHolder(viewBinding.root)

    class SRKitBannerViewHolder(
        val bannerLayout: SRKitBannerLayout
    ) : RecyclerView.ViewHolder(bannerLayout)

    /**
     * The layout params are reassigned only when the margin actually differs, so a rebind with an
     * unchanged margin does not request a new layout.
     */
    private fun View.updateTopMarginIfNeed(topMargin: Int) {
        if ((layoutParams as? RecyclerView.LayoutParams)?.topMargin != topMargin) {
            val params = layoutParams as RecyclerView.LayoutParams
            params.topMargin = topMargin
            layoutParams = params
        }
    }

    /**
     * Returns null for a position outside the current list instead of throwing.
     */
    fun getCurrentItem(position: Int) : SRKitListItemModel? {
        return listDiffer.currentList.getOrNull(position)
    }

    override fun bindNormalViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listDiffer.currentList[position]
        // The last row is found by itemId, so any row whose id equals the final row's id also
        // counts as last, including rows whose ids are both null.
        val isLast = item.itemId == listDiffer.currentList.lastOrNull()?.itemId
        if (holder is SRKitListViewHolder) {
            val binding = holder.viewBinding
            binding.setModel(item.srKitModel)
            val largeImage = binding.imageView
            largeImage.setErrorPlaceholder(R.drawable.icon_placeholder)
            largeImage.defaultBackground = androidx.core.content.ContextCompat.getDrawable(largeImage.context, R.drawable.icon_placeholder)
            largeImage.setImageUrl(item.srKitModel?.imageUrl)
            // The last row gets a 12 dp top margin and every other row gets 0. The reset to 0
            // matters because a recycled view keeps the margin from its earlier binding.
            binding.root.updateTopMarginIfNeed(if (isLast) LAST_ITEM_MARGIN_TOP.dpToPx().toInt() else 0)
            // Both listeners are set again on every bind, so they capture this position's model
            // rather than one from a recycled view.
            binding.root.setOnSingleClickListener {
                onItemClick?.invoke(item.srKitModel)
            }
            binding.purchaseAgainButton.setOnSingleClickListener {
                onBuyButtonClick?.invoke(item.srKitModel)
            }
        }
        if (holder is SRKitBannerViewHolder) {
            holder.bannerLayout.renderBannerList(item.banners)
        }
    }

    override fun createNormalViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ITEM_TYPE_BANNER inflates the kit item layout.
        return if (viewType == ITEM_TYPE_BANNER) {
            val bannerLayout = SRKitBannerLayout(parent.context)
            SRKitBannerViewHolder(bannerLayout)
        } else {
            val binding = SrkitListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SRKitListViewHolder(binding)
        }

    }

    override fun getNormalItemViewType(position: Int): Int {
        return if (listDiffer.currentList[position].banners.isNotEmptyCollection()) ITEM_TYPE_BANNER else ITEM_TYPE_SRKIT_LIST
    }

    override fun itemCount(): Int {
        return listDiffer.currentList.size
    }


    fun submitList(
        banners: List<SRKitBannerModel>? = null,
        srKitModels: List<SRKitModel>? = null,
        runnable: Runnable? = null) {
        val items = mutableListOf<SRKitListItemModel>()
        // A null or empty banner list adds no banner row, so the banner row appears only when
        // there are banners, and then only at position 0. For example, 2 banners and 3 kits give 4
        // rows.
        if (banners.isNotEmptyCollection()) {
            items.add(SRKitListItemModel(banners = banners))
        }
        if (srKitModels.isNotEmptyCollection()) {
            items.addAll(srKitModels.orEmpty().map { SRKitListItemModel(srKitModel = it) })
        }
        // The runnable is passed to the differ, which runs it once this list becomes the current
        // list.
        listDiffer.submitList(items, runnable)
    }
}
