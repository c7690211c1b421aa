/*
 * Colors one view's background from a SimpleMarginRepresentation's hex color string.
 * setRepresentation stores the model, sets dirty bit 0x1 and requests a rebind. invalidateAll,
 * called from the constructor, sets bit 0x2. executeBindings takes and clears the bits under the
 * lock and, on either bit, passes the color string to ViewColorUtils.setBackgroundColor. A null
 * model passes null as the color.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.alvidex.floor.components.nva_simple_margin.SimpleMarginRepresentation;

import app.di.BR;
import app.ui.text.ViewColorUtils;

public class SimpleMarginBinding extends SimpleMarginBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final View background;

    // dirty flag
    public long mDirtyFlags = -1L;
    public SimpleMarginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no ID map. Slot 0 holds the only bound view, stored as background.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SimpleMarginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.background = (View) bindings[0];
        // Clears the binding tag once the view has been captured.
        this.background.setTag(null);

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
        if (BR.representation == variableId) {
            // A value that is not a SimpleMarginRepresentation throws ClassCastException. Other
            // IDs return false.
            setRepresentation((SimpleMarginRepresentation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRepresentation(@Nullable SimpleMarginRepresentation representation) {
        this.mRepresentation = representation;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.representation);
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
            // Taking and clearing the bits together under the lock means a change during the pass
            // requests a new pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String representationBgColorHex = null;
        SimpleMarginRepresentation representation = this.mRepresentation;

        // After construction, dirty is 0x2 and no representation is set, so null is applied. After
        // setRepresentation, dirty is 0x1 and that model's color string is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (representation != null) {
                // read representation.bg_color_hex
                representationBgColorHex = representation.getBgColorHex();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the string, or null, unchanged.
            ViewColorUtils.setBackgroundColor(this.background, representationBgColorHex);
        }
    }
    /* flag mapping
        flag 0 (0x1L): representation
        flag 1 (0x2L): null
    flag mapping end*/
}
