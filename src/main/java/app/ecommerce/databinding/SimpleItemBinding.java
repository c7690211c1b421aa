package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a row with an tvCode, a title, a subtitle and a value. It has no variables, so
 * callers set the view content directly.
 */
public abstract class SimpleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView tvCode;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final AppCompatTextView tvTakecode;

  @NonNull
  public final AppCompatTextView tvTitle;

  public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView tvCode, AppCompatTextView tvRefresh,
      AppCompatTextView tvTakecode, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvCode = tvCode;
    this.tvRefresh = tvRefresh;
    this.tvTakecode = tvTakecode;
    this.tvTitle = tvTitle;
  }

}
