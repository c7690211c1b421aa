/*
 * Binds an order list card to an ECommerceOrder and shows the card only when the order reports an
 * approval failure. setOrder marks bit 2 and requests a rebind, and executeBindings reads and
 * clears the flags and applies the visibility. No LiveData is observed, and a view model can be
 * set but changes no state here.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.ecommerce.util.ViewExtensionKt;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder;
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel;

public class OrderListItemBinding3 extends OrderListPagerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bit mask of the bindings that still have to be evaluated
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout root;

    static {
        // These two views have ids but no binding expressions, so mapBindings stores them at slots
        // 2 and 3.
        VIEWS_WITH_IDS.put(R.id.line2, 2);
        VIEWS_WITH_IDS.put(R.id.logistics, 3);
    }

    public OrderListItemBinding3(@Nullable DataBindingComponent component, @NonNull View root) {
        // Four slots: 0 is the root, 1 the tagged card, and 2 and 3 the views found by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public OrderListItemBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(component, root, 0, (CardView) bindings[1], (View) bindings[2], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1;
        this.card.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object data) {
        // Both variables are accepted and return true; any other id returns false.
        if (BR.viewModel == fieldId) {
            setViewModel((ECommerceOrderListPagerViewModel) data);
        } else if (BR.order != fieldId) {
            return false;
        } else {
            setOrder((ECommerceOrder) data);
        }
        return true;
    }

    @Override
    public void setOrder(@Nullable ECommerceOrder order) {
        this.mOrder = order;
        synchronized (this) {
            // Bit 2 marks a new order; bit 4 is the full invalidation set by invalidateAll.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long changedFlags;
        synchronized (this) {
            changedFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean approvedFailed = false;
        ECommerceOrder orderData = this.mOrder;
        // The order is read only when bit 2 or bit 4 is set and the order is non-null; otherwise
        // approvedFailed stays false.
        if (!((changedFlags & 6) == 0 || orderData == null)) {
            approvedFailed = orderData.isApprovedFailed();
        }
        if ((changedFlags & 6) != 0) {
            // Example: a null order, or one whose isApprovedFailed is false, passes false and the
            // card is hidden; true shows it.
            ViewExtensionKt.setVisibleOrGone(this.card, approvedFailed);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies mask 6 in executeBindings, so the first pass binds the current
            // order.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ECommerceOrderListPagerViewModel viewModel) {
    }
}
