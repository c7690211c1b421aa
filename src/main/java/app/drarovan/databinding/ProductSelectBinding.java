/*
 * Holds the views of a selectable product card, a NoToggleCheckBox, an image and name, price,
 * subtitle and tag texts, plus a BaseComboCommonViewModel variable set through the abstract
 * setProductSelection. Three extra fields, cvSrKit, checkbox and tvTerms, are second names for
 * views already held, so code written against either name reaches the same objects.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;
import drarovan.combo.vm.BaseComboCommonViewModel;

public abstract class ProductSelectBinding extends ViewDataBinding {
  @NonNull
  public final NoToggleCheckBox checkBox;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView tagTextView;

  /**
   * Holds the value for the subclass to read; it may be null because setProductSelection accepts
   * null.
   */
  public BaseComboCommonViewModel productSelection;

  @NonNull
  public final CardView cvSrKit;

  @NonNull
  public final NoToggleCheckBox checkbox;

  @NonNull
  public final AppCompatTextView tvTerms;

  public ProductSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoToggleCheckBox checkBox, ConstraintLayout containerLayout, AppCompatImageView imageView,
      CardView cardView, AppCompatTextView nameTextView, AppCompatTextView priceTextView,
      AppCompatTextView subtitleTextView, AppCompatTextView tagTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.cardView = cardView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.subtitleTextView = subtitleTextView;
    this.tagTextView = tagTextView;
    // cvSrKit aliases cardView, checkbox aliases checkBox and tvTerms aliases tagTextView, so
    // these fields receive no views of their own.
    this.cvSrKit = cardView;
    this.checkbox = checkBox;
    this.tvTerms = tagTextView;
  }

  public abstract void setProductSelection(@Nullable BaseComboCommonViewModel productSelection);
}
