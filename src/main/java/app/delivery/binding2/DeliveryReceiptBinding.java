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

/**
 * Base for the delivery receipt. It has two bound variables, an activity and a receipt view model.
 */
public abstract class DeliveryReceiptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;
  /**
   * A constraint Group shows or hides all the views it references together.
   */
  @NonNull
  public final Group detailGroup;
  @NonNull
  public final TextView orderTitleText;
  @NonNull
  public final TextView orderIdText;
  @NonNull
  public final TextView estimatedTimeLabel;
  @NonNull
  public final TextView estimatedTimeText;
  @NonNull
  public final TextView secondaryText;
  @NonNull
  public final TextView joinToGroupText;
  @NonNull
  public final TextView epidemicText;
  @NonNull
  public final TextView liabilityText;
  @NonNull
  public final TextView refundText;
  @NonNull
  public final TextView insuranceText;
  @NonNull
  public final TextView tertiaryText;
  @NonNull
  public final TextView secondaryLabel;
  @NonNull
  public final TextView tertiaryLabel;
  /**
   * Holds the activity given to setActivity; it may be null.
   */
  public AppCompatActivity mActivity;
  /**
   * Holds the value given to setReceiptViewModel; it may be null.
   */
  public DeliveryReceiptViewModel mReceiptViewModel;

  public DeliveryReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, Group detailGroup, TextView orderTitleText,
      TextView orderIdText, TextView estimatedTimeLabel, TextView estimatedTimeText,
      TextView secondaryText, TextView joinToGroupText, TextView epidemicText,
      TextView liabilityText, TextView refundText, TextView insuranceText, TextView tertiaryText,
      TextView secondaryLabel, TextView tertiaryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.detailGroup = detailGroup;
    this.orderTitleText = orderTitleText;
    this.orderIdText = orderIdText;
    this.estimatedTimeLabel = estimatedTimeLabel;
    this.estimatedTimeText = estimatedTimeText;
    this.secondaryText = secondaryText;
    this.joinToGroupText = joinToGroupText;
    this.epidemicText = epidemicText;
    this.liabilityText = liabilityText;
    this.refundText = refundText;
    this.insuranceText = insuranceText;
    this.tertiaryText = tertiaryText;
    this.secondaryLabel = secondaryLabel;
    this.tertiaryLabel = tertiaryLabel;
  }

  public abstract void setActivity(@Nullable AppCompatActivity activity);

  public abstract void setReceiptViewModel(@Nullable DeliveryReceiptViewModel receiptViewModel);
}
