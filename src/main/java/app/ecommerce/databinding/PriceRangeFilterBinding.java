/*
 * Binds a price-range filter row: a label and a range seek bar that follow a product filter
 * result. setProductFilterResult stores the result, sets dirty bit 1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock. When bit 1 or the full-invalidation
 * bit 2 is set, it writes the result's name to the label and passes the result to the seek-bar
 * binder. The view-model setter does nothing, so setVariable accepts a view model but nothing on
 * screen follows it.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import ecommerce.injection.goods.pickup.filters.PickupFiltersBinder;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult;
import com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersViewModel;
import com.jaldara.cn.ecommerce.widget.RangeSeekBar;

public class PriceRangeFilterBinding extends PickupFiltersBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 3 to 5 are found by view id, and slots 1 and 2 are the label and seek bar whose
        // tags the constructor clears. The constructor passes slots 5, 3, 1, 2 and 4 to the parent
        // in its parameter order.
        VIEW_IDS.put(R.id.price_range, 3);
        VIEW_IDS.put(R.id.start_price, 4);
        VIEW_IDS.put(R.id.end_price, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public PriceRangeFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    public PriceRangeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[5],
                (LinearLayout) bindings[3],
                (AppCompatTextView) bindings[1],
                (RangeSeekBar) bindings[2],
                (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textLabel.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit and is included in the 0x6 mask, so the first pass
            // binds the label and seek bar even before any result is set, using a null result.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both recognised ids return true, even though the view-model setter ignores its argument.
        if (BR.viewModel == variableId) {
            setPickupFiltersViewModel((ECommercePickupFiltersViewModel) variable);
        } else if (BR.productFilterResult == variableId) {
            setProductFilterResult((ECommerceProductFilterResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductFilterResult(@Nullable ECommerceProductFilterResult productFilterResult) {
        this.mProductFilterResult = productFilterResult;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productFilterResult);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productFilterResultName = null;
        ECommerceProductFilterResult productFilterResult = this.mProductFilterResult;
        long resultChanged = dirtyFlags & 0x6L;
        // With a null result the name stays null, so the label gets null text and bindPriceRange
        // receives null.
        if (resultChanged != 0 && productFilterResult != null) {
            productFilterResultName = productFilterResult.getName();
        }
        // For example, a new result sets dirtyFlags to 0x2, giving resultChanged 0x2, so both
        // views update. The next pass starts from 0 and rewrites nothing.
        if (resultChanged != 0) {
            TextViewBindingAdapter.setText(this.textLabel, productFilterResultName);
            PickupFiltersBinder.bindPriceRange(this.seekBar, productFilterResult);
        }
    }

    // this layout does not bind the view model
    @Override
    public void setPickupFiltersViewModel(@Nullable ECommercePickupFiltersViewModel viewModel) {}
}
