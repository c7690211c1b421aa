/*
 * Abstract binding for the cart product fragment layout. It holds 22 view references and two
 * variables, a CartViewModel and an SrKit, each behind an abstract setter. The three-argument
 * inflate supplies DataBindingUtil's default component and delegates to the four-argument one.
 * That one inflates R.layout.drarovan_fragment_cart_product through inflateInternal and casts the
 * result to this type.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.viewmodel.CartViewModel;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.confirm.entry.response.SrKit;

public abstract class DrarovanFragmentCartProductBinding extends ViewDataBinding {
  /**
   * Stores the view references exactly as received. Callers must pass them in parameter order,
   * because many share a type, and a swap would compile but attach the wrong view to a field.
   */
  public DrarovanFragmentCartProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerSpacer, View footerSpacer,
      android.widget.FrameLayout srKitContainer, ConstraintLayout contentLayout,
      android.widget.FrameLayout checkoutContainer, androidx.appcompat.widget.AppCompatImageView infoIcon,
      androidx.appcompat.widget.AppCompatImageView closeIcon,
      androidx.appcompat.widget.AppCompatImageView helpIcon,
      androidx.appcompat.widget.AppCompatImageView bannerIcon, LinearLayout bottomBar,
      View bottomDivider,
      RecyclerView productList,
      androidx.core.widget.NestedScrollView scrollView, ConstraintLayout summaryLayout,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView subtitleText,
      androidx.appcompat.widget.AppCompatTextView priceText,
      androidx.appcompat.widget.AppCompatTextView totalText,
      androidx.appcompat.widget.AppCompatTextView noteText,
      androidx.appcompat.widget.AppCompatTextView tagText,
      androidx.appcompat.widget.AppCompatTextView actionText,
      androidx.appcompat.widget.AppCompatTextView buttonText) {
    // _localFieldCount tells the base class how many observable slots a subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSpacer = headerSpacer;
    this.footerSpacer = footerSpacer;
    this.srKitContainer = srKitContainer;
    this.contentLayout = contentLayout;
    this.checkoutContainer = checkoutContainer;
    this.infoIcon = infoIcon;
    this.closeIcon = closeIcon;
    this.helpIcon = helpIcon;
    this.bannerIcon = bannerIcon;
    this.bottomBar = bottomBar;
    this.bottomDivider = bottomDivider;
    this.productList = productList;
    this.scrollView = scrollView;
    this.summaryLayout = summaryLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.noteText = noteText;
    this.tagText = tagText;
    this.actionText = actionText;
    this.buttonText = buttonText;
  }
  @NonNull
  public final View headerSpacer;
  @NonNull
  public final View footerSpacer;
  @NonNull
  public final android.widget.FrameLayout srKitContainer;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final android.widget.FrameLayout checkoutContainer;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView infoIcon;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeIcon;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView helpIcon;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bannerIcon;
  @NonNull
  public final LinearLayout bottomBar;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final RecyclerView productList;
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;
  @NonNull
  public final ConstraintLayout summaryLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView totalText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView noteText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tagText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView actionText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView buttonText;
  /**
   * Each variable pairs an abstract setter with a public m-field, and nothing in this class
   * assigns the fields.
   */
  public abstract void setViewModel(@Nullable CartViewModel ViewModel);
  public CartViewModel mViewModel;
  public abstract void setSrKit(@Nullable SrKit SrKit);
  public SrKit mSrKit;
  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static DrarovanFragmentCartProductBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DrarovanFragmentCartProductBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding made for this layout is not of this type.
    return (DrarovanFragmentCartProductBinding)inflateInternal(inflater, R.layout.drarovan_fragment_cart_product, root, attachToRoot, bindingComponent);
  }
}
