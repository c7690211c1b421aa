/*
 * Holds the image, check box and two text views of one card row, plus the card info object bound
 * to them. setCardInfo is left to a subclass, and getCardInfo returns the protected field.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;
import com.jaldara.cn.drarovan.base.view.SrKitChoosePopupCardInfo;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class CardInfoPopupBinding extends ViewDataBinding {
  @NonNull
  public final SbuxImageView cardImage;

  /**
   * Typed as NoToggleCheckBox, not as a radio button view.
   */
  @NonNull
  public final NoToggleCheckBox radioButton;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final AppCompatTextView cardSubtitle;

  /**
   * Null until a subclass stores a value, so getCardInfo returns null before any binding.
   */
  @Nullable
  protected SrKitChoosePopupCardInfo cardInfo;

  protected CardInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, SbuxImageView cardImage, NoToggleCheckBox radioButton, AppCompatTextView cardTitle, AppCompatTextView cardSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.radioButton = radioButton;
    this.cardTitle = cardTitle;
    this.cardSubtitle = cardSubtitle;
  }

  public abstract void setCardInfo(@Nullable SrKitChoosePopupCardInfo cardInfo);

  @Nullable
  public SrKitChoosePopupCardInfo getCardInfo() {
    return cardInfo;
  }

}
