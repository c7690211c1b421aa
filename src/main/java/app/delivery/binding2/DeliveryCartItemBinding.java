/*
 * Binds a cart product row. When the product variable is set, `executeBindings` reads the
 * product's name, default image, customization and quantity and writes them to the product view
 * and three text views. The included price bar is observed as local field 0. This binding forwards
 * invalidation, pending state, lifecycle owner and execution to it, so the two always rebind
 * together. Dirty bits are 0x1 for a price-bar change, 0x2 for a new product and 0x4 for
 * invalidate-all.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import app.drarovan.databinding.IconTextBinding2;
import app.mop.common.format.ProductViewBindingsKt;

import com.jaldara.cn.delivery.common.model.DeliveryProductInCart;
import com.jaldara.cn.mod.R;

/**
 * Binding of item_mod_combo_child_product as the data-binding compiler writes it: the product's
 * image, name, customization and quantity, and the included price bar.
 */
public class DeliveryCartItemBinding extends ItemModComboChildProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots in all. The include registered at index 1 means the included layout
        // sits inside the view in slot 1 (the container), and its binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[] {"layout_drarovan_unavailable"},
                new int[] {6},
                new int[] {com.jaldara.cn.drarovan.R.layout.layout_drarovan_unavailable});
        // Four id-only views fill slots 7 to 10, after the tagged views (0 to 5) and the include
        // (6).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusText, 7);
        sViewsWithIds.put(R.id.optionList, 8);
        sViewsWithIds.put(R.id.childList, 9);
        sViewsWithIds.put(R.id.footerText, 10);
    }

    /* flag 0 (0x1L): priceBar, flag 1 (0x2L): product, flag 2 (0x4L): invalidate all */
    public long mDirtyFlags = -1L;

    public DeliveryCartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 matches the `IncludedLayouts` size: tagged views 0 to 5, the include at 6 and the id
        // views 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public DeliveryCartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included price bar; `onFieldChange`
        // routes field 0 to `onChangePriceBar`. The arguments are passed in field order, with slot
        // numbers out of sequence.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (IconTextBinding2) bindings[6]
            );
        // Binding tags are cleared on the six tagged views (slots 0 to 5). The included binding
        // manages its own views.
        this.cardView.setTag(null);
        this.container.setTag(null);
        this.productView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops any other bits. The included price bar is invalidated as well,
            // so one `invalidateAll` refreshes the whole row.
            mDirtyFlags = 0x4L;
        }
        priceBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This returns true if either this binding or the included price bar still has work, so
        // callers don't skip a rebind that only the include needs.
        return priceBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the product id is accepted; any other id returns false.
        if (BR.product == variableId) {
            setProduct((DeliveryProductInCart) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable DeliveryProductInCart Product) {
        this.mProduct = Product;
        synchronized (this) {
            // 0x2 makes the next pass re-read the product; the lock keeps the OR from racing the
            // read-and-clear in `executeBindings`.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding observes any live data under
        // the same owner as this row.
        priceBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the price bar; no other local field exists, so every other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangePriceBar((IconTextBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangePriceBar(IconTextBinding2 PriceBar, int fieldId) {
        // Only an all-fields change of the include sets 0x1. Returning true tells the base class
        // that something changed and a rebind is needed, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryProductInCart product = mProduct;
        String productName = null;
        String productDefaultImage = null;
        String productCustomization = null;
        String productQty = null;
        // 0x6 covers a product change (0x2) and invalidate-all (0x4). For example, dirty 0x1 gives
        // 0x1 & 0x6 = 0, so a price-bar-only change skips reading the product.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null product leaves all four values null, so the writes below pass null and clear
            // the texts.
            if (product != null) {
                // read product.name, product.defaultImage, product.customization(), product.qty
                productName = product.getName();
                productDefaultImage = product.getDefaultImage();
                productCustomization = product.customization();
                // A null quantity stays null instead of becoming the text "null"; a quantity of 3
                // becomes "3".
                productQty = product.getQty() != null ? String.valueOf(product.getQty()) : null;
            }
        }
        // The same mask as above, so when the product is cleared the views are still written with
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            ProductViewBindingsKt.setProductView(this.productView, productDefaultImage);
            TextViewBindingAdapter.setText(this.titleText, productName);
            TextViewBindingAdapter.setText(this.subtitleText, productCustomization);
            TextViewBindingAdapter.setText(this.countText, productQty);
        }
        // The included price bar executes its own pending bindings on every pass, whatever this
        // binding's flags are.
        executeBindingsOn(priceBar);
    }
}
