/*
 * Keeps a RecyclerView's item decorations in step with one DividerItemDecoration variable and sets
 * the list up once. Two dirty bits drive executeBindings. Bit 0x2 is set only by invalidateAll and
 * turns off nested scrolling and fixes the list size. Either bit replaces the decorations with a
 * list built from the current item. setItem and setVariable set bit 0x1 and request a rebind, and
 * the constructor calls invalidateAll so the first pass does both steps.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.decoration.DividerItemDecoration;

import app.di.BR;
import app.ui.text.TextViewExtKt;

/**
 * Binds a DividerItemDecoration to a RecyclerView inside a ConstraintLayout root.
 */
public class FloorListVerticalItemBinding extends FloorListVerticalBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout root;

    // dirty flag
    public long mDirtyFlags = -1L;
    public FloorListVerticalItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the recycler view. With no ID map, neither is found
        // by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FloorListVerticalItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Clears the binding tags on both mapped views once they have been captured.
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value of another type throws ClassCastException here. Any other variable ID
            // returns false, telling the caller that this layout has no such variable.
            setItem((DividerItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DividerItemDecoration item) {
        this.mItem = item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a setItem right after construction does not skip the
            // one-time list setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setItem during the pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DividerItemDecoration item = this.mItem;

        // Only full invalidation runs this step. Dirty 0x1 from setItem alone skips it, while
        // dirty 0x2 or 0x3 runs it.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewExtKt.setNestedScrollingEnabledCompat(this.recyclerView, false);
            TextViewExtKt.setFixedSizeCompat(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit and replaces the existing decorations with a list built from
            // item. A null item is passed to itemDecorationListOf unchanged.
            TextViewExtKt.replaceItemDecorations(this.recyclerView, TextViewExtKt.itemDecorationListOf(item));
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
