/*
 * Abstract binding for the delivery menu screen. It stores a back button, a share icon, a title
 * text, a tab layout and an included menu header binding, and declares four setters for two
 * Boolean flags and two view models. The header binding is registered as contained right after it
 * is stored, so its rebinds are routed through this binding. The m-prefixed fields are public and
 * start null; filling them is left to the subclass setters.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.tab.SbuxTabLayout;
import com.jaldara.cn.delivery.menu.vm.DeliveryMenuHeaderViewModel;
import com.jaldara.cn.delivery.ui.DeliveryViewModel;

public abstract class DeliveryMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;
  @NonNull
  public final DeliveryMenuHeaderBinding3 menuHeader;
  @NonNull
  public final SbuxTabLayout tabLayout;
  @NonNull
  public final AppCompatImageView shareIcon;
  @NonNull
  public final TextView titleText;
  /**
   * Boxed Booleans, so null is possible as a third state next to true and false.
   */
  public Boolean mLoading;
  public Boolean mEnabled;
  public DeliveryMenuHeaderViewModel mMenuHeaderModel;
  public DeliveryViewModel mDeliveryModel;

  public DeliveryMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, DeliveryMenuHeaderBinding3 menuHeader,
      SbuxTabLayout tabLayout, AppCompatImageView shareIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.menuHeader = menuHeader;
    // Must follow the assignment above, since it reads menuHeader; the other four views are plain
    // views and are only stored.
    setContainedBinding(this.menuHeader);
    this.tabLayout = tabLayout;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setMenuHeaderModel(@Nullable DeliveryMenuHeaderViewModel menuHeaderModel);

  public abstract void setDeliveryModel(@Nullable DeliveryViewModel deliveryModel);
}
