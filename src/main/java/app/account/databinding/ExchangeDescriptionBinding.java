/*
 * Gives typed access to the title, divider, value and action text of one order-description row,
 * plus two public slots: the description shown and a copy callback.
 */
package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.OrderDescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ExchangeDescriptionBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView actionText;

  public OrderDescription mOrderDescription;

  /**
   * A Kotlin one-argument function from String to Unit. It stays null until some code assigns it,
   * and this class declares no setter for it or for mOrderDescription.
   */
  public Function1<String, Unit> mOnCopy;

  public ExchangeDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, TextView valueText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.valueText = valueText;
    this.actionText = actionText;
  }
}
