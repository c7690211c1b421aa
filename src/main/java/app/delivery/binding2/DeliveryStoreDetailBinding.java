/*
 * Abstract base binding for a store detail screen. It holds seventeen typed views and a view model
 * field for subclasses to fill. The constructor hands bindingComponent, root and the
 * observable-field count to ViewDataBinding, then stores each view. Subclasses must pass the views
 * in the constructor's parameter order, which differs from the field declaration order, and must
 * implement setViewModel.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.alvidex.custom.StoreDetailsScrollView;
import com.jaldara.cn.delivery.address.viewmodel.DeliveryStoreDetailViewModel;
import com.jaldara.cn.drarovan.store.map.view.RouteMapView;
import com.jaldara.cn.drarovan.store.view.StoreOperatingScheduleView;

public abstract class DeliveryStoreDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actionTextView;
    @NonNull
    public final TextView addressTextView;
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final Group group;
    @NonNull
    public final TextView openTimeTextView;
    @NonNull
    public final AppCompatTextView phoneTextView;
    @NonNull
    public final AppCompatTextView infoTextView;
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SbuxDivider divider;
    @NonNull
    public final AppCompatImageView firstImageView;
    @NonNull
    public final AppCompatImageView secondImageView;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final RouteMapView routeMapView;
    @NonNull
    public final StoreDetailsScrollView scrollView;
    @NonNull
    public final StoreOperatingScheduleView operatingScheduleView;

    @NonNull
    public final Space space;
    /**
     * Not set by the constructor, so it stays null until a subclass's setViewModel assigns it. It
     * is public and mutable.
     */
    public DeliveryStoreDetailViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots a subclass will register. Views here are
     * matched by position, so a subclass passing two views of the same type in swapped order would
     * compile but bind wrongly.
     */
    public DeliveryStoreDetailBinding(
            Object bindingComponent
            , View root
            , int localFieldCount
            , ConstraintLayout rootLayout
            , Group group
            , SbuxDivider divider
            , AppCompatImageView firstImageView
            , AppCompatImageView secondImageView
            , ViewPager pager
            , RouteMapView routeMapView
            , StoreDetailsScrollView scrollView
            , Space space
            , StoreOperatingScheduleView operatingScheduleView
            , SbuxLightAppBar appBar
            , AppCompatTextView actionTextView
            , TextView addressTextView
            , TextView openTimeTextView
            , AppCompatTextView phoneTextView
            , AppCompatTextView titleTextView
            , AppCompatTextView infoTextView
    ) {
        // The base must be built before the final view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.group = group;
        this.divider = divider;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.pager = pager;
        this.routeMapView = routeMapView;
        this.scrollView = scrollView;
        this.space = space;
        this.operatingScheduleView = operatingScheduleView;
        this.appBar = appBar;
        this.actionTextView = actionTextView;
        this.addressTextView = addressTextView;
        this.openTimeTextView = openTimeTextView;
        this.phoneTextView = phoneTextView;
        this.titleTextView = titleTextView;
        this.infoTextView = infoTextView;
    }

    /**
     * Subclasses decide how a new view model, or null, is stored and when the views are rebound.
     */
    public abstract void setViewModel(@Nullable DeliveryStoreDetailViewModel viewModel);
}
