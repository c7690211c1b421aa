package app.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.baseui.navigation.SbuxBottomNavigationView;
import com.jaldara.cn.home.revamp.browsing.BrowseHomeTopCard;
import com.jaldara.cn.home.revamp.browsing.BrowseSecondCategoryMenu;
import com.jaldara.cn.home.revamp.browsing.BrowseStarPresentCard;

import eightbitlab.com.blurview.BlurView;

/**
 * Holds final references to the views of the browse home layout. This class only stores them and
 * has no inflate or bind helper of its own.
 */
public abstract class HomeBrowseBinding extends ViewDataBinding {

    /**
     * Field order here does not match the constructor's parameter order. Check the constructor
     * before reordering either one.
     */
    @NonNull
    public final SbuxDivider bottomDivider;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final BlurView bottomBlur;
    @NonNull
    public final SbuxBottomNavigationView bottomNavigation;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final SbuxImageView headerImage;
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final ConstraintLayout thirdContainer;
    @NonNull
    public final ConstraintLayout fourthContainer;
    @NonNull
    public final ConstraintLayout fifthContainer;
    @NonNull
    public final ConstraintLayout sixthContainer;
    @NonNull
    public final AppCompatImageView fifthIcon;
    @NonNull
    public final AppCompatImageView sixthIcon;
    @NonNull
    public final TextView fifthTitle;
    @NonNull
    public final TextView sixthTitle;
    @NonNull
    public final TextView seventhTitle;
    @NonNull
    public final TextView eighthTitle;
    @NonNull
    public final TextView ninthTitle;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final BrowseHomeTopCard homeTopCard;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatImageView fourthIcon;
    @NonNull
    public final TextView fourthTitle;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final TextView thirdTitle;
    @NonNull
    public final SbuxDivider topDivider;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final BlurView topBlur;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final TextView firstTitle;
    @NonNull
    public final TextView secondTitle;
    @NonNull
    public final BrowseStarPresentCard starPresentCard;
    @NonNull
    public final BrowseSecondCategoryMenu secondCategoryMenu;
    @NonNull
    public final SbuxDivider middleDivider;
    @NonNull
    public final MaterialCardView secondCard;

    @NonNull
    public final MaterialCardView firstCard;

    /**
     * Many parameters share a type: eight ConstraintLayouts, nine TextViews, six
     * AppCompatImageViews, four Guidelines, three SbuxDividers, two BlurViews and two
     * MaterialCardViews. Swapping two of the same type still compiles and silently stores the
     * wrong view, so callers must follow this exact order.
     */
    public HomeBrowseBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            SbuxDivider bottomDivider,
            SbuxDivider topDivider,
            FrameLayout frameContainer,
            SbuxBottomNavigationView bottomNavigation,
            SbuxImageView headerImage,
            MaterialCardView firstCard,
            MaterialCardView secondCard,
            AppCompatImageView firstIcon,
            AppCompatImageView secondIcon,
            ConstraintLayout firstLayout,
            ConstraintLayout secondLayout,
            TextView firstTitle,
            TextView secondTitle,
            TextView thirdTitle,
            SbuxDivider middleDivider,
            Guideline bottomGuideline,
            Guideline endGuideline,
            Guideline startGuideline,
            Guideline topGuideline,
            ConstraintLayout headerLayout,
            ConstraintLayout thirdLayout,
            BlurView bottomBlur,
            BlurView topBlur,
            AppCompatImageView thirdIcon,
            AppCompatImageView fourthIcon,
            ConstraintLayout thirdContainer,
            ConstraintLayout fourthContainer,
            TextView fourthTitle,
            TextView fifthTitle,
            TextView sixthTitle,
            AppCompatImageView fifthIcon,
            AppCompatImageView sixthIcon,
            ConstraintLayout fifthContainer,
            ConstraintLayout sixthContainer,
            TextView seventhTitle,
            TextView eighthTitle,
            TextView ninthTitle,
            NestedScrollView contentScroll,
            BrowseSecondCategoryMenu secondCategoryMenu,
            BrowseStarPresentCard starPresentCard,
            BrowseHomeTopCard homeTopCard
    ) {
        // The super call must come first. _localFieldCount tells ViewDataBinding how many
        // observable local fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once here. The @NonNull annotations are not
        // enforced, so a null argument is stored as given.
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.frameContainer = frameContainer;
        this.bottomNavigation = bottomNavigation;
        this.headerImage = headerImage;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
        this.middleDivider = middleDivider;
        this.bottomGuideline = bottomGuideline;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.headerLayout = headerLayout;
        this.thirdLayout = thirdLayout;
        this.bottomBlur = bottomBlur;
        this.topBlur = topBlur;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.fourthTitle = fourthTitle;
        this.fifthTitle = fifthTitle;
        this.sixthTitle = sixthTitle;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.fifthContainer = fifthContainer;
        this.sixthContainer = sixthContainer;
        this.seventhTitle = seventhTitle;
        this.eighthTitle = eighthTitle;
        this.ninthTitle = ninthTitle;
        this.contentScroll = contentScroll;
        this.secondCategoryMenu = secondCategoryMenu;
        this.starPresentCard = starPresentCard;
        this.homeTopCard = homeTopCard;
    }

}
