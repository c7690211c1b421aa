/*
 * Holds the views of a pickup search screen and the search and order submission view models. The
 * views are a search bar with input, back and clear buttons, a result list with an empty state, a
 * shopping bag popup, a discount sheet, a toast, an overlay and a count text. The constructor
 * stores each reference and registers the three included layouts as contained bindings, so
 * ViewDataBinding links them to this one. Both view model setters are abstract, leaving a subclass
 * to decide how they reach the views.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drarovan.databinding.RecyclerPairBinding;
import app.drarovan.databinding.SearchResultEmptyBinding;

import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.drarovan.base.view.DiscountDetailsBottomSheetView;
import com.jaldara.cn.mop.cart.view.PickupPopupShoppingBagView;
import com.jaldara.cn.mop.cart.vm.PickupOrderSubmissionViewModel;
import com.jaldara.cn.mop.search.vm.PickupSearchViewModel;

public abstract class PickupSearchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final DiscountDetailsBottomSheetView discountSheet;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final ConstraintLayout searchBar;
    /**
     * toolbarBinding, bagBinding and emptyBinding are bindings of included layouts rather than
     * plain views, and their own views are reached through them.
     */
    @NonNull
    public final RecyclerBinding toolbarBinding;
    @NonNull
    public final RecyclerPairBinding bagBinding;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final ConstraintLayout resultContainer;
    @NonNull
    public final SearchResultEmptyBinding emptyBinding;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final PickupPopupShoppingBagView shoppingBagView;
    @NonNull
    public final CustomToastView toastView;
    @NonNull
    public final FrameLayout overlay;
    @NonNull
    public final AppCompatTextView countText;
    /**
     * Public and null until assigned; nothing here reads them, and no getter exposes them.
     */
    public PickupSearchViewModel mSearchViewModel;
    public PickupOrderSubmissionViewModel mSubmissionViewModel;

    public PickupSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout _container, DiscountDetailsBottomSheetView _discountSheet, AppCompatEditText _searchInput
            , ConstraintLayout _searchBar, RecyclerBinding _toolbarBinding, RecyclerPairBinding _bagBinding
            , AppCompatImageView _backButton, AppCompatImageView _clearButton, ConstraintLayout _resultContainer
            , SearchResultEmptyBinding _emptyBinding, RecyclerView _resultList
            , PickupPopupShoppingBagView _shoppingBagView, CustomToastView _toastView, FrameLayout _overlay
            , AppCompatTextView _countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = _container;
        this.discountSheet = _discountSheet;
        this.searchInput = _searchInput;
        this.searchBar = _searchBar;
        this.toolbarBinding = _toolbarBinding;
        // Each registration follows its assignment, so ViewDataBinding routes the child's rebind
        // requests through this binding.
        setContainedBinding(_toolbarBinding);
        this.bagBinding = _bagBinding;
        setContainedBinding(_bagBinding);
        this.backButton = _backButton;
        this.clearButton = _clearButton;
        this.resultContainer = _resultContainer;
        this.emptyBinding = _emptyBinding;
        setContainedBinding(_emptyBinding);
        this.resultList = _resultList;
        this.shoppingBagView = _shoppingBagView;
        this.toastView = _toastView;
        this.overlay = _overlay;
        this.countText = _countText;
    }

    /**
     * Abstract: the subclass decides how a new view model reaches the views and when a rebind is
     * requested.
     */
    public abstract void setSearchViewModel(@Nullable PickupSearchViewModel searchViewModel);

    public abstract void setSubmissionViewModel(@Nullable PickupOrderSubmissionViewModel submissionViewModel);

}
