/*
 * Binds one order product row from an OrderProduct: backgroundText goes into the name text, the
 * image URL into the product image, and the count decides whether the price text shows. setProduct
 * marks bit 0x1 and full invalidation marks 0x2, and either makes executeBindings re-read the
 * product. The gradient backgrounds of the two text views are applied only under 0x2, since they
 * depend on colour resources alone.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.blur.ViewExtensionsKt;
import app.util2.ViewUtilsKt;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.order.entry.OrderProduct;

public class OrderProductBinding extends OrderProductItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    
    public long mDirtyFlags = -1L;
    
    public OrderProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all tagged views with no ids: 0 is the container and root, 1 the name text,
        // 2 the product image, 3 the price text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OrderProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.nameText.setTag(null);
        this.productImage.setTag(null);
        this.priceText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.orderProduct == variableId) {
            setProduct((OrderProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable OrderProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderProduct);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int productCount = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productBackgroundText = null;
        com.jaldara.cn.account.order.entry.OrderProduct product = this.mProduct;
        boolean productBackgroundTextTrue = false;
        java.lang.String productImageUrl = null;
        boolean productGreaterThan1 = false;

        // With a null product, count stays 0 and both strings stay null, so the price text is
        // hidden and the image gets a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



            if (product != null) {
                    // read product.count
                    productCount = product.getCount();
                    // read product.backgroundText
                    productBackgroundText = product.getBackgroundText();
                    // read product.imageUrl
                    productImageUrl = product.getImageUrl();
            }


            // read product.count > 1
            productGreaterThan1 = (productCount > 1);
            // A null backgroundText leaves the flag false, so only a non-null empty string shows
            // the image. Example: count 3 with "" makes both the image and the price text visible;
            // count 1 with "Gift" hides both and shows "Gift" in the name text.
            if (productBackgroundText != null) {
                // read product.backgroundText.empty
                productBackgroundTextTrue = productBackgroundText.isEmpty();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productBackgroundText);
            ViewUtilsKt.setVisible(this.productImage, productBackgroundTextTrue);
            // The image is loaded on every product change, even when it is being hidden.
            ViewExtensionsKt.loadImage(this.productImage, productImageUrl, null, 0);
            ViewUtilsKt.setVisible(this.priceText, productGreaterThan1);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only under full invalidation: setProduct does not reapply these backgrounds,
            // and they do not depend on the product.
            ViewUtilsKt.setGradientBackground(this.nameText, ViewDataBinding.getColorFromResource(this.nameText, R.color.appres_house_green), 0, 0, 0, 1, ViewDataBinding.getColorFromResource(this.nameText, R.color.appres_true_white), 24, 0, 0, 0, 0);
            ViewUtilsKt.setGradientBackground(this.priceText, ViewDataBinding.getColorFromResource(this.priceText, R.color.appres_light_green), 0, 0, 0, 0, 0, 8, 0, 0, 0, 0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
