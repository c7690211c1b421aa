package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list with title, subtitle and footer texts and a divider. No variables or setters are
 * declared, so callers fill these views and the list themselves.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View divider;

  public RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView tvTitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvTitle = tvTitle;
    this.divider = divider;
  }
}
