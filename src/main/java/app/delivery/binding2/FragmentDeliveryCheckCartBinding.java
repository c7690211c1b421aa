/*
 * Abstract binding for the fragment_delivery_check_cart layout, exposing its title, subtitle and
 * footer texts, the change and yes buttons, a close image, a divider, a guideline and an AMap
 * TextureMapView. The constructor only stores the views it is given. Callers obtain an instance
 * through inflate, which builds the concrete binding for that layout through the data binding
 * runtime.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.mod.R;

public abstract class FragmentDeliveryCheckCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton change;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextureMapView map;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatButton yes;

  public FragmentDeliveryCheckCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatButton change, AppCompatImageView closeButton, SbuxDivider divider,
      Guideline guideline, TextureMapView map, AppCompatTextView subtitleText, AppCompatTextView footerText,
      AppCompatButton yes) {
    // _localFieldCount tells the base class how many observable slots the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.change = change;
    this.closeButton = closeButton;
    this.divider = divider;
    this.guideline = guideline;
    this.map = map;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.yes = yes;
  }

  @NonNull
  public static FragmentDeliveryCheckCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryCheckCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding registered for this layout is a subclass of this type;
    // attachToRoot behaves as in LayoutInflater.inflate.
    return (FragmentDeliveryCheckCartBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_delivery_check_cart, root, attachToRoot, component);
  }
}
