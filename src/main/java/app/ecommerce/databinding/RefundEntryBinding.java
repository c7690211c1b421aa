/*
 * Binds a refund entry row of one title text view and one icon image, both final and set by the
 * constructor. The entry model goes in through the abstract setRefundEntry, which a concrete
 * subclass implements. getRefundEntry returns the public field mRefundEntry, which is null until
 * code outside this class assigns it.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceRefundEntry;

public abstract class RefundEntryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView iconView;

  public ECommerceRefundEntry mRefundEntry;

  public RefundEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
  }

  public abstract void setRefundEntry(@Nullable ECommerceRefundEntry refundEntry);

    @Nullable
    public ECommerceRefundEntry getRefundEntry() {
        return mRefundEntry;
    }
}
