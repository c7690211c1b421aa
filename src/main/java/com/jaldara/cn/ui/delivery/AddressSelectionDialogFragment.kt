/*
 * Shows the customer's delivery addresses in a bottom sheet, highlights the selected one, and
 * reports taps to an OnUserClickListener. newInstance loads the list and selected id through
 * updateData and attaches the listener. Later updateData calls refresh the adapter once the view
 * has been built. Tapping a row reports the address and dismisses the sheet, while the edit and
 * new-address taps only report. The dismiss listener is told whenever the dialog closes.
 */
package com.jaldara.cn.ui.delivery

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.util.SimpleViewHolder
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.getSimpleRecyclerAdapter
import com.jaldara.cn.databinding.ItemDeliverySelectionAddressBinding

import kotlin.math.max
import kotlin.math.min

class AddressSelectionDialogFragment : BottomSheetDialogFragment(), GaProvider {

    companion object {
        const val TAG = "AddressSelectionDialogFragment"
        /**
         * Value is in dp and is converted to pixels when it is applied to the sheet's behavior.
         */
        private const val PEEK_HEIGHT = 243

        fun newInstance(
                addressList: List<CustomerAddress>,
                selectedAddressId: String,
                listener: OnUserClickListener): AddressSelectionDialogFragment {
            val fragment = AddressSelectionDialogFragment()
            fragment.updateData(addressList, selectedAddressId)
            fragment.setOnUserClickListener(listener)
            return fragment
        }
    }

    var isGoingToEdit = false

    private val mAddressList: MutableList<CustomerAddress> = mutableListOf()

    /**
     * Null until updateData runs. Each row's addressId is compared against this value to decide
     * whether that row is highlighted.
     */
    internal var mSelectedAddressId: String? = null

    internal var mListener: OnUserClickListener? = null

    private var mDismissListener: DialogInterface.OnDismissListener? = null

    private var mRecyclerView: RecyclerView? = null

    /**
     * Replaces the list contents rather than the list object. Before onViewCreated, mRecyclerView
     * is still null, so only the data changes and no refresh is made.
     */
    fun updateData(addressList: List<CustomerAddress>, selectedAddressId: String) {
        mAddressList.clear()
        mAddressList.addAll(addressList)
        mSelectedAddressId = selectedAddressId

        mRecyclerView?.adapter?.notifyDataSetChanged()
    }

    fun setOnUserClickListener(listener: OnUserClickListener) {
        mListener = listener
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        mDismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_address_selection_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView: RecyclerView = view.findViewById(R.id.mRecyclerView)
        recyclerView.adapter = getSimpleRecyclerAdapter(mAddressList, R.layout.item_delivery_selection_address) { _, address: CustomerAddress, viewHolder: SimpleViewHolder<ItemDeliverySelectionAddressBinding>, _ ->
            with(viewHolder.dataBinding) {
                // A null subType is replaced by a fallback string before typeOf is called. The
                // when has no else branch, so any new DeliveryAddressType value must get a case
                // here.
                typeTextView.text = when (CustomerAddress.DeliveryAddressType.typeOf(address.subType ?: "No sub type")) {
                    CustomerAddress.DeliveryAddressType.HOME -> getString(R.string.delivery_address_type_home)
                    CustomerAddress.DeliveryAddressType.OFFICE -> getString(R.string.delivery_address_type_office)
                    CustomerAddress.DeliveryAddressType.OTHER -> getString(R.string.delivery_address_type_other)
                }
                locationNameTextView.text = address.addressName
                addressTextView.text = address.address
                // Editing reports the address to the listener but leaves the sheet open.
                edit.setOnClickListener {
                    sendGaEvent(GaEnum.my_delivery_addresses_tap_to_edit_address)
                    mListener?.onEditClick(address)
                }
            }

            // Only the row whose id matches mSelectedAddressId gets the tinted background; every
            // other row is white.
            viewHolder.itemView.setBackgroundColor(if (address.addressId == mSelectedAddressId) {
                Color.parseColor("#1F000000")
            } else {
                Color.parseColor("#FFFFFF")
            })

            // The analytics event carries the address's type string, using an empty fallback when
            // subType is null. dismissAllowingStateLoss closes the sheet without throwing if the
            // state has already been saved.
            viewHolder.itemView.setOnClickListener {
                sendGaEvent(GaEnum.my_delivery_addresses_tap_to_select_home_office_other_address(CustomerAddress.DeliveryAddressType.typeOf(address.subType
                        ?: "").type))
                mListener?.onAddressClick(address)
                dismissAllowingStateLoss()
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(view.context)

        // Size the list to its content, clamped between a minimum and the screen height
        val layoutParams = recyclerView.layoutParams

        // Each row is budgeted at 65dp, and the result is clamped between 195dp and the screen
        // height minus 120dp. For example, 2 addresses give 130dp, which is raised to 195dp. On a
        // 700dp-tall screen, 10 addresses give 650dp, which is capped at 580dp.
        val realHeight = UiUtil.dpToPx(mAddressList.size * 65)
        val maxHeight = UiUtil.getScreenHeight(recyclerView.context) - UiUtil.dpToPx(120)
        val minHeight = UiUtil.dpToPx(195)
        layoutParams.height = min(max(minHeight, realHeight), maxHeight)

        recyclerView.layoutParams = layoutParams

        // Stored only after the adapter is attached, so that updateData can notify it.
        mRecyclerView = recyclerView

        // The text label and the plus icon share this handler. Neither one dismisses the sheet.
        val newAddressClickListener = View.OnClickListener {
            sendGaEvent(GaEnum.my_delivery_addresses_tap_to_add_new_address)
            mListener?.onNewAddressClick()
        }

        view.findViewById<TextView>(R.id.newAddress).setOnClickListener(newAddressClickListener)
        view.findViewById<ImageView>(R.id.plus).setOnClickListener(newAddressClickListener)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Run here because the dialog and its window exist by this point in the lifecycle.
        setUpBottomSheetBehavior()
    }

    private fun setUpBottomSheetBehavior() {
        val dialog = dialog
        // design_bottom_sheet is the Material container that wraps this fragment's view. Making it
        // transparent lets the inflated layout's own background show through.
        val bottomSheet = dialog!!.window.findViewById<ViewGroup>(R.id.design_bottom_sheet)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.peekHeight = UiUtil.dpToPx(PEEK_HEIGHT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dismiss listener receives null instead of the dialog.
        mDismissListener?.onDismiss(null)
    }

    /**
     * Implemented by the host. It receives row selection, edit requests and new-address requests.
     */
    interface OnUserClickListener {
        fun onAddressClick(address: CustomerAddress)
        fun onEditClick(address: CustomerAddress)
        fun onNewAddressClick()
    }

}
