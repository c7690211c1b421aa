/*
 * Holds a FrameLayout container and a ProgressBar with no expressions to evaluate. executeBindings
 * only clears the dirty flags, so hasPendingBindings reports false after any bind until
 * invalidateAll sets bit 0x2 again.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.jaldara.cn.drarovan.R;
import app.di.BR;

public class ProgressBarBinding extends ProgressOverlayBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar carries no binding tag, so the id map places it in slot 1. The
        // container takes slot 0 from its tag.
        sViewsWithIds.put(R.id.progressBar, 1);
    }

    public ProgressBarBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two slots: the container and the progress bar.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    public ProgressBarBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (FrameLayout) bindings[0]
                , (ProgressBar) bindings[1]
        );
        // Every bit stays set until invalidateAll at the end of the constructor replaces the flags
        // with 0x2.
        dirtyFlags = -1;

        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.progress == variableId) {
            // Only BR.progress is accepted; any other id returns false. A value that is not an
            // Integer throws ClassCastException.
            setProgress((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgress(@Nullable Integer progress) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so field changes never mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is the entire bind pass, and it is what ends the
            // pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
