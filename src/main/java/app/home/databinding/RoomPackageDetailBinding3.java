/*
 * Abstract binding for the fragment_room_package_detail screen. It gives typed access to the
 * header, scrolling content, footer buttons and banner carousel, and to three included
 * sub-bindings. It declares two variables, a RoomPackageDetailViewModel and a Boolean loading
 * flag, through abstract setters, with getters that read mViewModel and mLoading. Inflation goes
 * through inflateInternal. The constructor registers each included binding with
 * setContainedBinding as soon as it is stored.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.carousel.CarouselViewPager;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.theme.RoomPackageDetailViewModel;

public abstract class RoomPackageDetailBinding3 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ImageView ivActivityDetail;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final CarouselViewPager bannerPager;

    /**
     * This is an included layout's binding, not a view. Its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final RoomThemeBinding bannerIndicator;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RoomPackageBinding3 priceSection;

    @NonNull
    public final RoomPackageCardBinding detailSection;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Button tvConfirm;

    @NonNull
    public final Button tvGotIt;

    @NonNull
    public final TextView validityView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView priceView;

    public RoomPackageDetailViewModel mViewModel;
    /**
     * A boxed Boolean, so besides true and false it can be null, and it is null until something
     * assigns it.
     */
    public Boolean mLoading;

    /**
     * The parameters match the field order. Four TextView, three ConstraintLayout, two ImageView
     * and two Button parameters can take each other's values without a compile error.
     */
    public RoomPackageDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
                                     ImageView ivActivityDetail, ImageView ivClose, CarouselViewPager bannerPager, RoomThemeBinding bannerIndicator, NestedScrollView scrollView,
                                     RoomPackageBinding3 priceSection, RoomPackageCardBinding detailSection, TextView titleView,
                                     Button tvConfirm, Button tvGotIt, TextView validityView, TextView descriptionView, TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.ivActivityDetail = ivActivityDetail;
        this.ivClose = ivClose;
        this.bannerPager = bannerPager;
        this.bannerIndicator = bannerIndicator;
        // setContainedBinding records this binding as the container of the included one. A rebind
        // request from the included binding is then routed through this binding instead of being
        // scheduled on its own.
        setContainedBinding(this.bannerIndicator);
        this.scrollView = scrollView;
        this.priceSection = priceSection;
        // The price section gets the same registration right after its field is assigned. Leaving
        // the call out would detach that section's rebind requests from this binding.
        setContainedBinding(this.priceSection);
        this.detailSection = detailSection;
        // The detail section gets the same registration, so all three included bindings share this
        // binding as their container.
        setContainedBinding(this.detailSection);
        this.titleView = titleView;
        this.tvConfirm = tvConfirm;
        this.tvGotIt = tvGotIt;
        this.validityView = validityView;
        this.descriptionView = descriptionView;
        this.priceView = priceView;
    }

    public abstract void setViewModel(@Nullable RoomPackageDetailViewModel viewModel);

    /**
     * Nullable, so implementations receive true, false or null.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public RoomPackageDetailViewModel getViewModel() {
        // Returns the stored field directly, so it reflects setViewModel only when the
        // implementing setter assigns mViewModel.
        return mViewModel;
    }

    @Nullable
    public Boolean getLoading() {
        // Returns the field unchanged, and it may be null, so callers unboxing it to a boolean
        // must handle null first.
        return mLoading;
    }

    @NonNull
    public static RoomPackageDetailBinding3 inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomPackageDetailBinding3 inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed fragment_room_package_detail layout and casts the result to this
        // type. root is used for attachment only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_package_detail, root, attachToRoot, component);
    }
}
