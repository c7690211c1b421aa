/*
 * Fills the profile tier card from a ProfileViewModel (tier name, description, expiry date, card
 * background, reward points and a gold-level description) and switches between a gold panel and a
 * tier progress bar. setViewModel observes the model in slot 0 and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. When either bit is set, executeBindings rereads every property and
 * rewrites every bound view. Only an all-properties notification from the model triggers a rebind;
 * single-property changes are ignored.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldara.cn.R;

public class ProfileTierCardBindingImpl extends ProfileTierCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id and placed in slots 8 to 11. Slots 0 to 7 are the
        // tagged views with expressions, whose tags the constructor clears.
        sViewsWithIds.put(R.id.profile_card_view_rules, 8);
        sViewsWithIds.put(R.id.view_rule_text, 9);
        sViewsWithIds.put(R.id.profile_gold_star, 10);
        sViewsWithIds.put(R.id.profile_gold_progress_bar, 11);
    }

    public ProfileTierCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold indices 0 to 11 from the tags and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileTierCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 0,
        // the card root, goes to profileTierCard.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.jaldara.cn.ui.view.LevelProgressBar) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.profileGoldContainer.setTag(null);
        this.profileGoldDescription.setTag(null);
        this.profileGoldPoints.setTag(null);
        this.profileTierCard.setTag(null);
        this.profileTierDesp.setTag(null);
        this.profileTierExpire.setTag(null);
        this.profileTierLevel.setTag(null);
        this.profileTierProgressbar.setTag(null);
        setRootTag(root);
        // Starts the first bind, replacing the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit; together with 0x1 it forms the 0x3 mask
                // checked in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 14 is the variable id routed to setViewModel; other ids return false.
        if (14 == variableId) {
            setViewModel((com.jaldara.cn.ui.account.libra.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.ui.account.libra.ProfileViewModel ViewModel) {
        // Swaps the observed object in slot 0 before storing it, so later notifications come from
        // the new model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jaldara.cn.ui.account.libra.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.jaldara.cn.ui.account.libra.ProfileViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties changed. Notifications for any single property return
        // false and leave the card unchanged until the next full change, setViewModel or
        // invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under one lock, so changes during the update set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.jaldara.cn.ui.account.libra.ProfileViewModel viewModel = mViewModel;
        // viewModel.cardBg
        android.graphics.drawable.Drawable viewModelCardBg = null;
        // viewModel.tierName
        java.lang.String viewModelTierName = null;
        // viewModel.goldLevelDescription
        android.text.Spanned viewModelGoldLevelDescription = null;
        // viewModel.expireDate
        java.lang.String viewModelExpireDate = null;
        // viewModel.isGoldLevel
        boolean viewModelIsGoldLevel = false;
        // viewModel.tierLevelDesp
        android.text.Spanned viewModelTierLevelDesp = null;
        // viewModel.rewardPoints
        android.text.Spannable viewModelRewardPoints = null;
        // viewModel.isGoldLevel ? View.VISIBLE : View.GONE
        int viewModelIsGoldLevelViewVISIBLEViewGONE = 0;
        // viewModel.isGoldLevel ? View.GONE : View.VISIBLE
        int viewModelIsGoldLevelViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, every text and the background stay null and isGoldLevel stays
                // false, so the card is cleared and shows the progress bar.
                if (viewModel != null) {
                    // read viewModel.cardBg
                    viewModelCardBg = viewModel.getCardBg();
                    // read viewModel.tierName
                    viewModelTierName = viewModel.getTierName();
                    // read viewModel.goldLevelDescription
                    viewModelGoldLevelDescription = viewModel.getGoldLevelDescription();
                    // read viewModel.expireDate
                    viewModelExpireDate = viewModel.getExpireDate();
                    // read viewModel.isGoldLevel
                    viewModelIsGoldLevel = viewModel.isGoldLevel();
                    // read viewModel.tierLevelDesp
                    viewModelTierLevelDesp = viewModel.getTierLevelDesp();
                    // read viewModel.rewardPoints
                    viewModelRewardPoints = viewModel.getRewardPoints();
                }
            // Bits 0x4 to 0x20 record in the local copy which branch of the isGoldLevel
            // conditionals applies: 0x8 and 0x20 when gold, 0x4 and 0x10 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsGoldLevel) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.isGoldLevel ? View.VISIBLE : View.GONE
                viewModelIsGoldLevelViewVISIBLEViewGONE = viewModelIsGoldLevel ? View.VISIBLE : View.GONE;
                // read viewModel.isGoldLevel ? View.GONE : View.VISIBLE
                viewModelIsGoldLevelViewGONEViewVISIBLE = viewModelIsGoldLevel ? View.GONE : View.VISIBLE;
        }
        // The two visibilities are opposite: with isGoldLevel true the gold container is VISIBLE
        // and the progress bar GONE, and with false the reverse, so exactly one of them shows.
        if ((dirtyFlags & 0x3L) != 0) {

            this.profileGoldContainer.setVisibility(viewModelIsGoldLevelViewVISIBLEViewGONE);
            // Spanned and Spannable values are passed as CharSequences, so their styling reaches
            // the text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileGoldDescription, viewModelGoldLevelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileGoldPoints, viewModelRewardPoints);
            // A null cardBg removes the card's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileTierCard, viewModelCardBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTierDesp, viewModelTierLevelDesp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTierExpire, viewModelExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTierLevel, viewModelTierName);
            this.profileTierProgressbar.setVisibility(viewModelIsGoldLevelViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
