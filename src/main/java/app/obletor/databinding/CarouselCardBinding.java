/*
 * Lets the Star-Dash widget reach its carousel pager as a typed field, which the subclass fills.
 * The inflate methods inflate item_stardash through the data-binding runtime.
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
 * Views of the Star-Dash widget: the carousel of dash cards.
 */
public abstract class CarouselCardBinding extends ViewDataBinding {
  @NonNull
  public final CarouselViewPager vpCard;

  /**
   * Receives the pager that the subclass found by id at slot 1.
   */
  public CarouselCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CarouselViewPager vpCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpCard = vpCard;
  }

  @NonNull
  public static CarouselCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselCardBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast needs item_stardash's binding class to extend this type.
    return (CarouselCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stardash, root, attachToRoot, bindingComponent);
  }
}
