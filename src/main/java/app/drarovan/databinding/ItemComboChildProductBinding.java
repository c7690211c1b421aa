/*
 * Exposes ten views of the item_combo_child_product layout, an included DraroVanBannerBinding and
 * a CartProduct variable. The constructor stores the views, then the included binding, and links
 * that binding to this one with setContainedBinding. A subclass implements setCartProduct. The
 * inflate overloads pass the layout id to ViewDataBinding.inflateInternal.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;

/**
 * Holds an included DraroVanBannerBinding as well as its own views, and that binding is handed to x0
 * in the constructor.
 */
public abstract class ItemComboChildProductBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final SbuxProductView productView;
    @NonNull
    public final LinearLayout productContainer;
    @NonNull
    public final CardView productCard;
    @NonNull
    public final TextView productName;
    @NonNull
    public final AppCompatTextView productPrice;
    @NonNull
    public final AppCompatTextView productSubtitle;
    @NonNull
    public final TextView productBadge;
    @NonNull
    public final AppCompatTextView productTag;
    @NonNull
    public final AppCompatTextView productNote;
    /**
     * Public and null until assigned; unlike CartProductDetailBinding, this class offers no getter
     * for it.
     */
    public CartProduct mCartProduct;
    @NonNull
    public final DraroVanBannerBinding mContainingBinding;

    /**
     * The included binding is the last parameter, after all ten views.
     */
    public ItemComboChildProductBinding(Object bindingComponent, View root, int localFieldCount,
        RecyclerView productList, SbuxProductView productView, LinearLayout productContainer,
        CardView productCard, TextView productName, AppCompatTextView productPrice,
        AppCompatTextView productSubtitle, TextView productBadge, AppCompatTextView productTag,
        AppCompatTextView productNote, DraroVanBannerBinding childBinding) {
        super(bindingComponent, root, localFieldCount);
        this.productList = productList;
        this.productView = productView;
        this.productContainer = productContainer;
        this.productCard = productCard;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productSubtitle = productSubtitle;
        this.productBadge = productBadge;
        this.productTag = productTag;
        this.productNote = productNote;
        // The field has to be set first, because setContainedBinding reads it back. Swapping the
        // two lines would pass null.
        this.mContainingBinding = childBinding;
        setContainedBinding(this.mContainingBinding);
    }

    /**
     * Takes the cart product to show; null is allowed by the annotation, and the subclass decides
     * what the views show in that case.
     */
    public abstract void setCartProduct(@Nullable CartProduct viewModel);

    @NonNull
    public static ItemComboChildProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that accepts the binding component as an Object.
     */
    @Deprecated
    @NonNull
    public static ItemComboChildProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast assumes the layout's binding class is this type; any other class throws a
        // ClassCastException.
        return (ItemComboChildProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_combo_child_product, parent, attachToParent, bindingComponent);
    }
}
