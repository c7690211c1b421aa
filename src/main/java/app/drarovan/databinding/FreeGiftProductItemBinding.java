/*
 * Holds the ten views of the drarovan_item_free_gift_product layout and three bindable values: a
 * quantity, a label and a ProductModel. Subclasses implement the three setters. The inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal, using the default binding
 * component when none is given.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.baseui.product.model.ProductModel;
import com.jaldara.cn.drarovan.R;

public abstract class FreeGiftProductItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final SbuxProductView productView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView oldPriceText;
    @NonNull
    public final AppCompatTextView stockText;
    @NonNull
    public final AppCompatTextView noteText;
    /**
     * Boxed Integer, so "no quantity" (null) is kept apart from zero; the field is public and
     * starts null.
     */
    public Integer mQuantity;
    public String mLabel;
    public ProductModel mProductModel;

    /**
     * Parameter names differ from field names: rootLayout goes to the root field, imageIcon to
     * icon, imageBadge to badge, title to titleText, price to priceText, originalPrice to
     * oldPriceText, stock to stockText and note to noteText.
     */
    public FreeGiftProductItemBinding(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout rootLayout, AppCompatImageView imageIcon, AppCompatImageView imageBadge,
        SbuxProductView productView, AppCompatTextView title, AppCompatTextView subText,
        AppCompatTextView price, AppCompatTextView originalPrice, AppCompatTextView stock,
        AppCompatTextView note) {
        // Inside this constructor the bare name root is the View parameter handed to
        // ViewDataBinding, not the ConstraintLayout field, which is reached only as this.root.
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        this.icon = imageIcon;
        this.badge = imageBadge;
        this.productView = productView;
        this.titleText = title;
        this.subText = subText;
        this.priceText = price;
        this.oldPriceText = originalPrice;
        this.stockText = stock;
        this.noteText = note;
    }

    /**
     * Takes a nullable Integer, so callers may pass null for an unknown quantity.
     */
    public abstract void setQuantity(@Nullable Integer viewModel);

    public abstract void setLabel(@Nullable String viewModel);

    public abstract void setProductModel(@Nullable ProductModel viewModel);

    @NonNull
    public static FreeGiftProductItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent() for
        // the four-argument form.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreeGiftProductItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, the item view only takes layout params from parent and is not
        // added to it, which is how a RecyclerView item holder needs it.
        return (FreeGiftProductItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_free_gift_product, parent, attachToParent, bindingComponent);
    }
}
