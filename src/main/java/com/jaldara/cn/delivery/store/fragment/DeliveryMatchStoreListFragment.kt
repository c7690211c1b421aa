/*
 * Shows a bottom-sheet dialog listing stores for one product, and reports the store the user
 * confirms to a caller callback. create() puts the product name, image URL, store list and screen
 * name into arguments and sets the callback on the instance; showDialog() then shows it.
 * onCreateView binds the layout, onViewCreated fills the header and list and sends an exposure
 * event, and the sticky bottom view confirms the selection. Tapping a row loads store detail
 * through the view model and opens the detail screen. The sticky button reads the adapter's
 * selectedPosition, sends a click event, calls the callback and dismisses.
 */
package com.jaldara.cn.delivery.store.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.core.MainApplication
import app.delivery.binding2.DeliveryMatchStoreListBinding
import app.delivery.menu.adapter2.StoreMatchAdapter
import app.delivery.store.StoreTierResolver
import app.drarovan.ext.setOnSingleClickListener as setOnClickListenerWithDelay
import app.drarovan.ext.toArrayList
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.delivery.address.activity.DeliveryStoreDetailActivity
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.model.NotExactlySuitableStore
import com.jaldara.cn.delivery.store.vm.DeliveryMatchStoreListViewModel
import com.jaldara.cn.mod.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@NBSInstrumented
class DeliveryMatchStoreListFragment :
    Hilt_DeliveryMatchStoreListFragment() {

    /**
     * Assigned in onCreateView; initViews and the store-click observer rely on it, so touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DeliveryMatchStoreListBinding
    /**
     * Read lazily from arguments; null when arguments or the key are missing, which leaves the
     * title empty.
     */
    private val productName by lazy { arguments?.getString(EXTRA_KEY_PRODUCT_NAME) }
    private val productImageUrl by lazy { arguments?.getString(EXTRA_KEY_PRODUCT_IMAGE) }
    /**
     * Null when create() got a null list; the adapter then shows an empty list and the confirm
     * button does nothing.
     */
    private val stores by lazy {
        arguments?.getParcelableArrayList<NotExactlySuitableStore>(EXTRA_KEY_STORES)
    }
    private val screenName by lazy {
        arguments?.getString(EXTRA_KEY_SCREEN_NAME)
    }

    private val viewModel: DeliveryMatchStoreListViewModel by viewModels()
    /**
     * Built on first access in initViews. Each row click observes the detail LiveData with
     * viewLifecycleOwner, so nothing is delivered after the view is destroyed; the activity is
     * only started while the fragment is attached.
     */
    private val storeAdapter by lazy {
        StoreMatchAdapter(stores ?: emptyList()).apply {
            onStoreClick = {
                viewModel.getStoreDetail(it).observe(viewLifecycleOwner) { deliveryStoreDetailModel ->
                    this@DeliveryMatchStoreListFragment.activity?.let { activity ->
                        activity.startActivity(
                            DeliveryStoreDetailActivity.createIntent(
                                activity,
                                deliveryStoreDetailModel
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Defaults to a no-op so the confirm button never fails. Only create() sets it; it is not kept
     * in arguments, so a sheet that is recreated without it closes in onCreate.
     */
    var onSelectedStore: ((DeliveryStoreModel) -> Unit) = {}


    /**
     * Clears the background of the Material bottom-sheet container inside the dialog window, so
     * only the inflated content draws one. It needs the dialog to exist, which is why it runs from
     * onActivityCreated.
     */
    private fun makeSheetTransparent() {
        dialog?.window?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(
            Color.TRANSPARENT
        )
    }

    /**
     * Always uses the same fragment tag.
     */
    fun showDialog(manager: FragmentManager) {
        super.show(manager, "DeliveryMatchStoreListFragment")
    }

    /**
     * Must run after onCreateView has set binding.
     */
    private fun initViews() {

        binding.storeList.adapter = storeAdapter

        binding.product.loadImage(productImageUrl)

        binding.title.text = productName
    }

    /**
     * Inflated with no parent, so root layout params from the XML are not applied; the lint
     * warning for that is suppressed.
     */
    @SuppressLint("InflateParams")
    override fun createStickyView(layoutInflater: LayoutInflater): View {
        val stickyView = layoutInflater.inflate(R.layout.layout_delivery_match_store_bottom, null)
        stickyView.findViewById<TextView>(R.id.tvChangeStore)
            .setOnClickListenerWithDelay {
                // If there is no selected position in range, or the entry has no store, the click
                // is ignored and the sheet stays open. Otherwise tracking runs first, then the
                // callback, then dismiss.
                stores?.getOrNull(storeAdapter.selectedPosition)?.store?.let {
                    trackStoreSelection(
                        stores?.getOrNull(storeAdapter.selectedPosition),
                        stickyView.findViewById<TextView>(R.id.tvChangeStore).text.toString()
                    )
                    onSelectedStore(it)
                    dismiss()
                }
            }
        return stickyView
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        makeSheetTransparent()
        // Tapping outside the sheet cancels it without calling onSelectedStore.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(DeliveryMatchStoreListFragment::class.java.name);
        super.onCreate(savedInstanceState)
        // setStyle must come before the dialog is created, so it belongs in onCreate.
        setStyle(STYLE_NORMAL, R.style.ModTranslucentTheme)
        // Any restore takes this path, such as a rotation or a process restart.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        NBSFragmentSession.fragmentOnCreateEnd(DeliveryMatchStoreListFragment::class.java.name);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(DeliveryMatchStoreListFragment::class.java.name,"com.jaldara.cn.delivery.store.fragment.DeliveryMatchStoreListFragment", container);
        // attachToRoot is false because the dialog fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delivery_match_store,
            container,
            false
        )
        // Lets layout expressions bound to the view model follow the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        val root = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(DeliveryMatchStoreListFragment::class.java.name,"com.jaldara.cn.delivery.store.fragment.DeliveryMatchStoreListFragment");
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Sent once each time the view is created; a missing screen name is sent as "".
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_change_store_popup_expo",
            mapOf(
                "screen_name" to (screenName ?: ""),
                "popup_name" to "mod_store_selection_popup"
            )
        )
    }

    /**
     * Sends one click event for the chosen store, and nothing when store or its inner store is
     * null. Example: orderTime null gives is_reserve 1 whatever the store; orderTime set with an
     * empty or null availablePeriod gives 2; a non-empty one gives 3.
     */
    private fun trackStoreSelection(store: NotExactlySuitableStore?, buttonName: String?) {
        // True when the store lists no cart products, whether the list is null or empty.
        val isCartFull = store?.unavailableReasons?.cartProducts.isNullOrEmpty()
        // 1: no order time chosen, 2: no available period, 3: available period present
        val isReserve = if (viewModel.orderTime.value == null){
            1
        } else{
            if (store?.unavailableReasons?.expectData?.availablePeriod.isNullOrEmpty()) 2 else 3
        }

        store?.store?.let { taskStore ->
            val taskStoreId = taskStore.id ?: ""
            MainApplication.instance.trackingHub.trackEvent(
                "MOD_change_store_popup_click",
                mapOf(
                    "screen_name" to (screenName ?: ""),
                    "popup_name" to "mod_store_selection_popup",
                    "store_id" to taskStoreId,
                    "store_name" to (taskStore.name ?: ""),
                    "store_type" to StoreTierResolver.resolveTier(taskStore),
                    "is_cart_full" to isCartFull,
                    "is_reserve" to isReserve,
                    "button_name" to buttonName
                )
            )
        }
    }

    companion object {
        const val EXTRA_KEY_PRODUCT_NAME = "extra_key_product_name"
        const val EXTRA_KEY_PRODUCT_IMAGE = "extra_key_product_image"
        const val EXTRA_KEY_STORES = "extra_key_stores"
        const val EXTRA_KEY_SCREEN_NAME = "extra_key_screen_name"

        /**
         * A null stores list is stored as null, so the stores field reads back null and the list
         * shows empty.
         */
        fun create(
            productName: String,
            productImageUrl: String,
            stores: List<NotExactlySuitableStore>?,
            screenName: String,
            onSelectedStore: ((DeliveryStoreModel) -> Unit)
        ): DeliveryMatchStoreListFragment =
            DeliveryMatchStoreListFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_KEY_PRODUCT_NAME, productName)
                    putString(EXTRA_KEY_PRODUCT_IMAGE, productImageUrl)
                    putParcelableArrayList(EXTRA_KEY_STORES, stores?.toArrayList())
                    putString(EXTRA_KEY_SCREEN_NAME, screenName)
                }
                // Held only on this instance, not in the bundle.
                this.onSelectedStore = onSelectedStore
            }
    }

    /**
     * Each lifecycle override below wraps its super call in NBS session calls keyed by the class
     * name; keep the super call between the begin and end calls.
     */
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(DeliveryMatchStoreListFragment::class.java.name, this.isVisible);
        super.onPause();
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(DeliveryMatchStoreListFragment::class.java.name,"com.jaldara.cn.delivery.store.fragment.DeliveryMatchStoreListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(DeliveryMatchStoreListFragment::class.java.name,"com.jaldara.cn.delivery.store.fragment.DeliveryMatchStoreListFragment");
    }
    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(DeliveryMatchStoreListFragment::class.java.name,"com.jaldara.cn.delivery.store.fragment.DeliveryMatchStoreListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(DeliveryMatchStoreListFragment::class.java.name,"com.jaldara.cn.delivery.store.fragment.DeliveryMatchStoreListFragment");
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Visibility is reported to the session before the base class handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,DeliveryMatchStoreListFragment::class.java.name);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
