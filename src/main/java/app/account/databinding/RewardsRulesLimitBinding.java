/*
 * Binds a rewards-rules layout to a RevampRewardsRulesViewModel by observing three LiveData values
 * from it: a Boolean that hides the whole root layout when true, a Coupon whose expiry drives one
 * section, and a RewardsUsageRule whose use restrictions drive four more sections. Setting the
 * view model, or a change in any LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes those bits, re-reads only the affected sources, re-registers their
 * observers and pushes visibility and HTML text into the views. onFieldChange routes LiveData
 * callbacks by local field id, and those ids must match the slots used in
 * updateLiveDataRegistration.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon;
import com.jaldara.cn.account.revamp.rewards.data.model.CouponUsageRules;
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsUsageRule;
import com.jaldara.cn.account.revamp.rewards.data.model.UseRestrictions;
import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsRulesViewModel;
import com.jaldara.cn.alvidex.html.view.SbuxHtmlTextView;
import app.di.BR;
import app.rewards.ui.binding.RewardsListBindings;

public class RewardsRulesLimitBinding extends RewardsRulesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven views are found by resource id and placed at slots 11 to 17; the second
        // constructor reads those slots back for six AppCompatTextViews and one plain View passed
        // to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_rewards_rules_limit_v, 11);
        sViewsWithIds.put(R.id.view_rewards_rules_limit_title, 12);
        sViewsWithIds.put(R.id.view_rewards_rules_limit_store_title, 13);
        sViewsWithIds.put(R.id.view_rewards_rules_limit_expiry_time_title, 14);
        sViewsWithIds.put(R.id.view_rewards_rules_limit_deductible_good_title, 15);
        sViewsWithIds.put(R.id.view_rewards_rules_limit_available_times_title, 16);
        sViewsWithIds.put(R.id.view_rewards_rules_limit_use_channel_title, 17);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public RewardsRulesLimitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover 0 to 17: the id-mapped views at 11 to 17, the root at 0, and five
        // ConstraintLayouts and five SbuxHtmlTextViews at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public RewardsRulesLimitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, one per observed LiveData, matching ids 0 to 2. The
        // argument order must follow the superclass constructor, since each cast chooses which
        // slot lands in which field.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[16]
            , (SbuxHtmlTextView) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[15]
            , (SbuxHtmlTextView) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[14]
            , (SbuxHtmlTextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[13]
            , (SbuxHtmlTextView) bindings[2]
            , (AppCompatTextView) bindings[12]
            , (ConstraintLayout) bindings[9]
            , (AppCompatTextView) bindings[17]
            , (SbuxHtmlTextView) bindings[10]
            , (View) bindings[11]
            );
        // The root layout lives in this class rather than the superclass, and its visibility
        // follows the Boolean LiveData.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears tags on the eleven views that receive bound values; the seven id-mapped views
        // keep theirs.
        this.rootLayout.setTag(null);
        this.section1Layout.setTag(null);
        this.section1Body.setTag(null);
        this.section2Layout.setTag(null);
        this.section2Body.setTag(null);
        this.section3Layout.setTag(null);
        this.section3Body.setTag(null);
        this.section4Layout.setTag(null);
        this.section4Body.setTag(null);
        this.section6Layout.setTag(null);
        this.section6Body.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x10, so the first executeBindings evaluates every expression.
        invalidateAll();
    }
    /**
     * Each id is used both as the updateLiveDataRegistration slot and as a switch key in
     * onFieldChange. Id N corresponds to dirty bit 1 << N, so 0 is 0x1, 1 is 0x2 and 2 is 0x4.
     */
    private static final int LOCAL_FIELD_ENABLEDDATA = 0;
    private static final int LOCAL_FIELD_COUPONDATA = 1;
    private static final int LOCAL_FIELD_USAGERULEDATA = 2;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is set, including the initial -1 and the 0x10 from
            // invalidateAll, until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((RevampRewardsRulesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RevampRewardsRulesViewModel viewModel) {
        // The field is assigned before bit 0x8 is set, so a pass that sees the bit reads the new
        // model. Bit 0x8 lies in all three masks (0x19, 0x1a and 0x1c), so a new model re-reads
        // and re-registers every LiveData.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings
        // through requestRebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


        @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because it lies in every mask, so
                // all three sources are re-read and all views rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public final boolean onChangeEnabledData(LiveData<Boolean> EnabledData, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; any other field id is ignored and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponData(LiveData<Coupon> CouponData, int fieldId) {
        // Same rule as the Boolean handler, marking bit 0x2 for the coupon LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUsageRuleData(LiveData<RewardsUsageRule> UsageRuleData, int fieldId) {
        // Same rule again, marking bit 0x4 for the usage-rule LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown local id falls through and returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case LOCAL_FIELD_ENABLEDDATA :
                return onChangeEnabledData((LiveData<Boolean>) object, fieldId);
            case LOCAL_FIELD_COUPONDATA :
                return onChangeCouponData((LiveData<Coupon>) object, fieldId);
            case LOCAL_FIELD_USAGERULEDATA :
                return onChangeUsageRuleData((LiveData<RewardsUsageRule>) object, fieldId);
        }
        return false;
    }



    @Override
    public void executeBindings() {
        // Each local keeps its default (null, false or 0) unless its source is re-read. A default
        // reaches a view only under the same mask, so missing data shows as null text and the
        // fallback visibility below.
        long dirtyFlags = 0;
        int rootLayoutViewGONE = 0;
        LiveData<Boolean> enableddataE = null;
        boolean enableddataEGetValueAsBoolean = false;
        Coupon couponDataE = null;
        int section1LayoutViewGONE = 0;
        CouponUsageRules usageRuleDataECouponUsageRules = null;
        LiveData<RewardsUsageRule> usageRuleDataE = null;
        LiveData<Coupon> couponDataE1 = null;
        boolean usageRuleDataEUseRestrictionsHasDeductibleGood = false;
        boolean usageRuleDataEUseRestrictionsHasAvailableTimes = false;
        boolean usageRuleDataEUseRestrictionsHasAvailableStore = false;
        boolean usageRuleDataEUseRestrictionsHasUseChannel = false;
        String usageRuleDataEUseRestrictionsUseChannel = null;
        RewardsUsageRule usageRuleDataEValue = null;
        int section2LayoutViewGONE = 0;
        UseRestrictions usageRuleDataEUseRestrictions = null;
        String usageRuleDataEUseRestrictionsAvailableTimes = null;
        int section6LayoutViewGONE = 0;
        String usageRuleDataEUseRestrictionsDeductibleGood = null;
        int section4LayoutViewGONE = 0;
        String usageRuleDataEUseRestrictionsAvailableStore = null;
        String couponDataECouponExpiryTimeStr = null;
        boolean couponDataEHasExpiryTime = false;
        int section3LayoutViewGONE = 0;

        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every branch below uses the same instance.
        RevampRewardsRulesViewModel viewModel = this.viewModel;
            // 0x1f covers bits 0 to 4, and each mask below joins one LiveData bit with 0x8 and
            // 0x10. Example: a coupon update sets only 0x2. Then 0x2 & 0x19 and 0x2 & 0x1c are 0,
            // so only the coupon branch and section 3 run.
            if ((dirtyFlags & 0x1fL) != 0) {

                    if ((dirtyFlags & 0x19L) != 0) {
                            // read viewModel.enabledData
                            if (viewModel != null) {
                                // The Boolean source is getLoadingLive, even though the generated
                                // comments call it enabledData.
                                enableddataE = viewModel.getLoadingLive();
                            }
                            // Slot 0 links this LiveData's changes to onChangeEnabledData. With a
                            // null view model, null is registered, which drops the observer left
                            // from an earlier model.
                            updateLiveDataRegistration(0, enableddataE);
                    }


                    if ((dirtyFlags & 0x19L) != 0) {
                        // A null LiveData or a null value unboxes to false, so the root is
                        // VISIBLE; only true makes it GONE.
                        if (enableddataE != null) {
                            // read viewModel.enabledData.getValue()
                            enableddataEGetValueAsBoolean = ViewDataBinding.safeUnbox(enableddataE.getValue());
                        }
                        if((dirtyFlags & 0x19L) != 0) {
                            if(enableddataEGetValueAsBoolean) {
                                    // These branch bits change only the local dirtyFlags copy,
                                    // never mDirtyFlags.
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read viewModel.enabledData.getValue() ? View.GONE : View.VISIBLE
                        rootLayoutViewGONE = ((enableddataEGetValueAsBoolean) ? (View.GONE) : (View.VISIBLE));
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                            // read viewModel.couponData
                            if (viewModel != null) {
                                couponDataE1 = viewModel.getCouponDataLive();
                            }
                            // Slot 1 routes coupon changes to onChangeCouponData; as with slot 0,
                            // a null view model registers null.
                            updateLiveDataRegistration(1, couponDataE1);
                    }


                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (couponDataE1 != null) {
                            // read viewModel.couponData.getValue()
                            couponDataE = couponDataE1.getValue();
                        }


                        // A null coupon leaves the expiry string null and hasExpiryTime false, so
                        // section 3 is GONE.
                        if (couponDataE != null) {
                            // read viewModel.couponData.getValue().getCouponExpiryTimeStr()
                            couponDataECouponExpiryTimeStr = couponDataE.getCouponExpiryTimeStr();
                            // read viewModel.couponData.getValue().hasExpiryTime()
                            couponDataEHasExpiryTime = couponDataE.hasExpiryTime();
                        }
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(couponDataEHasExpiryTime) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read viewModel.couponData.getValue().hasExpiryTime() ? View.VISIBLE : View.GONE
                        section3LayoutViewGONE = ((couponDataEHasExpiryTime) ? (View.VISIBLE) : (View.GONE));
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                            // read viewModel.usageRuleData
                            if (viewModel != null) {
                                usageRuleDataE = viewModel.getUsageRuleLive();
                            }
                            // Slot 2 routes usage-rule changes to onChangeUsageRuleData.
                            updateLiveDataRegistration(2, usageRuleDataE);
                    }


                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (usageRuleDataE != null) {
                            // read viewModel.usageRuleData.getValue()
                            usageRuleDataEValue = usageRuleDataE.getValue();
                        }


                        // Each link in the chain value, getCouponUsageRules, getUseRestrictions is
                        // null-checked. If any link is null, every has-flag stays false and every
                        // string stays null, so sections 1, 2, 4 and 6 all become GONE.
                        if (usageRuleDataEValue != null) {
                            // read viewModel.usageRuleData.getValue().getCouponUsageRules()
                            usageRuleDataECouponUsageRules = usageRuleDataEValue.getCouponUsageRules();
                        }


                        if (usageRuleDataECouponUsageRules != null) {
                            // read viewModel.usageRuleData.getValue().getCouponUsageRules().getUseRestrictions()
                            usageRuleDataEUseRestrictions = usageRuleDataECouponUsageRules.getUseRestrictions();
                        }


                        // Each section uses a matching pair: hasAvailableTimes and
                        // getAvailableTimes for section 1, hasDeductibleGood and getDeductibleGood
                        // for section 2, hasAvailableStore and getAvailableStore for section 4,
                        // hasUseChannel and getUseChannel for section 6.
                        if (usageRuleDataEUseRestrictions != null) {
                            // read viewModel.usageRuleData.getValue().getCouponUsageRules().getUseRestrictions().hasAvailableTimes()
                            usageRuleDataEUseRestrictionsHasAvailableTimes = usageRuleDataEUseRestrictions.hasAvailableTimes();
                            // read viewModel.usageRuleData.getValue().getCouponUsageRules().getUseRestrictions().getAvailableTimes()
                            usageRuleDataEUseRestrictionsAvailableTimes = usageRuleDataEUseRestrictions.getAvailableTimes();
                            // read viewModel.usageRuleData.getValue().getCouponUsageRules().getUseRestrictions().hasDeductibleGood()
                            usageRuleDataEUseRestrictionsHasDeductibleGood = usageRuleDataEUseRestrictions.hasDeductibleGood();
                            // read viewModel.usageRuleData.getValue().getCouponUsageRules().getUseRestrictions().getDeductibleGood()
                            usageRuleDataEUseRestrictionsDeductibleGood = usageRuleDataEUseRestrictions.getDeductibleGood();
                            // read viewModel.usageRuleData.getValue().getCouponUsageRules().getUseRestrictions().getAvailableStore()
                            usageRuleDataEUseRestrictionsAvailableStore = usageRuleDataEUseRestrictions.getAvailableStore();
                            // read viewModel.usageRuleData.getValue().getCouponUsageRules().getUseRestrictions().hasAvailableStore()
                            usageRuleDataEUseRestrictionsHasAvailableStore = usageRuleDataEUseRestrictions.hasAvailableStore();
                            // read viewModel.usageRuleData.getValue().getCouponUsageRules().getUseRestrictions().hasUseChannel()
                            usageRuleDataEUseRestrictionsHasUseChannel = usageRuleDataEUseRestrictions.hasUseChannel();
                            // read viewModel.usageRuleData.getValue().getCouponUsageRules().getUseRestrictions().getUseChannel()
                            usageRuleDataEUseRestrictionsUseChannel = usageRuleDataEUseRestrictions.getUseChannel();
                        }
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(usageRuleDataEUseRestrictionsHasAvailableTimes) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(usageRuleDataEUseRestrictionsHasDeductibleGood) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(usageRuleDataEUseRestrictionsHasAvailableStore) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(usageRuleDataEUseRestrictionsHasUseChannel) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read viewModel.usageRuleData.getValue().getCouponUsageRules().getUseRestrictions().hasAvailableTimes() ? View.VISIBLE : View.GONE
                        section1LayoutViewGONE = ((usageRuleDataEUseRestrictionsHasAvailableTimes) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.usageRuleData.getValue().getCouponUsageRules().getUseRestrictions().hasDeductibleGood() ? View.VISIBLE : View.GONE
                        section2LayoutViewGONE = ((usageRuleDataEUseRestrictionsHasDeductibleGood) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.usageRuleData.getValue().getCouponUsageRules().getUseRestrictions().hasAvailableStore() ? View.VISIBLE : View.GONE
                        section4LayoutViewGONE = ((usageRuleDataEUseRestrictionsHasAvailableStore) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.usageRuleData.getValue().getCouponUsageRules().getUseRestrictions().hasUseChannel() ? View.VISIBLE : View.GONE
                        section6LayoutViewGONE = ((usageRuleDataEUseRestrictionsHasUseChannel) ? (View.VISIBLE) : (View.GONE));
                    }
            }
            // Views are written only under the same mask that computed their values, so a source
            // that was not re-read leaves its views as they were.
            if ((dirtyFlags & 0x19L) != 0) {
                this.rootLayout.setVisibility(rootLayoutViewGONE);
            }
            // Text is set even when a section is GONE, and a null string is passed as is to
            // RewardsListBindings.setHtmlText.
            if ((dirtyFlags & 0x1cL) != 0) {
                this.section1Layout.setVisibility(section1LayoutViewGONE);
                RewardsListBindings.setHtmlText(this.section1Body, usageRuleDataEUseRestrictionsAvailableTimes);
                this.section2Layout.setVisibility(section2LayoutViewGONE);
                RewardsListBindings.setHtmlText(this.section2Body, usageRuleDataEUseRestrictionsDeductibleGood);
                this.section4Layout.setVisibility(section4LayoutViewGONE);
                RewardsListBindings.setHtmlText(this.section4Body, usageRuleDataEUseRestrictionsAvailableStore);
                this.section6Layout.setVisibility(section6LayoutViewGONE);
                RewardsListBindings.setHtmlText(this.section6Body, usageRuleDataEUseRestrictionsUseChannel);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // Section 3 follows the coupon rather than the usage rule: it is visible only when
                // hasExpiryTime is true, with the expiry string as its HTML text.
                this.section3Layout.setVisibility(section3LayoutViewGONE);
                RewardsListBindings.setHtmlText(this.section3Body, couponDataECouponExpiryTimeStr);
            }
    }
    // bits 0-2: observed LiveData, bit 3: viewModel, bit 4: full rebind; higher bits record evaluated branches
    public long mDirtyFlags = -1L;
}
