/*
 * Binds the "preparing" title layout by mapping six views into the fields of its ItemCouponBinding
 * parent. It has no variables or expressions, so executeBindings only clears the dirty flag. The
 * dirty-flag protocol is the same as elsewhere: invalidateAll marks the binding and requests a
 * rebind, and hasPendingBindings reports whether the flag is still set.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public class PreparingTitleBindingImpl extends ItemCouponBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root ConstraintLayout, so the ids fill slots 1 to 6. For example, the
        // constructor casts bindings[3], the R.id.preparingTextView view, to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContentTitle, 1);
        sViewsWithIds.put(R.id.textTop, 2);
        sViewsWithIds.put(R.id.preparingTextView, 3);
        sViewsWithIds.put(R.id.topLayout, 4);
        sViewsWithIds.put(R.id.tvContinue, 5);
        sViewsWithIds.put(R.id.tvDetail, 6);
    }

    /**
     * Starts at -1, so a pending binding is reported before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    public PreparingTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PreparingTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the ItemCouponBinding constructor's parameter order; the first
        // four are read from slots 3, 2, 4 and 1, not in slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true. executeBindings tests no
                // individual bit.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This layout binds no values, so running the bindings only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
