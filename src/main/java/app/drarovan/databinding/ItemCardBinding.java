/*
 * Holds typed references to a card item's views: the card, its content layout and its title text.
 * It declares no inflate helper or variables, so instances come only from a subclass that supplies
 * these views.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters arrive as title, content, card, which is not the field order; each is stored in the
   * field of the same name.
   */
  public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ConstraintLayout contentLayout, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
  }
}
