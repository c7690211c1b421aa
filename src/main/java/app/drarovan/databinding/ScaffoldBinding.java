/*
 * Abstract binding for a screen combining several parts: a toolbar and app bar, a title, a loading
 * indicator, a media player view, a RecyclerView, a footer with confirm and action buttons,
 * product labels and two included bindings. It carries a BaseFixedPriceComboCustomizationViewModel
 * in mSaleItem, which getViewModel reads and nothing in this class writes. Four fields are extra
 * names for constructor arguments: statusBarView, productImageView, notPurchasedSrKitView and
 * purchasedSrKitView. The constructor assigns every final field once and registers both included
 * bindings with setContainedBinding.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.drarovan.base.view.MultiPlayerView;

import drarovan.combo.vm.BaseFixedPriceComboCustomizationViewModel;

public abstract class ScaffoldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final AppCompatImageView iconFourth;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CircleLoadingView loadingView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MultiPlayerView playerView;

  @NonNull
  public final ProductSelectBinding upsellView;

  @NonNull
  public final AppCompatImageView iconEighth;

  @NonNull
  public final CheckableItemBinding cardView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView iconLast;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatTextView priceLabel;

  /**
   * Backing field for getViewModel. It stays null until a subclass's setViewModel assigns it.
   */
  public BaseFixedPriceComboCustomizationViewModel mSaleItem;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final ProductSelectBinding notPurchasedSrKitView;

  @NonNull
  public final CheckableItemBinding purchasedSrKitView;

  /**
   * Takes 24 view parameters in a fixed order. Six are AppCompatImageView and four are
   * AppCompatTextView, so swapping two arguments of the same type still compiles but wires the
   * wrong view.
   */
  public ScaffoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppBarLayout appBar, SbuxDivider divider,
      LinearLayout footerLayout, ConstraintLayout rootLayout, AppCompatImageView iconFirst,
      AppCompatImageView iconSecond, AppCompatImageView iconThird, AppCompatImageView iconFourth,
      AppCompatTextView titleText, CircleLoadingView loadingView, LinearLayout bottomLayout,
      MultiPlayerView playerView, ProductSelectBinding upsellView, AppCompatImageView iconEighth,
      CheckableItemBinding cardView, AppCompatButton actionButton, RecyclerView recyclerView,
      View dividerView, AppCompatImageView iconLast, Toolbar toolbar, AppCompatTextView titleLabel,
      AppCompatTextView subtitleLabel, AppCompatTextView priceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.appBar = appBar;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.rootLayout = rootLayout;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.titleText = titleText;
    this.loadingView = loadingView;
    this.bottomLayout = bottomLayout;
    this.playerView = playerView;
    this.upsellView = upsellView;
    // Registers upsellView as a contained binding right after storing it. Through the alias, this
    // also covers notPurchasedSrKitView.
    setContainedBinding(this.upsellView);
    this.iconEighth = iconEighth;
    this.cardView = cardView;
    // Registers cardView, which is also reachable as purchasedSrKitView, so it is rebound along
    // with this binding.
    setContainedBinding(this.cardView);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.iconLast = iconLast;
    this.toolbar = toolbar;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.priceLabel = priceLabel;
    // These four assignments reuse parameters already stored above. For example, statusBarView and
    // dividerView are one View, so hiding either hides both.
    this.statusBarView = dividerView;
    this.productImageView = iconEighth;
    this.notPurchasedSrKitView = upsellView;
    this.purchasedSrKitView = cardView;
  }

  @Nullable
  public BaseFixedPriceComboCustomizationViewModel getViewModel() {
    // Returns whatever a subclass stored, or null before any setViewModel call.
    return mSaleItem;
  }

  public abstract void setViewModel(
      @Nullable BaseFixedPriceComboCustomizationViewModel viewModel);
}
