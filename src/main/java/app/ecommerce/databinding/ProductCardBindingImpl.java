/*
 * Binds one product card and writes the product name into the name text; the icon, bag image,
 * price, quantity, sold-out and subtitle views are only located. setProduct stores the product,
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock
 * and rewrites the name when that bit or the full-refresh bit 0x2 is set. The card view is the
 * root at slot 0.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;

/**
 * One product card of an event carousel; the product is its variable and its name is shown.
 */
public class ProductCardBindingImpl extends ProductCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 10. Slot 1, the name text, is missing because it is found through
        // its binding tag, and slot 0 is the card root.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.iv_bag, 4);
        sViewsWithIds.put(R.id.low_sub_price, 5);
        sViewsWithIds.put(R.id.other_price, 6);
        sViewsWithIds.put(R.id.quantity_text, 7);
        sViewsWithIds.put(R.id.sold_out, 8);
        sViewsWithIds.put(R.id.sub_price, 9);
        sViewsWithIds.put(R.id.subtitle_text, 10);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    public ProductCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the card root, the name text and nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first and third view arguments are null because this layout supplies no view for
        // them, so any code reading those two fields of this binding gets null.
        super(bindingComponent, root, 0
            , null
            , (android.widget.TextView) bindings[1]
            , null
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The card is the root and the name text holds an expression, so both lose their binding
        // tags once mapped.
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces any pending bits; executeBindings counts it as covering the product
            // bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the product id is accepted; any other id returns false.
        if (BR.product == variableId) {
            setProduct((com.jaldara.cn.ecommerce.common.model.ECommerceProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceProduct value) {
        this.mProduct = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 joins the product bit and the full-refresh bit. The first pass after the
        // constructor sees flags 0x2, so the name is written even before a product is set, as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null product gives a null name, which leaves the text empty rather than throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mProduct != null ? mProduct.getName() : null);
        }
    }
}
