/*
 * Holds the views of a store filter panel: a title, a list, cancel and confirm buttons, a
 * container, a layout, a divider and a background. A concrete subclass supplies them through the
 * constructor, and the static factory inflates the panel's layout through the data-binding
 * library.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.obletor.R;

public abstract class StoreFilterBinding extends ViewDataBinding {

  @NonNull
  public final View background;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The parameters do not follow the field order, so callers must keep this sequence. Both buttons
   * are AppCompatButton, so swapping them still compiles.
   */
  public StoreFilterBinding(Object bindingComponent, View root, int localFieldCount
    , LinearLayout container, View divider, ConstraintLayout layout, AppCompatButton cancelButton
    , RecyclerView list, AppCompatButton confirmButton, AppCompatTextView title, View background) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.divider = divider;
    this.layout = layout;
    this.cancelButton = cancelButton;
    this.list = list;
    this.confirmButton = confirmButton;
    this.title = title;
    this.background = background;
  }

  @Deprecated
  @NonNull
  public static StoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller gets a detached root and must add
    // it to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_explore_store_filter, null, false, component);
  }
}
