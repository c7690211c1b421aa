/*
 * Offers a choice of purchase channels for a coffee bean and sends the user to the flow for the
 * channel picked. newInstance packs a channel-to-id map (as JSON), a taste flag and two ids into
 * the arguments, and lazy properties read them back. The first and footer rows open a screen
 * directly. The second and third rows check location access, then ask the activity-scoped
 * CoffeeBeanDetailViewModel for a store list. observeStoreList receives that result and either
 * navigates or shows a not-found toast. Ids and tracking fields come from the view model's
 * coffeeBeanDetail, so they are empty strings until it has a value.
 */
package com.jaldara.cn.obletor.coffeebean.buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.analytics.tracking.AnalyticsContext
import app.analytics.tracking.trackPage
import app.core.MainApplication
import app.util3.onNoDoubleClick
import app.util2.openAppSettings
import app.permission.Permissions
import app.permission.hasLocationPermissionsCheck
import app.permission.isLocationServiceEnabled
import app.util2.toBooleanOrFalse
import app.obletor.ObleTorEntry
import app.obletor.databinding.BuyChannelDialogBinding
import app.coffeebean.navigation.CoffeeBeanNavigator
import app.permissiondialog.PermissionSettingsPrompt
import app.permission.requestPermissions
import app.ui.text.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.coffeebean.data.model.ModStoreList
import com.jaldara.cn.obletor.coffeebean.data.model.MopStoreList
import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel
import javax.inject.Inject

/**
 * 购买渠道选择弹窗
 * */
class BuyCoffeeBeanChannelDialogFragment : Hilt_BuyCoffeeBeanChannelDialogFragment(),
        AnalyticsContext {

    /**
     * Scoped to the host activity, so this dialog shares coffeeBeanDetail and storeListState with
     * the screen that opened it.
     */
    private val viewModel: CoffeeBeanDetailViewModel by activityViewModels()

    /**
     * Parsed once, on first access. Missing, empty or malformed JSON gives an empty map, so every
     * containsKey check is false and every lookup falls back to "" through orEmpty. Example:
     * {"MOD":"123"} sets only the second flag, and onModClick then fetches with "123".
     */
    private val channelSpuMap: Map<String, String> by lazy {
        val channelSpuJson = arguments?.getString(EXTRA_CHANNEL_SPU)
        val parsedMap: Map<String, String>? = if (!channelSpuJson.isNullOrEmpty()) {
            try {
                JsonSerializer.gson.fromJson<Map<String, String>>(
                    channelSpuJson,
                    object : TypeToken<Map<String, String>>() {}.type
                )
            } catch (e: Throwable) {
                null
            }
        } else {
            null
        }
        parsedMap ?: emptyMap()
    }

    private val isFromTaste: Boolean by lazy {
        // Gives false when there are no arguments.
        arguments?.getBoolean(EXTRA_IS_FROM_TASTE).toBooleanOrFalse()
    }

    private val tasteModId: String by lazy {
        // Empty when absent; it is read only on the taste branch of onModStoresLoaded.
        arguments?.getString(EXTRA_TASTE_MOD_ID).orEmpty()
    }

    private val tasteMopId: String by lazy {
        // Empty when absent; passed as mopId to MopStoreListDialogFragment.
        arguments?.getString(EXTRA_TASTE_MOP_ID).orEmpty()
    }

    /**
     * Assigned in onCreateView; initView and onViewCreated rely on that having run first.
     */
    private lateinit var viewBinding: BuyChannelDialogBinding

    @Inject
    lateinit var mainApplication: MainApplication

    private fun observeStoreList() {
        // Nothing happens when getContentIfNotHandled returns null; otherwise each state is routed
        // to its handler.
        viewModel.storeListState.observe(this) { event ->
            event.getContentIfNotHandled()?.let { storeListState ->
                when (storeListState) {
                    is CoffeeBeanDetailViewModel.StoreListState.ModStoreListLoaded -> {
                        onModStoresLoaded(storeListState.modStoreItems)
                    }
                    is CoffeeBeanDetailViewModel.StoreListState.MopStoreListLoaded -> {
                        onMopStoresLoaded(storeListState.mopStoreItems)
                    }
                    is CoffeeBeanDetailViewModel.StoreListState.StoreListError -> {
                        // Only a toast is shown on error; the dialog stays open so another row can
                        // be tried.
                        Toast.makeText(activity, R.string.obletor_bean_buy_error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Takes the spuCode of the first buyBeanMappings entry whose channel is "EC-MOD". If there is
     * no such entry or no detail yet, "" is passed to openProductDetail. dismiss runs even when
     * activity is null.
     */
    private fun onOcmClick() {
        activity?.let { activity ->
            val spuCode = viewModel.coffeeBeanDetail.value?.buyBeanMappings?.firstOrNull {
                it.channel == EC_MOD_CHANNEL
            }?.spuCode
            CoffeeBeanNavigator.openProductDetail(activity,spuCode.orEmpty())

        }
        dismiss()
    }

    private fun onModStoresLoaded(modStoreList: List<ModStoreList>?) {
        // Only the first store is used; a null or empty list counts as not found.
        val modStore = modStoreList?.firstOrNull()
        if (modStore != null) {
            if (isFromTaste) {
                CoffeeBeanNavigator.openDeliveryCartAddItem(
                    requireActivity(),
                    tasteModId, modStore.storeId.orEmpty(),
                    viewModel.coffeeBeanDetail.value?.specMappings.orEmpty()
                )
            } else {
                // The id sent here is the productId of the first "MOD" mapping in the detail, not
                // the channelSpuMap value that was used for the fetch.
                val remoteId = viewModel.coffeeBeanDetail.value?.buyBeanMappings
                    ?.firstOrNull { it.channel == MOD_CHANNEL }
                    ?.productId.orEmpty()
                CoffeeBeanNavigator.openDeliveryMenu(
                    requireActivity(),
                    remoteId,
                    modStore.storeId.orEmpty()
                )
            }
            // Dismissed only after navigating; on the not-found path the dialog stays open.
            dismiss()
        } else {
            trackNoSalePopupExposure()
            Toast.makeText(activity, R.string.obletor_bean_buy_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onMopStoresLoaded(mopStoreList: List<MopStoreList>?) {
        if (mopStoreList.isNullOrEmpty()) {
            trackNoSalePopupExposure()
            Toast.makeText(activity, R.string.obletor_bean_buy_not_found, Toast.LENGTH_SHORT).show()
        } else {
            // Shown on the activity's fragment manager, so it is not tied to this dialog, which is
            // dismissed right after.
            MopStoreListDialogFragment.newInstance(
                channelSpuMap[MOP_CHANNEL].orEmpty(),
                isFromTaste = isFromTaste,
                mopId = tasteMopId
            ).show(
                requireActivity().supportFragmentManager,
                MopStoreListDialogFragment::class.simpleName
            )
            dismiss()
        }
    }

    private fun trackClick(buttonName: String) {
        // The event name and popup_name depend on isFromTaste. With map plus, a key repeated on
        // the right-hand side overrides the same key in preScreenProperties.
        val trackActName = if (isFromTaste)
            "Bean_SelectChannelPopup_Click"
        else
            "Bean_Popup_Click"
        trackEvent(trackActName, preScreenProperties + mutableMapOf(
            "screen_name" to "BeanDetailPage",
            "bean_id" to viewModel.coffeeBeanDetail.value?.productId.orEmpty(),
            "bean_name" to viewModel.coffeeBeanDetail.value?.name.orEmpty(),
            "button_name" to buttonName
        ).also {
            it["popup_name"] = if (isFromTaste) {
                "\u8c46\u5b50\u53bb\u54c1\u5c1d\u9009\u62e9\u6e20\u9053\u9009\u62e9\u5f39\u7a97"
            } else {
                "\u8c46\u5b50\u8d2d\u4e70\u9009\u62e9\u6e20\u9053\u5f39\u7a97"
            }
        })
    }

    /**
     * Sent once per view creation. It also records is_mod and is_mop, but only in taste mode.
     */
    private fun trackExposure() {
        val trackActName = if (isFromTaste)
            "Bean_SelectChannelPopup_Expo"
        else
            "Bean_Popup_Expo"
        trackEvent(
            trackActName,
            preScreenProperties + mutableMapOf<String, Any?>(
                "screen_name" to "BeanDetailPage",
                "bean_id" to viewModel.coffeeBeanDetail.value?.productId.orEmpty(),
                "bean_name" to viewModel.coffeeBeanDetail.value?.name.orEmpty()
            ).also {
                it["popup_name"] = if (isFromTaste) {
                    "\u8c46\u5b50\u53bb\u54c1\u5c1d\u9009\u62e9\u6e20\u9053\u9009\u62e9\u5f39\u7a97"
                } else {
                    "\u8c46\u5b50\u8d2d\u4e70\u9009\u62e9\u6e20\u9053\u5f39\u7a97"
                }
            } + if (isFromTaste) {
                mapOf(
                    "is_mod" to channelSpuMap.containsKey(MOD_CHANNEL), // 是否存在专星送渠道
                    "is_mop" to channelSpuMap.containsKey(MOP_CHANNEL) // 是否存在到店渠道
                )
            } else {
                mapOf()
            }
        )
    }

    private fun trackNoSalePopupExposure() {
        trackEvent(
            "Bean_NoSalePopup_Expo",
            preScreenProperties + mapOf(
                "screen_name" to "BeanDetailPage",
                "popup_name" to "\u8c46\u5b50\u65e0\u95e8\u5e97\u9500\u552e\u5f39\u7a97",
                "bean_id" to viewModel.coffeeBeanDetail.value?.productId.orEmpty(),
                "bean_name" to viewModel.coffeeBeanDetail.value?.name.orEmpty()
            )
        )
    }

    private fun initView() {
        viewBinding.run {
            // The title string depends on isFromTaste.
            titleView.setText(if (isFromTaste) {
                R.string.obletor_bean_buy_coffee_store_channel_desc
            } else {
                R.string.obletor_bean_buy_bean_store_channel_desc
            })

            iconView.setOnClickListener {
                dismiss()
            }

            firstRow.onNoDoubleClick {
                onOcmClick()
                // In taste mode the first row navigates but sends no click event.
                if (!isFromTaste) {
                    trackClick("\u5496\u5561\u751f\u6d3b\u9986")
                }
            }

            // The click is tracked after onModClick starts; the result arrives later through
            // observeStoreList.
            secondRow.onNoDoubleClick {
                onModClick()
                trackClick("\u4e13\u661f\u9001")
            }

            thirdRow.onNoDoubleClick {
                onMopClick()
                trackClick("\u5561\u5feb")
            }

            footerRow.onNoDoubleClick {
                // Tracked before onGiftCardClick, which dismisses the dialog.
                trackClick("\u5df2\u7ecf\u5728\u95e8\u5e97")
                onGiftCardClick()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BuyChannelDialogBinding.inflate(inflater, container, false).apply {
            // Each flag reflects whether channelSpuMap has that channel key; the layout binding
            // consumes the four flags.
            setEnabledFlag(channelSpuMap.containsKey(EC_MOD_CHANNEL)) // 是否存在OCM渠道
            setSelectedFlag(channelSpuMap.containsKey(MOD_CHANNEL)) // 是否存在专星送渠道
            setHighlightFlag(channelSpuMap.containsKey(MOP_CHANNEL)) // 是否存在到店渠道
            setDefaultFlag(channelSpuMap.containsKey(STORE_CHANNEL)) // 是否存在门店渠道
            // Lets LiveData-bound expressions in the layout follow this fragment's lifecycle.
            lifecycleOwner = this@BuyCoffeeBeanChannelDialogFragment
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView needs the binding from onCreateView. The observer is registered here, before
        // any row can trigger a fetch.
        initView()
        observeStoreList()
        trackExposure()
    }

    private fun onModClick() {
        // If the "MOD" key is absent, the fetch runs with "".
        val productId =  channelSpuMap[MOD_CHANNEL].orEmpty()
        // A fetch needs both location service on and permission granted; if either is missing, a
        // permission request is made instead.
        if (isLocationServiceEnabled(context) and hasLocationPermissionsCheck(context)) {
            viewModel.fetchModStoreList(productId, isFromTaste)
        } else {
            applyLocationPermission()
        }
    }

    private fun onMopClick() {
        // The same gate as onModClick, but with the "MOP" key and the MOP store fetch.
        val productId =  channelSpuMap[MOP_CHANNEL].orEmpty()
        if (isLocationServiceEnabled(context) and hasLocationPermissionsCheck(context)) {
            viewModel.fetchMopStoreList(productId, isFromTaste)
        } else {
            applyLocationPermission()
        }
    }

    private fun onGiftCardClick() {
        // If giftCardService is null, no screen opens, yet the page is still tracked and the
        // dialog dismissed.
        ObleTorEntry.getInstance().giftCardService?.startQrcodeActivity(requireActivity())
        trackPage("BeanDetailPage")
        dismiss()
    }

    // 申请定位权限
    private fun applyLocationPermission() {
        // The request is made only when the host is a BaseActivity; otherwise the click does
        // nothing. A grant does not retry the fetch, so the user must tap the row again.
        val activity = activity as? BaseActivity
        if (activity != null) {
            activity.requestPermissions(
                Permissions.locationPermissions,
                onPermissionGranted = {
                    if (!isLocationServiceEnabled(context)) {
                        // The permission is granted but the location service is still off, so the
                        // app settings screen is opened.
                        activity.openAppSettings()
                    }
                },
                onPermissionDeniedForever = {
                    PermissionSettingsPrompt().showSettingsPrompt(
                        requireContext(),
                        message = getString(R.string.location_permission_content)
                    )
                }
            )
        }
    }

    companion object {

        private const val EXTRA_CHANNEL_SPU = "extra_channel_spu"
        private const val EXTRA_IS_FROM_TASTE = "extra_is_from_taste"
        private const val EXTRA_TASTE_MOD_ID = "extra_taste_mod_id"
        private const val EXTRA_TASTE_MOP_ID = "extra_taste_mop_id"

        /**
         * These keys are used both against channelSpuMap and against the channel field of
         * buyBeanMappings.
         */
        private const val EC_MOD_CHANNEL = "EC-MOD"
        private const val MOD_CHANNEL = "MOD"
        private const val MOP_CHANNEL = "MOP"
        private const val STORE_CHANNEL = "STORE"

        /**
         * The map is stored as a JSON string in the Bundle and parsed back in channelSpuMap. The
         * ids default to "", which is the same value a missing key produces.
         */
        fun newInstance(
            channelSpuMap: Map<String, String>,
            isFromTaste: Boolean = false,
            mopId: String = "",
            modId: String = ""
        ): BuyCoffeeBeanChannelDialogFragment {
            return BuyCoffeeBeanChannelDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_CHANNEL_SPU to JsonSerializer.toJson(channelSpuMap),
                    EXTRA_IS_FROM_TASTE to isFromTaste,
                    EXTRA_TASTE_MOP_ID to mopId,
                    EXTRA_TASTE_MOD_ID to modId
                )
            }
        }
    }
}
