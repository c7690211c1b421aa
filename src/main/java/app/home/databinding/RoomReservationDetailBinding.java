/*
 * Abstract binding for the room reservation detail layout. It exposes the divider, list, container
 * and title views, plus a public viewModel field. A concrete subclass passes the views in through
 * the constructor and implements setViewModel. The view references are final once built, while
 * viewModel stays mutable.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel;

public abstract class RoomReservationDetailBinding extends ViewDataBinding {
  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleView;

  public RoomReservationDetailViewModel viewModel;

  public RoomReservationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxDivider divider, RecyclerView recyclerView, ConstraintLayout container,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.container = container;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable RoomReservationDetailViewModel viewModel);
}
