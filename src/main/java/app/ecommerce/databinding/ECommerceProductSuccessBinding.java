/*
 * Binds a success card layout: a ConstraintLayout root at slot 0, a name text at slot 1, a
 * CardView at slot 2 and an image at slot 3. setProduct stores the product, sets dirty bit 1 and
 * schedules a rebind; invalidateAll sets bit 2. When either bit is set, executeBindings passes the
 * product to two helpers, one setting the root's sold-out visibility and one writing stock status
 * into the name text. The parent binding has more view slots than this layout supplies, and those
 * are passed as null.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.ecommerce.productdetail.ProductDetailViewsKt;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;

public class ECommerceProductSuccessBinding extends ProductCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout8;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 come from ids; slot 1 (the name text) is found without one and slot 0
        // is the root.
        sViewsWithIds.put(R.id.cardView2, 2);
        sViewsWithIds.put(R.id.success_img, 3);
    }

    public ECommerceProductSuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ECommerceProductSuccessBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        // After the three real views come ten null arguments for parent view slots that this
        // layout does not provide.
        super(
                bindingComponent,
                root,
                0,
                (CardView) object[2],
                (TextView) object[1],
                (AppCompatImageView) object[3],
                null, null, null, null, null, null, null, null, null, null
        );
        this.rootLayout8 = (ConstraintLayout) object[0];
        this.rootLayout8.setTag(null);
        // nameText is the slot-1 text view that the stock-status helper writes into.
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the product variable is recognised; any other id returns false.
        if (BR.product == variableId) {
            setProduct((ECommerceProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable ECommerceProduct product) {
        this.mProduct = product;
        synchronized (this) {
            // Bit 1 marks a new product; 1 & 3 is non-zero, so the next pass reruns both helpers.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means full refresh; 2 & 3 = 2, so both helpers run on the first pass even
            // before a product is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The product may still be null here, and both helpers receive it as is.
        ECommerceProduct product = this.mProduct;
        if ((dirtyFlags & 3) != 0) {
            ProductDetailViewsKt.bindSoldOutVisibility(this.rootLayout8, product);
            ProductDetailViewsKt.setStockStatusText(this.nameText, product);
        }
    }
}
