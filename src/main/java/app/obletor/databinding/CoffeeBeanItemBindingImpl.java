/*
 * Shows exactly one of two icons according to a nullable Boolean. setEnabled stores the value,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock. When either bit is set, it shows the checked icon for a true
 * value and the unchecked icon otherwise.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.pay.view.ViewVisibilityUtils;

public class CoffeeBeanItemBindingImpl extends CoffeeBeanItemBinding2  {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    
    static {
        // With no id map, mapBindings finds the two icons in slots 1 and 2 through their tags. The
        // constructor then clears those tags.
        viewsWithIds = null;
    }

    public long dirtyFlags = -1;
    public final FrameLayout root;

    public CoffeeBeanItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two tagged icons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public CoffeeBeanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.checkedIcon.setTag(null);
        this.uncheckedIcon.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.enabled is accepted. Any other id returns false and leaves the state untouched,
        // and a non-Boolean value for this id makes the cast throw ClassCastException.
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit 0x2 when both are set before a pass runs.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setEnabled call during this
        // pass sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = mEnabled;
        boolean checkedVisible = false;
        boolean uncheckedVisible;

        // bit 0: enabled changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false. So TRUE shows the checked icon and hides the
            // unchecked one, while FALSE or null hides the checked icon and shows the unchecked
            // one.
            checkedVisible = ViewDataBinding.safeUnbox(enabled);
            uncheckedVisible = ViewDataBinding.safeUnbox(!checkedVisible);
        } else {
            // This value is never applied, since the visibility block below is also skipped when
            // no bit is set.
            uncheckedVisible = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Both icons are set in the same pass, so they never show together after a bind.
                ViewVisibilityUtils.setVisible(this.checkedIcon, checkedVisible);
                ViewVisibilityUtils.setVisible(this.uncheckedIcon, uncheckedVisible);
        }
    }
}
