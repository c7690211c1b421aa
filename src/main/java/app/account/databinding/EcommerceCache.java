/*
 * Binds a screen built from a SbuxLightAppBar, a LinearLayout, three ConstraintLayouts, a
 * CoordinatorLayout and a NestedScrollView, with no data variable and no inflate helper. The
 * constructor passes component, root and field count to ViewDataBinding, then stores each view in
 * a final field.
 */
package app.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class EcommerceCache extends ViewDataBinding {
  public EcommerceCache(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxLightAppBar appBar, LinearLayout headerLayout, ConstraintLayout topLayout,
      ConstraintLayout middleLayout, ConstraintLayout bottomLayout,
      CoordinatorLayout coordinatorLayout, NestedScrollView scrollView) {
    // The three ConstraintLayout parameters are interchangeable to the compiler, so only their
    // order ties topLayout, middleLayout and bottomLayout to the right views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public final SbuxLightAppBar appBar;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView scrollView;
}
