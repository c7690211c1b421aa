/*
 * Holds a title, an icon, a subtitle and a value text view for one configuration entry, plus an
 * mConfigData field that no method in this class writes.
 */
package app.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.common.model.srkitoms.Srkit3rdPartyConfigDataRepresentation;

public abstract class ThirdPartyConfigBinding extends ViewDataBinding {
  public Srkit3rdPartyConfigDataRepresentation mConfigData;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  public ThirdPartyConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView icon, TextView subtitleText, TextView valueText) {
    // The base class keeps the root and tracks _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
