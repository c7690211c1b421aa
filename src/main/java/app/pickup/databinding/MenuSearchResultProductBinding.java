/*
 * Binds a menu search result product to a row with image, name, price, original price, discount,
 * tag and rating views. The constructor only stores the view references. setProduct is abstract,
 * so rebinding is left to a subclass, while getProduct returns the mProduct field as it stands.
 * The static bind methods turn an inflated row view into this binding through ViewDataBinding,
 * using the default component unless one is given.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.mop.search.entry.MenuSearchResultProduct;

public abstract class MenuSearchResultProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView originalPriceText;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final SbuxProductView productView;
    @NonNull
    public final AppCompatTextView tagText;
    @NonNull
    public final AppCompatTextView ratingText;
    /**
     * Null until assigned, and getProduct hands it back unchanged.
     */
    public MenuSearchResultProduct mProduct;

    public MenuSearchResultProductBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView _productImage, AppCompatTextView _nameText, AppCompatImageView _thumbnail
            , AppCompatTextView _priceText, AppCompatTextView _originalPriceText, AppCompatTextView _discountText
            , SbuxProductView _productView, AppCompatTextView _tagText, AppCompatTextView _ratingText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = _productImage;
        this.nameText = _nameText;
        this.thumbnail = _thumbnail;
        this.priceText = _priceText;
        this.originalPriceText = _originalPriceText;
        this.discountText = _discountText;
        this.productView = _productView;
        this.tagText = _tagText;
        this.ratingText = _ratingText;
    }

    public abstract void setProduct(@Nullable MenuSearchResultProduct product);

    @Nullable
    public MenuSearchResultProduct getProduct() {
        return mProduct;
    }

    /**
     * Delegates with DataBindingUtil's default component, so a caller with no custom component
     * needs only the row view.
     */
    public static MenuSearchResultProductBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuSearchResultProductBinding bindWithComponent( @NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding built for the view under the
        // mop_item_menu_search_result_product layout id is of this type. A binding of any other
        // type makes the cast throw ClassCastException.
        return ((MenuSearchResultProductBinding)ViewDataBinding.bind(component, view, com.jaldara.cn.mop.R.layout.mop_item_menu_search_result_product));
    }

}
