/*
 * Gives callers typed, non-null handles to the views of the fragment_pickup_food_customization
 * layout, so code can reach the toolbar, close button, image, name, ingradient and price texts,
 * web view and bottom bar without looking up ids. An instance comes either from inflating the
 * layout or from wrapping a view that already holds it. Both paths go through DataBindingUtil,
 * which picks the concrete subclass for this layout id. Each field is final and set once by the
 * constructor, and the class declares no bindable variables.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.R;

public abstract class FragmentPickupFoodCustomizationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addToOrder;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final View fakeShadow;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView ingradient;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass in the views found in the inflated tree, and each one lands in the field of
   * the same name. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentPickupFoodCustomizationBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LinearLayout addToOrder, ConstraintLayout bottomBar,
      AppCompatImageView close, View fakeShadow, RoundedImageView image, TextView ingradient,
      TextView name, TextView price, ConstraintLayout toolBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToOrder = addToOrder;
    this.bottomBar = bottomBar;
    this.close = close;
    this.fakeShadow = fakeShadow;
    this.image = image;
    this.ingradient = ingradient;
    this.name = name;
    this.price = price;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the new tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPickupFoodCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickupFoodCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentPickupFoodCustomizationBinding>inflate(inflater, R.layout.fragment_pickup_food_customization, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentPickupFoodCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickupFoodCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentPickupFoodCustomizationBinding>inflate(inflater, R.layout.fragment_pickup_food_customization, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component. The second
   * overload casts the result of the base bind call, which is keyed on the same layout id.
   */
  public static FragmentPickupFoodCustomizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPickupFoodCustomizationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentPickupFoodCustomizationBinding)bind(component, view, R.layout.fragment_pickup_food_customization);
  }
}
