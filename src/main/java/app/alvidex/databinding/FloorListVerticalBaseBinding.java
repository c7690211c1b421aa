/*
 * Abstract data-binding base for a layout with one RecyclerView and a DividerItemDecoration
 * variable. A subclass's setItem stores the value and schedules a rebind. Both inflate overloads
 * go through ViewDataBinding.inflateInternal with the default component.
 */
package app.alvidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.decoration.DividerItemDecoration;

import com.jaldara.cn.business_ui.R;

/**
 * Abstract base pairing a RecyclerView with a DividerItemDecoration item.
 */
public abstract class FloorListVerticalBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setItem. getItem returns it as stored, and it is null before the
   * first set.
   */
  public DividerItemDecoration mItem;

  public FloorListVerticalBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable DividerItemDecoration item);

    @androidx.annotation.Nullable
    public DividerItemDecoration getItem() {
        return mItem;
    }

  @NonNull
  public static FloorListVerticalBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloorListVerticalBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding created for this layout is not a
    // subclass of this type.
    return (FloorListVerticalBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.platformui_floor_list_vertical_item_nova_5, root, attachToRoot, component);
  }
}
