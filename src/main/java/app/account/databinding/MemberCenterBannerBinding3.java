/*
 * Stores the views of a member centre banner item and three variables: a rights contract, a boxed
 * expanded flag and card-and-rights data. There are twenty-five views: two images, seven
 * constraint layouts and sixteen text views. The constructor keeps each one as passed and never
 * touches it again. The getters return what a subclass's abstract setter last stored, and the
 * static inflate methods create an instance from the banner item layout.
 */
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

public abstract class MemberCenterBannerBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView itemMemberCenterBannerBgIv;
    @NonNull
    public final AppCompatTextView titleOne;
    @NonNull
    public final AppCompatTextView subtitleOne;
    @NonNull
    public final ConstraintLayout oneLayout;
    @NonNull
    public final AppCompatImageView itemMemberCenterBannerCurrentSubTitleIv;
    @NonNull
    public final AppCompatTextView itemMemberCenterBannerCurrentSubTitleTv;
    @NonNull
    public final AppCompatTextView itemMemberCenterBannerCurrentTitleTv;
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
    @NonNull
    public final AppCompatTextView itemMemberCenterBannerGoldExpireStarTv;
    @NonNull
    public final ConstraintLayout itemMemberCenterBannerGoldStarLayout;
    @NonNull
    public final AppCompatTextView itemMemberCenterBannerGoldStarTv;
    @NonNull
    public final AppCompatTextView itemMemberCenterBannerNextTierTv;
    @NonNull
    public final ConstraintLayout itemMemberCenterBannerPointsLayout;
    @NonNull
    public final AppCompatTextView itemMemberCenterBannerPointsTv;
    @NonNull
    public final AppCompatTextView itemMemberCenterBannerStarDetail;
    @NonNull
    public final AppCompatTextView itemMemberCenterBannerTipsTv;
    @NonNull
    public final AppCompatTextView itemMemberCenterBannerUpgradeTv;
    /**
     * Stays null until setRights is called; the setter is abstract, so how the value reaches the
     * views is left to the implementing subclass.
     */
    public MemberBenefitsContract mRights;
    /**
     * Boxed, so it can be null as well as true or false; unboxing the result of getExpanded
     * without a null check throws NullPointerException.
     */
    public Boolean mIsExpanded;
    /**
     * Like the other two variables, it is written only by a subclass setter; this class itself
     * never reads it.
     */
    public CardAndRightsData mCardAndRights;

    /**
     * All twenty-five views are positional, and sixteen share the AppCompatTextView type, so
     * swapping two of those arguments still compiles but leaves fields pointing at the wrong
     * views.
     */
    public MemberCenterBannerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView itemMemberCenterBannerBgIv
        , AppCompatTextView titleOne
        , AppCompatTextView subtitleOne
        , ConstraintLayout oneLayout
        , AppCompatImageView itemMemberCenterBannerCurrentSubTitleIv
        , AppCompatTextView itemMemberCenterBannerCurrentSubTitleTv
        , AppCompatTextView itemMemberCenterBannerCurrentTitleTv
        , ConstraintLayout twoLayout
        , AppCompatTextView titleThree
        , AppCompatTextView subtitleThree
        , ConstraintLayout threeLayout
        , ConstraintLayout fourLayout
        , AppCompatTextView titleFour
        , AppCompatTextView subtitleFour
        , AppCompatTextView actionText
        , ConstraintLayout lastlayout
        , AppCompatTextView itemMemberCenterBannerGoldExpireStarTv
        , ConstraintLayout itemMemberCenterBannerGoldStarLayout
        , AppCompatTextView itemMemberCenterBannerGoldStarTv
        , AppCompatTextView itemMemberCenterBannerNextTierTv
        , ConstraintLayout itemMemberCenterBannerPointsLayout
        , AppCompatTextView itemMemberCenterBannerPointsTv
        , AppCompatTextView itemMemberCenterBannerStarDetail
        , AppCompatTextView itemMemberCenterBannerTipsTv
        , AppCompatTextView itemMemberCenterBannerUpgradeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMemberCenterBannerBgIv = itemMemberCenterBannerBgIv;
        this.titleOne = titleOne;
        this.subtitleOne = subtitleOne;
        this.oneLayout = oneLayout;
        this.itemMemberCenterBannerCurrentSubTitleIv = itemMemberCenterBannerCurrentSubTitleIv;
        this.itemMemberCenterBannerCurrentSubTitleTv = itemMemberCenterBannerCurrentSubTitleTv;
        this.itemMemberCenterBannerCurrentTitleTv = itemMemberCenterBannerCurrentTitleTv;
        this.twoLayout = twoLayout;
        this.titleThree = titleThree;
        this.subtitleThree = subtitleThree;
        this.threeLayout = threeLayout;
        this.fourLayout = fourLayout;
        this.titleFour = titleFour;
        this.subtitleFour = subtitleFour;
        this.actionText = actionText;
        this.lastlayout = lastlayout;
        this.itemMemberCenterBannerGoldExpireStarTv = itemMemberCenterBannerGoldExpireStarTv;
        this.itemMemberCenterBannerGoldStarLayout = itemMemberCenterBannerGoldStarLayout;
        this.itemMemberCenterBannerGoldStarTv = itemMemberCenterBannerGoldStarTv;
        this.itemMemberCenterBannerNextTierTv = itemMemberCenterBannerNextTierTv;
        this.itemMemberCenterBannerPointsLayout = itemMemberCenterBannerPointsLayout;
        this.itemMemberCenterBannerPointsTv = itemMemberCenterBannerPointsTv;
        this.itemMemberCenterBannerStarDetail = itemMemberCenterBannerStarDetail;
        this.itemMemberCenterBannerTipsTv = itemMemberCenterBannerTipsTv;
        this.itemMemberCenterBannerUpgradeTv = itemMemberCenterBannerUpgradeTv;
    }

    @Nullable
    public MemberBenefitsContract getRights() {
        return mRights;
    }

    public abstract void setRights(@Nullable MemberBenefitsContract rights);

    /**
     * Returns the stored Boolean as is, with no defaulting of null to false.
     */
    @Nullable
    public Boolean getExpanded() {
        return mIsExpanded;
    }

    public abstract void setExpanded(@Nullable Boolean expanded);

    @Nullable
    public CardAndRightsData getCardAndRights() {
        return mCardAndRights;
    }

    public abstract void setCardAndRights(@Nullable CardAndRightsData cardAndRights);

    @NonNull
    public static MemberCenterBannerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so this behaves like the four-argument form
        // called with that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MemberCenterBannerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The banner item layout is inflated and its binding cast to this type, so a layout whose
        // binding class differs would fail here with a ClassCastException.
        return (MemberCenterBannerBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.item_member_center_banner, root, attachToRoot, component);
    }
}
