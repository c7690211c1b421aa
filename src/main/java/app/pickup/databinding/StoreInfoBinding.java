/*
 * Holds references to a store row's views (name, address, distance and two image views) under a
 * ConstraintLayout root, with no data-bound variables. The id table assigns slots 1–5 of a
 * six-entry array, and the constructor passes them to the superclass in that constructor's own
 * parameter order. Rebinding only clears the dirty flag.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class StoreInfoBinding extends app.pickup.databinding.FavoritesAddressStoreBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are indices into the array that mapBindings fills; slot 0 is the root, whose tag
        // the constructor clears.
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.name, 1);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.address, 2);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.distance, 3);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.store_favorite, 4);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.store_info, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StoreInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StoreInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange has no cases. The order differs
        // from slot order: address (2), distance (3), name (1), then the favorite (4) and info (5)
        // images.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.jaldara.cn.drarovan.base.view.ImageTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, so hasPendingBindings reports true until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
