/*
 * Binding for the product_view_percent_50 layout whose only exposed view is an SbuxProductView; it
 * has no variables, so callers set up the product view directly after inflating.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;

public abstract class ProductPercentBinding extends ViewDataBinding {
  @NonNull
  public final SbuxProductView productView;

  public ProductPercentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxProductView productView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productView = productView;
  }

  @NonNull
  public static ProductPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; pass attachToRoot false when an adapter or parent attaches the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then there is no parent to attach to, so layout parameters on the
    // layout's top element are not applied.
    return (ProductPercentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_view_percent_50, root, attachToRoot, component);
  }
}
