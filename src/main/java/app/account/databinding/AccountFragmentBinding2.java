/*
 * Binds the account screen: a root and content ConstraintLayout, three included sub-layouts and a
 * user info card, with a fragment and a view model passed down into the included bindings. Each
 * setter records a dirty bit and requests a rebind. executeBindings then takes the bits under the
 * lock and forwards values only to the included bindings whose inputs changed, before running each
 * include's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each fan out
 * to the same three includes, so they stay in step with this binding.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;

public class AccountFragmentBinding2 extends AccountFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table covers six view slots. Slot 1, the content layout, hosts the three includes,
        // which land in slots 2, 3 and 4 in the same order as the names and layout ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"account_rewards_and_star_tag", "account_common_functions", "account_settings"}
            , new int[] {2, 3, 4}
            , new int[] {com.jaldara.cn.account.R.layout.account_rewards_and_star_tag, com.jaldara.cn.account.R.layout.account_common_functions, com.jaldara.cn.account.R.layout.account_settings});
        sViewsWithIds = new SparseIntArray();
        // The user info card is found by id into slot 5, and slot 0 is the root.
        sViewsWithIds.put(com.jaldara.cn.account.R.id.user_info_card, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public AccountFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the six-slot array that the second
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AccountFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields and matches local ids 0 to 2 in onFieldChange.
        // Slot 4 becomes the settings binding, slot 3 common functions, slot 2 rewards and star
        // tag, and slot 5 the card.
        super(bindingComponent, root, 3
            , (AccountBinding2) bindings[4]
            , (AccountBinding) bindings[3]
            , (MemberCenterProfileBinding) bindings[2]
            , (com.jaldara.cn.account.me.AccountUserInfoCard) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits 0x1, 0x2 and 0x4 mark a change reported by the rewards, common functions and settings
     * includes. 0x8 marks the fragment, 0x10 the view model and 0x20 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces any earlier bits. Because 0x20 lies inside both masks
                // tested in executeBindings, the next pass pushes the fragment and the view model
                // again.
                mDirtyFlags = 0x20L;
        }
        rewardAndStarTag.invalidateAll();
        cardContainer.invalidateAll();
        accountSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, and the includes are asked only when this binding has
            // nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rewardAndStarTag.hasPendingBindings()) {
            return true;
        }
        if (cardContainer.hasPendingBindings()) {
            return true;
        }
        if (accountSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.jaldara.cn.account.me.AccountFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.me.AccountViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jaldara.cn.account.me.AccountFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Only the 0x28 mask contains 0x8, so a new fragment reaches the card container alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.me.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x30 mask contains 0x10, so a new view model reaches both the settings binding
            // and the card container.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the three included bindings. Any other id is not tracked here and
        // yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardsAndStarTag((MemberCenterProfileBinding) object, fieldId);
            case 1 :
                return onChangeCommonFunctions((AccountBinding) object, fieldId);
            case 2 :
                return onChangeSettings((AccountBinding2) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRewardsAndStarTag(MemberCenterProfileBinding RewardsAndStarTag, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1. Other field ids return false, which
        // means no rebind is needed for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommonFunctions(AccountBinding CommonFunctions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSettings(AccountBinding2 Settings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter racing with this pass
            // leaves fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.jaldara.cn.account.me.AccountFragment fragment = this.mFragment;
        com.jaldara.cn.account.me.AccountViewModel viewModel = this.mViewModel;

        // 0x30 is the view model bit (0x10) or the invalidation bit (0x20). For example, after
        // only setFragment the bits are 0x8: 0x8 & 0x30 is 0, so this block is skipped, while 0x8
        // & 0x28 is 0x8, so the fragment block runs.
        if ((dirtyFlags & 0x30L) != 0) {
            accountSettings.setViewModel(viewModel);
            cardContainer.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            cardContainer.setFragment(fragment);
        }
        // These run even when no local bit was set, since an include can be dirty on its own.
        executeBindingsOn(rewardAndStarTag);
        executeBindingsOn(cardContainer);
        executeBindingsOn(accountSettings);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to every include lets LiveData bound inside them follow this
        // lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        rewardAndStarTag.setLifecycleOwner(lifecycleOwner);
        cardContainer.setLifecycleOwner(lifecycleOwner);
        accountSettings.setLifecycleOwner(lifecycleOwner);
    }
}
