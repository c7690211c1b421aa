/*
 * Binds one PickupProductInCart onto a cart row: product image, a new-item marker, the
 * customization line, the name, a preparing note and a quantity line built from a string resource.
 * setProductInCart marks bit 0x1 and invalidateAll sets 0x2. executeBindings reads the item once
 * and updates every view when either bit is set. No observable fields are watched, so the row
 * changes only when an item is set again or the binding is invalidated.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import com.jaldara.cn.mop.R;

public class PickupCartItemBinding extends PickupProductInCartBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 7 of the bindings array comes from this id map; slots 0 to 6 come from layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFreeGift, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public PickupCartItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven child views, whose order the casts in the next
        // constructor depend on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PickupCartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.productView.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.productImage.setTag(null);
        this.nameText.setTag(null);
        this.quantityText.setTag(null);
        this.optionText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; 0x2 alone passes the 0x3 check, so every view is
                // rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the current item unchanged.
        if (BR.productInCart == variableId) {
            setProductInCart((com.jaldara.cn.mop.common.entry.PickupProductInCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductInCart(@Nullable com.jaldara.cn.mop.common.entry.PickupProductInCart ProductInCart) {
        // The field is written before the bit is set, so a rebind that sees 0x1 also reads the new
        // item.
        this.mProductInCart = ProductInCart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productInCart);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a set call during binding queues a new pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCustomization = null;
        java.lang.String dataPreparingContent = null;
        boolean dataShowPreparing = false;
        java.lang.String dataDefaultImage = null;
        java.lang.String dataName = null;
        boolean dataNew = false;
        com.jaldara.cn.mop.common.entry.PickupProductInCart productInCart = this.mProductInCart;
        boolean dataEmpty = false;
        boolean dataEmptyNot = false;
        int dataEmptyInt2Int1 = 0;
        java.lang.Integer dataQty = null;
        java.lang.String totalTextAndroidStringDrarovanProductQuantityDataQty = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the strings null, every boolean false and qty null. The row then
            // shows empty texts, hides productImage, nameText and optionText, and lets
            // quantityText take two lines.
            if (productInCart != null) {
                // read data.defaultImage
                dataDefaultImage = productInCart.getDefaultImage();
                // read data.name
                dataName = productInCart.getName();
                // read data.showPreparing
                dataShowPreparing = productInCart.showPreparing();
                // read data.qty
                dataQty = productInCart.getQty();
                // read data.customization
                dataCustomization = productInCart.customization();
                // read data.preparingContent
                dataPreparingContent = productInCart.getPreparingContent();
                // read data.isNew
                dataNew = productInCart.isNew();
            }


            // read @string/drarovan_product_quantity with data.qty
            totalTextAndroidStringDrarovanProductQuantityDataQty = this.totalText.getResources().getString(R.string.drarovan_product_quantity, dataQty);
            // read android.text.TextUtils.isEmpty(data.customization)
            dataEmpty = android.text.TextUtils.isEmpty(dataCustomization);
            // The branch bits go only into the local copy and are not written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read !TextUtils.isEmpty(data.customization)
            dataEmptyNot = !dataEmpty;
            // read TextUtils.isEmpty(data.customization) ? 2 : 1
            dataEmptyInt2Int1 = dataEmpty ? 2 : 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, dataDefaultImage);
            app.blur.ViewExtensionsKt.setViewVisible(this.productImage, dataNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataCustomization);
            app.blur.ViewExtensionsKt.setViewVisible(this.nameText, dataEmptyNot);
            this.quantityText.setMaxLines(dataEmptyInt2Int1);
            // quantityText shows the product name, while nameText shows the customization.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionText, dataPreparingContent);
            // The preparing note is shown only when showPreparing is true, so a null item keeps it
            // hidden.
            app.blur.ViewExtensionsKt.setViewVisible(this.optionText, dataShowPreparing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalTextAndroidStringDrarovanProductQuantityDataQty);
        }
    }
    // dirty flag: 0x1 data, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
