/*
 * Binds the rewards rules screen: a root, a rules container, an app bar, and four included
 * sub-layouts that all receive the same RevampRewardsRulesViewModel. setViewModel stores the model
 * and sets bit 0x2. executeBindings pushes the model into every included binding when bit 0x2 or
 * the initial bit 0x4 is set, then runs each include's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all cascade to the four includes, keeping them in step
 * with this binding.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsRulesViewModel;

public class RewardsRulesBinding3 extends RewardsRulesBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, rules container 1, included layouts 2 to 5, app bar 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Layouts included inside slot 1 map in order to slots 2, 3, 4 and 5, each with its own
        // layout resource.
        sIncludes.setIncludes(1,
            new String[] {"view_rewards_rules_info", "view_rewards_rules_star_gift", "view_rewards_rules_instructions", "view_rewards_rules_limit"},
            new int[] {2, 3, 4, 5},
            new int[] {com.jaldara.cn.account.R.layout.view_rewards_rules_info, com.jaldara.cn.account.R.layout.view_rewards_rules_star_gift, com.jaldara.cn.account.R.layout.view_rewards_rules_instructions, com.jaldara.cn.account.R.layout.view_rewards_rules_limit});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rulesLayout;
    @Nullable
    public final RevampRewardsRulesBinding2 rulesInfoBinding;
    @Nullable
    public final RewardsRulesInstructionsBinding rulesStarGiftBinding;
    @Nullable
    public final RewardsRulesBinding rulesLimitBinding;

    public RewardsRulesBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RewardsRulesBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed field: the slot 4 include, passed to the parent
        // and used here as includedLayout, is local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[6]
            , (RevampRewardsRulesBinding) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rulesLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.rulesLayout.setTag(null);
        this.rulesInfoBinding = (RevampRewardsRulesBinding2) bindings[2];
        // Registering each include as contained lets its rebind requests go through this binding.
        setContainedBinding(this.rulesInfoBinding);
        this.rulesStarGiftBinding = (RewardsRulesInstructionsBinding) bindings[3];
        setContainedBinding(this.rulesStarGiftBinding);
        this.rulesLimitBinding = (RewardsRulesBinding) bindings[5];
        setContainedBinding(this.rulesLimitBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and falls inside the 0x6 test in executeBindings,
                // so the first pass pushes the model to the includes even if setViewModel was
                // never called; in that case they receive null.
                mDirtyFlags = 0x4L;
        }
        // Each include is invalidated too, because executeBindings here only forwards the model
        // and runs the includes' own pending bindings.
        rulesInfoBinding.invalidateAll();
        rulesStarGiftBinding.invalidateAll();
        includedLayout.invalidateAll();
        rulesLimitBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for the whole screen, so the checks
        // continue after this binding's own flags are clear.
        if (rulesInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (rulesStarGiftBinding.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (rulesLimitBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.rulesViewModel is handled; any other id returns false so the caller knows it was
        // not applied.
        if (BR.rulesViewModel == variableId) {
            setViewModel((RevampRewardsRulesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RevampRewardsRulesViewModel RulesViewModel) {
        this.mViewModel = RulesViewModel;
        synchronized(this) {
            // ORing keeps bits already pending. requestRebind only schedules the work, so several
            // setters before the next frame collapse into one executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rulesViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner so that observables inside them follow this screen's
        // lifecycle.
        rulesInfoBinding.setLifecycleOwner(lifecycleOwner);
        rulesStarGiftBinding.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
        rulesLimitBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRulesChanged((RevampRewardsRulesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1 and returns true; changes to single properties
     * return false and mark nothing. Bit 0x1 lies outside the 0x6 mask, so on its own it does not
     * re-push the view model.
     */
    public final boolean onRulesChanged(RevampRewardsRulesBinding Rules, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setter called during execution
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsRulesViewModel rulesViewModel = mViewModel;
        // For example, after setViewModel alone dirtyFlags is 0x2, and 0x2 & 0x6 is non-zero, so
        // all four includes receive the model. After an onRulesChanged that sets only 0x1, this
        // block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rulesInfoBinding.setViewModel(rulesViewModel);
            this.rulesStarGiftBinding.setRulesViewModel(rulesViewModel);
            this.rulesLimitBinding.setViewModel(rulesViewModel);
            this.includedLayout.setViewModel(rulesViewModel);
        }
        // Runs each include's pending bindings now, in this order, so their views are current when
        // this call returns.
        executeBindingsOn(rulesInfoBinding);
        executeBindingsOn(rulesStarGiftBinding);
        executeBindingsOn(includedLayout);
        executeBindingsOn(rulesLimitBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): rulesViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
