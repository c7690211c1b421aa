/*
 * Wraps the menu header layout: a card that holds an included header binding, registered as
 * contained in this one, and a view model whose setter a subclass implements.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.menu.vm.PickupMenuHeaderViewModel;

public abstract class PickupMenuHeaderBinding4 extends ViewDataBinding {
  @NonNull
  public final MenuHeaderBinding header;

  @NonNull
  public final CardView headerCard;

  /**
   * Starts null, and this class never assigns it.
   */
  public PickupMenuHeaderViewModel mViewModel;

  public PickupMenuHeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MenuHeaderBinding header, CardView headerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    setContainedBinding(this.header);
    this.headerCard = headerCard;
  }

  public abstract void setViewModel(@Nullable PickupMenuHeaderViewModel viewModel);
}
