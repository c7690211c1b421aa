/*
 * Declares the views of a new-product entry (a RecyclerView, title and price texts and a product
 * image) along with the HomeNewProduct it shows. setProduct is abstract, so a concrete subclass
 * binds the model into these views.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.revamp.data.models.HomeNewProduct;

public abstract class NewProductListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final SbuxImageView productImage;

  @NonNull
  public final AppCompatTextView priceText;

  public NewProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView titleText, SbuxImageView productImage,
      AppCompatTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.productImage = productImage;
    this.priceText = priceText;
  }

  @Nullable
  public HomeNewProduct mProduct;

  @Nullable
  public HomeNewProduct getProduct() {
    // Returns the mProduct field, which may be null.
    return mProduct;
  }

  /**
   * Subclasses define how the product, possibly null, reaches the views.
   */
  public abstract void setProduct(@Nullable HomeNewProduct product);
}
