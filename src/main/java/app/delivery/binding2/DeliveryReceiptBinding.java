/*
 * Abstract binding for the delivery receipt screen. It holds an icon image, a ConstraintLayout
 * Group of detail views and thirteen text views, along with public fields for an AppCompatActivity
 * and a DeliveryReceiptViewModel. The constructor only passes the root and field count to
 * ViewDataBinding and stores the fifteen views; there are no included bindings. Both variables
 * arrive through abstract setters that a subclass implements.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel;

public abstract class DeliveryReceiptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;
  /**
   * A Group applies its visibility to every view it references, so changing detailGroup shows or
   * hides all of those views together.
   */
  @NonNull
  public final Group detailGroup;
  @NonNull
  public final TextView tvCallRider;
  @NonNull
  public final TextView tvCallRiderTitle;
  @NonNull
  public final TextView tvCallRiderVerticalDivider;
  @NonNull
  public final TextView estimatedTimeText;
  @NonNull
  public final TextView tvCopy;
  @NonNull
  public final TextView joinToGroupText;
  @NonNull
  public final TextView epidemicText;
  @NonNull
  public final TextView liabilityText;
  @NonNull
  public final TextView tvOrderTitle;
  @NonNull
  public final TextView insuranceText;
  @NonNull
  public final TextView tertiaryText;
  @NonNull
  public final TextView secondaryLabel;
  @NonNull
  public final TextView verticalDivider;
  /**
   * Public and not final, and it starts null until a setter or other code assigns it.
   */
  public AppCompatActivity mActivity;
  public DeliveryReceiptViewModel mReceiptViewModel;

  public DeliveryReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, Group detailGroup, TextView tvCallRider,
      TextView tvCallRiderTitle, TextView tvCallRiderVerticalDivider, TextView estimatedTimeText,
      TextView tvCopy, TextView joinToGroupText, TextView epidemicText,
      TextView liabilityText, TextView tvOrderTitle, TextView insuranceText, TextView tertiaryText,
      TextView secondaryLabel, TextView verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.detailGroup = detailGroup;
    this.tvCallRider = tvCallRider;
    this.tvCallRiderTitle = tvCallRiderTitle;
    this.tvCallRiderVerticalDivider = tvCallRiderVerticalDivider;
    this.estimatedTimeText = estimatedTimeText;
    this.tvCopy = tvCopy;
    this.joinToGroupText = joinToGroupText;
    this.epidemicText = epidemicText;
    this.liabilityText = liabilityText;
    this.tvOrderTitle = tvOrderTitle;
    this.insuranceText = insuranceText;
    this.tertiaryText = tertiaryText;
    this.secondaryLabel = secondaryLabel;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Nullable; the activity is a binding variable in its own right, next to the receipt view model.
   */
  public abstract void setActivity(@Nullable AppCompatActivity activity);

  public abstract void setReceiptViewModel(@Nullable DeliveryReceiptViewModel receiptViewModel);
}
