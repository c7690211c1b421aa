/*
 * Holds a dialog layout made of three LinearLayouts, left, center and right, each also exposed
 * under a second field name. inflate creates it from dialog_external_map_app without a parent
 * view.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class ExternalMapAppDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout linearAutonavi;

  @NonNull
  public final LinearLayout linearBaiduMap;

  @NonNull
  public final LinearLayout linearGoogleMap;

  public ExternalMapAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout centerLayout, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    // The three fields set below alias the same views as leftLayout, centerLayout and rightLayout,
    // so either name reaches the same object.
    this.linearAutonavi = leftLayout;
    this.linearBaiduMap = centerLayout;
    this.linearGoogleMap = rightLayout;
  }

  @NonNull
  public static ExternalMapAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExternalMapAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached view that the caller must
    // add itself, for example as dialog content. The layout's root parameters from XML are not
    // applied.
    return (ExternalMapAppDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_external_map_app, null, false, component);
  }
}
