/*
 * Shows a product's options in a bottom-sheet dialog, lets the user pick a SKU and a quantity,
 * then acts according to the type string. Depending on that type it updates a bag item, goes to
 * checkout, adds to the cart, hands the chosen SKU back through the callback, or opens
 * customization. ECommerceCustomizationViewModel holds the selected SKU, the quantity and the
 * limit flags. Its LiveData drive the observers here, which rewrite the image, prices, hint and
 * action button. onCreateView loads and binds the product, onViewCreated sizes the sheet and wires
 * clicks and observers, and onActivityCreated configures the sheet's peek height and slide
 * handling. The mutable type can switch from TYPE_COMBO to TYPE_CUSTOMIZATION inside
 * refreshActionButton, which changes how later clicks are handled.
 */
package com.jaldara.cn.ecommerce.ui.customization

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.base.BaseActivity
import com.jaldara.cn.ecommerce.common.model.ECommerceAddCartBody
import com.jaldara.cn.ecommerce.common.model.ECommerceDeliveryCustomizationData
import com.jaldara.cn.ecommerce.common.model.ECommercePayProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePayRequest
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSku
import com.jaldara.cn.ecommerce.common.model.ECommerceUpdateCartDataBody
import com.jaldara.cn.ecommerce.common.model.Sku
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.util2.toBooleanOrFalse
import app.util2.toFloatOrZero
import app.util3.onNoDoubleClick
import app.ecommerce.util.formatPriceWithSymbol
import app.ecommerce.util.loadImage
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.databinding.CustomizationProductBinding
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.productdetail.getProductLabel
import app.ecommerce.util2.ECommerceTracker
import app.ecommerce.util2.observeKeyboard
import app.home.dialog.showErrorDialog
import app.ui.applyMargins
import app.util2.setVisible

/**
 * Dialog fragment shown as a bottom sheet. It receives the product, a type string that selects the
 * click action ("TYPE_BAG", "TYPE_BUY", "TYPE_ADD_BAG", "TYPE_COMBO" or "TYPE_CUSTOMIZATION"), an
 * optional callback that receives results in the add-to-bag and combo flows, and customizedId. A
 * non-empty customizedId in the customization flow hides quantity editing and the purchase-limit
 * hint.
 */
@NBSInstrumented
class ECommerceCustomizationFragment(
    private val data: ECommerceProduct, private var type: String, private val callback: ((Any?) -> Unit)?,
    private val customizedId: String
) : Hilt_ECommerceCustomizationFragment(), ECommerceNavigator, AnalyticsContext {

    /**
     * Holds the window height in pixels once sizeSheet runs in onViewCreated; 460 only applies
     * before that. The sheet size, peek height and offset math all use 85% of it, e.g. 2400 gives
     * 2040.
     */
    private var sheetHeight = 460

    private lateinit var binding: CustomizationProductBinding

    /**
     * Scoped to this fragment; holds the selected SKU, the quantity and the over-limit and error
     * state observed in observeData.
     */
    private val viewModel: ECommerceCustomizationViewModel by viewModels()

    /**
     * Scoped to the activity, so currentItemNo and updateCart are shared with the bag screen that
     * opened this sheet.
     */
    private val bagViewModel: ECommerceBagViewModel by activityViewModels()

    /**
     * Cast on first use; a host that is not a BaseActivity throws ClassCastException here.
     */
    private val baseActivity: BaseActivity by lazy {activity as BaseActivity}

    /**
     * Becomes true only when a combo product with canBeCustomized == 1 is switched to the
     * customization flow; the click handler then calls submitCustomization without
     * viewModel.checkProduct.
     */
    private var customizable = false

    private lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback

    // Rebuilds the fragment from the customization data stored in CartManager by onViewCreated.
    constructor() : this(
        CartManager.deliveryCustomization.data!!,
        CartManager.deliveryCustomization.type!!,
        CartManager.deliveryCustomization.callback,
        CartManager.deliveryCustomization.customizedId
    )

    /**
     * Observer of overLimit: a true value shows the maximum purchase limit from the view model in
     * a snackbar; false does nothing.
     */
    private fun onBuyMostReached(it: Boolean){
        if (it) {
            showSnackbarText(getString(R.string.e_commerce_buy_most, viewModel.maxPurchaseLimit()))
        }
    }

    /**
     * Observer of errorMessage; a null message is ignored, so clearing the value shows nothing.
     */
    private fun showMessage(message: String?) {
        if (message != null) {
            showSnackbarText(message)
        }
    }

    /**
     * Observer of quantityLocked. The hint is always hidden when customizing an existing item
     * (customizedId set) and in the bag flow; otherwise it follows purchaseAllowed.
     */
    private fun updatePurchaseLimit(purchaseAllowed: Boolean) {
        val allowed = if (type == "TYPE_CUSTOMIZATION" && customizedId.isNotEmpty()) {
            false
        } else {
            purchaseAllowed && type != "TYPE_BAG"
        }
        binding.tvAtleast.setVisible(allowed)
        val sku = viewModel.skuLive.value
        val flag = !sku?.maxPurchaseText.isNullOrEmpty()
        // maxPurchaseText wins whenever it is non-empty; e.g. max "" and min "Buy at least 2"
        // shows the minimum text. A null SKU leaves the text null.
        binding.tvAtleast.text = if (flag) {
            sku?.maxPurchaseText
        } else {
            sku?.minPurchaseText
        }
    }

    /**
     * Observer of skuLive. With no SKU selected it shows the product-level image and prices from
     * data and resets the button through refreshActionButton; with a SKU it delegates to bindSku.
     * Star-redeem products show points in the summary bar instead of a currency price. The item
     * list is redrawn in both cases.
     */
    private fun onSkuChanged(sku: ECommerceProductDetailSku?) {
        if (sku == null) {
            binding.arrowImage.loadImage(data.imgUrl, R.drawable.image_default)
            if (data.isStarRedeemCommodity.toBooleanOrFalse()) {
                binding.summaryBar.priceText.text = data.redeemStarPoints ?: ""
            } else {
                binding.priceText.text = (data.price ?: 0).formatPriceWithSymbol()
                // The subtotal is shown only for a positive purchase price; a null price counts as
                // 0 and hides it.
                if ((data.purchasePrice ?: 0) > 0) {
                    binding.subtotalText.setVisible(true)
                    binding.subtotalText.text = (data.purchasePrice ?: 0).formatPriceWithSymbol()
                } else {
                    binding.subtotalText.setVisible(false)
                }
                binding.actionText.text =
                    Html.fromHtml(getString(R.string.e_commerce_star_num, data.star))
            }
            refreshActionButton()
        } else {
            bindSku(sku)
        }
        binding.itemList.adapter?.notifyDataSetChanged()
    }

    /**
     * Observer of starEarned; replaces the action text with the formatted star count, while null
     * keeps the previous text.
     */
    private fun onStarNumChanged(it: String?) {
        if (it != null) {
            binding.actionText.text =
                Html.fromHtml(getString(R.string.e_commerce_star_num, it))
        }
    }

    /**
     * Needs gold membership and SKU points no higher than the view model's formattedValue. Null
     * points count as 0 via toFloatOrZero, while a non-numeric points string throws
     * NumberFormatException. Example: points "120" and formattedValue 150 gives true.
     */
    private fun canRedeem(sku: ECommerceProductDetailSku): Boolean {
        return viewModel.isGold && sku.redeemStarPoints?.toFloat().toFloatOrZero() <= viewModel.formattedValue.toFloat()
    }

    /**
     * Quantity can be edited only outside an existing customization and outside the bag flow, and
     * only when isStarRedeemCommodity is exactly false. A null flag therefore also makes the
     * quantity read-only, unlike the toBooleanOrFalse checks elsewhere.
     */
    private fun isQtyEditable(): Boolean {
        return (type != "TYPE_CUSTOMIZATION" || customizedId.isEmpty())
                && type != "TYPE_BAG" && data.isStarRedeemCommodity == false
    }

    /**
     * Picks the label and background for the buy flow in order: combo wording, then the gold
     * redeem style, then the plain buy label.
     */
    private fun updateButtonLabel() {
        if (type == "TYPE_COMBO") {
            binding.addBags.text = getString(R.string.e_commerce_refund_confirm)
            binding.addBags.setBackgroundResource(R.drawable.bg_green_24round_btn)
        } else if (data.isStarRedeemCommodity.toBooleanOrFalse()) {
            binding.addBags.text = getString(R.string.e_commerce_redeem_now)
            binding.addBags.setBackgroundResource(R.drawable.bg_gold_25round_btn)
        } else {
            binding.addBags.text = getString(R.string.e_commerce_buy)
            binding.addBags.setBackgroundResource(R.drawable.bg_green_24round_btn)
        }
    }

    /**
     * Re-enables the button and restores the green background first, undoing a disabled state left
     * by bindSku for an earlier SKU.
     */
    private fun refreshActionButton() {
        binding.addBags.isClickable = true
        binding.addBags.isEnabled = true
        binding.addBags.setBackgroundResource(R.drawable.bg_green_24round_btn)
        // A combo item that can be customized switches to the customization flow.
        if (type == "TYPE_COMBO") {
            val canBeCustomized = data.canBeCustomized
            if (canBeCustomized != null && canBeCustomized == 1) {
                // This mutation of type is permanent for this instance, so the click handler and
                // later refreshes all follow the customization path.
                type = "TYPE_CUSTOMIZATION"
                customizable = true
            }
        }
        // Chooses the label from the possibly switched type; TYPE_BAG, TYPE_ADD_BAG and any
        // unknown type all get the add-to-bag label.
        if (type == "TYPE_BUY") {
            updateButtonLabel()
        } else if (type == "TYPE_CUSTOMIZATION") {
            binding.addBags.text = getString(R.string.e_commerce_customize)
        } else if (type == "TYPE_COMBO") {
            binding.addBags.text = getString(R.string.e_commerce_refund_confirm)
        } else {
            binding.addBags.text = getString(R.string.e_commerce_add_bags)
        }
    }

    /**
     * Star-redeem products show only the SKU's points and never call customizationUpdate. Other
     * products show price and optional subtotal, then pass the SKU to the view model.
     */
    private fun updatePriceDisplay(sku: ECommerceProductDetailSku) {
        if (data.isStarRedeemCommodity.toBooleanOrFalse()) {
            binding.summaryBar.priceText.text = sku.redeemStarPoints ?: ""
        } else {
            binding.priceText.text = (sku.price ?: 0).formatPriceWithSymbol()
            if ((sku.purchasePrice ?: 0) > 0) {
                binding.subtotalText.setVisible(true)
                binding.subtotalText.text = (sku.purchasePrice ?: 0).formatPriceWithSymbol()
            } else {
                binding.subtotalText.setVisible(false)
            }
            viewModel.customizationUpdate(sku)
        }
    }

    /**
     * Button state follows a fixed precedence: available 0 or null disables it, then sold out
     * disables it, then a star-redeem product is enabled only if canRedeem passes, and otherwise
     * refreshActionButton restores the normal label.
     */
    private fun bindSku(sku: ECommerceProductDetailSku) {
        binding.arrowImage.loadImage(sku.img, R.drawable.image_default)
        updatePriceDisplay(sku)
        if ((sku.available ?: 0) == 0) {
            binding.addBags.isClickable = false
            binding.addBags.isEnabled = false
            binding.addBags.text = getString(R.string.e_commerce_available)
            binding.addBags.setBackgroundResource(R.drawable.bg_black26_24round_btn)
        } else if (sku.isSellOut()) {
            binding.addBags.isClickable = false
            binding.addBags.isEnabled = false
            binding.addBags.text =
                if (data.isStarRedeemCommodity.toBooleanOrFalse()) getString(R.string.e_commerce_out_of_stock)
                else getString(R.string.e_commerce_sold_out)
            binding.addBags.setBackgroundResource(R.drawable.bg_black26_24round_btn)
        } else if (data.isStarRedeemCommodity.toBooleanOrFalse()) {
            if (canRedeem(sku)) {
                binding.addBags.isClickable = true
                binding.addBags.isEnabled = true
                binding.addBags.text = getString(R.string.e_commerce_redeem_now)
                binding.addBags.setBackgroundResource(R.drawable.bg_gold_25round_btn)
            } else {
                binding.addBags.isClickable = false
                binding.addBags.isEnabled = false
                binding.addBags.text = getString(R.string.e_commerce_out_of_available_stars)
                binding.addBags.setBackgroundResource(R.drawable.bg_black26_24round_btn)
            }
        } else {
            refreshActionButton()
        }
    }

    // Lets the quantity field grow into the space between the title and the minus button.
    private fun adjustQtyWidth() {
        binding.run {
            // A negative gap shrinks the field. Example: qtyTitle.right 300 and closeButton.left
            // 420 add 120 px to the current width.
            val gap = closeButton.left - qtyTitle.right
            searchInput.maxWidth = searchInput.width + gap
        }
    }

    /**
     * Anchors the snackbar to the root coordinator layout and lifts the text limit to five lines,
     * so longer messages such as the unselected spec list are not cut short.
     */
    private fun showSnackbarText(text: String, length : Int = Snackbar.LENGTH_SHORT) {
        val snackbar = Snackbar.make(binding.rootCoordinatorLayout, text, length)
        snackbar.applyMargins()
        (snackbar.view.findViewById<View>(MaterialR.id.snackbar_text) as TextView).maxLines = 5
        snackbar.show()
    }

    /**
     * Sets up the initial button, hides the store row, starts the quantity at "1" and installs the
     * main click handler. The quantity controls and limit hint are shown only when isQtyEditable
     * allows it.
     */
    private fun initView() {
        refreshActionButton()
        binding.clStore.setVisible(false)
        // Posted so the width is computed after layout, when the views' left, right and width have
        // real values instead of 0.
        binding.searchInput.post { adjustQtyWidth() }
        binding.closeButton.setVisible(isQtyEditable())
        binding.searchInput.setVisible(isQtyEditable())
        binding.clearButton.setVisible(isQtyEditable())
        binding.qtyTitle.setVisible(isQtyEditable())
        binding.tvAtleast.setVisible(isQtyEditable())
        binding.close.onNoDoubleClick { dismissAllowingStateLoss() }
        if (!data.isStarRedeemCommodity.toBooleanOrFalse()) {
            binding.actionText.text =
                Html.fromHtml(getString(R.string.e_commerce_star_num, data.star))
        }
        binding.searchInput.setText("1")
        // Order matters: analytics is recorded first, then a session token is required, then every
        // spec must be selected, and only then does type choose the action.
        binding.addBags.onNoDoubleClick {
            if (type == "TYPE_BUY") {
                setRevampPreScreenProperty("ec_prod_customize_view")
                if (data.isStarRedeemCommodity.toBooleanOrFalse()) {
                    ECommerceTracker.trackRedeemNowClick(
                        prodName = requireContext().getProductLabel(data)
                    )
                } else {
                    ECommerceTracker.trackBuyNowClick(data.id, data.name, data.skuCode, data.qty, "ec_prod_customize_view")
                }
            } else {
                ECommerceTracker.trackAddToCartClick(data.id, data.name, data.skuCode, data.qty, "ec_prod_customize_view")
            }
            // Without a session token the user is sent to sign-in and no cart or checkout action
            // runs.
            if (MainApplication.getInstance().hasSessionToken()) {
                if (viewModel.unselectedSpecs().isEmpty()) {
                    when (type) {
                        "TYPE_BAG" -> {
                            // A product with a SKU or spec error shows the generic error dialog
                            // instead of making a request.
                            if (data.checkSkuAndSpecError()) {
                                requireActivity().showErrorDialog()
                            } else {
                                viewModel.checkProduct({ if (it) {
                                    // itemNo and newItemNo are both the bag's current item, so the
                                    // same bag line is updated in place with the new SKU and its
                                    // existing quantity.
                                    val skuCode = viewModel.currentSku()?.sku.orEmpty()
                                    val itemQty = CartManager.getItemQty(bagViewModel.currentItemNo.orEmpty())
                                    val itemNo = bagViewModel.currentItemNo.orEmpty()
                                    val newItemNo = bagViewModel.currentItemNo.orEmpty()
                                    val itemNos = CartManager.getPayRequestItemNos().toMutableList()
                                    val updateCart = ECommerceUpdateCartDataBody(
                                        skuCode, itemQty, itemNo, newItemNo, itemNos,
                                        activityId = data.activityId
                                    )
                                    bagViewModel.updateCart(updateCart)
                                    dismiss()
                                } })
                            }
                        }
                        "TYPE_BUY" -> {
                            if (data.checkSkuAndSpecError()) {
                                requireActivity().showErrorDialog()
                            } else {
                                viewModel.checkProduct({ if (it) {
                                    checkout(data.isStarRedeemCommodity)
                                } })
                            }
                        }
                        "TYPE_ADD_BAG" -> {
                            if (data.checkSkuAndSpecError()) {
                                requireActivity().showErrorDialog()
                            } else {
                                // A failed check still invokes the callback, passing the view
                                // model's product, and the sheet closes in both cases. The
                                // quantity comes from the text field, and empty or non-numeric
                                // text falls back to 1.
                                viewModel.checkProduct({ added ->
                                    if (added) {
                                        val skuCode = viewModel.currentSku()?.sku
                                        val count = binding.searchInput.text.toString().toIntOrNull() ?: 1
                                        val sku = Sku(skuCode, count, activityId = data.activityId)
                                        val addCart = ECommerceAddCartBody(listOf(sku))
                                        CartManager.addCart(addCart, callback)
                                    } else {
                                        callback?.invoke(viewModel.product)
                                    }
                                    dismiss()
                                }, 0)
                            }
                        }
                        "TYPE_COMBO" -> {
                            // The combo flow skips checkProduct and spec validation; it returns
                            // the SKU and quantity through the callback and closes even when there
                            // is no callback.
                            val comboCallback = callback
                            if (comboCallback != null) {
                                val skuCode = viewModel.currentSku()?.sku
                                val count = binding.searchInput.text.toString().toIntOrNull() ?: 1
                                comboCallback.invoke(Sku(skuCode, count))
                            }
                            dismiss()
                        }
                        "TYPE_CUSTOMIZATION" -> {
                            // A combo that was switched to customization goes straight to
                            // submitCustomization; a plain customization waits for checkProduct to
                            // succeed.
                            if (customizable) {
                                submitCustomization()
                            } else {
                                viewModel.checkProduct({ if (it) {
                                    submitCustomization()
                                } })
                            }
                        }
                    }
                } else {
                    // Spec names are appended directly after the prompt with no separator, and
                    // null names are skipped. For example, specs "Size" and "Color" yield the
                    // prompt followed by "SizeColor".
                    var message = getString(R.string.e_commerce_snack_bar)
                    for (spec in viewModel.unselectedSpecs()) {
                        val name = spec.specName
                        if (name != null) {
                            message = "$message$name"
                        }
                    }
                    showSnackbarText(message)
                }
            } else {
                goToSignInActivity(requireActivity())
            }
        }
    }

    /**
     * Closes the sheet before starting checkout, using the button's context. The quantity sent is
     * data.qty rather than the text field's value.
     */
    private fun checkout(isRedeem: Boolean?) {
        dismissAllowingStateLoss()
        val context = binding.addBags.context
        val skuCode = viewModel.currentSku()?.sku
        gotoCheckoutGoods(
            context,
            data = ECommercePayRequest(
                ECommercePayProduct(
                    skuCode,
                    data.qty
                ), ""
            ),
            isStarRedeemCommodity = isRedeem
        )
    }

    /**
     * Sets the root view's height to 85% of the display height so the sheet matches the peek
     * height set in setupBottomSheet.
     */
    private fun sizeSheet(view: View) {
       sheetHeight = baseActivity.windowManager.defaultDisplay.height
            view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                (sheetHeight * 0.85).toInt()
            )
    }

    /**
     * Runs after the sheet is laid out; offset 0 pushes the bottom layout by the full hidden
     * distance.
     */
    private fun onSheetLaidOut(bottomSheet: View) {
        applySheetOffset(bottomSheet, 0.0f)
    }

    // Moves the content so it stays in view while the sheet is only partly expanded.
    private fun applySheetOffset(bottomSheet: View, slideOffset: Float) {
        val bottomSheetHeight: Int = bottomSheet.height
        // Hidden distance is the content height minus the sheet's current height. Example: 2040 -
        // 1500 = 540, so offset 0.5 translates by 270 and offset 1 by 0. NaN offsets are skipped.
        val scrollingHeight = (sheetHeight * 0.85).toInt() - bottomSheetHeight
        if (!slideOffset.isNaN()) {
            binding.bottomLayout.translationY = (1 - slideOffset) * scrollingHeight
        }
    }

    private fun setupBottomSheet() {
        // Requires the dialog and its window to exist, so this can only run after the dialog has
        // been created.
        val window = dialog!!.window!!
        val bottomSheet = window.findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Peek height equals the full content height, so the sheet opens at the size set by
        // sizeSheet.
        bottomSheetBehavior.setPeekHeight((sheetHeight * 0.85).toInt())
        bottomSheet.post { onSheetLaidOut(bottomSheet) }
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Negative offsets occur while dragging below the peek toward hidden; they are
                // ignored so the layout is not moved past its resting position.
                if (slideOffset < 0.0f) {
                    return
                } else {
                    applySheetOffset(bottomSheet, slideOffset)
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet fully away closes the dialog instead of leaving an empty,
                // hidden sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismissAllowingStateLoss()
                    applySheetOffset(bottomSheet, 0.0f)
                }
            }
        })
    }

    /**
     * The keyboard watcher is registered on the activity, while the LiveData observers are bound
     * to the view lifecycle and stop when the view is destroyed.
     */
    private fun observeData() {
        val activity2 = activity
        if (activity2 != null) {
            activity2.observeKeyboard(::onKeyboardStateChanged)
        }
        viewModel.quantityLocked.observe(viewLifecycleOwner, ::updatePurchaseLimit)
        viewModel.skuLive.observe(viewLifecycleOwner, ::onSkuChanged)
        viewModel.starEarned.observe(viewLifecycleOwner, ::onStarNumChanged)
        viewModel.overLimit.observe(viewLifecycleOwner, ::onBuyMostReached)
        viewModel.errorMessage.observe(viewLifecycleOwner, ::showMessage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ECommerceTracker.trackProdCustomizeView(data.id, data.name, prodType = context?.getProductLabel(data))
        sizeSheet(view)
        initView()
        observeData()
        // Saved after setup for the no-argument constructor. Each new instance overwrites it, so
        // recreation uses the most recently shown sheet's arguments.
        CartManager.deliveryCustomization = ECommerceDeliveryCustomizationData(data, type, callback, customizedId)
    }

    // Applies the typed quantity once the keyboard closes, falling back to the minimum purchase count.
    private fun onKeyboardStateChanged(isOpen: Boolean) {
        if (!isOpen) {
            val sku = viewModel.skuLive.value
            // Examples with minimum 2: typing "5" applies 5; typing "1" or "0" applies 2. For
            // "abc" the field is reset to the view model's quantity and 2 is still applied.
            var qty = sku?.minPurchaseCount ?: 1
            val text = binding.searchInput.text.toString()
            if (text.isNotEmpty()) {
                try {
                    val textCount = text.toInt()
                    if (textCount != 0 && textCount >= qty) {
                        qty = textCount
                    }
                } catch (e: Exception) {
                    binding.searchInput.setText(viewModel.quantity.value.toString())
                }
            }
            viewModel.onQuantityChanged(qty)
            binding.searchInput.clearFocus()
        }
    }

    /**
     * preheatStatus is "true" only when preheatActivityStatus is 3, and memberGrade defaults to
     * 100 without a preheat activity. Navigation happens only while an activity is attached, but
     * the sheet is dismissed either way.
     */
    private fun submitCustomization() {
        ECommerceTracker.trackCustomizeClick()
        activity?.let { tr ->
            val customCupUrl = viewModel.currentSku()?.customCupUrl.orEmpty()
            val preheatStatus = if (data.preheatActivityStatus == 3) "true" else "false"
            val memberGrade = (data.preheatActivity?.memberGrade ?: 100).toString()
            val skuCode = viewModel.currentSku()?.sku
            val itemNo = bagViewModel.currentItemNo.orEmpty()
            gotoCustomization(
                tr,
                customCupUrl,
                data.qty,
                preheatStatus,
                memberGrade,
                skuCode,
                customizedId,
                itemNo,
                data.isPreheatActivity.toString(),
                customizable,
                activityId = data.activityId
            )
         }
        dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Applies the transparent bottom-sheet theme, then sets up the sheet behavior on the
        // dialog that already exists.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        setupBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracing calls bracket each lifecycle method's super call, so the timing covers the
        // framework work.
        NBSTraceEngine.startTracingInFragment(ECommerceCustomizationFragment::class.java.getName())
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(ECommerceCustomizationFragment::class.java.getName())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Writes the "STORENAME" extra from any returned result into taxText; a null intent or
        // missing extra sets it to null.
        binding.taxText.text = intent?.getStringExtra("STORENAME")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(ECommerceCustomizationFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationFragment", container)
        // The view model loads the product before it is bound to the layout, and the view
        // lifecycle owner lets the layout's LiveData bindings update.
        binding = DataBindingUtil.inflate<CustomizationProductBinding>(inflater, R.layout.fragment_e_commerce_customization, container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        viewModel.loadProduct(data)
        binding.setProduct(data)
        binding.setViewModel(viewModel)
        val view: View = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(ECommerceCustomizationFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationFragment")
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Looks up the same sheet container used in setupBottomSheet so the callback can be
        // detached from its behavior.
        val findViewById: ViewGroup? = dialog?.window?.findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet)
        if (findViewById != null) {
            val bottomSheetBehavior = BottomSheetBehavior.from(findViewById)
            bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        }
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(ECommerceCustomizationFragment::class.java.getName(), isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(ECommerceCustomizationFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationFragment")
        super.onResume()
        val findViewById: ViewGroup? = dialog?.window?.findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet)
        // A transparent background lets the transparent bottom-sheet theme show through the sheet
        // container.
        findViewById?.setBackgroundColor(Color.TRANSPARENT)
        NBSFragmentSession.fragmentSessionResumeEnd(ECommerceCustomizationFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(ECommerceCustomizationFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(ECommerceCustomizationFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ECommerceCustomizationFragment::class.java.getName())
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        /**
         * For TYPE_BAG the caller's product object is used directly. Every other type gets a Gson
         * round-trip copy, so changes to it stay out of the caller's instance.
         */
        fun newInstance(
            value: ECommerceProduct,
            type: String,
            callback: ((Any?) -> Unit)? = null,
            customizedId: String = ""
        ): ECommerceCustomizationFragment {
            return if (type == "TYPE_BAG") {
                ECommerceCustomizationFragment(value, type, callback, customizedId)
            } else {
                // Round-trips through JSON to work on a separate copy of the product.
                val json = NBSGsonInstrumentation.toJson(Gson(), value)
                val product: ECommerceProduct = NBSGsonInstrumentation.fromJson(
                    Gson(),
                    json,
                    ECommerceProduct::class.java
                )
                ECommerceCustomizationFragment(product, type, callback, customizedId)
            }
        }
    }
}
