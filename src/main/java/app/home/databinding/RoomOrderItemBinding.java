/*
 * Declares the abstract binding base for the room order item layout: a root ConstraintLayout with
 * text views, an icon, a divider and two buttons, plus an order field that subclasses fill through
 * setRoomOrder. The static inflate methods inflate item_room_order and return the binding the data
 * binding library creates for it. A subclass passes the views it maps into the constructor's final
 * fields.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.RoomOrder;

public abstract class RoomOrderItemBinding extends ViewDataBinding {
  public RoomOrder roomOrder;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * Parameters follow a different order from the fields: primaryButton comes before subtitleText,
   * and iconView comes after titleText. A subclass must match this parameter order.
   */
  public RoomOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView badgeText, SbuxDivider divider, AppCompatButton primaryButton,
      AppCompatTextView subtitleText, AppCompatButton secondaryButton, TextView statusText,
      AppCompatTextView titleText, AppCompatImageView iconView, AppCompatTextView dateText,
      AppCompatTextView timeText, AppCompatTextView priceText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeText = badgeText;
    this.divider = divider;
    this.primaryButton = primaryButton;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
    this.statusText = statusText;
    this.titleText = titleText;
    this.iconView = iconView;
    this.dateText = dateText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.rootLayout = rootLayout;
  }

  public abstract void setRoomOrder(@Nullable RoomOrder roomOrder);

  @NonNull
  public static RoomOrderItemBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflateItemWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomOrderItemBinding inflateItemWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attachToRoot, as
    // LayoutInflater does, and returns its binding. The cast throws ClassCastException if the
    // layout's binding is not a subclass of this type.
    return (RoomOrderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_order, root, attachToRoot, component);
  }
}
