/*
 * Shows the paged list of pickup stores, binding each PickupStoreModel into a store row and
 * reporting taps to a StoreActionListener. PagedListAdapter diffs submitted lists with
 * diffCallback. getItem can return null for a row that is not yet loaded, and bind then leaves the
 * row unchanged. At bind time the row also reads the theme data in
 * PickupStoreManager.storeListSource for a tag icon and the fragment's selectedStore for
 * highlighting. Click handlers are set once per holder and resolve the position only when tapped.
 */
package app.mop.stores

import android.graphics.Typeface.BOLD
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.ext.validPosition
import app.pickup.databinding.FavoritesAddressStoreBinding2
import app.store.pickup.PickupStoreManager
import app.util2.getColorValue
import app.util2.setVisible
import app.util2.toBooleanOrFalse
import app.util3.onNoDoubleClick
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.store.entry.PickupStoreListModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorListFragment

class PickupStoreAdapter2(private val fragment: PickupStoreLocatorListFragment) : PagedListAdapter<PickupStoreModel, PickupStoreAdapter2.StoreViewHolder>(diffCallback){
    /**
     * May be null, in which case every callback call is skipped.
     */
    var listener: StoreActionListener? = null

    override fun onBindViewHolder(viewHolder: StoreViewHolder, adapterPosition: Int) = viewHolder.bind(getItem(adapterPosition))

    override fun onCreateViewHolder(parent: ViewGroup, type: Int) = StoreViewHolder(FavoritesAddressStoreBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    fun submitItems(list: PagedList<PickupStoreModel>?) = submitList(list)

    inner class StoreViewHolder(val binding: FavoritesAddressStoreBinding2) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Each handler reads adapterPosition at tap time and goes on only when validPosition
            // returns non-null and getItem returns a loaded store, then forwards that store.
            binding.favoriteIcon.onNoDoubleClick {
                this@PickupStoreAdapter2.validPosition(adapterPosition)?.let { pos ->
                    getItem(pos)?.let {
                        listener?.onFavoriteClick(it, pos)
                    }
                }
            }
            binding.arrowIcon.onNoDoubleClick {
                this@PickupStoreAdapter2.validPosition(adapterPosition)?.let { pos ->
                    getItem(pos)?.let {
                        // A store with a null id passes an empty string.
                        listener?.onInfoClick(it.id.orEmpty())
                    }
                }
            }
            binding.root.onNoDoubleClick {
                this@PickupStoreAdapter2.validPosition(adapterPosition)?.let { pos ->
                    getItem(pos)?.let {
                        listener?.onStoreClick(it, pos)
                    }
                }
            }
        }

        fun bind(item: PickupStoreModel?) {
            item?.let {
                // The cast allows a null source value, which leads to a null icon URL.
                val newListStoreData = PickupStoreManager.storeListSource.value as PickupStoreListModel?
                val selectTagIconUrl = newListStoreData?.theme?.find {
                    it.id == item.themeId
                }
                    ?.themes?.find {
                        it.id == "store_list_select_tag_icon"
                    }
                    ?.url
                binding.storeView.setStartDrawableRes(
                    if (item.isReserveStore == 1) {
                        R.drawable.icon_mop_store_locator_roastery
                    } else {
                        null
                    }
                )
                binding.storeView.loadEndImage(selectTagIconUrl)
                binding.storeView.setTextWithSpans(item.name)

                // Dimmed to half opacity only when the store is not in business and also cannot
                // take a future reservation; either condition alone keeps it opaque.
                binding.storeView.alpha = if (!item.inBusiness() && !item.canFutureReserve.toBooleanOrFalse()) 0.5F else 1.0F
                binding.titleText.text = item.address
                // Joins distance and pretime with " - ", treating nulls as empty; for example, a
                // null distance and a pretime of "10 min" give " - 10 min".
                binding.subtitleText.text = StringBuilder(item.distanceStr.orEmpty())
                        .append(" - ")
                        .append(item.pretimeStr.orEmpty())
                        .toString()
                binding.favoriteIcon.isSelected = item.isFavorite == 1
                // Highlight the store currently selected in the fragment
                if (fragment.selectedStore != null && fragment.selectedStore?.id == item.id) {
                    // The listener is told this holder's position on every bind of the selected
                    // row, so each rebind reports it again.
                    listener?.onStoreSelected(position)
                    binding.root.setBackgroundColor(getColorValue(R.color.appres_light_green))
                    // Rebuilds the same joined subtitle but bolds and recolours the pretime part.
                    binding.subtitleText.text = highlightMatch(StringBuilder(item.distanceStr.orEmpty())
                            .append(" - ")
                            .append(item.pretimeStr.orEmpty())
                            .toString(), item.pretimeStr.orEmpty())
                } else {
                    // Non-selected rows reset the background explicitly because a reused holder
                    // may still carry the green highlight.
                    binding.root.setBackgroundResource(R.drawable.stores_item_bg)
                }
                binding.rootLayout.setVisible(item.isFrequent.toBooleanOrFalse())
            }

        }

        fun highlightMatch(fullText: String, matchText: String): SpannableStringBuilder {
            val spannableText = SpannableStringBuilder(fullText)
            // Blank match text leaves the text unstyled.
            if (matchText?.isNotBlank() == true) {
                // The search ignores case and starts at index 0; for example, "1.2km - 10 min"
                // with "10 min" finds index 8, giving a span from 8 to 14. With no match, start
                // and end are both 0, an empty span.
                val index = fullText.indexOf(matchText, 0, true)
                val start = if (index < 0) 0 else index
                val end = if (index >= 0) start + matchText.length else 0

                val colorSpan = ForegroundColorSpan(getColorValue(R.color.black_87))
                val boldSpan = StyleSpan(BOLD)

                spannableText.setSpan(colorSpan, start, end, SPAN_INCLUSIVE_INCLUSIVE)
                spannableText.setSpan(boldSpan, start, end, SPAN_INCLUSIVE_INCLUSIVE)
            }
            return spannableText
        }
    }

    /**
     * Position arguments are the adapter or holder positions at tap or bind time.
     */
    interface StoreActionListener {
        fun onFavoriteClick(store: PickupStoreModel, position: Int)
        fun onStoreClick(store: PickupStoreModel, position: Int)
        fun onInfoClick(storeId: String)
        fun onStoreSelected(position: Int)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PickupStoreModel>() {
            // Content equality relies on the model's equals, so any field difference rebinds the
            // row.
            override fun areContentsTheSame(oldConcert: PickupStoreModel, newConcert: PickupStoreModel) = oldConcert == newConcert
            // Only the id is identity, so toggling the favourite or busy flag makes DiffUtil
            // treat the row as changed rather than removed and reinserted.
            override fun areItemsTheSame(oldConcert: PickupStoreModel, newConcert: PickupStoreModel) = oldConcert.id == newConcert.id
        }
    }
}
