/*
 * Holds a close icon and a nested header-content binding for the delivery menu header, plus two
 * view models, the menu header's and the delivery screen's, each with its own abstract setter. The
 * constructor links the nested binding to this one, so it runs within this binding's execution.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.menu.vm.DeliveryMenuHeaderViewModel;
import com.jaldara.cn.delivery.ui.DeliveryViewModel;

public abstract class DeliveryMenuHeaderBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView closeIcon;
  @NonNull
  public final DeliveryMenuHeaderBinding4 headerContent;
  /**
   * Both view-model fields start null and can be set independently of each other.
   */
  public DeliveryMenuHeaderViewModel mMenuHeaderViewModel;
  public DeliveryViewModel mDeliveryViewModel;

  public DeliveryMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView closeIcon,
                                   DeliveryMenuHeaderBinding4 headerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.headerContent = headerContent;
    setContainedBinding(this.headerContent);
  }

  public abstract void setMenuHeaderViewModel(@Nullable DeliveryMenuHeaderViewModel menuHeaderViewModel);

  public abstract void setDeliveryViewModel(@Nullable DeliveryViewModel deliveryViewModel);
}
