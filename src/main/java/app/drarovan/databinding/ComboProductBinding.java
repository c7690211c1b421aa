/*
 * Binds a ComboProductModel to a combo product row, and drives an included stepper layout that is
 * held as a ProductBadgeBinding. Setting the model or calling invalidateAll marks bits in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits, reads
 * each model getter once, and pushes the values into the row's views and into the included
 * binding's setters. The included binding is invalidated together with this one and adds its own
 * pending state to hasPendingBindings. It is executed at the end of every pass.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.baseui.binding.ProductBadgeBinding;
import app.di.BR;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.drarovan.combo.model.ComboProductModel;

public class ComboProductBinding extends ComboMenuProductBinding {

  /**
   * Seven binding slots: slot 0 is the root, and slot 6 is reserved for the included stepper
   * layout, which reaches the superclass as a ProductBadgeBinding.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
      7);
  /**
   * Null, so no view is looked up by id; only tagged views and the include fill the slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0,
        new String[]{"baseui_layout_stepper"},
        new int[]{6},
        new int[]{R.layout.baseui_layout_stepper});
    sViewsWithIds = null;
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4. The bits
   * follow the flag mapping at the end of the class.
   */
  public long mDirtyFlags = -1L;

  public ComboProductBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 7, sIncludes,
            sViewsWithIds));
  }

  public ComboProductBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for change notifications from the included
    // stepper, which arrive through onFieldChange. Each view is taken from the slot index that
    // mapBindings assigned to it.
    super(bindingComponent, root, 1
        , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
        , (ProductBadgeBinding) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Binding tags are cleared once each view has been captured. All views must be assigned before
    // invalidateAll, because the rebind it requests writes to them.
    this.rootLayout.setTag(null);
    this.productView.setTag(null);
    this.nameView.setTag(null);
    this.priceView.setTag(null);
    this.subtitleView.setTag(null);
    this.badgeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the flags with 0x4 instead of ORing into them. Every branch of executeBindings
    // tests 0x4, so the next pass rebinds everything, including the fixed promo and star values.
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    includedProduct.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding has dirty bits or if the included stepper binding does.
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (includedProduct.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the comboProduct id is accepted; any other id returns false and the value is ignored.
    if (BR.comboProduct == variableId) {
      setComboProduct((ComboProductModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComboProduct(@Nullable ComboProductModel comboProduct) {
    // The model is stored before its bit is set, so the pass this triggers reads the new model.
    // Bit 0x2 alone refreshes the model-driven views but not the promo and star values.
    this.mComboProduct = comboProduct;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.comboProduct);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included binding so that both follow one lifecycle.
    includedProduct.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included stepper. Any other id returns false and marks nothing dirty.
    switch (localFieldId) {
      case 0:
        return onChangeStepper((ProductBadgeBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeStepper(ProductBadgeBinding Stepper, int fieldId) {
    // Only a whole-object notification marks bit 0x1 and returns true. No branch of
    // executeBindings tests that bit, so the pass that follows only re-executes the included
    // binding.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The bits are copied and cleared under the lock, so a setter that runs during this pass sets
    // fresh bits and requests another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    java.lang.String comboProductImageUrl = null;
    boolean comboProductAvalilable = false;
    java.lang.String comboProductPrice = null;
    java.lang.String comboProductCustomization = null;
    java.lang.String comboProductName = null;
    int comboProductNameMaxLines = 0;
    ComboProductModel comboProduct = this.mComboProduct;
    boolean comboProductUnavailable = false;
    boolean comboProductShowMinusIcon = false;
    int comboProductCountInCart = 0;
    boolean comboProductCustomizationVisible = false;
    float comboProductAlpha = 0.0F;

    // Mask 0x6 covers a new model (0x2) and invalidate-all (0x4). With a null model every local
    // keeps its default: available false makes unavailable true, alpha is 0.0 and the count is 0.
    // The row then becomes fully transparent, the product view is not clickable and badgeView is
    // visible.
    if ((dirtyFlags & 0x6L) != 0L) {

      if (comboProduct != null) {
        // read comboProduct.showMinusIcon
        comboProductShowMinusIcon = comboProduct.getShowMinusIcon();
        // read comboProduct.imageUrl
        comboProductImageUrl = comboProduct.getImageUrl();
        // read comboProduct.price
        comboProductPrice = comboProduct.getPrice();
        // read comboProduct.countInCart
        comboProductCountInCart = comboProduct.getCountInCart();
        // read comboProduct.available
        comboProductAvalilable = comboProduct.getAvailable();
        // read comboProduct.alpha
        comboProductAlpha = comboProduct.getAlpha();
        // read comboProduct.name
        comboProductName = comboProduct.getName();
        // read comboProduct.customizationVisible
        comboProductCustomizationVisible = comboProduct.getCustomizationVisible();
        // read comboProduct.customization
        comboProductCustomization = comboProduct.getCustomization();
        // read comboProduct.nameMaxLines
        comboProductNameMaxLines = comboProduct.getNameMaxLines();
      }

      // read !comboProduct.available
      comboProductUnavailable = !comboProductAvalilable;
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      // Alpha is applied only when ViewDataBinding reports a build SDK of 11 or higher.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.rootLayout.setAlpha(comboProductAlpha);
      }
      this.productView.setClickable(comboProductAvalilable);
      app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, comboProductImageUrl);
      this.includedProduct.setBadgeCount(comboProductCountInCart);
      this.includedProduct.setIsNew(comboProductAvalilable);
      this.includedProduct.setIsLimited(comboProductShowMinusIcon);
      // nameView shows the customization text, and its visibility follows customizationVisible.
      // subtitleView shows the name, capped at nameMaxLines.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, comboProductCustomization);
      app.blur.ViewExtensionsKt.setViewVisible(this.nameView, comboProductCustomizationVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, comboProductPrice);
      this.subtitleView.setMaxLines(comboProductNameMaxLines);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, comboProductName);
      // badgeView is visible exactly when the model does not report itself available.
      app.blur.ViewExtensionsKt.setViewVisible(this.badgeView, comboProductUnavailable);
    }
    // The promo and star flags are constant TRUE, so they are set only on invalidate-all and not
    // on each model change.
    if ((dirtyFlags & 0x4L) != 0L) {
      this.includedProduct.setIsPromo(java.lang.Boolean.TRUE);
      this.includedProduct.setIsStar(java.lang.Boolean.TRUE);
    }
    // Runs the included binding's pending work at the end of every pass, after the setters above
    // have been called on it.
    ViewDataBinding.executeBindingsOn(this.includedProduct);
  }
  /* flag mapping
      flag 0 (0x1L): includedProduct
      flag 1 (0x2L): comboProduct
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
