/*
 * Binds one order row whose title text shows the order's update flag title and, when tapped, asks
 * the list view model to edit the order's address. Setters store the order or the view model, set
 * a dirty bit and request a rebind. executeBindings then takes and clears the bits and updates the
 * title text when the order bit or the full refresh bit (0x4) is pending. The click handler reads
 * the stored fields at tap time, so both the text and the tap work from the latest order set.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder;
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel;

import app.di.BR;
import ecommerce.ui.listener.ClickListenerAdapter;

public class OrderUpdateItemBinding extends OrderItemBinding implements ClickListenerAdapter.ClickHandler {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Binding index 2 comes from R.id.line2; index 0 (the root) and index 1 come from layout
        // tags, so mapBindings is sized 3.
        viewIds.put(R.id.line2, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public OrderUpdateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public OrderUpdateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are registered for change tracking, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0, (View) bindings[2], (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The layout tags used to find these views are cleared once the views are mapped.
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks in executeBindings, so this single bit is enough for a
            // full first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returning false for other ids tells the caller that this layout does not use the
        // variable; a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setListViewModel((ECommerceOrderListPagerViewModel) variable);
        }
        else if (BR.order == variableId) {
            setOrder((ECommerceOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable ECommerceOrder Order) {
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setListViewModel(@Nullable ECommerceOrderListPagerViewModel ListViewModel) {
        this.mListViewModel = ListViewModel;
        synchronized (this) {
            // No mask in executeBindings tests the view model bit 0x1; only onItemClick uses this
            // field.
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
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a setter that races with this pass
            // keep its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderUpdateFlagTitle = null;
        // field order
        ECommerceOrder order = this.mOrder;

        // 0x6 covers the order bit 0x2 and the full refresh bit 0x4; with a null order,
        // orderUpdateFlagTitle stays null and the text view is given null text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (order != null) {
                    // read order.getUpdateFlagTitle()
                    orderUpdateFlagTitle = order.getUpdateFlagTitle();
                }
        }
        // The listener never changes, so it is attached only on a full refresh, such as the one
        // the constructor requests.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, orderUpdateFlagTitle);
        }
    }

    @Override
    public final void onItemClick(int arg0, android.view.View arg1) {
        // order
        ECommerceOrder order = this.mOrder;
        // listViewModel
        ECommerceOrderListPagerViewModel listViewModel = this.mListViewModel;
        // listViewModel != null
        boolean listViewModelJavaLangObjectNull = false;
        // order != null
        boolean orderJavaLangObjectNull = false;

        listViewModelJavaLangObjectNull = (listViewModel) != (null);
        // Example: with an order set but no view model, a tap does nothing. Once both are present,
        // the update address info, the address id and the order code are passed in that order.
        if (listViewModelJavaLangObjectNull) {

            orderJavaLangObjectNull = (order) != (null);
            if (orderJavaLangObjectNull) {

                listViewModel.addressEdit(order.getUpdateAddressInfo(), order.getAddressId(), order.getOrderCode());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listViewModel
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
