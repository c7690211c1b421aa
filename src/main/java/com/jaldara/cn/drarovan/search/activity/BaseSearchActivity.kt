/*
 * A base search screen that links a subclass-supplied search view model and order-review view
 * model to three keyword lists, a live text watcher, a progress overlay and the dialogs for
 * invalid or promotion products before checkout. onCreate calls initObservers, which reads both
 * view models at once, so subclasses must have them ready by then. Text typed by the user flows to
 * submitSearchWord, and the view model's word lists flow back into lazily built adapters. The
 * dialogs remove products through the search view model. Their results then lead to the confirm
 * flow or the cart fragment, or they clear the navigation stack held by the navigation view model.
 */
package com.jaldara.cn.drarovan.search.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelLazy
import app.cart.dialog2.InvalidProductDialog
import app.cart.viewmodel.NavigationViewModel
import app.cart.viewmodel.OrderReviewViewModel
import app.common.request.showErrorMessage
import app.search.adapter.HintWordAdapter
import app.search.adapter.SearchWordAdapter
import app.search.adapter.SearchWordType
import app.search.viewmodel.SearchViewModel
import app.shoppingbag.viewmodel.PopupDialog
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import app.shoppingbag.viewmodel.ProgressOverlayHost
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.base.BaseActivity
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.search.model.MenuHintWord

abstract class BaseSearchActivity : BaseActivity(), ProgressOverlayHost{

    /**
     * Built from this activity's own viewModelStore and default factory, so it is kept in that
     * store and created on first read.
     */
    private val navigationViewModelLazy = (ViewModelLazy(
        NavigationViewModel::class,
        { viewModelStore }, { defaultViewModelProviderFactory }))

    val navigationViewModel: NavigationViewModel by navigationViewModelLazy

    /**
     * Each adapter is built on first access, and its click callback forwards the word together
     * with the list's type to the subclass handler.
     */
    private val historyAdapterLazy = lazy {
        SearchWordAdapter(SearchWordType.HISTORY) { s: String ->
            onKeywordClick(SearchWordType.HISTORY, s)
        }
    }
    private val popularAdapterLazy = lazy {
        SearchWordAdapter(SearchWordType.POPULAR) { s: String ->
            onKeywordClick(SearchWordType.POPULAR, s)
        }
    }
    private val hintWordAdapterLazy = lazy {
        HintWordAdapter { menuHintWord: MenuHintWord ->
            onHintWordClick(menuHintWord)
        }
    }

    protected val historyAdapter: SearchWordAdapter by historyAdapterLazy
    protected val popularAdapter: SearchWordAdapter by popularAdapterLazy
    protected val hintWordAdapter: HintWordAdapter by hintWordAdapterLazy

    protected val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        // Called on every change with the whole current text, not just the changed part, so each
        // keystroke submits the full word; null text is skipped.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let { searchViewModel.submitSearchWord(it.toString()) }
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    /** The screen's search view model; read from onCreate on, so it must be usable then. */
    abstract fun getViewModel(): SearchViewModel

    /** The view model that reviews the cart before the confirm page. */
    abstract fun getSubmissionViewModel(): OrderReviewViewModel

    /**
     * A getter, not a stored value, so the abstract method runs again on every access.
     */
    private val searchViewModel: SearchViewModel get() = getViewModel()
    private val orderReviewViewModel: OrderReviewViewModel get() = getSubmissionViewModel()

    protected abstract fun onKeywordClick(type: SearchWordType, keyword: String)
    protected abstract fun onHintWordClick(hintWord: MenuHintWord)
    protected abstract fun showCartFragment()
    protected abstract fun showToast(message: String)
    /** Checkout from the shopping bag. */
    abstract fun onSubmitClick()
    /** Opens the confirm page with the reviewed order. */
    abstract fun openOrderConfirm(orderReviewResponse: OrderReviewResponse)

    fun getSearchTextWatcher(): TextWatcher = textWatcher

    /** A message dialog; [onConfirm] runs on its confirm button, the cancel button only closes it. */
    protected fun showAlertDialog(
        message: String?,
        title: String? = null,
        confirmText: String? = null,
        cancelText: String? = null,
        onConfirm: (() -> Unit)? = null
    ) {
        // When onConfirm is null, no positive-click handler is set on the dialog.
        PopupDialog(this).apply {
            setTitleText(title)
            setMessageText(message)
            setPositiveText(confirmText)
            setNegativeText(cancelText)
            onConfirm?.let { setOnPositiveClick(it) }
        }.show()
    }

    protected fun startConfirmFlow() {
        navigationViewModel.startFlow()
    }

    protected fun showPromotionRemovalDialog(promotionProducts: List<CartProduct>,
                                           product: CartProduct) {
        // This is also the error fallback below, so a failed removal still hides the tip and
        // starts the confirm flow.
        val onPromotionDialogDismiss: () -> Unit = {
            searchViewModel.showInvalidProductsTip.value = false
            startConfirmFlow()
        }
        // Only the other promotion products are listed, matched by cartProductId, but the delete
        // action below passes the full promotionProducts list.
        val promotionRemaining = promotionProducts.filter {
            it.cartProductId != product.cartProductId
        }
        val onPromotionDialogDeleteContinue: () -> Unit = {
            val itemToKeep = if (product.isNotOriginalPricePromotionProduct) {
                null
            } else {
                product
            }
            searchViewModel.reduceProductWithRemoveAddProducts(itemToKeep, promotionProducts, onSuccess = {
                searchViewModel.showInvalidProductsTip.value = false
                if (it?.canShowCart().toBooleanOrFalse() && !it?.hasInvalidProducts().toBooleanOrFalse()) {
                    startConfirmFlow()
                } else if (!it?.canShowCart().toBooleanOrFalse()) {
                    showToast(getLocalizedString(R.string.drarovan_cart_empty_toast))
                }
            }, onError = {
                onPromotionDialogDismiss()
            })
        }
        // The named callbacks map deleting to the positive button and keeping the products to the
        // negative one.
        InvalidProductDialog.show(
            activity = this,
            products = promotionRemaining,
            titleRes = R.string.drarovan_unavailable_dialog_title,
            message = getLocalizedString(R.string.drarovan_delete_product_dialog_content),
            negativeText = getLocalizedString(R.string.drarovan_unavailable_delete),
            positiveText = getLocalizedString(R.string.drarovan_unavailable_retained),
            onPositiveButtonClick = onPromotionDialogDeleteContinue,
            onNegativeButtonClick = onPromotionDialogDismiss
        )
    }

    protected fun showSubmitDialog(submitAction: OrderReviewViewModel.ViewState.ShowInvalidPopup) {
        val onDeleteInvalidProductsContinueClick: () -> Unit = {
            val operationType: Int? = OrderReviewBaseRequest.OperationType.IGNORE_INVALID_PRODUCTS.type
            val invalidProducts = submitAction.orderReviewResponse.invalidProducts ?: listOf()
            val cartProductsToRemove = submitAction.batchRemovedProducts
            searchViewModel.batchRemoveProducts(operationType, invalidProducts, cartProductsToRemove,{
                // If the result or its product list is null or empty, the stack is cleared and the
                // empty-cart toast is shown. Otherwise the cart fragment opens.
                if (it?.products.isNullOrEmpty()) {
                    clearNavigationStack()
                    showToast(getLocalizedString(R.string.drarovan_cart_empty_toast))
                } else {
                    showCartFragment()
                }
                // The review state is reset after both success and error, so each outcome clears
                // the popup state that led here.
                orderReviewViewModel.resetState()
            },{
                orderReviewViewModel.resetState()
                showErrorMessage(it.message ?: "")
            })
        }
        // This removes the same lists as the delete path but without an operation type, and it
        // routes the refreshed cart through handleCartRefresh.
        val onInvalidProductsDialogDismiss: () -> Unit = {
            val invalidProducts = submitAction.orderReviewResponse.invalidProducts ?: listOf()
            val cartProductsToRemove = submitAction.batchRemovedProducts
            searchViewModel.batchRemoveProducts(invalidProducts = invalidProducts, cartProducts = cartProductsToRemove, onSuccess = {
                orderReviewViewModel.resetState()
                handleCartRefresh(it)
            }, onError = {
                orderReviewViewModel.resetState()
                showErrorMessage(it.message ?: "")
            })
        }
        // The arguments are positional here, unlike the named call above, so their order must
        // match InvalidProductDialog.show.
        InvalidProductDialog.show(
            this,
            false,
            submitAction.displayProducts,
            R.string.drarovan_unavailable_dialog_title,
            getLocalizedString(R.string.drarovan_unavailable_dialog_content),
            getLocalizedString(R.string.drarovan_unavailable_delete_continue),
            getLocalizedString(R.string.drarovan_unavailable_continue),
            onDeleteInvalidProductsContinueClick,
            onInvalidProductsDialogDismiss
        )
    }

    /**
     * A null cart does nothing, and neither does a cart that still has invalid products. An empty
     * cart with no invalid ones clears the stack, and a non-empty clean cart starts the confirm
     * flow.
     */
    private fun handleCartRefresh(data: ShoppingCart?) {
        // 购物车没商品时清空栈
        if (data?.products.isNullOrEmpty() && data != null && !data.hasInvalidProducts()) {
            clearNavigationStack()
        } else if (data != null && !data.hasInvalidProducts()) {
            startConfirmFlow()
        }
    }

    private fun updateProgressOverlay(show: Boolean?) {
        // Both null and false hide the overlay.
        if (show == true) {
            showProgressOverlay(this)
        } else {
            dismissProgressOverlay(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, and at this point the subclass's view models are read
        // for the first time.
        initObservers()
    }

    protected fun resetNavigation() {
        navigationViewModel.reset()
    }

    protected fun clearNavigationStack() {
        navigationViewModel.clearStack()
    }

    /**
     * Subclasses that override this should call super, or the adapters and the overlay stop
     * updating.
     */
    protected open fun initObservers() {
        searchViewModel.suggestedWords.observeNonNull {
            popularAdapter.data = it
        }

        searchViewModel.historyWords.observeNonNull {
            historyAdapter.data = it
        }

        searchViewModel.menuHintWords.observeNonNull {
            hintWordAdapter.data = it
        }

        // Both this and isLoading below drive one overlay, so the last value emitted wins. A false
        // from either source hides it while the other may still be true.
        searchViewModel.hideShoppingBag.observe(this) {
            updateProgressOverlay(it)
        }

        orderReviewViewModel.isLoading.observe(this) {
            updateProgressOverlay(it)
        }
    }
}
