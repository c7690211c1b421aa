/*
 * Abstract binding for a section that nests two child bindings, a StudentRightsBinding and a
 * MemberDetailsBinding, next to its own containers, text views, a hyperlink text view and a
 * divider. It declares three variables, two Boolean flags and a member-details model, with
 * abstract setters for the concrete subclass. The static inflate helpers resolve the layout
 * resource and return the binding typed as this class.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.hyperlink.SbuxHyperlinkTextView;

public abstract class MemberCenterRightsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SbuxDivider divider;

    /**
     * This field holds a nested binding, not a view. The constructor registers it with
     * setContainedBinding, so the child's rebind requests are routed through this binding.
     */
    @NonNull
    public final StudentRightsBinding indicatorItem;

    @NonNull
    public final ConstraintLayout benefitsLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SbuxHyperlinkTextView linkText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView pointsText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final MemberDetailsBinding rightsItem;

    /**
     * These are Boolean objects, not primitives, so each may be null as well as true or false.
     * This class never writes them or mMemberDetails; only the subclass setters can.
     */
    public Boolean mShowRights;

    public Boolean mShowBenefits;

    public MemberDetailsModel mMemberDetails;

    /**
     * Seven parameters share two types (four ConstraintLayouts and three AppCompatTextViews), so
     * only the caller can keep their order right.
     */
    public MemberCenterRightsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout contentLayout, SbuxDivider divider, ConstraintLayout benefitsLayout, StudentRightsBinding indicatorItem, AppCompatTextView titleText, SbuxHyperlinkTextView linkText, AppCompatTextView subtitleText, ConstraintLayout footerLayout, AppCompatTextView pointsText, MemberDetailsBinding rightsItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.benefitsLayout = benefitsLayout;
        this.indicatorItem = indicatorItem;
        // Each child is registered right after its field is assigned, so setContainedBinding
        // always receives the stored instance.
        setContainedBinding(this.indicatorItem);
        this.titleText = titleText;
        this.linkText = linkText;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.pointsText = pointsText;
        this.rightsItem = rightsItem;
        setContainedBinding(this.rightsItem);
    }

    public abstract void setShowRights(@Nullable Boolean showRights);

    public abstract void setShowBenefits(@Nullable Boolean showBenefits);

    public abstract void setMemberDetails(@Nullable MemberDetailsModel memberDetails);

    @NonNull
    public static MemberCenterRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberCenterRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // End of the delegation chain. The three-argument inflate reaches this point with the
        // default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_member_center_rights, root, attachToRoot, component);
    }

}
