/*
 * Holds the views of a delivery receipt layout, including one nested InfoCardBinding, plus a view
 * model and a DrinkHintCallback item that subclasses set through the abstract setters. The
 * constructor stores each view once. It also marks the nested binding as contained in this one, so
 * when that nested binding requests a rebind, the ViewDataBinding base forwards the request to
 * this binding.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.delivery.drinkhint.DrinkHintCallback;
import app.drarovan.databinding.InfoCardBinding;
import com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel;

public abstract class DeliveryReceiptBinding3 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerItems;
  @NonNull
  public final View headerView;
  @NonNull
  public final View divider;
  @NonNull
  public final View footerView;
  /**
   * The binding of an included layout rather than a view; its own views are reached through it.
   */
  @NonNull
  public final InfoCardBinding layoutInsurance;
  @NonNull
  public final RecyclerView rvProducts;
  @NonNull
  public final AppCompatTextView tvAfterSaleProcess;
  @NonNull
  public final TextView estimatedTime;
  @NonNull
  public final TextView orderStatus;
  @NonNull
  public final TextView refundText;
  @NonNull
  public final TextView epidemicText;
  @NonNull
  public final TextView liabilityText;
  /**
   * Both variables stay null until a subclass's setters store them; nothing in this class reads
   * them.
   */
  public DeliveryReceiptViewModel mViewModel;
  public DrinkHintCallback mReceiptItem;

  public DeliveryReceiptBinding3(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerItems, View headerView, View divider, View footerView,
      InfoCardBinding layoutInsurance, RecyclerView rvProducts, AppCompatTextView tvAfterSaleProcess,
      TextView estimatedTime, TextView orderStatus, TextView refundText, TextView epidemicText,
      TextView liabilityText) {
    // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(bindingComponent, root, localFieldCount);
    this.recyclerItems = recyclerItems;
    this.headerView = headerView;
    this.divider = divider;
    this.footerView = footerView;
    this.layoutInsurance = layoutInsurance;
    // layoutInsurance is the only nested binding here and the only argument handed to x0, which runs once
    // layoutInsurance is assigned and before the remaining fields are set.
    setContainedBinding(layoutInsurance);
    this.rvProducts = rvProducts;
    this.tvAfterSaleProcess = tvAfterSaleProcess;
    this.estimatedTime = estimatedTime;
    this.orderStatus = orderStatus;
    this.refundText = refundText;
    this.epidemicText = epidemicText;
    this.liabilityText = liabilityText;
  }

  public abstract void setViewModel(@Nullable DeliveryReceiptViewModel viewModel);

  public abstract void setReceiptItem(@Nullable DrinkHintCallback receiptItem);
}
