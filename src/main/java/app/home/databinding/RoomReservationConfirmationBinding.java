/*
 * Abstract binding for a room reservation confirmation section with dividers, containers for rule,
 * refund and change details, and four text views. Besides the views it declares five nullable
 * variables: the refund and change flags, the cancel rule list and two type flags, each with an
 * abstract setter that a concrete subclass implements.
 */
package app.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.room.reservation.confirmation.CancelRule;

import java.util.List;

public abstract class RoomReservationConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SbuxDivider topDivider;

  @NonNull
  public final SbuxDivider bottomDivider;

  @NonNull
  public final LinearLayout ruleContainer;

  @NonNull
  public final LinearLayout refundContainer;

  @NonNull
  public final LinearLayout changeContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView noteText;

  /**
   * The flags are boxed Booleans, so each can hold null as well as true or false.
   */
  public Boolean mIsRefundable;

  public Boolean mIsChangeable;

  /**
   * A list of CancelRule items; its setter also accepts null.
   */
  public List<CancelRule> mCancelRules;

  public Boolean mCipType;

  public Boolean mRoomReservation;

  public RoomReservationConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, SbuxDivider topDivider,
      SbuxDivider bottomDivider, LinearLayout ruleContainer, LinearLayout refundContainer,
      LinearLayout changeContainer, TextView titleText, TextView refundText, TextView changeText,
      TextView noteText) {
    // Only the views are stored; no variable is set in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.ruleContainer = ruleContainer;
    this.refundContainer = refundContainer;
    this.changeContainer = changeContainer;
    this.titleText = titleText;
    this.refundText = refundText;
    this.changeText = changeText;
    this.noteText = noteText;
  }

  /**
   * Each setter takes a nullable value; the bodies are in the concrete subclass.
   */
  public abstract void setRefundable(@Nullable Boolean isRefundable);

  public abstract void setChangeable(@Nullable Boolean isChangeable);

  public abstract void setCancelRules(@Nullable List<CancelRule> cancelRules);

  public abstract void setCipType(@Nullable Boolean cipType);

  public abstract void setRoomReservation(@Nullable Boolean roomReservation);
}
