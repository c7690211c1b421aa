/*
 * Binds a layout with several root views, taking View[] roots and passing roots[0] to
 * ViewDataBinding as the root. It supplies twelve view slots: three found through binding tags
 * (slots 0 to 2) and nine found by id through the static table (slots 3 to 11). It has no
 * variables. A single dirty bit records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OrderTypeBinding extends ViewReservationSelectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts  sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the now-order views to slots 3 to 6 and the pre-order views to slots 7 to 11. With
        // slots 0 to 2 that gives 12 entries, the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.drarovan.R.id.nowOrderParent, 3);
        sViewsWithIds.put(com.jaldara.cn.drarovan.R.id.nowOrderIcon, 4);
        sViewsWithIds.put(com.jaldara.cn.drarovan.R.id.nowOrderText, 5);
        sViewsWithIds.put(com.jaldara.cn.drarovan.R.id.nowOrderSubText, 6);
        sViewsWithIds.put(com.jaldara.cn.drarovan.R.id.preOrderParent, 7);
        sViewsWithIds.put(com.jaldara.cn.drarovan.R.id.preOrderGuideline, 8);
        sViewsWithIds.put(com.jaldara.cn.drarovan.R.id.preOrderIcon, 9);
        sViewsWithIds.put(com.jaldara.cn.drarovan.R.id.preOrderText, 10);
        sViewsWithIds.put(com.jaldara.cn.drarovan.R.id.preOrderSubText, 11);
    }

    public OrderTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Scans every root in the array, not only the first, when filling the twelve slots.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    public OrderTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The cast order follows the parent constructor, not slot order. Slot 4 (nowOrderIcon)
        // goes before slot 3 (nowOrderParent), and slot 6 (nowOrderSubText) before slot 5
        // (nowOrderText); the pre-order side does the same with 9, 7, 11, 10. Editing the layout
        // ids requires keeping this mapping in step.
        super(bindingComponent, root[0], 0
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags of the three views that were located through their tags before the roots
        // receive this binding.
        this.topGuideline.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        // The array form tags each root view with this binding.
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is accepted and nothing is stored.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used; requestRebind schedules executeBindings, which resets it to
            // zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
