/*
 * Lets the user choose an address for a group order, on top of BaseAddressSelectionDialogFragment,
 * with a two-button footer built in createStickyView. The primary button runs cancelAction. The
 * secondary button sends the view model's matched address to Api.instance.changeGroupOrderAddress
 * behind a progress overlay, which then leads to closeAction, or to onAddressChanged and
 * storeSelectedListener. observeViewModel fills the list, copies it into AddressManagement and
 * switches the footer between a cancel mode and a close-group-order mode. It also replaces a
 * selected or matched address once it is removed.
 */
package com.jaldara.cn.delivery.ui.address

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.base.Api
import address.city.search.CustomerAddressAdapter
import app.delivery.binding2.DeliveryGroupAddressBottomBinding
import o.x.a.h0.geo.findNearestAddress
import app.core.MainApplication
import app.util3.onNoDoubleClick
import app.progressoverlay.ProgressOverlay
import app.util.v_2
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.mod.R
import kotlinx.coroutines.launch

class GroupAddressSelectionDialogFragment : BaseAddressSelectionDialogFragment(), ProgressOverlay {
  companion object {
    fun create() = GroupAddressSelectionDialogFragment()
  }

  /**
   * Set only in createStickyView and null before that, so observers reach the footer through safe
   * calls.
   */
  var binding2: DeliveryGroupAddressBottomBinding? = null
    private set

  var storeSelectedListener: ((DeliveryStoreModel) -> Unit)? = null
  /**
   * The no-op defaults mean a tap does nothing until the host assigns these.
   */
  var cancelAction: () -> Unit = NoOpAction
  var closeAction: () -> Unit = NoOpCloseAction

  private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
  }

  private object NoOpCloseAction : () -> Unit {
    override fun invoke() = Unit
  }

  override fun createStickyView(inflater: LayoutInflater): View {
    val binding = DeliveryGroupAddressBottomBinding.inflate(inflater)
    binding2 = binding
    binding.primaryButton.onNoDoubleClick {
      cancelAction.invoke()
    }
    binding.secondaryButton.onNoDoubleClick {
      // The matched address is read when the button is tapped; with none, the tap does nothing.
      val selectedAddress = viewModel.matchedAddressData.value
      if (selectedAddress != null) {
        lifecycleScope.launch {
          showProgressOverlay(requireActivity())
          // The first callback closes through closeAction; the second records the address with
          // false and hands the returned store to the listener.
          Api.instance.changeGroupOrderAddress(selectedAddress, {
            closeAction()
          }, {
            onAddressChanged(selectedAddress, false)
            storeSelectedListener?.invoke(it)
          })
          // Runs after changeGroupOrderAddress returns inside the same coroutine, so the overlay
          // covers the whole call.
          dismissProgressOverlay(requireActivity())
        }
      }
    }
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // With both flags off, neither an outside touch nor the back key closes the dialog.
    dialog?.setCanceledOnTouchOutside(false)
    dialog?.setCancelable(false)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The search key closes the hosting activity instead of the dialog.
    dialog?.setOnKeyListener { _, keyCode, _ ->
      when (keyCode) {
        KeyEvent.KEYCODE_SEARCH -> {
          activity?.finish()
          true
        }
        else -> false
      }
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun observeViewModel() {
    viewModel.addressListData.observe(viewLifecycleOwner) { addressList ->
      binding.address.addressList.adapter?.notifyDataSetChanged() ?: run {
        addressList.findNearestAddress()?.let { viewModel.selectAddress(it) }

        val addressAdapter = CustomerAddressAdapter(addressList, viewModel)
        binding.address.addressList.run {
          layoutManager = LinearLayoutManager(context)
          adapter = addressAdapter
        }
      }
      addressList?.also { AddressManagement.setAddresses(it) }

      // A null or empty list hides the secondary button, so the primary button, relabelled, is the
      // only way out.
      if (addressList?.isNotEmpty() == true) {
        binding2?.secondaryButton?.isVisible = true
        binding2?.primaryButton?.text = getString(R.string.Cancel)
      } else {
        binding2?.secondaryButton?.isVisible = false
        binding2?.primaryButton?.text = getString(R.string.close_group_order)
      }
    }
    // A deleted address must no longer be the selected or matched one.
    viewModel.addressIdResultData.observe(viewLifecycleOwner, Observer {
      if (it == AddressManagement.selectedAddressLiveData.value?.addressId) {
        AddressManagement.updateSelectedAddress(null)
        MainApplication.locationManager.tracker.lastLocation.value?.also {
          AddressManagement.refreshLocation(it)
        }
      }
      // If the matched address was the deleted one, a replacement comes from v_2.J on the current
      // list, when it returns one.
      if (it == viewModel.matchedAddressData.value?.addressId) {
        viewModel.addressListData.value?.let { v_2.J(it) }?.also {
          viewModel.selectAddress(it)
        }
      }
    })
  }
}
