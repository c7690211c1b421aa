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
 * Abstract cart binding that mixes plain views with five included layouts: searchBar, toolbar,
 * header, footer and searchBinding. A subclass implements both view-model setters.
 */
public abstract class DeliveryCartBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageButton clearButton;

    @NonNull
    public final DiscountDetailsBottomSheetView discountSheet;

    @NonNull
    public final ConstraintLayout cartLayout;

    @NonNull
    public final RecyclerView suggestionList;

    @NonNull
    public final RecyclerPairBinding searchBar;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final ConstraintLayout checkoutLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final SearchResultEmptyBinding toolbar;

    @NonNull
    public final DeliveryListHeaderBinding header;

    @NonNull
    public final DeliverySearchBinding footer;

    @NonNull
    public final DeliverySearchBinding2 searchBinding;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final DeliveryPopupShoppingBagView shoppingBagView;

    @NonNull
    public final CustomToastView toastView;

    /**
     * This field is separate from the viewModel field of the included searchBinding. Nothing in
     * this class copies one into the other.
     */
    public DeliverySearchViewModel searchViewModel;

    public DeliveryOrderSubmissionViewModel submissionViewModel;

    /**
     * The parameter order does not follow the field order: progressContainer comes before header,
     * footer and searchBinding. A subclass must match this parameter order.
     */
    public DeliveryCartBinding(Object obj, View view, int localFieldCount, FrameLayout container, AppCompatImageView backIcon, AppCompatImageButton clearButton, DiscountDetailsBottomSheetView discountSheet, ConstraintLayout cartLayout, RecyclerView suggestionList, RecyclerPairBinding searchBar, AppCompatEditText searchInput, ConstraintLayout checkoutLayout, MaterialButton submitButton, SearchResultEmptyBinding toolbar, FrameLayout progressContainer, DeliveryListHeaderBinding header, DeliverySearchBinding footer, DeliverySearchBinding2 searchBinding, DeliveryPopupShoppingBagView shoppingBagView, CustomToastView toastView) {
        super(obj, view, localFieldCount);
        this.container = container;
        this.backIcon = backIcon;
        this.clearButton = clearButton;
        this.discountSheet = discountSheet;
        this.cartLayout = cartLayout;
        this.suggestionList = suggestionList;
        this.searchBar = searchBar;
        // Each included binding is registered right after it is stored, so its rebind requests
        // route through this binding. The plain views need no registration.
        setContainedBinding(searchBar);
        this.searchInput = searchInput;
        this.checkoutLayout = checkoutLayout;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        setContainedBinding(toolbar);
        this.progressContainer = progressContainer;
        this.header = header;
        setContainedBinding(header);
        this.footer = footer;
        setContainedBinding(footer);
        this.searchBinding = searchBinding;
        setContainedBinding(searchBinding);
        this.shoppingBagView = shoppingBagView;
        this.toastView = toastView;
    }

    public abstract void setSearchViewModel(@Nullable DeliverySearchViewModel deliverySearchViewModel);

    public abstract void setSubmissionViewModel(@Nullable DeliveryOrderSubmissionViewModel deliveryOrderSubmissionViewModel);
}
