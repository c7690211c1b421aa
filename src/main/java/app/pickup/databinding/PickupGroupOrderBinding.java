/*
 * Holds the views of a group order screen: two linear layouts, a content layout, a list, a title
 * and an included toolbar binding, plus a view model field v that subclasses set through setV.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderViewModel;

public abstract class PickupGroupOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView groupOrderList;

  @NonNull
  public final ToggleTextBinding toolbarBinding;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Set by the setV implementation in a subclass; it is null until then.
   */
  public PickupGroupOrderViewModel v;

  public PickupGroupOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ConstraintLayout contentLayout, LinearLayout topLayout,
      ToggleTextBinding toolbarBinding, RecyclerView groupOrderList, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.toolbarBinding = toolbarBinding;
    // Registers the included toolbar binding as contained, so its pending bindings run when this
    // binding executes.
    setContainedBinding(this.toolbarBinding);
    this.groupOrderList = groupOrderList;
    this.titleText = titleText;
  }

  /**
   * Implementations store v and request a rebind of the expressions that read it.
   */
  public abstract void setV(@Nullable PickupGroupOrderViewModel v);
}
