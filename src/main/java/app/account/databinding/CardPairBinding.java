/*
 * Holds the views of a layout with two cards and a label inside a constraint container, plus a
 * title and an enabled flag that a concrete subclass stores and binds through the two abstract
 * setters.
 */
package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardPairBinding extends ViewDataBinding {
  public String mTitle;

  /**
   * Boxed, so it may be null as well as true or false, and the setter accepts null.
   */
  public Boolean mEnabled;

  @NonNull
  public final CardView leftCard;

  @NonNull
  public final CardView rightCard;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout container;

  public CardPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView leftCard, CardView rightCard, TextView label, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    this.label = label;
    this.container = container;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setEnabled(@Nullable Boolean enabled);
}
