/*
 * Feeds a RecyclerView with one header row followed by one row per PickupStoreModel, so each
 * adapter position n ≥ 1 shows stores[n - 1]. The header shows the nearby title, with the mark in
 * front of it when one is set. Store rows show the name, address, distance and pre-time, and
 * whether the store is a favorite. Clicks on a row shift the adapter position down by one and pass
 * it through validPosition before calling OnStoreActionListener. A row click also stores
 * selectedStore, which bind reads to choose the highlighted row; updateData and replaceStore swap
 * the data and rebind every row.
 */
package app.mop.stores

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.util3.onNoDoubleClick
import app.drarovan.ext.validPosition
import app.pickup.databinding.FavoritesAddressStoreBinding
import app.pickup.databinding.StoreNearbyTitleBinding
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import app.util3.LanguageManager
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.store.entry.PickupStoreModel

class PickupStoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: OnStoreActionListener? = null
    private var stores = listOf<PickupStoreModel>()
    var mark = ""
    private var selectedPosition: Int = 0
    var selectedStore: PickupStoreModel? = null
    /**
     * Set only by updateData; while true, store index 0 (adapter position 1) is highlighted
     * whatever selectedStore holds.
     */
    private var forceHighlight = false

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_STORE = 1
    }

    /**
     * Clears selectedStore, so no row of the new list is highlighted through an earlier selection;
     * only forceHighlight can highlight a row right after this call.
     */
    fun updateData(data: List<PickupStoreModel>, forceHighlight: Boolean = false,) {
        this.forceHighlight = forceHighlight
        this.selectedStore = null
        this.stores = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_TITLE) {
            val binding = StoreNearbyTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NearbyHeaderHolder(binding)
        } else {
            val binding = FavoritesAddressStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            StoreViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is the header even when stores is empty, which matches getItemCount never
        // returning less than 1.
        return if (position == 0) TYPE_TITLE else TYPE_STORE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NearbyHeaderHolder) {
            holder.bindMark(mark)
        } else if (holder is StoreViewHolder) {
            holder.bind(position - 1) // 注意偏移位置
        }
    }

    override fun getItemCount(): Int = stores.size + 1 // 题目 + 实际数据

    inner class NearbyHeaderHolder(private val binding: StoreNearbyTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindMark(mark: String) {
            if (mark.isNotEmpty()) {
                // Chinese UI cuts the mark to 8 characters and other languages to 16, then appends
                // "...". A 20-character mark in English becomes its first 16 characters plus
                // "...", while an 8-character mark in Chinese stays as it is.
                val showMark = if (LanguageManager.isChineseLanguage(MainApplication.instance)) {
                    if (mark.length > 8) {
                        mark.substring(0, 8) + "..."
                    } else {
                        mark
                    }
                } else {
                    if (mark.length > 16) {
                        mark.substring(0, 16) + "..."
                    } else {
                        mark
                    }
                }
                binding.titleText.text = showMark + " " + getLocalizedString(R.string.mop_nearby_title)
            } else {
                binding.titleText.text = getLocalizedString(R.string.mop_nearby_title)
            }
        }
    }

    inner class StoreViewHolder(private val binding: FavoritesAddressStoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // 第 0 项是标题，所以门店位置要减一
        init {
            // The listener is called only when validPosition yields an index for the shifted
            // position; otherwise the click does nothing.
            binding.leadingIcon.onNoDoubleClick {
                this@PickupStoreAdapter.validPosition(adapterPosition - 1)?.let { pos ->
                    listener?.onFavoriteClick(stores[pos], pos)
                }
            }

            binding.trailingIcon.onNoDoubleClick {
                this@PickupStoreAdapter.validPosition(adapterPosition - 1)?.let { pos ->
                    listener?.onInfoClick(stores[pos].id ?: "")
                }
            }

            // selectedStore is set before both callbacks, so listeners that read it see the new
            // store. No rebind happens here, so the highlight follows when the row is next bound.
            binding.root.onNoDoubleClick {
                this@PickupStoreAdapter.validPosition(adapterPosition - 1)?.let { pos ->
                    selectedStore = stores[pos]
                    listener?.onItemClick(stores[pos], pos)
                    listener?.onItemSelected(stores[pos], pos)
                }
            }
        }

        /**
         * Takes a store index that onBindViewHolder has already shifted, not an adapter position.
         */
        fun bind(position: Int) {
            val model = stores[position]
            binding.imageText.apply {
                val startDrawable = if (model.isReserveStore == 1) {
                    R.drawable.icon_mop_store_locator_roastery
                } else {
                    null
                }
                setStartDrawableRes(startDrawable)
                setTextWithSpans(model.name)
                // Rows for stores that are neither in business nor open for future reserve are
                // drawn at half opacity.
                alpha = if (model.inBusiness() || model.canFutureReserve.toBooleanOrFalse()) 1.0f else 0.5f
            }

            binding.titleText.setText(model.address)

            // Null parts become empty, so a store with neither value shows " - ".
            val text = "${model.distanceStr ?: ""} - ${model.pretimeStr ?: ""}"
            binding.subtitleText.setText(text)

            binding.leadingIcon.isSelected = model.isFavorite == 1

            // Either branch that highlights also replaces the plain subtitle set above with the
            // spanned version.
            if (forceHighlight && position == 0) {
                selectedPosition = position
                binding.root.setBackgroundColor(getColorValue(R.color.appres_light_label_color))
                binding.subtitleText.setText(highlightText(text, model.pretimeStr ?: ""))
            } else {
                if (selectedStore != null && selectedStore?.id == model?.id) {
                    selectedPosition = position
                    binding.root.setBackgroundColor(getColorValue(R.color.appres_light_label_color))
                    binding.subtitleText.setText(highlightText(text, model.pretimeStr ?: ""))
                } else {
                    // Recycled holders keep their previous background, so non-highlighted rows
                    // must reset it here. The subtitle was already reset to plain text above.
                    binding.root.setBackgroundResource(R.drawable.stores_item_bg)
                }
            }
        }

        /**
         * Colors and bolds the first case-insensitive match of highlight. For "1.2km - 15min" and
         * "15min", the match starts at index 8 and the spans cover 8 to 13. With no match, both
         * ends are 0 and the span covers nothing. A blank highlight returns the text without
         * spans.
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

                val color = ForegroundColorSpan(getColorValue(R.color.black_87))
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
     * A row click fires onItemClick and then onItemSelected with the same store and index.
     */
    interface OnStoreActionListener {
        fun onFavoriteClick(store: PickupStoreModel, position: Int)
        fun onInfoClick(storeId: String)
        fun onItemClick(store: PickupStoreModel, position: Int)
        fun onItemSelected(store: PickupStoreModel, position: Int)
    }

    /**
     * Replaces every store whose id equals updatedStore.id. When nothing matches, the list keeps
     * its content but all rows are still rebound.
     */
    fun replaceStore(updatedStore: PickupStoreModel) {
        stores = stores.map { store ->
            if (updatedStore.id == store.id) updatedStore else store
        }
        notifyDataSetChanged()
    }
}
