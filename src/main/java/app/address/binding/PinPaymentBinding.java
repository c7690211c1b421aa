/*
 * Abstract view holder for a numeric keypad screen, with final references to ten digit keys, a
 * clear key, a close icon, a floating action pill, and header, title, error and pin layouts, plus
 * a PasscodeSetupViewModel variable. The constructor assigns every view once. The view model is
 * set through setPaymentViewModel, which the concrete binding implements to store it and schedule
 * a rebind.
 */
package app.address.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsTextView;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;

import app.payment.passcode.PasscodeSetupViewModel;

public abstract class PinPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * key0Text to key9Text are the digit keys; the concrete binding gives each one its own click
   * listener.
   */
  @NonNull
  public final IconicsTextView key0Text;

  @NonNull
  public final IconicsTextView key1Text;

  @NonNull
  public final IconicsTextView key2Text;

  @NonNull
  public final IconicsTextView key3Text;

  @NonNull
  public final IconicsTextView key4Text;

  @NonNull
  public final IconicsTextView key5Text;

  @NonNull
  public final IconicsTextView key6Text;

  @NonNull
  public final IconicsTextView key7Text;

  @NonNull
  public final IconicsTextView key8Text;

  @NonNull
  public final IconicsTextView key9Text;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final LinearLayout pinsLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * The concrete binding wires this key to the view model's onDelete.
   */
  @NonNull
  public final IconicsTextView clearText;

  @NonNull
  public final TextView errorText;

  /**
   * Tapping it calls the view model's onConfirm; it is set active only when the entered passcode
   * has six characters.
   */
  @NonNull
  public final FloatingResizableActionPillCompact actionPill;

  @NonNull
  public final TextView titleText;

  /**
   * Not final; it stays null until setPaymentViewModel assigns it, and clicks are ignored while it
   * is null.
   */
  public PasscodeSetupViewModel paymentViewModel;

  /**
   * Parameter order differs from field order: actionPill comes first and key0Text comes before
   * key1Text, so callers must follow this list.
   */
  public PinPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingResizableActionPillCompact actionPill, AppCompatImageView closeIcon,
      IconicsTextView key0Text, IconicsTextView key1Text, IconicsTextView key2Text,
      IconicsTextView key3Text, IconicsTextView key4Text, IconicsTextView key5Text,
      IconicsTextView key6Text, IconicsTextView key7Text, IconicsTextView key8Text,
      IconicsTextView key9Text, IconicsTextView clearText, LinearLayout errorLayout,
      ConstraintLayout headerLayout, LinearLayout keyboardLayout, LinearLayout pinsLayout,
      TextView errorText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPill = actionPill;
    this.closeIcon = closeIcon;
    this.key0Text = key0Text;
    this.key1Text = key1Text;
    this.key2Text = key2Text;
    this.key3Text = key3Text;
    this.key4Text = key4Text;
    this.key5Text = key5Text;
    this.key6Text = key6Text;
    this.key7Text = key7Text;
    this.key8Text = key8Text;
    this.key9Text = key9Text;
    this.clearText = clearText;
    this.errorLayout = errorLayout;
    this.headerLayout = headerLayout;
    this.keyboardLayout = keyboardLayout;
    this.pinsLayout = pinsLayout;
    this.errorText = errorText;
    this.titleText = titleText;
  }

  public abstract void setPaymentViewModel(@Nullable PasscodeSetupViewModel paymentViewModel);
}
