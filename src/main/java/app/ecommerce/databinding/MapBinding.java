/*
 * Holds the views of a map screen: a back button, a map view and a view named multibag. It keeps
 * the references it is given and declares no bound variables.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class MapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final View multibag;

  public MapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, MapView mapview, View multibag) {
    // The three views are stored as given; the map view needs no setup here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.mapview = mapview;
    this.multibag = multibag;
  }

}
