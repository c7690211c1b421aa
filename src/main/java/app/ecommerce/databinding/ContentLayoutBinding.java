/*
 * Holds six views of one layout, a container, an image and four texts, each set once by the
 * constructor. No bindable variables are declared.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatTextView tvCircle;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvFriend;

  @NonNull
  public final AppCompatTextView tvSave;

  public ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, AppCompatImageView ivShare, AppCompatTextView tvCircle,
      AppCompatTextView tvClose, AppCompatTextView tvFriend, AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ivShare = ivShare;
    this.tvCircle = tvCircle;
    this.tvClose = tvClose;
    this.tvFriend = tvFriend;
    this.tvSave = tvSave;
  }
}
