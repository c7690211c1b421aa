/*
 * Binds a store list item layout by handing fifteen views found by id to StoreListItemBinding and
 * keeping the root itself. It declares no variables and observes no fields, so its bind pass only
 * clears the dirty flag. The dirty state is one bit: invalidateAll sets it and schedules a pass,
 * hasPendingBindings reports it, and executeBindings resets it.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.ecommerce.R;

public class StoreListItemBindingImpl extends StoreListItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each of slots 1 to 15 is filled from one id. With the root in slot 0, that gives the
        // 16-slot array passed to mapBindings below.
        sViewsWithIds.put(R.id.cb_choose, 1);
        sViewsWithIds.put(R.id.tv_icon, 2);
        sViewsWithIds.put(R.id.nameLayout, 3);
        sViewsWithIds.put(R.id.store_type, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.tagIcon, 6);
        sViewsWithIds.put(R.id.tv_stock, 7);
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.tv_latest, 12);
        sViewsWithIds.put(R.id.view_favor, 13);
        sViewsWithIds.put(R.id.store_favorite, 14);
        sViewsWithIds.put(R.id.view_store, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public StoreListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public StoreListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 9
        // (the address id) and the second is slot 1 (the checkbox id). Each cast must match the
        // view type at its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        // The root is kept here as mRootLayout rather than passed up, and its lookup tag is
        // cleared after mapping.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer set every bit just before this constructor body ran. This
                // replaces that value with 0x1, and requestRebind schedules the pass that clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while that bit is set; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound into the views, so the pass only zeroes the flags, under the same lock
        // that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
