/*
 * Holds the card and divider views of the history invoice footer layout and has no bound
 * variables. The three-argument inflate adds the default binding component, and the four-argument
 * form inflates R.layout.view_history_invoice_footer and returns the binding for it.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.account.R;

public abstract class HistoryInvoiceFooterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView view;

  @NonNull
  public final View divider;

  /**
   * Both views are stored as passed; _root goes to the parent, which exposes it through getRoot().
   */
  public HistoryInvoiceFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView view, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
    this.divider = divider;
  }

  @NonNull
  public static HistoryInvoiceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryInvoiceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryInvoiceFooterBinding>inflateInternal(inflater, R.layout.view_history_invoice_footer, root, attachToRoot, component);
  }
}
