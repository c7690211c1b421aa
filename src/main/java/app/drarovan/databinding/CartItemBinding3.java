/*
 * Binds three values, a nullable Boolean selection and two ints, to a cart row's title, price and
 * badge text views, on top of the view references held by ItemBaseCartSaleBinding. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then copies
 * and clears the flags under the lock and updates only the views whose inputs changed. Bits 0x1,
 * 0x2 and 0x4 mark the three values and 0x8 marks a full refresh. Bits 0x10 and 0x20 are set
 * during a pass to record which branch of the selection test was taken.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.mop.common.format.PriceFormatter;
import app.blur.ViewExtensionsKt;
import app.di.BR;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;

public class CartItemBinding3 extends ItemBaseCartSaleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go into fixed slots 4 to 9 of the bindings array. Slots 0 to 3 are not
        // listed here: they are the views found through their binding tags, and the constructor
        // clears those tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productView, 4);
        sViewsWithIds.put(R.id.productTitleTextView, 5);
        sViewsWithIds.put(R.id.priceLayout, 6);
        sViewsWithIds.put(R.id.ivRemove, 7);
        sViewsWithIds.put(R.id.tvQuantity, 8);
        sViewsWithIds.put(R.id.ivAdd, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public CartItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the base constructor expects. The argument order, not the
     * slot number, decides which base field receives which view.
     */
    public CartItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (SbuxProductView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x8 and the
        // first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Any other id changes nothing and returns false. A null for either int variable throws
        // NullPointerException when it is unboxed into the int parameter, and a value of the wrong
        // type throws ClassCastException.
        if (BR.selected == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.quantity == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.maxQuantity == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean selected) {
        this.mChecked = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setCount(int quantity) {
        this.mCount = quantity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quantity);
        super.requestRebind();
    }

    @Override
    public void setPosition(int maxQuantity) {
        this.mPosition = maxQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.maxQuantity);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.mChecked;
        boolean productPriceVisible = false;
        boolean selectedView = false;
        int quantity = this.mCount;
        int maxQuantity = this.mPosition;
        java.lang.String quantityStr = null;
        java.lang.String maxQuantityStr = null;
        boolean addViewVisible = false;
        boolean selectedViewInVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // A null selection leaves both selectedView and selectedViewInVisible false, so
                // null does not act like false. With null, the title, price and badge views are
                // all hidden.
                if (selected != null) {
                    // read boolean.unbox(selected)
                    selectedView = ViewDataBinding.safeUnbox(selected);
                    // read !boolean.unbox(selected)
                    selectedViewInVisible = !selectedView;
                }
            // Records the branch: 0x20 when not selected, 0x10 otherwise. The add-visibility test
            // below relies on 0x20.
            if ((dirtyFlags & 0xfL) != 0) {
                if(selectedViewInVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // productPriceVisible mirrors selectedViewInVisible. It is computed only when the
            // selection changed or on a full refresh.
            if ((dirtyFlags & 0x9L) != 0) {
                if(selectedViewInVisible) {
                    // read boolean.unbox(!boolean.unbox(selected))
                    productPriceVisible = ViewDataBinding.safeUnbox(selectedViewInVisible);
                }
            }
        }
        // Runs when quantity changed (0x2) or on a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // read PriceFormatter.formatYuanFloat(quantity)
                quantityStr = PriceFormatter.formatYuanFloat(quantity);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read PriceFormatter.formatYuanFloat(maxQuantity)
                maxQuantityStr = PriceFormatter.formatYuanFloat(maxQuantity);
        }
        // Example: selected=false, quantity=2, maxQuantity=5 sets 0x20 and gives true, so
        // titleText is shown. maxQuantity=2, or selected=true, gives false and hides it.
        if ((dirtyFlags & 0xfL) != 0) {

                // read !boolean.unbox(selected) && (maxQuantity > quantity)
                addViewVisible = selectedViewInVisible && ((dirtyFlags & 0x20L) != 0) && (maxQuantity > quantity);
        }
        // titleText shows the formatted value stored by setPosition, and priceText shows the
        // formatted quantity.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, maxQuantityStr);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewExtensionsKt.setViewVisible(this.titleText, addViewVisible);
        }
        // For a non-null selection these two are opposites: false shows priceText and true shows
        // badgeText.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewExtensionsKt.setViewVisible(this.priceText, productPriceVisible);
            ViewExtensionsKt.setViewVisible(this.badgeText, selectedView);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.priceText, quantityStr);
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
