/*
 * Concrete binding for a star progress layout rooted at a MotionLayout, passing twelve views to
 * its parent class. It declares a progress variable routed through setVariable, and
 * executeBindings writes no view, so each pass only clears the dirty bits.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.di.BR;

import com.jaldara.cn.drarovan.R;

public class StarProgressBinding extends MotionLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eleven views are found by id into slots 1 to 11; slot 0 is the MotionLayout root, the
        // only tagged view, so mapBindings is asked for twelve slots.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subTitle, 2);
        sViewsWithIds.put(R.id.ivTotalStar, 3);
        sViewsWithIds.put(R.id.toggleStart, 4);
        sViewsWithIds.put(R.id.toggleEnd, 5);
        sViewsWithIds.put(R.id.starNumber, 6);
        sViewsWithIds.put(R.id.bonusStartPoint, 7);
        sViewsWithIds.put(R.id.bonusStar, 8);
        sViewsWithIds.put(R.id.flyStarOne, 9);
        sViewsWithIds.put(R.id.flyStarTwo, 10);
        sViewsWithIds.put(R.id.flyStarThree, 11);
    }

    public StarProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public StarProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's positional order, which is not slot order:
        // slot 8, bonusStar, comes first, and slot 0, the MotionLayout, comes seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it only keeps hasPendingBindings true until the
                // next pass.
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
        if (BR.progress == variableId) {
            // The value is unboxed from Integer to int for setProgress, so a null progress throws
            // NullPointerException here.
            setProgress((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(int Progress) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is read or written; resetting the bits is what lets hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
