/*
 * Abstract binding holder for a reservation-detail content section: final references to title,
 * subtitle, action and note text views, a divider and three RecyclerViews for options, details and
 * notes, plus a view-model field. Storing and applying the view model is left to a subclass
 * through setViewModel.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel;

public abstract class RoomReservationDetailContentBinding extends ViewDataBinding {

  @NonNull public final TextView titleText;

  @NonNull public final SbuxDivider divider;

  @NonNull public final TextView subtitleText;

  @NonNull public final RecyclerView optionList;

  @NonNull public final RecyclerView detailList;

  @NonNull public final RecyclerView noteList;

  @NonNull public final TextView actionText;

  @NonNull public final TextView noteText;

  /**
   * Nothing in this class reads or assigns it, so it stays null until other code sets it.
   */
  public RoomReservationDetailViewModel mViewModel;

  public RoomReservationDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, SbuxDivider divider, TextView subtitleText,
      RecyclerView optionList, RecyclerView detailList, RecyclerView noteList, TextView actionText,
      TextView noteText) {
    // The superclass is initialized first, and the eight views are then stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.optionList = optionList;
    this.detailList = detailList;
    this.noteList = noteList;
    this.actionText = actionText;
    this.noteText = noteText;
  }

  /**
   * A concrete subclass implements how the view model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable RoomReservationDetailViewModel viewModel);
}
