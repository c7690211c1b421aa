/*
 * RecyclerView adapter listing delivery stores with one highlighted row. updateStores replaces the
 * list, optionally moves the selection, and rebinds every row. Tapping a row reports its store
 * through onSelectStore, records the position and rebinds. Tapping the arrow reports the store
 * through onClickDetailMarker and leaves the selection as it is. The selection is stored as an
 * index, not a store id, so after the list is replaced the same index stays highlighted even if a
 * different store now sits there.
 */
package o.x.a.h0.storelist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.intOrZero
import app.delivery.address.viewmodel.StoreItem
import app.delivery.binding2.ItemDeliveryStoreBinding
import app.drarovan.ext.capture
import app.account.order.ext.inflater
import app.drarovan.ext.setOnSingleClickListener as setDebouncedClickListener
import app.drarovan.ext.validPosition
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.mod.R

class StoreListAdapter(
    val onSelectStore: (DeliveryStoreModel) -> Unit,
    val onClickDetailMarker: (DeliveryStoreModel) -> Unit
) : RecyclerView.Adapter<StoreListAdapter.StoreViewHolder>() {

    /**
     * Null means no row is highlighted.
     */
    private var selectedPosition: Int? = null
    private var storeList: List<DeliveryStoreModel>? = null

    override fun getItemCount() = storeList?.size.intOrZero

    @SuppressLint("NotifyDataSetChanged")
    fun updateStores(storeList: List<DeliveryStoreModel>?, selectedPosition: Int?) {
        // Passing null keeps the previous selection instead of clearing it.
        selectedPosition?.let { this@StoreListAdapter.selectedPosition = it }
        this@StoreListAdapter.storeList = storeList
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectPosition(validPosition: Int) {
        // The callback runs before selectedPosition changes. An index beyond the list skips the
        // callback but is still recorded.
        storeList?.getOrNull(validPosition)?.let {
            onSelectStore(it)
        }
        selectedPosition = validPosition
        // A full refresh also redraws the previously selected row, so its highlight goes away.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        // Positions with no store are left unbound.
        storeList?.getOrNull(position)?.let { holder.bindStore(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val binding = ItemDeliveryStoreBinding.inflate(parent.inflater, parent, false)
        return StoreViewHolder(binding)
    }

    inner class StoreViewHolder(val binding: ItemDeliveryStoreBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listeners are set once per holder and read adapterPosition when clicked, so they
         * still act on the right row after the holder is reused. A null from validPosition stops
         * the click.
         */
        init {
            binding.arrowIcon
                .setDebouncedClickListener {
                    this@StoreListAdapter.validPosition(adapterPosition)
                        ?.let {
                            storeList?.getOrNull(it)?.let {
                                onClickDetailMarker(it)
                            }
                        }
                }

            binding.root.setDebouncedClickListener {
                this@StoreListAdapter.validPosition(adapterPosition)
                    ?.let(this@StoreListAdapter::selectPosition)
            }
        }

        fun bindStore(position: Int, storeModel: DeliveryStoreModel) {
            binding.labelView.setData(storeModel.tags?.toList() ?: listOf())
            // Reserve stores show their label rendered as a bitmap next to the name
            val capturedView = if (storeModel.isReserveStore()) {
                val view = LayoutInflater.from(binding.root.context).inflate(R.layout.mod_view_store_label, null)
                (view.findViewById(R.id.ivPremiumStoreLabel) as AppCompatTextView).apply {
                    text = storeModel.reserveInfo?.label
                }
                view.capture()
            } else {
                null
            }
            binding.addressText
                .apply {
                    // This is called on every bind, with null for non-reserve stores, so each row
                    // sets its own end bitmap.
                    setEndBitmap(capturedView)
                    setTextWithSpans(storeModel.name)
                }
            // The highlight is decided only by comparing positions, e.g. selectedPosition 3
            // highlights whatever store is bound at index 3.
            val isSelected = selectedPosition == position
            binding.setStore(StoreItem(storeModel, isSelected))
            // Applies the binding immediately, so the row shows the new data before it is drawn.
            binding.executePendingBindings()
        }
    }

}
