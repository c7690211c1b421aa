/*
 * Abstract data-binding base for a receipt's group-code block. It holds a share button, two icons,
 * a constraint Group, a code view and three texts, assigned in the order the implementing binding
 * passes them. The view model is kept in a protected field that the subclass's `setViewModel`
 * writes and `getViewModel` returns.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel;

/**
 * Base binding of layout_order_receipt_group_code (the receipt's group-order code block), which
 * GroupOrderLuckyCodeBinding implements; views under the ids of the layout, in the order its
 * implementation passes them.
 */
public abstract class DeliveryReceiptBinding6 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final AppCompatImageView ivGroupCodeIcon;

  @NonNull
  public final AppCompatImageView ivLuckyCodeStartIcon;

  /**
   * A constraint Group applies visibility to the views it lists as one set, so the views it covers
   * are shown or hidden together.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final View luckyCodeView;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView tvGroupCodeTitle;

  @NonNull
  public final TextView statusText;

  /**
   * This is null until the subclass stores a model, so `getViewModel` may return null.
   */
  @Nullable
  protected DeliveryReceiptViewModel viewModel;

  protected DeliveryReceiptBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnShare, AppCompatImageView ivGroupCodeIcon,
      AppCompatImageView ivLuckyCodeStartIcon, Group detailsGroup, View luckyCodeView,
      TextView totalText, TextView tvGroupCodeTitle, TextView statusText) {
    // The local field count is passed straight to the base class; the subclass decides how many
    // observable fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.ivGroupCodeIcon = ivGroupCodeIcon;
    this.ivLuckyCodeStartIcon = ivLuckyCodeStartIcon;
    this.detailsGroup = detailsGroup;
    this.luckyCodeView = luckyCodeView;
    this.totalText = totalText;
    this.tvGroupCodeTitle = tvGroupCodeTitle;
    this.statusText = statusText;
  }

  /**
   * Implementations must assign the field above, or `getViewModel` keeps returning the old value.
   */
  public abstract void setViewModel(@Nullable DeliveryReceiptViewModel viewModel);

  @Nullable
  public DeliveryReceiptViewModel getViewModel() {
    return viewModel;
  }
}
