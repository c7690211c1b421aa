/*
 * Concrete binding for a FrameLayout root holding a single TextView, which is passed to the
 * superclass. It has no variables: setVariable stores nothing, and executeBindings only clears
 * mDirtyFlags, so a rebind after invalidateAll writes nothing to the views. The flags still let
 * hasPendingBindings report true until that pass has run.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public class TextFrameBinding extends DraroVanProductQuantityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The text view's id maps to slot 1. Slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.text, 1);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public TextFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover the root and the one text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TextFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // No variable is declared, so this method stores nothing and reports true for any id.
            return variableSet;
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
            // Clearing the flags under the lock is all a rebind does here, and it is what lets
            // hasPendingBindings become false.
            mDirtyFlags = 0;
        }
    }
}
