/*
 * Binds a membership card from two variables, a selected flag and a membership config item, each
 * of which sets a dirty bit and requests a rebind; executeBindings then reads and clears the bits
 * under the lock and touches only the views whose inputs changed. The selected flag switches
 * between the card layout and the info layout, showing exactly one of them. Whether the config has
 * content shows or hides the badge icon and subtitle text together. No observable fields are
 * registered, so changes inside the config object are not picked up until it is set again or the
 * binding is invalidated.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;

@SuppressWarnings("unchecked")
public class MembershipCardBinding2 extends MembershipCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 5 to 14 of the 15-slot array; slots 0 to 4 (the card view and the four
        // views whose tags are cleared below) are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.home.R.id.logo, 5);
        sViewsWithIds.put(com.jaldara.cn.home.R.id.tvInvitationMessage, 6);
        sViewsWithIds.put(com.jaldara.cn.home.R.id.btLogin, 7);
        sViewsWithIds.put(com.jaldara.cn.home.R.id.avatarView, 8);
        sViewsWithIds.put(com.jaldara.cn.home.R.id.username, 9);
        sViewsWithIds.put(com.jaldara.cn.home.R.id.starLayout, 10);
        sViewsWithIds.put(com.jaldara.cn.home.R.id.star_count, 11);
        sViewsWithIds.put(com.jaldara.cn.home.R.id.star_icon, 12);
        sViewsWithIds.put(com.jaldara.cn.home.R.id.star_description, 13);
        sViewsWithIds.put(com.jaldara.cn.home.R.id.coupon_button, 14);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    // requirement flags as field.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MembershipCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public MembershipCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldara.cn.alvidex.widget.avatar.UserAvatarView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.badgeIcon.setTag(null);
        this.cardLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is selected, 0x2 is membershipConfig and 0x4 is a full rebind;
                // the bits from 0x8 to 0x100 are only written inside executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids other than selected and membershipConfig return false and leave the binding
        // untouched.
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.membershipConfig == variableId) {
            setMembershipConfig((com.jaldara.cn.provision.model.MembershipConfigItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // OR-ing keeps any pending config change, so two setters called before one frame still
            // produce a single pass that updates both groups of views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setMembershipConfig(@Nullable com.jaldara.cn.provision.model.MembershipConfigItem Config) {
        this.mMembershipConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.membershipConfig);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every notification returns false and never marks the card
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means setters called during the pass mark a
        // fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Selected = mSelected;
        com.jaldara.cn.provision.model.Content content = null;
        com.jaldara.cn.provision.model.MembershipConfigItem ConfigItem = mMembershipConfig;
        int contentVisibility = 0;
        int selectedVisibility;
        int unselectedVisibility;

        // Example: after setSelected(true) alone the flags are 0x1, so 0x1 & 0x5 is nonzero and
        // this block runs, while 0x1 & 0x6 is zero and the badge and subtitle keep their current
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null Boolean unboxes to false, so an unset flag shows the info layout and hides
            // the card layout.
            boolean selectedValue = safeUnbox(Selected);
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedValue) {
                    dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // read Selected ? View.GONE : View.VISIBLE
            unselectedVisibility = selectedValue ? View.GONE : View.VISIBLE;
            // read Selected ? View.VISIBLE : View.GONE
            selectedVisibility = selectedValue ? View.VISIBLE : View.GONE;
        }
        else {
            // These defaults are never applied, because the visibility writes below are skipped when
            // the 0x5 bits are clear.
            selectedVisibility = View.VISIBLE;
            unselectedVisibility = View.VISIBLE;
        }

        // read ConfigItem.content == null ? View.GONE : View.VISIBLE
        if ((dirtyFlags & 0x6L) != 0) {
            // A null config is treated like a config without content, so the badge and subtitle
            // both hide.
            if (ConfigItem != null) {
                // read ConfigItem.content
                content = ConfigItem.getContent();
            }
            // Example: a config whose content is non-null yields VISIBLE, while a null config or
            // null content yields GONE for both the badge and the subtitle.
            boolean contentNull = content == null;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= contentNull ? 0x100L : 0x80L;
            }
            contentVisibility = contentNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.badgeIcon.setVisibility(contentVisibility);
            this.subtitleText.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardLayout.setVisibility(selectedVisibility);
            this.infoLayout.setVisibility(unselectedVisibility);
        }
    }
}
