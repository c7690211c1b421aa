/*
 * Declares the title, subtitle and duration texts of a shuttle-bus detail header and the
 * BusRouteDetail that feeds them. The inflate overloads load layout_shuttle_bus_detail_title.
 * setBusRouteDetail is abstract, so a concrete subclass carries the route detail into the views,
 * and getBusRouteDetail returns mBusRouteDetail.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.theme.BusRouteDetail;

public abstract class ShuttleBusDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView durationText;

  public BusRouteDetail mBusRouteDetail;

  public ShuttleBusDetailTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
  }

  public abstract void setBusRouteDetail(@Nullable BusRouteDetail busRouteDetail);

  @Nullable
  public BusRouteDetail getBusRouteDetail() {
    // Returns the stored route detail, null when none has been assigned.
    return mBusRouteDetail;
  }

  @NonNull
  public static ShuttleBusDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, then calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShuttleBusDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout with the given component and returns the typed binding.
    return ViewDataBinding.<ShuttleBusDetailTitleBinding>inflateInternal(inflater, R.layout.layout_shuttle_bus_detail_title, root, attachToRoot, component);
  }
}
