/*
 * Fills a welcome card from a member's upgrade channel: title, subtitle, button text and its
 * colour, the welcome image and the enabled state of the root view. setMemberDetails stores the
 * model and sets bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings
 * takes and clears the bits under the lock and walks MemberDetailsModel to RightsModel to
 * MemberRights to UpgradeChannel, stopping at the first null. It then writes every bound view from
 * whatever values it found.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import app.di.BR;
import app.member.binding.CardViewBinding;

public class MemberWelcomeBinding extends MemberDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the logo view's id to index 6, so mapBindings places that view in the array by its id;
     * it is not among the views whose tags are cleared below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_member_center_welcome_rights_logo_iv, 6);
    }
    /**
     * Index 0 of the mapped views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Shows the upgrade channel's title; levelText, from the superclass, shows the channel's
     * button text.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subTitleText;

    public long mDirtyFlags = -1L;

    /**
     * Seven slots, indices 0 to 6, including the id-mapped logo at index 6.
     */
    public MemberWelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MemberWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match MemberDetailsBinding's constructor parameters; indices 0, 2
        // and 3 stay here for this class's own fields.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
        this.root.setTag(null);
        this.levelText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subTitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.subTitleText.setTag(null);
        this.levelIcon.setTag(null);
        setRootTag(root);
        // A full rebind on creation fills the views once, even before setMemberDetails is called,
        // using the null-model defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.memberDetails == variableId) {
            setMemberDetails((com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMemberDetails(@Nullable com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel MemberDetails) {
        this.mMemberDetails = MemberDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.memberDetails);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits in one locked step, so a call to setMemberDetails
            // during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleTextString = null;
        boolean memberDetailsRightsModelMemberRightsUpgradeChannelEffectiveDateEnable = false;
        String titleTextTitle = null;
        com.jaldara.cn.account.revamp.member.data.model.RightsModel memberDetailsRightsModel = null;
        java.lang.String memberDetailsRightsModelMemberRightsWelcomeImg = null;
        com.jaldara.cn.account.revamp.member.data.model.MemberRights memberDetailsRightsModelMemberRights = null;
        java.lang.Boolean memberDetailsRightsModelMemberRightsUpgradeChannelEffectiveDateEnable_1 = null;
        int ViewDataBindingsafeUnboxMemberDetailsRightsModelMemberRightsUpgradeChannelEffectiveDateEnableLevelTextColorAppresColorColor = 0;
        com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel memberDetails = mMemberDetails;
        boolean rootboolean = false;
        String memberDetailsRightsModelMemberRightsUpgradeChannelSubTitle = null;
        com.jaldara.cn.account.revamp.member.data.model.UpgradeChannel memberDetailsRightsModelMemberRightsUpgradeChannel = null;

        // Example: with a null model, every string stays null and effectiveDateEnable unboxes to
        // false, so levelText gets the green colour resource and the root stays enabled.
        if ((dirtyFlags & 0x3L) != 0) {

                if (memberDetails != null) {
                    memberDetailsRightsModel = memberDetails.getRightsModel();
                }

                if (memberDetailsRightsModel != null) {
                    memberDetailsRightsModelMemberRights = memberDetailsRightsModel.getMemberRights();
                }

                if (memberDetailsRightsModelMemberRights != null) {
                    memberDetailsRightsModelMemberRightsUpgradeChannel = memberDetailsRightsModelMemberRights.getUpgradeChannel();
                    memberDetailsRightsModelMemberRightsWelcomeImg = memberDetailsRightsModelMemberRights.getWelcomeImg();
                }

                if (memberDetailsRightsModelMemberRightsUpgradeChannel != null) {
                    memberDetailsRightsModelMemberRightsUpgradeChannelSubTitle = memberDetailsRightsModelMemberRightsUpgradeChannel.getSubTitle();
                    titleTextTitle = memberDetailsRightsModelMemberRightsUpgradeChannel.getTitle();
                    titleTextString = memberDetailsRightsModelMemberRightsUpgradeChannel.getButton();
                    memberDetailsRightsModelMemberRightsUpgradeChannelEffectiveDateEnable_1 = memberDetailsRightsModelMemberRightsUpgradeChannel.getEffectiveDateEnable();
                }

                // safeUnbox maps a null flag to false, including a flag left null because a link
                // in the chain was missing.
                memberDetailsRightsModelMemberRightsUpgradeChannelEffectiveDateEnable = androidx.databinding.ViewDataBinding.safeUnbox(memberDetailsRightsModelMemberRightsUpgradeChannelEffectiveDateEnable_1);
            // Records the chosen branch as extra bits in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(memberDetailsRightsModelMemberRightsUpgradeChannelEffectiveDateEnable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                    // once the effective date is enabled the button is greyed out and disabled
                    ViewDataBindingsafeUnboxMemberDetailsRightsModelMemberRightsUpgradeChannelEffectiveDateEnableLevelTextColorAppresColorColor = (memberDetailsRightsModelMemberRightsUpgradeChannelEffectiveDateEnable) ? (ViewDataBinding.getColorFromResource(this.levelText, R.color.color_gray_c3c3c3)) : (ViewDataBinding.getColorFromResource(this.levelText, R.color.appres_starbucks_app_green));

                // The root is enabled exactly when effectiveDateEnable is false; for example, TRUE
                // gives setEnabled(false) along with the grey colour.
                rootboolean = !memberDetailsRightsModelMemberRightsUpgradeChannelEffectiveDateEnable;
        }
        // Every view is rewritten on any change, since all values come from the one model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.root.setEnabled(rootboolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, titleTextString);
            this.levelText.setTextColor(ViewDataBindingsafeUnboxMemberDetailsRightsModelMemberRightsUpgradeChannelEffectiveDateEnableLevelTextColorAppresColorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, memberDetailsRightsModelMemberRightsUpgradeChannelSubTitle);
            // loadImage receives the welcome image string, which is null when any link of the
            // chain is missing.
            CardViewBinding.loadImage(this.levelIcon, memberDetailsRightsModelMemberRightsWelcomeImg);
        }
    }
}
