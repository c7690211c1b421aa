/*
 * Binds a rewards-rules row, filling a title text, an icon and a description text from two
 * LiveData values on a view model. setViewModel and the LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits, reads only the
 * sources whose bits are set, re-registers observers on the current LiveData objects, and updates
 * only the views that depend on those sources. The coupon LiveData feeds the icon and the
 * description, and the text LiveData feeds the title.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsRulesViewModel;

import app.di.BR;
import app.rewards.ui.binding.RewardsTextBindings;

public class RevampRewardsRulesBinding3 extends RevampRewardsRulesBinding2 {

    /**
     * No layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline is found by id and lands in slot 4 of the five-slot bindings array.
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public RevampRewardsRulesBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 are the tagged image and text views, and 4 is the
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RevampRewardsRulesBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields: the coupon LiveData (id 0) and the text
        // LiveData (id 1).
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that were used to locate the bound views are cleared once the views are held in
        // fields.
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit 0x8 set, so the first pass reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment keeps only 0x8, which every mask in executeBindings includes, so
                // all three views are refreshed.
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
        // Any id other than viewModel returns false; a viewModel value of the wrong type fails at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((RevampRewardsRulesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RevampRewardsRulesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model rereads both LiveData
            // values and rebinds all three views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the coupon LiveData and id 1 the text LiveData, the same ids passed to
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCoupon((androidx.lifecycle.LiveData<com.jaldara.cn.account.revamp.rewards.data.model.Coupon>) object, fieldId);
            case 1 :
                return onChangeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCoupon(androidx.lifecycle.LiveData<com.jaldara.cn.account.revamp.rewards.data.model.Coupon> Coupon, int fieldId) {
        // Only a whole-value change sets the bit; any other field id returns false and requests
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeText(androidx.lifecycle.LiveData<java.lang.String> Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits set by callbacks during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCouponImage = null;
        com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsRulesViewModel viewModel = this.viewModel;
        java.lang.String viewModelCouponText = null;
        java.lang.String viewModelCouponName = null;
        androidx.lifecycle.LiveData<com.jaldara.cn.account.revamp.rewards.data.model.Coupon> viewModelCouponDataLive = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCouponTextLive = null;
        com.jaldara.cn.account.revamp.rewards.data.model.Coupon viewModelCoupone = null;

        // 0xf matches any of the four bits; when nothing is dirty, the locals stay null and no
        // view is touched.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is the coupon LiveData bit 0x1, the view model bit 0x4 and the invalidate bit
            // 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.couponDataLive
                    viewModelCouponDataLive = viewModel.getCouponDataLive();
                }
                // Registration runs even for a null LiveData, which stops observing whatever was
                // registered under id 0 before; otherwise it observes the current object, so later
                // changes arrive through onChangeCoupon.
                updateLiveDataRegistration(0, viewModelCouponDataLive);


                if (viewModelCouponDataLive != null) {
                    // read viewModel.couponDataLive.getValue()
                    viewModelCoupone = viewModelCouponDataLive.getValue();
                }


                // With no view model, no LiveData or no current coupon, the name and image stay
                // null and are still passed to the views below.
                if (viewModelCoupone != null) {
                    // read viewModel.couponDataLive.getValue().couponName
                    viewModelCouponName = viewModelCoupone.getCouponName();
                    // read viewModel.couponDataLive.getValue().couponImage
                    viewModelCouponImage = viewModelCoupone.getCouponImage();
                }
            }
            // 0xe is the text LiveData bit 0x2 plus the view model and invalidate bits. For
            // example, if only the text LiveData changed, dirtyFlags is 0x2; 0x2 & 0xd is 0 and
            // 0x2 & 0xe is 2, so only the title is rebound.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.couponTextLive
                    viewModelCouponTextLive = viewModel.getCouponTextLive();
                }
                // Same registration rule as for id 0, so swapping the view model moves the
                // observer to the new view model's text LiveData.
                updateLiveDataRegistration(1, viewModelCouponTextLive);


                if (viewModelCouponTextLive != null) {
                    // read viewModel.couponTextLive.getValue()
                    viewModelCouponText = viewModelCouponTextLive.getValue();
                }
            }
        }
        // The views are set under the same masks as the reads, so a view is touched only when its
        // source was read in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelCouponText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The icon and the description both come from the coupon read above, and either may
            // receive null.
            RewardsTextBindings.loadCouponImageWithDefault(this.iconView, viewModelCouponImage);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelCouponName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.couponDataLive
        flag 1 (0x2L): viewModel.couponTextLive
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
