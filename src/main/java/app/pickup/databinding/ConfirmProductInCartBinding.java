/*
 * Binds a confirm-order card that shows one cart product's image, quantity and add-to-cart
 * discount, and passes the other products and a discount model to three included layouts. Setters
 * store a value, set a dirty bit and request a rebind. executeBindings then takes the bits and
 * updates only the views whose masks match. Bits 1, 2 and 4 come from changes inside the includes,
 * 8, 16, 32 and 64 from the four setters, and 128 from invalidateAll. hasPendingBindings,
 * invalidateAll and setLifecycleOwner also reach the three includes.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.mop.common.format.PriceFormatter;
import app.blur.ViewExtensionsKt;
import app.drarovan.databinding.ProductDiscountBinding;
import app.di.BR;

import com.jaldara.cn.baseui.product.model.ProductDiscountModel;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.PickupProductInCart;

/**
 * 确认订单页面，购物车CardView绑定
 */
public class ConfirmProductInCartBinding extends PickupInexpensiveGroupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    public static final SparseIntArray SPARSE_INTS;

    static {
        // Three layouts are included in the root at binding slots 6, 7 and 8. The names, slots and
        // layout resources are parallel arrays, so they must change together.
        String[] includeLayouts = new String[]{"item_mop_confirm_product_inexpensive_child", "item_mop_confirm_product_inexpensive_child", "layout_drarovan_confirm_product_discount"};
        int[] includeIds = new int[]{6, 7, 8};
        int[] layouts = new int[]{R.layout.item_mop_confirm_product_inexpensive_child, R.layout.item_mop_confirm_product_inexpensive_child, com.jaldara.cn.drarovan.R.layout.layout_drarovan_confirm_product_discount};
        INCLUDES.setIncludes(0, includeLayouts, includeIds, layouts);
        SPARSE_INTS = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 128 before
     * the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ConfirmProductInCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, SPARSE_INTS));
    }

    public ConfirmProductInCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 7 hold the two cart-product includes, slot 8 holds the discount include, and
        // slots 1 to 5 hold the plain views. The 3 is the number of local fields that
        // onFieldChange handles.
        super(bindingComponent, root, 3, (ProductDiscountBinding)bindings[8], (AppCompatImageView)bindings[1], (PickupCartProductBinding3)bindings[6], (CardView)bindings[2], (TextView)bindings[3], (PickupCartProductBinding3)bindings[7], (TextView)bindings[4], (TextView)bindings[5]);
        this.productImage.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.productCard.setTag(null);
        this.discountText.setTag(null);
        this.productName.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which sets every view and pushes values into all three
        // includes.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use. Pending work in any include also
        // counts.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (priceBlockOne.hasPendingBindings()) {
            return true;
        }
        if (priceBlockTwo.hasPendingBindings()) {
            return true;
        }
        if (productHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 128 is part of every mask tested in executeBindings, so the next pass rewrites every
            // view and include value.
            mDirtyFlags = 128L;
        }
        priceBlockOne.invalidateAll();
        priceBlockTwo.invalidateAll();
        productHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 1, 1 sets bit 2 and 2 sets bit 4. Only whole-object changes
        // (BR._all) count. Any other id or field returns false, and no rebind follows.
        switch(localFieldId) {
            case 0:
                return onChangeCartLayout((PickupCartProductBinding3)object, fieldId);
            case 1:
                return onChangeDiscountLayout((PickupCartProductBinding3)object, fieldId);
            case 2:
                return onChangeProductCount((ProductDiscountBinding)object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeCartLayout(PickupCartProductBinding3 ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeDiscountLayout(PickupCartProductBinding3 ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }
    public final boolean onChangeProductCount(ProductDiscountBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so any LiveData they bind is observed with this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        priceBlockOne.setLifecycleOwner(lifecycleOwner);
        priceBlockTwo.setLifecycleOwner(lifecycleOwner);
        productHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        Integer second = null;
        long dirty;
        String quantity = null;
        boolean hasQuantity;
        boolean isDiscount;
        ProductDiscountModel discount;
        Integer count = null;
        String discountString;
        String imageUrl = null;
        // The bits are read and zeroed in one locked step. A setter running during this pass
        // therefore leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The local names do not match the fields: first holds mThirdProduct and third holds
        // mFirstProduct. Below, priceBlockOne gets mFirstProduct and priceBlockTwo gets
        // mThirdProduct.
        PickupProductInCart first = mThirdProduct;
        PickupProductInCart second1 = mSecondProduct;
        discount = mDiscountModel;
        PickupProductInCart third = mFirstProduct;

        // 144 is bit 16 (second product set) plus 128. Only the second product drives this card's
        // own views.
        if ((dirty & 144L) != 0L) {
            if (second1 != null) {
                second = second1.getProductAddCartDiscount();
                count = second1.getQty();
                imageUrl = second1.getDefaultImage();
            }
            // Formatted even when second is null, which happens when no second product is set.
            discountString = PriceFormatter.formatNegativeYuanInteger(second);

            // safeUnbox turns null into 0, so a missing discount or quantity reads as false. For
            // example, a discount of 5 gives true and a quantity of 1 gives false.
            boolean discountValue = ViewDataBinding.safeUnbox(second) > 0;
            boolean countValue = ViewDataBinding.safeUnbox(count) > 1;

            if (count != null) {
                quantity = count.toString();
                hasQuantity = true;
            } else {
                // no quantity is shown as "0"
                quantity = "0";
                hasQuantity = false;
            }

            if ((dirty & 144L) != 0L) {
                if (hasQuantity) {
                    dirty |= 512L;
                } else {
                    dirty |= 256L;
                }
            }

            isDiscount = discountValue ? true : false;
            // hasQuantity is overwritten with the over-one test. For qty 3 the text is "3" and the
            // card shows. For qty 1 the text is "1" and the card is hidden.
            hasQuantity = countValue ? true : false;
        } else {
            isDiscount = false;
            discountString = null;
            hasQuantity = false;
            quantity = null;
        }

        if ((dirty & 144L) == 0L) {
            quantity = null;
        }
        // Here 160 is bit 32 (discount model) plus 128. Below, 192 is bit 64 (first product) plus
        // 128, and 136 is bit 8 (third product) plus 128.
        if ((dirty & 160L) != 0L) {
            this.productHeader.setDiscount(discount);
        }
        if ((dirty & 144L) != 0L) {
            ViewExtensionsKt.loadImage(productImage, imageUrl, null, 0);
            ViewExtensionsKt.setViewVisible(productCard, hasQuantity);
            TextViewBindingAdapter.setText(discountText, quantity);
            // Name and price appear only when the discount is above zero. The price text then
            // holds the formatted negative amount.
            ViewExtensionsKt.setViewVisible(productName, isDiscount);
            TextViewBindingAdapter.setText(priceText, discountString);
            ViewExtensionsKt.setViewVisible(priceText, isDiscount);
        }
        if ((dirty & 192L) != 0L) {
            this.priceBlockOne.setProduct(third);
        }
        if ((dirty & 136L) != 0L) {
            this.priceBlockTwo.setProduct(first);
        }
        // These run after the new values are pushed into the includes, so the includes bind them
        // in this same pass. They also run when no mask matched.
        ViewDataBinding.executeBindingsOn(this.priceBlockOne);
        ViewDataBinding.executeBindingsOn(this.priceBlockTwo);
        ViewDataBinding.executeBindingsOn(this.productHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.thirdProduct == variableId) {
            setThirdProduct((PickupProductInCart) variable);
        } else if (BR.secondProduct == variableId) {
            setSecondProduct((PickupProductInCart) variable);
        } else if (BR.discountModel == variableId) {
            setDiscountModel((ProductDiscountModel) variable);
        } else if (BR.firstProduct == variableId) {
            setFirstProduct((PickupProductInCart) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstProduct(@Nullable PickupProductInCart firstProduct) {
        // Each setter follows the same steps: store the value, set its own bit (64 here), notify
        // property observers, then schedule executeBindings.
        this.mFirstProduct = firstProduct;
        synchronized(this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.firstProduct);
        super.requestRebind();
    }

    @Override
    public void setSecondProduct(@Nullable PickupProductInCart secondProduct) {
        this.mSecondProduct = secondProduct;
        synchronized(this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.secondProduct);
        super.requestRebind();
    }

    @Override
    public void setDiscountModel(@Nullable ProductDiscountModel discountModel) {
        this.mDiscountModel = discountModel;
        synchronized(this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.discountModel);
        super.requestRebind();
    }

    @Override
    public void setThirdProduct(@Nullable PickupProductInCart thirdProduct) {
        this.mThirdProduct = thirdProduct;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.thirdProduct);
        super.requestRebind();
    }
}
