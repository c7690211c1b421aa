/*
 * Runs the pickup menu search screen: a search box with history and popular keywords, a result
 * list whose items either open product customization or add a product straight to the cart, and a
 * floating shopping bag with a cart panel and discount details. Keywords go to
 * PickupSearchViewModel. Its LiveData and flows, observed in initObservers, fill the adapter and
 * drive toasts, cart fee info and invalid-product dialogs. Adding a product first fetches its
 * customization model, then shows a blocking dialog, opens a customization activity, or posts a
 * one-item cart request, and reports back through a String callback. Checkout goes through
 * PickupOrderSubmissionViewModel, whose SubmitAction results become dialogs, toasts or the
 * confirm-order screen, while the selected store in PickupStoreManager is read when adding
 * products and triggers a cart refresh and re-search whenever it changes.
 */
package com.jaldara.cn.mop.search.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.shared.core.account.AccountService
import app.shared.core.base.analytics.event.track.trackCartEntry
import app.shared.core.base.analytics.event.track.trackProductDetailEntry
import app.common.livedata.EventObserver
import app.shared.core.base.util.dpToPx
import app.shared.core.base.util.getLocalizedString
import app.shared.core.base.util.getLocalizedStringWithArgs
import app.shared.core.base.util.intOrZero
import app.shared.core.base.util.isNotEmptyCollection
import app.shared.core.base.util.isNotEmptyString
import app.shared.core.base.util.toBooleanOrFalse
import app.cart.dialog2.InvalidProductDialog
import o.x.a.cart.listener.CartActionListener
import o.x.a.cart.listener.CartRefreshListener
import app.shared.core.drarovan.cart.vm.state.SubmitAction
import app.shared.core.drarovan.common.widget.CommonDialog
import app.shoppingbag.viewmodel.PromptType
import app.shared.core.drarovan.ext.setClickListenerDebounced
import app.shared.core.drarovan.ext.statusBarHeight
import app.search.adapter.SearchWordType as SearchKeywordType
import app.search.adapter.SearchWordType
import app.common.request.DisplayScaler
import app.shared.core.drarovan.util.ToastUtils
import app.mop.pickup.PickupDialogs
import app.shared.core.mop.common.bag.playAddAnimation
import app.pickup.navigation.AppNavigator
import cart.customization.model.CustomizationArguments
import app.pickup.databinding.PickupSearchBinding
import app.mop.menu.track.MopMenuTracker
import app.mop.ui.PickupAddToOrderStatusData
import app.mop.ui.PickupProductCustomizeModel
import app.shared.core.mop.search.adapter.ProductActions
import app.shared.core.mop.search.adapter.SearchResultAdapter
import app.store.pickup.PickupStoreManager
import app.shared.core.mop.util.AddProductTracker
import app.shared.core.mop.util.SearchInputFilter
import app.shared.core.ui.view.ext.setMarginTop
import app.product.decoration.CallbackItemDecoration
import app.product.decoration.SpacingItemDecoration
import app.shared.router.api.ServiceRouter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.JsonObject
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.search.model.MenuHintWord
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.cart.fragment.PickupCartProductFragment
import com.jaldara.cn.mop.cart.vm.PickupOrderSubmissionViewModel
import com.jaldara.cn.mop.cart.vm.PickupShoppingBagViewModel
import com.jaldara.cn.mop.common.entry.ProductPromotion
import com.jaldara.cn.mop.confirm.activity.PickupConfirmOrderActivity
import com.jaldara.cn.mop.product.entry.PickupCustomizationModel
import com.jaldara.cn.mop.product.view.PickupProductCustomizationActivity
import com.jaldara.cn.mop.product.view.PickupSpecialProductCustomizationActivity
import com.jaldara.cn.mop.search.entry.MenuSearchResultProductStore
import com.jaldara.cn.mop.search.fragment.PickupSearchChangeStoreFragment
import com.jaldara.cn.mop.search.vm.PickupSearchViewModel
import com.jaldara.cn.mop.ui.PickupSecretDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects through the generated base class, and the overridden members below (checkout,
 * launchConfirmOrder, showToast, onHintWordClick and others) come from the listed supertypes.
 */
@AndroidEntryPoint
@NBSInstrumented
class PickupSearchActivity : Hilt_PickupSearchActivity(), AppNavigator, CartRefreshListener, CartActionListener,
    MopMenuTracker {

    /**
     * The first read of binding calls setContentView, so that read is what inflates and attaches
     * the layout. NONE skips lazy synchronization, so binding must be read only on the main
     * thread.
     */
    private val binding: PickupSearchBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.setContentView<PickupSearchBinding>(this, R.layout.mop_activity_menu_search)
    }

    /**
     * Both view models are activity-scoped through viewModels(), so they survive configuration
     * changes along with the state they hold.
     */
    override val searchViewModel: PickupSearchViewModel by viewModels()
    override val orderSubmissionViewModel: PickupOrderSubmissionViewModel by viewModels()
    private val shoppingBagViewModel: PickupShoppingBagViewModel by viewModels()

    /**
     * Both ProductActions slots get the same two handlers: searchByKeyword opens a product, and
     * onStoreSelected adds it and finishes on success. changeStoreForProduct handles results that
     * belong to another store.
     */
    private val productAdapter: SearchResultAdapter by lazy {
        SearchResultAdapter(
            null,
            ProductActions(::searchByKeyword, ::onStoreSelected),
            ProductActions(::searchByKeyword, ::onStoreSelected),
            ::changeStoreForProduct
        )
    }

    /**
     * Starts as the search screen's property; initScreenNameObserve replaces it whenever the view
     * model's screen name maps to a known property.
     */
    override var commonProperty: CommonProperty = createScreenProperty()

    // Leaves room below the last search result
    private val spacingDecoration = CallbackItemDecoration { outRect: Rect, position: Int ->
        if (position == productAdapter.itemCount - 1) {
            // Only the last position gets the extra bottom inset. With 10 results that is position
            // 9, since the check compares against itemCount - 1.
            outRect.bottom = 128.dpToPx().toInt()
        }
    }

    /**
     * Created on first use and reused afterwards. Its two callbacks let the fragment hide itself
     * and close the discount details view.
     */
    private val cartFragment: PickupCartProductFragment by lazy {
        PickupCartProductFragment.newInstance(
            { hideCartFragment() },
            { hideDiscountDetails() }
        )
    }

    companion object {
        /**
         * Starts the screen with slide-in and slide-out animations passed as an options bundle
         * instead of calling overridePendingTransition.
         */
        fun launch(activity: Activity) {
            val launchIntent = Intent(activity, PickupSearchActivity::class.java)
            val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
            ContextCompat.startActivity(activity, launchIntent, options.toBundle())
        }
    }

    /**
     * The tracing start and end calls bracket the whole creation. DisplayScaler runs before the
     * first read of binding, so the layout is inflated only after the density change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PickupSearchActivity::class.java.name)
        super.onCreate(savedInstanceState)
        DisplayScaler.adaptDensity(this)
        // A lifecycle owner is set so that LiveData expressions in the layout update
        // automatically, and vm and svm expose both view models to those expressions.
        with(binding) {
            lifecycleOwner = this@PickupSearchActivity
            vm = searchViewModel
            svm = orderSubmissionViewModel
        }
        initViews()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * super runs first so the base class observers are registered before the screen-specific ones
     * below.
     */
    override fun initObservers() {
        super.initObservers()
        // A null store is ignored. Any non-null selection, including a repeat of the same store,
        // reloads the cart and reruns the current search.
        PickupStoreManager.selectedStore.observe(this) { store ->
            if (store != null) {
                searchViewModel.refreshCart()
                searchViewModel.reSearch()
            }
        }
        // The empty view appears only when both lists are null or empty. Zero products with three
        // recommendations still goes to setData.
        searchViewModel.searchResult.observe(this) { data ->
            if (!data?.bffProducts.isNotEmptyCollection() && !data?.bffRecommendProducts.isNotEmptyCollection()) {
                productAdapter.showEmpty()
            } else {
                productAdapter.setData(data?.bffProducts, data?.bffRecommendProducts)
            }
        }
        // Only the SEARCH state is tracked. result_count counts bffProducts only, so
        // recommendations are not included, and a missing list counts as 0.
        observeNonNull(searchViewModel.searchState) {
            if (it == SearchWordType.SEARCH) {
                trackEvent(
                    "Search_Result_View",
                    mapOf(
                        "search_keyword" to searchViewModel.keyword.value.orEmpty(),
                        "result_count" to searchViewModel.searchResult.value?.bffProducts?.size.intOrZero()
                    )
                )
            }
        }
        // Runs on every cart emission, including null. The fee view is updated first, then
        // checkInvalidProducts, which does nothing for a null cart.
        searchViewModel.shoppingCart.observe(this) { cart: ShoppingCart? ->
            binding.discountDetailsView.setFeeInfo(cart?.feeInfo?.fee, cart?.feeInfo?.title)
            checkInvalidProducts(cart)
        }
        // Tips are staggered 3 s apart: index 0 shows at once, index 1 after 3000 ms, index 2
        // after 6000 ms.
        searchViewModel.promotionTips.observe(this, EventObserver { list: List<String>? ->
            list?.forEachIndexed { index, tips ->
                binding.root.postDelayed({ showToast(tips) }, index * 3000L)
            }
        })
        // checkCartHint is called only for non-empty hints that came from the query API. Toasts
        // are offset by hint.delayed, so with delayed = 500 the third one shows at 6500 ms.
        searchViewModel.purchaseHint.observe(
            this, EventObserver { hint: PurchaseHintWrapper ->
                if (hint.isFromQueryApi && hint.content.isNotEmptyCollection()) {
                    searchViewModel.checkCartHint()
                }
                hint.content?.forEachIndexed { index, content ->
                    binding.root.postDelayed({ showToast(content) }, index * 3000L + hint.delayed)
                }
            }
        )
        // checkInvalidProducts sets this to true right before its dialogs, which closes the cart
        // panel underneath them. A false value leaves the panel as it is.
        searchViewModel.shouldHideCart.observe(this) {
            if (it) {
                closeCartFragment()
            }
        }
        initViewShowPriorityObserve()
        initScreenNameObserve()
        observeOrderState()
    }

    /**
     * Maps each checkout result to UI. Null values and any SubmitAction subtype not listed fall
     * through without effect.
     */
    fun observeOrderState() {
        orderSubmissionViewModel.submitAction.observe(this) { submitAction ->
            if (submitAction != null) {
                when (submitAction) {
                    is SubmitAction.StoreClosed -> {
                        // The store is read when the action arrives. If no store is selected, no
                        // dialog is shown, and missing notices are shown as empty text.
                        val store = PickupStoreManager.selectedStore.value
                        if (store != null) {
                            showMessageDialog(
                                store.closedNotice1 ?: "",
                                store.closedNotice2 ?: "",
                                getLocalizedString(R.string.got_it)
                            )
                        }
                    }
                    is SubmitAction.Alert -> {
                        // Confirming a plain alert reloads the cart. The confirm and notice alerts
                        // instead run their own optional action, which may be null.
                        showMessageDialog(
                            title = submitAction.message,
                            confirmText = getLocalizedString(R.string.pickup_got_it),
                            onConfirm = { searchViewModel.refreshCart() }
                        )
                    }
                    is SubmitAction.ConfirmAlert -> {
                        showMessageDialog(
                            title = submitAction.message,
                            confirmText = getLocalizedString(R.string.pickup_got_it),
                            onConfirm = { submitAction.action?.invoke() }
                        )
                    }
                    is SubmitAction.NoticeAlert -> {
                        showMessageDialog(
                            title = submitAction.message,
                            confirmText = getLocalizedString(R.string.pickup_got_it),
                            onConfirm = { submitAction.action?.invoke() }
                        )
                    }
                    is SubmitAction.CartChanged -> {
                        // The cart panel is closed before handleCartChanged so it does not stay
                        // open over whatever that handling shows.
                        closeCartFragment()
                        handleCartChanged(submitAction)
                    }
                    is SubmitAction.OrderReview -> {
                        // Only an OrderReview result leads to the confirm-order screen.
                        launchConfirmOrder(submitAction.response)
                    }
                    is SubmitAction.Failure -> {
                        // A failure with no message still shows a toast, with empty text.
                        ToastUtils.showToast(submitAction.error.message ?: "")
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Collects for the lifetime of lifecycleScope. Unknown screen names return null and leave
     * commonProperty unchanged.
     */
    fun initScreenNameObserve() {
        lifecycleScope.launch {
            searchViewModel.screenName.collect { screenName ->
                getCommonPropertyFor(screenName)?.let { commonProperty = it }
            }
        }
    }

    fun initViewShowPriorityObserve() {
        // launchWhenStarted suspends collection while the activity is stopped. Only the coupon and
        // promotion prompts are acted on.
        lifecycleScope.launchWhenStarted {
            orderViewModel.viewShowPriority.collect {
                when (it) {
                    PromptType.SHOW_COUPON_HINT -> showCouponHintDelayed()
                    PromptType.SHOW_PROMOTION_HINT -> showPromotionHintDelayed()
                    else -> Unit
                }
            }
        }
    }

    override fun checkout() {
        // The cart is validated only if checkBeforeSubmit invokes this lambda. The validation
        // result goes to onCartChanged.
        orderSubmissionViewModel.checkBeforeSubmit {
            searchViewModel.validateCart { onCartChanged(it) }
        }
    }

    override fun launchConfirmOrder(orderReviewResponse: OrderReviewResponse) {
        // The result callback acts only on success. Each extra is checked separately, so one
        // result can show a toast, open the cart and refresh it. The refresh happens only when
        // result_action is exactly 4.
        PickupConfirmOrderActivity.start(this, orderReviewResponse) { success, intent ->
            if (success) {
                intent?.getStringExtra("toast_string")?.let { showToast(it) }
                if (intent != null && intent.getBooleanExtra("key_should_show_cart", false)) {
                    showShoppingCart()
                }
                if (intent != null && intent.getIntExtra("result_action", 0) == 4) {
                    searchViewModel.refreshCart(
                        ShoppingCartRequestBody.CartDetailOperationType.REFRESH_CART_AFTER_FROM_CONFIRM_PAGE.type
                    )
                }
            }
        }
        // This call runs right after the launch, not when the confirm screen returns.
        onConfirmOrderLaunched()
    }

    /**
     * Sets up focus, input, lists and cart actions in order. The header margin is set in a posted
     * runnable, so it runs on a later main-loop pass once the header is attached.
     */
    fun initViews() {
        requestSearchFocus()
        binding.ivClose.setClickListenerDebounced { finish() }
        initSearchInput()
        initHistoryAndPopular()
        initRecommendList()
        initCartList()
        initCartActions()
        binding.headLayout.post {
            binding.headLayout.setMarginTop(statusBarHeight())
        }
    }

    fun initCartActions() {
        binding.shoppingBagView.setup(this, shoppingBagViewModel)
        // Both the open and close handlers pass the view's current showing state, so
        // orderViewModel receives the state at the moment of the click.
        binding.shoppingBagView.setOnDiscountDetailsClick {
            trackScreenEvent("优惠明细")
            orderViewModel.onDiscountDetailsShowChanged(binding.discountDetailsView.isShowing())
        }
        binding.discountDetailsView.setOnDiscountCloseClicked {
            orderViewModel.onDiscountDetailsShowChanged(binding.discountDetailsView.isShowing())
        }
        // Only dismissals made by the user are tracked, but every dismissal is reported along with
        // the byUser flag.
        binding.shoppingBagView.setOnStarTipsDismissClicked { byUser ->
            if (byUser) {
                trackScreenEvent("积星说明")
            }
            orderViewModel.onStarTipsDismissed(byUser)
        }
        // The bag click toggles the panel. Opening happens only when the cart has products, so a
        // click with an empty cart does nothing.
        binding.shoppingBagView.setOnShoppingBagClick {
            trackScreenEvent("购物车浮窗")
            if (cartFragment.isVisible) {
                closeCartFragment()
            } else {
                if (searchViewModel.shoppingCart.value?.products.isNotEmptyCollection()) {
                    showShoppingCart()
                }
            }
        }
        // 触发去结算
        binding.shoppingBagView.setOnSubmitClick {
            // The currently selected store, which may be null, is passed on before checkout
            // starts.
            notifyStoreChanged(PickupStoreManager.selectedStore.value)
            checkout()
        }
        binding.shoppingBagView.setOnRemoveCouponClick { couponId, couponSource ->
            searchViewModel.removeCoupon(couponId ?: "", couponSource)
            trackElementClick(
                "取消使用券",
                searchViewModel.shoppingCart.value?.couponHint?.benefitId.orEmpty(),
                searchViewModel.shoppingCart.value?.couponHint?.couponName.orEmpty(),
                null,
                false
            )
        }
    }

    fun initCartList() {
        // The list shows binding.emptyLayout when the adapter has nothing. The spacing decoration
        // must be added here because it reads productAdapter.itemCount.
        productAdapter.setShowEmpty(true)
        productAdapter.setEmptyView(true, binding.emptyLayout)
        binding.rvSearchResult.addItemDecoration(spacingDecoration)
        binding.rvSearchResult.adapter = productAdapter
    }

    fun initRecommendList() {
        binding.recommendLayout.rvRecommend.adapter = recommendAdapter()
        // Recommendations get a 150 dp bottom spacing decoration, converted to pixels once at
        // setup.
        binding.recommendLayout.rvRecommend.addItemDecoration(SpacingItemDecoration(bottom = 150.dpToPx().toInt()))
    }

    fun initHistoryAndPopular() {
        binding.historyAndPopularLayout.ivClearHistory.setClickListenerDebounced {
            searchViewModel.clearSearchHistory()
        }
        // History and popular keywords are laid out as chips wrapping across rows through
        // FlexboxLayoutManager.
        binding.historyAndPopularLayout.rvHistory.apply {
            adapter = historyAdapter()
            layoutManager = FlexboxLayoutManager(this@PickupSearchActivity).also {
                it.flexDirection = FlexDirection.ROW
            }
        }
        binding.historyAndPopularLayout.rvPopular.apply {
            adapter = popularAdapter()
            layoutManager = FlexboxLayoutManager(this@PickupSearchActivity).also {
                it.flexDirection = FlexDirection.ROW
            }
        }
    }

    fun initSearchInput() {
        binding.ivClear.setClickListenerDebounced {
            binding.etSearch.setText("")
        }
        binding.tvSearch.setClickListenerDebounced { submitSearch() }
        // The filters apply in order: SearchInputFilter first, then a 24-character cap. A pasted
        // 30-character string is cut to 24.
        binding.etSearch.filters = arrayOf(
            SearchInputFilter(),
            InputFilter.LengthFilter(24)
        )
        binding.etSearch.addTextChangedListener(searchTextWatcher())
        // Only the IME search action is consumed (true). Other actions return false so the default
        // editor handling still runs.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    fun requestSearchFocus() {
        // ADJUST_PAN pans the window to keep the field visible instead of resizing the layout when
        // the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val editText = binding.etSearch
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        // Focus and the keyboard request are delayed 100 ms instead of running during onCreate.
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        editText.postDelayed({
            editText.requestFocus()
            val inputMethodManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }, 100L)
    }

    override fun showToast(text: String) {
        // Messages go through the snackbar container in this layout rather than a system toast.
        // Both the tip observers and the confirm-order result use this path.
        binding.snackbarContainer.show(text)
    }

    override fun refreshDoubleStarTips() {
        // Tips show only when the cart's double-star flag is true. A missing cart or bonus counts
        // as false.
        if (searchViewModel.shoppingCart.value?.starsBonus?.isDoubleStarActivity.toBooleanOrFalse()) {
            binding.shoppingBagView?.showDoubleStarTips()
        }
    }

    /**
     * A hint word with an id opens that product. A hint with a name also runs a search for it, so
     * both can happen for one click.
     */
    override fun onHintWordClick(hintWord: MenuHintWord) {
        hideSoftKeyboard()
        hintWord.id?.let { handleProductSelection(it) }
        hintWord.nameWithoutTag?.let { searchViewModel.searchKeyword(it) }
    }

    /**
     * Empty keywords are ignored. The cursor is moved to the end of the filled-in text before the
     * search runs.
     */
    override fun onSearchWordClick(type: SearchKeywordType, keyword: String) {
        if (keyword.isNotEmptyString()) {
            binding.etSearch.setText(keyword)
            binding.etSearch.setSelection(binding.etSearch.text.toString().length)
            searchViewModel.searchKeyword(keyword)
        }
    }

    fun submitSearch() {
        // When the box is empty but a hint keyword exists, the hint is written into the box and
        // the view model, so an empty box with hint "latte" searches "latte". A typed keyword is
        // searched as is.
        if (searchViewModel.keyword.value.isNullOrEmpty() && searchViewModel.hintKeyword.value.isNotEmptyString()) {
            binding.etSearch.removeTextChangedListener(searchTextWatcher())
            binding.etSearch.setText(searchViewModel.hintKeyword.value.orEmpty())
            binding.etSearch.setSelection(binding.etSearch.length())
            searchViewModel.updateKeyword(searchViewModel.hintKeyword.value.orEmpty())
            binding.etSearch.addTextChangedListener(searchTextWatcher())
        }
        hideSoftKeyboard()
        binding.etSearch.clearFocus()
        searchViewModel.search()
        trackEvent("Search_Submit", mapOf("search_keyword" to searchViewModel.keyword.value.orEmpty()))
    }

    /**
     * Adds the result to the cart and closes the screen only on "succeed". Direct adds send that
     * value, while customization results send the status returned by the customization screen.
     */
    fun onStoreSelected(product: MenuSearchResultProductStore) {
        hideSoftKeyboard()
        addProduct(
            product.id.orEmpty(),
            product.isSpecial,
            product.activityId,
            product.bffTags
        ) { mark ->
            if (mark == "succeed") {
                finish()
            }
        }
    }

    /**
     * Hides the keyboard, then opens the product's detail or customization flow with the given
     * tags.
     */
    fun searchByKeyword(productId: String, isSpecial: Boolean?, activityId: String?, bffTags: List<Int>?) {
        hideSoftKeyboard()
        handleProductSelection(productId, isSpecial, activityId, bffTags)
    }

    /**
     * Unlike addProduct, this does not stop when no store is selected; an empty store id is passed
     * on instead. Special products go to the special customization screen, all others to the
     * regular one.
     */
    fun handleProductSelection(
        productId: String,
        isSpecial: Boolean? = null,
        activityId: String? = null,
        bffTags: List<Int>? = null
    ) {
        trackProductDetailEntry(searchViewModel.screenName.value)
        val storeId = PickupStoreManager.selectedStore.value?.id.orEmpty()
        if (isSpecial.toBooleanOrFalse()) {
            searchViewModel.fetchSpecialProductCustomization(storeId, activityId, productId, bffTags) { response, product ->
                goToSpecialProductCustomization(product, response, activityId, bffTags)
            }
        } else {
            searchViewModel.fetchProduct(productId, storeId) { product ->
                PickupProductCustomizationActivity.start(
                    this,
                    product.id.orEmpty(),
                    CustomizationArguments(product.name ?: "", product.id ?: "", product.isFavorite.intOrZero())
                ) { success, intent ->
                    if (success) {
                        // A successful customization result may carry a key_custom model, which is
                        // shown as a dialog.
                        intent?.getParcelableExtra<PickupProductCustomizeModel>("key_custom")?.let { showSecretDialog(it) }
                    }
                }
            }
        }
    }

    /**
     * The fetched customization JSON is passed as a string inside the arguments. Missing name or
     * id become empty strings and a missing favorite flag becomes 0.
     */
    fun goToProductCustomization(model: PickupCustomizationModel, response: JsonObject, callback: ((String) -> Unit)?) {
        val arguments = CustomizationArguments().apply {
            productName = model.customizationData?.name.orEmpty()
            productId = model.customizationData?.id.orEmpty()
            favorite = model.customizationData?.isFavorite.intOrZero()
            customization = response.toString()
        }
        PickupProductCustomizationActivity.start(this, model.customizationData?.id.orEmpty(), arguments) { success, intent ->
            if (success) {
                handleCustomizationResult(intent, model, callback)
            }
        }
    }

    /**
     * Same as goToProductCustomization, but it also carries the activity id as a ProductPromotion
     * and passes bffTags to the special customization screen.
     */
    fun goToSpecialProductCustomization(
        model: PickupCustomizationModel,
        customizationJsonObject: JsonObject,
        activityId: String?,
        bffTags: List<Int>?,
        callback: ((String) -> Unit)? = null
    ) {
        val arguments = CustomizationArguments().apply {
            productName = model.customizationData?.name.orEmpty()
            productId = model.customizationData?.id.orEmpty()
            favorite = model.customizationData?.isFavorite.intOrZero()
            customization = customizationJsonObject.toString()
            productPromotion = ProductPromotion(activityId)
        }
        PickupSpecialProductCustomizationActivity.start(
            this,
            model.customizationData?.id.orEmpty(),
            arguments,
            bffTags
        ) { success, intent ->
            if (success) {
                handleCustomizationResult(intent, model, callback)
            }
        }
    }

    /**
     * The two extras are handled independently. Status data shows the added popup (when model data
     * exists) and forwards its status to the callback, and a key_custom model opens the secret
     * dialog, so one result can do both.
     */
    fun handleCustomizationResult(data: Intent?, model: PickupCustomizationModel, callback: ((String) -> Unit)?) {
        data?.getParcelableExtra<PickupAddToOrderStatusData>("key_status_data")?.apply {
            model.customizationData?.apply {
                showProductAddedPopup(name, defaultImage, type)
            }
            callback?.invoke(this.status)
        }
        data?.getParcelableExtra<PickupProductCustomizeModel>("key_custom")?.apply {
            showSecretDialog(this)
        }
    }

    fun addProduct(
        productId: String,
        isSpecial: Boolean?,
        activityId: String?,
        bffTags: List<Int>?,
        callback: ((String) -> Unit)? = null
    ) {
        // Returns without any feedback when no store is selected.
        val storeId = PickupStoreManager.selectedStore.value?.id ?: return
        if (isSpecial.toBooleanOrFalse()) {
            addSpecialProduct(storeId, activityId, productId, bffTags, callback)
        } else {
            // The checks run in order: out of shelf, then unavailable, then customizable. Only a
            // product that passes all three and has no customization is added directly.
            searchViewModel.fetchProductCustomization(storeId, productId) { response, product ->
                if (product.outOfShelf()) {
                    PickupDialogs.showOutOfShelf(this)
                } else if (product.unAvailable()) {
                    PickupDialogs.showUnavailable(this)
                } else if (product.customizationData?.hasCustomize.toBooleanOrFalse()) {
                    goToProductCustomization(product, response, callback)
                } else {
                    addToCart(product, callback = callback)
                }
            }
        }
    }

    fun addSpecialProduct(
        storeId: String,
        activityId: String?,
        productId: String,
        bffTags: List<Int>?,
        callback: ((String) -> Unit)?
    ) {
        // Same decision order as the regular path, but uses the special fetch and keeps activityId
        // and bffTags for both the customization and direct-add branches.
        searchViewModel.fetchSpecialProductCustomization(storeId, activityId, productId, bffTags) { response, product ->
            if (product.outOfShelf()) {
                PickupDialogs.showOutOfShelf(this)
            } else if (product.unAvailable()) {
                PickupDialogs.showUnavailable(this)
            } else if (product.customizationData?.hasCustomize.toBooleanOrFalse()) {
                goToSpecialProductCustomization(product, response, activityId, bffTags, callback)
            } else {
                addToCart(product, activityId, bffTags, callback)
            }
        }
    }

    fun addToCart(
        model: PickupCustomizationModel,
        activityId: String? = null,
        bffTags: List<Int>? = null,
        callback: ((String) -> Unit)?
    ) {
        // Returns silently without a store, so neither the click tracking nor the request happens.
        val storeId = PickupStoreManager.selectedStore.value?.id ?: return
        // A direct add is always one unit with no options. The customization id and code fill both
        // the id and productId fields.
        val product = CartAddProduct(
            activityId = activityId,
            bffTags = bffTags,
            id = model.customizationData?.id.orEmpty(),
            code = model.customizationData?.code.orEmpty(),
            productId = model.customizationData?.id,
            productCode = model.customizationData?.code.orEmpty(),
            qty = 1
        )
        // The click is tracked before the request, while success is tracked only in the completion
        // lambda, so a failed add records a click without a success.
        AddProductTracker.trackAddClick(
            searchViewModel.screenName.value,
            model.customizationData?.id.orEmpty(),
            productCode = model.customizationData?.code.orEmpty()
        )
        val srKitInfoRequest = searchViewModel.srKitInfoRequest
        val orderType = searchViewModel.orderType
        val channel = searchViewModel.channel
        val extraParams = searchViewModel.extraParams
        val accountService = ServiceRouter.getService(AccountService::class.java, "key_account_service")
        // Coupon ids come from the account service when it is registered. Otherwise the request is
        // sent with an empty list.
        val couponIds = accountService?.couponService?.couponIds() ?: emptyList()
        searchViewModel.addToCart(
            ShoppingCartRequestBody(
                storeId,
                orderType,
                channel,
                srKitInfoRequest,
                products = listOf(product),
                couponIds = couponIds,
                extraParams = extraParams
            )
        ) {
            AddProductTracker.trackAddSuccess(
                searchViewModel.screenName.value,
                model.customizationData?.id ?: "",
                productName = model.customizationData?.name.orEmpty()
            )
            model.customizationData?.let {
                showProductAddedPopup(it.name, it.defaultImage, it.type)
            }
            // "succeed" is the value onStoreSelected compares against to finish the screen.
            callback?.invoke("succeed")
        }
    }

    fun showProductAddedPopup(name: String?, image: String?, type: Int?) {
        // Shows the added text, plays the bag animation (empty image and type 0 when missing), and
        // repeats the double-star tip check from refreshDoubleStarTips.
        shoppingBagViewModel.showAddedTips(getLocalizedStringWithArgs(R.string.pickup_product_combo_add, name ?: ""))
        binding.shoppingBagView?.playAddAnimation(image ?: "", type.intOrZero())
        if (searchViewModel.shoppingCart.value?.starsBonus?.isDoubleStarActivity.toBooleanOrFalse()) {
            binding.shoppingBagView?.showDoubleStarTips()
        }
    }

    fun showSecretDialog(model: PickupProductCustomizeModel) {
        // The dialog's callback does nothing, so closing it has no further effect.
        val fragment = PickupSecretDialogFragment.newInstance(model.title, model.content) { }
        fragment.show(supportFragmentManager, "PickupSecretDialogFragment")
    }

    fun showChangeStoreDialog(storeName: String, destinationStoreId: String, productId: String, onConfirm: (String) -> Unit) {
        // The store name is inserted into an HTML string resource and parsed with legacy mode, so
        // markup in the resource is rendered. Nothing is shown until the user confirms.
        val content = Html.fromHtml(getString(R.string.menu_search_change_store_content, storeName), Html.FROM_HTML_MODE_LEGACY)
        val dialog = CommonDialog(this)
        dialog.setTitleText(getLocalizedString(R.string.menu_search_change_store_title))
        dialog.setContentText(content)
        dialog.setConfirmText(getLocalizedString(R.string.menu_search_think_confirm))
        dialog.setCancelText(getLocalizedString(R.string.menu_search_think_again))
        dialog.setOnConfirmClick {
            // The store switch is requested only on confirm, and onConfirm receives the product id
            // only after changeStore calls back.
            searchViewModel.changeStore(destinationStoreId) { onConfirm(productId) }
        }
        dialog.setContentGravity(Gravity.START)
        dialog.show()
    }

    fun changeStoreForProduct(product: MenuSearchResultProductStore, onConfirm: (String) -> Unit) {
        // checkCartForStore returns a list for the target store. An empty list gets the simple
        // confirm dialog, and a non-empty one gets a fragment that shows the list before
        // switching.
        searchViewModel.checkCartForStore(product.store?.id ?: "") { list ->
            if (list.isEmpty()) {
                showChangeStoreDialog(
                    product.store?.name ?: "",
                    product.store?.id ?: "",
                    product.id ?: ""
                ) { onConfirm(it) }
            } else {
                val fragment = PickupSearchChangeStoreFragment.newInstance(list, product.store?.name ?: "") {
                    searchViewModel.changeStore(product.store?.id.orEmpty()) { onConfirm(product.id.orEmpty()) }
                }
                fragment.show(supportFragmentManager, "PickupSearchCheckCartDialogFragment")
            }
        }
    }

    /**
     * Changed-promotion products take priority: invalid products are handled only when no
     * promotion changed. Each branch first hides the cart panel through shouldHideCart.
     */
    fun checkInvalidProducts(cart: ShoppingCart?) {
        val changedPromotionProducts = cart?.changedPromotionProducts()
        val invalidProducts = cart?.invalidProducts
        val promotionProducts = searchViewModel.promotionProducts
        if (changedPromotionProducts.isNotEmptyCollection()) {
            searchViewModel.shouldHideCart.value = true
            // Confirming keeps the cart as it is and passes it to onCartChanged. Cancelling
            // deletes the changed products and passes the updated cart on success.
            InvalidProductDialog.show(
                activity = this,
                products = cart?.changedPromotionProducts() ?: emptyList(),
                titleRes = R.string.drarovan_original_price_retained_title,
                content = getLocalizedString(R.string.drarovan_original_price_retained_content),
                confirmText = getLocalizedString(R.string.drarovan_unavailable_orignal_price_retained),
                cancelText = getLocalizedString(R.string.drarovan_unavailable_remove),
                onConfirm = { onCartChanged(cart) },
                onCancel = {
                    searchViewModel.deleteProducts(
                        products = changedPromotionProducts ?: emptyList(),
                        promotionProducts = promotionProducts,
                        onSuccess = { onCartChanged(it) }
                    )
                }
            )
        } else if (invalidProducts.isNotEmptyCollection()) {
            searchViewModel.shouldHideCart.value = true
            // The dialog lists popupInvalidProducts plus the view model's promotionProducts, so 2
            // popup items and 1 promotion item show 3 rows. The delete on confirm sends
            // invalidProducts together with promotionProducts.
            val products = (cart?.popupInvalidProducts ?: emptyList()).toMutableList()
            products.addAll(promotionProducts)
            // Not cancelable, so the only way out is confirm, which runs the delete.
            InvalidProductDialog.show(
                activity = this,
                cancelable = false,
                products = products,
                titleRes = R.string.drarovan_unavailable_product_dialog_title,
                content = getLocalizedString(R.string.drarovan_unavailable_dialog_content),
                confirmText = getLocalizedString(R.string.drarovan_unavailable_know),
                onConfirm = {
                    searchViewModel.deleteProducts(
                        products = invalidProducts ?: emptyList(),
                        promotionProducts = promotionProducts,
                        onSuccess = { onCartChanged(it) }
                    )
                }
            )
        }
    }

    fun hideCartFragment() {
        // A transaction is committed only when the fragment is visible, so repeated calls after it
        // is hidden do nothing.
        if (cartFragment.isVisible) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(cartFragment)
            transaction.commit()
        }
    }

    fun hideDiscountDetails() {
        val discountDetailsView = binding.discountDetailsView
        if (discountDetailsView.isShowing()) {
            discountDetailsView.hide()
        }
    }

    fun showCartFragment() {
        // Switching the screen name to MOP_CART makes initScreenNameObserve adopt the cart
        // fragment's commonProperty.
        trackCartEntry(searchViewModel.screenName.value)
        searchViewModel.setScreenName("MOP_CART")
        val transaction = supportFragmentManager.beginTransaction()
        // The lazily created fragment is added under its tag once, replacing any fragment restored
        // under it; later calls just show it again.
        val taggedFragment = supportFragmentManager.findFragmentByTag("PickupCartProductFragment")
        if (taggedFragment !== cartFragment) {
            taggedFragment?.let { transaction.remove(it) }
            transaction.add(binding.cartFragmentContainer.id, cartFragment, "PickupCartProductFragment")
        }
        transaction.show(cartFragment)
        transaction.commit()
    }

    fun showDiscountDetails() {
        binding.discountDetailsView.show()
    }

    /**
     * Maps a screen name to its tracking property. The search name builds a fresh property each
     * time, the cart name reuses the fragment's, and any other name returns null.
     */
    fun getCommonPropertyFor(screenName: String?): CommonProperty? {
        return when (screenName) {
            "mop_menu_search" -> {
                createScreenProperty()
            }
            "MOP_CART" -> {
                cartFragment.commonProperty
            }
            else -> {
                null
            }
        }
    }

    /**
     * With the map plus operator, later keys win, so a BUSINESS entry in getPreScreenProperties
     * replaces the MOP value.
     */
    fun createScreenProperty(): CommonProperty {
        return CommonProperty(
            screenName = "mop_menu_search",
            pageProperty = mapOf("BUSINESS" to "MOP") + getPreScreenProperties()
        )
    }

    fun showCouponHintDelayed() {
        // Posted so the prompt is shown on a later main-loop pass rather than inside the flow
        // collector.
        binding.cartFragmentContainer.post {
            shoppingBagViewModel.showPrompt(PromptType.SHOW_COUPON_HINT)
        }
    }

    fun showPromotionHintDelayed() {
        binding.cartFragmentContainer.post {
            shoppingBagViewModel.showPrompt(PromptType.SHOW_PROMOTION_HINT)
        }
    }

    override fun onCartEntryClick() {
        showShoppingCart()
    }

    /**
     * This override and the lifecycle overrides below only add tracing calls around the superclass
     * behavior, and each returns or continues as super does.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, PickupSearchActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PickupSearchActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PickupSearchActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PickupSearchActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PickupSearchActivity::class.java.name)
        super.onStop()
    }
}
