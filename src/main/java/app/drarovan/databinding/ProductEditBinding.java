/*
 * Binds a product-edit layout whose only bound value is a product name string, applied to the
 * product view through a binding helper. setEditText stores the string, marks bit 0x1 and requests
 * a rebind, and invalidateAll sets the full-rebind bit 0x2. executeBindings snapshots and clears
 * the bits under the lock and calls the helper when either bit is set. The edit container, the
 * edit view and the style view are found by ID only and handed to the base class.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.di.BR;
import com.jaldara.cn.drarovan.R;

public class ProductEditBinding extends CircleProductBinding2  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are ID-only views. Slot 0 is the root and slot 1 the bound product view,
        // giving a 5-slot array.
        sViewsWithIds.put(R.id.productViewEditContainer, 2);
        sViewsWithIds.put(R.id.editView, 3);
        sViewsWithIds.put(R.id.comboStyleView, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ProductEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProductEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
            , (com.jaldara.cn.ui.custom.CircleFrameLayout) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.productView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;

        // The field is read after the lock is released. If setEditText runs after the snapshot,
        // its bit stays set and the value is applied again on the next pass.
        productName = this.productName;

        // Mask 0x3: after only setEditText the flags are 0x1 and the helper runs. After
        // invalidateAll they are 0x2 and the helper runs with whatever name is stored, null
        // included.
        if ((dirtyFlags & 0x3L) != 0) {

                app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, productName);
        }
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
        // Only BR.editText is accepted; any other id returns false and leaves the stored name
        // unchanged.
        if (BR.editText == variableId) {
            setEditText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditText(@Nullable java.lang.String EditText) {
        this.productName = EditText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editText);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 0x2, which the single mask 0x3 includes,
                // so a pending name is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
