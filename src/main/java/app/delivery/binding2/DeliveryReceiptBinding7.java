package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.delivery.drinkhint.DrinkHintCallback;
import app.drarovan.databinding.CartDiscountBinding;
import app.drarovan.databinding.ImageTextBinding;
import app.drarovan.databinding.JoinToGroupBinding;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel;

/**
 * Receipt screen binding that nests several included layouts as child bindings.
 */
public abstract class DeliveryReceiptBinding7 extends ViewDataBinding {
  @NonNull
  public final CartDiscountBinding headerBinding;

  @NonNull
  public final ReceiptBinding summaryBinding;

  @NonNull
  public final ReceiptLabelBinding itemsBinding;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final JoinToGroupBinding totalBinding;

  @NonNull
  public final DeliveryReceiptBinding taxBinding;

  @NonNull
  public final DeliveryReceiptBinding3 discountBinding;

  @NonNull
  public final DeliveryReceiptBinding5 footerBinding;

  @NonNull
  public final ImageTextBinding priceBinding;

  @NonNull
  public final SbuxLightAppBar toolbar;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Bound values; subclasses read these when executing bindings.
   */
  public DeliveryReceiptViewModel mViewModel;

  public AppCompatActivity mActivity;

  public DrinkHintCallback mPresenter;

  public DeliveryReceiptBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      CartDiscountBinding headerBinding, ReceiptBinding summaryBinding,
      ReceiptLabelBinding itemsBinding, AppCompatImageView logoImage, JoinToGroupBinding totalBinding,
      DeliveryReceiptBinding taxBinding, DeliveryReceiptBinding3 discountBinding,
      DeliveryReceiptBinding5 footerBinding, ImageTextBinding priceBinding,
      SbuxLightAppBar toolbar, AppCompatImageView backIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Each included binding is registered right after its field is assigned, so the parent rebinds
    // it along with itself.
    setContainedBinding(this.headerBinding);
    this.summaryBinding = summaryBinding;
    setContainedBinding(this.summaryBinding);
    this.itemsBinding = itemsBinding;
    setContainedBinding(this.itemsBinding);
    // Plain views such as this image, the toolbar and the back icon are not bindings and are not
    // registered.
    this.logoImage = logoImage;
    this.totalBinding = totalBinding;
    setContainedBinding(this.totalBinding);
    this.taxBinding = taxBinding;
    setContainedBinding(this.taxBinding);
    this.discountBinding = discountBinding;
    setContainedBinding(this.discountBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.priceBinding = priceBinding;
    setContainedBinding(this.priceBinding);
    this.toolbar = toolbar;
    this.backIcon = backIcon;
  }

  /**
   * All three setters accept null, so the layout must tolerate a cleared view model, activity or
   * presenter.
   */
  public abstract void setViewModel(@Nullable DeliveryReceiptViewModel viewModel);

  public abstract void setActivity(@Nullable AppCompatActivity activity);

  public abstract void setPresenter(@Nullable DrinkHintCallback presenter);
}
