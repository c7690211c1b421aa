/*
 * Abstract binding holder for a room-reservation detail screen, holding an app bar, loading, empty
 * and scroll views, a banner, a carousel and an action button alongside three child bindings. The
 * constructor stores each reference and registers every child binding with setContainedBinding, so
 * the children are tied to this binding. The view model is stored by a subclass through
 * setViewModel and read back through getViewModel. The static inflate overloads build the binding
 * from the fragment_room_reservation_detail layout, the three-argument form delegating to the
 * four-argument one.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.carousel.CarouselViewPager;
import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxDarkAppBar;
import com.jaldara.cn.alvidex.custom.BigGreenLayout;
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel;

/**
 * Binding for the fragment_room_reservation_detail layout. Most fields are views; headerSection,
 * storeInfoLayout and bottomSection are bindings of included layouts.
 */
public abstract class FragmentRoomReservationDetailBinding extends ViewDataBinding {

  @NonNull public final SbuxDarkAppBar appBar;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final StarLoadingView loadingView;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final SbuxEmptyView emptyView;

  @NonNull public final AppCompatButton actionButton;

  @NonNull public final BigGreenLayout roomCustomerService;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final Space space;

  @NonNull public final SbuxImageView bannerImage;

  @NonNull public final RoomReservationDetailBinding headerSection;

  @NonNull public final CarouselViewPager carouselPager;

  @NonNull public final RoomReservationDetailBinding6 storeInfoLayout;

  @NonNull public final RoomReservationDetailBinding4 bottomSection;

  /**
   * Null until assigned; getViewModel returns it unchanged.
   */
  public RoomReservationDetailViewModel mViewModel;

  public FragmentRoomReservationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbuxDarkAppBar appBar, ConstraintLayout rootLayout,
      StarLoadingView loadingView, LinearLayout contentLayout, SbuxEmptyView emptyView,
      AppCompatButton actionButton, BigGreenLayout roomCustomerService, NestedScrollView scrollView,
      Space space, SbuxImageView bannerImage, RoomReservationDetailBinding headerSection,
      CarouselViewPager carouselPager, RoomReservationDetailBinding6 storeInfoLayout,
      RoomReservationDetailBinding4 bottomSection) {
    // The superclass must be initialized before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.actionButton = actionButton;
    this.roomCustomerService = roomCustomerService;
    this.scrollView = scrollView;
    this.space = space;
    this.bannerImage = bannerImage;
    this.headerSection = headerSection;
    // Marks the included binding as contained by this one, so a request to execute its pending
    // bindings is routed to this binding; it runs after the field is assigned because it takes
    // that field.
    setContainedBinding(this.headerSection);;
    this.carouselPager = carouselPager;
    this.storeInfoLayout = storeInfoLayout;
    // Same registration for the store-info section.
    setContainedBinding(this.storeInfoLayout);;
    this.bottomSection = bottomSection;
    // Same registration for the bottom section.
    setContainedBinding(this.bottomSection);;
  }

  /**
   * A concrete subclass implements how the view model is stored and applied.
   */
  public abstract void setViewModel(@Nullable RoomReservationDetailViewModel viewModel);

  @Nullable
  public RoomReservationDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoomReservationDetailBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentRoomReservationDetailBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // The cast succeeds only if the binding that inflateInternal creates for this layout is this
    // class or a subclass; otherwise it throws ClassCastException.
    return (FragmentRoomReservationDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_room_reservation_detail, root, attachToRoot, component);
  }
}
