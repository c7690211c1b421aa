/*
 * Abstract binding that exposes a root layout, a RecyclerView, a title text view and two plain
 * views as final public fields, with no bindable variables.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View comboFooter;

  @NonNull
  public final RecyclerView rvStoreGoods;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewMask;

  /**
   * comboFooter and viewMask are both plain View, so their order is checked only by position.
   */
  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View comboFooter, RecyclerView rvStoreGoods,
      AppCompatTextView tvTitle, View viewMask) {
    // ViewDataBinding sizes its field-observer table from the int passed here; the views are kept
    // exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.comboFooter = comboFooter;
    this.rvStoreGoods = rvStoreGoods;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }
}
