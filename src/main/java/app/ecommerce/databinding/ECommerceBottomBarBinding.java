package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom bar binding with four views that are fixed at construction, plus the mSubtitle, mRating,
 * mMaxQuantity and quantity values.
 */
public abstract class ECommerceBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView iconView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * All four value fields are boxed and may be null; the setters below accept null.
   */
  public String mSubtitle;

  public Float mRating;

  public Integer mMaxQuantity;

  public Integer quantity;

  public ECommerceBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView iconView, AppCompatImageView image, AppCompatTextView priceText,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.image = image;
    this.priceText = priceText;
    this.container = container;
  }

  /**
   * Only mSubtitle, mRating and mMaxQuantity get abstract setters here; quantity is a plain public
   * field with none.
   */
  public abstract void setSubtitle(@Nullable String mSubtitle);

  public abstract void setRating(@Nullable Float mRating);

  public abstract void setMaxQuantity(@Nullable Integer mMaxQuantity);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public Float getRating() {
        return mRating;
    }

    @Nullable
    public Integer getMaxQuantity() {
        return mMaxQuantity;
    }
}
