/*
 * Binds a layout whose root is the RecyclerView itself and applies two fixed settings to it. The
 * constructor calls invalidateAll, which sets bit 1 and schedules a rebind. executeBindings then
 * disables nested scrolling and enables fixed size through extension helpers. No variables exist,
 * so only another invalidateAll applies the settings again.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.text.TextViewExtKt;

public class FloorRecyclerBindingImpl extends FloorRecyclerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows the value to 1.
     */
    public long mDirtyFlags =  -1L;

    public FloorRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root,
                1, sIncludes, sViewsWithIds ));
    }

    public FloorRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0, (RecyclerView) bindings[0]);
        // Clears the binding tag on the root now that the view is held in the field.
        this.recyclerView.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _v, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // After construction the flags are 1, so the first pass applies both settings; a pass with
        // flags 0 leaves the RecyclerView untouched.
        if (((dirtyFlags & 0x1L) != 0L)) {

            TextViewExtKt.setNestedScrollingEnabledCompat( this.recyclerView, false );
            TextViewExtKt.setFixedSizeCompat( this.recyclerView, true );
        }
    }
}
