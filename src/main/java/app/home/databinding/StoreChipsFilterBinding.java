/*
 * Abstract binding for the store chip filter view. It holds the apply and reset buttons, the
 * filter list, the chip container and the bottom bar, and has no view model variable. Callers get
 * an instance from the inflate methods, which build it from R.layout.store_chips_filter_view and
 * cast the result to this type.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public abstract class StoreChipsFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final ConstraintLayout chipContainer;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The five views are stored as final
   * references and are never replaced after construction.
   */
  public StoreChipsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton applyButton, RecyclerView filterList, ConstraintLayout chipContainer,
      AppCompatButton resetButton, ConstraintLayout bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.filterList = filterList;
    this.chipContainer = chipContainer;
    this.resetButton = resetButton;
    this.bottomBar = bottomBar;
  }

  @NonNull
  public static StoreChipsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. It exists so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreChipsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. When attachToRoot is true and
    // root is non-null, the inflated view is added to that parent, as with LayoutInflater.inflate.
    return (StoreChipsFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_chips_filter_view, root, attachToRoot, component);
  }
}
