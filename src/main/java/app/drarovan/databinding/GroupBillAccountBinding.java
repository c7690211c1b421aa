/*
 * Holds typed references to the group bill account views: two dividers, the item and fee lists,
 * and the note, total and pay texts. It also keeps the OrderInfo slot that the subclass fills
 * through setOrderInfo. The lists are plain RecyclerViews here, so their adapters and contents are
 * supplied elsewhere. Callers inflate it through inflate, which loads
 * drarovan_item_group_bill_account.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.group.entry.OrderInfo;

/**
 * Abstract base for drarovan_item_group_bill_account. It has one OrderInfo input and two separate
 * lists, items and fees.
 */
public abstract class GroupBillAccountBinding extends ViewDataBinding {
  /**
   * Null until setOrderInfo is called.
   */
  public OrderInfo mOrderInfo;

  @NonNull
  public final SbuxDivider topDivider;

  @NonNull
  public final SbuxDivider bottomDivider;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView feeList;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView payText;

  /**
   * The arguments must follow this order: topDivider and bottomDivider share a type, as do
   * itemList and feeList and the three text views, so a swap would compile but link the wrong view
   * to each field.
   */
  public GroupBillAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxDivider topDivider, SbuxDivider bottomDivider, RecyclerView itemList,
      RecyclerView feeList, AppCompatTextView noteText, AppCompatTextView totalText,
      AppCompatTextView payText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.itemList = itemList;
    this.feeList = feeList;
    this.noteText = noteText;
    this.totalText = totalText;
    this.payText = payText;
  }

  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @NonNull
  public static GroupBillAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupBillAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The row is added to root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return inflateInternal(inflater, R.layout.drarovan_item_group_bill_account, root, attachToRoot, _bindingComponent);
  }
}
