/*
 * Binding for a store detail layout with no variables: it maps fifteen views, passes fourteen of
 * them to ShopDetailBinding and keeps the root. Its only binding work, done on a full rebind,
 * turns on nested scrolling for the list. The other views are found by id, and this binding never
 * writes to them.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.text.TextViewExtKt;

import com.jaldara.cn.obletor.R;

public class StoreDetailBinding extends ShopDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_name, 2);
        sViewsWithIds.put(R.id.iv_location, 3);
        sViewsWithIds.put(R.id.tv_location, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.store_desc, 6);
        sViewsWithIds.put(R.id.container_tag, 7);
        sViewsWithIds.put(R.id.iv_want, 8);
        sViewsWithIds.put(R.id.tv_want, 9);
        sViewsWithIds.put(R.id.iv_been, 10);
        sViewsWithIds.put(R.id.tv_been, 11);
        sViewsWithIds.put(R.id.detail_container, 12);
        sViewsWithIds.put(R.id.tv_detail, 13);
        // Ids fill slots 2 to 14; slot 0 is the tagged root and slot 1 the tagged list, the only
        // two views whose tags are cleared below.
        sViewsWithIds.put(R.id.iv_detail, 14);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public StoreDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one slot for each view from 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public StoreDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ShopDetailBinding's constructor order, not slot order: the tag
        // container (slot 7) comes first and the list (slot 1) seventh. Zero local fields, because
        // nothing is observed.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[12]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[8]
                , (RecyclerView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // list is the RecyclerView from slot 1, held by the base class.
        this.list.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll, so nested scrolling is turned on at the first bind
        // and after each full invalidation, never otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewExtKt.setNestedScrollingEnabledCompat(this.list, true);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x1, the single bit executeBindings checks.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
