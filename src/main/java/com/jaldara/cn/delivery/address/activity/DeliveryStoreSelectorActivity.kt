/*
 * Lets the user pick a delivery store for an address and hands the chosen address and store back
 * to the calling screen as an activity result. onCreate binds the layout to the view model,
 * preselects a store from the launch extras, wires the clicks, and then observes view model and
 * address LiveData to fill the store list and filter labels. Choosing another address, either in
 * the address dialog or from a new POI while addresses are being fetched, reloads stores with the
 * selected filter tags. An empty result opens a no-store dialog. Confirm returns the address and
 * store; back returns only a pending address change record.
 */
package com.jaldara.cn.delivery.address.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.ChangeType
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.address.entry.SelectedAddressChangeRecord
import com.jaldara.cn.delivery.address.viewmodel.DeliveryStoreSelectorViewModel
import com.jaldara.cn.delivery.ui.address.AddressUiHelper
import com.jaldara.cn.delivery.ui.address.BaseAddressSelectionDialogFragment
import com.jaldara.cn.mod.R
import com.jaldara.cn.services.address.model.CustomerAddress
import app.analytics.tracking.AnalyticsContext
import app.delivery.binding2.DeliveryStoreSelectorBinding2 as DeliveryStoreSelectorBinding
import app.delivery.navigation.NavigationProvider
import app.delivery.store.StoreTierResolver
import app.login.GotoTarget
import app.drarovan.ext.createAddressFromPoi
import app.drarovan.ext.setOnSingleClickListener as setDebouncedClickListener
import app.product.decoration.CallbackItemDecoration
import app.progressoverlay.ProgressOverlay
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.dpToPx
import app.util2.getLocalizedString
import delivery.OrderTab
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o.x.a.h0.scroll.StartSnapScroller
import o.x.a.h0.storelist.StoreListAdapter

/**
 * The overrides of ProgressOverlay and NavigationProvider members further down only forward to the
 * interfaces' default implementations, using super<...> to name which interface is meant.
 */
@NBSInstrumented
class DeliveryStoreSelectorActivity : Hilt_DeliveryStoreSelectorActivity(), ProgressOverlay,
    NavigationProvider, AnalyticsContext {

    companion object Launcher {

        /**
         * The extra keys written here must match the ones the lazy properties and initSelection
         * read back. Address or model may be null, and then no store is preselected.
         */
        fun createIntent(
            activity: Activity,
            address: CustomerAddress?,
            model: DeliveryStoreModel?,
            isFromGroup: Boolean = false
        ): Intent {
            return Intent(activity, DeliveryStoreSelectorActivity::class.java).apply {
                putExtra("extra_key_selected_address", address)
                putExtra("extra_key_selected_store", model)
                putExtra("extra_is_from_group", isFromGroup)
            }
        }
    }

    private lateinit var binding: DeliveryStoreSelectorBinding

    private val viewModel: DeliveryStoreSelectorViewModel by viewModels()

    /**
     * The first callback makes the tapped store the view model's selection; the second opens the
     * store detail page using the item's id.
     */
    private val storeListAdapter = StoreListAdapter({ model ->
        viewModel.selectedStoreData.value = model
    }, {
        gotoStoreDetail(it.id)
    })

    private val addressUiHelper: AddressUiHelper by lazy {
        AddressUiHelper(this, this)
    }

    /**
     * Read lazily because the intent is not available at construction time. These hold the values
     * passed in at launch and do not follow later changes; they serve as the baseline for
     * is_change and for spotting an edit of the original address.
     */
    private val selectedAddress by lazy {
        intent.getParcelableExtra<CustomerAddress>("extra_key_selected_address")
    }

    private val selectedStore by lazy {
        intent.getParcelableExtra<DeliveryStoreModel>("extra_key_selected_store")
    }

    /**
     * A null id returns at once. The detail activity starts only if the fetch in the lifecycle
     * scope returns a model, and the pre-screen property is set before that fetch.
     */
    private fun gotoStoreDetail(storeId: String?) {
        storeId ?: return
        lifecycleScope.launch {
            setPreScreenProperty("mod_store_selection")
            val model = viewModel.fetchStoreDetail(storeId)
            if (model != null) {
                startActivity(
                    DeliveryStoreDetailActivity.createIntent(
                        this@DeliveryStoreSelectorActivity, model
                    )
                )
            }
        }
    }

    /**
     * The tags are the values of the filter labels selected right now. If the loaded list is
     * empty, the no-store dialog receives those labels' titles, so its wording depends on whether
     * any filter is active.
     */
    private fun loadStoresForAddress(address: CustomerAddress) {
        val tags = binding.storeFilterLabel.selectedLabelMap.values.mapNotNull {
            it.value
        }
        viewModel.loadStores(address, tags) { stores ->
            if (viewModel.isEmptyList(stores)) {
                showNoStoreDialog(binding.storeFilterLabel.selectedLabelMap.values.mapNotNull { it.title })
            }
        }
    }

    private fun setupStoreList() {
        binding.storeList.adapter = storeListAdapter
        // The last item gets extra bottom space so it is not hidden behind the confirm button
        binding.storeList.addItemDecoration(CallbackItemDecoration { outRect, position ->
            if (position == storeListAdapter.itemCount - 1) {
                outRect.bottom = 131.dpToPx().toInt()
            } else {
                outRect.bottom = 16.dpToPx().toInt()
            }
        })
    }

    /**
     * The group flag turns filtering on in the view model. Preselection runs only when both an
     * address and a store came with the intent. The scroll to the reported position waits 200 ms
     * inside the lifecycle scope, so it is cancelled if the activity goes away first.
     */
    private fun initSelection() {
        val isFromGroup = intent.getBooleanExtra("extra_is_from_group", false)
        viewModel.filterEnabled = isFromGroup
        if (selectedAddress != null && selectedStore != null) {
            viewModel.selectStore(selectedAddress!!, selectedStore!!) { position ->
                lifecycleScope.launch {
                    delay(200)
                    scrollToPosition(position)
                }
            }
        }
    }

    /**
     * If the list has no layout manager yet, no scroll happens.
     */
    private fun scrollToPosition(position: Int) {
        val scroller = StartSnapScroller(this)
        scroller.targetPosition = position
        binding.storeList.layoutManager?.startSmoothScroll(scroller)
    }

    private fun setupViews() {
        window.statusBarColor = getColor(R.color.appres_cool_neutral)
        setupStoreList()
        // Goes through onBackPressed so that a pending change record is still returned.
        binding.storeFilterBinding.chevron.setDebouncedClickListener {
            onBackPressed()
        }

        // With no saved addresses, the header opens add-address from the current POI, and the
        // click does nothing if no POI is known yet. Otherwise it opens the address picker.
        binding.storeFilterBinding.root.setDebouncedClickListener {
            if (AddressManagement.isAddressesEmpty()) {
                val poiItem = AddressManagement.poiItemLiveData.value ?: return@setDebouncedClickListener
                addressUiHelper.launchAddAddressFromPoi(poiItem)
            } else {
                showAddressDialog()
            }
        }

        // Each label change reloads the stores for the new tag values, and the callback given to
        // refreshStores clears the label selection.
        binding.storeFilterLabel.onLabelChangeListener = { data ->
            val tags = data.mapNotNull { it.value }
            viewModel.refreshStores(tags) {
                binding.storeFilterLabel.clearSelection()
            }
        }

        binding.confirmButton.setDebouncedClickListener {
            // The list's toString form, such as [a, b], loses its brackets and becomes "a, b".
            val tickerItem = binding.storeFilterLabel.selectedLabelMap.values.mapNotNull { it.value }
                .toString().replace("[", "").replace("]", "")
            // is_change compares the launch store id with the current selection, so both being
            // null counts as no change.
            trackEvent("MOD_store_selection_action_click", mapOf(
                "is_change" to (selectedStore?.id!=viewModel.selectedStoreData.value?.id),
                "store_id" to (viewModel.selectedStoreData.value?.id?:""),
                "store_name" to (viewModel.selectedStoreData.value?.name?:""),
                "store_type" to StoreTierResolver.resolveTier(viewModel.selectedStoreData.value),
                "tag_value" to tickerItem
            ))
            // Uses the same keys as createIntent, so the caller reads back the current address and
            // store the same way it passed them in.
            val data = Intent().apply {
                putExtra("extra_key_selected_address", viewModel.addressData.value)
                putExtra("extra_key_selected_store", viewModel.selectedStoreData.value)
            }
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private fun showAddressDialog() {
        // Picking the current address without editing it only closes the dialog. Editing or
        // choosing the address the screen was launched with stores an edit record, which back then
        // returns. Any other choice just reloads the stores.
        val dialogFragment = BaseAddressSelectionDialogFragment.newInstance(viewModel.addressData.value?.addressId)
        dialogFragment.onAddressChanged = onAddressChanged@{ address, isEdit ->
            if (!isEdit && address.addressId == viewModel.addressData.value?.addressId) {
                dialogFragment.dismissAllowingStateLoss()
                return@onAddressChanged
            }
            if (address.addressId == selectedAddress?.addressId) {
                viewModel.selectedAddressChangeRecord = SelectedAddressChangeRecord(
                    ChangeType.TYPE_EDIT, address)
            }
            loadStoresForAddress(address)
            dialogFragment.dismissAllowingStateLoss()
        }
        dialogFragment.onDismissCallback = {
            dialogFragment.dismissAllowingStateLoss()
        }
        dialogFragment.show(supportFragmentManager, "BaseAddressSelectionDialogFragment")
    }

    /**
     * With tags, each one gets the localized stores suffix and they are joined with the localized
     * "and". For tags A and B that gives A+stores, and, B+stores, which then fills the labelled
     * title format. Without tags, a generic title and message are used.
     */
    private fun showNoStoreDialog(tags: Collection<String>) {
        val title = if (tags.isEmpty()) {
            getLocalizedString(R.string.delivery_group_order_no_store_title)
        } else {
            val tagsText = tags.joinToString(getLocalizedString(R.string.and)) {
                it + getLocalizedString(R.string.stores)
            }
            String.format(getLocalizedString(R.string.delivery_no_store_title_with_labels), tagsText)
        }

        val description = if (tags.isEmpty()) {
            R.string.address_no_support_delivery
        } else {
            R.string.delivery_no_store_des_with_labels
        }

        val negativeText = if (tags.isEmpty()) {
            R.string.Cancel
        } else {
            R.string.go_back
        }

        PopupDialog(this).apply {
            setTitleText(title)
            setMessage(getLocalizedString(description))
            setNegativeText(getLocalizedString(R.string.mod_cart_check_change_address_title))
            setPositiveText(getLocalizedString(negativeText))
            // This action reopens the address picker so the user can change address from the
            // dialog.
            setNegativeAction {
                showAddressDialog()
            }
            setTitleGravity(Gravity.START)
        }.show()
    }

    override fun showProgressOverlay(activity: FragmentActivity) {
        super<ProgressOverlay>.showProgressOverlay(activity)
    }

    override fun isProgressOverlayShowing(activity: FragmentActivity): Boolean {
        return super<ProgressOverlay>.isProgressOverlayShowing(activity)
    }

    override fun dismissProgressOverlay(activity: FragmentActivity) {
        super<ProgressOverlay>.dismissProgressOverlay(activity)
    }

    /**
     * Only a pending change record produces a result here, and it is set before super so the
     * caller receives it once the activity finishes. Without a record, no result is set in this
     * method.
     */
    override fun onBackPressed() {
        viewModel.selectedAddressChangeRecord?.also {
            val data = Intent().apply {
                putExtra("extra_key_change_record", it)
            }
            setResult(Activity.RESULT_OK, data)
        }
        super.onBackPressed()
    }

    /**
     * Page exit is tracked after super.finish, whether the screen closes through confirm or
     * through back.
     */
    override fun finish() {
        super.finish()
        trackPageExit("mod_store_selection")
    }

    override val commonProperties: Map<String, Any?>
        get() = mapOf(
            "screen_name" to "mod_store_selection"
        )

    /**
     * Only true shows the overlay; false dismisses it.
     */
    fun initObserver() {
        observeNonNull(viewModel.loading) {
            if (it == true) showProgressOverlay(this) else dismissProgressOverlay(this)
        }

        // A null pair passes nulls for both parts to the adapter.
        viewModel.stores.observe(this) { pair ->
            storeListAdapter.updateStores(pair?.first, pair?.second)
        }

        // Tags without both a title and a value are not shown
        observeNonNull(viewModel.deliveryTagsView) { labels ->
            binding.storeFilterLabel.setData(labels.orEmpty().filterNotNull().filter { !it.value.isNullOrBlank() || !it.title.isNullOrBlank() })
        }
        // A POI update matters only while AddressManagement is still fetching and the view model
        // is not yet ready. The POI becomes an address that is recorded as a delete-type change,
        // and stores are reloaded for it.
        observeNonNull(AddressManagement.poiItemLiveData) {
            if (AddressManagement.fetching && !viewModel.ready) {
                val newAddress = it.createAddressFromPoi()
                viewModel.selectedAddressChangeRecord = SelectedAddressChangeRecord(
                    ChangeType.TYPE_DELETE, newAddress)
                loadStoresForAddress(newAddress)
            }
        }
    }

    /**
     * The binding has to exist before initSelection, setupViews and initObserver, because all
     * three use it or the view model through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(DeliveryStoreSelectorActivity::class.java.name);
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_store_selector)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        initSelection()
        setupViews()
        initObserver()
        // The view event carries the properties of the previous screen.
        trackEvent("MOD_store_selection_view", preScreenProperties)
        NBSAppInstrumentation.activityCreateEndIns()
    }


    /**
     * This and the lifecycle overrides below wrap the framework calls with begin and end tracing
     * calls and add no behaviour of their own.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, DeliveryStoreSelectorActivity::class.java.getName())
        return super.onKeyDown(keyCode, event)
    }

    override fun gotoDeliveryInfoPopup(activity: Activity, url: String) {
        super<NavigationProvider>.gotoDeliveryInfoPopup(activity, url)
    }

    override fun goToSignInActivity(activity: BaseActivity, target: GotoTarget, from: String, requestCode: Int) {
        super<NavigationProvider>.goToSignInActivity(activity, target, from, requestCode)
    }

    override fun goToDelivery(context: Context, tab: OrderTab, trackSource: Uri?, bundle: Bundle?) {
        super<NavigationProvider>.goToDelivery(context, tab, trackSource, bundle)
    }

    override fun goToDeliveryAddress(
        activity: FragmentActivity,
        from: String,
        currentAddress: CustomerAddress?,
        selectedAddress: ((String, CustomerAddress?) -> Unit)?
    ) {
        super<NavigationProvider>.goToDeliveryAddress(activity, from, currentAddress, selectedAddress)
    }
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(DeliveryStoreSelectorActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(DeliveryStoreSelectorActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(DeliveryStoreSelectorActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(DeliveryStoreSelectorActivity::class.java.name)
        super.onStop()
    }
}
