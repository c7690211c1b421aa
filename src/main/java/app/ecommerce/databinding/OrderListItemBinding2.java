/*
 * Binds one order row: the constructor takes the row's views from the mapped bindings array,
 * executeBindings attaches a single click listener to dateText, and a click calls the pager view
 * model's showCancelDialog with the bound order's code. Setting the order or the view model only
 * stores it and raises a dirty bit. No view text depends on them, so onItemClick reads both fields
 * at the moment of the click. The dirty mask is read and written only while synchronized on the
 * binding.
 */
package app.ecommerce.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.ecommerce.R;

import app.di.BR;
import ecommerce.ui.listener.ClickListenerAdapter;

public class OrderListItemBinding2 extends OrderListPagerItemBinding implements ClickListenerAdapter.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers here must match the casts in the three-argument constructor: line2 lands in
        // bindings[2] and buy lands in bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line2, 2);
        sViewsWithIds.put(R.id.buy, 3);
    }

    public OrderListItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public OrderListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observed fields given to the base class, so onFieldChange has no
        // field index to handle.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.dateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built once in the constructor and attached by executeBindings; this binding is passed in
        // as its ClickHandler.
        mCallback4 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the -1 from the field initializer is replaced by the
            // single full-rebind bit 0x4 that executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a non-null value of the wrong type throws ClassCastException
        // at the cast.
        if (BR.viewModel == variableId) {
            setPagerViewModel((com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel) variable);
        }
        else if (BR.order == variableId) {
            setOrder((com.jaldara.cn.ecommerce.common.model.ECommerceOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // 0x2 marks a new order. executeBindings tests only 0x4, so this bit just counts as
            // pending work until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }
    @Override
    public void setPagerViewModel(@Nullable com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel PagerViewModel) {
        this.mPagerViewModel = PagerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear inside the lock so that bits raised by setters after this point stay
            // for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.dateText.setOnClickListener(mCallback4);
        }
    }


    // callback impls
    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldara.cn.ecommerce.common.model.ECommerceOrder orderNotNull1 = mOrder;
        // Both fields are read once into locals. If either is null the click does nothing, e.g. a
        // row clicked before setOrder has run.
        com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel pagerViewModelNotNull2 = mPagerViewModel;
        // pagerViewModel != null
        boolean pagerViewModelNotNull3 = (pagerViewModelNotNull2) != (null);
        // pagerViewModel != null && order != null
        boolean pagerViewModelNotNull4OrderNotNull5 = (pagerViewModelNotNull3) && (orderNotNull1 != null);



        if (pagerViewModelNotNull4OrderNotNull5) {
            // pagerViewModel.showCancelDialog(order.getOrderCode())
            (pagerViewModelNotNull2).showCancelDialog((orderNotNull1).getOrderCode());
        }
    }
}
