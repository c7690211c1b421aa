/*
 * Abstract data binding for a developer-tools list item holding a single TextView; the inflate
 * methods build it from the item_pickup_dev_tools layout, the three-argument form supplying the
 * default binding component.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;

public abstract class PickupDevToolsItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView text;

  public PickupDevToolsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView text
  ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.text = text;
  }

  @NonNull
  public static PickupDevToolsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut that fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickupDevToolsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the returned root view to its parent itself.
    return ViewDataBinding.<PickupDevToolsItemBinding>inflateInternal(inflater, R.layout.item_pickup_dev_tools, root, attachToRoot, component);
  }
}
