package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the "more" card that ends a Star Crush shelf (item_crush_product_more): the card and
 * its text.
 */
public abstract class CardTextViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView textView;

  public CardTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textView = textView;
  }
}
