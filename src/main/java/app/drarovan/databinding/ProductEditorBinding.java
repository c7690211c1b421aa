/*
 * Binds a MultipleProductPoolCartModel, the cart variable, to a product row that includes a
 * stepper layout bound through its own ProductBadgeBinding. setCart stores the model, sets dirty
 * bit 0x2 and requests a rebind. invalidateAll sets 0x4 and also invalidates the included binding,
 * and a change reported by the included binding sets 0x1. executeBindings takes and clears the
 * flags, reads the model once if 0x2 or 0x4 is set, writes the views, then runs the included
 * binding's pending work. hasPendingBindings and setLifecycleOwner also reach into the included
 * binding, so parent and child stay in step.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.baseui.binding.ProductBadgeBinding;
import app.di.BR;
import app.blur.ViewExtensionsKt;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.services.ordering.coupon.multiple.model.MultipleProductPoolCartModel;
import com.jaldara.cn.ui.custom.CircleFrameLayout;

public class ProductEditorBinding extends MultipleProductPoolCartProductBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The included stepper layout sits inside slot 0, the root, and is stored in slot 6 as its own
    // binding. IncludedLayouts is sized to the 8 slots passed to mapBindings, 0 through 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"baseui_layout_stepper"}, new int[] {6}, new int[] {R.layout.baseui_layout_stepper});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editTextView, 7);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ProductEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ProductEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field, the included binding, which onFieldChange receives
    // as id 0.
    super(bindingComponent, root, 1
        , (CircleFrameLayout) bindings[2]
        , (TextView) bindings[7]
        , (SbuxProductView) bindings[1]
        , (ProductBadgeBinding) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        );
    // Each view written by executeBindings has its binding tag cleared once it is mapped.
    this.frameLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.productView.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    this.quantityText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int cartQty = 0;
    boolean cartEditable = false;
    java.lang.String cartImageUrl = null;
    java.lang.String cartName = null;
    java.lang.String cartPriceString = null;
    MultipleProductPoolCartModel cart = mCart;
    java.lang.String cartCustomization = null;

    // Both a new cart (0x2) and a full invalidation (0x4) require the model to be read again. With
    // a null cart the defaults above stay, so the frame is hidden, the badge count is 0 and the
    // texts are set to null.
    if ((dirtyFlags & 0x6L) != 0) {
            if (cart != null) {
                // read cart.editable
                cartEditable = cart.getEditable();
                // read cart.qty
                cartQty = cart.getQty();
                // read cart.imageUrl
                cartImageUrl = cart.getImageUrl();
                // read cart.name
                cartName = cart.getName();
                // read cart.priceString
                cartPriceString = cart.getPriceString();
                // read cart.customization
                cartCustomization = cart.getCustomization();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ViewExtensionsKt.setViewVisible(this.frameLayout, cartEditable);
        app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, cartImageUrl);
        this.productStepper.setBadgeCount(cartQty);
        TextViewBindingAdapter.setText(this.nameText, cartCustomization);
        TextViewBindingAdapter.setText(this.priceText, cartName);
        TextViewBindingAdapter.setText(this.quantityText, cartPriceString);
    }
    // These values are constant, so they are written only on a full invalidation. Example: setCart
    // leaves flags at 0x2, so 0x2 & 0x6 updates the views above while 0x2 & 0x4 is 0 and this
    // block is skipped.
    if ((dirtyFlags & 0x4L) != 0) {
        this.productStepper.setIsNew(true);
        this.productStepper.setIsPromo(true);
        this.productStepper.setIsStar(true);
        this.productStepper.setIsLimited(true);
    }
    // Runs outside the flag checks so the included binding's own pending changes are applied on
    // every pass of this binding.
    ViewDataBinding.executeBindingsOn(this.productStepper);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included binding can be dirty while this one is clean, so its state counts as pending
    // too.
    if (productStepper.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating only this binding would leave the included views stale until the stepper itself
    // changed.
    productStepper.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeStepperField((ProductBadgeBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeStepperField(ProductBadgeBinding StepperField, int fieldId) {
    // Only a whole-object change of the included binding marks 0x1; other field ids return false
    // and trigger no rebind. Bit 0x1 is in neither mask in executeBindings, so it only keeps
    // hasPendingBindings true until the next pass.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included binding observes with the same lifecycle as this one.
    productStepper.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.cart == variableId) {
        // A value that is not a MultipleProductPoolCartModel throws ClassCastException at this
        // cast, while null is accepted.
        setCart((MultipleProductPoolCartModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCart(@Nullable MultipleProductPoolCartModel Cart) {
    this.mCart = Cart;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.cart);
    super.requestRebind();
  }
  // dirty flags: 0x1 stepper, 0x2 cart, 0x4 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
