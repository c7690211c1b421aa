/*
 * Abstract binding for a refund row with two icons and two text views. It exposes five variables:
 * title, subtitle, checked, selected and a refund view model. Subclasses implement every setter.
 * Each getter just returns its public m-field, so values appear there only after a setter
 * implementation or other code writes them.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundViewModel;

public abstract class RefundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  public String mTitle;

  /**
   * A boxed Boolean, so null is a third state besides true and false. Code reading it, or
   * mSelected, must not unbox without a null check.
   */
  public Boolean mChecked;

  public Boolean mSelected;

  public String mSubtitle;

  public RefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView primaryText,
      AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setViewModel(@Nullable ECommerceRefundViewModel viewModel);

    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    /**
     * Declared after the getters but used like the other m-fields; it is null until written.
     */
    @Nullable
    public ECommerceRefundViewModel mViewModel;

    @Nullable
    public ECommerceRefundViewModel getViewModel() {
        return mViewModel;
    }
}
