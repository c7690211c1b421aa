/*
 * Shows the commodity tab's two special-commodity cards and reports load errors in a dialog.
 * onCreateView inflates the data-binding layout and must run first, because onActivityCreated uses
 * the lateinit binding. onActivityCreated then starts the load, hands the view model to the
 * binding, subscribes to its page and error streams, and wires the two card titles to tracking and
 * navigation.
 */
package com.jaldara.cn.ecommerce.ui.goods

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.databinding.SpecialCommodityBinding2
import app.ecommerce.util2.ECommerceTracker
import app.home.dialog.showErrorDialog
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.SpecialCommodityListX

class ECommerceGoodsFragment : Hilt_ECommerceGoodsFragment(), ECommerceNavigator {
    private val viewModel: ECommerceGoodsViewModel by viewModels()
    private lateinit var binding: SpecialCommodityBinding2

    fun observeViewModel() {
        viewModel.pageInfo.observe(viewLifecycleOwner) { pageInfoData ->
            var leftCommodity: SpecialCommodityListX? = null
            var rightCommodity: SpecialCommodityListX? = null

            // Only the first two special commodity widgets are considered
            val commodityList =
                pageInfoData?.widgets?.filter { it.type == "SpecialCommodityList" }
            // Caps the scan at two widgets. A null page or widget list gives a null list, so
            // nothing is scanned.
            val itemCount = if ((commodityList?.size ?: 0) > 2) 2 else commodityList?.size
            commodityList?.subList(0, itemCount ?: 0)?.forEach { commodity ->
                if (commodity.content?.specialCommodityList?.moduleType == 1 && leftCommodity == null) {
                    leftCommodity = commodity.content?.specialCommodityList
                } else if (commodity.content?.specialCommodityList?.moduleType == 2 && rightCommodity == null) {
                    rightCommodity = commodity.content?.specialCommodityList
                }
            }
            // A side that stays null leaves the binding's earlier value in place rather than
            // clearing it.
            leftCommodity?.apply { binding.firstCommodity = this }
            rightCommodity?.apply { binding.secondCommodity = this }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorStr ->
            if (TextUtils.isEmpty(errorStr)) {
                requireActivity().showErrorDialog(resources.getString(R.string.e_commerce_unknown_error))
            } else {
                requireActivity().showErrorDialog(errorStr!!)
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The load starts before the observers attach, but LiveData still delivers its latest
        // value to an observer added later.
        viewModel.loadCommodityTab()
        binding.viewModel = viewModel
        observeViewModel()
        // Each title click logs the title's current text. The first card then opens the delivery
        // list, and the second opens the pickup list by city.
        binding.firstItemLayout.titleView.onNoDoubleClick {
            ECommerceTracker.trackOperationalPlacementClick(
                "SpecialCommodityList", null,
                binding.firstItemLayout.titleView.text?.toString()
            )
            gotoDeliveryProductList(requireActivity())
        }
        binding.secondItemLayout.titleView.onNoDoubleClick {
            ECommerceTracker.trackOperationalPlacementClick(
                "SpecialCommodityList", null,
                binding.secondItemLayout.titleView.text?.toString()
            )
            goToPickupProductListByCity(requireActivity())
        }
        ECommerceTracker.trackBusinessTabView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_e_commerce_goods,
            container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
