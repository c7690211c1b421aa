/*
 * Exposes the Star-World activity widget's header view and carousel pager as typed fields, which
 * the subclass fills. The static inflate methods inflate item_star_activity through the
 * data-binding runtime and cast the result to this type.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jaldara.cn.baseui.carousel.CarouselViewPager;
import com.jaldara.cn.obletor.R;

/**
 * Views of the Star-World activity-card widget: its header and the carousel of activity cards.
 */
public abstract class CarouselHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final CarouselViewPager viewpager;

  /**
   * The header comes first and the pager second, matching the slot order in which the subclass
   * passes them.
   */
  public CarouselHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View header, CarouselViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.viewpager = viewpager;
  }

  @NonNull
  public static CarouselHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on item_star_activity's binding class extending this one.
    return (CarouselHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_star_activity, root, attachToRoot, bindingComponent);
  }
}
