/*
 * Binds a sort-mode representation to a recycler view. setSortMode stores it, sets bit 0x1 and
 * requests a rebind; executeBindings then hands its item binding and data list to the adapter
 * helper from the binding collection adapter library. No fields are observed, so only setSortMode
 * and invalidateAll schedule work.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.home.room.store.filter.SortModeRepresentation;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SortModeBindingImpl extends StoreSortModeFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; the two binding slots are the root layout and
        // the recycler view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    // 0x1: sortMode, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public SortModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element array, with the root at slot 0 and the recycler view at
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SortModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the only recognised id; any other id returns false.
        if (BR.data == variableId) {
            setSortMode((SortModeRepresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortMode(@Nullable SortModeRepresentation SortMode) {
        this.mSortMode = SortMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock, so a setSortMode racing this pass keeps its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SortModeRepresentation sortMode = mSortMode;
        // Mask 0x3 covers a sort-mode change and a full rebind. For example, after the constructor
        // the flags are 0x2, so the adapter is set on the first pass.
        long sortModeDirty = dirtyFlags & 0x3L;
        List sortModeData;
        ItemBinding sortModeItemBinding;

        // A null representation still passes the dirty check, so the adapter helper receives a
        // null item binding and null data.
        if (sortModeDirty != 0L && sortMode != null) {
            sortModeData = sortMode.getData();
            sortModeItemBinding = sortMode.getItemBinding();
        } else {
            sortModeItemBinding = null;
            sortModeData = null;
        }
        if (sortModeDirty != 0L) {
            // The remaining four arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, sortModeItemBinding, sortModeData, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone falls inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
