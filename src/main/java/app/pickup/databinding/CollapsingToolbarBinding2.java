/*
 * Wraps an inflated layout whose root is an AppBarLayout and gives typed access to that root and
 * two child views, without binding any data variables. The short constructor lets mapBindings
 * collect the views into an index-addressed array. The long constructor casts them into fields and
 * calls invalidateAll. The rebind this schedules runs executeBindings, which only clears the dirty
 * flag, so no view is ever changed by a rebind.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldara.cn.mop.R;

public class CollapsingToolbarBinding2 extends CollapsingToolbarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final AppBarLayout mboundView0;
    public long mDirtyFlags;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the two ids take slots 1 and 2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.collapsing_toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.appbar, 2);
    }

    public CollapsingToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public CollapsingToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[2], (CollapsingToolbarLayout) bindings[1]);
        // Starting at -1 marks every bit dirty; invalidateAll at the end of the constructor then
        // replaces this with 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so executing only zeroes the flag, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
