/*
 * Abstract base for the member center screen's binding. It holds final references to the screen's
 * views and to four included layout bindings, plus a field for the current MemberCenterViewModel.
 * Assigning the view model is left to setViewModel, which is abstract here. The constructor stores
 * what its caller passes and links each included binding to this one as its container; it reads no
 * data and binds no values itself.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaldara.cn.account.revamp.member.ui.view.BannerIndicatorView;
import com.jaldara.cn.account.revamp.member.ui.view.MemberRightsLayout;
import com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel;
import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.baseui.loading.star.StarLoadingView;

public abstract class MemberCenterBinding7 extends ViewDataBinding {
    @NonNull public final AppCompatImageView backgroundImage;
    @NonNull public final ViewPager2 bannerPager;
    @NonNull public final BannerIndicatorView bannerIndicator;
    /**
     * Included layout bindings. Each one, like toolbarBinding, is registered in the constructor
     * with setContainedBinding, while the plain views around them are not.
     */
    @NonNull public final MemberCenterBinding3 couponsBinding;
    @NonNull public final MemberCenterContentBinding benefitsBinding;
    @NonNull public final ViewMemberCenterUseStarBinding pointsBinding;

    @NonNull public final ConstraintLayout memberCardLayout;
    @NonNull public final TabLayout tabLayout;
    @NonNull
    public final View divider;
    @NonNull public final ConstraintLayout toolbarLayout;
    @NonNull public final MemberRightsLayout rightsLayout;
    @NonNull public final SbuxEmptyView emptyView;
    @NonNull public final StarLoadingView loadingView;
    @NonNull public final MemberRightsLayout secondRightsLayout;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final CoordinatorLayout coordinatorLayout;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final CircleLoadingView circleLoadingView;
    @NonNull public final MemberRightsLayout thirdRightsLayout;
    @NonNull public final TabLayout secondTabLayout;
    @NonNull public final View statusBarSpace;

    @NonNull public final MemberCenterHeaderBinding toolbarBinding;
    /**
     * Public and not final. The constructor never sets it, so it stays null until something
     * assigns it.
     */
    public MemberCenterViewModel viewModel;
    /**
     * Arguments are stored by position, and the parameter order differs from the field declaration
     * order, so callers must follow this parameter list rather than the field list.
     * localFieldCount goes to ViewDataBinding and sets how many observable slots it keeps.
     */
    public MemberCenterBinding7(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatImageView backgroundImage, MemberCenterHeaderBinding toolbarBinding,
                                   BannerIndicatorView bannerIndicator, ConstraintLayout memberCardLayout,
                                   TabLayout tabLayout, View divider, ConstraintLayout toolbarLayout,
                                   MemberRightsLayout rightsLayout, SbuxEmptyView emptyView,
                                   StarLoadingView loadingView, MemberRightsLayout secondRightsLayout,
                                   ConstraintLayout contentLayout, CoordinatorLayout coordinatorLayout,
                                   NestedScrollView scrollView, CircleLoadingView circleLoadingView,
                                   MemberRightsLayout thirdRightsLayout, TabLayout secondTabLayout,
                                   View statusBarSpace, MemberCenterContentBinding benefitsBinding,
                                   MemberCenterBinding3 couponsBinding,
                                   ViewMemberCenterUseStarBinding pointsBinding, ViewPager2 bannerPager) {
        // The super call must come first; ViewDataBinding keeps the root view and the observable
        // slot count it is given.
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.toolbarBinding = toolbarBinding;
        // setContainedBinding makes this binding the container of the included one, so the
        // included binding's pending work runs through this parent.
        setContainedBinding(toolbarBinding);
        this.bannerIndicator = bannerIndicator;
        this.memberCardLayout = memberCardLayout;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.toolbarLayout = toolbarLayout;
        this.rightsLayout = rightsLayout;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.secondRightsLayout = secondRightsLayout;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
        this.circleLoadingView = circleLoadingView;
        this.thirdRightsLayout = thirdRightsLayout;
        this.secondTabLayout = secondTabLayout;
        this.statusBarSpace = statusBarSpace;

        this.benefitsBinding = benefitsBinding;
        setContainedBinding(benefitsBinding);
        this.couponsBinding = couponsBinding;
        setContainedBinding(couponsBinding);
        this.pointsBinding = pointsBinding;
        setContainedBinding(pointsBinding);
        // bannerPager is a plain view, so it needs no container link.
        this.bannerPager = bannerPager;
    }


    /**
     * Subclasses must implement this; null is an accepted value.
     */
    public abstract void setViewModel(@Nullable MemberCenterViewModel viewModel);
}
