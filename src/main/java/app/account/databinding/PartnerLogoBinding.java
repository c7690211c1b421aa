/*
 * Binds a Partner's icon into a single image view. setPartner marks bit 0x1 and requests a rebind,
 * invalidateAll sets bit 0x2, and executeBindings clears the flags and loads partner.icon into
 * logoImage when either bit is set. Nothing is observed, so a changed icon inside the same Partner
 * reaches the view only after setPartner or invalidateAll.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.member.data.model.Partner;
import com.jaldara.cn.baseui.image.SbuxImageView;

import app.di.BR;
import app.image.ImageExtensionsKt;

public class PartnerLogoBinding extends MemberCenterPartnerItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public PartnerLogoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PartnerLogoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot 0 is the root layout and slot 1 is the logo image.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SbuxImageView) bindings[1]
            );
        this.root.setTag(null);
        this.logoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only the partner id is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.partner == variableId) {
            setPartner((Partner) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPartner(@Nullable Partner partner) {
        this.partner = partner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.partner);
        super.requestRebind();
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

    /**
     * Overwrites the flags with 0x2, which is inside the 0x3 mask and forces the image to rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Always false, because no observable is ever registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Partner partner = this.partner;
        String partnerIcon = null;

        // A null partner leaves the icon null, and bindImage is still called with that null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (partner != null) {
                    // read partner.icon
                    partnerIcon = partner.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageExtensionsKt.bindImage(this.logoImage, partnerIcon, null, null);
        }
    }
}
