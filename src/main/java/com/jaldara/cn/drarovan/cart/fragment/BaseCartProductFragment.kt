/*
 * Base bottom-sheet cart dialog that binds a CartViewModel to a product list, an srkit area, a
 * coupon-dependent header and a checkout bar, and reports user actions to the hosting activity.
 * The host must implement CartActionListener, checked in onAttach, and may implement CartTracker,
 * in which case list callbacks and button clicks are forwarded as tracking events. onViewCreated
 * fixes the order: listeners and the adapter first, then subclass views, then LiveData observers,
 * so onCartChanged finds the adapter already attached. The close click, the info icon's clear path
 * and a cart that reports it cannot be shown all signal through clearCartListener with an empty
 * string, leaving dismissal to whoever set it.
 */
package com.jaldara.cn.drarovan.cart.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo
import app.drarovan.cart.adapter.CartProductAdapter
import app.drarovan.cart.adapter.CartProductListener
import o.x.a.cart.listener.CartActionListener
import o.x.a.cart.track.CartTracker
import app.cart.viewmodel.CartViewModel
import app.drarovan.databinding.DrarovanFragmentCartProductBinding
import app.drarovan.ext.addItemSpacing
import app.drarovan.ext.setOnSingleClickListener as setOnClickListenerWithDelay
import app.drarovan.ext.dpToPxInt
import app.shoppingbag.viewmodel.PopupDialog
import app.shoppingbag.viewmodel.ProgressOverlayHost
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.isNotEmptyCollection
import app.util2.isNotEmptyString
import kotlin.math.max

/**
 * 购物车弹窗基础类
 */

@NBSInstrumented
abstract class BaseCartProductFragment : BaseBottomSheetDialogFragment(), CartProductListener,
    ProgressOverlayHost {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DrarovanFragmentCartProductBinding

    final override fun getTheme(): Int = R.style.TransparentBottomSheetDialogTheme

    /**
     * Set from the attaching context in onAttach and used by handleProductQtyResult.
     */
    lateinit var navigator: CartActionListener

    /**
     * Page name passed to trackPageEnter; unless a subclass overrides it, an empty name is sent.
     */
    open val analyticsPageName = ""

    abstract val viewModel: CartViewModel

    /**
     * Receives an empty string when the root is clicked, when the cart is cleared and when the
     * cart reports it cannot be shown.
     */
    var clearCartListener: ((String) -> Unit)? = null

    /**
     * Created on first access with this fragment as its CartProductListener, so the list callbacks
     * below receive item events.
     */
    val adapter by lazy { CartProductAdapter(this) }

    /**
     * Null when the activity does not implement CartTracker; every tracking call then becomes a
     * no-op through the safe calls.
     */
    val cartActivity by lazy { activity as? CartTracker }

    /**
     * Called from onProductUpdated with the flagged promotion products and the product being
     * reduced, when the reduction is delegated instead of applied directly.
     */
    var productUpdateListener: ((List<CartProduct>, CartProduct) -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time when the host cannot receive navigation actions, rather than later
        // at navigator.onAction.
        if (context is CartActionListener) {
            navigator = context
        } else {
            throw ClassCastException("$activity must implement ${CartActionListener::class.java.name}")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DrarovanFragmentCartProductBinding.inflate(inflater, container, false).also {
            // Bound to the view lifecycle so the layout's LiveData expressions stop updating once
            // the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
        }
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            cartActivity?.trackPageEnter(analyticsPageName)
        } else {
            cartActivity?.trackCartExposure()
        }
    }

    /**
     * Declared final so subclasses customise through the open hooks instead of reordering these
     * steps.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
        initExtraViews()
        observeViewModel()
        cartActivity?.trackCartExposure()
    }

    open fun setupListeners() {
        // Recomputes the checkout bar position after every layout pass of the content.
        binding.contentLayout.addOnLayoutChangeListener(this::adjustOverlayPosition)
        binding.root.setOnClickListener(this::onCloseClick)
        binding.infoIcon.setOnClickListenerWithDelay {
            cartActivity?.trackSimpleButtonClick("清空购物车")
            viewModel.withCart {
                viewModel.clearSrKit()
                clearCartListener?.invoke("")
            }
        }
        binding.bannerIcon.setOnClickListenerWithDelay {
            // Hands the current srkit to the activity before clearing it from the view model, so
            // the reported value is the one being removed.
            cartActivity?.showSrKit("srkit删除", viewModel.cart.value?.srkit)
            viewModel.clearSrKit()
        }
        binding.productList.addItemSpacing(resources.getDimensionPixelSize(R.dimen.dimen_4dp))
        binding.productList.adapter = adapter
    }

    private fun adjustOverlayPosition(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
    ) {
        // Filled with the x and y window coordinates; only y at index 1 is used.
        val location = IntArray(2)
        binding.srKitContainer.getLocationInWindow(location)
        binding.checkoutContainer.layoutParams = (binding.checkoutContainer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // Places the checkout bar 48dp above the srkit container's top in window coordinates;
            // with the container at y=900px on a 2x density screen the margin is 900 - 96 = 804px.
            this.topMargin = location[1] - 48.dpToPxInt()
        }
    }

    open fun observeViewModel() {
        // These observers use the fragment, not viewLifecycleOwner, as their lifecycle owner.
        viewModel.cart.observe(this, this::onCartChanged)
        viewModel.isLoading.observe(this, this::onLoadingChanged)
        viewModel.hintTextSource.observe(this, this::showErrorToast)
        viewModel.hintColor.observe(this) {
            updateBackgroundTint(it)
        }
    }

    private fun updateBackgroundTint(@ColorInt it: Int?) {
        // A null color from the view model falls back to the light green resource.
        binding.checkoutContainer.background.setTint(it ?: getColorValue(R.color.appres_light_green))
    }

    private fun showErrorToast(it: String?) {
        PopupDialog(requireContext()).apply {
            // A null hint falls back to the generic error string; the only button shown is the
            // confirm text set as the negative action.
            setTitle(it ?: getLocalizedString(R.string.err_general))
            setNegativeText(getLocalizedString(R.string.common_confirm))
            titleGravity = Gravity.START
        }.show()
    }

    private fun onLoadingChanged(it: Boolean) {
        if (it) {
            showProgressOverlay(this@BaseCartProductFragment)
        } else {
            dismissProgressOverlay(this@BaseCartProductFragment)
        }
    }

    private fun onCartChanged(it: ShoppingCart?) {
        // A null cart or null product list empties the adapter instead of keeping stale rows.
        adapter.products = it?.products.orEmpty()
        // Only an explicit false triggers the close; a null cart yields null here and leaves the
        // dialog open.
        if (it?.canShowCart() == false) {
            clearCartListener?.invoke("")
        }
        binding.setSrKit(it?.srkit)
        // The header spacer is 148dp when the coupon hint has text and 114dp otherwise.
        binding.headerSpacer.updateLayoutParams {
            height = if (isNotEmptyString(it?.couponHint?.hintText)) {
                148.dpToPxInt()
            } else {
                114.dpToPxInt()
            }
        }
    }

    /**
     * Hook run between listener setup and observer registration; empty by default.
     */
    open fun initExtraViews() {

    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        // Closes through the listener first, then reports the click to auto-tracking.
        clearCartListener?.invoke("")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onQuantityChanged(product: CartProduct, position: Int) {
        cartActivity?.trackComboProductClick("添加商品", product)
    }

    override fun onProductClicked(product: CartProduct) {
        cartActivity?.trackComboProductClick("编辑商品", product)
    }

    /**
     * Handles a decrease request by either passing the decision to productUpdateListener or
     * reducing the quantity directly in the view model.
     */
    override fun onProductUpdated(product: CartProduct, position: Int) {
        cartActivity?.trackComboProductClick("减少商品", product)
        // Collects cart products flagged isNotOriginalPricePromotionProduct; a null cart gives an
        // empty list.
        val originalPromotionProducts = viewModel.cart.value?.products.orEmpty()
            .filter { it.isNotOriginalPricePromotionProduct }
        // 仍有其他促销商品时交给监听处理，否则直接减少数量
        val canUpdateQty = originalPromotionProducts.filter { it.cartProductId != product.cartProductId }
            .isNotEmptyCollection()
        // && binds tighter than ||: delegate when a flagged product exists and this one is
        // unflagged, or when a flagged product other than this one exists. Example: with cart [A
        // flagged, B unflagged], reducing B gives true, so the listener runs; reducing A gives
        // false || false, so A is reduced directly.
        if (originalPromotionProducts.isNotEmptyCollection() && !product.isNotOriginalPricePromotionProduct || canUpdateQty) {
            productUpdateListener?.invoke(originalPromotionProducts, product)
        } else {
            // Requests the quantity minus one, clamped at zero: qty 3 requests 2, qty 0 requests 0
            // instead of -1.
            viewModel.reduceProducts(product.convertToCartAddProduct(max(0, product.qty.intOrZero() - 1)))
        }
    }

    override fun onProductReplaced(parentProduct: CartProduct, editProduct: CartProduct) {
        cartActivity?.trackComboProductClick("编辑商品", editProduct)
    }

    override fun onProductRemoved(product: CartProduct, position: Int) {
        cartActivity?.trackComboProductClick("编辑商品", product)
    }

    override fun onCouponApplied(coupon: UsedCouponInfo, product: CartProduct, applied: Boolean) {
        cartActivity?.trackCouponProductClick(
            elementName = "取消使用券",
            couponId = coupon.benifitId,
            couponName = coupon.couponName,
            product = product,
            isCombo = product.isCombo
        )
    }

    /**
     * Only an explicit true extra triggers navigator.onAction; null data or a missing extra does
     * nothing.
     */
    open fun handleProductQtyResult(data: Intent?) {
        val result = data?.getBooleanExtra("extra_product_qty_plus", false)
        if (result == true) {
            navigator.onAction()
        }
    }
}
