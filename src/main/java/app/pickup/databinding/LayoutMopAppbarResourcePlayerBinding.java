/*
 * Wraps the app-bar resource player layout, a constraint root holding a view pager and a
 * circulation indicator beside it. inflate inflates layout_mop_appbar_resource_player and returns
 * a concrete subclass, whose constructor fills the three final view fields.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.appbar.AppbarViewPagerCirculationIndicator;

public abstract class LayoutMopAppbarResourcePlayerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager resourcePager;

  @NonNull
  public final AppbarViewPagerCirculationIndicator circulationIndicator;

  public LayoutMopAppbarResourcePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ViewPager resourcePager,
      AppbarViewPagerCirculationIndicator circulationIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.resourcePager = resourcePager;
    this.circulationIndicator = circulationIndicator;
  }

  @NonNull
  public static LayoutMopAppbarResourcePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMopAppbarResourcePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so the inflated view tree always matches these field types.
    return ViewDataBinding.<LayoutMopAppbarResourcePlayerBinding>inflateInternal(inflater, R.layout.layout_mop_appbar_resource_player, root, attachToRoot, component);
  }
}
