/*
 * Shows one add-on extra as a name and a price. setExtra stores the model, sets a dirty bit and
 * requests a rebind; executeBindings later copies the model's name and price into two text views.
 * Bit 0 of dirtyFlags means a new extra and bit 1 means invalidate all. Every method that reads or
 * writes the flags holds the instance lock, and executeBindings snapshots and clears them before
 * touching views. mExtra and nameText come from ProductAddExtraItemBinding.
 */
package app.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import com.jaldara.cn.baseui.product.model.ProductAddExtra;

public class ProductAddExtraBindingImpl extends ProductAddExtraItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray idToIndex;

    static {
        // With no id map, mapBindings fills slots only from views carrying binding tags. Slot 0 is
        // the root, slot 1 goes to the superclass and slot 2 becomes priceText.
        idToIndex = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView priceText;

    public ProductAddExtraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, idToIndex));
    }
    public ProductAddExtraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Binding tags on the root and both text views are cleared once the views are held, and
        // the binding itself is then stored on the root.
        this.rootLayout.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets flag 1 (0x2), so the first executeBindings passes the 0x3 test and fills both texts
        // even if no extra was ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.extra is accepted and any other id returns false. A non-null value that is not a
        // ProductAddExtra throws ClassCastException at the cast.
        if (BR.extra == variableId) {
            setExtra((com.jaldara.cn.baseui.product.model.ProductAddExtra) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setExtra(@Nullable com.jaldara.cn.baseui.product.model.ProductAddExtra Extra) {
        this.mExtra = Extra;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit: right after the constructor, the flags become
            // 0x2 | 0x1 = 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.extra);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock. A setExtra that arrives while
            // views are being updated leaves its bit set for the next pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // extra
        ProductAddExtra Extra = mExtra;
        // extra.price
        java.lang.String ExtraPrice = null;
        // extra.name
        java.lang.String ExtraName = null;

        if ((dirtyFlagsLocal & 0x3L) != 0) {
            // A null extra leaves both strings null, and both texts are still set from those nulls
            // rather than skipped.
            if (Extra != null) {
                ExtraName = Extra.getName();
                ExtraPrice = Extra.getPrice();
            }
            TextViewBindingAdapter.setText(this.priceText, ExtraPrice);
            TextViewBindingAdapter.setText(this.nameText, ExtraName);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extra
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
