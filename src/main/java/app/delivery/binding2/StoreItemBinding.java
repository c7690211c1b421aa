/*
 * Binds a store list item whose root is a MaterialCardView, with fifteen child views located by
 * resource id and passed to the superclass. It declares no variables and observes nothing. Binding
 * work is therefore limited to clearing the invalidate bit, and the views are filled elsewhere
 * through the superclass fields.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;

public class StoreItemBinding extends DeliveryMatchStoreTopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every child view is found through the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.tvStoreName, 2);
        sViewsWithIds.put(R.id.ivPremiumStoreLabel, 3);
        sViewsWithIds.put(R.id.ivStoreMarker, 4);
        sViewsWithIds.put(R.id.checkLayout, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.ivPremiumStoreMask, 7);
        sViewsWithIds.put(R.id.ivUnavailableProducts, 8);
        sViewsWithIds.put(R.id.tvUnavailableTips, 9);
        sViewsWithIds.put(R.id.rvProductList, 10);
        sViewsWithIds.put(R.id.ivUnavailableMask, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.tvAvailableTime, 13);
        sViewsWithIds.put(R.id.tvDistance, 14);
        sViewsWithIds.put(R.id.unavailableProductGroup, 15);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mRoot;

    public StoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: slot 0 is the card root and slots 1 to 15 are the id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public StoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so `onFieldChange` has nothing to dispatch and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            );
        this.mRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The root is the only tag-bound view, so it is the only tag cleared.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only dirty bit this binding uses.
     */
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
        // No variable is stored, and true is returned for every id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from data, so a pass only clears the flag, which turns `hasPendingBindings`
     * false.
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
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
