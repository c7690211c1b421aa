/*
 * Holds the views of a card item with a poster image, an icon and two text buttons, typed for
 * direct access once the layout is bound.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnCratePoster;

  /**
   * Parameters come in a different order from the fields, so callers must pass btnCratePoster,
   * btnShare, iconView, then ivPoster.
   */
  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCratePoster, TextView btnShare, ImageView iconView, ImageView ivPoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCratePoster = btnCratePoster;
    this.btnShare = btnShare;
    this.iconView = iconView;
    this.ivPoster = ivPoster;
  }
}
