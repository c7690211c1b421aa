/*
 * Binds one order product row: a ConstraintLayout root, two images, a card, a chip group, six text
 * views and an included layout bound as a CommodityPriceBinding, with an order product as its only
 * variable. mapBindings fills 12 slots, with the include at slot 1 and the other ten children
 * found by id. The array constructor passes all of them to the base class. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings forward to the contained include so
 * both rebind in one pass.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;

/**
 * One child product of a combo in an order; the order product is its variable.
 */
public class OrderProductBindingImpl2 extends OrderProductBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits directly in the root at slot 0, and its binding goes to slot 1, built
        // from layout_star_redeem_commodity.
        sIncludes.setIncludes(0, new String[]{"layout_star_redeem_commodity"}, new int[]{1},
                new int[]{R.layout.layout_star_redeem_commodity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.status_icon, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.tag_group, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.price_text, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.date_text, 9);
        sViewsWithIds.put(R.id.status_text, 10);
        sViewsWithIds.put(R.id.total_text, 11);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    public OrderProductBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public OrderProductBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, in line with onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (CommodityPriceBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Only the root loses its binding tag; every other slot came from an id or the include.
        this.rootLayout.setTag(null);
        // Makes the included binding send its rebind requests through this one.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A fresh binding holds 0x2; setOrderProduct then makes it 0x3 until executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.orderProduct returns false and leaves the value unused.
        if (BR.orderProduct == variableId) {
            setOrderProduct((com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderProduct(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct value) {
        this.mOrderProduct = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderProduct);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares the owner so any lifecycle-aware data it observes stops with the same
        // owner.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags here are cleared first, then the include's pending bindings run in the same
        // pass.
        executeBindingsOn(includedLayout);
    }
}
