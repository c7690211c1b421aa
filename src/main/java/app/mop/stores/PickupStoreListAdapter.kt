/*
 * Feeds a RecyclerView with one row per store and no header, so an adapter position equals an
 * index into stores. Which store is selected is held by the fragment: bind compares
 * fragment.selectedStore's id with each model, highlights the matching row and reports its
 * position through onSelectedPosition. Each row's end image is looked up by the store's themeId in
 * PickupStoreManager.storeListSource. Assigning data or calling replaceStore swaps the list and
 * rebinds every row.
 */
package app.mop.stores

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.ext.validPosition
import app.pay.view.ViewVisibilityUtils
import app.pickup.databinding.FavoritesAddressStoreBinding2
import app.store.pickup.PickupStoreManager
import app.util2.getColorValue
import app.util2.toBooleanOrFalse
import app.util3.onNoDoubleClick
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorListFragment

/**
 * The fragment is kept so bind can read its selectedStore on every bind.
 */
class PickupStoreListAdapter(private val fragment: PickupStoreLocatorListFragment) : RecyclerView.Adapter<PickupStoreListAdapter.StoreListViewHolder>() {
    var listener: OnStoreListListener? = null
    private var stores = listOf<PickupStoreModel>()

    /**
     * Reads return the current list; each assignment replaces it and rebinds every row.
     */
    var data: List<PickupStoreModel>
        get() = stores
        set(value) {
        stores = value
        notifyDataSetChanged()
    }

    fun replaceStore(updatedStore: PickupStoreModel) {
        stores = stores.map { store ->
            if (updatedStore.id == store.id) updatedStore else store
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreListViewHolder {
        val binding = FavoritesAddressStoreBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoreListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoreListViewHolder, position: Int) {
        val model = stores[position]
        holder.bind(model)
    }

    override fun getItemCount(): Int = stores.size

    inner class StoreListViewHolder(private val binding: FavoritesAddressStoreBinding2) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.favoriteIcon.onNoDoubleClick {
                // No offset is needed because this adapter has no header row.
                this@PickupStoreListAdapter.validPosition(adapterPosition)?.let { pos ->
                    listener?.onFavoriteClick(data[pos], pos)
                }
            }

            binding.arrowIcon.onNoDoubleClick {
                this@PickupStoreListAdapter.validPosition(adapterPosition)?.let { pos ->
                    listener?.onInfoClick(data[pos].id ?: "")
                }
            }

            binding.root.onNoDoubleClick {
                this@PickupStoreListAdapter.validPosition(adapterPosition)?.let { pos ->
                    listener?.onItemClick(data[pos], pos)
                }
            }
        }

        /**
         * A null model leaves the holder's views showing whatever they showed before.
         */
        fun bind(model: PickupStoreModel?,) {
            if (model != null) {
                val startDrawable =
                    if (model.isReserveStore == 1) R.drawable.icon_mop_store_locator_roastery
                    else null

                // Finds the theme whose id equals model.themeId, then its entry with id
                // "store_list_select_tag_icon", and takes that entry's url. Any missing step gives
                // null, which goes to loadEndImage.
                val endImage = PickupStoreManager.storeListSource.value?.theme
                    ?.firstOrNull { it?.id == model.themeId }
                    ?.themes
                    ?.firstOrNull { it?.id == "store_list_select_tag_icon" }
                    ?.url

                binding.storeView.apply {
                    setStartDrawableRes(startDrawable)
                    loadEndImage(endImage)
                    setTextWithSpans(model.name)
                    alpha = if (model.inBusiness() || model.canFutureReserve.toBooleanOrFalse()) 1.0f else 0.5f
                }

                binding.titleText.text = model.address

                val subtitle = "${model.distanceStr ?: ""} - ${model.pretimeStr ?: ""}"
                binding.subtitleText.text = subtitle

                binding.favoriteIcon.isSelected = model.isFavorite == 1

                if (fragment.selectedStore != null && fragment.selectedStore?.id == model.id) {
                    // bind takes no index, so position here is the holder's own position property.
                    // The callback fires every time the selected row is bound, not just once.
                    listener?.onSelectedPosition(position)
                    binding.root.setBackgroundColor(R.color.appres_light_green.getColorValue())
                    binding.subtitleText.text = highlightText(subtitle, model.pretimeStr ?: "")
                    // Both branches reset the typeface to normal because recycled holders keep it;
                    // bold comes only from the span added by highlightText.
                    binding.subtitleText.setTypeface(null, Typeface.NORMAL)
                } else {
                    binding.root.setBackgroundResource(R.drawable.stores_item_bg)
                    binding.subtitleText.setTypeface(null, Typeface.NORMAL)
                }
                // rootLayout is shown only when isFrequent is true; a false or null value hides
                // it.
                val frequentLayout = binding.root.findViewById<ConstraintLayout>(R.id.rootLayout)
                ViewVisibilityUtils.setVisibleOrGone(frequentLayout, model.isFrequent.toBooleanOrFalse())
            }
        }

        /**
         * Colors and bolds the first case-insensitive match of highlight. For "1.2km - 15min" and
         * "15min", the spans cover 8 to 13; with no match they cover 0 to 0. A blank highlight
         * adds no spans.
         */
        private fun highlightText(
            fullText: String,
            highlight: String
        ): SpannableStringBuilder {
            val spannable = SpannableStringBuilder(fullText)
            if (highlight.isNotBlank()) {
                val foundIndex = fullText.indexOf(highlight, ignoreCase = true)
                val startIndex = if (foundIndex < 0) 0 else foundIndex
                val endIndex = if (foundIndex >= 0) startIndex + highlight.length else 0

                val color = ForegroundColorSpan(R.color.black_87.getColorValue())
                val bold = StyleSpan(Typeface.BOLD)

                spannable.setSpan(
                    color,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    bold,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            return spannable
        }
    }

    /**
     * onSelectedPosition is called from bind, not from a click.
     */
    interface OnStoreListListener {
        fun onFavoriteClick(store: PickupStoreModel, position: Int)
        fun onInfoClick(storeId: String)
        fun onItemClick(store: PickupStoreModel, position: Int)
        fun onSelectedPosition(position: Int)
    }
}
