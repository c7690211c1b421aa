/*
 * Shows store search results, with the search keyword styled inside each store name. It reports
 * taps on a row or its trailing icon to the listener. setItems keeps the given list reference and
 * redraws every row. Click handlers are attached once per holder in init. At tap time they resolve
 * the holder's current adapterPosition through validPosition, so they read the stores list as it
 * is then, not as it was at bind time.
 */
package app.mop.stores

import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.util3.onNoDoubleClick
import app.drarovan.ext.validPosition
import o.x.a.p0.c.span.StyledText
import app.pickup.databinding.FavoritesAddressStoreBinding
import app.util2.getColorValue
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.mop.store.entry.STOREBUSINESSTYPE

class SearchResultAdapter : RecyclerView.Adapter<SearchResultAdapter.StoreItemViewHolder>() {

    /**
     * Holds the caller's list as given, without copying it.
     */
    var stores: List<PickupStoreModel> = emptyList()
        private set

    var listener: StoreActionListener? = null

    /**
     * Read at bind time only, so a new keyword shows after the rows are redrawn.
     */
    var keyword: String? = null

    fun setItems(value: List<PickupStoreModel>) {
        stores = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = stores.size

    override fun onBindViewHolder(holder: StoreItemViewHolder, position: Int) {
        holder.bind(stores[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreItemViewHolder {
        return StoreItemViewHolder(FavoritesAddressStoreBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }

    inner class StoreItemViewHolder(val binding: FavoritesAddressStoreBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.trailingIcon.onNoDoubleClick {
                // The store lookup runs only when validPosition returns a non-null index for the
                // current adapterPosition.
                this@SearchResultAdapter.validPosition(adapterPosition)?.let {
                    listener?.onStoreInfoClicked(stores[it].id ?: "")
                }
            }
            binding.root.onNoDoubleClick {
                this@SearchResultAdapter.validPosition(adapterPosition)?.let {
                    // A row tap fires both callbacks in order, first without the index and then
                    // with it.
                    listener?.onStoreSelected(stores[it])
                    listener?.onStoreSelectedAt(stores[it],it)
                }
            }
        }

        fun bind(store: PickupStoreModel) {

            val reserveDrawableResId = when (store.isReserveStore) {
                1 -> R.drawable.icon_mop_store_locator_roastery
                else -> null
            }
            binding.imageText.apply {
                setStartDrawableRes(reserveDrawableResId)
                // StyledText pairs the keyword with a secondary-label color span for the name
                // text.
                setTextWithSpans(
                        store.name,
                        StyledText(
                                keyword, ForegroundColorSpan(getColorValue(R.color.appres_secondary_label_color))
                        ))
            }

            // Only business status sets opacity here, and future reservation is not considered.
            binding.imageText.alpha = if (store.inBusiness()) 1f else 0.5f

            binding.subtitleText.text = run {
                val distanceStr = store.distanceStr ?: ""
                // The pre-time is appended only for OUTOFBUSINESS stores. For example, "800m -
                // 20min" is shown instead of "800m".
                if (store.storeStatus == STOREBUSINESSTYPE.OUTOFBUSINESS) {
                    "$distanceStr - ${store.pretimeStr ?: ""}"
                } else {
                    distanceStr
                }
            }
            binding.titleText.text = store.address

            with(binding.leadingIcon) {
                // The leading icon is hidden on every bind, so recycled rows never show it.
                isVisible = false
            }

            binding.root.setBackgroundResource(R.drawable.stores_item_bg)
        }
    }

    interface StoreActionListener {

        fun onStoreSelected(pickupStoreModel: PickupStoreModel)

        fun onStoreInfoClicked(storeId: String)

        fun onStoreSelectedAt(pickupStoreModel: PickupStoreModel,position :Int)
    }
}
