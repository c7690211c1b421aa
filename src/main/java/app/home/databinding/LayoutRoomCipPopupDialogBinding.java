/*
 * Abstract data-binding holder for the room CIP popup dialog layout: a title, a close icon, a
 * button, QR and decor icons, and info, time and code texts, plus one bound CipReservation. Both
 * inflate overloads reach inflateInternal with a null parent and attachToRoot false, so the caller
 * places the returned root view itself, for example as a dialog's content. setReservation is
 * abstract; getReservation only returns mReservation.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;
import com.jaldara.cn.services.startup.CipReservation;

public abstract class LayoutRoomCipPopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView qrIcon;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final AppCompatImageView decorIcon;

  /**
   * Null until written; getReservation hands it out unchanged.
   */
  public CipReservation mReservation;

  public LayoutRoomCipPopupDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatImageView closeIcon,
      AppCompatButton button, AppCompatImageView qrIcon, AppCompatTextView infoText,
      AppCompatTextView timeText, AppCompatTextView codeText, AppCompatImageView decorIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.button = button;
    this.qrIcon = qrIcon;
    this.infoText = infoText;
    this.timeText = timeText;
    this.codeText = codeText;
    this.decorIcon = decorIcon;
  }

  public abstract void setReservation(@Nullable CipReservation reservation);

  @Nullable
  public CipReservation getReservation() {
    return mReservation;
  }

  @NonNull
  public static LayoutRoomCipPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil.getDefaultComponent() for callers without their own
    // DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomCipPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's XML layout parameters have no container to resolve
    // against, so whatever hosts the view decides its size.
    return ViewDataBinding.<LayoutRoomCipPopupDialogBinding>inflateInternal(inflater, R.layout.layout_room_cip_popup_dialog, null, false, component);
  }
}
