/*
 * Holds the views of a product detail layout, including a scroll view, a RecyclerView, a Lottie
 * animation and a button container, with one bindable JoinGroupViewModel named productInfo. Two
 * fields, closeIcon and view5, hold bindings of included layouts rather than views. Their inner
 * views are reached through those objects; for view5 these are the
 * DrarovanLayoutJoinToGroupBinding fields titleText, icon, subtitleText and actionText. Only
 * setProductInfo is abstract, and every other field is assigned once in the constructor.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.drarovan.base.viewmodel.JoinGroupViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.jaldara.cn.baseui.image.SbuxImageView;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class ProductDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView barista;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final AppCompatButton buttonGotIt;

  /**
   * This is a binding object, not a View, so visibility or click handling goes through its own
   * fields or its root view.
   */
  @NonNull
  public final MotionLayoutBinding closeIcon;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SbuxImageView ivDrinkingHint;

  /**
   * Typed as an AppCompatImageView, so only image view methods apply to it whatever its name
   * suggests.
   */
  @NonNull
  public final AppCompatImageView contentLayout;

  @NonNull
  public final DrarovanLayoutJoinToGroupBinding view5;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final ImageView preparingIcon;

  @NonNull
  public final TextView preparingTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final View view;

  /**
   * Null by Java default until setProductInfo stores a model, and getProductInfo returns it
   * unchanged.
   */
  @Nullable
  protected JoinGroupViewModel productInfo;

  /**
   * Arguments are stored positionally. Several share a type, such as the AppCompatImageView
   * parameters and the TextView ones, so a swapped caller compiles but fills the wrong field.
   */
  protected ProductDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView barista, LinearLayoutCompat buttonContainer, AppCompatButton buttonGotIt, MotionLayoutBinding closeIcon, AppCompatImageView header, AppCompatImageView imageView, AppCompatImageView ivBack, SbuxImageView ivDrinkingHint, AppCompatImageView contentLayout, DrarovanLayoutJoinToGroupBinding view5, LottieAnimationView lottieAnimationView, ConstraintLayout view1, ImageView preparingIcon, TextView preparingTextView, RecyclerView recyclerView, NestedScrollView scrollView, TextView textTop, TextView tvContentTitle, AppCompatTextView tvHint, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barista = barista;
    this.buttonContainer = buttonContainer;
    this.buttonGotIt = buttonGotIt;
    this.closeIcon = closeIcon;
    this.header = header;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivDrinkingHint = ivDrinkingHint;
    this.contentLayout = contentLayout;
    this.view5 = view5;
    this.lottieAnimationView = lottieAnimationView;
    this.view1 = view1;
    this.preparingIcon = preparingIcon;
    this.preparingTextView = preparingTextView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textTop = textTop;
    this.tvContentTitle = tvContentTitle;
    this.tvHint = tvHint;
    this.view = view;
  }

  public abstract void setProductInfo(@Nullable JoinGroupViewModel productInfo);

  @Nullable
  public JoinGroupViewModel getProductInfo() {
    return productInfo;
  }

}
