/*
 * Holds a top layout, two images, a RecyclerView and two texts, all fixed by the constructor. No
 * variables are declared, so the list's adapter and the texts are supplied by whatever uses the
 * binding.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * imageLeft and ivClose, and titleText and priceText, are same-typed pairs, so swapping either
   * pair still compiles.
   */
  public ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, AppCompatImageView imageLeft, AppCompatImageView ivClose,
      RecyclerView list, AppCompatTextView titleText, AppCompatTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.imageLeft = imageLeft;
    this.ivClose = ivClose;
    this.list = list;
    this.titleText = titleText;
    this.priceText = priceText;
  }
}
