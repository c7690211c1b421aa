/*
 * Shows a bottom-sheet dialog listing stores taken from the activity-scoped detail view model and
 * lets the user pick one. When the user confirms, it opens either pickup customization or the
 * pickup menu, depending on the taste flag. It then tracks the click and dismisses. newInstance
 * writes the arguments that the lazy properties read back, and bindStores rebuilds every row state
 * on each selection, so the selection lives only in the adapter's data. The lifecycle overrides
 * wrap their super calls with NBS session reporting.
 */
package com.jaldara.cn.obletor.coffeebean.buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.analytics.tracking.AnalyticsContext
import app.coffeebean.buy.injection.CoffeeBeanListAdapter
import app.coffeebean.buy.injection.MopStoreListUIState
import app.coffeebean.navigation.CoffeeBeanNavigator
import app.obletor.databinding.MopStoreDialogBinding
import app.util2.toBooleanOrFalse
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.obletor.coffeebean.data.model.MopStoreList
import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel

@NBSInstrumented
class MopStoreListDialogFragment : BaseBottomSheetDialogFragment(), AnalyticsContext {
    /**
     * Assigned in onCreateView, so any access before the view is created throws.
     */
    private lateinit var viewBinding: MopStoreDialogBinding

    /**
     * Shared with the host activity, so coffeeBeanDetail and mopStoreList are read as current
     * snapshots and never observed here.
     */
    private val viewModel: CoffeeBeanDetailViewModel by activityViewModels()

    private val spu: String by lazy {
        arguments?.getString("extra_spu") ?: ""
    }
    /**
     * Read once from the arguments; it decides both the navigation target in onConfirmClick and
     * the popup name sent to analytics.
     */
    private val isFromTaste: Boolean by lazy {
        arguments?.getBoolean("extra_is_from_taste").toBooleanOrFalse()
    }

    /**
     * Used only on the taste branch of onConfirmClick; it falls back to an empty string when the
     * argument is absent.
     */
    private val tasteMopId: String by lazy {
        arguments?.getString("extra_taste_mop_id") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(MopStoreListDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for the theme to apply.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BaseUI_Theme_Dialog_Light_DisableDrag
        )
        NBSFragmentSession.fragmentOnCreateEnd(MopStoreListDialogFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            MopStoreListDialogFragment::class.java.name,
            "com.jaldara.cn.obletor.coffeebean.buy.MopStoreListDialogFragment",
            container
        )
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update while the fragment is active.
        viewBinding = MopStoreDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@MopStoreListDialogFragment
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(
            MopStoreListDialogFragment::class.java.name,
            "com.jaldara.cn.obletor.coffeebean.buy.MopStoreListDialogFragment"
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the adapter are set up before the exposure event fires, so the list is
        // already filled when it is tracked.
        bindClickListeners()
        setupRecyclerView()
        trackEvent(
            "Bean_SelectStorePopup_Expo",
            preScreenProperties + mapOf(
                "screen_name" to "BeanDetailPage",
                "popup_name" to getPopupName(isFromTaste),
                "bean_id" to (viewModel.coffeeBeanDetail.value?.productId ?: ""),
                "bean_name" to (viewModel.coffeeBeanDetail.value?.name ?: "")
            )
        )
    }

    private fun bindClickListeners() {
        viewBinding.closeIcon.setOnClickListener { onCloseClick(it) }
        viewBinding.sureButton.setOnClickListener { onConfirmClick(it) }
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Only the first selected row is used. If no row is selected, including when the list is
     * empty, nothing navigates, no click event is tracked and the dialog stays open. The view
     * click is still recorded.
     */
    @SensorsDataInstrumented
    private fun onConfirmClick(view: View) {
        (viewBinding.recyclerView.adapter as? CoffeeBeanListAdapter)?.data?.firstOrNull {
            (it as MopStoreListUIState).isSelected
        }?.let {
            // The cast assumes every adapter item is a MopStoreListUIState; any other item type
            // would throw.
            val item = it as MopStoreListUIState
            activity?.let { activity ->
                if (isFromTaste) {
                    // The taste path passes the mop id from the arguments, the chosen store id
                    // (empty if null) and the bean's spec mappings.
                    CoffeeBeanNavigator.openPickupCustomization(
                        activity, tasteMopId, item.mopStoreList.storeId ?: "",
                        viewModel.coffeeBeanDetail.value?.specMappings ?: emptyList()
                    )
                } else {
                    // Uses the product id of the first buy-bean mapping whose channel is "MOP", or
                    // an empty string if there is none or the detail is not loaded.
                    CoffeeBeanNavigator.openPickupMenu(
                        activity,
                        viewModel.coffeeBeanDetail.value?.buyBeanMappings?.firstOrNull { it.channel == "MOP" }?.productId
                            ?: "", item.mopStoreList.storeId ?: ""
                    )
                }
            }

            trackEvent(
                "Bean_SelectStorePopup_Click",
                preScreenProperties + mapOf(
                    "screen_name" to "BeanDetailPage",
                    "popup_name" to getPopupName(isFromTaste),
                    "store_id" to (item.mopStoreList.storeId ?: ""),
                    "store_name" to (item.mopStoreList.storeName ?: ""),
                    "bean_id" to (viewModel.coffeeBeanDetail.value?.productId ?: ""),
                    "bean_name" to (viewModel.coffeeBeanDetail.value?.name ?: ""),
                    "button_name" to "去点餐"
                )
            )

            // Dismisses only after navigation and tracking, so the fragment's view model and
            // arguments are still available to both.
            dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun setupRecyclerView() {
        viewBinding.recyclerView.adapter = CoffeeBeanListAdapter()
        // A null list from the view model becomes an empty list, and passing a null selection
        // preselects the first row.
        bindStores(viewModel.mopStoreList.value ?: emptyList(), null)
    }

    private fun bindStores(
        stores: List<MopStoreList>,
        select: MopStoreListUIState?
    ) {
        (viewBinding.recyclerView.adapter as? CoffeeBeanListAdapter)?.apply {
            // Example: for stores A, B and C with no selection, A is marked selected. Tapping C's
            // row calls back with C's state, which rebuilds all three rows from the view model's
            // current list. Now only rows whose storeId equals C's are selected, and A is cleared.
            data = stores.mapIndexed { index, bril ->
                MopStoreListUIState(bril, if (select != null) bril.storeId == select.mopStoreList.storeId else index == 0) {
                    bindStores(viewModel.mopStoreList.value ?: emptyList(), it)
                }
            }
        }
    }

    /**
     * Returns one of two fixed labels that tell the two popup variants apart in both tracked
     * events.
     */
    private fun getPopupName(isFromTaste: Boolean): String {
        return if (isFromTaste) "豆子去品尝选择门店弹窗" else "豆子购买选择门店弹窗"
    }

    companion object {
        /**
         * The bundle keys must match those read by the lazy properties, or those properties fall
         * back to their defaults.
         */
        fun newInstance(
            spu: String,
            isFromTaste: Boolean,
            mopId: String
        ): MopStoreListDialogFragment {
            return MopStoreListDialogFragment().apply {
                arguments = bundleOf(
                    "extra_spu" to spu,
                    "extra_is_from_taste" to isFromTaste,
                    "extra_taste_mop_id" to mopId
                )
            }
        }
    }

    override fun onPause() {
        // Each lifecycle hook reports to the NBS session around its super call, keeping the
        // begin/end ordering the agent expects.
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(MopStoreListDialogFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(MopStoreListDialogFragment::class.java.name, "com.jaldara.cn.obletor.coffeebean.buy.MopStoreListDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(MopStoreListDialogFragment::class.java.name, "com.jaldara.cn.obletor.coffeebean.buy.MopStoreListDialogFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(MopStoreListDialogFragment::class.java.name, "com.jaldara.cn.obletor.coffeebean.buy.MopStoreListDialogFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(MopStoreListDialogFragment::class.java.name, "com.jaldara.cn.obletor.coffeebean.buy.MopStoreListDialogFragment")
    }

    /**
     * Forwards the visibility hint to the NBS session before applying it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, MopStoreListDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
