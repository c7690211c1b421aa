/*
 * Binds an integer score and a label string to five image views and one text view. Each setter
 * stores its value, sets a bit in mDirtyFlags and schedules a rebind. executeBindings snapshots
 * and clears those bits under the lock, then updates only the views whose inputs changed. The
 * score drives a threshold display: each image view gets one of the tests score >= 1 through score
 * >= 5 through setBeanIcon.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import app.coffeebean.binding.CoffeeBeanBindingsKt;

public class ProductInfoBinding extends app.obletor.databinding.TasteRecordSpeciesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings fills the seven slots only from views the layout marks for
        // binding.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProductInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not index order. Slot 0 is
        // the root ConstraintLayout, which is kept below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.borderView.setTag(null);
        this.highlightView.setTag(null);
        this.markerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks of executeBindings, so a full invalidation
                // refreshes the icons and the label together. It replaces any pending bits rather
                // than adding to them.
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
        // An unknown id returns false. A value of the wrong type for a known id fails its cast
        // with ClassCastException.
        if (BR.score == variableId) {
            setScore((java.lang.Integer) variable);
        }
        else if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        // requestRebind defers the update, so several setter calls before the next frame collapse
        // into one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setScore(@Nullable java.lang.Integer Score) {
        this.score = Score;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.score);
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
            // Snapshot and reset happen in one locked step. A setter that runs after this sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer score = this.score;
        java.lang.String label = this.label;

        boolean scoreAtLeast5 = false;
        boolean scoreAtLeast4 = false;
        boolean scoreAtLeast2 = false;
        boolean scoreAtLeast3 = false;
        boolean scoreAtLeast1 = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null score into 0, which makes all five flags false. Example:
            // score 3 makes the >= 1, >= 2 and >= 3 flags true, so borderView, markerView and
            // highlightView get true while badgeView and iconView get false.
            int scoreValue = androidx.databinding.ViewDataBinding.safeUnbox(score);
            scoreAtLeast5 = scoreValue >= 5;
            scoreAtLeast4 = scoreValue >= 4;
            scoreAtLeast2 = scoreValue >= 2;
            scoreAtLeast3 = scoreValue >= 3;
            scoreAtLeast1 = scoreValue >= 1;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CoffeeBeanBindingsKt.setBeanIcon(this.iconView, scoreAtLeast5);
            CoffeeBeanBindingsKt.setBeanIcon(this.badgeView, scoreAtLeast4);
            CoffeeBeanBindingsKt.setBeanIcon(this.borderView, scoreAtLeast1);
            CoffeeBeanBindingsKt.setBeanIcon(this.highlightView, scoreAtLeast3);
            CoffeeBeanBindingsKt.setBeanIcon(this.markerView, scoreAtLeast2);
        }
        // Mask 0x6 is the label bit (0x2) or full invalidation (0x4). A score change alone leaves
        // the text untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): label
        flag 2 (0x4L): null
        flag mapping end*/
}
