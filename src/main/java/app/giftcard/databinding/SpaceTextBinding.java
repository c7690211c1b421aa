/*
 * Binds a ConstraintLayout holding two Space views, a background View and two TextViews, passing
 * them to TwoSpaceTextBinding and keeping the root. There are no variables or observed fields, and
 * this class never writes to the views. A binding pass only clears the 0x1 bit from invalidateAll.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.jaldara.cn.giftcard.R;

public class SpaceTextBinding extends TwoSpaceTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Each id maps to a slot in the six-slot array from mapBindings, with slot 0 as the root.
        // The constructor reads these slots back by number, so a slot change here must match the
        // casts there. For example, text_top is slot 3 and becomes the last argument to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_start, 1);
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.text_top, 3);
        sViewsWithIds.put(R.id.text_bottom, 4);
        sViewsWithIds.put(R.id.space_end, 5);
    }
    public long mDirtyFlags = -1L;

    public SpaceTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SpaceTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (Space) bindings[5]
            , (Space) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a first pass, which has nothing to apply, is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
