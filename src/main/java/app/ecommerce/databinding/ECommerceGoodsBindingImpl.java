/*
 * Binds a screen whose secondary layout includes two card layouts, and forwards two commodity
 * values from this binding into those child bindings. Setters store a value, set its dirty bit and
 * schedule a rebind. executeBindings snapshots and clears the bits under the lock, pushes only the
 * changed commodities into the children, then flushes both children in the same pass. The children
 * are observed as local fields 0 and 1, and the lifecycle owner, invalidation and pending checks
 * are forwarded to them.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;

public class ECommerceGoodsBindingImpl extends SpecialCommodityBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: slot 0 is the root and slot 1 the layout holding the two includes.
        // Slots 2 and 3 are the included bindings, and slots 4 to 6 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            1, new String[] {"e_commerce_delivery_home_card", "e_commerce_pickup_card"},
            new int[] {2, 3},
            new int[] {R.layout.e_commerce_delivery_home_card, R.layout.e_commerce_pickup_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.app_bar_title, 5);
        sViewsWithIds.put(R.id.search, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutMain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutSecondary;

    public ECommerceGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ECommerceGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1, which onFieldChange below maps to
        // the two included bindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (app.ecommerce.databinding.SpecialCommodityBinding) bindings[2]
            , (app.ecommerce.databinding.SpecialCommodityListBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Linking each included binding to this one routes its rebind requests through this
        // binding instead of scheduling them separately.
        setContainedBinding(this.firstItemLayout);
        setContainedBinding(this.secondItemLayout);
        this.mLayoutMain = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mLayoutMain.setTag(null);
        this.mLayoutSecondary = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mLayoutSecondary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. Both masks in executeBindings include it, so
                // invalidating re-pushes both commodities into the children.
                mDirtyFlags = 0x20L;
        }
        firstItemLayout.invalidateAll();
        secondItemLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so a caller that checks this
        // binding sees child changes as outstanding.
        if (firstItemLayout.hasPendingBindings()) {
            return true;
        }
        if (secondItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known variable id to its typed setter; any other id returns false, so the
        // caller knows the variable was not taken. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (BR.firstCommodity == variableId) {
            setFirstCommodity((com.jaldara.cn.ecommerce.common.model.SpecialCommodityListX) variable);
        }
        else if (BR.secondCommodity == variableId) {
            setSecondCommodity((com.jaldara.cn.ecommerce.common.model.SpecialCommodityListX) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.ecommerce.ui.goods.ECommerceGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstCommodity(@Nullable com.jaldara.cn.ecommerce.common.model.SpecialCommodityListX FirstCommodity) {
        this.mFirstCommodity = FirstCommodity;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x24 mask in executeBindings, so only the first item
            // is re-pushed. For example, flags of 0x4 pass 0x24 but give zero against 0x28.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.firstCommodity);
        super.requestRebind();
    }
    @Override
    public void setSecondCommodity(@Nullable com.jaldara.cn.ecommerce.common.model.SpecialCommodityListX SecondCommodity) {
        this.mSecondCommodity = SecondCommodity;
        synchronized(this) {
            // Bit 0x8 falls only inside the 0x28 mask, so a pass updates the second item alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.secondCommodity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaldara.cn.ecommerce.ui.goods.ECommerceGoodsViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the observer slots reserved in the constructor; an unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangePickupCard((app.ecommerce.databinding.SpecialCommodityListBinding) object, fieldId);
            case 1 :
                return onChangeDeliveryHomeCard((app.ecommerce.databinding.SpecialCommodityBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePickupCard(app.ecommerce.databinding.SpecialCommodityListBinding PickupCard, int fieldId) {
        // Only a change reported as BR._all marks the child dirty. Returning true makes the base
        // class schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDeliveryHomeCard(app.ecommerce.databinding.SpecialCommodityBinding DeliveryHomeCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties observation in the included bindings to the same lifecycle as
        // this one.
        firstItemLayout.setLifecycleOwner(lifecycleOwner);
        secondItemLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means bits that a setter sets during this pass
            // survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.ecommerce.common.model.SpecialCommodityListX firstCommodity = this.mFirstCommodity;
        com.jaldara.cn.ecommerce.common.model.SpecialCommodityListX secondCommodity = this.mSecondCommodity;

        if ((dirtyFlags & 0x24L) != 0) {
                    this.firstItemLayout.setCommodityList(firstCommodity);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                    this.secondItemLayout.setSpecialCommodityList(secondCommodity);
        }
        // The children are flushed after their variables are set, so new commodities reach their
        // views in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(firstItemLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(secondItemLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondItemLayout
        flag 1 (0x2L): firstItemLayout
        flag 2 (0x4L): firstCommodity
        flag 3 (0x8L): secondCommodity
        flag 5 (0x20L): null
    flag mapping end*/
}
