/*
 * Holds the views of the pickup app-bar screen: an app-bar layout with a collapsing toolbar and
 * title, a status-bar spacer view, and a coordinator layout hosting a tab layout over a
 * non-swipeable view pager. It declares no inflate or bind factory, so instances come from a
 * subclass calling the constructor.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldara.cn.baseui.tab.SbuxTabLayout;
import com.jaldara.cn.mop.core.custom.UnswipeableViewPager;

public abstract class PickupAppbarBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final UnswipeableViewPager viewPager;

  @NonNull
  public final SbuxTabLayout tabLayout;

  /**
   * Each view reference is stored once as a final field; _localFieldCount goes to the base class
   * to size its table of observed fields.
   */
  public PickupAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatTextView titleView,
      CollapsingToolbarLayout collapsingToolbar, View statusBarView,
      CoordinatorLayout coordinatorLayout, UnswipeableViewPager viewPager,
      SbuxTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.titleView = titleView;
    this.collapsingToolbar = collapsingToolbar;
    this.statusBarView = statusBarView;
    this.coordinatorLayout = coordinatorLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
