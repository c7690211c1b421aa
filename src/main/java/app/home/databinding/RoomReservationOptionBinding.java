/*
 * Abstract binding for the room reservation option layout, which combines a divider, option and
 * footer containers, two RecyclerViews, four text views, a CarouselViewPager and two nested
 * bindings for included header and footer layouts. The constructor stores each view and links both
 * nested bindings with setContainedBinding. setViewModel, implemented by a concrete subclass,
 * binds a RoomReservationDetailViewModel. The inflate methods create the binding from
 * fragment_room_reservation_option.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.carousel.CarouselViewPager;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel;

public abstract class RoomReservationOptionBinding extends ViewDataBinding {
  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final ConstraintLayout optionContainer;

  @NonNull
  public final LinearLayout optionList;

  @NonNull
  public final ConstraintLayout footerContainer;

  /**
   * headerBinding and footerBinding are bindings of included layouts, so their inner views are
   * reached through those binding types.
   */
  @NonNull
  public final RoomReservationDetailContentBinding headerBinding;

  @NonNull
  public final RecyclerView optionRecycler;

  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final RoomReservationDetailBinding8 footerBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final CarouselViewPager themePager;

  /**
   * Same model type as RoomReservationDetailBinding4; it stays null until assigned, since it has
   * no initializer.
   */
  public RoomReservationDetailViewModel mViewModel;

  public RoomReservationOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxDivider divider, ConstraintLayout optionContainer, LinearLayout optionList,
      ConstraintLayout footerContainer, RoomReservationDetailContentBinding headerBinding,
      RecyclerView optionRecycler, RecyclerView detailRecycler,
      RoomReservationDetailBinding8 footerBinding, TextView titleText, TextView priceText,
      TextView noteText, TextView actionText, CarouselViewPager themePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.optionContainer = optionContainer;
    this.optionList = optionList;
    this.footerContainer = footerContainer;
    this.headerBinding = headerBinding;
    // Registered as contained right after assignment; footerBinding gets the same call below, and
    // the plain views need none.
    setContainedBinding(this.headerBinding);
    this.optionRecycler = optionRecycler;
    this.detailRecycler = detailRecycler;
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.titleText = titleText;
    this.priceText = priceText;
    this.noteText = noteText;
    this.actionText = actionText;
    this.themePager = themePager;
  }

  /**
   * The annotation allows null; the body is in the concrete subclass.
   */
  public abstract void setViewModel(@Nullable RoomReservationDetailViewModel viewModel);

  @NonNull
  public static RoomReservationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomReservationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this abstract type depends on inflateInternal returning this layout's binding
    // subclass.
    return (RoomReservationOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_reservation_option, root, attachToRoot, component);
  }
}
