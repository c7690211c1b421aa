/*
 * Shows a fixed-height, elevated panel that lists PoiItem addresses in a RecyclerView and
 * highlights the row whose poiId matches the current location. Callers pass data in through
 * updateAddresses and updateCurrentLocation, which hand it to the nested adapter. The adapter
 * stores the selected poiId and repaints only the rows that change. Each row binds an
 * AddressSelectionItemViewModel whose onClick calls the sheet's onAddressClick, which passes the
 * tapped PoiItem to the registered OnAddressClickListener.
 */
package com.jaldara.cn.core.custom.delivery

import android.content.Context
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amap.api.services.core.PoiItem
import com.jaldara.cn.R
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.databinding.ItemDeliveryAddressFixedBinding
import kotlinx.android.synthetic.main.layout_address_selection_fixed_bottom_sheet.view.*

class AddressSelectionFixedBottomSheet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): ConstraintLayout(context, attrs, defStyle), GaProvider {

    // Optional; while it is null, onAddressClick drops row taps.
    private var mOnAddressClickListener: OnAddressClickListener? = null
    private var mOnCurrentAddressClickListener: OnCurrentAddressClickListener? = null

    init {
        // Inflates the layout into this view, so the synthetic addressRecyclerView reference below
        // only works after this call.
        inflate(context, R.layout.layout_address_selection_fixed_bottom_sheet, this)
        val dp8 = UiUtil.dpToPx(8)
        ViewCompat.setElevation(this, dp8.toFloat())
        background = ContextCompat.getDrawable(context, R.drawable.bg_address_selection_bottom_sheet)

        addressRecyclerView.layoutManager = LinearLayoutManager(context)
        // Starts empty; updateAddresses and updateCurrentLocation cast the adapter, so it must
        // stay an AddressSelectionAdapter.
        addressRecyclerView.adapter = AddressSelectionAdapter(listOf(), this::onAddressClick)

        // Makes the sheet consume touches on its own background instead of passing them to views
        // underneath.
        isClickable = true
    }

    // A null location is ignored, and the previous highlight stays.
    fun updateCurrentLocation(location: PoiItem?) {
        if (location != null) {
            (addressRecyclerView.adapter as AddressSelectionAdapter).updateSelectedItem(location)
        }
    }

    fun updateAddresses(addressList: List<PoiItem>) {
        (addressRecyclerView.adapter as AddressSelectionAdapter).updateAddress(addressList)
        // Jumps back to the first row so that each new list is shown from the top.
        addressRecyclerView.scrollToPosition(0)
    }

    fun setOnAddressClick(listener: OnAddressClickListener?) {
        mOnAddressClickListener = listener
    }

    fun setOnCurrentAddressClick(listener: OnCurrentAddressClickListener?) {
        mOnCurrentAddressClickListener = listener
    }

    private fun onAddressClick(address: PoiItem) {
        mOnAddressClickListener?.onAddressClick(address)
    }

    interface OnAddressClickListener {
        fun onAddressClick(address: PoiItem)
    }

    interface OnCurrentAddressClickListener {
        fun onCurrentAddressClickListener()
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        // Replaces whatever height the caller set; on a 2000 px tall screen the sheet becomes 800
        // px.
        params.height = (UiUtil.getScreenHeight(context) / 2.5).toInt()
        super.setLayoutParams(params)
    }

    class AddressSelectionAdapter(private var addresses: List<PoiItem>, private val onItemClick: (PoiItem) -> Unit)
        : RecyclerView.Adapter<AddressSelectionAdapter.AddressViewHolder>() {

        inner class AddressViewHolder(view: View, val binding: ItemDeliveryAddressFixedBinding): RecyclerView.ViewHolder(view)
        /**
         * View models are cached by row position and reused across rebinds. Entries are not
         * cleared when the list changes, so onBindViewHolder reassigns location on every bind.
         */
        private val mViewModels: MutableMap<Int, AddressSelectionItemViewModel> = mutableMapOf()
        private var mSelectedPoiId: String = ""

        fun updateAddress(newAddresses: List<PoiItem>) {
            this.addresses = newAddresses
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_delivery_address_fixed, parent, false)
            val binding = ItemDeliveryAddressFixedBinding.bind(view)
            return AddressViewHolder(view, binding)
        }

        override fun getItemCount(): Int {
            return addresses.size
        }

        override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
            val address = addresses[position]
            val vm = mViewModels[position]
            if (vm != null) {
                vm.location = address
                holder.itemView.setBackgroundColor(if (address.poiId == mSelectedPoiId) Color.parseColor("#1F000000") else Color.parseColor("#FFFFFF"))
                holder.binding.vm = vm
            } else {
                val newVm = AddressSelectionItemViewModel(address, onItemClick)
                mViewModels[position] = newVm
                holder.itemView.setBackgroundColor(if (address.poiId == mSelectedPoiId) Color.parseColor("#1F000000") else Color.parseColor("#FFFFFF"))
                holder.binding.vm = newVm
            }
        }

        override fun onBindViewHolder(holder: AddressViewHolder, position: Int, payloads: MutableList<Any>) {
            // An empty payload list means a full bind; a non-empty one comes from
            // updateSelectedItem and only repaints the highlight.
            if (payloads.isEmpty()) onBindViewHolder(holder, position)
            else {
                val address = addresses[position]
                holder.itemView.setBackgroundColor(if (address.poiId == mSelectedPoiId) Color.parseColor("#1F000000") else Color.parseColor("#FFFFFF"))
            }
        }

        /**
         * Finds the old and new selected rows in one pass. For example, with A selected in [A, B,
         * C] and pi = C, oldPosition is 0 and newPosition is 2, and both rows repaint. If poiIds
         * repeat, the last match wins.
         */
        fun updateSelectedItem(pi: PoiItem) {
            var newPosition = -1
            var oldPosition = -1
            addresses.forEachIndexed { index, poiItem ->
                if (poiItem.poiId == mSelectedPoiId) {
                    oldPosition = index
                }
                if (poiItem.poiId == pi.poiId) {
                    newPosition = index
                }
            }
            mSelectedPoiId = pi.poiId
            // If pi is not in the list, only the old row repaints, but the new id still applies on
            // later binds.
            if (newPosition != -1) {
                // The non-null payload makes the partial onBindViewHolder overload run instead of
                // a full rebind.
                notifyItemChanged(newPosition, { "" })
            }
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition, { "" })
            }
        }
    }
}
