/*
 * Holds typed references to a screen's views: an app bar, five CustomSwitchView switches, a
 * LinearLayout, a TextView and a CoordinatorLayout, plus a slot for an AccountBindStatusViewModel.
 * The constructor passes the binding component, root and local field count to ViewDataBinding. It
 * then stores each view in a final field, and stores six of them a second time under another name.
 * Storing the model is left to a subclass through the abstract setViewModel, while getViewModel
 * only reads the protected field back.
 */
package app.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.common.component.CustomSwitchView;
import com.jaldara.cn.account.ui.setting.thirdparty.AccountBindStatusViewModel;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class AccountBindStatusBinding extends ViewDataBinding {
  /**
   * Starts as null and is not written anywhere in this class; subclasses may write it because it
   * is protected.
   */
  protected AccountBindStatusViewModel viewModel;

  public AccountBindStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxLightAppBar appBar, CustomSwitchView firstSwitch, CustomSwitchView secondSwitch,
      LinearLayout switchContainer, CustomSwitchView thirdSwitch, TextView statusText,
      CustomSwitchView fourthSwitch, CustomSwitchView fifthSwitch,
      CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.switchContainer = switchContainer;
    this.thirdSwitch = thirdSwitch;
    this.statusText = statusText;
    this.fourthSwitch = fourthSwitch;
    this.fifthSwitch = fifthSwitch;
    this.coordinatorLayout = coordinatorLayout;
    // These six lines add aliases, not new views: the bindStatus fields and statusContainer are
    // the same objects as the positional switches and switchContainer, so for example
    // statusContainer == switchContainer holds after construction.
    this.bindStatusAlipay = firstSwitch;
    this.bindStatusAutoNavi = secondSwitch;
    this.statusContainer = switchContainer;
    this.bindStatusMeituan = thirdSwitch;
    this.bindStatusTaobao = fourthSwitch;
    this.bindStatusWeixin = fifthSwitch;
  }

  /**
   * The views under their layout names (bind_status_*, bind_status_container); the constructor's
   * parameters come in the layout names' alphabetical order.
   */
  @NonNull
  public final CustomSwitchView bindStatusAlipay;

  @NonNull
  public final CustomSwitchView bindStatusAutoNavi;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final CustomSwitchView bindStatusMeituan;

  @NonNull
  public final CustomSwitchView bindStatusTaobao;

  @NonNull
  public final CustomSwitchView bindStatusWeixin;

  @NonNull
  public final SbuxLightAppBar appBar;

  @NonNull
  public final CustomSwitchView firstSwitch;

  @NonNull
  public final CustomSwitchView secondSwitch;

  @NonNull
  public final LinearLayout switchContainer;

  @NonNull
  public final CustomSwitchView thirdSwitch;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CustomSwitchView fourthSwitch;

  @NonNull
  public final CustomSwitchView fifthSwitch;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  public abstract void setViewModel(@Nullable AccountBindStatusViewModel viewModel);

  /**
   * Returns the field without side effects, so it gives null until something has stored a model.
   */
  @Nullable
  public AccountBindStatusViewModel getViewModel() {
    return viewModel;
  }
}
