/*
 * Binds a rewards coupon screen. It toggles between the coupon RecyclerView and a fallback content
 * layout, passes the coupon list to RewardsListBindings.bindCouponList, and drives the
 * swipe-refresh listener and spinner from the view model. setViewModel and invalidateAll mark bits
 * in mDirtyFlags, and changes to the two observed LiveData values arrive through onFieldChange and
 * mark further bits. executeBindings takes and clears the flags, then updates only the views whose
 * inputs changed.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.BR;
import app.rewards.ui.binding.RewardsListBindings;
import app.rewards.ui.binding.RewardsRefreshBindings;
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon;
import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel;

import java.util.List;

public class RewardsListBindingImpl extends RewardsListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 means the coupon LiveData changed, 0x2 the loading LiveData changed, 0x4 the model
     * was set, 0x8 a full invalidation. The start value of -1 is narrowed to 0x8 by the
     * constructor's invalidateAll, and 0x10 and higher appear only on executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;

    public RewardsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }
    public RewardsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, 0 for coupons and 1 for loading; the views come from
        // slots 0 to 2 of the mapped array, swipe-refresh first.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[0]
                );
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((RevampRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RevampRewardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<Coupon>> ViewModelCoupons = null;
        boolean ViewModelLoadingGetValue = false;
        LiveData<Boolean> ViewModelLoading = null;
        boolean viewModelCouponsENotNull = false;
        List<Coupon> viewModelCouponsE = null;
        RevampRewardsViewModel viewModel = mViewModel;

        // Mask 0xd covers coupons, model or full invalidation and gates the coupon work; 0xe does
        // the same for loading, and 0xc, model or invalidation only, gates the refresh listener.
        // Example: a coupon emission alone gives 0x1, and 0x1 & 0xe is 0, so the spinner is left
        // as is.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.coupons
                    ViewModelCoupons = viewModel.getCouponsLiveData();
                }
                // Registering slot 0 even when the LiveData is null removes the observer from any
                // previous model's coupons.
                updateLiveDataRegistration(0, ViewModelCoupons);

                if (ViewModelCoupons != null) {
                    // read viewModel.coupons.getValue()
                    viewModelCouponsE = ViewModelCoupons.getValue();
                }

                viewModelCouponsENotNull = viewModelCouponsE != null;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelCouponsENotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.couponsLoading
                    ViewModelLoading = viewModel.getCouponsLoading();
                }
                // Slot 1 is registered the same way; the value read next unboxes to false when the
                // LiveData or its value is null.
                updateLiveDataRegistration(1, ViewModelLoading);

                // read viewModel.couponsLoading.getValue()
                ViewModelLoadingGetValue = ViewDataBinding.safeUnbox(ViewModelLoading != null ? ViewModelLoading.getValue() : null);
            }
        }

        // the list shows only when it holds coupons, the content layout otherwise
        boolean viewModelCouponsEIsNotEmpty = true;
        int recyclerViewVisibility = 0;
        int contentLayoutVisibility = View.VISIBLE;

        // Example: three coupons set 0x200 with size 3, so the flag stays true, the list is
        // VISIBLE and the content GONE. An empty list has 0x200 but size 0, and a null list lacks
        // 0x200, so both show the content and hide the list.
        if ((dirtyFlags & 0x200L) == 0 || (viewModelCouponsE != null ? viewModelCouponsE.size() : 0) <= 0) {
            viewModelCouponsEIsNotEmpty = false;
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (!viewModelCouponsENotNull) {
                    viewModelCouponsEIsNotEmpty = false;
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelCouponsEIsNotEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            recyclerViewVisibility = viewModelCouponsEIsNotEmpty ? View.VISIBLE : View.GONE;
            if (viewModelCouponsEIsNotEmpty) {
                contentLayoutVisibility = View.GONE;
            }
        }

        // A loading-only update skips this block, so visibility and list contents stay unchanged.
        if ((dirtyFlags & 0xdL) != 0) {

            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            RewardsListBindings.bindCouponList(this.recyclerView, viewModelCouponsE, viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            RewardsRefreshBindings.bindRefreshListener(this.swipeRefresh, viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            RewardsRefreshBindings.setRefreshingState(this.swipeRefresh, ViewModelLoadingGetValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoupons((LiveData<List<Coupon>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCoupons(LiveData<List<Coupon>> ViewModelCoupons, int fieldId) {
        // Only the all-fields notification counts; returning true lets the base class schedule a
        // rebind with bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    }
