/*
 * Abstract binding for a refund logistics form with two input rows, each a ConstraintLayout with
 * an edit text and a title, plus a close icon, a scroll view and a request button. The constructor
 * only stores the views it is given, and subclasses implement setViewModel. mViewModel is a public
 * field that getViewModel returns as is, with no locking or change tracking of its own.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundLogisticsInfoViewModel;

public abstract class RefundLogisticsInfoBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView background;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout company;

  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final AppCompatTextView companyTitle;

  @NonNull
  public final ConstraintLayout number;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final AppCompatTextView numberTitle;

  @NonNull
  public final FloatingResizableActionPillCompact refundRequestButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Arguments are positional: three are ConstraintLayout and two AppCompatEditText, so a subclass
   * that passes them in the wrong order still compiles but binds the wrong views.
   */
  public RefundLogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout rootLayout, AppCompatTextView background, AppCompatImageView close
    , ConstraintLayout company, AppCompatEditText firstInput, AppCompatTextView companyTitle
    , ConstraintLayout number, AppCompatEditText secondInput
    , AppCompatTextView numberTitle
    , FloatingResizableActionPillCompact refundRequestButton
    , NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.background = background;
    this.close = close;
    this.company = company;
    this.firstInput = firstInput;
    this.companyTitle = companyTitle;
    this.number = number;
    this.secondInput = secondInput;
    this.numberTitle = numberTitle;
    this.refundRequestButton = refundRequestButton;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable ECommerceRefundLogisticsInfoViewModel viewModel);

    /**
     * Like any field, it starts as null; getViewModel reads it directly, so its value is whatever
     * was last assigned.
     */
    @Nullable
    public ECommerceRefundLogisticsInfoViewModel mViewModel;

    @Nullable
    public ECommerceRefundLogisticsInfoViewModel getViewModel() {
        return mViewModel;
    }
}
