/*
 * Carries only a detail view-model variable and no view references; the constructor just forwards
 * the component, root and observed-field count to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel;

public abstract class RoomOrderViewModelBinding extends ViewDataBinding {
  /**
   * Not set by the constructor, so it is null until assigned.
   */
  public RoomOrderDetailViewModel mViewModel;

  public RoomOrderViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RoomOrderDetailViewModel viewModel);
}
