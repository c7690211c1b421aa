/*
 * Declares the binding for a room order card: fourteen final view references covering contact and
 * store areas, a status icon, a divider, order and product texts, and an actions row with a cancel
 * text. It also declares two variables, a RoomOrder and a RoomOrderCancelViewModel. The
 * constructor only stores the views handed to it. Both variable setters are abstract, and this
 * class has no getters or inflate helpers.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.alvidex.custom.EllipsizingTextView;
import com.jaldara.cn.home.room.data.models.RoomOrder;
import com.jaldara.cn.home.room.order.cancel.RoomOrderCancelViewModel;

public abstract class RoomOrderBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final LinearLayoutCompat actionsLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayoutCompat storeContainer;

  @NonNull
  public final EllipsizingTextView productName;

  @NonNull
  public final EllipsizingTextView productDesc;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView refundText;

  /**
   * Both variables are public fields with no getters, so callers read mOrder and mViewModel
   * directly.
   */
  public RoomOrder mOrder;

  public RoomOrderCancelViewModel mViewModel;

  public RoomOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contactLayout, AppCompatImageView statusIcon, SbuxDivider divider,
      TextView orderTitle, TextView orderDate, TextView orderPrice, TextView orderStatus,
      LinearLayoutCompat actionsLayout, TextView cancelText, LinearLayoutCompat storeContainer,
      EllipsizingTextView productName, EllipsizingTextView productDesc, TextView totalText,
      TextView refundText) {
    // _localFieldCount is passed through unchanged to size the base class's observable-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLayout = contactLayout;
    this.statusIcon = statusIcon;
    this.divider = divider;
    this.orderTitle = orderTitle;
    this.orderDate = orderDate;
    this.orderPrice = orderPrice;
    this.orderStatus = orderStatus;
    this.actionsLayout = actionsLayout;
    this.cancelText = cancelText;
    this.storeContainer = storeContainer;
    this.productName = productName;
    this.productDesc = productDesc;
    this.totalText = totalText;
    this.refundText = refundText;
  }

  /**
   * The annotation permits null; what rebinding follows is left to the implementing class.
   */
  public abstract void setOrder(@Nullable RoomOrder order);

  public abstract void setViewModel(@Nullable RoomOrderCancelViewModel viewModel);
}
