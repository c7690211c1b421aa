/*
 * Declares the views of a room-order detail screen: layouts, status dots and lines for prepayment
 * and final payment, text for title, price, date, time, address, count and notes, footer actions,
 * and one nested ticket binding. It also declares two bound variables, an order and a detail view
 * model. The constructor passes the binding component, root view and observed-field count to
 * ViewDataBinding, stores each reference in a final field, and attaches the nested binding to this
 * one. How the variables reach the views is left to subclasses through the abstract setters.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.room.data.models.RoomOrder;
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel;

public abstract class RoomOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView finalPaymentPoint;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView prepaymentPoint;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView finalPaymentStatus;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * A nested binding for an included layout rather than a view; it is attached in the constructor
   * so it is handled as a child of this binding.
   */
  @NonNull
  public final RoomOrderTicketBinding ticketBinding;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final TextView finalPaymentHint;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView checkDetailButton;

  /**
   * A divider typed as its own class, so it can be used only where that type is expected.
   */
  @NonNull
  public final SbuxDivider prepaymentLine;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView prepaymentStatus;

  @NonNull
  public final TextView prepaymentHint;

  @NonNull
  public final TextView footerAction;

  @NonNull
  public final TextView footerExtra;

  /**
   * These variable fields are neither final nor set by the constructor, so they are null until
   * assigned.
   */
  public RoomOrder mOrder;

  public RoomOrderDetailViewModel mViewModel;

  /**
   * The parameter order fixes which view lands in which field, so any caller must pass the views
   * in exactly this order.
   */
  public RoomOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView finalPaymentPoint, TextView titleText, TextView subtitleText,
      TextView priceText, ImageView prepaymentPoint, TextView timeText, TextView dateText,
      TextView finalPaymentStatus, ConstraintLayout cardLayout, ImageView iconEnd, TextView addressText,
      ConstraintLayout footerLayout, RoomOrderTicketBinding ticketBinding, AppCompatTextView noteText,
      TextView finalPaymentHint, TextView countText, TextView checkDetailButton, SbuxDivider prepaymentLine,
      ImageView arrowIcon, TextView prepaymentStatus, TextView prepaymentHint, TextView footerAction,
      TextView footerExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.finalPaymentPoint = finalPaymentPoint;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.prepaymentPoint = prepaymentPoint;
    this.timeText = timeText;
    this.dateText = dateText;
    this.finalPaymentStatus = finalPaymentStatus;
    this.cardLayout = cardLayout;
    this.iconEnd = iconEnd;
    this.addressText = addressText;
    this.footerLayout = footerLayout;
    this.ticketBinding = ticketBinding;
    // Must follow the assignment above so setContainedBinding receives the stored nested binding and not the
    // field's default null.
    setContainedBinding(this.ticketBinding);
    this.noteText = noteText;
    this.finalPaymentHint = finalPaymentHint;
    this.countText = countText;
    this.checkDetailButton = checkDetailButton;
    this.prepaymentLine = prepaymentLine;
    this.arrowIcon = arrowIcon;
    this.prepaymentStatus = prepaymentStatus;
    this.prepaymentHint = prepaymentHint;
    this.footerAction = footerAction;
    this.footerExtra = footerExtra;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setOrder(@Nullable RoomOrder order);

  public abstract void setViewModel(@Nullable RoomOrderDetailViewModel viewModel);
}
