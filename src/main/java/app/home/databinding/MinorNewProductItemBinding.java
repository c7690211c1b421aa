/*
 * View binding for item_home_minor_new_product, a CardView holding a product name, an image and
 * two button views. inflate creates the layout and hands its root to bind. bind looks up the four
 * child views by ID and builds the immutable holder, and getRoot returns the card. Unlike the
 * data-binding classes beside it, it keeps no observers and has no rebind step.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.jaldara.cn.baseui.image.SbuxImageView;

public final class MinorNewProductItemBinding {

  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView productButton;

  @NonNull
  public final AppCompatImageView productButtonMore;

  @NonNull
  public final SbuxImageView productImage;

  @NonNull
  public final AppCompatTextView productName;

  public MinorNewProductItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView productButton,
      @NonNull AppCompatImageView productButtonMore, @NonNull SbuxImageView productImage,
      @NonNull AppCompatTextView productName) {
    this.rootView = rootView;
    this.productButton = productButton;
    this.productButtonMore = productButtonMore;
    this.productImage = productImage;
    this.productName = productName;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MinorNewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true, LayoutInflater would return parent instead of the inflated view,
    // and bind would then search the wrong view. So the view is added by hand below. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_minor_new_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinorNewProductItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the labeled block is left early it still holds the
    // ID of the view that was missing. The local String named missingId does not clash with the
    // label of the same name.
    int id;
    missingId: {
      id = R.id.product_button;
      AppCompatTextView productButton = rootView.findViewById(id);
      if (productButton == null) {
        break missingId;
      }

      id = R.id.product_button_more;
      AppCompatImageView productButtonMore = rootView.findViewById(id);
      if (productButtonMore == null) {
        break missingId;
      }

      id = R.id.product_img;
      SbuxImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      AppCompatTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root has another type fails here with
      // ClassCastException.
      return new MinorNewProductItemBinding((CardView) rootView, productButton, productButtonMore,
          productImage, productName);
    }
    // getResourceName returns package:type/name. For example, a missing product_img gives a
    // message ending in id/product_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
