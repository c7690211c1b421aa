/*
 * Binds a layout of five views with no variables and no includes. mapBindings fills five slots
 * from the id table and the layout. The constructor passes them to the superclass, and the dirty
 * mask only records whether a bind is still due.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

public class TakeCodeBindingImpl extends SimpleItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not in this table; the constructor reads it as a ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
        sViewsWithIds.put(R.id.tv_refresh, 3);
        sViewsWithIds.put(R.id.tv_takecode, 4);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    
    public TakeCodeBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }

    public TakeCodeBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 0 means no fields are observed, matching onFieldChange, which returns false for
        // every id. Slots are passed in the order 0, 2, 3, 4, 1: slot 2 (tv_code) is cast to an
        // image view and slot 1 (tv_title) goes last. This order must match the superclass
        // constructor's parameters.
        super(bindings, root , 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[1]
            );
        // Clears the tag mapBindings used to find this view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag used; while the mask is nonzero, hasPendingBindings reports
                // true until executeBindings runs.
                mDirtyFlags = 1;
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind; no view values are set here.
            mDirtyFlags = 0;
        }
    }
}
