/*
 * Gives typed access to the four views of the item_recommendation_cart layout and creates bindings
 * for it, either by inflating the layout or by wrapping a view that is already inflated. Each
 * inflate overload ends in DataBindingUtil.inflate with R.layout.item_recommendation_cart, and
 * each bind overload ends in ViewDataBinding.bind with the same id. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The subclass
 * ItemRecommendationCartBindingImpl supplies the view instances through the protected constructor.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.R;
import com.jaldara.cn.mop.core.custom.CircleFrameLayout;

public abstract class ItemRecommendationCartBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final CircleFrameLayout imageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView newFlag;

  protected ItemRecommendationCartBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RoundedImageView image, CircleFrameLayout imageContainer, TextView name,
      ImageView newFlag) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.imageContainer = imageContainer;
    this.name = name;
    this.newFlag = newFlag;
  }

  @NonNull
  public static ItemRecommendationCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendationCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast throws ClassCastException if this layout id maps to a different binding type.
    return (ItemRecommendationCartBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_recommendation_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendationCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendationCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root gets no parent layout params and stays
    // detached until the caller adds it.
    return (ItemRecommendationCartBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_recommendation_cart, null, false, component);
  }

  public static ItemRecommendationCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecommendationCartBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemRecommendationCartBinding)bind(component, view, R.layout.item_recommendation_cart);
  }
}
