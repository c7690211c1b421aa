/*
 * Binds a pickup order list screen to ECommercePickupOrderListViewModel. Setting the view model
 * sets bit 2. executeBindings then reads two LiveData values from the model and registers them as
 * observed local fields: 0 for visibility and 1 for the paged orders. It passes the current page
 * list to PickupOrderBindings.bindPagedOrders and the inverse of the visibility flag to the
 * placeholder. When either LiveData emits, onFieldChange sets its own bit, and the next pass
 * redoes only the branch that bit selects.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder;
import com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupOrderListViewModel;

import app.di.BR;
import app.ecommerce.pickup.orderlist.PickupOrderBindings;
import app.ecommerce.util.ViewExtensionKt;

public class PickupOrderListBindingImpl extends PickupOrderListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView1;

    static {
        sViewsWithIds.put(R.id.place_holder, 2);
        sViewsWithIds.put(R.id.refresher, 3);
    }

    public PickupOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (BR.viewModel == variableId) {
            setViewModel((ECommercePickupOrderListViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable ECommercePickupOrderListViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Value 4 (bit 2) lies in both masks 0xd and 0xe, so a new view model re-reads both
            // LiveData values.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModelPickupOrders(LiveData<PagedList<ECommercePickupOrder>> pickupOrders, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // bit 0: list visibility, bit 1: pickup orders, bit 2: view model, bit 3: invalidate all
        ECommercePickupOrderListViewModel viewModel = mViewModel;
        boolean placeHolderVisible = false;
        PagedList<ECommercePickupOrder> pickupOrders = null;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd covers bits 0, 2 and 3: visibility emitted, view model set or invalidate-all.
            // Example: only orders emitted (flags 2), 2 & 0xd = 0, so this branch is skipped.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData<Boolean> listVisible;
                if (viewModel != null) {
                    listVisible = viewModel.getVisible();
                } else {
                    listVisible = null;
                }
                // Registering as local field 0 is what routes later visibility values back through
                // onFieldChange to onChangeViewModelListVisible.
                updateLiveDataRegistration(0, listVisible);
                // A null model, null LiveData or null value unboxes to false, so the placeholder
                // is shown; a value of true hides it.
                placeHolderVisible = !ViewDataBinding.safeUnbox(listVisible != null ? listVisible.getValue() : null);
            }
            // 0xe covers bits 1, 2 and 3: orders emitted, view model set or invalidate-all.
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData<PagedList<ECommercePickupOrder>> pickupOrdersData;
                if (viewModel != null) {
                    pickupOrdersData = viewModel.getPagedListResult();
                } else {
                    pickupOrdersData = null;
                }
                updateLiveDataRegistration(1, pickupOrdersData);
                if (pickupOrdersData != null) {
                    // May still be null before a page list is posted; null is passed on unchanged.
                    pickupOrders = pickupOrdersData.getValue();
                }
            }
        }
        // Same mask as the read above, so the adapter only receives a value that was just fetched
        // rather than the null default.
        if ((0xeL & dirtyFlags) != 0L) {
            PickupOrderBindings.bindPagedOrders(mboundView1, pickupOrders, viewModel);
        }
        // Mirrors the mask of the read, so a pass for orders alone leaves the placeholder
        // untouched.
        if ((dirtyFlags & 0xdL) != 0L) {
            ViewExtensionKt.setVisibleOrGone(placeHolder, placeHolderVisible);
        }
    }

    public final boolean onChangeViewModelListVisible(LiveData<Boolean> listVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns value 8 (bit 3), which both masks include, so the next pass redoes both
            // branches.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the registration indices used in executeBindings; any other id returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelPickupOrders((LiveData) object, fieldId);
        }
        return onChangeViewModelListVisible((LiveData) object, fieldId);
    }

    public PickupOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots.
        super(bindingComponent, root, 2, (View) bindings[2], (SwipeRefreshLayout) bindings[3]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (RecyclerView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
