/*
 * Holds a title and a value text view and a DiscountData item variable. setItem is abstract, so a
 * generated subclass decides how the item fills the two texts, and the constructor only stores the
 * views.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.cache.adapter.DiscountData;

public abstract class TextPairBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  public DiscountData mItem;

  public TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setItem(@Nullable DiscountData item);
}
