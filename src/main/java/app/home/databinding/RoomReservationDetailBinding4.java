/*
 * Abstract binding for the room reservation detail layout: two dividers, two RecyclerViews for
 * options and details with their icons and containers, and note and action sections. A
 * RoomReservationDetailViewModel is bound through the abstract setViewModel, which a concrete
 * subclass implements; the constructor only stores the thirteen views it is handed.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel;

public abstract class RoomReservationDetailBinding4 extends ViewDataBinding {
  @NonNull
  public final SbuxDivider topDivider;

  @NonNull
  public final SbuxDivider bottomDivider;

  /**
   * optionList and detailList are RecyclerViews, so their rows come from adapters that nothing in
   * this class sets.
   */
  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final ConstraintLayout optionContainer;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final ConstraintLayout noteContainer;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final TextView actionText;

  /**
   * Starts null, since it has no initializer; RoomReservationOptionBinding uses the same view
   * model type.
   */
  public RoomReservationDetailViewModel mViewModel;

  public RoomReservationDetailBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, SbuxDivider topDivider, SbuxDivider bottomDivider,
      RecyclerView optionList, ImageView optionIcon, ConstraintLayout optionContainer,
      TextView optionTitle, ConstraintLayout detailContainer, RecyclerView detailList,
      ImageView detailIcon, ConstraintLayout noteContainer, TextView noteText,
      ConstraintLayout actionContainer, TextView actionText) {
    // _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking
    // of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.optionList = optionList;
    this.optionIcon = optionIcon;
    this.optionContainer = optionContainer;
    this.optionTitle = optionTitle;
    this.detailContainer = detailContainer;
    this.detailList = detailList;
    this.detailIcon = detailIcon;
    this.noteContainer = noteContainer;
    this.noteText = noteText;
    this.actionContainer = actionContainer;
    this.actionText = actionText;
  }

  /**
   * The annotation allows null; the subclass decides how the model reaches the lists and text
   * views.
   */
  public abstract void setViewModel(@Nullable RoomReservationDetailViewModel viewModel);
}
