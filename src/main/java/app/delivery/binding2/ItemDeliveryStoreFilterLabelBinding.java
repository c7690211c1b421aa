/*
 * Abstract binding for the item_delivery_store_filter_label layout, whose only exposed view is the
 * label text. The two inflate methods create it through the data binding runtime, and the shorter
 * one supplies DataBindingUtil's default component.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;

public abstract class ItemDeliveryStoreFilterLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelText;

  public ItemDeliveryStoreFilterLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  @NonNull
  public static ItemDeliveryStoreFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryStoreFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts whatever binding the runtime creates for this layout, so that binding must extend this
    // class.
    return (ItemDeliveryStoreFilterLabelBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_delivery_store_filter_label, root, attachToRoot, component);
  }
}
