/*
 * Abstract data binding holding a SbuxProductView and two TextViews for title and subtitle; it
 * declares no variables and no inflate methods, and its constructor only stores the three views a
 * subclass passes in.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;

public abstract class SbuxProductBinding extends ViewDataBinding {

  @NonNull
  public final SbuxProductView productView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;

  public SbuxProductBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SbuxProductView productView
      , TextView titleText
      , TextView subtitleText
  ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.productView = productView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
  }

}
