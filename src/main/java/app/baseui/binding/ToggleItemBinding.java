/*
 * Binds five variables of a badge layout onto its views. isNew and isStar enable two icons,
 * isPromo shows or removes the left frame, isLimited shows or hides the right frame, and
 * badgeCount fills the label and shows it only above zero. Each setter stores its value in a
 * superclass field, sets its own bit in mDirtyFlags (0x1 isLimited, 0x2 isPromo, 0x4 isNew, 0x8
 * isStar, 0x10 badgeCount) and requests a rebind. invalidateAll sets 0x20, which every mask in
 * executeBindings includes. executeBindings copies and clears the flags under the lock, then
 * updates only the views whose variable bit or 0x20 is set.
 */
package app.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.blur.ViewExtensionsKt;

public class ToggleItemBinding extends ProductBadgeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootView;

    public long mDirtyFlags = -1L;
    public ToggleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5: slot 0 is the ConstraintLayout root and the other five go to
        // the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ToggleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the bit shared by every mask in executeBindings, so this one assignment
            // refreshes all five view states.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids are matched in a fixed chain, and an unknown id returns false. A value of the
            // wrong boxed type throws ClassCastException at its cast.
            if (BR.isLimited == variableId) {
                setIsLimited((Boolean) variable);
            }
            else if (BR.isPromo == variableId) {
                setIsPromo((Boolean) variable);
            }
            else if (BR.isNew == variableId) {
                setIsNew((Boolean) variable);
            }
            else if (BR.isStar == variableId) {
                setIsStar((Boolean) variable);
            }
            else if (BR.badgeCount == variableId) {
                setBadgeCount((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBadgeCount(@Nullable Integer BadgeCount) {
        // The value is stored before the flag is set, so the scheduled pass reads the new count.
        // Bit 0x10 pairs with 0x20 in the mask 0x30.
        this.mBadgeCount = BadgeCount;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.badgeCount);
        super.requestRebind();
    }

    @Override
    public void setIsLimited(@Nullable Boolean IsLimited) {
        this.mIsLimited = IsLimited;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLimited);
        super.requestRebind();
    }

    @Override
    public void setIsNew(@Nullable Boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isNew);
        super.requestRebind();
    }

    @Override
    public void setIsPromo(@Nullable Boolean IsPromo) {
        this.mIsPromo = IsPromo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPromo);
        super.requestRebind();
    }

    @Override
    public void setIsStar(@Nullable Boolean IsStar) {
        this.mIsStar = IsStar;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isStar);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All five values are read once, after the flags are cleared, so one pass works from a
        // single snapshot of what the setters stored.
        Boolean isLimited = this.mIsLimited;
        Boolean isPromo = this.mIsPromo;
        String badgeCountString = null;
        Boolean isNew = this.mIsNew;
        Boolean isStar = this.mIsStar;
        Integer badgeCount = this.mBadgeCount;
        // Each mask pairs a variable's bit with the full-rebind bit 0x20; for example, 0x21 covers
        // a change to isLimited or a call to invalidateAll.
        long isLimitedFlags = dirtyFlags & 0x21L;
        boolean badgeCountVisible = false;
        int rightFrameVisibility;
        if (isLimitedFlags != 0L) {
            // safeUnbox maps null to false, so an unset isLimited hides the right frame.
            boolean isLimitedValue = ViewDataBinding.safeUnbox(isLimited);
            if (isLimitedFlags != 0L) {
                dirtyFlags |= isLimitedValue ? 128L : 64L;
            }
            // INVISIBLE when not limited
            if (!isLimitedValue) {
                // INVISIBLE keeps the right frame's space in the layout, while the left frame
                // below is removed with GONE and takes no space.
                rightFrameVisibility = View.INVISIBLE;
            } else {
                rightFrameVisibility = View.VISIBLE;
            }
        } else {
            // When neither bit is set this default is never applied, because the setVisibility
            // call below checks the same mask.
            rightFrameVisibility = View.VISIBLE;
        }
        long isPromoFlags = dirtyFlags & 0x22L;
        int leftFrameVisibility;
        if (isPromoFlags != 0L) {
            boolean isPromoValue = ViewDataBinding.safeUnbox(isPromo);
            if (isPromoFlags != 0L) {
                dirtyFlags |= isPromoValue ? 512L : 256L;
            }
            // GONE when not a promotion
            if (!isPromoValue) {
                leftFrameVisibility = View.GONE;
            } else {
                leftFrameVisibility = View.VISIBLE;
            }
        } else {
            leftFrameVisibility = View.VISIBLE;
        }
        long isNewFlags = dirtyFlags & 0x24L;
        // Without its bit the value stays false and goes unused, because the setEnabled call below
        // checks the same mask.
        boolean isNewValue = isNewFlags != 0L ? ViewDataBinding.safeUnbox(isNew) : false;
        long isStarFlags = dirtyFlags & 0x28L;
        boolean isStarValue = isStarFlags != 0L ? ViewDataBinding.safeUnbox(isStar) : false;
        long badgeCountFlags = dirtyFlags & 0x30L;
        if (badgeCountFlags != 0L) {
            // A null badgeCount unboxes to 0, so the label text becomes "0" and the label is
            // hidden. A count of 3 shows "3". A count of -1 sets the text "-1" but stays hidden.
            int badgeCountValue = ViewDataBinding.safeUnbox(badgeCount);
            badgeCountString = String.valueOf(badgeCountValue);
            if (badgeCountValue > 0) {
                badgeCountVisible = true;
            }
        }

        if (isNewFlags != 0L) {
            // iconOne's enabled state follows isNew and iconTwo's follows isStar, with null
            // treated as false.
            this.iconOne.setEnabled(isNewValue);
        }
        if (isStarFlags != 0L) {
            this.iconTwo.setEnabled(isStarValue);
        }
        // The view is only touched when its own variable changed or a full rebind was requested.
        if ((dirtyFlags & 0x22L) != 0L) {
            this.leftFrame.setVisibility(leftFrameVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            this.rightFrame.setVisibility(rightFrameVisibility);
        }
        if (badgeCountFlags != 0L) {
            // Text and visibility change together under mask 0x30, so a hidden label still carries
            // the latest count string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, badgeCountString);
            ViewExtensionsKt.setViewVisible(this.label, badgeCountVisible);
        }
    }
}
