/*
 * Shows one order-list tab as a paged, pull-to-refresh list and reacts to events from two
 * fragment-scoped view models and the shared CartManager. onCreateView inflates the data-bound
 * layout first, and onActivityCreated then reads the tab argument, binds the list view model,
 * wires the refresh layout and registers every observer against the view lifecycle. When
 * CartManager reports a newly chosen address while this page is visible, the selected order's
 * address is sent through the detail view model, and its response opens a dialog built from the
 * cached address. Refund lookups go through the ECommerceNavigator methods to a refund list or to
 * a single refund detail, depending on how many refunds arrive.
 */
package com.jaldara.cn.ecommerce.ui.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.util3.onNoDoubleClick
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.databinding.OrderListPagerBinding
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.order.adapter.ECommerceOrderAdapter
import app.ecommerce.util2.ECommerceTracker
import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceAddress
import com.jaldara.cn.ecommerce.common.model.ECommerceChangeAddressResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderListTabs
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse
import com.jaldara.cn.services.address.model.CustomerAddress
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ECommerceOrderListPagerFragment : Hilt_ECommerceOrderListPagerFragment(),
    ECommerceNavigator {

    lateinit var binding: OrderListPagerBinding

    /**
     * Last address applied by observeCustomerAddress and read by the change-address dialog; while
     * it is null, the dialog's name, phone and address fields show empty text.
     */
    private var customerAddress: CustomerAddress? = null

    /**
     * Both view models use the fragment itself as owner, so each page keeps its own instances
     * rather than sharing the activity's.
     */
    private val orderDetailViewModel by viewModels<ECommerceOrderDetailViewModel>(
        ownerProducer = { this }
    )
    private val orderListViewModel by viewModels<ECommerceOrderListPagerViewModel>(
        ownerProducer = { this }
    )
    /**
     * Lazy so the adapter is built with this page's list view model on first use in initView.
     */
    private val orderListAdapter by lazy { ECommerceOrderAdapter(orderListViewModel) }

    private fun observeCustomerAddress() {
        CartManager.customerAddressLive.observe(viewLifecycleOwner, Observer { customerData ->
            customerData?.let { data ->
                data.customerAddress?.let {
                    // Clearing the shared flag right away means a later delivery of the same
                    // LiveData value, such as on re-observing, does not send a second address
                    // update.
                    if (isVisible && CartManager.isUpdated) {
                        CartManager.isUpdated = false

                        customerAddress = it
                        // The street line joins mapAddress, addressName and address with no
                        // separators, and a null name part counts as empty, so first "Li" and last
                        // null give "Li".
                        val changeAddress = ECommerceAddress(
                            it.province,
                            it.city,
                            it.district,
                            it.mapAddress + it.addressName + it.address,
                            it.phone,
                            (it.emailFirstName ?: "") + (it.emailLastName ?: ""),
                            it.longitude,
                            it.latitude,
                            it.addressId
                        )
                        // With no selected order, an empty order code is sent.
                        orderDetailViewModel.updateOrderAddress(orderListViewModel.selectedOrderCode.orEmpty(), address = changeAddress)
                    }
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun observeChangeAddress() {
        orderDetailViewModel.changeAddress.observe(viewLifecycleOwner, onShowChangeAddress)
    }

    /**
     * Refreshing is turned on for every emission, null included, so the list reloads even when no
     * dialog is built.
     */
    private val onShowChangeAddress = Observer<ECommerceChangeAddressResponse?> {
        orderListViewModel.updateRefreshing(true)

        it?.let {
            // Assigned once the dialog is built, so the button can close it
            var alertDialog: AppAlertDialog? = null
            val changeAddressLayout =
                LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_change_address, null)
            changeAddressLayout.findViewById<AppCompatTextView>(R.id.tv_title).apply {
                text = it.boxInfo?.title
            }
            changeAddressLayout.findViewById<AppCompatTextView>(R.id.tv_know).apply {
                text = it.boxInfo?.knowButton
                // The click reads alertDialog when it fires, and by then it holds the dialog
                // assigned below.
                onNoDoubleClick {
                    alertDialog?.dismiss()
                }
            }
            changeAddressLayout.findViewById<AppCompatTextView>(R.id.tv_address_name).apply {
                text = (customerAddress?.emailFirstName ?: "") +
                        (customerAddress?.emailLastName ?: "")
            }
            changeAddressLayout.findViewById<AppCompatTextView>(R.id.tv_address_phone).apply {
                text = customerAddress?.phone.orEmpty()
            }
            changeAddressLayout.findViewById<AppCompatTextView>(R.id.tv_address).apply {
                // Leaves out district and the detail address; the detail goes in its own field
                // below.
                text = (customerAddress?.province.orEmpty() +
                        customerAddress?.city.orEmpty() +
                        customerAddress?.mapAddress.orEmpty() +
                        customerAddress?.addressName.orEmpty())
            }
            changeAddressLayout.findViewById<AppCompatTextView>(R.id.tv_detail).apply {
                text = (customerAddress?.address.orEmpty())
            }

            alertDialog = AppAlertDialog(requireActivity()) {
                customView = changeAddressLayout
            }
        }
    }

    private fun observeLoading() {
        CartManager.loadingStateLive.observe(viewLifecycleOwner, onLoadingDismissed)
    }

    /**
     * Only true ends refreshing; false is ignored.
     */
    private val onLoadingDismissed = Observer<Boolean> {
        if (it) {
            orderListViewModel.updateRefreshing(false)
        }
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        binding.refreshLayout.setColorSchemeResources(R.color.apron_green)
        binding.refreshLayout.setOnRefreshListener { onPullToRefresh() }

        binding.recycler.adapter = orderListAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The tab comes from the "data" argument; when absent, null is passed to both the tracker
        // and applyTabs.
        val category = arguments?.getParcelable<ECommerceOrderListTabs>("data")
        ECommerceTracker.trackOrderListView(category?.tabTitle)
        orderListViewModel.applyTabs(category)

        binding.setViewModel(orderListViewModel)
        initView()
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_e_commerce_order_list_page,
            container,
            false
        )
        // Lets binding expressions in the layout observe LiveData for as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    private fun observeViewModel() {
        observeLoading()
        observeCustomerAddress()
        observeChangeAddress()
        // These observers are bound to the fragment view's lifecycle.
        orderListViewModel.pagingLoading.observe(viewLifecycleOwner, onRefreshFinished)
        orderListViewModel.cancelSuccess.observe(viewLifecycleOwner, onFlagHandled)
        orderListViewModel.refundResult.observe(viewLifecycleOwner, onRefundOrdersLoaded)
        orderListViewModel.getPagedList().observe(viewLifecycleOwner) {
            orderListAdapter.submitList(it)
        }
    }

    private val onRefreshFinished = Observer<Boolean> {
        // The spinner stops only once paging reports it is no longer loading.
        if (it == false) {
            binding.refreshLayout.isRefreshing = false
        }
    }

    private val onFlagHandled = Observer<Boolean> {
        if (it == true) {
            orderListViewModel.updateRefreshing(false)
        }
    }

    private val onRefundOrdersLoaded = Observer<Pair<List<ECommerceRefundOrderDetailResponse>?, String>> {
        // More than one refund opens the refund list; exactly one opens its detail by refundCode;
        // a null or empty list does nothing.
        if ((it.first?.size ?: 0) > 1) {
            gotoRefundOrder(
                it.first as ArrayList<ECommerceRefundOrderDetailResponse>,
                requireActivity() as AppCompatActivity
            )
        } else if ((it.first?.size ?: 0) == 1) {
            gotoRefundDetail(requireActivity(), it.first?.get(0)?.refundCode.orEmpty(), REQUEST_REFUND_DETAIL)
        }
    }

    private fun onPullToRefresh() {
        // Only flags refreshing in the view model; the spinner is cleared later by
        // onRefreshFinished.
        orderListViewModel.updateRefreshing(true)
    }

    companion object {
        /**
         * Request code passed with the single-refund detail navigation.
         */
        private const val REQUEST_REFUND_DETAIL = 1000
    }
}
