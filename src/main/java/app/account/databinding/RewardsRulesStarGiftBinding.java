/*
 * Binds the star-gift rules block to the rules view model's coupon LiveData. setRulesViewModel and
 * invalidateAll set dirty bits and schedule a rebind. When the observed LiveData changes,
 * onFieldChange sets its own bit. executeBindings reads the current coupon, decides visibility and
 * text, and re-registers the LiveData it reads, so the next coupon change triggers another pass.
 * There are no included layouts.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon;
import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsRulesViewModel;

import app.di.BR;

/**
 * Binds the star-gift rules block. The whole block is visible only when the view model's coupon
 * has isSrkit true, and the coupon's srkit name goes into contentText.
 */
public class RewardsRulesStarGiftBinding extends RewardsRulesInstructionsBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views at slots 2 and 3 are found by id. Slot 0 is the root and slot 1 is contentText,
        // found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_rewards_rules_star_gift_v, 2);
        sViewsWithIds.put(R.id.view_rewards_rules_star_gift_title, 3);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    // 0x1: coupon data changed, 0x2: view model changed, 0x4: full rebind
    public long mDirtyFlags = -1;

    public RewardsRulesStarGiftBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, filled by walking the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RewardsRulesStarGiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the coupon LiveData at
        // local id 0.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[2]
        );
        // Clears the binding tag that mapBindings used to locate contentText.
        this.contentText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass evaluates the coupon even if no model is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4 instead of ORing them. Any of the three bits triggers the
            // same full evaluation anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.rulesViewModel is accepted. Any other id returns false.
        boolean variableSet = true;
        if (BR.rulesViewModel == variableId) {
            setRulesViewModel((RevampRewardsRulesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRulesViewModel(@Nullable RevampRewardsRulesViewModel model) {
        // Stored in the inherited field before the bit is set, so the next pass reads the new
        // model.
        this.mRulesViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rulesViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LiveData registered in executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData<Coupon>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(LiveData<Coupon> Data, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so changes that arrive during binding go to
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNameTxt = null;
        java.lang.Boolean dataSrkit = null;
        androidx.lifecycle.LiveData<Coupon> data = null;
        Coupon coupon = null;
        com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsRulesViewModel model = mRulesViewModel;
        int dataSrkitViewGONEViewVISIBLE = 0;
        boolean dataSrkitBoolean = false;

        // 0x7 covers all three bits, so any of them, whether coupon, model or full rebind,
        // recomputes everything.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    data = model.getCouponDataLive();
                }
                // Registers whatever LiveData was read, null included. With a null model, data
                // stays null and observation of the previous LiveData is dropped.
                updateLiveDataRegistration(0, data);

                if (data != null) {
                    coupon = data.getValue();
                }
                if (coupon != null) {
                    dataNameTxt = coupon.getSrkitNameTxt();
                    dataSrkit = coupon.isSrkit();
                }

                // safeUnbox turns a null Boolean into false. A null model, LiveData, coupon or
                // flag therefore all give false.
                dataSrkitBoolean = ViewDataBinding.safeUnbox(dataSrkit);
            // These extra local bits are set only on the copy and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataSrkitBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // For example, isSrkit() true gives VISIBLE, while false or null gives GONE.
                dataSrkitViewGONEViewVISIBLE = ((dataSrkitBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views are updated on every pass. A null name clears the text.
            this.mboundView0.setVisibility((dataSrkitViewGONEViewVISIBLE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, dataNameTxt);
        }
    }
}
