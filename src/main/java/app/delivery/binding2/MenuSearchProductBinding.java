/*
 * Holds the views of one menu search result row: name, price, original-price, tag, quantity and
 * add texts, a product view, and add-to-cart and new-banner images, along with one
 * MenuSearchResultProduct field. The three-argument inflate fills in the default binding component
 * and calls the four-argument one, which inflates mod_item_menu_search_product_result and casts
 * the result to this class. New product values go in through setSearchResultProduct.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.MenuSearchResultProduct;
import com.jaldara.cn.mod.R;

public abstract class MenuSearchProductBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatImageView addToCartImageView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AppCompatImageView newBannerImageView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final SbuxProductView productView;
    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final AppCompatTextView addText;
    /**
     * Starts null; this class never writes it.
     */
    public MenuSearchResultProduct searchResultProduct;
    
    public MenuSearchProductBinding(final Object o, final View view, final int n, final AppCompatImageView addToCartImageView, final TextView nameText, final AppCompatImageView newBannerImageView, final TextView priceText, final TextView originalPriceText, final TextView tagText, final SbuxProductView productView, final AppCompatTextView quantityText, final AppCompatTextView addText) {
        super(o, view, n);
        this.addToCartImageView = addToCartImageView;
        this.nameText = nameText;
        this.newBannerImageView = newBannerImageView;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.tagText = tagText;
        this.productView = productView;
        this.quantityText = quantityText;
        this.addText = addText;
    }
    
    @NonNull
    public static MenuSearchProductBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent(); b is attachToParent.
        return inflate(layoutInflater, viewGroup, b, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static MenuSearchProductBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // If the binding made for this layout is not this type, the cast throws
        // ClassCastException.
        return (MenuSearchProductBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.mod_item_menu_search_product_result, viewGroup, b, o);
    }
    
    /**
     * Null is allowed by the annotation.
     */
    public abstract void setSearchResultProduct(@Nullable final MenuSearchResultProduct p0);
}
