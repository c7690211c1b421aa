/*
 * Holds every view of the member center screen that the layout names, plus the bindings of four
 * included layouts and the member center view model. The constructor takes its views in one fixed
 * order and stores each unchanged, so adding a view to the layout means adding a parameter here
 * and in the subclass at the same position. Each included binding is linked to this one as soon as
 * it is stored. The view model is kept in mViewModel for getViewModel, and setViewModel is left to
 * the subclass.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaldara.cn.account.revamp.member.ui.view.BannerIndicatorView;
import com.jaldara.cn.account.revamp.member.ui.view.MemberRightsLayout;
import com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel;
import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.baseui.loading.star.StarLoadingView;

/**
 * Base binding of activity_revamp_member_center (its Impl is MemberCenterBinding8): the views with
 * ids, the three included sections and the app bar, in the order the Impl passes them.
 */
public abstract class ActivityRevampMemberCenterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView actRevampMemberCenterBgIv;
    /**
     * A binding of the included header layout rather than a plain view; the header's views are
     * reached through its own fields.
     */
    @NonNull
    public final MemberCenterHeaderBinding toolbarBinding;
    @NonNull
    public final BannerIndicatorView bannerIndicator;
    @NonNull
    public final ConstraintLayout ceilingDrawerLayout;
    @NonNull
    public final TabLayout ceilingTabLayout;
    /**
     * Typed only as View, so callers get no layout-specific methods from it.
     */
    @NonNull
    public final View contentLayout;
    @NonNull
    public final ConstraintLayout drawerLayout;
    @NonNull
    public final MemberRightsLayout experienceCardStudentRightsLayout;
    @NonNull
    public final SbuxEmptyView emptyView;
    @NonNull
    public final StarLoadingView loadingView;
    @NonNull
    public final MemberRightsLayout memberRightsLayout;
    @NonNull
    public final ConstraintLayout pager;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CircleLoadingView circleLoadingView;
    @NonNull
    public final MemberRightsLayout studentRightsLayout;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Also a plain View, like contentLayout.
     */
    @NonNull
    public final View statusBarSpace;
    /**
     * This and the next two fields are bindings too, each linked to this one in the constructor.
     */
    @NonNull
    public final ViewMemberCenterEarnStarBinding viewMemberCenterEarnStar;
    @NonNull
    public final ViewMemberCenterFooterBinding viewMemberCenterFooter;
    @NonNull
    public final ViewMemberCenterUseStarBinding viewMemberCenterUseStar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Null until the subclass's setViewModel stores a value.
     */
    @Bindable
    protected MemberCenterViewModel mViewModel;

    /**
     * Same-typed neighbours such as the two TabLayouts, the three MemberRightsLayouts or the three
     * ConstraintLayouts are told apart only by position, so a swapped argument still compiles but
     * lands in the wrong field.
     */
    public ActivityRevampMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView actRevampMemberCenterBgIv
            , MemberCenterHeaderBinding toolbarBinding
            , BannerIndicatorView bannerIndicator
            , ConstraintLayout ceilingDrawerLayout
            , TabLayout ceilingTabLayout
            , View contentLayout
            , ConstraintLayout drawerLayout
            , MemberRightsLayout experienceCardStudentRightsLayout
            , SbuxEmptyView emptyView
            , StarLoadingView loadingView
            , MemberRightsLayout memberRightsLayout
            , ConstraintLayout pager
            , CoordinatorLayout coordinatorLayout
            , NestedScrollView scrollView
            , CircleLoadingView circleLoadingView
            , MemberRightsLayout studentRightsLayout
            , TabLayout tabLayout
            , View statusBarSpace
            , ViewMemberCenterEarnStarBinding viewMemberCenterEarnStar
            , ViewMemberCenterFooterBinding viewMemberCenterFooter
            , ViewMemberCenterUseStarBinding viewMemberCenterUseStar
            , ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actRevampMemberCenterBgIv = actRevampMemberCenterBgIv;
        this.toolbarBinding = toolbarBinding;
        // setContainedBinding makes this binding the container of the header binding, so the
        // header's rebind requests go through this binding instead of being scheduled on their
        // own.
        setContainedBinding(this.toolbarBinding);
        this.bannerIndicator = bannerIndicator;
        this.ceilingDrawerLayout = ceilingDrawerLayout;
        this.ceilingTabLayout = ceilingTabLayout;
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;
        this.experienceCardStudentRightsLayout = experienceCardStudentRightsLayout;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.memberRightsLayout = memberRightsLayout;
        this.pager = pager;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
        this.circleLoadingView = circleLoadingView;
        this.studentRightsLayout = studentRightsLayout;
        this.tabLayout = tabLayout;
        this.statusBarSpace = statusBarSpace;
        this.viewMemberCenterEarnStar = viewMemberCenterEarnStar;
        // Each included section is registered the same way right after it is stored; leaving a
        // call out would let that section rebind apart from the rest of the screen.
        setContainedBinding(this.viewMemberCenterEarnStar);
        this.viewMemberCenterFooter = viewMemberCenterFooter;
        setContainedBinding(this.viewMemberCenterFooter);
        this.viewMemberCenterUseStar = viewMemberCenterUseStar;
        setContainedBinding(this.viewMemberCenterUseStar);
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MemberCenterViewModel viewModel);

    /**
     * Returns the last value stored in mViewModel, which may be null.
     */
    @Nullable
    public MemberCenterViewModel getViewModel() {
        return mViewModel;
    }
}
