/*
 * Declares the receipt layout's avatar list and pickup logo views, plus a nullable view-model
 * field that a subclass such as ReceiptAvatarBinding fills through setViewModel and then reads
 * when it binds.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel;

public abstract class DeliveryReceiptBinding5 extends ViewDataBinding {
  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final AppCompatImageView pickupLogo;

  /**
   * Written by the subclass setter and read on each bind pass. It stays null until a view model is
   * set, and the bound views then fall back to their empty state.
   */
  public DeliveryReceiptViewModel mViewModel;

  public DeliveryReceiptBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView avatarList, AppCompatImageView pickupLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarList = avatarList;
    this.pickupLogo = pickupLogo;
  }

  public abstract void setViewModel(@Nullable DeliveryReceiptViewModel viewModel);
}
