/*
 * Runs the delivery menu search screen: a search field feeding DeliverySearchViewModel, lists of
 * new, matching and nearby-store products, and a shopping bag with a cart fragment and checkout.
 * onCreate inflates the binding, attaches adapters and click handlers, and initObservers
 * subscribes to view-model LiveData and flows that refill the adapters, show staggered toasts and
 * react to store, cart and loading changes. Product taps open customization screens, and their
 * ProductAttribute results come back as bag hints and image tips. Checkout runs through login, the
 * view model's pre-submit check and DeliveryOrderSubmissionViewModel, whose states open the
 * confirm page or alert dialogs. The view model's screen name switches between the search page and
 * the cart, and getCommonPropertyByScreenName picks the analytics properties for each.
 */
package com.jaldara.cn.delivery.search.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.cart.fragment.DeliveryCartProductFragment
import com.jaldara.cn.delivery.cart.vm.DeliveryOrderSubmissionViewModel
import com.jaldara.cn.delivery.cart.vm.DeliveryShoppingBagViewModel
import com.jaldara.cn.delivery.common.model.MenuSearchResultProduct
import com.jaldara.cn.delivery.confirm.activity.DeliveryConfirmOrderActivity
import com.jaldara.cn.delivery.product.activity.DeliveryProductCustomizationActivity
import com.jaldara.cn.delivery.product.activity.DeliverySpecialProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.product.entry.ProductAttribute
import com.jaldara.cn.delivery.search.vm.DeliverySearchViewModel
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.delivery.ui.address.AddressUiHelper
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.search.model.MenuHintWord
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import app.delivery.store.StoreTierResolver
import app.analytics.tracking.AnalyticsContext
import app.util2.isNotNullOrEmpty
import app.util2.startForResultFromActivity
import ui.extensions.orFalse
import ui.extensions.orZero
import app.util2.getLocalizedString as resString
import app.common.livedata.EventObserver
import app.room.adapter.setTopMargin
import app.delivery.navigation.NavigationProvider
import delivery.menu.search.ChangeStoreAdapter
import delivery.menu.search.MenuSearchResultAdapter
import delivery.menu.search.DeliveryMenuAdapter
import app.delivery.search.model.SearchScope
import app.delivery.store.dialog.StoreResultDialogs
import app.delivery.menu.tracking.DeliveryTrackingListener
import lib.mobile.core.delivery.util.SearchInputFilter
import app.delivery.nav.DeliveryNavigator
import app.delivery.binding2.DeliveryCartBinding as ActivityDeliveryMenuSearchBinding
import app.shoppingbag.viewmodel.PopupDialog
import app.shoppingbag.viewmodel.PromptType
import app.cache.PageCache
import app.cart.dialog2.InvalidProductDialog
import o.x.a.cart.listener.CartActionListener
import o.x.a.cart.listener.CartRefreshListener
import app.cart.viewmodel.OrderReviewViewModel.ViewState
import app.drarovan.ext.getStatusBarHeight
import app.drarovan.ext.setOnSingleClickListener as throttledClicks
import app.media.label.MediaTypeLabels
import app.search.adapter.SearchWordType as SearchKeywordType
import lib.mobile.core.modmop.util.StatusBarUtil
import lib.mobile.core.modmop.util.toast
import app.shared.service.locator.ServiceLocator

@NBSInstrumented
@AndroidEntryPoint
class DeliverySearchActivity : Hilt_DeliverySearchActivity(),
    AnalyticsContext,
    NavigationProvider,
    CartRefreshListener,
    CartActionListener,
    DeliveryTrackingListener {
    /**
     * Built once when the activity is constructed, so it holds the pre-screen properties present
     * at that moment; later calls to buildSearchCommonProperty return fresh instances and do not
     * update this field.
     */
    override var commonProperty: CommonProperty = buildSearchCommonProperty()

    @get:JvmName("searchViewModel")
    private val viewModel by viewModels<DeliverySearchViewModel>()
    @get:JvmName("orderSubmissionViewModel")
    private val submissionViewModel by viewModels<DeliveryOrderSubmissionViewModel>()
    internal val shoppingBagViewModel by viewModels<DeliveryShoppingBagViewModel>()

    /**
     * The first access inflates the layout with setContentView. onCreate reads it at
     * binding.viewModel, so the content view is set there, before setupViews touches any child
     * view. NONE means there is no locking, so only the main thread may touch it.
     */
    val binding: ActivityDeliveryMenuSearchBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.setContentView(this, R.layout.activity_delivery_menu_search)
    }

    private val changeStoreHelper: StoreResultDialogs by lazy {
        StoreResultDialogs()
    }

    private val nearbyStoreAdapter: ChangeStoreAdapter by lazy {
        ChangeStoreAdapter { product -> onChangeStore(product) }
    }

    /**
     * Whats-new products open customization through openProductCustomization, which fetches the
     * customization data first instead of launching the screen straight away.
     */
    private val deliveryMenuAdapter: DeliveryMenuAdapter by lazy {
        DeliveryMenuAdapter().apply {
            onProductClick = { product ->
                openProductCustomization(product.id, product.sku, product.isSpecial(), product.activityId, product.bffTags)
            }
        }
    }

    private val bffProductAdapter: MenuSearchResultAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MenuSearchResultAdapter().apply {
            itemClickListener = ProductItemClickCallback(this@DeliverySearchActivity)
            addToCartListener = ProductPlusCallback(this@DeliverySearchActivity)
        }
    }
    /**
     * Created on first use with two callbacks: one closes the fragment and one shows the promotion
     * removal dialog. showCartFragment adds this one instance under a fixed tag.
     */
    private val cartProductFragment: DeliveryCartProductFragment by lazy {
        DeliveryCartProductFragment.newInstance(
            { hideCartFragment() },
            { products, product -> showPromotionRemovalDialog(products, product) }
        )
    }

    internal val addressHelper = AddressUiHelper(this, this)


    /**
     * Exposes the search view model through NavigationProvider; shoppingBagViewModel stays
     * separate and is reached directly.
     */
    override fun getViewModel() = viewModel

    override fun getSubmissionViewModel() = submissionViewModel

    /**
     * The bag's view model decides which hint shows while the star tips, discount details or
     * delivery info cover the bag.
     */
    private fun getShowPriorityViewModel() = shoppingBagViewModel

    /**
     * Submits the checked cart through the submission view model, whose states onSubmitAction
     * handles. A store that takes only future orders and has no time yet gets the address and time
     * sheet instead; the time picked there goes to the order-time repository.
     */
    private fun submitOrder(shoppingCart: ShoppingCart?) {
        // The view model stores the cart first, so the submission that follows works on the cart
        // that was just checked or trimmed rather than an older value.
        viewModel.updateCart(shoppingCart)
        submissionViewModel.submitOrder(AddressPickerAction(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
            NBSTraceEngine.startTracing(DeliverySearchActivity::class.java.name)
            super.onCreate(savedInstanceState)
            // With a translucent status bar the content draws beneath it, which is why
            // applyHeaderInsets later pushes the header down.
            StatusBarUtil.setTranslucent(this)
            // The layout binds to both view models, and setting lifecycleOwner lets
            // LiveData-backed expressions in the layout update while the activity is active.
            binding.viewModel = viewModel
            binding.submissionViewModel = submissionViewModel
            binding.lifecycleOwner = this
            setupViews()
            bindListeners()
            NBSAppInstrumentation.activityCreateEndIns()
        }

    fun setupViews() {
        setupSearchInput()
        // The length filter caps input at 24 characters, so a 25th typed or pasted character is
        // dropped; SearchInputFilter runs first on each edit.
        binding.searchEditText.filters = arrayOf(SearchInputFilter(), InputFilter.LengthFilter(24))
        initShoppingBagView()
        binding.hintWordList.adapter = hintWordAdapter
        binding.whatsNewProducts.resultsList.adapter = deliveryMenuAdapter
        binding.searchResultProducts.resultList.adapter = bffProductAdapter
        binding.nearbyStoreProducts.recyclerView.adapter = nearbyStoreAdapter
        // History and popular tags use row-direction flexbox layouts, so the tags wrap onto new
        // lines like words instead of forming a fixed grid.
        binding.historyAndPopularLayout.rvTags.apply {
            adapter = historyAdapter
            layoutManager = FlexboxLayoutManager(this@DeliverySearchActivity).apply {
                flexDirection = FlexDirection.ROW
            }
        }
        binding.historyAndPopularLayout.rvOptions.apply {
            adapter = popularAdapter
            layoutManager = FlexboxLayoutManager(this@DeliverySearchActivity).apply {
                flexDirection = FlexDirection.ROW
            }
        }

        // Posted so the margin is applied once the header is attached and laid out, rather than
        // during onCreate.
        binding.header.post {
            applyHeaderInsets()
        }
    }

    fun bindListeners() {
        binding.searchEditText.addTextChangedListener(getSearchTextWatcher())
        // Returning false leaves the editor action unconsumed, so the keyboard's default handling
        // still runs after onSearchTriggered.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchTriggered()
            }
            return@setOnEditorActionListener false
        }
        binding.close.throttledClicks {
            finish()
        }
        // Clearing the text goes through the text watcher like any other edit, so the view model
        // sees an empty query.
        binding.clear.throttledClicks {
            binding.searchEditText.setText("")
        }
        binding.search.throttledClicks {
            onSearchTriggered()
        }
        binding.historyAndPopularLayout.ivIcon.throttledClicks {
            showClearHistoryDialog()
        }
        // Hides the keyboard, puts back the full bffProducts list without the 10-item cap that
        // initObservers applies (15 results show all 15), and sets isBFFProductExsit to false.
        binding.searchResultProducts.clearText.throttledClicks {
            hideSoftKeyboard()
            bffProductAdapter.setData(viewModel.menuSearchResultData.value?.bffProducts ?: listOf())
            viewModel.isBFFProductExsit.setValue(false)
        }
    }

    fun applyHeaderInsets() {
        // The header's top margin equals the status bar height, so it sits just below the
        // translucent bar.
        binding.header.setTopMargin(this.getStatusBarHeight())
    }

    fun initShoppingBagView() {
        val shoppingBagView = binding.shoppingBagView
        shoppingBagView.bindViewModel(this, shoppingBagViewModel)
        // Works as a toggle: a visible cart closes, and a hidden cart opens only when the last
        // refreshed cart has at least one product, so an empty bag tap does nothing beyond
        // tracking.
        shoppingBagView.onShoppingBagClick = {
            trackSimpleButtonClick("\u8d2d\u7269\u8f66\u6d6e\u7a97")
            if (cartProductFragment.isVisible) {
                hideCartFragment()
            } else if (viewModel.observeCartRefresh().value?.products.isNotNullOrEmpty()) {
                showCartFragment()
            }
        }
        // The click is tracked only when the tips become shown; the priority view model is told in
        // both directions.
        shoppingBagView.onStarTipsDismissClicked = { isShown ->
            if (isShown) {
                trackSimpleButtonClick("\u79ef\u661f\u8bf4\u660e")
            }
            getShowPriorityViewModel().onStarTipsToggled(isShown)
        }
        // The submit event is tracked with the selected store before the login and pre-submit
        // checks run, so it is recorded even if submission stops early.
        shoppingBagView.onSubmitClick = {
            trackOrderSubmit(ModStoreManagement.selectedStore.value)
            onSubmitClick()
        }
        shoppingBagView.onCheckoutBubbleInfoClicked = {
            showDeliveryInfo()
        }
        // A null coupon id is sent as an empty string. The tracked benefit id and coupon name come
        // from the cart's current couponHint and fall back to "" when it is absent.
        shoppingBagView.onRemoveCouponClick = { couponId, source ->
            viewModel.removeCoupon(couponId ?: "", source)
            val benefitId = viewModel.observeCartRefresh().value?.couponHint?.benefitId ?: ""
            val couponName = viewModel.observeCartRefresh().value?.couponHint?.couponName ?: ""
            trackCouponProductClick("\u53d6\u6d88\u4f7f\u7528\u5238", benefitId, couponName, null, false)
        }
        // Passes the discount layer's visibility at the moment of the click; the close button
        // below reports it the same way, so the priority view model can decide which hint to show.
        binding.shoppingBagView.onDiscountDetailsClick = {
            trackSimpleButtonClick("\u4f18\u60e0\u660e\u7ec6")
            getShowPriorityViewModel().onDiscountDetailsToggled(binding.discountLayer.isBgLayoutVisible())
        }
        binding.discountLayer.onDiscountCloseClicked = {
            getShowPriorityViewModel().onDiscountDetailsToggled(binding.discountLayer.isBgLayoutVisible())
        }
    }

    /**
     * All observers use this activity as lifecycle owner, so callbacks stop when it is inactive
     * and are removed when it is destroyed.
     */
    override fun initObservers() {
        super.initObservers()
        // Each search result replaces all three product lists at once; a null whats-new list
        // becomes empty.
        viewModel.menuSearchResultData.observe(this) { searchResult ->
            nearbyStoreAdapter.data = searchResult?.bffNearbyStoreProducts
            deliveryMenuAdapter.deliveryMenuProducts = searchResult?.whatsNewProducts ?: listOf()

            // Only the first 10 products are shown until "show more" is clicked
            val bffProductData = if (searchResult.bffProducts?.size.orZero() > 10) {
                // subList returns a view of the first 10 elements rather than a copy; with 14
                // results the adapter gets indices 0 to 9.
                searchResult.bffProducts?.subList(0, 10) ?: listOf()
            } else {
                searchResult.bffProducts ?: listOf()
            }
            bffProductAdapter.setData(bffProductData)
        }
        viewModel.needRefreshNearbyProduct.observe(this) {
            // Only the nearby-store scope fires the exposure event, carrying the searched text and
            // the current store's id, name and tier.
            if (it == SearchScope.NEARBY_STORE_PRODUCTS) {
                trackEvent(
                    "MOD_other_store_prod_expo",
                    mapOf(
                        "search_content" to (viewModel.articleId.value ?: ""),
                        "current_store_id" to (ModStoreManagement.selectedStore.value?.id ?: ""),
                        "current_store_name" to (ModStoreManagement.selectedStore.value?.name ?: ""),
                        "current_store_type" to StoreTierResolver.resolveTier(ModStoreManagement.selectedStore.value)
                    )
                )
            }
        }

        viewModel.observeCartProductOperation().observe(this) {
            onCartProductChanged(it)
        }

        // The empty observer only keeps this LiveData observed while the activity is active;
        // onChangeStore reads its value to tell the store dialog whether an address is selected.
        viewModel.selectedAddress.observe(this) { }

        // A null store means the chosen address has no usable store, and onStoreChanged closes the
        // screen after a dialog.
        ModStoreManagement.selectedStore.observe(this) {
            onStoreChanged(it)
        }

        // Every cart refresh runs the promotion and invalid-product checks, so each refreshed cart
        // that still has such products raises the dialog again.
        viewModel.observeCartRefresh().observe(this) {
            onShoppingCartUpdated(it)
        }

        // Each tip is shown 3 seconds after the previous one
        viewModel.tipsEvent.observe(this, EventObserver { tips: List<String>? ->
            tips?.forEachIndexed { index, tip ->
                binding.contentLayout.postDelayed({ showToast(tip) }, index * 3000L)
            }
        })

        // The view model is told the hint was shown only when it came from the query API and has
        // content. Each line is still scheduled with the 3-second spacing plus hint.delayed: with
        // delayed 500 and two lines, toasts appear at 500 ms and 3500 ms.
        viewModel.purchaseHintEvent.observe(this, EventObserver { hint: PurchaseHintWrapper ->
            if (hint.isFromQueryApi && hint.content.isNotNullOrEmpty()) {
                viewModel.markPurchaseHintShown()
            }
            hint.content?.forEachIndexed { index, text ->
                binding.contentLayout.postDelayed({ showToast(text) }, index * 3000L + hint.delayed)
            }
        })

        // Loading set to true hides the cart fragment; handlePromotionChanges sets it to true
        // before showing its dialogs, which closes an open cart.
        viewModel.observeLoading().observe(this) {
            onLoadingFinished(it)
        }

        // The collectors use lifecycleScope, so they are cancelled when the activity is destroyed.
        initViewShowPriorityObserve()
        initScreenNameObserve()
        subscribeSubmitAction()
    }

    /**
     * A null product is ignored; a missing name or image becomes "" and a missing type becomes 0.
     */
    fun onCartProductChanged(addedProduct: CartProduct?) {
        addedProduct?.let {
            showAddToBagToast(it.name ?: "", it.defaultImage ?: "", it.type.orZero())
        }
    }

    /**
     * A null store shows a dialog whose confirm and cancel both finish the activity; a non-null
     * store lets the view model reload for the new store.
     */
    fun onStoreChanged(store: DeliveryStoreModel?) {
        if (store == null) {
            val dialog = PopupDialog(this)
            dialog.setMessageText(resString(R.string.delivery_menu_search_the_selected_address_unavailable))
            dialog.setPositiveText(resString(R.string.delivery_got_it))
            dialog.setOnPositiveClick { finish() }
            dialog.setOnCancelListener { finish() }
            dialog.setMessageGravity(Gravity.START)
            dialog.show()
        } else {
            viewModel.onStoreChanged()
        }
    }

    fun onShoppingCartUpdated(shoppingCart: ShoppingCart?) {
        // Fee details are bound before the promotion checks, so the discount layer shows the new
        // fees even when a dialog follows.
        binding.discountLayer.bindFeeDetails(shoppingCart?.feeInfo?.fee, shoppingCart?.feeInfo?.title)
        handlePromotionChanges(shoppingCart)
    }

    fun onLoadingFinished(isFinished: Boolean) {
        if (isFinished) {
            hideCartFragment()
        }
    }

    fun subscribeSubmitAction() {
        submissionViewModel.state.observe(this) {
            onSubmitAction(it)
        }
    }

    /**
     * The two invalid-time and invalid-store states show the same alert and run their optional
     * callback on confirm. A refresh-cart error closes the cart fragment when dismissed, and null
     * or any other state is ignored.
     */
    fun onSubmitAction(submitAction: ViewState?) {
        when(submitAction) {
            is ViewState.InvalidPreOrderTime -> {
                showAlertDialog(
                    submitAction.title,
                    confirmText = resString(R.string.delivery_got_it),
                    onConfirm = {
                        submitAction.callback?.invoke()
                    }
                )
            }
            is ViewState.ShowInvalidPopup -> {
                // The cart is hidden before the invalid-product popup, so the dialog is not shown
                // over the open cart.
                hideCartFragment()
                showSubmitDialog(submitAction)
            }
            is ViewState.RefreshCart -> {
                showAlertDialog(
                    submitAction.errorMessage,
                    confirmText = resString(R.string.delivery_got_it),
                    onConfirm = { hideCartFragment() }
                )
            }
            is ViewState.SubmissionSuccess -> {
                openOrderConfirm(submitAction.orderReviewResponse)
            }
            is ViewState.SubmissionError -> {
                // A throwable without a message shows an empty toast string.
                toast(submitAction.throwable.message ?: "")
            }
            is ViewState.InvalidStore -> {
                showAlertDialog(
                    submitAction.title,
                    confirmText = resString(R.string.delivery_got_it),
                    onConfirm = {
                        submitAction.callback?.invoke()
                    }
                )
            }
            else -> {}
        }
    }

    fun initScreenNameObserve() {
        lifecycleScope.launch {
            // emitAll collects viewModel.screenName and passes each value to
            // SearchKeywordCollector until the scope is cancelled.
            SearchKeywordCollector(this@DeliverySearchActivity).emitAll(viewModel.screenName)
        }
    }

    fun initViewShowPriorityObserve() {
        // launchWhenStarted suspends the collection while the activity is below STARTED, so hints
        // are not applied to a screen that is not visible.
        lifecycleScope.launchWhenStarted {
            getShowPriorityViewModel().viewShowPriority.collect { type ->
                when (type) {
                    // Only the promotion and coupon prompt types act here; every other type is
                    // ignored.
                    PromptType.SHOW_PROMOTION_HINT -> showPromotionHint()
                    PromptType.SHOW_COUPON_HINT -> showCouponHint()
                    else -> Unit
                }
            }
        }
    }

    override fun onSubmitClick() {
        // The body runs only once login succeeds; checkBeforeSubmit then hands over the cart to
        // submit, or does not call back.
        submissionViewModel.runWithLogin {
            viewModel.checkBeforeSubmit { submitOrder(it) }
        }
    }

    override fun openOrderConfirm(orderReviewResponse: OrderReviewResponse) {
        val intent = Intent(this, DeliveryConfirmOrderActivity::class.java)
        // The review response travels through PageCache under the page key "confirm_order_page"
        // instead of in the intent, and the confirm screen reads it there.
        PageCache.putPage("confirm_order_page", mapOf("extra_review_order_response" to orderReviewResponse))
        startForResultFromActivity(
            intent,
            callback = { isSuccess, result ->
                if (isSuccess) {
                    result?.getStringExtra("toast_string")?.let { showToast(it) }
                    if (result != null && result.getBooleanExtra("key_should_show_cart", false)) {
                        showCartFragment()
                    }
                    if (result != null && result.getIntExtra("result_action", 0) == 4) {
                        viewModel.fetchMenuData(
                            ShoppingCartRequestBody.CartDetailOperationType.REFRESH_CART_AFTER_FROM_CONFIRM_PAGE.type
                        )
                    }
                }
            })
        navigationViewModel.showConfirm()
    }

    /**
     * Toasts on this screen go to the snackbar container with its delay instead of a system toast.
     */
    public override fun showToast(message: String) {
        binding.snackbarContainer.showWithDelay(message)
    }

    fun showAddToBagToast(productName: String, productImage: String, productType: Int) {
        // The product name fills the delivery_product_add string; productType is accepted but not
        // used here.
        shoppingBagViewModel.showProductAddedHint(getString(R.string.delivery_product_add, productName))
        binding.shoppingBagView.showProductImageTip(productImage)
        refreshBagVisibility()
    }

    /**
     * Plays the bag's star animations only when the last refreshed cart marks a double-star
     * activity; a null cart or null flag counts as false.
     */
    fun refreshBagVisibility() {
        val cart = viewModel.observeCartRefresh().value
        if (cart?.starsBonus?.isDoubleStarActivity.orFalse()) {
            binding.shoppingBagView.playStarAnimations()
        }
    }

    /**
     * With an empty field and a non-empty hint word, the hint word is typed in and searched. In
     * every case focus is cleared, the keyboard hidden and the view model told a search was
     * triggered.
     */
    fun onSearchTriggered() {
        if (binding.searchEditText.text.isNullOrEmpty()
            && (viewModel.searchHintWord.value ?: "").isNotEmpty()
        ) {
            // The watcher is removed around the programmatic setText so filling in the hint word
            // does not count as user typing, then added back afterwards.
            binding.searchEditText.removeTextChangedListener(getSearchTextWatcher())
            binding.searchEditText.setText(viewModel.searchHintWord.value ?: "")
            // Puts the cursor after the last character of the inserted text.
            binding.searchEditText.setSelection(binding.searchEditText.length())
            viewModel.searchByKeyword(viewModel.searchHintWord.value ?: "")
            binding.searchEditText.addTextChangedListener(getSearchTextWatcher())

            trackEvent(
                "MOD_search_page_default_click",
                mapOf("screen_name" to viewModel.screenName.value)
            )
        }
        binding.searchEditText.clearFocus()
        hideSoftKeyboard()
        viewModel.onSearchNodeSearchingTriggered()
    }

    /**
     * History taps and hot-word taps send different event names. An empty keyword leaves the field
     * unchanged but is still passed on to doSearchByKeyword.
     */
    override fun onKeywordClick(type: SearchKeywordType, keyword: String) {
        trackEvent(
            if (type == SearchKeywordType.HISTORY) "MOD_search_page_history_click" else "MOD_search_page_hot_click",
            mapOf("screen_name" to viewModel.screenName.value)
        )
        if (keyword.isNotEmpty()) {
            binding.searchEditText.setText(keyword)
            binding.searchEditText.setSelection(binding.searchEditText.text.toString().length)
        }
        viewModel.doSearchByKeyword(keyword)
    }

    /**
     * Records the hint word as a search, stores the current screen as the previous one, then opens
     * plain customization for the hint word's id; a null id is sent as "".
     */
    override fun onHintWordClick(hintWord: MenuHintWord) {
        trackEvent("MOD_search_page_hint_click")
        viewModel.doSearchByKeyword(hintWord.nameWithoutTag ?: "")
        setPreScreenProperty(viewModel.screenName.value)
        DeliveryProductCustomizationActivity.openCustomization(
            this,
            hintWord.id ?: "",
            config = CustomizationConfig(),
            callback = AddToCartResultCallback(this)
        )
    }

    /**
     * Each part is shown independently: the added-text hint needs a non-empty name, and the image
     * tip plus star check need a non-empty image. The add event is tracked in every case.
     */
    fun addProductToBag(attribute: ProductAttribute) {
        val name = attribute.name
        val image = attribute.image
        val type = attribute.type
        if (name.isNotEmpty()) {
            shoppingBagViewModel.showProductAddedHint(getString(R.string.delivery_product_add, name))
        }
        if (image.isNotEmpty()) {
            binding.shoppingBagView.showProductImageTip(image)
            refreshBagVisibility()
        }

        trackEvent(
            "MOD_search_page_product_add_click",
            mapOf("screen_name" to viewModel.screenName.value)
        )
    }

    /**
     * Does nothing unless the fragment is visible. commit schedules the hide, so it takes effect
     * after this call returns.
     */
    fun hideCartFragment() {
        if (cartProductFragment.isVisible) {
            supportFragmentManager.beginTransaction().apply {
                hide(cartProductFragment)
                commit()
            }
        }
    }

    /**
     * Sequence is 1-based: position 0 is sent as "1". Combo and menu-level fields are always sent
     * empty.
     */
    fun trackProductClick(triggerButtonType: String, product: MenuSearchResultProduct, position: Int) {
        val map: MutableMap<String, String> = mutableMapOf()
        map["display_type"] = MediaTypeLabels.getMediaTypeLabel(product.defaultImage)
        map["button_type"] = triggerButtonType
        map["sequence"] = (position+1).toString()
        map["prod_id"] = product.id ?: ""

        map["prod_name"] = product.name?:""
        map["combo_id"] = ""
        map["combo_name"] = ""
        map["menu_level1"] = ""
        map["menu_level2"] = ""
        map["store_id"] = ModStoreManagement.selectedStore.value?.id ?: ""
        map["store_name"] = ModStoreManagement.selectedStore.value?.name ?: ""
        trackEvent(
            "Prod_Click",
            map
        )
    }

    /**
     * Products without an id are ignored. Special products open the special customization screen
     * with their activity id and tags, the rest open the normal one; each is tracked as a picture
     * click first.
     */
    fun addProductFromPicture(product: MenuSearchResultProduct, position: Int) {
        val productId = product.id
        if (!productId.isNullOrEmpty()) {
            trackProductClick("picture", product, position)
            setPreScreenProperty(viewModel.screenName.value)
            if (product.isSpecial().orFalse()) {
                DeliverySpecialProductCustomizationActivity.launch(
                    this,
                    productId,
                    product.activityId ?: "",
                    customizationConfig = CustomizationConfig(),
                    bffTags = product.bffTags,
                    callback = AddToCartRetryCallback(this)
                )
            } else {
                DeliveryProductCustomizationActivity.openCustomization(
                    this,
                    productId,
                    config = CustomizationConfig(),
                    callback = AddToCartResultCallback(this)
                )
            }
        }
    }

    /**
     * Tracks the click with the current store, then fetches stores that carry the product. A null
     * response ends the coroutine with no dialog.
     */
    fun onChangeStore(product: MenuSearchResultProduct) {
        trackEvent(
            "MOD_change_store_click",
            mapOf(
                "prod_id" to (product.id ?: ""),
                "current_store_id" to (ModStoreManagement.selectedStore.value?.id ?: ""),
                "current_store_name" to (ModStoreManagement.selectedStore.value?.name ?: ""),
                "current_store_type" to StoreTierResolver.resolveTier(ModStoreManagement.selectedStore.value)
            )
        )
        lifecycleScope.launch {
            setPreScreenProperty(viewModel.screenName.value)
            val helper = changeStoreHelper
            val response = viewModel.fetchStoresByProduct(product) ?: return@launch
            // The dialog gets the product's name and image, the search page name and whether an
            // address is selected. Its first callback finishes this screen, and the trailing one
            // adds the product as a picture click at position 0, tracked as sequence "1".
            helper.showStoreResult(
                this@DeliverySearchActivity,
                response,
                product.nameWithoutTag ?: "",
                product.defaultImage ?: "",
                "mod_menu_search",
                viewModel.selectedAddress.value != null,
                { finish() }
            ) {
                addProductFromPicture(product, 0)
            }
        }
    }

    /**
     * Both id and code must be non-empty; the code is not used past that check. The view model
     * resolves whether the product is special, and the result of either customization screen may
     * carry the added ProductAttribute.
     */
    fun openProductCustomization(
        productId: String?,
        productCode: String?,
        isSpecial: Boolean?,
        activityId: String?,
        bffTags: List<Int>?
    ) {
        if (productId?.isNotEmpty() == true && productCode?.isNotEmpty() == true) {
            viewModel.fetchCustomizationData(productId ?: "", isSpecial, activityId, bffTags) { model, special ->
                trackEvent(
                    "ProdCust_View",
                    mapOf(
                        "referer_screen_name" to "MOD_MENU",
                        "store_id" to (ModStoreManagement.selectedStore.value?.id ?: ""),
                        "prod_id" to (model?.id ?: "")
                    )
                )
                setPreScreenProperty(viewModel.screenName.value)
                // The special flag from the view model chooses the screen, not the isSpecial
                // argument passed in.
                if (special) {
                    DeliverySpecialProductCustomizationActivity.launch(
                        this,
                        model?.id ?: "",
                        activityId ?: "",
                        productIconSource = viewModel.searchSource.toString(),
                        bffTags = bffTags
                    ) { _, result ->
                        result?.getParcelableExtra<ProductAttribute>("after_add_product_to_cart")?.let {
                            // Only a result with an "after_add_product_to_cart" attribute updates
                            // the bag; other results are ignored.
                            addProductToBag(it)
                        }
                    }
                } else {
                    DeliveryProductCustomizationActivity.openCustomization(
                        this,
                        model?.id ?: "",
                        entranceId = viewModel.searchSource.toString()
                    ) { _, result ->
                        result?.getParcelableExtra<ProductAttribute>("after_add_product_to_cart")?.let {
                            addProductToBag(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The cart refresh callback runs the double-star check of refreshBagVisibility.
     */
    override fun onRefresh() {
        refreshBagVisibility()
    }

    override fun onAction() {
        showCartFragment()
    }

    /**
     * The hide animation runs only when the background layer is visible, so repeated calls do
     * nothing.
     */
    fun hideBagDiscount() {
        val discountView = binding.discountLayer
        if (discountView.isBgLayoutVisible()) {
            discountView.animateHide()
        }
    }

    fun showDiscountDetails() {
        binding.discountLayer.animateShow()
    }

    /**
     * Before showing the cart, the fragment is given the search screen as its previous screen and
     * the view model's screen name switches to MOD_CART, which getCommonPropertyByScreenName maps
     * to the fragment's properties.
     */
    override fun showCartFragment() {
        cartProductFragment.setPreScreenProperty(viewModel.screenName.value)
        viewModel.updateScreenName("MOD_CART")
        val transaction = supportFragmentManager.beginTransaction()
        // The lazily created instance is added under this tag once, replacing any fragment restored
        // under the same tag. Later opens just show the same instance, so it is never added twice.
        val taggedFragment = supportFragmentManager.findFragmentByTag("DeliveryCartProductFragment")
        if (taggedFragment !== cartProductFragment) {
            taggedFragment?.let { transaction.remove(it) }
            transaction.add(binding.fragmentContainerView.id, cartProductFragment, "DeliveryCartProductFragment")
        }
        transaction.show(cartProductFragment)
        transaction.commit()
    }

    fun showPromotionHint() {
        // Posting defers setHintType to a later main-thread message instead of setting it inside
        // the flow collection.
        binding.fragmentContainerView.post {
            shoppingBagViewModel.setHintType(PromptType.SHOW_PROMOTION_HINT)
        }
    }

    /**
     * Changed promotion products take precedence: only when none exist are invalid products
     * checked. Either dialog first sets loading to true, which hides the cart fragment through the
     * loading observer.
     */
    fun handlePromotionChanges(shoppingCart: ShoppingCart?) {
        val changeList = shoppingCart?.changedPromotionProducts()
        val inValidProducts = shoppingCart?.invalidProducts

        // Read once before the dialogs, so both button handlers use the same usable promotion
        // list.
        val useAblePromotionProducts = viewModel.getUseAblePromotionProducts()
        if (changeList.isNotNullOrEmpty()) {
            viewModel.observeLoading().setValue(true)
            InvalidProductDialog.show(
                this,
                products = shoppingCart?.changedPromotionProducts() ?: listOf(),
                titleRes = R.string.drarovan_original_price_retained_title,
                message = resString(R.string.drarovan_original_price_retained_content),
                negativeText = resString(R.string.drarovan_unavailable_remove),
                positiveText = resString(R.string.drarovan_unavailable_orignal_price_retained),
                onPositiveButtonClick = { submitOrder(shoppingCart) },
                onNegativeButtonClick = {
                    viewModel.removeInvalidProducts(
                        products = changeList ?: listOf(),
                        promotionProducts = useAblePromotionProducts,
                        onSuccess = { submitOrder(it) }
                    )
                }
            )
        } else if (inValidProducts.isNotNullOrEmpty()) {
            viewModel.observeLoading().setValue(true)
            // The popup lists the cart's popup invalid products followed by the usable promotion
            // products: 2 invalid and 1 promotion item show 3 rows. Confirming removes the full
            // invalid list, not only the popup rows.
            val popupProducts = (shoppingCart?.popupInvalidProducts ?: listOf()).toMutableList()
            popupProducts.addAll(useAblePromotionProducts)
            InvalidProductDialog.show(
                this,
                products = popupProducts,
                titleRes = R.string.drarovan_unavailable_product_dialog_title,
                message = resString(R.string.drarovan_unavailable_dialog_content),
                negativeText = resString(R.string.drarovan_unavailable_know),
                onPositiveButtonClick = {
                    viewModel.removeInvalidProducts(
                        products = inValidProducts ?: listOf(),
                        promotionProducts = useAblePromotionProducts,
                        onSuccess = { submitOrder(it) }
                    )
                }
            )
        }
    }

    fun showKeyboard() {
        // Focus must be on the field before showSoftInput, otherwise the input method has no
        // target to attach to.
        binding.searchEditText.requestFocus()
        binding.searchEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE).let {
            val inputMethodManager = it as InputMethodManager
            inputMethodManager.showSoftInput(binding.searchEditText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun showCouponHint() {
        binding.fragmentContainerView.post {
            shoppingBagViewModel.setHintType(PromptType.SHOW_COUPON_HINT)
        }
    }

    fun showDeliveryInfo() {
        // The navigator is looked up by interface and the name "modApiService". A missing service
        // shows nothing, but the click below is still tracked.
        val modApiService = ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService")
        // The callback tells the priority view model whether the delivery info now covers the bag.
        modApiService?.showDeliveryInfoFragment(this, "miniDeliveryAmount") { isShown ->
            getShowPriorityViewModel().onDeliveryInfoToggled(isShown)
        }
        trackSimpleButtonClick("\u8d77\u9001\u4ef7\u8bf4\u660e")
    }

    fun setupSearchInput() {
        // ADJUST_PAN moves the window to keep the field visible instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.searchEditText.isFocusable = true
        binding.searchEditText.isFocusableInTouchMode = true
        // Delayed 100 ms so the keyboard request comes after the view is attached and focusable.
        binding.searchEditText.postDelayed({ showKeyboard() }, 100L)
    }

    fun showClearHistoryDialog() {
        val dialog = PopupDialog(this)
        dialog.setMessageText(resString(R.string.delivery_menu_search_clear_all_history))
        dialog.setPositiveText(resString(R.string.delivery_menu_search_confirm))
        dialog.setNegativeText(resString(R.string.delivery_menu_search_cancel))
        // Only the confirm button clears history; the event is tracked before the clear runs.
        dialog.setOnPositiveClick {
            trackEvent(
                "MOD_search_page_clear_click",
                mapOf("screen_name" to viewModel.screenName.value)
            )
            viewModel.clearAllSearchHistory()
        }
        dialog.setMessageGravity(Gravity.START)
        dialog.show()
    }

    /**
     * "mod_menu_search" gets fresh search properties, "MOD_CART" gets the cart fragment's own
     * properties (creating the fragment if needed), and any other name or null gets null.
     */
    fun getCommonPropertyByScreenName(screenName: String?): CommonProperty? =
        if (screenName == "mod_menu_search") {
            buildSearchCommonProperty()
        } else if (screenName == "MOD_CART") {
            cartProductFragment.commonProperty
        } else {
            null
        }

    /**
     * With map plus, the right-hand map wins on duplicate keys, so a "BUSINESS" entry in
     * preScreenProperties replaces "MOD".
     */
    fun buildSearchCommonProperty(): CommonProperty =
        CommonProperty(
            "mod_menu_search",
            otherProperties = mapOf("BUSINESS" to "MOD") + preScreenProperties
        )

    /**
     * Records the key press for the monitoring agent, then passes it to the default handling
     * unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, DeliverySearchActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each lifecycle override brackets the super call with the monitoring agent's begin and end
     * calls, so the measured span covers the framework work.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(DeliverySearchActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(DeliverySearchActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(DeliverySearchActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(DeliverySearchActivity::class.java.name)
        super.onStop()
    }
}
