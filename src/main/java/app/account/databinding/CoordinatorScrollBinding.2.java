/*
 * Holds the app bar, root, content, coordinator and scroll views of a scrolling screen, assigned
 * once in the constructor by a subclass that finds them in the inflated tree.
 */
package app.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class CoordinatorScrollBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SbuxLightAppBar appBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The observable-field count goes to ViewDataBinding untouched, and each view lands in its own
   * final field.
   */
  public CoordinatorScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxLightAppBar appBar, ConstraintLayout rootLayout, LinearLayout contentLayout,
      CoordinatorLayout coordinatorLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
  }
}
