/*
 * Binds the coupon list item layout: it maps the layout's views into typed fields of its parent
 * binding class and applies a strike-through to nameText. That strike-through is the only binding
 * here and takes no inputs. A dirty flag guarded by the instance lock records whether a rebind is
 * due: invalidateAll sets it and requests a rebind, and executeBindings clears it and applies the
 * strike-through.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.AutoWrapTextView;
import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;

public class CouponListBindingImpl extends DrarovanItemCouponListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // nameText, which is not in this table. For example, R.id.checkbox maps to 7, and the
        // constructor casts bindings[7] to NoToggleCheckBox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.tagImageView, 3);
        sViewsWithIds.put(R.id.newcomerTag, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.discountPrice, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tvTerms, 9);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    public CouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count of 10 covers slots 0 through 9, taken from the roots and sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }

    public CouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The arguments must match the parent constructor's order. Each cast reads the slot that
        // sViewsWithIds or the tag scan assigned, so a wrong index would fail with a
        // ClassCastException or link the wrong view.
        super(bindingComponent, roots[0], 0
            , (NoToggleCheckBox) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (SbuxImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (RecyclerView) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AutoWrapTextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that were used to find these views while mapping.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(roots);
        // Schedules the first pass, so the strike-through is applied once the binding executes.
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
        // Reports every variable id as accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so an invalidateAll that arrives afterwards
        // is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, so this pass strikes through nameText;
        // the next pass reads 0 and does nothing until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.nameText, true);
        }
    }
}
