/*
 * Binds the group-order menu layout to its view model: the count text and an included
 * packaging-fee layout, whose binding is held as headerBinding. The view model's total-items and
 * packaging-fee LiveData, and the included binding itself, are watched through three local
 * observable slots (0 to 2). Each change ORs a bit into dirtyFlags under the object's lock.
 * executeBindings then copies and clears those bits, and rereads and rewrites only the values
 * whose bits were set. The constructor ends with invalidateAll, so the first pass refreshes every
 * bound value.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderMenuViewModel;
import com.jaldara.cn.mod.R;

public class DeliveryGroupOrderMenuBinding3 extends DeliveryGroupOrderMenuBinding2 {
    /**
     * Pending-change bits, read and cleared under the lock by executeBindings. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x10.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(1, new String[]{"mod_layout_packaging_fee_info"}, new int[]{3}, new int[]{R.layout.mod_layout_packaging_fee_info});
        // These views have ids but no binding expressions, so they are only mapped to array
        // indices 4 and 5.
        viewsWithIds.put(R.id.clearButton, 4);
        viewsWithIds.put(R.id.productListView, 5);
    }

    public DeliveryGroupOrderMenuBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings walks the inflated view tree into a six-entry array that the array
        // constructor below reads by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, DeliveryGroupOrderMenuBinding3.includes, DeliveryGroupOrderMenuBinding3.viewsWithIds));
    }

    /**
     *
     * @param variableId 变量Id
     * @param value 变量值
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        // Only the group-order menu view model id is accepted. Any other id returns false and
        // stores nothing.
        if (BR.groupOrderMenuViewModel == variableId) {
            this.setViewModel((DeliveryGroupOrderMenuViewModel) value);
            return true;
        }
        return false;
    }

    public final boolean onChangePackagingFeeInfo(final BaseModBinding packagingFeeInfo, final int fieldId) {
        // A change to the included binding sets bit 2. No mask tested in executeBindings contains
        // bit 2, so the include is refreshed only by the unconditional executeBindingsOn call.
        if (fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    // dirty bits: 1 my-order count, 2 packaging fee include, 4 packaging fee, 8 view model, 16 everything
    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeliveryGroupOrderMenuViewModel mod = this.viewModel;
        int groupMemberCount = 0;
        String textOrderCnt = null;
        // 0x1d is 1|4|8|16, that is, order count, packaging fee, view model or everything. Bit 2
        // alone skips all value work.
        if ((flags & 0x1dL) != 0L) {
            // 0x19 is 1|8|16. For example, setViewModel alone leaves flags at 8, and both this
            // branch and the fee branch run.
            if ((flags & 0x19L) != 0L) {
                LiveData<Integer> orderCount;
                if (mod != null)
                    orderCount = mod.getTotalItems();
                else
                    orderCount = null;

                // Registers the current LiveData in slot 0, the slot that onFieldChange routes to
                // onChangeMenuAmount. A new view model's LiveData replaces the old registration.
                this.updateLiveDataRegistration(0, orderCount);
                Integer count = (orderCount != null) ? orderCount.getValue() : null;
                // The count, possibly null, is the format argument of the my-order string
                // resource.
                textOrderCnt = this.countText.getResources().getString(R.string.delivery_group_my_order, count);
            } else {
                textOrderCnt = null;
            }
            // 0x1c is 4|8|16, so a change in total items alone (bit 1) does not reread the fee.
            if ((flags & 0x1cL) != 0L) {
                LiveData<Integer> packagingFee;
                if (mod != null)
                    packagingFee = mod.getPackagingFee();
                else
                    packagingFee = null;

                this.updateLiveDataRegistration(2, packagingFee);
                // safeUnbox turns a missing view model or unset value into 0.
                groupMemberCount = ViewDataBinding.safeUnbox((packagingFee != null) ? packagingFee.getValue() : null);
            }
        }
        if ((flags & 0x1cL) != 0L)
            this.headerBinding.setBindingIndex(groupMemberCount);
        if ((flags & 0x19L) != 0L)
            TextViewBindingAdapter.setText(this.countText, textOrderCnt);

        // Runs the include's own pending bindings on every pass, even when this binding had no
        // bits set.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    public final boolean onChangeMenuAmount(final LiveData<Integer> value, final int fieldID) {
        // Slot 0, the total-items LiveData, maps to bit 1.
        if (fieldID == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The parent reports pending work while the included binding still has any, so both are
        // flushed together.
        if (this.headerBinding.hasPendingBindings()) {  // 监听是否有子binding变化
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 already selects every branch in
            // executeBindings. The include is invalidated as well so that its values are rebound
            // too.
            this.dirtyFlags = 0x10L;
        }
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final DeliveryGroupOrderMenuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.groupOrderMenuViewModel);
        // Schedules executeBindings, which consumes bit 8.
        super.requestRebind();
    }

    public final boolean onChangeMenuCnt(final LiveData<Integer> liveDataOfMenuCount, final int id) {
        // Slot 2, the packaging-fee LiveData, maps to bit 4.
        if (id == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int fieldId, final Object value, final int fieldDataBindingID) {
        // The local field id is the slot number used with updateLiveDataRegistration: 0 total
        // items, 1 the include, 2 packaging fee.
        switch (fieldId) {
            case 0 : {
                return onChangeMenuAmount((LiveData) value, fieldDataBindingID);
            }
            case 1 : {
                return onChangePackagingFeeInfo((BaseModBinding)value, fieldDataBindingID);
            }
            case 2 : {
                return onChangeMenuCnt((LiveData) value, fieldDataBindingID);
            }
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the included layout is observed with the same
        // lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    public DeliveryGroupOrderMenuBinding3(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 3 is the number of local observable slots. The views are taken from the mapBindings
        // array by the indices set in the static block.
        super(bindingComponent, view, 3, (LinearLayout) array[4], (ConstraintLayout) array[1], (LinearLayout) array[0], (BaseModBinding) array[3], (RecyclerView) array[5], (AppCompatTextView) array[2]);
        // Clears the binding tags on the bound views now that they have been located.
        this.cartBarLayout.setTag(null);
        this.menuContainer.setTag(null);
        this.countText.setTag(null);
        this.setRootTag(view);
        // Marks everything dirty, so the first executeBindings fills all values.
        this.invalidateAll();
    }

}
