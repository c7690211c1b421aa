/*
 * Binds a layout made of six included layouts, an AppCompatTextView and a RecyclerView, with a
 * BatchInvoiceViewModel slot. The constructor stores each included layout's binding and at once
 * registers it through setContainedBinding, which makes this binding their container; the two
 * plain views are only stored. Storing the model is left to a subclass through setViewModel, and
 * getViewModel reads mViewModel back.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel;

public abstract class BatchInvoiceBinding5 extends ViewDataBinding {
  @NonNull
  public final BatchInvoiceItemBinding actionBinding;

  @NonNull
  public final BatchInvoiceBinding headerBinding;

  @NonNull
  public final SummaryRowBinding summaryBinding;

  @NonNull
  public final BatchInvoiceSummaryBinding totalBinding;

  @NonNull
  public final BatchInvoiceBinding3 filterBinding;

  @NonNull
  public final BatchInvoiceFormBinding footerBinding;

  @Bindable
  protected BatchInvoiceViewModel mViewModel;

  public BatchInvoiceBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      BatchInvoiceBinding headerBinding, BatchInvoiceBinding3 filterBinding,
      BatchInvoiceFormBinding footerBinding, AppCompatTextView emptyText,
      BatchInvoiceItemBinding actionBinding, SummaryRowBinding summaryBinding,
      BatchInvoiceSummaryBinding totalBinding, RecyclerView invoiceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Each included binding is registered right after its field is set; leaving the call out would
    // leave that included layout without this binding as its container.
    this.setContainedBinding(this.headerBinding);;
    this.filterBinding = filterBinding;
    this.setContainedBinding(this.filterBinding);;
    this.footerBinding = footerBinding;
    this.setContainedBinding(this.footerBinding);;
    // Plain views are not bindings, so they need no registration.
    this.emptyText = emptyText;
    this.actionBinding = actionBinding;
    this.setContainedBinding(this.actionBinding);;
    this.summaryBinding = summaryBinding;
    this.setContainedBinding(this.summaryBinding);;
    this.totalBinding = totalBinding;
    this.setContainedBinding(this.totalBinding);;
    this.invoiceList = invoiceList;
  }

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView invoiceList;

  public abstract void setViewModel(@Nullable BatchInvoiceViewModel viewModel);

  @Nullable
  public BatchInvoiceViewModel getViewModel() {
    return mViewModel;
  }
}
