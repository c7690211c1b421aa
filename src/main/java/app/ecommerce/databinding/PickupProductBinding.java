/*
 * Binds one pickup product to its card. setPickupProduct stores the product, sets bit 0x1 and
 * requests a rebind. executeBindings reads the product's sold-out state, dims the image and the
 * price and quantity texts, and passes that state to setVisibleOrGone for the content layout. A
 * null product is treated as not sold out. The dirty bits are taken and cleared under the object
 * lock before any view is touched.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.ecommerce.util.ViewExtensionKt;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;

public class PickupProductBinding extends ECommercePickupProductBinding3  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewsWithIds;
  
  /**
   * 0x1 marks a new product and 0x2 marks invalidateAll. The bits 0x4 to 0x20 are only ever set on
   * the local copy inside executeBindings.
   */
  public long dirtyFlags = -1L;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ConstraintLayout contentLayout;
  
  public PickupProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots. Indices 5 to 9 come from the ids in viewsWithIds, and indices 0 to 4 are the
    // views whose binding tags the constructor clears.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
  }
  
  public PickupProductBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0, (CardView)views[5], (AppCompatTextView)views[9], (AppCompatImageView)views[1], (AppCompatImageView)views[8], (AppCompatTextView)views[3], (AppCompatTextView)views[4], (AppCompatTextView)views[6], (AppCompatTextView)views[7]);
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout)views[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (ConstraintLayout)views[2];
    this.contentLayout.setTag(null);
    this.priceText.setTag(null);
    this.quantityText.setTag(null);
    setRootTag(root);
    // The first pass runs with bit 0x2 and a null product, so the card starts fully opaque and not
    // sold out.
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
  
    @Override
    public boolean setVariable(int variableId, final Object variable) {
        if (BR.pickupProduct == variableId) {
            // A value of another type under BR.pickupProduct fails at the cast. Any other id
            // returns false.
            setPickupProduct((ECommercePickupProduct) variable);
            return true;
        }
        return false;
    }
  
  @Override
  public void setPickupProduct(@Nullable ECommercePickupProduct pickupProduct) {
    this.pickupProduct = pickupProduct;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pickupProduct);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    boolean soldOut;
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ECommercePickupProduct eCommercePickupProduct = this.pickupProduct;
    float textAlpha = 0.0F;
    float imageAlpha = 0.0F;
    // Mask 0x3 covers a new product and invalidateAll. When neither bit is set, no alpha or
    // visibility is applied at all.
    if ((dirty & 0x3L) != 0L) {
      soldOut = false;
      if (eCommercePickupProduct != null)
        soldOut = eCommercePickupProduct.isSoldOut(); 
      if ((dirty & 0x3L) != 0L) {
        if (soldOut) {
          dirty |= 0x8L;
          dirty |= 0x20L;
        } else {
        
          dirty |= 0x4L;
          dirty |= 0x10L;
        } 
      }
      // sold-out products are dimmed
      if (soldOut) {
        // Example: a sold-out product gets image alpha 0.5 and text alpha 0.56, while an available
        // product gets 1.0 for both.
        imageAlpha = 0.5F;
      } else {
        imageAlpha = 1.0F;
      } 
      if (soldOut) {
        textAlpha = 0.56F;
      } else {
        textAlpha = 1.0F;
      } 
    } else {
      soldOut = false;
      imageAlpha = textAlpha;
    } 
    if ((dirty & 0x3L) != 0L) {
      // View.setAlpha exists only from API 11, so on older builds only the content layout call
      // below runs.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.imageView.setAlpha(imageAlpha);
        this.priceText.setAlpha(textAlpha);
        this.quantityText.setAlpha(textAlpha);
      } 
      // The sold-out flag is passed here whether or not the alpha calls ran.
      ViewExtensionKt.setVisibleOrGone(this.contentLayout, soldOut);
    } 
  }
  
  @Override
  public void invalidateAll() {
      synchronized (this) {
        // 2L is the invalidateAll bit, and every mask in executeBindings includes it.
        this.dirtyFlags = 2L;
      }
      requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
        return (this.dirtyFlags != 0L);
      } 
  }
  
  static {
      includedLayouts = null;
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.card_view, 5);
      viewsWithIds.put(R.id.sold_out, 6);
      viewsWithIds.put(R.id.sub_price, 7);
      viewsWithIds.put(R.id.iv_bag, 8);
      viewsWithIds.put(R.id.e_commerce_now, 9);
  }
    
}
