/*
 * Base bottom dialog for picking promotion items. Subclasses supply the view model, adapter, title
 * and confirm action. This class inflates one data-bound layout, wires the close, confirm and info
 * clicks, and mirrors view-model LiveData into views. The view model is bound and the cart price
 * published in onCreateView. onViewCreated then runs initViews, observeViewModel and
 * onPostViewCreated in that order.
 */
package com.jaldara.cn.drarovan.base.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jaldara.cn.baseui.dialog.sheet.information.SbuxBottomInfoDialog
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.cart.model.response.CartPopupPromotion
import app.ui.dialog.DialogInfo2
import app.product.decoration.SpacingItemDecoration
import app.cache.adapter.InexpensiveRedeemAdapter
import app.shoppingbag.viewmodel.PopupDialog
import app.shoppingbag.viewmodel.ProgressOverlayHost
import app.drarovan.databinding.ToastListBinding
import app.drarovan.ext.loadImage
import app.drarovan.ext.setOnSingleClickListener as setDebouncedClickListener
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.isNotBlank
import app.util2.toBooleanOrFalse
import app.drarovan.ext.dpToPxInt
import app.analytics.tracking.AnalyticsContext
import o.x.a.p0.c.promotion.PromotionViewModel2

abstract class BaseInexpensiveRedeemFragment<T, VM : PromotionViewModel2<T>> : BaseBottomDialogFragment(),
    ProgressOverlayHost {

    abstract val viewModel: VM

    /**
     * Read once from the arguments. It is null only when the fragment has no arguments, because
     * getInt falls back to 0 for a missing key.
     */
    val cartPriceBeforePopup by lazy {
        arguments?.getInt("extra_cart_price_before_popup")
    }

    abstract val adapter: InexpensiveRedeemAdapter<T>
    abstract val pageTitle: String
    abstract fun onConfirmClick()
    open fun onCloseAction() {}

    open fun onPostViewCreated() {}

    /**
     * Called in onCreateView right after the view model is bound, so balanceAmount is set before
     * any observer is registered. A null price goes through intOrZero.
     */
    open fun publishCartPrice() {
        viewModel.balanceAmount.value = cartPriceBeforePopup.intOrZero()
    }

    lateinit var binding: ToastListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_base_inexpensive_redeem, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        publishCartPrice()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The attributes object is edited and then assigned back, because the window applies
        // changed attributes only when they are set. This stretches the dialog to full height on
        // every start.
        dialog?.window?.attributes?.apply { height = WindowManager.LayoutParams.MATCH_PARENT }
            ?.let { attr -> dialog?.window?.attributes = attr }
    }

    /**
     * Final so that subclasses cannot reorder setup. The adapter is attached before observers
     * deliver items, and onPostViewCreated runs after both steps.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        initViews()
        observeViewModel()
        onPostViewCreated()
    }

    open fun initViews() {
        binding.closeIcon.setOnClickListener { onCloseClick(it) }
        binding.btnConfirm.setDebouncedClickListener { onConfirmClick() }
        binding.listView.addItemDecoration(
            SpacingItemDecoration(
                0,
                0,
                0,
                100.dpToPxInt()     // 100dp spacing below the list
            )
        )
        binding.listView.adapter = adapter
        binding.ivInfoIcon.setDebouncedClickListener {
            // The dialog is hidden rather than dismissed, so this fragment stays alive while the
            // info sheet is on screen. Missing hint fields become empty strings.
            dialog?.hide()
            val promo: CartPopupPromotion? = viewModel.promotion.value
            SbuxBottomInfoDialog.createInstance(
                DialogInfo2(
                    promo?.hint?.title.orEmpty(), promo?.hint?.content.orEmpty(),
                    promo?.hint?.cta
                        .orEmpty()
                )
            )
                .apply {
                    // Shows this dialog again once the info sheet closes. The qualified this
                    // refers to the fragment, not the info sheet.
                    onDismissListener = {
                        this@BaseInexpensiveRedeemFragment.dialog?.show()
                    }
                }
                .show(childFragmentManager, "BottomInfoDialog")
        }
    }


    /**
     * Each stream drives one view. warningMessage loads ivIcon, buttonText is loaded as the
     * ivEmpty image, promotionLabel shows the error toast, and errorMessage opens a popup.
     */
    open fun observeViewModel() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            onLoadingChanged(isLoading)
        }
        viewModel.warningMessage.observe(viewLifecycleOwner) { message ->
            loadIcon(message)
        }
        viewModel.items.observe(viewLifecycleOwner) { items ->
            updateList(items)
        }
        viewModel.buttonText.observe(viewLifecycleOwner) { label ->
            loadEmptyImage(label)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showMessageDialog(message)
        }
        viewModel.promotionLabel.observe(viewLifecycleOwner) { message ->
            showErrorToast(message)
        }
    }

    private fun updateList(items: List<T>?) {
        // A null list leaves the current adapter data unchanged.
        items?.let { adapter.data = it }
    }

    fun getCompletionText(): String {
        // Returns an empty string unless showCheckout is true. Otherwise it picks the first text
        // when isBalanceCovered holds.
        return if (viewModel.showCheckout.value.toBooleanOrFalse()) {
            if (viewModel.isBalanceCovered()) "已完成" else "未完成"
        } else ""
    }

    private fun loadEmptyImage(imageUrl: String?) {
        binding.ivEmpty.loadImage(imageUrl)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            showProgressOverlay(this)
        } else {
            dismissProgressOverlay(this)
        }
    }

    private fun showMessageDialog(message: String?) {
        // The activity check keeps requireActivity from throwing when the fragment is detached.
        // Blank messages show nothing.
        if (message.isNotBlank() && activity != null) {
            PopupDialog(requireActivity()).apply {
                setTitle(message)
                setNegativeText(getLocalizedString(R.string.drarovan_button_ok))
                titleGravity = Gravity.START
                show()
            }
        }
    }

    private fun onCloseClick(view: View) {
        // Dismisses first, even after state is saved, and then lets subclasses react through
        // onCloseAction.
        dismissAllowingStateLoss()
        onCloseAction()
    }

    private fun showErrorToast(msg: String) {
        binding.errorToast.showWithDelay(msg)
    }

    fun showOverflowDialog() {
        activity?.let {
            PopupDialog(it).apply {
                setTitle(
                    String.format(
                        getLocalizedString(R.string.count_over_flow_hint),
                        viewModel.selectedCount.value.intOrZero()
                    )
                )
                setNegativeText(getLocalizedString(R.string.ok))
                titleGravity = Gravity.START
                show()
            }
        }
    }

    fun getAnalyticsContext(): AnalyticsContext? {
        // The parent fragment is preferred over the activity. Each call reassigns otherProperties
        // on the context it finds, adding a SCREEN_NAME entry copied from screenName, so the
        // change stays on that shared object.
        val context = parentFragment as? AnalyticsContext ?: activity as? AnalyticsContext
        return context?.apply {
            commonProperty.otherProperties =
                commonProperty.otherProperties + ("SCREEN_NAME" to commonProperty.screenName)
        }
    }

    private fun loadIcon(imageUrl: String?) {
        binding.ivIcon.loadImage(imageUrl)
    }

}
