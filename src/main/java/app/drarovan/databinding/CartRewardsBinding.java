/*
 * Binds a cart rewards screen to a SrKitCouponsBaseViewModel: two included layouts, two
 * RecyclerViews, a SrKitView and a title whose visibility follows two LiveData values.
 * setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags under
 * synchronized(this) and ask for a rebind. executeBindings then takes and clears those bits, reads
 * the coupon list and hasAvailableCoupon LiveData again, and registers observers on them in slots
 * 2 and 3. It applies text, visibility and the view model only for the dirty parts, and finally
 * runs the two included bindings.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.drarovan.R;


import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon;
import com.jaldara.cn.drarovan.confirm.view.SrKitView;

import java.util.List;

import app.drarovan.coupon.viewmodel.SrKitCouponsBaseViewModel;
import app.di.BR;

public class CartRewardsBinding extends OrderSummaryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 10 slots match the 10-element array that mapBindings fills; the root at index 0
        // hosts two included layouts, which land in slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0,
            new String[] {"drarovan_layout_cart_app_bar", "layout_srkit_coupons_sum_area_bar"},
            new int[] {6, 7},
            new int[] {R.layout.drarovan_layout_cart_app_bar, R.layout.layout_srkit_coupons_sum_area_bar});
        // scrollView and snackbarContainer have ids but no expressions; they are mapped to slots 8
        // and 9 so the constructor can cast them out of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.snackbarContainer, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public CartRewardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 10-slot array, which the second
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CartRewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the four localFieldId cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ImageLabelBinding2) bindings[6]
            , (RecyclerView) bindings[3]
            , (DraroVanCouponItemBinding) bindings[7]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[8]
            , (CustomToastView) bindings[9]
            , (SrKitView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.productList.setTag(null);
        this.recommendList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.srKitView.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-invalidate bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask tested in executeBindings includes 0x20, so
                // a full invalidate still refreshes every part.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so each has to be invalidated on its
        // own.
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included binding still has bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only the viewModel variable is accepted; other ids return false. A value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SrKitCouponsBaseViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData observation inside the included bindings follows the same
        // lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 to 3 return false, so they cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarBinding((ImageLabelBinding2) object, fieldId);
            case 1 :
                return onChangeSummaryBinding((DraroVanCouponItemBinding) object, fieldId);
            case 2 :
                return onChangeCouponsData((LiveData<List<Coupon>>) object, fieldId);
            case 3 :
                return onChangeLoadingData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBarBinding(ImageLabelBinding2 AppBar, int fieldId) {
        // Only a change reported as BR._all marks this part dirty; returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSummaryBinding(DraroVanCouponItemBinding Summary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponsData(LiveData<List<Coupon>> Coupons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingData(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change that arrives during the bind
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SrKitCouponsBaseViewModel viewModel = mViewModel;
        List<Coupon> couponsCouponsDataValue = null;
        boolean couponsDataValueNotNull = false;
        boolean hasAvailableCoupon = false;

        // 0x3c covers the coupon list, hasAvailableCoupon, the view model and a full invalidate,
        // which are the cases where a LiveData must be read again.
        if ((dirtyFlags & 0x3cL) != 0) {
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<List<Coupon>> couponsCouponsData = null;
                if (viewModel != null) {
                    couponsCouponsData = viewModel.getCouponListLiveData();
                }
                // Points observation slot 2 at the current coupon LiveData, so its later changes
                // come back through onFieldChange case 2.
                updateLiveDataRegistration(2, couponsCouponsData);

                if (couponsCouponsData != null) {
                    couponsCouponsDataValue = couponsCouponsData.getValue();
                }
                couponsDataValueNotNull = couponsCouponsDataValue != null;
                // Records which branch the value took in local bits only: a non-null list, even an
                // empty one, sets 0x80, and null sets 0x40.
                if((dirtyFlags & 0x34L) != 0) {
                    if(couponsDataValueNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> hasAvailableCouponData = null;
                if (viewModel != null) {
                    hasAvailableCouponData = viewModel.getHasAvailableCouponLiveData();
                }
                // Slot 3 tracks the hasAvailableCoupon LiveData in the same way.
                updateLiveDataRegistration(3, hasAvailableCouponData);

                // safeUnbox turns a null Boolean, whether from no view model, no LiveData or no
                // value, into false, which hides productList and srKitView.
                hasAvailableCoupon = ViewDataBinding.safeUnbox(hasAvailableCouponData != null ? hasAvailableCouponData.getValue() : null);
            }
        }

        // the recommendations show only when the coupon list is present and not empty
        boolean couponsVisible = (dirtyFlags & 0x80L) != 0
                && (couponsCouponsDataValue != null ? couponsCouponsDataValue.size() : 0) > 0;
        // Forces false when the coupon part was not recomputed in this pass or the list was null.
        // For example, a list of 3 coupons with bit 0x4 gives 0x80 and a size above 0, so the list
        // is visible; an empty list gives 0x80 but size 0, so it stays hidden.
        if ((dirtyFlags & 0x34L) == 0 || !couponsDataValueNotNull) {
            couponsVisible = false;
        }

        // 0x20 comes only from invalidateAll, so the header text and the background are applied on
        // a full invalidate, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.headerBinding.setText(getRoot().getResources().getString(R.string.drarovan_cart_rewards));
            app.util2.ViewUtilsKt.setGradientBackground(this.contentLayout, 0, 0
                , 0, 0, 0
                , 0, 8, 0
                , 0, 0, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.productList, hasAvailableCoupon);
            app.blur.ViewExtensionsKt.setViewVisible(this.srKitView, hasAvailableCoupon);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The footer is given the view model only when it changed or on a full invalidate.
            this.footerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.recommendList, couponsVisible);
            app.blur.ViewExtensionsKt.setViewVisible(this.titleView, couponsVisible);
        }
        // The included bindings run last, after this pass has pushed header text and the footer
        // view model into them.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): footerBinding
        flag 2 (0x4L): viewModel coupon list
        flag 3 (0x8L): viewModel hasAvailableCoupon
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): coupon list value == null
        flag 7 (0x80L): coupon list value != null
    flag mapping end*/

    @Override
    public void setViewModel(@Nullable SrKitCouponsBaseViewModel ViewModel) {
        // The field is assigned before the bit is set, so executeBindings, which reads mViewModel
        // after taking the bits, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        super.requestRebind();
    }
}
