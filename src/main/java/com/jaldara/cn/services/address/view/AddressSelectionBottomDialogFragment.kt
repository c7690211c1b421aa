/*
 * Shows delivery addresses in a bottom sheet 264 dp high. When the view is created, it logs a view
 * event, allows dismissal by an outside touch, and inflates the binding. It then gives the view
 * model to the included list layout and starts observing the list. The first emission builds the
 * adapter, and later emissions only refresh it.
 */
package com.jaldara.cn.services.address.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.services.R
import com.jaldara.cn.services.address.model.CustomerAddress
import address.city.search.CustomerAddressAdapter
import address.district.viewmodel.AddressListViewModel
import address.district.viewmodel.createAddressListViewModelFactory
import app.address.binding.LayoutAddressSelectionBottomDialogBinding
import app.analytics.tracking.AnalyticsContext
import app.progressoverlay.ProgressOverlay
import app.util3.DimensionUtils.dp
class AddressSelectionBottomDialogFragment : BaseBottomSheetDialogFragment(),
    AnalyticsContext, ProgressOverlay {
    /**
     * Built lazily on first access with the delivery type, the context and an empty string, so
     * first access must come after attach.
     */
    val addressViewModel : AddressListViewModel by viewModels {
        createAddressListViewModelFactory(
            CustomerAddress.AddressType.DELIVERY.type,
            requireContext(),
            ""
        )
    }

    lateinit var binding: LayoutAddressSelectionBottomDialogBinding

    lateinit var addressListAdapter: CustomerAddressAdapter

    override fun getTheme(): Int = R.style.TransparentBottomSheetDialogTheme
    override val bottomSheetHeight: Int
        get() = dp(264)

    /**
     * When both maps hold screen_name, the right-hand map's entry wins.
     */
    override val commonProperties: Map<String, Any?> get() = preScreenProperties + mapOf("screen_name" to "bottom_address_page")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        trackEvent("address_list_view")
        setupDialog()
        binding = LayoutAddressSelectionBottomDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner

        }
        binding.addressListInclude.setViewModel(addressViewModel)
        // Must follow the binding assignment, because the observer reads binding.
        initObserver()
        return binding.root
    }


    fun setupDialog() {
        dialog?.setCanceledOnTouchOutside(true)
    }

    fun initObserver() {
        addressViewModel.addressList.observe(viewLifecycleOwner, {
            // Reuse the existing adapter if present, otherwise create one for the list
            binding.addressListInclude.addressList.adapter?.apply {
                // A later emission only triggers a refresh, and its new list value is not passed
                // to the adapter.
                notifyDataSetChanged()
            } ?: run {
                // On the first emission, the adapter is built from that list and the view model.
                addressListAdapter = CustomerAddressAdapter(it, addressViewModel)
                binding.addressListInclude.addressList.adapter = addressListAdapter
            }
        })
    }
}
