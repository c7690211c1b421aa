/*
 * Binds one ProductInGroupOrder row: image, spec name, product name, formatted price and quantity
 * text. setProduct stores the product, sets bit 0x1 and requests a rebind. executeBindings, under
 * mask 0x3, reads the product's fields (a null product leaves nulls and zeros), builds the strings
 * and decides spec-name visibility and priceView's line limit. It then writes the values into the
 * six views.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.group.entry.ProductInGroupOrder;

import app.mop.common.format.PriceFormatter;
import app.di.BR;

public class GroupProductItemBinding extends GroupBillProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public GroupProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GroupProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SbuxProductView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.productView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.quantityView.setTag(null);
        this.subtotalView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and the 0x3 mask includes it.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only the product variable is accepted; other ids return false.
        if (BR.product == variableId) {
            setProduct((ProductInGroupOrder) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ProductInGroupOrder product = mProduct;
        String specName = null;
        String defaultImage = null;
        String productName = null;
        String quantityText = null;
        String priceText = null;
        boolean specNameVisible = false;
        int priceViewMaxLines = 0;

        // With a null product the strings stay null and qty and productPrice stay 0, so the
        // quantity string is formatted with 0 and the price is formatted from 0.
        if ((dirtyFlags & 0x3L) != 0) {
                int qty = 0;
                int productPrice = 0;

                if (product != null) {
                    specName = product.getSpecName();
                    defaultImage = product.getDefaultImage();
                    productName = product.getName();
                    qty = product.getQty();
                    productPrice = product.getProductPrice();
                }

                // TextUtils.isEmpty is true for both null and "", so a missing spec name is
                // handled the same as an empty one.
                boolean specNameEmpty = TextUtils.isEmpty(specName);
                // The quantity string resource is formatted with qty as its argument; for qty 2,
                // Integer 2 is passed.
                quantityText = subtotalView.getResources().getString(R.string.drarovan_product_quantity, Integer.valueOf(qty));
                int price = app.ui.text.DimensionUtilsKt.orZero(productPrice);
            if((dirtyFlags & 0x3L) != 0) {
                if(specNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the name may take a second line when there is no spec name under it
                priceViewMaxLines = ((specNameEmpty) ? (2) : (1));
                // For example, an empty spec name hides nameView and lets priceView use 2 lines;
                // "Large" shows nameView and limits priceView to 1 line.
                specNameVisible = !specNameEmpty;
                priceText = PriceFormatter.formatYuanFloat(price);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, defaultImage);
            // The text goes in this pairing: nameView shows the spec name, priceView the product
            // name, quantityView the formatted price, and subtotalView the quantity string.
            TextViewBindingAdapter.setText(this.nameView, specName);
            app.blur.ViewExtensionsKt.setViewVisible(this.nameView, specNameVisible);
            this.priceView.setMaxLines(priceViewMaxLines);
            TextViewBindingAdapter.setText(this.priceView, productName);
            TextViewBindingAdapter.setText(this.quantityView, priceText);
            TextViewBindingAdapter.setText(this.subtotalView, quantityText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): product.getSpecName() is not empty
        flag 3 (0x8L): product.getSpecName() is empty
    flag mapping end*/

    @Override
    public void setProduct(@Nullable ProductInGroupOrder Product) {
        // The product is stored before the bit is set, so the scheduled bind reads it.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
}
