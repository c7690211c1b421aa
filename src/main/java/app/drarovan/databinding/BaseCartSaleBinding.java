/*
 * Abstract data-binding class for the fragment_base_cart_sale layout. It holds the layout's title,
 * description, price and total texts, its icons and image, a product RecyclerView, a confirm
 * button and a slot for a ProductListViewModel. The two static inflate methods build an instance
 * through ViewDataBinding.inflateInternal. getViewModel only reads mSaleItem, and setViewModel is
 * left to a subclass.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.drarovan.R;

import app.cart.viewmodel.ProductListViewModel;

/**
 * Binding for the base cart sale fragment layout.
 */
public abstract class BaseCartSaleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Backing field for getViewModel. Nothing in this class writes it, so it stays null until a
   * subclass assigns it.
   */
  public ProductListViewModel mSaleItem;

  public BaseCartSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout container, AppCompatImageView icon, ImageView image,
      AppCompatImageView closeIcon, TextView descriptionText, RecyclerView recyclerView,
      TextView priceText, TextView totalText, TextView btnConfirm) {
    // Java requires the superclass call first. Each view field is final, so the constructor
    // assigns each one exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
    this.icon = icon;
    this.image = image;
    this.closeIcon = closeIcon;
    this.descriptionText = descriptionText;
    this.recyclerView = recyclerView;
    this.priceText = priceText;
    this.totalText = totalText;
    this.btnConfirm = btnConfirm;
  }

  public abstract void setViewModel(
      @Nullable ProductListViewModel viewModel);

  @Nullable
  public ProductListViewModel getViewModel() {
    return mSaleItem;
  }

  @NonNull
  public static BaseCartSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the library's default binding component, so
    // callers without a custom component can use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCartSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_base_cart_sale. attachToRoot decides whether the new view
    // is added to root, and with a null root the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_cart_sale, root, attachToRoot, component);
  }
}
