/*
 * Binds a refund product row: a constraint root, a card, an image, several text views, a chip
 * group and one included layout whose binding is nested in this one. The refund order detail
 * variable is stored, flagged with bit 0x1 and announced through notifyPropertyChanged, yet
 * executeBindings writes no view from it. Each pass only clears the flags and runs the included
 * binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * through to the included binding, so the two stay in step.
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
 * One product of a refund order; the refund order detail is its variable.
 */
public class RefundDetailBinding9 extends RefundOrderDetailBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0, the root, holds one include: layout_star_redeem_commodity fills slot 1 and is
        // built as its own binding.
        sIncludes.setIncludes(0, new String[]{"layout_star_redeem_commodity"}, new int[]{1},
                new int[]{R.layout.layout_star_redeem_commodity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.tv_spec, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.time_view, 9);
        sViewsWithIds.put(R.id.purchase_price, 10);
        // Slots 2 to 11 are found by id. With the root and the include, that fills all 12 slots
        // given to mapBindings.
        sViewsWithIds.put(R.id.tag_group, 11);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    public RefundDetailBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RefundDetailBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (CommodityPriceBinding) bindings[1]
            );
        // Only the root carries a layout tag to clear; every other view was found by id or built
        // as the include.
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.refundItemsBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes its next pass rewrite its own views.
        refundItemsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts, so a caller that checks this
        // binding also sees the child's state.
        if (refundItemsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // refundOrderDetail is the only id accepted; any other id returns false and the value is
        // ignored.
        if (BR.refundOrderDetail == variableId) {
            setRefundOrderDetail((com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefundOrderDetail(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetail value) {
        this.mRefundOrderDetail = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refundOrderDetail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle as this binding.
        refundItemsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot is taken and cleared but never tested, since no view here is written
            // from the refund order detail.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass.
        executeBindingsOn(refundItemsBinding);
    }
}
