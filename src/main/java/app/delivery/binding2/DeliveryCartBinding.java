/*
 * Declares the views of the delivery search and cart screen: a search box with clear, close and
 * search controls, a hint word list, content and fragment containers, a progress container, a
 * shopping bag view, a discount sheet and a toast container. It holds two view models, one for
 * search and one for order submission, each readable through a getter. Storing them and pushing
 * them to views is left to the concrete subclass.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jaldara.cn.delivery.cart.view.DeliveryPopupShoppingBagView;
import com.jaldara.cn.delivery.cart.vm.DeliveryOrderSubmissionViewModel;
import com.jaldara.cn.delivery.search.vm.DeliverySearchViewModel;
import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.drarovan.base.view.DiscountDetailsBottomSheetView;

import app.drarovan.databinding.RecyclerPairBinding;
import app.drarovan.databinding.SearchResultEmptyBinding;

/**
 * Abstract cart binding that mixes plain views with five included layouts: historyAndPopularLayout, toolbar,
 * nearbyStoreProducts, searchResultProducts and whatsNewProducts. A subclass implements both view-model setters.
 */
public abstract class DeliveryCartBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainerView;

    @NonNull
    public final AppCompatImageView clear;

    @NonNull
    public final AppCompatImageButton close;

    /**
     * A custom bottom sheet view placed directly in this layout, not an included binding.
     */
    @NonNull
    public final DiscountDetailsBottomSheetView discountLayer;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final RecyclerView hintWordList;

    /**
     * An included layout binding rather than a view; its views are reached through this field's
     * own members.
     */
    @NonNull
    public final RecyclerPairBinding historyAndPopularLayout;

    @NonNull
    public final AppCompatEditText searchEditText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialButton search;

    /**
     * Same included binding type as the toolbar of DeliverySearchBinding2.
     */
    @NonNull
    public final SearchResultEmptyBinding toolbar;

    @NonNull
    public final DeliveryListHeaderBinding nearbyStoreProducts;

    @NonNull
    public final DeliverySearchBinding searchResultProducts;

    @NonNull
    public final DeliverySearchBinding2 whatsNewProducts;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final DeliveryPopupShoppingBagView shoppingBagView;

    @NonNull
    public final CustomToastView snackbarContainer;

    /**
     * This field is separate from the viewModel field of the included whatsNewProducts. Nothing in
     * this class copies one into the other.
     */
    protected DeliverySearchViewModel mViewModel;

    /**
     * Separate from mViewModel; each is read by its own getter and set by its own abstract setter.
     */
    protected DeliveryOrderSubmissionViewModel mSubmissionViewModel;

    /**
     * The parameter order does not follow the field order: progressContainer comes before nearbyStoreProducts,
     * searchResultProducts and whatsNewProducts. A subclass must match this parameter order.
     */
    public DeliveryCartBinding(Object obj, View view, int localFieldCount, FrameLayout fragmentContainerView, AppCompatImageView clear, AppCompatImageButton close, DiscountDetailsBottomSheetView discountLayer, ConstraintLayout header, RecyclerView hintWordList, RecyclerPairBinding historyAndPopularLayout, AppCompatEditText searchEditText, ConstraintLayout contentLayout, MaterialButton search, SearchResultEmptyBinding toolbar, FrameLayout progressContainer, DeliveryListHeaderBinding nearbyStoreProducts, DeliverySearchBinding searchResultProducts, DeliverySearchBinding2 whatsNewProducts, DeliveryPopupShoppingBagView shoppingBagView, CustomToastView snackbarContainer) {
        super(obj, view, localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
        this.clear = clear;
        this.close = close;
        this.discountLayer = discountLayer;
        this.header = header;
        this.hintWordList = hintWordList;
        this.historyAndPopularLayout = historyAndPopularLayout;
        // Each of the five includes is registered as a contained binding right after its field is
        // assigned, which links it to this binding; the plain views need no such call.
        setContainedBinding(historyAndPopularLayout);
        this.searchEditText = searchEditText;
        this.contentLayout = contentLayout;
        this.search = search;
        this.toolbar = toolbar;
        setContainedBinding(toolbar);
        this.progressContainer = progressContainer;
        this.nearbyStoreProducts = nearbyStoreProducts;
        setContainedBinding(nearbyStoreProducts);
        this.searchResultProducts = searchResultProducts;
        setContainedBinding(searchResultProducts);
        this.whatsNewProducts = whatsNewProducts;
        setContainedBinding(whatsNewProducts);
        this.shoppingBagView = shoppingBagView;
        this.snackbarContainer = snackbarContainer;
    }

    @Nullable
    public DeliverySearchViewModel getViewModel() {
        // Returns the stored search model, which is null until something assigns mViewModel.
        return mViewModel;
    }

    @Nullable
    public DeliveryOrderSubmissionViewModel getSubmissionViewModel() {
        return mSubmissionViewModel;
    }

    public abstract void setViewModel(@Nullable DeliverySearchViewModel viewModel);

    /**
     * Abstract like setViewModel; a subclass decides how the value is stored and which includes
     * receive it.
     */
    public abstract void setSubmissionViewModel(@Nullable DeliveryOrderSubmissionViewModel deliveryOrderSubmissionViewModel);
}
