/*
 * Abstract data binding for one grouped friends-order entry in the cart: a rounded cover image, a
 * divider, a nested product RecyclerView, and title and price text. The bound order arrives
 * through the abstract setOrder, and the inflate methods build the binding from the
 * mop_item_group_cart_friends_order layout.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.mop.R;

public abstract class FriendsOrderGroupBinding extends ViewDataBinding {
  public com.jaldara.cn.mop.common.entry.MyOrder mOrder;
  @NonNull
  public final RoundedImageView coverImage;
  @NonNull
  public final View divider;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productList;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceText;

  public FriendsOrderGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RoundedImageView coverImage
      , View divider
      , androidx.recyclerview.widget.RecyclerView productList
      , androidx.appcompat.widget.AppCompatTextView titleText
      , androidx.appcompat.widget.AppCompatTextView priceText
  ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.coverImage = coverImage;
      this.divider = divider;
      this.productList = productList;
      this.titleText = titleText;
      this.priceText = priceText;
  }

  public abstract void setOrder(@Nullable com.jaldara.cn.mop.common.entry.MyOrder order);

  @NonNull
  public static FriendsOrderGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, filling in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FriendsOrderGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the friends-order group layout and wraps it in this binding type; root and
    // attachToRoot follow the usual LayoutInflater rules.
    return ViewDataBinding.<FriendsOrderGroupBinding>inflateInternal(inflater, R.layout.mop_item_group_cart_friends_order, root, attachToRoot, component);
  }
}
