/*
 * Holds typed references to the views of the delivery marker rider layout and to the two values it
 * binds, a box temperature annotation and a flag. A subclass supplies the setters and the binding
 * logic. The static inflate builds the layout through ViewDataBinding.inflateInternal with no
 * parent and casts the result, so that layout must resolve to this binding type.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.model.BoxTemperatureAnnotation;
import com.jaldara.cn.mod.R;

public abstract class DeliveryMarkerRiderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatImageView temperatureIcon;

  @NonNull
  public final AppCompatImageView riderIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Public and only declared here; setBoxTemperature is abstract, so this class never writes it.
   */
  public BoxTemperatureAnnotation mBoxTemperature;

  public Boolean mFlag;

  /**
   * Views arrive already found; the constructor stores them and passes the local field count on to
   * ViewDataBinding.
   */
  public DeliveryMarkerRiderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, ConstraintLayout infoLayout,
      AppCompatImageView temperatureIcon, AppCompatImageView riderIcon, AppCompatTextView titleText,
      AppCompatTextView subtitleText, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.infoLayout = infoLayout;
    this.temperatureIcon = temperatureIcon;
    this.riderIcon = riderIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerDivider = footerDivider;
  }

  public abstract void setBoxTemperature(@Nullable BoxTemperatureAnnotation boxTemperature);

  public abstract void setFlag(@Nullable Boolean flag);

  @NonNull
  @Deprecated
  public static DeliveryMarkerRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is detached, and the
    // caller must add it to a view hierarchy.
    return (DeliveryMarkerRiderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mod_layout_delivery_marker_rider, null, false, component);
  }
}
