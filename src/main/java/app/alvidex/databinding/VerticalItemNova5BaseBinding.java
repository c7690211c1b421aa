/*
 * Abstract binding for the nova 5 vertical list item, holding title, icon and subtitle views plus
 * the bound ListVerticalItemNova5 and click listener. Subclasses implement setItem and
 * setClickListener, and the getters return the fields as last stored, null until set. The inflate
 * methods create R.layout.platformui_floor_item_nova_5 through the data-binding runtime and cast
 * the result. The layout must therefore be bound to a subclass of this type.
 */
package app.alvidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.business_ui.R;
import com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_5.ListVerticalItemNova5;

public abstract class VerticalItemNova5BaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Written by the subclass's setter and read back through getItem.
   */
  public ListVerticalItemNova5 mItem;

  public View.OnClickListener mClickListener;

  public VerticalItemNova5BaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, ImageView iconView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
  }

  public abstract void setItem(@Nullable ListVerticalItemNova5 Item);

    @androidx.annotation.Nullable
    public ListVerticalItemNova5 getItem() {
        return mItem;
    }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @androidx.annotation.Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

  @NonNull
  public static VerticalItemNova5BaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalItemNova5BaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns whatever binding the runtime creates for this layout id. The cast throws
    // ClassCastException if that binding is not a subclass of this type.
    return (VerticalItemNova5BaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.platformui_floor_item_nova_5, parent, attachToParent, component);
  }
}
