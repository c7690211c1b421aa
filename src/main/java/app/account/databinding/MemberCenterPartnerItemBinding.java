/*
 * Declares typed references for a partner list item (a root layout and a logo image), one bindable
 * Partner variable, and inflate paths for R.layout.item_member_center_partner. The three-argument
 * inflate forwards to the four-argument one with the default component.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.member.data.model.Partner;

public abstract class MemberCenterPartnerItemBinding extends ViewDataBinding {

    /**
     * Stays null until something assigns it. getPartner returns it as-is.
     */
    protected Partner partner;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final com.jaldara.cn.baseui.image.SbuxImageView logoImage;
    /**
     * Forwards with the default component. parent may be null when nothing is to be attached.
     */
    @NonNull
    public static MemberCenterPartnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root field takes the rootLayout argument, not the View named root that goes to the base
     * class.
     */
    public MemberCenterPartnerItemBinding(Object component, View root, int index, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.jaldara.cn.baseui.image.SbuxImageView logoImage) {
        super(component, root, index);
        this.root = rootLayout;
        this.logoImage = logoImage;
    }
    /**
     * Inflates the layout with the given binding component.
     */
    @Deprecated
    @NonNull
    public static MemberCenterPartnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal returns this layout's binding rather than a bare View.
        return inflateInternal(inflater, R.layout.item_member_center_partner, parent, attachToParent, component);
    }

    @Nullable
    public Partner getPartner() {
        return partner;
    }

    public abstract void setPartner(@Nullable Partner partner);
}
