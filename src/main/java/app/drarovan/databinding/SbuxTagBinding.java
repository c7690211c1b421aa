/*
 * Shows one string in a tag view inside a FrameLayout. setName stores the string in mItem and
 * marks bit 0x1, and invalidateAll marks 0x2. Whenever either bit is set, executeBindings sets the
 * tag text and shows or hides the tag. No views are handed to the superclass; both are kept as
 * fields here.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.di.BR;

public class SbuxTagBinding extends app.drarovan.databinding.SimpleStringBinding{

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.jaldara.cn.baseui.tag.SbuxTag tagView;

    public SbuxTagBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at 0 and the tag at 1. With no id map, both are found
        // through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SbuxTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.tagView = (com.jaldara.cn.baseui.tag.SbuxTag) bindings[1];
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.name is accepted; other ids return false and store nothing.
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mItem = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameValue = this.mItem;
        boolean nameNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // read !name.isEmpty(); a null name is not treated as empty
                boolean nameIsEmpty = false;
                if (nameValue != null) {
                    nameIsEmpty = nameValue.isEmpty();
                }
                // Example: "" gives false and hides the tag, and "New" gives true. null also gives
                // true, so the tag stays visible with no text.
                nameNotEmpty = !nameIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, nameValue);
            // Text and visibility both run on every pass where either bit is set, so a new null
            // name still replaces earlier text.
            app.ui.text.TextViewExtKt.setVisibleOrGone(this.tagView, nameNotEmpty);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
}
