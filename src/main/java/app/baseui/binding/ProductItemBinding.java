/*
 * Binds one product row from a product model, a customization string, a description, a discount
 * model and a quantity, plus two included layouts in binding slots 9 and 10. Each setter stores
 * its value, sets one dirty bit under the lock and requests a rebind. Changes from the included
 * bindings arrive through onFieldChange as local fields 0 and 1. executeBindings takes and clears
 * the bits, derives visibility, alpha and line counts only for the groups whose bits are set, and
 * writes them to views and to the included bindings. It then runs the included bindings' own
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into both
 * included bindings.
 */
package app.baseui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.mop.common.format.ProductViewBindingsKt;
import app.blur.ViewExtensionsKt;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.baseui.product.model.ProductAddExtra;
import com.jaldara.cn.baseui.product.model.ProductDiscountModel;
import com.jaldara.cn.baseui.product.model.ProductModel;

import java.util.List;

public class ProductItemBinding extends ProductBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Declares the two includes under the root (index 0): their layout names, the slots 9 and 10
    // they occupy, and their layout resources. This is why mapBindings needs 11 slots.
    sIncludes.setIncludes(0, new String[] {"baseui_layout_product_discount", "baseui_layout_stepper"}, new int[] {9, 10}, new int[] {R.layout.baseui_layout_product_discount, R.layout.baseui_layout_stepper});
    sViewsWithIds = null;
  }
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final Group addGroup;

  public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 covers the two included bindings, which are registered as fields 0 and
    // 1.
    super(bindingComponent, root, 2
        , (ProductDiscountBinding) bindings[9]
        , (SbuxProductView) bindings[1]
        , (RecyclerView) bindings[5]
        , (ProductBadgeBinding) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.addGroup = (Group) bindings[8];
    this.addGroup.setTag(null);
    this.productView.setTag(null);
    this.recyclerView.setTag(null);
    this.nameView.setTag(null);
    this.discountView.setTag(null);
    this.priceView.setTag(null);
    this.summaryView.setTag(null);
    this.tagView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 and 0x2 included bindings changed, 0x4 customization, 0x8 description,
        // 0x10 product, 0x20 discount, 0x40 quantity, 0x80 full invalidation. Bits 0x100 to 0x800
        // only record branch choices.
        mDirtyFlags = 0x80L;
    }
    headerBinding.invalidateAll();
    footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending here, since executeBindings runs
    // that work at its end.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (footerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (BR.customization == variableId) {
            setCustomization((String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.product == variableId) {
            setProduct((ProductModel) variable);
        }
        else if (BR.discount == variableId) {
            setDiscount((ProductDiscountModel) variable);
        }
        else if (BR.quantity == variableId) {
            setQuantity((Integer) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setCustomization(@Nullable String Customization) {
    // The customization string is kept in priceText and later shown in discountView.
    this.priceText = Customization;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.customization);
    super.requestRebind();
  }
  public void setProduct(@Nullable ProductModel Product) {
    this.productModel = Product;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }
  public void setDiscount(@Nullable ProductDiscountModel Discount) {
    this.productDiscountModel = Discount;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.discount);
    super.requestRebind();
  }
  public void setQuantity(@Nullable Integer Quantity) {
    this.count = Quantity;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.quantity);
    super.requestRebind();
  }
  public void setDescription(@Nullable String Description) {
    // The description is kept in originalPriceText and later shown in tagView.
    this.originalPriceText = Description;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.description);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included layouts observe lifecycle-aware data with the same
    // owner.
    headerBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDiscountBinding((ProductDiscountBinding) object, fieldId);
      case 1 :
        return onChangeStepperBinding((ProductBadgeBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeDiscountBinding(ProductDiscountBinding DiscountBinding, int fieldId) {
    // Only the BR.all id marks the included binding dirty. Bit 0x1 is in no mask that
    // executeBindings reads, so the returned true is what triggers the rebind.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeStepperBinding(ProductBadgeBinding StepperBinding, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock; a setter racing with this pass sets fresh bits that
      // trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String customization = priceText;
    String description = originalPriceText;
    ProductModel product = productModel;
    ProductDiscountModel discount = productDiscountModel;
    Integer quantity = count;
    float productAlpha = 0.0F;
    // A null customization counts as visible, and only an empty string hides it: null gives !false
    // = true, while "" gives false. Outside mask 0x84 the value is unused.
    boolean customizationVisible = (dirtyFlags & 0x84L) != 0 ? !(customization != null ? customization.isEmpty() : false) : false;
    long productFlags = dirtyFlags & 0x90L;
    boolean productAvailable;
    String productName;
    int nameLines;
    String productPrice;
    List<ProductAddExtra> productAddExtras;
    Object productSrc;
    boolean addExtrasVisible;
    boolean productAddable;
    if (productFlags != 0) {
      String productCustomization;
      if (product != null) {
        productName = product.getName();
        productCustomization = product.getCustomization();
        productPrice = product.getPrice();
        productAddExtras = product.getAddExtras();
        productSrc = product.getSrc();
        productAddable = product.getAddable();
        productAvailable = product.getAvailable();
      }
      else {
        productName = null;
        productCustomization = null;
        productPrice = null;
        productAddExtras = null;
        productSrc = null;
        productAvailable = false;
        productAddable = false;
      }
      if (productFlags != 0) {
        dirtyFlags |= productAvailable ? 0x800L : 0x400L;
      }
      boolean customizationEmpty = TextUtils.isEmpty(productCustomization);
      // Example: an unavailable or null product draws the whole row at half opacity (0.5), and an
      // available one at 1.0.
      productAlpha = productAvailable ? 1.0F : 0.5F;
      if ((dirtyFlags & 0x90L) != 0) {
        dirtyFlags |= customizationEmpty ? 0x200L : 0x100L;
      }
      // A null extras list is treated as non-empty, so the list view stays visible; only an empty
      // list hides it.
      boolean addExtrasEmpty = productAddExtras != null ? productAddExtras.isEmpty() : false;
      // without a customization line the name may use two lines
      nameLines = customizationEmpty ? 2 : 1;
      addExtrasVisible = !addExtrasEmpty;
    }
    else {
      productPrice = null;
      productAddExtras = null;
      productName = null;
      productSrc = null;
      productAvailable = false;
      nameLines = 0;
      productAddable = false;
      addExtrasVisible = false;
    }
    long discountFlags = dirtyFlags & 0xa0L;
    long quantityFlags = dirtyFlags & 0xc0L;
    boolean quantityVisible;
    String quantityText;
    if (quantityFlags != 0) {
      // safeUnbox turns a null quantity into 0, so null hides the summary. For example, 3 shows
      // the formatted text and 0 hides it.
      int quantityValue = ViewDataBinding.safeUnbox(quantity);
      quantityText = ProductViewBindingsKt.formatQuantity(quantity);
      quantityVisible = quantityValue > 0;
    }
    else {
      quantityText = null;
      quantityVisible = false;
    }
    if (discountFlags != 0) {
        // The discount model is forwarded only when it or the invalidation bit changed (mask
        // 0xa0).
        headerBinding.setProductDiscount(discount);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        // setAlpha only exists from API 11, hence the guard.
        if (ViewDataBinding.getBuildSdkInt() >= 11) {
            rootLayout.setAlpha(productAlpha);
        }
        ViewExtensionsKt.setViewVisible(addGroup, productAddable);
        ProductViewBindingsKt.setProductView(productView, productSrc);
        ViewExtensionsKt.setViewVisible(recyclerView, addExtrasVisible);
        ProductViewBindingsKt.setAddExtras(recyclerView, productAddExtras);
        ViewExtensionsKt.setViewVisible(footerBinding.getRoot(), productAddable);
        // The footer's new flag follows availability, and the add group and footer root are shown
        // only when the product is addable.
        footerBinding.setIsNew(productAvailable);
        // nameLines is 0 only in the default branch; under mask 0x90 it is 1 or 2.
        nameView.setLines(nameLines);
        TextViewBindingAdapter.setText(nameView, productName);
        TextViewBindingAdapter.setText(priceView, productPrice);
    }
    if (quantityFlags != 0) {
        footerBinding.setBadgeCount(quantity);
        TextViewBindingAdapter.setText(summaryView, quantityText);
        ViewExtensionsKt.setViewVisible(summaryView, quantityVisible);
    }
    // These three footer flags are constants, so they are pushed only on a full invalidation.
    if ((dirtyFlags & 0x80L) != 0) {
        footerBinding.setIsPromo(Boolean.TRUE);
        footerBinding.setIsStar(Boolean.TRUE);
        footerBinding.setIsLimited(Boolean.TRUE);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        TextViewBindingAdapter.setText(discountView, customization);
        ViewExtensionsKt.setViewVisible(discountView, customizationVisible);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        TextViewBindingAdapter.setText(tagView, description);
    }
    // Runs after every value above has been pushed, so the included bindings render the updated
    // inputs in this same pass.
    ViewDataBinding.executeBindingsOn(headerBinding);
    ViewDataBinding.executeBindingsOn(footerBinding);
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
