package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list with title, subtitle and footer texts and a viewSpace. No variables or setters are
 * declared, so callers fill these views and the list themselves.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewSpace;

  public RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, AppCompatTextView tvClose, AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvClose = tvClose;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }
}
