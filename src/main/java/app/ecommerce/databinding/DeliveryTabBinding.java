/*
 * Binds a layout made of a root container and two text views that declares no variables and
 * observes no fields. The two-argument constructor maps the view tree into an array, and the
 * second constructor hands both text views to DualTextBinding. The dirty-flag cycle only records
 * whether the first pass has run: invalidateAll sets one bit, and executeBindings clears it
 * without writing any view.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

import androidx.databinding.DataBindingComponent;

public class DeliveryTabBinding extends DualTextBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DeliveryTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, and indexes 1 and 2 come from the id table below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delivery_tab_title, 1);
        sViewsWithIds.put(R.id.delivery_qty, 2);
    }

    public DeliveryTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 (delivery_qty) is passed before index 1 (delivery_tab_title), so the superclass
        // parameter order decides which field gets which view.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched on; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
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
        synchronized (this) {
            // Only resets the flag; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
