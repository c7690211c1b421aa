/*
 * Binds the views of one product row by position. mapBindings walks the inflated row and fills an
 * array using the id-to-index table built in the static block, and the second constructor casts
 * the slots into the view fields. Because the layout has no variables, each bind pass only clears
 * the dirty flag.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;

/**
 * Binding with no variables for one product row of the combo's remove-products dialog: the
 * product's picture, its name and a badge.
 */
public class PickupComboRemoveProductItemBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root, so the three ids take slots 1 to 3; sIncludes is null because the
        // row includes no other layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.image, 1);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.nameText, 2);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.badge, 3);
    }

    @NonNull
    public final SbuxProductView image;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View badge;

    public PickupComboRemoveProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, image, nameText and badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PickupComboRemoveProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (SbuxProductView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.badge = (View) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One dirty bit is enough because the row has nothing to bind; requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever marks the row dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does; hasPendingBindings reports false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * This all-ones start value is set when the field initializers run, and is replaced by 1 as
     * soon as the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
