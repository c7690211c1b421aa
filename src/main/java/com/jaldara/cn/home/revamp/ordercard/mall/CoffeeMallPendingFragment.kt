/*
 * Shows one pending mall pickup order card. The order model goes from newInstance's arguments into
 * the view model's pendingOrder, which the data-bound layout reads. Click listeners are attached
 * only after that. The secondary button shares a mini program, while the primary button and the
 * whole card open the pickup order detail. Each click is tracked before its action runs.
 */
package com.jaldara.cn.home.revamp.ordercard.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.ecommerce.common.model.ECommercePendingOrderModel
import com.jaldara.cn.ecommerce.common.model.ShareInfo
import com.jaldara.cn.home.R
import com.jaldara.cn.services.share.WXMiniProgramShareManager
import com.jaldara.cn.services.share.WxMiniProgramShareInfo
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.tracking.trackPage
import app.core.MainApplication
import app.ecommerce.api.ECommerceApi
import app.home.databinding.CoffeeMallPendingOrderBinding
import app.drarovan.ext.setOnSingleClickListener
import app.shared.service.locator.ServiceLocator

@AndroidEntryPoint
class CoffeeMallPendingFragment: Hilt_CoffeeMallPendingFragment() {

    private val viewModel: CoffeeMallPendingViewModel by viewModels()

    private lateinit var binding: CoffeeMallPendingOrderBinding

    private val pageProperty = CommonProperty(
        screenName = "HomePage",
        otherProperties = preScreenProperties
    )

    companion object {
        fun newInstance(model: ECommercePendingOrderModel): CoffeeMallPendingFragment =
            CoffeeMallPendingFragment().apply {
                // The model is stored under the key "model". onViewCreated reads it back with that
                // same key.
                arguments = Bundle().apply {
                    putParcelable("model", model)
                }
            }
    }

    override val commonProperty: CommonProperty
        get() = pageProperty

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CoffeeMallPendingOrderBinding.inflate(inflater, container, false)
        // Tying the binding to the view lifecycle means LiveData-bound views update only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before bindButtons, which reads the value once and attaches no listeners
        // when it is null.
        viewModel.pendingOrder.value = arguments?.getParcelable("model")

        bindButtons()
    }

    private fun startPickupDetail(model: ECommercePendingOrderModel) {
        val eCommerceApi =
            ServiceLocator.get(ECommerceApi::class.java, "KEY_E_COMMERCE_API")
        // Nothing starts when the fragment has no activity or the order has no order code, because
        // the early returns leave before startActivity.
        startActivity(
            eCommerceApi?.getECommercePickupOrderDetailIntent(
                activity ?: return,
                model.orderCode ?: return
            )
        )
    }

    private fun bindButtons() {
        // Every listener uses this captured model, so later changes to pendingOrder do not reach
        // these clicks.
        val model = viewModel.pendingOrder.value ?: return

        binding.coffeeMallSecondaryButton.setOnSingleClickListener {
            trackButtonClick(
                content = "他人代取",
                showPickupTimeDesc = false
            )
            // The click is still tracked when there is no share info; only the share is skipped.
            val info = model.shareInfo ?: return@setOnSingleClickListener
            shareMiniProgram(info)
        }

        binding.coffeeMallPrimaryButton.setOnSingleClickListener {
            trackButtonClick(
                content = "提领凭证",
                showPickupTimeDesc = true
            )
            startPickupDetail(model)
        }

        // Tapping anywhere on the card acts like the primary button.
        binding.root.setOnSingleClickListener {
            trackButtonClick(
                content = "查看详情",
                showPickupTimeDesc = true
            )
            startPickupDetail(model)
        }
    }

    private fun shareMiniProgram(info: ShareInfo) {
        // Sharing uses the app's current base activity and does nothing when there is none.
        // Missing share fields become empty strings, and a missing title falls back to the default
        // share title resource.
        MainApplication.getInstance().currentBaseActivity?.let { activity ->
            WXMiniProgramShareManager.shareWxMiniProgram(
                context = activity,
                shareInfo = WxMiniProgramShareInfo(
                    miniProgramId = info.userName.orEmpty(),
                    path = info.miniProgramPath.orEmpty(),
                    title = info.shareTitle ?: resources.getString(
                        R.string.e_commerce_share_default_title
                    ),
                    description = "",
                    webURL = "",
                    imageURL = info.shareImageUrl.orEmpty(),
                    miniProgramType = info.miniProgramType.orEmpty(),
                    withShareTicket = false
                )
            )
        }
    }

    private fun trackButtonClick(content: String, showPickupTimeDesc: Boolean) {
        // The order id is an empty string when no order is set.
        trackOrderCard.trackCardClick(
            isGoodCoffee = false,
            isSecretOrder = false,
            isFlavorInform = false,
            orderId = viewModel.pendingOrder.value?.orderCode.orEmpty(),
            buttonName = content
        )
        // Only the primary button and card clicks pass true, so only they also record a HomePage
        // page view.
        if (showPickupTimeDesc) {
            trackPage("HomePage")
        }
    }
}
