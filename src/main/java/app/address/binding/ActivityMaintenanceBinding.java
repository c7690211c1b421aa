/*
 * Gives typed access to the views of the maintenance screen layout: the constructor stores each
 * view a concrete subclass passes in, and the static inflate methods build the layout and return
 * the binding. The one-argument inflate delegates to the two-argument form with the default
 * binding component. That form inflates R.layout.activity_maintenance with no parent and without
 * attaching it, so the caller must add the returned root view to a window or container itself.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.R;

public abstract class ActivityMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView actionText;

  /**
   * Stores the views located in the inflated tree; the superclass call receives the component, the
   * root and the count of observed local fields.
   */
  public ActivityMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatImageView logoImage, ImageView iconImage,
      AppCompatImageView backIcon, LinearLayout buttonLayout, AppCompatImageView infoIcon,
      TextView titleText, TextView messageText, TextView detailText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.backIcon = backIcon;
    this.buttonLayout = buttonLayout;
    this.infoIcon = infoIcon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.detailText = detailText;
    this.actionText = actionText;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout parameters are applied at
    // inflation and the returned binding's root stands alone.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_maintenance, null, false, component);
  }
}
