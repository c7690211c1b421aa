/*
 * A concrete binding for an item layout with no variables. It maps seven views into the base-class
 * fields and keeps only dirty-flag bookkeeping. setVariable accepts any id without storing
 * anything, executeBindings just clears the flag, and onFieldChange never reports a change. Once
 * constructed, this class never updates the views itself.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.giftcard.R;

public class SrkitItemBinding extends SrkitItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1 before any binding
     * pass.
     */
    public long mDirtyFlags = -1;

    public SrkitItemBinding(
            @Nullable
            final DataBindingComponent bindingComponent,
            @NonNull
            final View root) {
        // Seven slots. Slot 0 has no id entry and is the view whose tag the other constructor
        // clears; slots 1 to 6 come from sViewsWithIds.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SrkitItemBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Slots go to the base class by position. For example, slot 5, the view with
        // R.id.appCompatButton, becomes titleView, and slot 0 becomes buttonContainer.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[5],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[4],
                (SbuxImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[2]);
        this.buttonContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every id and discards the value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because executeBindings does no per-variable work.
            mDirtyFlags = 1;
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // These indexes must match the casts in the three-argument constructor, or a field
        // receives the wrong view or a cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_srkit, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.cl_btn, 4);
        sViewsWithIds.put(R.id.appCompatButton, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
    }

}
