/*
 * Concrete binding for a search history panel with history and popular sections, driven by two
 * nullable Boolean variables. setExpanded and setSelected each raise their own dirty bit and
 * schedule a rebind. executeBindings unboxes each changed value, with null read as false, and
 * passes it to setViewVisible for the matching ConstraintLayout Group. expanded drives the history
 * group and selected drives the popular group.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.di.BR;

import com.jaldara.cn.drarovan.R;

public class SearchHistoryBinding extends RecyclerPairBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHistoryTitle, 3);
        sViewsWithIds.put(R.id.ivClearHistory, 4);
        sViewsWithIds.put(R.id.rvHistory, 5);
        sViewsWithIds.put(R.id.tvPopularTitle, 6);
        // These five views have ids but no expressions, so mapBindings stores them in slots 3 to
        // 7; slots 0 to 2 are the tagged root and the two groups.
        sViewsWithIds.put(R.id.rvPopular, 7);
    }
    
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group historyGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group popularGroup;

    public SearchHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.historyGroup = (androidx.constraintlayout.widget.Group) bindings[1];
        this.historyGroup.setTag(null);
        this.popularGroup = (androidx.constraintlayout.widget.Group) bindings[2];
        this.popularGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and lies in both mask 0x5 and mask 0x6, so the
                // first pass sets both groups' visibility even while the variables are still null.
                mDirtyFlags = 0x4L;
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
        // An unknown variable id returns false, so the caller can tell that this layout does not
        // declare the variable; a non-Boolean value for selected or expanded fails the cast.
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x6, which covers the history group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x5, which covers the popular group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and cleared under the lock, a setter called during this
            // pass raises fresh bits for another pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        java.lang.Boolean expanded = mExpanded;
        boolean androidDatabindingViewDataBindingSafeUnboxExpanded = false;
        boolean androidDatabindingViewDataBindingSafeUnboxSelected = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox turns null into false; the null check keeps that same default without
                // making the call.
                if (selected != null) {
                    // read selected
                    androidDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                }
        }
        // Example: after only setExpanded(true), dirtyFlags is 0x2; mask 0x6 matches, so the
        // history group gets true, while mask 0x5 fails and the popular group is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (expanded != null) {
                    // read expanded
                    androidDatabindingViewDataBindingSafeUnboxExpanded = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.blur.ViewExtensionsKt.setViewVisible(this.historyGroup, androidDatabindingViewDataBindingSafeUnboxExpanded);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            app.blur.ViewExtensionsKt.setViewVisible(this.popularGroup, androidDatabindingViewDataBindingSafeUnboxSelected);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): expanded
        flag 2 (0x4L): null
    flag mapping end*/
}
