/*
 * Base binding for a payment channel row that holds the PayChannel shown and a click listener. A
 * subclass implements the two setters that store them.
 */
package app.giftcard.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.revamp.data.model.PayChannel;

public abstract class PayChannelItemBinding extends ViewDataBinding {
  public PayChannel mPayChannel;
  public View.OnClickListener mClickListener;

  public PayChannelItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
  public abstract void setPayChannel(@Nullable PayChannel PayChannel);
}
