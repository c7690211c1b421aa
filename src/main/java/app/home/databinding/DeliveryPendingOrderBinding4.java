/*
 * Abstract binding holder for a pending delivery-order card: it keeps final references to twelve
 * views (layouts, text views and an arrow icon), all assigned once in the constructor, plus a
 * view-model field. How the view model is stored and applied to these views is left to a concrete
 * subclass through setViewModel.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.revamp.ordercard.ordering.delivery.DeliveryPendingOrderViewModel;

public abstract class DeliveryPendingOrderBinding4 extends ViewDataBinding {

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final AppCompatTextView orderStatusText;

  @NonNull public final AppCompatTextView orderTimeText;

  @NonNull public final AppCompatTextView orderCountText;

  @NonNull public final AppCompatTextView orderNoteText;

  @NonNull public final LinearLayout footerLayout;

  @NonNull public final AppCompatTextView priceText;

  @NonNull public final AppCompatTextView pointsText;

  @NonNull public final AppCompatImageView arrowIcon;

  @NonNull public final LinearLayout actionLayout;

  @NonNull public final AppCompatTextView actionText;

  @NonNull public final AppCompatTextView actionSubtext;

  /**
   * Public and not final; nothing in this class assigns it, so it is null until other code does.
   */
  public DeliveryPendingOrderViewModel mViewModel;

  public DeliveryPendingOrderBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, AppCompatTextView orderStatusText,
      AppCompatTextView orderTimeText, AppCompatTextView orderCountText,
      AppCompatTextView orderNoteText, LinearLayout footerLayout, AppCompatTextView priceText,
      AppCompatTextView pointsText, AppCompatImageView arrowIcon, LinearLayout actionLayout,
      AppCompatTextView actionText, AppCompatTextView actionSubtext) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observer slots for observable
    // fields from it; the view arguments are then stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.orderStatusText = orderStatusText;
    this.orderTimeText = orderTimeText;
    this.orderCountText = orderCountText;
    this.orderNoteText = orderNoteText;
    this.footerLayout = footerLayout;
    this.priceText = priceText;
    this.pointsText = pointsText;
    this.arrowIcon = arrowIcon;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.actionSubtext = actionSubtext;
  }

  /**
   * Implemented by a concrete subclass, which decides how the view model is kept and which views
   * it updates.
   */
  public abstract void setViewModel(@Nullable DeliveryPendingOrderViewModel viewModel);
}
