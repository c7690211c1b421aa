/*
 * Abstract binding for a subtotal view with a divider, a ConstraintLayout, a RecyclerView, a
 * footer, an included ConfirmSummaryBinding and a total text. It carries a SubTotal and three
 * Boolean toggles for tax, discount and fee. Each of these four values has an abstract setter for
 * a subclass to implement.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.drarovan.confirm.entry.response.SubTotal;

/**
 * A view for subtotal.
 */
public abstract class SubTotalBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConfirmSummaryBinding summaryView;

  @NonNull
  public final AppCompatTextView totalText;

  public SubTotal mSubTotal;

  /**
   * The three toggles are boxed Booleans, so each can be null as well as true or false.
   */
  public Boolean mShowTax;

  public Boolean mShowDiscount;

  public Boolean mShowFee;

  public SubTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout root, RecyclerView recyclerView, LinearLayout footerLayout,
      ConfirmSummaryBinding summaryView, AppCompatTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.root = root;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.summaryView = summaryView;
    // Registers summaryView as a contained binding, so its rebinding is tied to this binding
    // rather than left standalone.
    setContainedBinding(this.summaryView);
    this.totalText = totalText;
  }

  public abstract void setShowTax(@Nullable Boolean showTax);

  public abstract void setShowDiscount(@Nullable Boolean showDiscount);

  public abstract void setShowFee(@Nullable Boolean showFee);

  public abstract void setSubTotal(@Nullable SubTotal subTotal);
}
