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

/**
 * Holds the views of item_revamp_star_present. It has no variables, so subclasses only supply
 * views.
 */
public abstract class StarPresentItemBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout contentLayout;
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final AppCompatImageView arrowView;
  @NonNull public final AppCompatImageView iconView;
  @NonNull public final AppCompatImageView imageView;
  @NonNull public final AppCompatTextView countText;
  @NonNull public final TextView descriptionText;
  @NonNull public final AppCompatTextView dateText;
  @NonNull public final AppCompatTextView priceText;
  @NonNull public final AppCompatTextView statusText;
  @NonNull public final AppCompatTextView titleText;
  @NonNull public final ConstraintLayout footerLayout;

  /**
   * The parameter order differs from the field order. Subclasses must pass views in the order of
   * this signature, not the order the fields are declared.
   */
  public StarPresentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, AppCompatImageView arrowView, AppCompatTextView countText,
      AppCompatImageView iconView, AppCompatImageView imageView, ConstraintLayout rootLayout,
      AppCompatTextView dateText, ConstraintLayout footerLayout, AppCompatTextView priceText,
      TextView descriptionText, AppCompatTextView statusText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.arrowView = arrowView;
    this.countText = countText;
    this.iconView = iconView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.dateText = dateText;
    this.footerLayout = footerLayout;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @NonNull
  public static StarPresentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. The root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StarPresentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if item_revamp_star_present is a data binding layout whose class is this
    // type.
    return (StarPresentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_revamp_star_present, root, attachToRoot, component);
  }
}
