/*
 * Offers three map apps as destinations for the NavigationInfo passed in the arguments. When the
 * view is created, initViews checks whether each app is installed, and for each one that is
 * missing it clears that app's flag and relabels its button with an install prompt. The click
 * listeners are attached afterwards, so each handler sees the checked flag. A handler opens the
 * market for a missing app, or launches an intent from MapNavigator for an installed one, and
 * every click ends by dismissing the sheet.
 */
package com.jaldara.cn.alvidex.dialog.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.navigation.MapApp
import app.navigation.MapNavigator
import app.navigation.NavigationInfo
import app.util2.isPackageInstalled
import app.util2.startMarket
import app.alvidex.databinding.MapSelectorSheetBinding
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.business_ui.R

class MapSelectorSheetDialog : BaseBottomSheetDialogFragment() {

    companion object {
        fun newInstance(navigation: NavigationInfo): MapSelectorSheetDialog {
            return MapSelectorSheetDialog().apply {
                arguments = bundleOf("navigation_info" to navigation)
            }
        }
    }

    private lateinit var binding: MapSelectorSheetBinding

    private val navigationInfoLazy = lazy {
        arguments?.getParcelable<NavigationInfo>("navigation_info")
    }

    private val navigationInfo
        get() = navigationInfoLazy.value

    /**
     * Start as true and are set to false only in initViews. If initViews never runs, the clicks
     * try to navigate.
     */
    private var tencentAvailable = true
    private var baiduAvailable = true
    private var amapAvailable = true


    private fun initViews() {
        // Comparing with true treats a null context the same as an app that is not installed.
        if (context?.isPackageInstalled(MapApp.TENCENT_MAP.packageName) != true) {
            tencentAvailable = false
            binding.tencentMap.text = getString(R.string.alvidex_tencent_map_install)
        }
        if (context?.isPackageInstalled(MapApp.BAIDU_MAP.packageName) != true) {
            baiduAvailable = false
            binding.baiduMap.text = getString(R.string.alvidex_baidu_map_install)
        }
        if (context?.isPackageInstalled(MapApp.AMAP.packageName) != true) {
            amapAvailable = false
            binding.amap.text = getString(R.string.alvidex_amap_install)
        }
    }

    private fun setupClickListeners() {
        binding.cancel.setOnClickListener { onCancelClick(it) }
        binding.tencentMap.setOnClickListener { onTencentClick(it) }
        binding.baiduMap.setOnClickListener { onBaiduClick(it) }
        binding.amap.setOnClickListener { onAmapClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached only after initViews has set the availability flags, and only
        // when the binding was inflated.
        if (this::binding.isInitialized) {
            initViews()
            setupClickListeners()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = MapSelectorSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun onTencentClick(view: View) {
        // A missing app opens its store listing instead of navigation.
        if (!tencentAvailable && context != null) {
            context?.startMarket(MapApp.TENCENT_MAP.packageName)
        } else {
            val intent = MapNavigator.buildIntent(navigationInfo, MapApp.TENCENT_MAP)
            // A null intent launches nothing, but the sheet is still dismissed.
            intent?.let { requireContext().startActivity(it) }
        }
        dismiss()
    }

    private fun onBaiduClick(view: View) {
        // Follows the same order as the Tencent handler, but for the Baidu package.
        if (!baiduAvailable && context != null) {
            context?.startMarket(MapApp.BAIDU_MAP.packageName)
        } else {
            val intent = MapNavigator.buildIntent(navigationInfo, MapApp.BAIDU_MAP)
            intent?.let { requireContext().startActivity(it) }
        }
        dismiss()
    }

    private fun onAmapClick(view: View) {
        // Follows the same order as the Tencent handler, but for the AMap package.
        if (!amapAvailable && context != null) {
            context?.startMarket(MapApp.AMAP.packageName)
        } else {
            val intent = MapNavigator.buildIntent(navigationInfo, MapApp.AMAP)
            intent?.let { requireContext().startActivity(it) }
        }
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

}
