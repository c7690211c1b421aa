/*
 * Exposes the app bar, scroll view, coordinator and two container layouts of the delivery rules
 * screen as non-null final fields. It has no inflate helper and no variables, so instances come
 * only from a subclass constructor that has already located each view.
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

public abstract class ActivityRulesStarbucksDeliveryBinding extends ViewDataBinding {

  @NonNull
  public final SbuxLightAppBar appBar;

  @NonNull
  public final LinearLayout rulesContainer;

  @NonNull
  public final ConstraintLayout starbucksDeliveryLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final NestedScrollView scroller;

  /**
   * Parameters follow the field order, not the order of layout slots. The Impl subclass in this
   * package passes slot 2 first, then slots 4, 5, 1 and 3.
   */
  public ActivityRulesStarbucksDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbuxLightAppBar appBar, LinearLayout rulesContainer,
      ConstraintLayout starbucksDeliveryLayout, CoordinatorLayout coordinator,
      NestedScrollView scroller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rulesContainer = rulesContainer;
    this.starbucksDeliveryLayout = starbucksDeliveryLayout;
    this.coordinator = coordinator;
    this.scroller = scroller;
  }
}
