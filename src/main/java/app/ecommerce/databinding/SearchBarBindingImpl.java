/*
 * Gives typed access to a search bar's search icon, input field and delete icon, and binds no
 * data. The constructor maps 4 slots and schedules one rebind. executeBindings only clears the
 * dirty flags, setVariable accepts and drops any value, and no field is observed.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

public class SearchBarBindingImpl extends SearchBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are the mapped views; slot 0 is the tagged root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.search_icon, 1);
        sViewsWithIds.put(R.id.input, 2);
        sViewsWithIds.put(R.id.delete_icon, 3);
    }

    public SearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass only resets the flags so hasPendingBindings reports
            // false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes delete icon, input and search icon in that order, which is the
        // reverse of their slot numbers.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatEditText) bindings[2],
                (AppCompatImageView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as handled even though none is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
