package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.account.membercenter.viewmodel.MemberBenefitsContract;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.member.data.model.CardAndRightsData;

/**
 * Base binding for a member center banner with four benefit slots and a last row holding an action
 * text. Only slots one and two have an icon; slots three and four show a title and subtitle only.
 */
public abstract class MemberCenterBannerBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatTextView titleOne;
    @NonNull
    public final AppCompatTextView subtitleOne;
    @NonNull
    public final ConstraintLayout oneLayout;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatTextView titleTwo;
    @NonNull
    public final AppCompatTextView subtitleTwo;
    @NonNull
    public final ConstraintLayout twoLayout;
    @NonNull
    public final AppCompatTextView titleThree;
    @NonNull
    public final AppCompatTextView subtitleThree;
    @NonNull
    public final ConstraintLayout threeLayout;
    @NonNull
    public final ConstraintLayout fourLayout;
    @NonNull
    public final AppCompatTextView titleFour;
    @NonNull
    public final AppCompatTextView subtitleFour;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final ConstraintLayout lastlayout;
    /**
     * Only rights has a getter here. isExpanded and cardAndRights can be set but not read back
     * through this class.
     */
    public MemberBenefitsContract mRights;
    /**
     * Boxed, so null is a valid state separate from false.
     */
    public Boolean mIsExpanded;
    public CardAndRightsData mCardAndRights;

    public MemberCenterBannerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconOne
        , AppCompatTextView titleOne
        , AppCompatTextView subtitleOne
        , ConstraintLayout oneLayout
        , AppCompatImageView iconTwo
        , AppCompatTextView titleTwo
        , AppCompatTextView subtitleTwo
        , ConstraintLayout twoLayout
        , AppCompatTextView titleThree
        , AppCompatTextView subtitleThree
        , ConstraintLayout threeLayout
        , ConstraintLayout fourLayout
        , AppCompatTextView titleFour
        , AppCompatTextView subtitleFour
        , AppCompatTextView actionText
        , ConstraintLayout lastlayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.titleOne = titleOne;
        this.subtitleOne = subtitleOne;
        this.oneLayout = oneLayout;
        this.iconTwo = iconTwo;
        this.titleTwo = titleTwo;
        this.subtitleTwo = subtitleTwo;
        this.twoLayout = twoLayout;
        this.titleThree = titleThree;
        this.subtitleThree = subtitleThree;
        this.threeLayout = threeLayout;
        this.fourLayout = fourLayout;
        this.titleFour = titleFour;
        this.subtitleFour = subtitleFour;
        this.actionText = actionText;
        this.lastlayout = lastlayout;
    }

    @Nullable
    public MemberBenefitsContract getRights() {
        return mRights;
    }

    public abstract void setRights(@Nullable MemberBenefitsContract rights);

    public abstract void setIsExpanded(@Nullable Boolean isExpanded);

    public abstract void setCardAndRights(@Nullable CardAndRightsData cardAndRights);

    @NonNull
    public static MemberCenterBannerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MemberCenterBannerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast, so R.layout.item_member_center_banner must inflate to a binding of
        // this type.
        return (MemberCenterBannerBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.item_member_center_banner, root, attachToRoot, component);
    }
}
