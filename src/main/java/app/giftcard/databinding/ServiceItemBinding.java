/*
 * Holds the icon and title views of a service item layout. It declares no bindable variables, so a
 * subclass only supplies the two views.
 */
package app.giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;

public abstract class ServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final SbuxImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  public ServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxImageView icon, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
  }
}
