/*
 * Binds the group-order screen to a PickupGroupOrderViewModel. setV stores the view model, and
 * executeBindings reads its total-product-quantity LiveData and observes it. A "my order" title
 * formatted with that count is shown only when the count is above zero. The included toolbar
 * binding is invalidated, given the lifecycle owner and executed together with this one. A bit set
 * in mDirtyFlags, guarded by synchronized(this), records what changed: 1 for the toolbar, 2 for
 * the quantity LiveData, 4 for the view model and 8 for a full invalidation.
 */
package app.pickup.databinding;

import android.content.res.Resources;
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

import app.blur.ViewExtensionsKt;
import app.common.request.ViewExtensionsKtKt;
import app.di.BR;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderViewModel;

public class PickupGroupOrderBinding2 extends PickupGroupOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * The count title taken from slot 2; unlike the other views, it is kept here rather than
     * passed to the superclass.
     */
    @NonNull
    public final AppCompatTextView myOrderTitle;
    public long mDirtyFlags;

    static {
        // There are seven slots. The included toolbar layout sits inside slot 1 at slot 3, and
        // tvMyOrderTitle, clear_button and rvProducts, found by id, fill slots 4 to 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1, new String[]{"mop_layout_coffee_card_cart_menu_entrance"}, new int[]{3}, new int[]{R.layout.mop_layout_coffee_card_cart_menu_entrance});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvMyOrderTitle, 4);
        VIEW_IDS.put(R.id.clear_button, 5);
        VIEW_IDS.put(R.id.rvProducts, 6);
    }

    public PickupGroupOrderBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, INCLUDES, VIEW_IDS));
    }

    public PickupGroupOrderBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 covers the two observed local fields: the included toolbar (id 0) and the quantity
        // LiveData (id 1).
        super(component, view, 2, (LinearLayout) bindings[0], (ConstraintLayout) bindings[1], (LinearLayout) bindings[5], (ToggleTextBinding) bindings[3], (RecyclerView) bindings[6], (AppCompatTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.topLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.myOrderTitle = (AppCompatTextView) bindings[2];
        this.myOrderTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces earlier bits; 8 still passes the mask of 14, so the title is
            // recomputed too.
            this.mDirtyFlags = 8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and it is routed to setV; other ids return false.
        if (BR.viewModel == variableId) {
            setV((PickupGroupOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setV(@Nullable PickupGroupOrderViewModel viewModel) {
        // The view model is stored before bit 4 is raised, so the next pass reads the new one.
        this.v = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on, so the quantity LiveData registered in executeBindings is
        // observed against it, and the toolbar include gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((ToggleTextBinding) object, fieldId);
            case 1:
                return onChangeOrderCount((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeIncludedLayout(ToggleTextBinding ToggleTextBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called when the observed quantity LiveData emits. Bit 2 passes the mask of 14, so the title
     * is recomputed from the new value.
     */
    public final boolean onChangeOrderCount(LiveData<Integer> orderCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PickupGroupOrderViewModel vm = this.v;
        LiveData<Integer> orderCount = null;
        String myOrderTitleText = null;
        Integer orderCountValue = null;
        boolean myOrderTitleVisible = false;
        // 14 is 2 plus 4 plus 8. The title is recomputed when the count emits, when the view model
        // changes or after a full invalidation, but not when only the toolbar changes.
        if ((dirtyFlags & 14L) != 0) {
            if (vm != null) {
                orderCount = vm.getTotalProductQty();
            }
            // This runs even when orderCount is null, so the observer for a previous view model's
            // LiveData is dropped.
            updateLiveDataRegistration(1, orderCount);
            if (orderCount != null) {
                orderCountValue = orderCount.getValue();
            }
            // safeUnbox turns null into 0, so a missing view model or an unset count hides the
            // title. A count of 2 shows it.
            if (ViewDataBinding.safeUnbox(orderCountValue) > 0) {
                myOrderTitleVisible = true;
            } else {
                myOrderTitleVisible = false;
            }
            Resources myOrderTitleResources = this.myOrderTitle.getResources();
            Object[] myOrderTitleResourcesObjects = new Object[1];
            myOrderTitleResourcesObjects[0] = orderCountValue;
            // The count, possibly null, is the single format argument for the title string.
            myOrderTitleText = myOrderTitleResources.getString(R.string.pickup_group_order_my_order_title_num, myOrderTitleResourcesObjects);
        }
        // Runs only on a full invalidation: the white gradient background and the toolbar's
        // checked state are fixed values.
        if ((dirtyFlags & 8) != 0) {
            ViewExtensionsKtKt.setGradientBackground(this.contentLayout, ViewDataBinding.getColorFromResource(this.contentLayout, R.color.appres_true_white), 0, 0, 0, 0, 0, 0, 16, 0, 16, 0);
            this.toolbarBinding.setChecked(true);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.myOrderTitle, myOrderTitleText);
            ViewExtensionsKt.setViewVisible(this.myOrderTitle, myOrderTitleVisible);
        }
        // The toolbar include runs on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
