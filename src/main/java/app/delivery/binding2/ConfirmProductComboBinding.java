/*
 * Binds one cart combo product row to the DeliveryProductInCart the layout reads. The row's views
 * include two RecyclerView lists for options and modifiers and a nested circle-product binding.
 * Callers get an instance through the static inflate methods, which inflate
 * item_mod_confirm_product_combo and return the binding for it; a subclass implements setProduct.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drarovan.databinding.CircleProductBinding2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart;
import com.jaldara.cn.mod.R;
import com.jaldara.cn.ui.custom.CircleFrameLayout;
import com.jaldara.cn.ui.view.SbuxTitleLabels;

public abstract class ConfirmProductComboBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView optionList;
  @NonNull
  public final AppCompatTextView nameText;
  @NonNull
  public final RecyclerView modifierList;
  @NonNull
  public final CircleProductBinding2 circleProduct;
  @NonNull
  public final RoundedImageView productImage;
  @NonNull
  public final CircleFrameLayout circleFrame;
  @NonNull
  public final AppCompatTextView priceText;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final TextView quantityText;
  @NonNull
  public final AppCompatTextView removeText;
  @NonNull
  public final AppCompatTextView editText;
  @NonNull
  public final AppCompatTextView noteText;
  @NonNull
  public final SbuxTitleLabels titleLabels;
  /**
   * Last product handed to the row; null until a product is set, and the constructor leaves it
   * untouched.
   */
  public DeliveryProductInCart mProduct;

  public ConfirmProductComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView optionList, AppCompatTextView nameText,
                                    RecyclerView modifierList, CircleProductBinding2 circleProduct,
                                    RoundedImageView productImage, CircleFrameLayout circleFrame,
                                    AppCompatTextView priceText, CardView cardView,
                                    TextView quantityText, AppCompatTextView removeText,
                                    AppCompatTextView editText, AppCompatTextView noteText,
                                    SbuxTitleLabels titleLabels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionList = optionList;
    this.nameText = nameText;
    this.modifierList = modifierList;
    this.circleProduct = circleProduct;
    // Links the nested circle-product binding to this one, so it is refreshed when this binding
    // executes.
    setContainedBinding(this.circleProduct);
    this.productImage = productImage;
    this.circleFrame = circleFrame;
    this.priceText = priceText;
    this.cardView = cardView;
    this.quantityText = quantityText;
    this.removeText = removeText;
    this.editText = editText;
    this.noteText = noteText;
    this.titleLabels = titleLabels;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil and delegates to the
   * four-argument overload. With attachToRoot true, the inflated row is added to root. With false,
   * root only supplies layout parameters, which is what a RecyclerView adapter needs because the
   * list attaches rows itself.
   */
  @NonNull
  public static ConfirmProductComboBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given component; inflateInternal returns the binding typed to the
   * caller's expected type, so the result is this class's binding for that layout.
   */
  @Deprecated
  @NonNull
  public static ConfirmProductComboBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mod_confirm_product_combo, root, attachToRoot, component);
  }

  public abstract void setProduct(@Nullable DeliveryProductInCart product);
}
