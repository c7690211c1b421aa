/*
 * Shows the customer's saved addresses page by page, lets the user add or pick one, and hands the
 * chosen address back to the caller as an activity result. onCreate binds the layout to
 * AddressBaseViewModel, observes its address list to toggle a progress overlay and rebuild the
 * adapter, then loads the first page. Scrolling to the very bottom advances the shared
 * AddressDataRepository.pageIndex and loads the next page. When the edit screen returns with
 * request code 100 or 200, the cached list is cleared, paging is reset, the list is reloaded, and
 * for the Ecommerce type the result may be forwarded to the caller. Picking a complete address
 * finishes with "address_data" and "addressId" extras, after a confirmation dialog if a modify
 * hint was passed in.
 */
package com.jaldara.cn.services.address.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.binding.ActivityAddressBinding
import app.network.http.HttpSecurityException
import app.pay.dialog.AppAlertDialog
import app.progressoverlay.ProgressOverlay
import app.util2.observe
import app.util3.onNoDoubleClick
import address.data.AddressDataRepository
import address.data.AddressRepository
import address.district.viewmodel.AddressBaseViewModel
import address.navigation.AddressNavigationProvider
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.services.R
import com.jaldara.cn.services.address.model.CustomerAddress
import kotlinx.coroutines.launch
import o.x.a.s0.f.address.view.AddressListAdapter
import app.ui.showSnackbar
import app.analytics.tracking.AnalyticsContext
@NBSInstrumented
class AddressActivity : BaseActivity(), AnalyticsContext {

    /**
     * Also handed to the binding in onCreate, so the layout and this activity read the same view
     * model instance.
     */
    private val viewModel by viewModels<AddressBaseViewModel>()

    private val addressRepository: AddressRepository by lazy { AddressDataRepository.INSTANCE }

    /**
     * orEmpty keeps the type non-null; it is compared against CustomerAddress.AddressType values
     * to choose click and result behaviour.
     */
    private val addressType by lazy { intent.getStringExtra("type").orEmpty() }
    /**
     * Used to mark the caller's current address in the adapter and, in handleActivityResult, to
     * detect that the returned id matches it.
     */
    private val intentAddressId by lazy { intent.getStringExtra("addressId") }
    private val modifyHint by lazy { intent.getStringExtra("modify_address_hint") }
    /**
     * Passed unchanged, possibly null, to the edit screen and to the list adapter.
     */
    private val notSupportDeliveryAreas by lazy { intent.getStringArrayListExtra("not_support_delivery_areas") }

    /**
     * Set once in initAddressList; when true, choosing an address first shows the modify-hint
     * dialog.
     */
    private var hasModifyHint: Boolean = false

    private lateinit var binding: ActivityAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name);
        super.onCreate(savedInstanceState)
        binding = ActivityAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.addressViewModel = viewModel

        // The view model receives the raw hint, which may be null.
        viewModel.cityName = modifyHint

        initObserver()
        initListener()
        initAddressList()
        initScrollListener()
        NBSAppInstrumentation.activityCreateEndIns();
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        trackEvent("address_list_view")
        NBSAppInstrumentation.activityStartEndIns();
    }

    private fun initAddressList() {
        // True only for a non-blank hint: null gives null == false, which is false, and "  " gives
        // true == false, which is also false.
        hasModifyHint = modifyHint?.isNullOrBlank() == false
        loadAddressData()
    }

    /**
     * Launched in lifecycleScope, so the request is cancelled when the activity is destroyed; the
     * defaults request page 1 with 50 items of type "All".
     */
    private fun loadAddressData(pageNum: Int? = 1, pageSize: Int? = 50, type: String? = "All") {
        lifecycleScope.launch {
            viewModel.getAddressList(pageNum, pageSize, type)
        }
    }

    private fun initScrollListener() {
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) { //判断滚动到底部
                // A null loading value does not equal false, so no page is requested until the
                // view model has reported loading state.
                if (viewModel.loadingLiveData.value == false) {
                    // pageIndex lives on the repository, not this activity, so it persists across
                    // list reloads; it is advanced before the request is made.
                    AddressDataRepository.pageIndex += 1;
                    loadAddressData(AddressDataRepository.pageIndex)
                }
            }
        })
    }

    private fun initObserver() {
        viewModel.addressListLiveData.observe(this) {
            when (it.status) {
                State.LOADING -> {
                    ProgressOverlay.showProgressOverlay(this@AddressActivity)
                }
                State.SUCCESS -> {
                    // Null data is shown as an empty list; the overlay is dismissed only after the
                    // adapter is replaced.
                    showAddressList(it.data ?: emptyList())
                    ProgressOverlay.dismissProgressOverlay(this@AddressActivity)
                }
                State.ERROR -> {
                    ProgressOverlay.dismissProgressOverlay(this@AddressActivity)
                    showError(it.throwable)
                }
                else -> Unit
            }
        }
    }

    private fun initListener() {
        binding.toolbar.onNavigationBackClick = {
            onBackPressed()
        }

        binding.addAddress.onNoDoubleClick {
            onAddAddressClick()
        }

        binding.addNewAddress.onNoDoubleClick {
            onAddAddressClick()
        }
    }

    private fun onAddAddressClick() {
        // At 20 or more loaded addresses adding is blocked and a long toast is shown instead.
        if (viewModel.addresses.size < 20) {
            AddressNavigationProvider.startAddressEditActivity(
                    activity = this,
                    type = addressType,
                    operation = "Add",
                    addressData = null,
                    notSupportDeliveryAreas = notSupportDeliveryAreas)

            // 埋点
            val eventProperties = mutableMapOf<String, Any?>(
                    "address_type" to addressType,
                    "button_name" to binding.addNewAddress.text.toString()
            )
            // Sent only when the edit screen was actually opened, with the button text as shown on
            // screen.
            trackEvent("address_add_click", eventProperties)

        } else {
            Toast.makeText(this, getString(R.string.add_address_limit), Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, a cancelled result or missing data leaves the list untouched.
        if ((requestCode == 100 || requestCode == 200) && resultCode == Activity.RESULT_OK && data != null) {
            val customerAddress = data.getParcelableExtra<CustomerAddress?>("address_data")
            val customerAddressId = data.getStringExtra("addressId")
            val backToPreviousPage = data.getBooleanExtra("back_to_previous_page", false)
            handleActivityResult(customerAddress, customerAddressId, backToPreviousPage)
        }
    }

    private fun handleActivityResult(customerAddress: CustomerAddress?, customerAddressId: String?, backToPreviousPage: Boolean) {
        lifecycleScope.launch {
            // The cache is cleared before refetching so the reload and the later lookup in
            // returnAddressResult do not see the old list.
            addressRepository.clearCachedAddressList()

            // After later pages were loaded, the view jumps to the top and paging is reset so the
            // reload starts from the first page.
            if (AddressDataRepository.pageIndex != 1) {
                binding.scrollView.scrollTo(0,0)
                addressRepository.resetPaging()
            }
            fetchAddressData()
            if (addressType == CustomerAddress.AddressType.Ecommerce.type) {
                if (customerAddress == null) {
                    // customerAddress 为 null 且 ID 与传入的地址相同时，resultCode 设置为 OK，地址数据置空
                    if (customerAddressId == intentAddressId) {
                        // The result is only set, not finished; the caller receives it whenever
                        // this screen is closed later.
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtras(Bundle().apply {
                                putParcelable("address_data", null)
                                putString("addressId", null)
                            })
                        })
                    }
                } else {
                    // With a hint the returned address itself is used after confirmation; without
                    // one the address is looked up by id in the refreshed cache and the screen
                    // closes at once.
                    if (backToPreviousPage && hasModifyHint) {
                        showModifyHintDialog {
                            finishWithAddress(customerAddress)
                        }
                    } else if (backToPreviousPage) {
                        returnAddressResult(customerAddressId)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Same defaults as loadAddressData, but runs inside the caller's coroutine so the steps after
     * it in handleActivityResult follow it in order.
     */
    private suspend fun fetchAddressData(pageIndex: Int? = 1,
                                         pageSize: Int? = 50,
                                         addressTag: String? = "All") {
        viewModel.getAddressList(pageIndex, pageSize, addressTag)

    }

    private fun showAddressList(addressList: List<CustomerAddress>) {
        binding.addressList.run {
            // Each successful load installs a new layout manager and adapter holding the full
            // list, instead of appending to the old one.
            layoutManager = LinearLayoutManager(context)
            adapter = AddressListAdapter(addressList, this@AddressActivity, addressType, intentAddressId, notSupportDeliveryAreas) { address ->
                if (addressType != CustomerAddress.AddressType.PERSONAL_CENTER.type) {
                    // Only an explicit false opens the edit screen to complete the address; null
                    // is treated as complete.
                    if (address.isComplete == false) {
                        AddressNavigationProvider.startAddressEditActivity(
                                activity = this@AddressActivity,
                                type = addressType,
                                operation = "Complete",
                                addressData = address,
                                notSupportDeliveryAreas = notSupportDeliveryAreas)
                    } else if (hasModifyHint) {
                        showModifyHintDialog {
                            finishWithAddress(address)
                        }
                    } else {
                        finishWithAddress(address)
                    }
                }
            }
        }
    }

    /**
     * The address goes into the extras bundle and its id is added separately as "addressId"; the
     * result is RESULT_OK and the screen closes.
     */
    private fun finishWithAddress(customerAddress: CustomerAddress) {
        val intent = Intent().apply {
            putExtras(
                    Bundle().apply {
                        putParcelable("address_data", customerAddress)
                    })
            putExtra("addressId", customerAddress.addressId)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun returnAddressResult(addressId: String?) {
        // If the cache is null or holds no matching id, "address_data" is null while "addressId"
        // still carries the given id.
        val customerAddress = AddressDataRepository.cachedAddresses?.find { customerAddress -> customerAddress.addressId == addressId }
        val intent = Intent().apply {
            putExtras(
                    Bundle().apply {
                        putParcelable("address_data", customerAddress)
                        putString("addressId", addressId)
                    })
        }
        setResult(Activity.RESULT_OK, intent)
    }

    private fun showError(throwable: Throwable?) {
        // Only an HttpSecurityException shows its own message; any other error, including null,
        // shows the generic error string.
        val message = when (throwable) {
            is HttpSecurityException -> throwable.message
            else -> getString(R.string.err_general)
        }
        binding.coordinatorRoot.showSnackbar(message)
    }

    private fun showModifyHintDialog(onModifyAddressClick: () -> Unit) {
        // The negative button only closes the dialog; the positive one closes it and then runs the
        // callback.
        AppAlertDialog(this) {
            title = getString(R.string.modify_address_hint_text)
            positiveRes = R.string.modify_address_hint_positive_button_text
            negativeRes = R.string.modify_address_hint_negative_button_text

            onPositiveClick = {
                dismiss()
                onModifyAddressClick()
            }

            onNegativeClick = {
                dismiss()
            }
        }
    }

    /**
     * The right-hand map wins on key clashes, so "screen_name" is always "address_page" even if
     * preScreenProperties holds another value.
     */
    override val commonProperties: Map<String, Any?>
        get() = preScreenProperties + mapOf("screen_name" to "address_page")
    /**
     * This and the lifecycle overrides below report to the NetworkBench agent before or after
     * delegating to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.javaClass.name);
        return super.onKeyDown(keyCode, event)
    }
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
