/*
 * Declares the binding for a present item layout that has no variables and only exposes twelve
 * views: three ConstraintLayout sections, image views for the background, logo and coupon icon,
 * and text views for the title, subtitle, banner, logo and two buttons. Both inflate methods end
 * in inflateInternal on item_revamp_star_present, and the three-argument form supplies the default
 * binding component.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

public abstract class StarPresentItemBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout bottomView;
  @NonNull public final ConstraintLayout middleView;
  @NonNull public final AppCompatImageView couponIconView;
  @NonNull public final AppCompatImageView ivBackground;
  @NonNull public final AppCompatImageView ivLogo;
  @NonNull public final AppCompatTextView tvBanner;
  /**
   * tvLogo is a plain TextView, unlike the other text fields, which are AppCompatTextView.
   */
  @NonNull public final TextView tvLogo;
  @NonNull public final AppCompatTextView showDetailButton;
  @NonNull public final AppCompatTextView tvButton;
  @NonNull public final AppCompatTextView tvSubTitle;
  @NonNull public final AppCompatTextView tvTitle;
  @NonNull public final ConstraintLayout topView;

  /**
   * The parameters come in a different order from the field declarations, and callers must pass
   * views in this parameter order; several share a type, so swapping two of them would still
   * compile.
   */
  public StarPresentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, AppCompatImageView couponIconView, AppCompatTextView tvBanner,
      AppCompatImageView ivBackground, AppCompatImageView ivLogo, ConstraintLayout middleView,
      AppCompatTextView showDetailButton, ConstraintLayout topView, AppCompatTextView tvButton,
      TextView tvLogo, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    // The local field count goes to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.couponIconView = couponIconView;
    this.tvBanner = tvBanner;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.middleView = middleView;
    this.showDetailButton = showDetailButton;
    this.topView = topView;
    this.tvButton = tvButton;
    this.tvLogo = tvLogo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static StarPresentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StarPresentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type; with attachToRoot false, the inflated root is not added to
    // the given parent.
    return (StarPresentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_revamp_star_present, root, attachToRoot, component);
  }
}
