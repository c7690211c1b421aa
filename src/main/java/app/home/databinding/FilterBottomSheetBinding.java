/*
 * Concrete binding for a bottom sheet with a filter list and a reset/confirm bar. It locates the
 * views with mapBindings, passes them to StoreChipsFilterBinding, then runs a dirty-flag cycle
 * that has no expressions to apply. The constructor marks the binding dirty, requestRebind
 * schedules executeBindings, and executeBindings only clears the flags, so hasPendingBindings
 * reads false after the first pass.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.home.R;

public class FilterBottomSheetBinding extends StoreChipsFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0, the root, is not listed
        // because mapBindings finds it through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filters, 1);
        sViewsWithIds.put(R.id.reset_and_confirm_button, 2);
        sViewsWithIds.put(R.id.reset_button, 3);
        sViewsWithIds.put(R.id.confrim_button, 4);
    }
    public long mDirtyFlags = -1L;
    public FilterBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five slots: the root at 0 plus the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FilterBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; the first one is slot
        // 4, the confirm button. A local field count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (RecyclerView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (AppCompatButton) bindings[3]
            , (ConstraintLayout) bindings[0]
        );
        // Clears the binding tag that mapBindings used to find this view, which leaves its tag
        // free for other use.
        this.bottomBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; setting it marks everything for a rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags. No view depends on a variable, so there is nothing to update.
            mDirtyFlags = 0;
        }
    }
}
