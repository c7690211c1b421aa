/*
 * Shows the customer's delivery addresses in a bottom-sheet dialog and reports the user's choice
 * to the host through callback properties. After the view exists, observeViewModel routes each
 * LiveData stream from AddressListViewModel. List updates fill or refresh the RecyclerView. Three
 * address streams all lead to notifyAddressSelected, and a confirmed id is checked against the
 * matched address. The shared selectionMade flag is set whenever a choice is reported and is read
 * in onDismiss to decide whether onDismissCallback fires.
 */
package com.jaldara.cn.delivery.ui.address

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.base.fragment.StickyBottomSheetDialogFragment
import com.jaldara.cn.services.address.model.CustomerAddress
import address.city.search.CustomerAddressAdapter
import address.district.viewmodel.AddressListViewModel
import address.district.viewmodel.createAddressListViewModelFactory
import app.core.MainApplication
import app.delivery.binding2.AddressSelectionDialogBinding
import app.drarovan.ext.createDefaultAddress
import app.util2.toBooleanOrFalse
import app.util3.DimensionUtils
import o.x.a.h0.geo.findNearestAddress

@NBSInstrumented
open class BaseAddressSelectionDialogFragment : StickyBottomSheetDialogFragment() {

  lateinit var binding: AddressSelectionDialogBinding

  /**
   * The factory lambda runs on the first read of viewModel, which happens in onCreateView. So it
   * sees the selectedAddressId that onCreate has already taken from the arguments; reading
   * viewModel any earlier would build it with the initial id.
   */
  val viewModel: AddressListViewModel by viewModels {
    createAddressListViewModelFactory(CustomerAddress.AddressType.DELIVERY.type, requireActivity(), selectedAddressId)
  }

  /**
   * The Boolean is the result of isSameAddressSelected at the moment of the call; the no-op
   * default lets hosts leave this unset.
   */
  var onAddressChanged: ((CustomerAddress, Boolean) -> Unit) = { _, _ -> }

  var onAddressIdSelected: ((String) -> Unit)? = null

  var onDismissCallback: (() -> Unit)? = null

  /**
   * Stays false until an address is reported or an id is confirmed; if still false when the dialog
   * closes, the dismissal counts as closing without a choice.
   */
  var selectionMade = false

  /**
   * Starts from AddressManagement's current selection; onCreate replaces it when the arguments
   * carry an id under "extra_key_select_address_id".
   */
  open var selectedAddressId = AddressManagement.selectedAddressLiveData.value?.addressId ?: ""

  /**
   * A null address is ignored, so it neither sets selectionMade nor calls onAddressChanged.
   */
  fun notifyAddressSelected(address: CustomerAddress?) {
    address?.let {
      selectionMade = true
      onAddressChanged(it, isSameAddressSelected())
    }
  }

  private fun onPendingAddressUpdated(address: CustomerAddress?) {
    notifyAddressSelected(address)
  }

  private fun onCurrentAddressUpdated(address: CustomerAddress?) {
    notifyAddressSelected(address)
  }

  private fun onDefaultAddressUpdated(address: CustomerAddress?) {
    notifyAddressSelected(address)
  }

  /**
   * Only the first call with no adapter attached builds one, with the list it receives at that
   * time; later calls just ask the existing adapter to rebind. Any non-null list is also pushed to
   * AddressManagement.
   */
  private fun onAddressListChanged(data: List<CustomerAddress>?) {
    // Refresh an attached adapter, otherwise preselect the nearest address and attach a new one
    binding.header.addressList.adapter?.apply {
      notifyDataSetChanged()
    } ?: run {
      // The nearest address becomes the matched address before the adapter is attached, so the
      // first bind already shows it.
      findNearestAddress(data)?.let { nearest ->
        viewModel.setMatchedAddress(nearest)
      }
      val addressAdapter = CustomerAddressAdapter(data!!, viewModel)
      binding.header.addressList.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = addressAdapter
      }
    }
    data?.let {
      AddressManagement.setAddresses(it)
    }
  }

  /**
   * Compares only ids, so two null ids count as the same. For example, with no matched address and
   * no edit result, this returns true.
   */
  fun isSameAddressSelected(): Boolean {
    val currentAddressId = viewModel.matchedAddress.value?.addressId
    val selectAddressId = viewModel.editAddressResult.value?.addressId
    return currentAddressId == selectAddressId
  }

  /**
   * Ids that differ from the matched address are ignored. For a match, the stored selection is
   * cleared, nearby POIs are searched from the last known location if one exists, and the dialog
   * closes when the address list is empty.
   */
  private fun handleAddressConfirmed(addressId: String) {
    if (addressId == viewModel.matchedAddress.value?.addressId) {
      AddressManagement.updateSelectedAddress(null)
      val lastLocation = MainApplication.instance.locationTracker.location
      if (lastLocation != null) {
        AddressManagement.searchNearbyPois(lastLocation)
      }
      if (viewModel.addressList.value?.isEmpty().toBooleanOrFalse()) {
        dismissAllowingStateLoss()
      }
      selectionMade = true
      onAddressIdSelected?.invoke(addressId)
    }
  }

  /**
   * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
   * registered again if the view is rebuilt.
   */
  open fun observeViewModel() {
    viewModel.run {
      addressList.observe(viewLifecycleOwner) {
        onAddressListChanged(it)
      }
      addressChanged.observe(viewLifecycleOwner) {
        onPendingAddressUpdated(it)
      }
      addAddressResult.observe(viewLifecycleOwner) {
        onCurrentAddressUpdated(it)
      }
      editAddressResult.observe(viewLifecycleOwner) {
        onDefaultAddressUpdated(it)
      }
      addressIdResult.observe(viewLifecycleOwner) {
        it?.let { id -> handleAddressConfirmed(id) }
      }
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    if (!selectionMade) {
      onDismissCallback?.invoke()
    }
  }

  /**
   * Uses the Material bottom-sheet container inside the dialog window. A 243dp peek height is
   * converted to pixels, and isHideable false keeps a downward drag from hiding the sheet.
   */
  open fun setupBottomSheet() {
    dialog?.window?.findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet)?.apply {
      setBackgroundColor(Color.TRANSPARENT)
      with(BottomSheetBehavior.from(this)) {
        peekHeight = DimensionUtils.dpToPx(243)
        isHideable = false
      }
    }
  }

  /**
   * Runs after the dialog and its window exist, which setupBottomSheet needs in order to find the
   * sheet container.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setupBottomSheet()
    dialog?.setCanceledOnTouchOutside(true)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracingInFragment(this.javaClass.name)
    super.onCreate(savedInstanceState)
    // The style must be set in onCreate, before the dialog is created, for the translucent theme
    // to apply.
    setStyle(STYLE_NORMAL, R.style.ModTranslucentTheme)
    arguments?.let {
      it.getString("extra_key_select_address_id")?.let { id -> selectedAddressId = id }
    }
    NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.jaldara.cn.delivery.ui.address.BaseAddressSelectionDialogFragment", container)
    // Setting the lifecycle owner lets data-binding expressions in the layout follow LiveData
    // changes.
    binding = AddressSelectionDialogBinding.inflate(inflater, container, false).apply {
      lifecycleOwner = viewLifecycleOwner
    }
    binding.header.setViewModel(viewModel)
    // Set the selected address to a default value
    viewModel.currentAddress = createDefaultAddress()
    return binding.root.also {
      NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.jaldara.cn.delivery.ui.address.BaseAddressSelectionDialogFragment")
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeViewModel()
  }

  companion object {
    /**
     * Stores the id under the same key that onCreate reads; a null id leaves selectedAddressId at
     * its initial value.
     */
    fun newInstance(
      selectedAddressId: String? = null,
    ): BaseAddressSelectionDialogFragment {
      return BaseAddressSelectionDialogFragment().apply {
        arguments = Bundle().apply {
          putString("extra_key_select_address_id", selectedAddressId)
        }
      }
    }
  }

  /**
   * Each lifecycle override below wraps its super call with NBS session reporting for this
   * fragment's class name.
   */
  override fun onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, this.isVisible());
    super.onPause()
  }

  override fun onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.jaldara.cn.delivery.ui.address.BaseAddressSelectionDialogFragment")
    super.onResume()
    NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.jaldara.cn.delivery.ui.address.BaseAddressSelectionDialogFragment")
  }

  override fun onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name, "com.jaldara.cn.delivery.ui.address.BaseAddressSelectionDialogFragment");
    super.onStart()
    NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.jaldara.cn.delivery.ui.address.BaseAddressSelectionDialogFragment");
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser,this.javaClass.name);
    super.setUserVisibleHint(isVisibleToUser)
  }
}
