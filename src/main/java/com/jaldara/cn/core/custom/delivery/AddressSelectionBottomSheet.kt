/*
 * A card-style bottom sheet that shows the current location above a list of nearby address
 * results. The list and the header background fade in as the sheet is dragged open. It creates its
 * own BottomSheetBehavior when it receives CoordinatorLayout params, and that behavior starts
 * hidden. hide, collapse and expand then drive the behavior and the view's visibility.
 * updateAddresses pushes a new list into the nested adapter and resizes the sheet. Row taps and
 * taps on the current-address block are forwarded to the listeners stored by the two setters.
 */
package com.jaldara.cn.core.custom.delivery

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.CoordinatorLayout
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.amap.api.services.core.PoiItem
import com.jaldara.cn.R
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.databinding.ItemDeliveryAddressBinding

class AddressSelectionBottomSheet @JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null,
                                                            defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle),
        GaProvider {

    private var mOnCurrentAddressClickListener: OnCurrentAddressClickListener? = null
    private var mOnAddressClickListener: OnAddressClickListener? = null

    init {
        inflate(context, R.layout.layout_address_selection_bottom_sheet, this)

        // The same 8dp value serves as both top and bottom padding and as the elevation.
        val padding = UiUtil.dpToPx(8)
        setPadding(0, padding, 0, padding)
        ViewCompat.setElevation(this, padding.toFloat())

        background = ContextCompat.getDrawable(context, R.drawable.bg_address_selection_bottom_sheet)
        // The header background starts fully transparent. onSlide and onStateChanged raise its
        // alpha as the sheet opens, and mutate keeps that alpha change off any other view sharing
        // the same drawable.
        findViewById<ConstraintLayout>(R.id.currentAddressContainer).background.mutate().alpha = 0
        findViewById<AppCompatImageView>(R.id.expandImageView).setOnClickListener {
            sendGaEvent(GaEnum.change_delivery_address_tap_to_enlarge_address_options)
            // BottomSheetBehavior.from throws unless the params hold a BottomSheetBehavior, which
            // setLayoutParams installs.
            BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
        }
        findViewById<ConstraintLayout>(R.id.currentAddressContainer).setOnClickListener { mOnCurrentAddressClickListener?.onCurrentAddressClickListener() }

        findViewById<RecyclerView>(R.id.addressRecyclerView).layoutManager = LinearLayoutManager(context)
        // The adapter starts empty, and updateAddresses later casts it back to
        // AddressSelectionAdapter to swap in results.
        findViewById<RecyclerView>(R.id.addressRecyclerView).adapter = AddressSelectionAdapter(emptyList<PoiItem>(), this::onAddressClick)

        // As a clickable view, the sheet consumes touches, so taps on its empty areas do not reach
        // views behind it.
        isClickable = true
    }

    /**
     * Each assignment of layout params replaces the behavior with a fresh hidden one, so the
     * sheet's current state is lost. Params of any other type raise a RuntimeException.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        if (params is CoordinatorLayout.LayoutParams) {
            params.behavior = BottomSheetBehavior<AddressSelectionBottomSheet>().apply {
                peekHeight = UiUtil.dpToPx(116)
                isHideable = true
                state = BottomSheetBehavior.STATE_HIDDEN
                setBottomSheetCallback(mBottomSheetHandler)
            }
        } else {
            throw RuntimeException("AddressSelectionBottomSheet have to be used in CoordinatorLayout")
        }

        // Starting height is the screen height minus 270dp; on a 1920px screen at density 3 that
        // is 1920 − 810 = 1110px. updateHeight uses the same cap.
        params.height = UiUtil.getScreenHeight(context) - UiUtil.dpToPx(270)

        params.marginStart = UiUtil.dpToPx(16)
        params.marginEnd = UiUtil.dpToPx(16)

        super.setLayoutParams(params)
    }

    fun updateCurrentLocation(location: PoiItem?) {
        // A null location leaves the previous title and snippet on screen.
        location?.let { item ->
            findViewById<TextView>(R.id.locationNameTextView).text = item.title
            findViewById<TextView>(R.id.addressTextView).text = item.snippet
        }
    }

    fun updateAddresses(addressList: List<PoiItem>) {
        (findViewById<RecyclerView>(R.id.addressRecyclerView).adapter as AddressSelectionAdapter).updateAddress(addressList)
        updateHeight(addressList.size)
    }

    fun setOnAddressClick(listener: OnAddressClickListener?) {
        mOnAddressClickListener = listener
    }

    fun setOnCurrentAddressClick(listener: OnCurrentAddressClickListener?) {
        mOnCurrentAddressClickListener = listener
    }

    /**
     * Returns one of the BottomSheetBehavior STATE_ constants.
     */
    fun getState() = BottomSheetBehavior.from(this).state

    fun hide() {
        visibility = View.INVISIBLE
        BottomSheetBehavior.from(this).apply {
            // Only hide marks the sheet hideable. collapse and expand clear the flag so the user
            // cannot drag it away.
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    fun collapse() {
        visibility = View.VISIBLE
        BottomSheetBehavior.from(this).apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun expand() {
        visibility = View.VISIBLE
        BottomSheetBehavior.from(this).apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun updateHeight(addressSize: Int) {
        // The height is 99dp plus 49dp per address, capped at the screen-height limit from
        // setLayoutParams. For example, 3 addresses give 99 + 147 = 246dp, and an empty list gives
        // 99dp.
        layoutParams.height = Math.min(
                UiUtil.dpToPx(99 + addressSize * 49),
                UiUtil.getScreenHeight(context) - UiUtil.dpToPx(270)
        )
    }

    /**
     * Passed to the adapter as a function reference, so row clicks reach whatever listener is set
     * at the time of the click.
     */
    private fun onAddressClick(address: PoiItem) {
        mOnAddressClickListener?.onAddressClick(address)
    }

    private val mBottomSheetHandler = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // Only the fully expanded state is handled here. It pins the final alphas and
                // visibilities in case the last onSlide offset stopped short of exactly 1.0.
                BottomSheetBehavior.STATE_EXPANDED -> {
                    findViewById<ConstraintLayout>(R.id.currentAddressContainer).background.mutate().alpha = 255
                    findViewById<RecyclerView>(R.id.addressRecyclerView).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.addressRecyclerView).alpha = 1.0F
                    findViewById<AppCompatImageView>(R.id.expandImageView).visibility = View.GONE
                    findViewById<AppCompatImageView>(R.id.expandImageView).alpha = 0.0F
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // The offset runs from −1 (hidden) through 0 (collapsed) to 1 (expanded). Clamping
            // makes every position between hidden and collapsed look the same as collapsed. At 0.5
            // the header alpha is 127, the list alpha is 0.5 and the arrow alpha is 0.5.
            val slideOffsetInRange = Math.min(Math.max(slideOffset, 0.0F), 1.0F)

            findViewById<ConstraintLayout>(R.id.currentAddressContainer).background.mutate().alpha = (255 * slideOffsetInRange).toInt()
            findViewById<RecyclerView>(R.id.addressRecyclerView)?.also {
                it.alpha = slideOffsetInRange
                // The list is removed from layout only at offset 0 or below, that is, at or below
                // the collapsed height.
                it.visibility = if (slideOffsetInRange == 0.0F) View.GONE else View.VISIBLE
            }
            // The expand arrow is hidden only once the sheet is fully open.
            findViewById<AppCompatImageView>(R.id.expandImageView).visibility = if (slideOffsetInRange == 1.0F) View.GONE else View.VISIBLE
            findViewById<AppCompatImageView>(R.id.expandImageView).alpha = 1.0F - slideOffsetInRange
        }
    }

    interface OnAddressClickListener {
        fun onAddressClick(address: PoiItem)
    }

    interface OnCurrentAddressClickListener {
        fun onCurrentAddressClickListener()
    }

    class AddressSelectionAdapter(
            private var addresses: List<PoiItem>,
            private val onItemClick: (PoiItem) -> Unit
    ) : RecyclerView.Adapter<AddressSelectionAdapter.AddressViewHolder>() {
        /**
         * View models are cached by adapter position. updateAddress does not clear this map, so a
         * position keeps its view model across result lists.
         */
        private val mViewModels = mutableMapOf<Int, AddressSelectionItemViewModel>()

        fun updateAddress(newAddresses: List<PoiItem>) {
            addresses = newAddresses
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
            val binding = ItemDeliveryAddressBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                            R.layout.item_delivery_address,
                            parent,
                            false
                    )
            )

            return AddressViewHolder(binding.root, binding)
        }

        override fun getItemCount() = addresses.size

        override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
            val location = addresses[position]
            // A cached view model is reused and given the new PoiItem; otherwise one is created
            // with the shared click callback and stored.
            mViewModels[position]?.apply {
                this.location = location
                holder.binding.vm = this
            } ?: run {
                val vm = AddressSelectionItemViewModel(location, onItemClick)
                mViewModels[position] = vm
                holder.binding.vm = vm
            }
        }

        inner class AddressViewHolder(view: View, val binding: ItemDeliveryAddressBinding)
            : RecyclerView.ViewHolder(view)
    }
}
