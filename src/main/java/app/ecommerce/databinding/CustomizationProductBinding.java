/*
 * Binds a product customization screen to its views. The views are a store row, a product header
 * with name and price, a search field with clear and close buttons, a quantity list, and a bottom
 * bar with a nested price summary plus subtotal, tax and checkout texts. Two bindable values are
 * held, the product and the customization view model. Subclasses implement the setters, and the
 * getters read the public fields back. The constructor takes twenty-three views in a fixed order
 * and stores each one unchanged.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;
import com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationViewModel;

public abstract class CustomizationProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView addBags;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final ConstraintLayout clStore;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final CardView icon;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView priceText;

    /**
     * Editable search field. The clearButton and closeButton image views sit beside it in the same
     * binding.
     */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final AppCompatImageView clearButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView qtyTitle;

    /**
     * List of the customization choices. Its adapter and layout manager are not set here, so the
     * owner must attach them.
     */
    @NonNull
    public final RecyclerView itemList;

    /**
     * Root coordinator of the screen. This reference is held apart from the _root view that goes
     * to the parent constructor.
     */
    @NonNull
    public final CoordinatorLayout rootCoordinatorLayout;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView checkoutText;

    /**
     * Nested binding for the price summary shown in the bottom bar.
     */
    @NonNull
    public final CommodityPriceBinding summaryBar;

    @NonNull
    public final AppCompatTextView subtotalText;

    @NonNull
    public final AppCompatTextView tvAtleast;

    @NonNull
    public final AppCompatTextView taxText;

    @NonNull
    public final AppCompatTextView tvStore;

    /**
     * Backs getProduct. This class never assigns it, so it stays null until setProduct in a
     * subclass or other code stores a value.
     */
    public ECommerceProduct mProduct;

    /**
     * Backs getViewModel, with the same null-until-set rule as mProduct.
     */
    public ECommerceCustomizationViewModel mViewModel;

    public CustomizationProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView addBags, ConstraintLayout bottomBar, ConstraintLayout clStore,
        AppCompatImageView close, CardView icon, AppCompatImageView arrowImage,
        ConstraintLayout bottomLayout, View line, AppCompatTextView nameText,
        AppCompatTextView priceText, EditText searchInput, AppCompatImageView clearButton,
        AppCompatImageView closeButton, AppCompatTextView qtyTitle, RecyclerView itemList,
        CoordinatorLayout rootCoordinatorLayout, AppCompatTextView actionText, AppCompatTextView checkoutText,
        CommodityPriceBinding summaryBar, AppCompatTextView subtotalText,
        AppCompatTextView tvAtleast, AppCompatTextView taxText, AppCompatTextView tvStore) {
        // The parent constructor runs before any field is assigned. Many parameters share a type
        // (thirteen AppCompatTextView and four AppCompatImageView), so swapping two arguments of
        // the same type still compiles but wires the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.addBags = addBags;
        this.bottomBar = bottomBar;
        this.clStore = clStore;
        this.close = close;
        this.icon = icon;
        this.arrowImage = arrowImage;
        this.bottomLayout = bottomLayout;
        this.line = line;
        this.nameText = nameText;
        this.priceText = priceText;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.closeButton = closeButton;
        this.qtyTitle = qtyTitle;
        this.itemList = itemList;
        this.rootCoordinatorLayout = rootCoordinatorLayout;
        this.actionText = actionText;
        this.checkoutText = checkoutText;
        this.summaryBar = summaryBar;
        this.subtotalText = subtotalText;
        this.tvAtleast = tvAtleast;
        this.taxText = taxText;
        this.tvStore = tvStore;
    }

    /**
     * Implemented by a subclass. Null is allowed, so the bound views must cope with a missing
     * product.
     */
    public abstract void setProduct(@Nullable ECommerceProduct product);

    public abstract void setViewModel(@Nullable ECommerceCustomizationViewModel viewModel);

    @Nullable
    public ECommerceProduct getProduct() {
        return mProduct;
    }

    /**
     * Returns the stored view model, or null when none has been set.
     */
    @Nullable
    public ECommerceCustomizationViewModel getViewModel() {
        return mViewModel;
    }
}
