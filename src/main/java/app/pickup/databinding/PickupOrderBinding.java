/*
 * Abstract data binding for a pickup order screen: an included Lottie status binding, an item
 * RecyclerView and four text views for title, subtitle, price and total. A PickupOrderViewModel
 * arrives through the abstract setViewModel, and the constructor only stores the views and
 * registers the status binding as contained.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel;

import app.drarovan.databinding.LottieStatusBinding;

public abstract class PickupOrderBinding extends ViewDataBinding {
  /**
   * Field for the viewModel variable; it may be null because setViewModel accepts null.
   */
  public PickupOrderViewModel mViewModel;
  @NonNull
  public final LottieStatusBinding statusBinding;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemList;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView totalText;

  public PickupOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LottieStatusBinding statusBinding
      , androidx.recyclerview.widget.RecyclerView itemList
      , androidx.appcompat.widget.AppCompatTextView titleText
      , androidx.appcompat.widget.AppCompatTextView subtitleText
      , androidx.appcompat.widget.AppCompatTextView priceText
      , androidx.appcompat.widget.AppCompatTextView totalText
  ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.statusBinding = statusBinding;
      // Registers the included status binding with this parent; it is the only nested binding in
      // this layout.
      setContainedBinding(this.statusBinding);
      this.itemList = itemList;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.totalText = totalText;
  }

  public abstract void setViewModel(@Nullable PickupOrderViewModel viewModel);
}
