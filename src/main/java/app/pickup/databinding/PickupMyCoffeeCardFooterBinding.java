package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the footer included in both my-coffee-card layouts; the row moves its footerLayout
 * down by half its height once measured.
 */
public abstract class PickupMyCoffeeCardFooterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout footerLayout;

  public PickupMyCoffeeCardFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
  }
}
