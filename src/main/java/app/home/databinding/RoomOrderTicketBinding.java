/*
 * Exposes the many views of a room order ticket card as final fields. It also holds three bindable
 * variables: the room order, a human ticket and the order detail view model. After the super call
 * the constructor only stores each view argument in its field and registers no nested bindings.
 * Data reaches the views only through the subclass implementations of setOrder, setTicket and
 * setViewModel. The class has no getters or inflate helpers.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.room.data.models.HumanTicket;
import com.jaldara.cn.home.room.data.models.RoomOrder;
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel;

public abstract class RoomOrderTicketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout ticketLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout ticketContainer;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * These three public fields have no getters; they can be set together or independently, and each
   * setter accepts null.
   */
  public RoomOrder mOrder;

  public HumanTicket mTicket;

  /**
   * Same view model type as FragmentOrderDetailBinding.mViewModel, so one detail view model
   * instance can serve both the page and this ticket card.
   */
  public RoomOrderDetailViewModel mViewModel;

  /**
   * Each view parameter lands in the field of the same name, so callers must follow this exact
   * order. Many neighbouring parameters share the TextView or ConstraintLayout type, and a swap
   * would still compile.
   */
  public RoomOrderTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView timeText,
      ConstraintLayout ticketLayout, TextView priceText, TextView dateText, TextView statusText,
      SbuxDivider divider, AppCompatImageView iconView, TextView noteText,
      ConstraintLayout detailLayout, TextView addressText, AppCompatTextView countText,
      ConstraintLayout footerLayout, ConstraintLayout actionLayout, TextView descriptionText,
      TextView secondaryText, ConstraintLayout bottomLayout, TextView footerText,
      ConstraintLayout ticketContainer, AppCompatImageView arrowIcon,
      ConstraintLayout cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.ticketLayout = ticketLayout;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.divider = divider;
    this.iconView = iconView;
    this.noteText = noteText;
    this.detailLayout = detailLayout;
    this.addressText = addressText;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.descriptionText = descriptionText;
    this.secondaryText = secondaryText;
    this.bottomLayout = bottomLayout;
    this.footerText = footerText;
    this.ticketContainer = ticketContainer;
    this.arrowIcon = arrowIcon;
    this.cardLayout = cardLayout;
  }

  /**
   * Abstract setters; the concrete class decides which views each one refreshes.
   */
  public abstract void setOrder(@Nullable RoomOrder order);

  public abstract void setTicket(@Nullable HumanTicket ticket);

  public abstract void setViewModel(@Nullable RoomOrderDetailViewModel viewModel);
}
