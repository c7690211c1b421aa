/*
 * Types the item_bean row's binding, which holds no view fields. The static inflate methods
 * inflate item_bean through the data-binding runtime and cast the result to this type.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jaldara.cn.obletor.R;

/**
 * Binding of the item_bean row, which binds no views by id.
 */
public abstract class BeanItemBinding extends ViewDataBinding {
  public BeanItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BeanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeanItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on item_bean's binding class being this type's subclass.
    return (BeanItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bean, root, attachToRoot, bindingComponent);
  }
}
