package com.jaldara.cn.ecommerce.ui.bag

import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.bag.adapter.PickupBagAdapter2 as ECommercePickupBagAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import app.core.MainApplication
import app.logging.Logger
import app.util3.onNoDoubleClick
import app.ecommerce.ECommerceEntry
import com.jaldara.cn.ecommerce.R
import app.ecommerce.navigation.ECommerceNavigator
import com.jaldara.cn.ecommerce.common.model.ECommerceDisplayCouponBody
import com.jaldara.cn.ecommerce.common.model.ECommerceMopCartDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePreOrderRes
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.common.model.PickUpProductListInfo
import com.jaldara.cn.ecommerce.common.model.PickupSettleBody
import com.jaldara.cn.ecommerce.common.model.VenueRes
import app.ecommerce.databinding.CoordinatorRefreshBinding
import app.ecommerce.util2.ECommerceTracker
import com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationFragment
import com.jaldara.cn.ecommerce.ui.info.ECommerceInfoBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel
import app.util2.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ECommercePickupBagFragment : Hilt_ECommercePickupBagFragment(),
    ECommerceNavigator {

    lateinit var binding: CoordinatorRefreshBinding

    private val viewModel: ECommercePickupBagViewModel by activityViewModels()

    private val productDetailViewModel: ECommerceProductDetailViewModel by activityViewModels()

    var headerView: View? = null

    var popupWindow: PopupWindow? = null

    private var awaitingCartMessage = false

    private fun initObserver() {
        viewModel.reminderMessageLive.observe(viewLifecycleOwner) {
            showPendingMessage(it)
        }

        productDetailViewModel.errorMessage.observe(viewLifecycleOwner) {
            onCartMessageChanged(it)
        }

        viewModel.toggleStateLive.observe(viewLifecycleOwner) {
            refreshBagAdapter(it)
        }

        CartManager.checkoutEnabledLive.observe(viewLifecycleOwner) {
            onReloadRequested(it)
        }

        viewModel.submitLoadingLive.observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showErrorState(it)
        }

    }

    private fun onCartMessageChanged(message: String?) {
        message?.let {
            if (awaitingCartMessage) {
                dismissProgressOverlay(this)

                showSnackBar(binding.coordinatorLayout, it)

                CartManager.clearCart()

                viewModel.getCartData()
            }
            awaitingCartMessage = false
        }
    }

    private fun showPendingMessage(message: String) {
        if (CartManager.isForceRefresh) {
            CartManager.isForceRefresh = false
            showSnackBar(binding.coordinatorLayout, message)
        }
    }

    private fun refreshBagAdapter(value: Boolean?) {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onReloadRequested(value: Boolean) {
        if (value) {
            viewModel.getCartData()
        }
    }

    private fun onLoadingChanged(value: Boolean) {
        if (!binding.swipeRefresh.isRefreshing) {
            if (value) {
                showProgressOverlay(this)
            } else {
                dismissProgressOverlay(this)
            }
        }
    }

    private fun showErrorState(value: String?) {
        binding.run {
            emptyView.visibility = View.VISIBLE
            divider.visibility = View.GONE
            rootLayout.visibility = View.GONE
        }
    }

    private fun initView() {
        showSuspendTipOnce = true
        // Set error layout button click action
        val refreshFloatingBtn: FloatingResizableActionPillCompact =
            binding.emptyView.findViewById<View>(R.id.layout_error)
                .findViewById(R.id.retry_button_placeholder)
        refreshFloatingBtn.onNoDoubleClick {
            viewModel.getCartData()
        }

        binding.swipeRefresh.setColorSchemeResources(R.color.apron_green)
        binding.swipeRefresh.setOnRefreshListener {
            reloadBag()
        }

        binding.recyclerView.apply {
            activity?.let {
                adapter = ECommercePickupBagAdapter(
                    this@ECommercePickupBagFragment,
                    binding.coordinatorLayout,
                    arrayListOf<PickUpProductListInfo>(),
                    it,
                    viewModel
                )
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    headerView?.let {
                        val headerViewY: Int = it.top
                        val headerTextValue: Int = headerView?.findViewById<AppCompatTextView>(R.id.tv_title)?.height ?: 0
                        val headerRootValue: Int = headerView?.findViewById<ConstraintLayout>(R.id.header)?.height ?: 0
                        if (headerViewY + headerTextValue < 0 || headerViewY + headerRootValue > binding.recyclerView.height) {
                            if (popupWindow != null && popupWindow!!.isShowing) {
                                popupWindow?.dismiss()
                            }
                        }
                    }

                }
            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CartManager.pickUpPreBodies.clear()
        CartManager.pickupItemIds.clear()
        showSuspendTipOnce = true
        viewModel.getCartData()
        viewModel.displayCoupon(ECommerceDisplayCouponBody("21"))
        initView()
        initObserver()
        observePickupProducts()
        observeBagData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_frgament_pickup_bag, container, false)
        binding.lifecycleOwner = this
        viewCreated = true
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        ECommerceTracker.trackCartView("")
    }

    override fun onPause() {
        popupWindow?.let { if (it.isShowing) it.dismiss() }
        super.onPause()
        dismissProgressOverlay(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        CartManager.isForceRefresh = true
        if (isAdded) {
            viewModel.userVisibleLive.postValue(isVisibleToUser)
        }
    }

    private fun reloadBag() {
        viewModel.getCartData()
    }

    private fun onVenueChecked(result: VenueRes?) {
        val checkVenueItem = result?.item
        val hasExist = checkVenueItem != null && checkVenueItem.exist == 1
        if (hasExist) {
            val activity: BaseActivity? = ECommerceEntry.getInstance().app.currentBaseActivity
            activity?.let {
                gotoPickupEventActivity(
                    "ec_prod_view",
                    "",
                    result!!.item?.id,
                    result.store,
                    "",
                    it
                )
            }
        }
        checkVenueItem?.apply {
            // reset status
            exist = 0
        }
    }

    private fun onPreOrderResult(result: ECommercePreOrderRes?) {
        if (settlePending) {
            settlePending = false
            result?.storeList?.let {
                activity?.apply {
                    if (it.size > 1) {
                        activity?.let { activity ->
                            SeparatePayOrderBottomSheetDialogFragment.newInstance(it, activity)
                                .show(supportFragmentManager, "separate-pay-fragment")
                        }
                    } else {
                        gotoPickupSettleWithBody(
                            this as AppCompatActivity,
                            "TYPE_SETTLE_ORDER",
                            PickupSettleBody(it[0].preOrderId ?: "", it[0].storeId)
                        )
                    }
                }
            }
        }
    }

    private fun onBagLoaded(data: ECommerceMopCartDetailResponse?) {
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.setRefreshing(false)
        }
        data?.let {
            it.bffCopywriting?.let { bffCopywriting ->
                binding.subtitleText.text = bffCopywriting.cartBusinessText
                Glide.with(MainApplication.getInstance().applicationContext)
                    .asDrawable()
                    .load(bffCopywriting.cartBusinessIcon)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            resource.setBounds(
                                0,
                                0,
                                resource.intrinsicWidth,
                                resource.intrinsicHeight
                            )

                            when (bffCopywriting.isShowTip) {
                                1 -> {
                                    bffCopywriting.cartBusinessDescribe?.let { tip ->
                                        if (tip.isNotEmpty()) {
                                            val infoIcon =
                                                binding.subtitleText.resources.getDrawable(R.drawable.icon_annotation)
                                            infoIcon.setTint(binding.subtitleText.resources.getColor(R.color.color_green_006241))
                                            infoIcon.setBounds(
                                                0,
                                                0,
                                                infoIcon.intrinsicWidth,
                                                infoIcon.intrinsicHeight
                                            )
                                            binding.subtitleText.setCompoundDrawables(
                                                resource,
                                                null,
                                                infoIcon,
                                                null
                                            )
                                            binding.subtitleText.setOnClickListener {
                                                ECommerceInfoBottomSheetDialogFragment
                                                    .create(bffCopywriting.cartBusinessTitle ?: "", bffCopywriting.cartBusinessDescribe ?: "")
                                                    .show(
                                                        MainApplication.getInstance().getCurrentBaseActivity()!!.supportFragmentManager,
                                                        "star-earned-notice-fragment"
                                                    )
                                            }
                                        } else {
                                            binding.subtitleText.setCompoundDrawables(
                                                resource,
                                                null,
                                                null,
                                                null
                                            )
                                        }
                                    } ?: binding.subtitleText.setCompoundDrawables(
                                        resource,
                                        null,
                                        null,
                                        null
                                    )
                                }
                                else -> {
                                    binding.subtitleText.setCompoundDrawables(
                                        resource,
                                        null,
                                        null,
                                        null
                                    )
                                }
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            Logger.baseInfo("onLoadCleared")
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            Logger.baseInfo("onLoadFailed")
                        }
                    })

            }
        }
        if (data != null && hasAnyProducts(data)) {
            if (data.updateCode != 100) {
                data.updateInfo?.let { info ->
                    if (info.isNotEmpty()) {
                        showSnackBar(binding.coordinatorLayout, info)
                    }
                }
            }
            binding.divider.visibility = View.GONE
            binding.emptyView.visibility = View.GONE
            binding.rootLayout.visibility = View.VISIBLE
            val bagAdapter = view!!.findViewById<RecyclerView>(R.id.rv_bg).adapter
            (bagAdapter as ECommercePickupBagAdapter).updateDetail(data)
        } else {
            binding.divider.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.GONE
            binding.emptyView.visibility = View.GONE
        }
    }

    private fun hasAnyProducts(response: ECommerceMopCartDetailResponse): Boolean {
        return response.productList?.isNotEmpty() == true ||
                (response.suspensionStoreProductList?.isNotEmpty() == true ||
                        (response.invalidProductList?.isNotEmpty() == true))
    }

    private fun onPickupProductSelected(pickupProduct: ECommercePickupProduct?) {
        if (CartManager.isForceRefresh) {
            CartManager.isForceRefresh = false
            pickupProduct?.let {
                ECommercePickupCustomizationFragment.newInstance(
                    ECommerceStore(),
                    pickupProduct,
                    ""
                ).show(
                    (activity as FragmentActivity).supportFragmentManager,
                    "ECommercePickupCustomizationFragment"
                )
            }
        }
    }

    private fun observePickupProducts() {
        viewModel.pickupProductLive.observe(viewLifecycleOwner) { onPickupProductSelected(it) }
    }

    private fun observeBagData() {
        viewModel.venueResultLive.observe(viewLifecycleOwner) { onVenueChecked(it) }
        viewModel.preOrderResultLive.observe(viewLifecycleOwner) { onPreOrderResult(it) }
        viewModel.mopCartDetailData.observe(viewLifecycleOwner) { onBagLoaded(it) }
    }

    fun showSnackBar(
        view: View,
        text: String,
        singleLine: Boolean = true,
        length: Int = Snackbar.LENGTH_SHORT
    ) {
        // Modify snack bar style
        val snackBar = Snackbar.make(
            view,
            text,
            length
        )
        snackBar.view.setBackgroundColor(Color.TRANSPARENT)
        snackBar.show()
        val snackLayout = snackBar.view as Snackbar.SnackbarLayout
        val applicationContext = snackLayout.context
        val textViewTop = LayoutInflater.from(applicationContext)
            .inflate(
                R.layout.image_text_snack_bar,
                snackLayout,
                false
            )
        textViewTop.findViewById<AppCompatImageView>(R.id.success_img)
            .visibility = View.GONE

        if (!singleLine) {
            textViewTop.findViewById<AppCompatImageView>(R.id.success_img)
                .setVisible(false)
        }

        val messageView = textViewTop.findViewById<TextView>(R.id.snackText)
        messageView.text = text

        snackLayout.addView(textViewTop, -1, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    companion object {
        var viewCreated = false
        var settlePending = false
        var showSuspendTipOnce = true
    }
}
