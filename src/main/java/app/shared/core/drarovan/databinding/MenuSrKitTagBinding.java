/*
 * Binds one string, kept in mItem from SimpleStringBinding, to the text view of a tag layout whose
 * root is a frame. setName, or setVariable with BR.name, stores the value, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and writes the
 * text. The constructor calls invalidateAll, so the first pass writes the text even when no name
 * was set.
 */
package app.shared.core.drarovan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.drarovan.databinding.SimpleStringBinding;

/**
 * Binding of item_menu_srkit_tag: the tag's name in the one text view. Dirty bits: 0x1 name,
 * 0x2 full rebind.
 */
public class MenuSrKitTagBinding extends SimpleStringBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with the full-rebind
     * bit.
     */
    public long mDirtyFlags = -1L;

    public MenuSrKitTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root frame and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public MenuSrKitTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means the layout observes no fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending name bit, but the full-rebind bit
            // already covers the text.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mItem = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        // The rebind is scheduled, not run here; executeBindings applies the new name later.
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
            // Bits are copied and cleared under the lock, so a setName that arrives during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = this.mItem;
        // 0x3 matches either the name bit or the full-rebind bit: after construction the flags are
        // 0x2, so the text is set even when the name is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
}
