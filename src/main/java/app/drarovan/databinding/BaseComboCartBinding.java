/*
 * Holds typed references to the views of the combo cart fragment layout, plus the slot for its
 * view model, so callers reach each view without looking it up. A concrete subclass supplies the
 * constructor arguments and implements setComboCart, which stores the model used when bindings
 * run. Callers normally start at the three-argument inflate, which passes the default binding
 * component to the deprecated overload; that overload names the layout resource and hands
 * inflation and view wiring to the data binding runtime.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import drarovan.combo.vm.BaseComboViewModel;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.MaxHeightRecyclerView;
import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;

public abstract class BaseComboCartBinding extends ViewDataBinding {
  /**
   * The bound view model. It stays null until setComboCart is called, and the subclass reads it
   * when bindings execute.
   */
  public BaseComboViewModel mComboCart;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final NoToggleCheckBox checkbox;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Each view is stored as-is in a final field, so arguments must follow this declared order.
   * headerLayout and footerLayout share a type, so swapping them would still compile but would
   * link each field to the other view.
   */
  public BaseComboCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView recyclerView, LinearLayout headerLayout, AppCompatImageView icon,
      NoToggleCheckBox checkbox, LinearLayout footerLayout, ConstraintLayout container,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.checkbox = checkbox;
    this.footerLayout = footerLayout;
    this.container = container;
    this.titleView = titleView;
  }

  public abstract void setComboCart(@Nullable BaseComboViewModel comboCart);

  @NonNull
  public static BaseComboCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseComboCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root supplies layout parameters for the inflated view, which is added to root only when
    // attachToRoot is true.
    return inflateInternal(inflater, R.layout.fragment_base_combo_cart, root, attachToRoot, _bindingComponent);
  }
}
