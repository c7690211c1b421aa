/*
 * Declares the binding for the store_sort_model_filter_view layout, with one RecyclerView and a
 * sort-mode variable. Both inflate overloads end in ViewDataBinding.inflateInternal, which
 * inflates that layout and casts the result to this type. The three-argument form supplies the
 * default binding component.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.store.filter.SortModeRepresentation;

public abstract class StoreSortModeFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not set by the constructor, so getSortMode returns null until a setter assigns it.
   */
  public SortModeRepresentation mSortMode;

  public StoreSortModeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The setter is abstract and accepts null.
   */
  public abstract void setSortMode(@Nullable SortModeRepresentation sortMode);

  @Nullable
  public SortModeRepresentation getSortMode() {
    return mSortMode;
  }

  @NonNull
  public static StoreSortModeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below, passing androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreSortModeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if that layout is bound to this class.
    return (StoreSortModeFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_sort_model_filter_view, root, attachToRoot, component);
  }
}
