/*
 * Binds a layout made of a root ConstraintLayout plus an image and two text views, and declares no
 * variables. The views are collected into a four-slot array and handed to the superclass. With
 * nothing to bind, the dirty flag only tracks whether a rebind was requested, and executeBindings
 * just clears it.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

public class EmptyStateBinding extends SummaryRowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three id-found views go to slots 1 to 3; slot 0 is left for the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_img, 1);
        sViewsWithIds.put(R.id.empty_title, 2);
        sViewsWithIds.put(R.id.empty_content, 3);
    }
    public long mDirtyFlags = -1L;

    public EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 1, 2, 0 to match the superclass constructor's parameter
        // order; changing the order would put views in the wrong fields.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the root view's tag once the views have been mapped.
        this.rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, since the flag starts at -1 and invalidateAll sets it to 1,
            // until executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every id without storing anything.
            return variableSet;
    }


        @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }




    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        // Only resets the flag, which makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
