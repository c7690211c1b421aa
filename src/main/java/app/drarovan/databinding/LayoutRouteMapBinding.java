/*
 * Binding for a route map layout that holds a floating action button and a map view, with no
 * variables. Its inflate overloads load R.layout.layout_route_map using the default or a given
 * binding component.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class LayoutRouteMapBinding extends ViewDataBinding {
  /**
   * Only stores the two views; no map setup happens here.
   */
  public LayoutRouteMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      com.amap.api.maps.MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.mapView = mapView;
  }
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
  @NonNull
  public final com.amap.api.maps.MapView mapView;
  @NonNull
  public static LayoutRouteMapBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutRouteMapBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LayoutRouteMapBinding)inflateInternal(inflater, R.layout.layout_route_map, root, attachToRoot, bindingComponent);
  }
}
