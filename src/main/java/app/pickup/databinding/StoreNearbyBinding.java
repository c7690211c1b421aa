/*
 * Abstract data binding for the nearby-stores fragment, whose only view is a store RecyclerView;
 * the inflate methods build it from the fragment_store_nearby layout, with the three-argument form
 * supplying the default binding component.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;

public abstract class StoreNearbyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView storeList;

  public StoreNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView storeList
  ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.storeList = storeList;
  }

  @NonNull
  public static StoreNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout; a fragment that passes its container with attachToRoot false
    // gets a root that takes its layout parameters from that container but is not yet added to it.
    return ViewDataBinding.<StoreNearbyBinding>inflateInternal(inflater, R.layout.fragment_store_nearby, root, attachToRoot, component);
  }
}
