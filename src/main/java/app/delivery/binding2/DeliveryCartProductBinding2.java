/*
 * Binds one cart row to three DeliveryProductInCart values: the second product fills the row's own
 * views, while the first and third are handed to two included child bindings. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the flags under the object's lock and redraws only the views whose mask matches.
 * invalidateAll sets the full-rebind bit and invalidates both children, and hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to those children as well.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.delivery.common.model.DeliveryProductInCart;
import com.jaldara.cn.mod.R;
import com.jaldara.cn.drarovan.model.CouponDiscountInCart;

import java.util.List;

import app.blur.ViewExtensionsKt;
import app.mop.common.format.PriceFormatter;
import app.di.BR;
import app.delivery.binding.AdapterBindingKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class DeliveryCartProductBinding2 extends InexpensiveGroupBinding {

    /**
     * Nine binding slots for the root view; index 0 includes the same child layout twice, at slots
     * 7 and 8, which the constructor casts to DeliveryProductInCartBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes.setIncludes(0, new String[] {"item_mod_confirm_product_inexpensive_child", "item_mod_confirm_product_inexpensive_child"}, new int[] {7, 8}, new int[] {R.layout.item_mod_confirm_product_inexpensive_child, R.layout.item_mod_confirm_product_inexpensive_child});
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    /**
     * Bit layout: 1 and 2 for whole-object changes reported by the two observed child bindings, 4
     * third product, 8 second product, 16 first product, 32 full rebind. Starts at -1, but the
     * constructor's invalidateAll replaces it with 32.
     */
    public long mDirtyFlags = -1L;

    public DeliveryCartProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public DeliveryCartProductBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 6 are the row's own views and 7 and 8 the children; the 2 passed up is the
        // number of observed local fields, which onFieldChange numbers 0 and 1.
        super(bindingComponent, view, 2, (RecyclerView) bindings[6], (AppCompatImageView) bindings[1], (DeliveryProductInCartBinding) bindings[7], (CardView) bindings[2], (TextView) bindings[3], (DeliveryProductInCartBinding) bindings[8], (TextView) bindings[4], (TextView) bindings[5]);
        // The layout's binding tags have already served mapBindings, so they are cleared before
        // the first pass.
        this.productList.setTag(null);
        this.expandIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardContainer.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int varId, @Nullable Object variable) {
        // Returns false for any id other than the three products, so a caller can tell that the
        // variable belongs to no field here.
        boolean variableSet = true;
        if (BR.thirdProductInCart == varId) {
            setThirdProductInCart((DeliveryProductInCart) variable);
        } else if (BR.secondProductInCart == varId) {
            setSecondProductInCart((DeliveryProductInCart) variable);
        } else if (BR.firstProductInCart == varId) {
            setFirstProductInCart((DeliveryProductInCart) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstProductInCart(@Nullable DeliveryProductInCart firstProductInCart) {
        // Stored before the flag is set, so the pass started by requestRebind reads the new value;
        // only the flag update is locked, since that is what executeBindings reads and clears.
        this.firstProductInCart = firstProductInCart;
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags | 16);
        }
        notifyPropertyChanged(BR.firstProductInCart);
        super.requestRebind();
    }

    @Override
    public void setSecondProductInCart(@Nullable DeliveryProductInCart secondProductInCart) {
        this.secondProductInCart = secondProductInCart;
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags | 8);
        }
        notifyPropertyChanged(BR.secondProductInCart);
        super.requestRebind();
    }

    @Override
    public void setThirdProductInCart(@Nullable DeliveryProductInCart thirdProductInCart) {
        this.thirdProductInCart = thirdProductInCart;
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags | 4);
        }
        notifyPropertyChanged(BR.thirdProductInCart);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstChildChanged((DeliveryProductInCartBinding) object, fieldId);
            case 1 :
                return onSecondChildChanged((DeliveryProductInCartBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstChildChanged(DeliveryProductInCartBinding childBinding, int fieldId) {
        // Only a whole-object change of the child marks bit 1; a change to a single property
        // returns false and leaves the flags alone. Bits 1 and 2 match none of the masks in
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondChildChanged(DeliveryProductInCartBinding childBinding, int fieldId) {
        // Same rule as onFirstChildChanged, but it marks bit 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeliveryProductInCart thirdProductInCart = this.thirdProductInCart;
        DeliveryProductInCart firstProductInCart = this.firstProductInCart;
        com.jaldara.cn.delivery.common.model.DeliveryProductInCart secondProductInCart = this.secondProductInCart;
        int androidxDatabindingViewDataBindingSafeUnboxSecondProductInCartIntegerProductAddCartDiscount = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSecondProductInCartIntegerQty = 0;
        List<CouponDiscountInCart> secondProductInCartToCouponDiscountInCartList = null;
        java.lang.Integer secondProductInCartProductAddCartDiscount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSecondProductInCartIntegerProductAddCartDiscountInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSecondProductInCartIntegerQtyInt1 = false;
        boolean secondProductInCartQtyNull = false;
        java.lang.String secondProductInCartPriceNegativeYuanIntegerSecondProductInCartProductAddCartDiscount = null;
        java.lang.Integer secondProductInCartQty = null;
        java.lang.String secondProductInCartDefaultImage = null;

        // Mask 0x28 is the second product or a full rebind. With no second product, every read
        // stays null, and safeUnbox turns a null Integer into 0. For example, a null qty gives a
        // hidden card and a count of "0", and a null discount hides both the price and the title.
        if ((dirtyFlags & 0x28L) != 0) {
            if (secondProductInCart != null) {
                secondProductInCartProductAddCartDiscount = secondProductInCart.getProductAddCartDiscount();
                secondProductInCartQty = secondProductInCart.getQty();
                secondProductInCartToCouponDiscountInCartList = secondProductInCart.toCouponDiscountInCartList();
                secondProductInCartDefaultImage = secondProductInCart.getDefaultImage();
            }
            secondProductInCartPriceNegativeYuanIntegerSecondProductInCartProductAddCartDiscount = PriceFormatter.formatNegativeYuanInteger(secondProductInCartProductAddCartDiscount);
            // read @androidx.databinding.ViewDataBinding.safeUnbox(secondProductInCart.productAddCartDiscount)
            androidxDatabindingViewDataBindingSafeUnboxSecondProductInCartIntegerProductAddCartDiscount = ViewDataBinding.safeUnbox(secondProductInCartProductAddCartDiscount);
            // read @androidx.databinding.ViewDataBinding.safeUnbox(secondProductInCart.qty)
            androidxDatabindingViewDataBindingSafeUnboxSecondProductInCartIntegerQty = ViewDataBinding.safeUnbox(secondProductInCartQty);
            // read secondProductInCart.qty == null
            secondProductInCartQtyNull = (secondProductInCartQty) == (null);
            // Bits 0x40 and 0x80 exist only in this local copy. They record whether qty is null,
            // so the toString below runs only for a non-null qty.
            if ((dirtyFlags & 0x28L) != 0) {
                if (secondProductInCartQtyNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read secondProductInCart.productAddCartDiscount > 0
            androidxDatabindingViewDataBindingSafeUnboxSecondProductInCartIntegerProductAddCartDiscountInt1 = (androidxDatabindingViewDataBindingSafeUnboxSecondProductInCartIntegerProductAddCartDiscount) > (0);
            // read secondProductInCart.qty > 1
            androidxDatabindingViewDataBindingSafeUnboxSecondProductInCartIntegerQtyInt1 = (androidxDatabindingViewDataBindingSafeUnboxSecondProductInCartIntegerQty) > (1);
        }
        java.lang.String secondProductInCartQtyNullTostringInt0 = null;
        if ((dirtyFlags & 0x80L) != 0) {

                if (secondProductInCartQty != null) {
                    // read secondProductInCart.qty.toString()
                    secondProductInCartQtyNullTostringInt0 = secondProductInCartQty.toString();
                }
        }
        java.lang.String secondProductInCartQtyNullQty0 = null;
        // Example: qty 3 gives "3" and a visible card because 3 > 1; qty 1 gives "1" with the card
        // hidden.
        if ((dirtyFlags & 0x28L) != 0) {

                // read secondProductInCart.qty == null ? "0" : secondProductInCart.qty.toString()
                secondProductInCartQtyNullQty0 = secondProductInCartQtyNull ? "0" : secondProductInCartQtyNullTostringInt0;
        }
        // The discount drives both priceText and titleText visibility. A discount of 0 or less
        // hides both, yet priceText still receives the formatted text.
        if ((dirtyFlags & 0x28L) != 0) {
            AdapterBindingKt.setCouponAdapter(this.productList, secondProductInCartToCouponDiscountInCartList);
            ViewExtensionsKt.loadImage(this.expandIcon, secondProductInCartDefaultImage, null, 0);
            ViewExtensionsKt.setViewVisible(this.cardContainer, androidxDatabindingViewDataBindingSafeUnboxSecondProductInCartIntegerQtyInt1);
            TextViewBindingAdapter.setText(this.countText, secondProductInCartQtyNullQty0);
            ViewExtensionsKt.setViewVisible(this.priceText, androidxDatabindingViewDataBindingSafeUnboxSecondProductInCartIntegerProductAddCartDiscountInt1);
            TextViewBindingAdapter.setText(this.priceText, secondProductInCartPriceNegativeYuanIntegerSecondProductInCartProductAddCartDiscount);
            ViewExtensionsKt.setViewVisible(this.titleText, androidxDatabindingViewDataBindingSafeUnboxSecondProductInCartIntegerProductAddCartDiscountInt1);
        }
        // Mask 0x30 is the first product or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
                this.firstProductLayout.setCartProduct(firstProductInCart);
        }
        // Mask 0x24 is the third product or a full rebind, and that value is given to
        // secondProductLayout.
        if ((dirtyFlags & 0x24L) != 0) {
                this.secondProductLayout.setCartProduct(thirdProductInCart);
        }
        // Asks each child to run its own pending bindings on every pass, whatever the flags; this
        // is the only work that bits 1 and 2 lead to.
        executeBindingsOn(this.firstProductLayout);
        executeBindingsOn(this.secondProductLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this row or either child still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstProductLayout.hasPendingBindings()) {
            return true;
        }
        if (secondProductLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, dropping any bit set earlier; 0x20 alone matches
            // all three masks in executeBindings, so every view is redrawn.
            mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, since their own views are not covered by this object's
        // flags.
        firstProductLayout.invalidateAll();
        secondProductLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps both children under the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstProductLayout.setLifecycleOwner(lifecycleOwner);
        this.secondProductLayout.setLifecycleOwner(lifecycleOwner);
    }
}
