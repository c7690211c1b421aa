/*
 * Shows a bottom-sheet dialog where the user picks a pickup product's sku, store and quantity.
 * Depending on the type string, the product is then added to the pickup cart, bought at once, or
 * updated in the bag. The view model holds the selected sku, store and quantity, and LiveData
 * observers redraw the price, image, star text and action button whenever they change. Tapping the
 * store summary opens store selection; onActivityResult reads the chosen store, refreshes the
 * product detail, and submitProduct applies that refresh only while resultPending is set.
 * onViewCreated saves the constructor arguments in CartManager so the no-arg constructor can
 * rebuild the sheet, and the sheet callbacks keep the footer at the visible bottom while the sheet
 * slides.
 */
package com.jaldara.cn.ecommerce.ui.customization

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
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
import com.jaldara.cn.ecommerce.common.model.ECommercePickupCartDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupCustomizationData
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProductDetailSku
import com.jaldara.cn.ecommerce.common.model.ECommercePickupReadyToPayBody
import com.jaldara.cn.ecommerce.common.model.ECommerceProductCustomizationUpdateResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.common.model.PickUpProductPreBody
import com.jaldara.cn.ecommerce.ui.bag.ECommercePickupBagViewModel
import com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductDetailActivity
import com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductDetailViewModel
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.util2.toBooleanOrFalse
import app.util2.toFloatOrZero
import app.util3.NumberUtils
import app.util3.onNoDoubleClick
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.data.ECommerceApi
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.loadImage
import app.ecommerce.util.formatPriceWithSymbol
import app.ecommerce.databinding.ECommercePickupCustomizationBinding
import app.ecommerce.util2.ECommerceTracker
import app.ecommerce.util2.getMemberLevelCode
import app.ecommerce.util2.observeKeyboard
import app.home.dialog.showErrorDialog
import app.ui.applyMargins
import app.pay.view.visible

/**
 * Takes the store, the product, a type string ("TYPE_BAG", "TYPE_ADD_BAG" or "TYPE_BUY" are
 * handled below) and an optional callback that is passed to CartManager.addPickupCart. The product
 * object is edited in place, for example its qty.
 */
@NBSInstrumented
class ECommercePickupCustomizationFragment constructor(private val store: ECommerceStore,
                                                       private val data: ECommercePickupProduct, private val type: String, private val callback: ((result: Any?) -> Unit)?): Hilt_ECommercePickupCustomizationFragment(), ECommerceNavigator, AnalyticsContext {

    /**
     * The framework recreates fragments through this no-arg constructor, so the arguments come
     * back from what onViewCreated stored in CartManager. Without stored data, `data.id`
     * is empty and onActivityResult dismisses the sheet.
     */
    constructor() : this(
            CartManager.pickupCustomization.store ?: ECommerceStore(),
            CartManager.pickupCustomization.data ?: ECommercePickupProduct(),
            CartManager.pickupCustomization.type ?: "",
            CartManager.pickupCustomization.callback
    )

    companion object {
        fun newInstance(store: ECommerceStore, value: ECommercePickupProduct, type: String, callback: ((result: Any?) -> Unit)? = null): ECommercePickupCustomizationFragment {
            // For "TYPE_BAG" the caller's product object is used as is, so changes made by the
            // sheet reach it. Every other type gets a fresh object, so setting qty in onCreateView
            // leaves the caller's product untouched.
            return if (type == "TYPE_BAG") {
                ECommercePickupCustomizationFragment(store, value, type, callback)
            } else {
                // Deep copy of the product through JSON
                val json = NBSGsonInstrumentation.toJson(Gson(), value)
                val product = NBSGsonInstrumentation.fromJson(Gson(), json, ECommercePickupProduct::class.java)
                ECommercePickupCustomizationFragment(store, product, type, callback)
            }
        }
    }

    private lateinit var binding: ECommercePickupCustomizationBinding
    private var listener: ECommerceApi? = null
    /**
     * Set by onActivityResult just before a detail refresh and cleared by submitProduct on every
     * emission, so only the refresh that follows a store pick replaces the bound product.
     */
    private var resultPending = false
    /**
     * Captured in initView from the layout, so showUpdatedStars can restore the plain text and
     * colour after a double-star result.
     */
    private var defaultAddText: CharSequence? = null
    private lateinit var defaultAddTextColors: ColorStateList
    /**
     * Placeholder until setSheetHeight reads the real display height in onViewCreated, which runs
     * before setupBottomSheet uses it.
     */
    private var screenHeight = 460

    private lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback

    private val viewModel by viewModels<ECommercePickupCustomizationViewModel>()
    /**
     * Scoped to the host activity, so the bag screen sees the cart update sent for "TYPE_BAG"; the
     * other two view models live only as long as this fragment.
     */
    private val bagViewModel by activityViewModels<ECommercePickupBagViewModel>()

    private val productDetailViewModel by viewModels<ECommercePickupProductDetailViewModel>()

    /**
     * The dialog window exists only at this point, so setupBottomSheet can find the sheet view
     * here but not in onCreate.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        setupBottomSheet()
    }
    /**
     * Does not check requestCode. The store comes from the "STORE" extra (null without an intent)
     * and keeps this fragment's activityId.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        viewModel.store = intent?.getParcelableExtra("STORE")
        viewModel.store?.activityId = store.activityId
        viewModel.store?.apply {
            binding.summaryLayout.background = resources.getDrawable(R.drawable.bg_white_6round_btn)
            viewModel.quantityMinusEnabled.postValue(true)
        }
        // Must be set before the refresh so that submitProduct accepts the product it brings back.
        resultPending = true
        // With no product id there is nothing to refresh, so the sheet closes.
        if (data.id.isNullOrEmpty()) {
            dismissAllowingStateLoss()
        }  else if (viewModel.store?.id.isNullOrEmpty().not()) {
            // Reloads the product for the newly chosen store so that sku stock and prices match
            // it; the "3" is passed through unchanged.
            productDetailViewModel.refreshPickupDetail(spu = data.id, type = "3", id = viewModel.store?.id ?: "", activityId = viewModel.store?.activityId)
        }
        else {
            dismissAllowingStateLoss()
        }
        // Runs on every path, so a null store leaves the caption empty.
        binding.sizeText.apply {
            text = viewModel.store?.storeName
            setTextColor(resources.getColor(R.color.black))
        }
    }

    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracingInFragment(ECommercePickupCustomizationFragment::class.java.name)
        super.onCreate(bundle)
        // Style must be set before the dialog is created; the tracing calls bracket the super
        // call.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EcommerceCustomBottomSheetDialogTheme)
        NBSFragmentSession.fragmentOnCreateEnd(ECommercePickupCustomizationFragment::class.java.name)
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(ECommercePickupCustomizationFragment::class.java.name,"com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationFragment",container)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_e_commerce_pickup_customization, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Buy and add flows start from the quantity held in
        // ECommercePickupProductDetailActivity.qty; the bag flow keeps the qty already stored on
        // its product.
        if (type != "TYPE_BAG") {
            data.qty = ECommercePickupProductDetailActivity.qty
        }
        // Handed to the view model before binding so the bound expressions read the same product
        // the view model works on.
        viewModel.setPickupProduct(data, type)
        binding.product = data
        binding.customizationViewModel = viewModel
        val root = binding.root

        NBSFragmentSession.fragmentOnCreateViewEnd(ECommercePickupCustomizationFragment::class.java.name,"com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationFragment")
        return root
    }

    /**
     * Peek height is 85% of screenHeight, the same value setSheetHeight gives the root, so the
     * sheet opens at full content height. For example, a 2000 px display gives a peek of 1700.
     */
    private fun setupBottomSheet() {
        val bottomSheet = dialog!!.window!!.findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet)
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        val offset = screenHeight * 0.85f
        sheetBehavior.setPeekHeight(offset.toInt())
        // Posted so that the sheet has been measured before its height is used for the footer
        // offset.
        bottomSheet.post {
            resetSheetOffset(bottomSheet)
        }
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Negative offsets occur between collapsed and hidden; the footer is left where
                // the collapsed state put it.
                if (slideOffset < 0) return
                updateSheetTranslation(bottomSheet, slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet fully down closes the dialog and returns the footer to its
                // collapsed offset.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismissAllowingStateLoss()
                    updateSheetTranslation(bottomSheet, 0f)
                }
            }
        })
    }

    /**
     * Moves the footer by (peek − sheet height) × (1 − slideOffset). With a 1700 peek and a 1900
     * px sheet, the footer rises 200 px when collapsed (offset 0) and returns to 0 when expanded
     * (offset 1), so it stays on screen.
     */
    private fun updateSheetTranslation(view: View, slideOffset: Float) {
        val ordinal = (screenHeight * 0.85f).toInt() - view.height

        // Skips NaN offsets so translationY never becomes NaN.
        if (!java.lang.Float.isNaN(slideOffset)) binding.footerLayout.translationY = ordinal * (1 - slideOffset)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ECommerceTracker.trackProdCustomizeView(data.id, data.name, "EC_MOP")
        // Sets the root height before initView posts its measurements. The CartManager snapshot is
        // taken last, after the view is set up.
        setSheetHeight(view)
        initView()
        observeViewModels()
        CartManager.pickupCustomization = ECommercePickupCustomizationData(this.store, this.data, this.type, this.callback)
    }

    private fun setSheetHeight(view: View) {
        // Uses the display height of the host activity, which must be a BaseActivity.
        screenHeight = baseActivity.windowManager.defaultDisplay.height
        val offset = (screenHeight) * 0.85f

        view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                offset.toInt())
    }

    private fun resetSheetOffset(bottomSheet: ViewGroup) {
        updateSheetTranslation(bottomSheet, 0f)
    }

    /**
     * The host activity has to be a BaseActivity; otherwise the first access throws a
     * ClassCastException.
     */
    private val baseActivity: BaseActivity by lazy {
        activity as BaseActivity
    }
    private fun observeViewModels() {


        // On keyboard close, the typed text becomes the quantity. Empty, 0 or non-numeric text
        // gives 1, and values over the selected sku's maxPurchaseLimit are capped. With a limit of
        // 5, typing 8 yields 5 and posts true to storeSelected; typing 3 yields 3; with no sku
        // there is no cap.
        activity?.let { it.observeKeyboard { keyboardVisible ->
            // When the keyboard closes, clamp the typed quantity to the sku's purchase limit
            if (keyboardVisible.not()) {
                val quantity = if (binding.noteEditText.text.toString().isNotEmpty()) {
                    try {
                        binding.noteEditText.text.toString().toInt().let {
                            if (it == 0) {
                                1
                            } else {
                                it
                            }
                        }.let {
                            if (it > (viewModel.selectedSkuLiveData.value?.maxPurchaseLimit ?: Int.MAX_VALUE)) {
                                val limit = viewModel.selectedSkuLiveData.value?.maxPurchaseLimit ?: 1
                                viewModel.storeSelected.postValue(true)
                                limit
                            } else {
                                it
                            }

                        }
                    } catch (e: Exception) {
                        1
                    }
                } else {
                    1
                }
                viewModel.setQuantity(quantity)
                binding.noteEditText.clearFocus()
            }
        } }

        // Each observer redraws one part of the sheet: the self-pickup hint, the refreshed
        // product, the sku, the star text, the limit notice and error messages.
        viewModel.skuReadyLiveData.observe(viewLifecycleOwner, this::showSelfPickupSnack)
        productDetailViewModel.pickupProduct.observe(viewLifecycleOwner, this::submitProduct)
        viewModel.selectedSkuLiveData.observe(viewLifecycleOwner, this::bindSku)
        viewModel.customizationUpdateLiveDataValue.observe(viewLifecycleOwner, this::showUpdatedStars)
        viewModel.storeSelectedLiveData.observe(viewLifecycleOwner, this::showAddLimitMessage)
        viewModel.errorMessage.observe(viewLifecycleOwner, this::showSnackBarMessage)
    }



    /**
     * Prompts the user to choose a store whenever the view model reports the sku as ready.
     */
    private fun showSelfPickupSnack(ready: Boolean) {
        if (ready) {
            showSnackbar(getString(R.string.e_commerce_snack_bar) + getString(R.string.e_commerce_store_byself))
        }
    }

    private fun showSnackBarMessage(s: String?) {
        if (s != null) {
            showSnackbar(s)
        }
    }

    private fun showAddLimitMessage(selected: Boolean) {
        if (selected) {
            showSnackbar(getString(R.string.e_commerce_add_limit))
        }
    }

    /**
     * Null results are ignored. The double-star text and gold colour appear only when doubleStar
     * is true and extStars parses above 0, so an extStars of "0" falls back to the normal star
     * count.
     */
    private fun showUpdatedStars(result: ECommerceProductCustomizationUpdateResponse?) {
        if (result != null) {
            if (result.doubleStar.toBooleanOrFalse() && result.extStars?.let { NumberUtils.parseFloatSafe(it) }.toFloatOrZero() > 0)
            {
                binding.addText.apply {
                    text = resources.getString(R.string.e_commerce_double_star_earned)
                    setTextColor(resources.getColor(R.color.appres_rewards_gold))
                }

                binding.totalText.text = Html.fromHtml(getString(R.string.e_commerce_doublestar_num, result.baseStars, result.bonusStars))
            }
            else {
                binding.addText.apply {
                    text = defaultAddText
                    setTextColor(defaultAddTextColors)
                }
                binding.totalText.text = Html.fromHtml(getString(R.string.e_commerce_star_num, result.starEarned))
            }
        }
    }

    /**
     * Lets the quantity field widen into the gap between quantityText and minusIcon. A 40 px field
     * with a 60 px gap gets a max width of 100. This is posted from initView so the widths are
     * known.
     */
    private fun adjustQtyWidth() {
        binding.noteEditText.maxWidth = binding.noteEditText.width +
                (binding.minusIcon.left - binding.quantityText.right)
    }

    private fun initView() {
        defaultAddText = binding.addText.text
        defaultAddTextColors = binding.addText.textColors

        // A single-sku product has no options to choose, so the option list is hidden.
        if (data.isSingleSku()) {
            binding.optionList.visible(false)
        }

        binding.noteEditText.post {
            adjustQtyWidth()
        }
        updateActionButton()

        // A store stored on the product wins over the one passed in, but the activityId always
        // comes from the passed store. Without a product store, the passed store is used, and the
        // caption changes only if it has a name.
        val storeInfo = data.store
        storeInfo?.run {
            binding.summaryLayout.background = resources.getDrawable(R.drawable.bg_white_6round_btn)
            binding.sizeText.apply {
                text = storeName
                setTextColor(resources.getColor(R.color.black))
            }
            viewModel.store = ECommerceStore(city = city, cityEn = cityEn, id = storeId, storeName = storeName, longitude = longitude?.toFloat(), latitude = latitude?.toFloat(), activityId = this@ECommercePickupCustomizationFragment.store.activityId)
            viewModel.quantityMinusEnabled.postValue(true)
        } ?: run {
            store.storeName?.let {
                binding.summaryLayout.background = resources.getDrawable(R.drawable.bg_white_6round_btn)
                binding.sizeText.apply {
                    text =  it
                    setTextColor(resources.getColor(R.color.black))
                }
                viewModel.quantityMinusEnabled.postValue(true)
            }
            viewModel.store = store
        }
        // Opens store selection with request code 200; the choice comes back through
        // onActivityResult.
        binding.summaryLayout.onNoDoubleClick {
            activity?.let {
                gotoStoreSelect(it, 200, data.id, viewModel.store)
            }
        }
        binding.summaryLayout.visible(true)
        // The bag flow hides all quantity controls, so its cart update uses data.qty rather than
        // the text field.
        binding.minusIcon.visible(type != "TYPE_BAG")
        binding.noteEditText.visible(type != "TYPE_BAG")
        binding.plusIcon.visible(type != "TYPE_BAG")
        binding.quantityText.visible(type != "TYPE_BAG")
        binding.close.onNoDoubleClick {
            dismissAllowingStateLoss()
        }
        binding.totalText.text = Html.fromHtml(getString(R.string.e_commerce_star_num, data.starEarned))
        // The field starts at 1, which matches the fallback used when its text is empty.
        binding.noteEditText.setText("1")
        binding.addBags.onNoDoubleClick {
            onAddBagsClicked()
        }
    }

    /**
     * Tracks the click first, then sends a signed-out user to sign in. Otherwise it acts only when
     * every option is chosen (single sku, or findAvailableSpecs returns nothing) and a store is
     * set. Each type is checked with checkSkuAndSpecError first, and a type not listed in the when
     * does nothing.
     */
    private fun onAddBagsClicked() {
        if (type == "TYPE_BUY") {
            setRefererScreenProperty("ec_prod_customize_view")
            ECommerceTracker.trackBuyNowClick(data.id, data.name, data.skuCode, data.qty, "ec_prod_customize_view", "EC_MOP")
        } else {
            ECommerceTracker.trackAddToCartClick(data.id, data.name, data.skuCode, data.qty, "ec_prod_customize_view", "EC_MOP")
        }
        if (MainApplication.getInstance().hasSessionToken().not()) {
            goToSignInActivity(requireActivity())
        } else if (data.isSingleSku() || viewModel.findAvailableSpecs().isEmpty()) {
            if (viewModel.store?.id != null) {
                when (type) {
                    "TYPE_ADD_BAG" -> {
                        if (data.checkSkuAndSpecError()) {
                            requireActivity().showErrorDialog()
                            return
                        }
                        // Quantity comes from the text field, falling back to 1 when the text is
                        // not a number; missing ids are sent as empty strings.
                        CartManager.addPickupCart(viewModel.store?.id ?: "", viewModel.defaultSku?.sku
                                ?: "", binding.noteEditText.text.toString().toIntOrNull() ?: 1, data.id
                                ?: "", callback, viewModel.store?.activityId)
                        dismiss()
                    }
                    "TYPE_BUY" -> {
                        if (data.checkSkuAndSpecError()) {
                            requireActivity().showErrorDialog()
                            return
                        }
                        startReadyToPay()
                        dismiss()
                    }

                    "TYPE_BAG" -> {
                        if (data.checkSkuAndSpecError()) {
                            requireActivity().showErrorDialog()
                            return
                        }
                        // Sends every cart product id currently in pickUpPreBodies plus one body
                        // for this product, so the bag is rebuilt with the new sku and store.
                        bagViewModel.updateCartData(true, ECommercePickupCartDetailBody(CartManager.pickUpPreBodies.values.map { it.cartProductId ?: "" }.toMutableList(),
                                arrayListOf(PickUpProductPreBody(data.store?.storeAddress, viewModel.store?.id, viewModel.defaultSku?.sku, data.qty, data.id, activityId = data.store?.activityId))))
                        dismiss()
                    }
                }
            } else {
                val addSnackBarTxt = getString(R.string.e_commerce_snack_bar) + resources.getString(R.string.e_commerce_store_byself)
                showSnackbar(addSnackBarTxt)
            }
        } else {
            // Builds the missing-choice notice. If no store is set it asks for one; otherwise it
            // appends the name of each spec findAvailableSpecs returns, skipping null names.
            var addSnackBarTxt = getString(R.string.e_commerce_snack_bar)

            if (viewModel.store?.id == null) {
                addSnackBarTxt = addSnackBarTxt + resources.getString(R.string.e_commerce_store_byself)
            } else {
                for (spec in viewModel.findAvailableSpecs()
                ) {
                    spec.specName?.let {
                        addSnackBarTxt += it
                    }
                }
            }
            showSnackbar(addSnackBarTxt)
        }
    }

    /**
     * Without a selected sku, the sheet shows product-level image, price, purchase price and star
     * count and re-enables the action button.
     */
    private fun bindSku(sku: ECommercePickupProductDetailSku?) {
        if (sku != null) {
            bindSku2(sku)
        } else {
            binding.closeIcon.loadImage(data.imgUrl, R.drawable.image_default)
            binding.price.text = (data.priceInt ?: 0).formatPriceWithSymbol()
            if ((data.purchasePriceInt ?: 0) > 0) {
                binding.titleLabel.visible(true)
                binding.titleLabel.text = (data.purchasePriceInt ?: 0).formatPriceWithSymbol()
            } else {
                binding.titleLabel.visible(false)
            }
            binding.totalText.text = Html.fromHtml(getString(R.string.e_commerce_star_num, data.starEarned))
            updateActionButton()
        }

        // Redraws the option list so its selection state matches the new sku.
        binding.optionList.adapter?.notifyDataSetChanged()
    }

    /**
     * Resets the action button to the enabled green style, with "buy" text for "TYPE_BUY" and
     * "add" text for the other types.
     */
    private fun updateActionButton() {
        binding.addBags.run {
            isClickable = true
            isEnabled = true
            setBackgroundResource(R.drawable.bg_green_24round_btn)
            if (type == "TYPE_BUY") {
                text = getString(R.string.e_commerce_buy)
            } else {
                text = getString(R.string.e_commerce_add_bags)
            }
        }
    }

    /**
     * Button state is decided in order: status 1 shows e_commerce_available, then stock of 0 or
     * less (or null) shows sold out, then a member-only sku disables buying when the member level
     * is below memberGrade. A null grade counts as 100, so level 3 is blocked. Only when none of
     * these apply is the button re-enabled.
     */
    private fun bindSku2(sku: ECommercePickupProductDetailSku) {
        binding.closeIcon.loadImage(sku.img, R.drawable.image_default)
        binding.price.text = sku.priceInt?.formatPriceWithSymbol()
        if ((sku.underlinePriceInt ?: 0) > 0) {
            binding.titleLabel.visible(true)
            binding.titleLabel.text = sku.underlinePriceInt?.formatPriceWithSymbol()
        } else {
            binding.titleLabel.visible(false)
        }
        viewModel.updateCustomization(sku)
        // The disabled states also switch the background to the grey drawable, so
        // updateActionButton has to restore the green one.
        if (sku.status == 1) {
            binding.addBags.run {
                isClickable = false
                isEnabled = false
                text = getString(R.string.e_commerce_available)
                setBackgroundResource(R.drawable.bg_black26_24round_btn)
            }
        } else if ((sku.stock ?: 0) <= 0) {
            binding.addBags.run {
                isClickable = false
                isEnabled = false
                text = getString(R.string.e_commerce_sold_out)
                setBackgroundResource(R.drawable.bg_black26_24round_btn)
            }
        } else if (sku.isMemberActivity && getMemberLevelCode() < (sku.memberGrade ?: 100) && type == "TYPE_BUY") {
            binding.addBags.run {
                isClickable = false
                isEnabled = false
                text = getString(R.string.e_commerce_buy)
                setBackgroundResource(R.drawable.bg_black26_24round_btn)
            }
        } else {
            updateActionButton()

        }
    }

    /**
     * Keeps the quantity the user typed on the refreshed product before rebinding it; emissions
     * that arrive without a pending result leave the view unchanged.
     */
    private fun submitProduct(product: ECommercePickupProduct?) {
        if (resultPending && product != null) {
            val note = binding.noteEditText.text.toString()
            if (note.isNotEmpty()) {
                product.qty = note.toInt()
            }

            binding.product = product
            viewModel.setPickupProduct(product, type)
        }

        resultPending = false

    }


    /**
     * Anchored to the sheet's own coordinator layout so the message shows inside the dialog; five
     * lines leave room for long lists of missing options.
     */
    private fun showSnackbar(message: String, duration: Int = Snackbar.LENGTH_SHORT) {
        Snackbar.make(binding.rootCoordinatorLayout, message, duration).apply {
            applyMargins()
            (view.findViewById<View>(MaterialR.id.snackbar_text) as TextView).maxLines = 5
            show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.window
                ?.findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    sheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
                }
    }

    /**
     * Sends a single product with the typed quantity (1 if unreadable), the store id and the last
     * known location. Longitude and latitude are null when no location is known.
     */
    private fun startReadyToPay() {
        val readyPayProduct = ECommercePickupReadyToPayBody(arrayListOf(PickUpProductPreBody(null, viewModel.store?.id, viewModel.defaultSku?.sku,
                binding.noteEditText.text.toString().toIntOrNull() ?: 1, data.id.toString())),
                viewModel.store?.id ?: "", MainApplication.getInstance().locationTracker.location?.longitude?.toString(), MainApplication.getInstance().locationTracker.location?.latitude?.toString()
        )
        gotoPickupOrderSettle(binding.addBags.context, "TYPE_READY_PAY", readyPayProduct, "TYPE_PICKUP")
    }

    /**
     * The tracing session is told about pause and resume around the super calls; the same applies
     * to start and the visibility hint below.
     */
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(ECommercePickupCustomizationFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(ECommercePickupCustomizationFragment::class.java.name,"com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(ECommercePickupCustomizationFragment::class.java.name,"com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(ECommercePickupCustomizationFragment::class.java.name,"com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(ECommercePickupCustomizationFragment::class.java.name,"com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ECommercePickupCustomizationFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
