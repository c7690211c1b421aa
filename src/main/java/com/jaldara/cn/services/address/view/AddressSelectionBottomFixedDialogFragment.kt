/*
 * A panel fixed at half the screen height that lists PoiItem addresses in a RecyclerView and
 * passes row taps to an OnAddressClickListener. The constructor inflates the layout and installs
 * an adapter with an empty list. updateAddresses then swaps the list and scrolls to the top, and
 * selectCurrentAddress highlights one row by its poiId. A tap runs from the row's
 * PoiLocationViewModel through the adapter's onItemClick to onAddressClick and then to the
 * listener, if one is set. The adapter keeps the selected poiId when the list is replaced, so a
 * matching row stays highlighted.
 */
package com.jaldara.cn.services.address.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util3.DimensionUtils
import address.district.viewmodel.PoiLocationViewModel
import app.address.binding.MapAddressItemBinding
import com.amap.api.services.core.PoiItem
import com.jaldara.cn.services.R
import androidx.core.view.ViewCompat

class AddressSelectionBottomFixedDialogFragment @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.layout_address_selection_bottom_fixed_dialog_fragment, this)

        // setElevation takes pixels, so 8 dp is converted first.
        ViewCompat.setElevation(this, DimensionUtils.dpToPx(8).toFloat())
        background = ContextCompat.getDrawable(context, R.drawable.bg_address_selection_bottom_sheet)
        findViewById<RecyclerView>(R.id.addressRecyclerView).layoutManager = LinearLayoutManager(context)
        // The reference to onAddressClick reads the listener at click time, so a listener set
        // after construction still receives taps.
        findViewById<RecyclerView>(R.id.addressRecyclerView).adapter =
            AddressSelectionAdapter(listOf(), ::onAddressClick)
        // A clickable view consumes touches, so taps on empty parts of the panel do not reach
        // views behind it.
        isClickable = true
    }

    private var addressClickListener: OnAddressClickListener? = null

    fun setOnAddressClick(listener: OnAddressClickListener?) {
        this.addressClickListener = listener
    }

    private fun onAddressClick(addressItem: PoiItem) {
        addressClickListener?.onAddressClick(addressItem)
    }

    fun setOnCurrentAddressClick(listener: OnCurrentAddressClickListener?) {
    }

    /**
     * Whatever height the caller asks for is overwritten on the passed params object; for example,
     * a 1920 px screen gives a 960 px panel.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        // fixed address selection dialog fragment height
        params.height = DimensionUtils.getScreenHeight() / 2
        super.setLayoutParams(params)
    }

    fun updateAddresses(addressList: List<PoiItem>) {
        findViewById<RecyclerView>(R.id.addressRecyclerView).let { recyclerView ->
            (recyclerView.adapter as AddressSelectionAdapter).replaceAddresses(addressList)
            recyclerView.scrollToPosition(0)
        }
    }

    fun selectCurrentAddress(addressItem: PoiItem?) {
        // A null item leaves the current highlight unchanged.
        addressItem?.let {
            (findViewById<RecyclerView>(R.id.addressRecyclerView).adapter as AddressSelectionAdapter)
                .selectAddress(it)
        }
    }


    class AddressSelectionAdapter(private var addresses: List<PoiItem>, private val onItemClick: (PoiItem) -> Unit) :
        RecyclerView.Adapter<AddressSelectionAdapter.AddressSelectionViewHolder>() {

        /**
         * The cache is keyed by position, not by address, and survives replaceAddresses, so a
         * cached model has its location reassigned on each bind.
         */
        private val viewModelCache = mutableMapOf<Int, PoiLocationViewModel>()
        /**
         * This is the poiId of the highlighted row, kept when the list is replaced.
         */
        private var selectedPoiId: String = ""

        inner class AddressSelectionViewHolder(view: View, val binding: MapAddressItemBinding) :
            RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AddressSelectionViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_map_address, parent, false)
            val binding = MapAddressItemBinding.bind(view)
            return AddressSelectionViewHolder(view, binding)
        }

        override fun getItemCount(): Int = addresses.size


        fun replaceAddresses(newAddresses: List<PoiItem>) {
            addresses = newAddresses
            notifyDataSetChanged()
        }

        // Refreshes only the rows of the newly selected and the previously selected address
        fun selectAddress(pi: PoiItem) {
            // -1 marks an id that is not in the current list.
            var toSelectIdx = -1
            var toDeselectIdx = -1
            addresses.forEachIndexed { idx, item ->
                if (item.poiId == selectedPoiId) {
                    toDeselectIdx = idx
                }
                if (item.poiId == pi.poiId) {
                    toSelectIdx = idx
                }
            }
            // It is stored even when pi is not in the list, so a matching row is highlighted once
            // it appears.
            selectedPoiId = pi.poiId
            // A non-null payload lets the default item animator rebind the same holder in place
            // instead of cross-fading it. The single-payload bind still runs in full.
            if (toSelectIdx != -1) notifyItemChanged(toSelectIdx, { "" })
            if (toDeselectIdx != -1) notifyItemChanged(toDeselectIdx, { "" })
        }

        override fun onBindViewHolder(holder: AddressSelectionViewHolder, position: Int) {
            val currentAddress = addresses[position]
            var viewModel = viewModelCache[position]
            viewModel?.location = currentAddress
            if (viewModel == null) {
                viewModel = PoiLocationViewModel(currentAddress, onItemClick)
                viewModelCache[position] = viewModel
            }
            holder.binding.viewModel = viewModel
            // The selected state lets state-list drawables in the row show the highlight.
            holder.itemView.isSelected = currentAddress.poiId == selectedPoiId
        }
    }

    interface OnAddressClickListener {
        fun onAddressClick(addressItem: PoiItem)
    }

    interface OnCurrentAddressClickListener
}
