/*
 * Holds a time picker layout with three loop views, a divider, an unavailable-time panel and an
 * error panel, but binds no data to them. The constructor hands eleven mapped views to the parent
 * binding and clears only the root's tag. setVariable, onFieldChange and executeBindings do no
 * view work, so the content and visibility of these views must be set by whatever code holds this
 * binding. hasPendingBindings still reports the invalidate bit set in the constructor until the
 * first executeBindings clears it.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public class LoopPickerBinding extends TimePickerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 of the bindings array is the root, so the ids here take indices 1 to 10 and
        // mapBindings is sized 11.
        sViewsWithIds.put(R.id.dayLoopView, 1);
        sViewsWithIds.put(R.id.hourLoopView, 2);
        sViewsWithIds.put(R.id.minuteLoopView, 3);
        sViewsWithIds.put(R.id.dividerLine, 4);
        sViewsWithIds.put(R.id.timeUnavailableLayout, 5);
        sViewsWithIds.put(R.id.unavailableIcon, 6);
        sViewsWithIds.put(R.id.unavailableText, 7);
        sViewsWithIds.put(R.id.errorLayout, 8);
        sViewsWithIds.put(R.id.errorIcon, 9);
        sViewsWithIds.put(R.id.errorTitle, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public LoopPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Every view other than the root is found by id, so no child view carries a binding tag to
        // clear afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LoopPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent constructor's parameter list, not the index order; for
        // example bindings[4], the divider, is the second view passed.
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.picker.loopview.SbuxLoopView) bindings[1]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.jaldara.cn.baseui.picker.loopview.SbuxLoopView) bindings[2]
            , (com.jaldara.cn.baseui.picker.loopview.SbuxLoopView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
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

    /**
     * Returns true for any variableId and stores nothing, since no variable setter exists here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    /**
     * Only clears the flags; there is no expression to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
