/*
 * Binds a package-info layout of two ConstraintLayouts, a RecyclerView and ten id-mapped views,
 * and drives one variable, guidePercent. setGuidePercent, called directly or through setVariable,
 * stores the value, sets bit 0x1 and requests a rebind. executeBindings then snapshots and clears
 * the bits and applies the value as bottom padding of proportionLayout. Bit 0x2 stands for the
 * constant first pass, which also calls setRoundedOutline on the RecyclerView with 8.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.home.R;

public class PackageInfoBinding extends SpecialActivityThemeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 3 to 12 of the 13-slot array; slots 0 to 2 (the root, proportionLayout
        // and the RecyclerView) have no entry and are found through their binding tags.
        sViewsWithIds.put(R.id.top_space, 3);
        sViewsWithIds.put(R.id.package_info, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.packages_layout, 6);
        sViewsWithIds.put(R.id.external_space, 7);
        sViewsWithIds.put(R.id.intermediate_state_line, 8);
        sViewsWithIds.put(R.id.switch_state_line, 9);
        sViewsWithIds.put(R.id.proportion_line, 10);
        sViewsWithIds.put(R.id.bottom_button, 11);
        sViewsWithIds.put(R.id.buy_button, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout packageInfoLayout;
    @NonNull
    public final ConstraintLayout proportionLayout;

    public PackageInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PackageInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, not slot order: slot 11 comes
        // first and slot 3 last. Each cast must match the view's type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (AppCompatButton) bindings[12]
            , (View) bindings[7]
            , (RecyclerView) bindings[2]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (View) bindings[10]
            , (View) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (Space) bindings[3]
            );
        this.recyclerView.setTag(null);
        this.packageInfoLayout = (ConstraintLayout) bindings[0];
        this.packageInfoLayout.setTag(null);
        this.proportionLayout = (ConstraintLayout) bindings[1];
        this.proportionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the constant bit 0x2, yet guidePercent is still reapplied because both
                // of its checks in executeBindings use mask 0x3.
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
        // A value that is not a Float makes the cast throw; any other id returns false.
        if (app.di.BR.guidePercent == variableId) {
            setGuidePercent((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuidePercent(@Nullable Float GuidePercent) {
        this.guidePercent = GuidePercent;
        synchronized(this) {
            // The bit is or-ed in under the lock, so a change made while executeBindings runs
            // survives that pass's clear and is bound on the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.di.BR.guidePercent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Float guidePercent = null;
        float guidePercentFloat = 0f;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step keeps a concurrent setter's bit from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read guidePercent
        guidePercent = this.guidePercent;
        // Example: after setGuidePercent(24f) the bits are 0x1. Since 0x1 & 0x3 is nonzero, 24 is
        // unboxed; since 0x1 & 0x2 is zero, the outline call below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // a null guidePercent reads as 0
                guidePercentFloat = ViewDataBinding.safeUnbox(guidePercent);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            app.util2.ViewUtilsKt.setRoundedOutline(this.recyclerView, 8);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The unboxed value goes straight to setPaddingBottom, so in the example above
            // proportionLayout's bottom padding is set from 24.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.proportionLayout, guidePercentFloat);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guidePercent
        flag 1 (0x2L): null
    flag mapping end*/
}
