/*
 * Holds typed references to the four views of a checkbox row layout (a checkbox, an arrow image
 * and two text views), so callers use them as fields instead of looking them up by id. The
 * constructor hands the layout root and binding bookkeeping to ViewDataBinding and then fills each
 * final field once.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox cbStatus;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvFailName;

  @NonNull
  public final AppCompatTextView tvName;

  public CheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbStatus, AppCompatImageView ivArrow, AppCompatTextView tvFailName,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStatus = cbStatus;
    this.ivArrow = ivArrow;
    this.tvFailName = tvFailName;
    this.tvName = tvName;
  }
}
