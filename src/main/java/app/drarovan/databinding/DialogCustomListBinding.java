/*
 * Data binding for a dialog layout that holds one height-capped recycler view, exposed as
 * couponList. The inflate overloads inflate that fixed layout resource and return the typed
 * binding.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.MaxHeightRecyclerView;

public abstract class DialogCustomListBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView couponList;

  public DialogCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView couponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponList = couponList;
  }

  @NonNull
  public static DialogCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the app-wide default binding component, so callers that need no custom component can
    // use this overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself, for example as dialog content.
    return inflateInternal(inflater, R.layout.drarovan_layout_dialog_custom_list, null, false, component);
  }
}
