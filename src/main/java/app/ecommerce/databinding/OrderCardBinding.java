/*
 * Binds one order card. The order and the list view model arrive through setVariable or their
 * setters, and each setter sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * reads and clears those bits, then updates only the views those bits touch. The card's visibility
 * follows order.isRejected(), and the status text gets one click listener whose handler,
 * onItemClick, opens the order detail through the view model. Bit 0x4 means a full refresh and is
 * what invalidateAll sets, so the constructor's call makes the first pass bind everything.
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

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder;
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel;

import app.di.BR;
import app.ecommerce.util.ViewExtensionKt;
import ecommerce.ui.listener.ClickListenerAdapter;

public class OrderCardBinding extends OrderListItemBinding implements ClickListenerAdapter.ClickHandler {

    /**
     * No layouts are included in this card, so mapBindings gets null here.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // R.id.line2 is found by resource id and stored at binding index 3, the slot the
        // constructor casts to a View; indexes 0 to 2 are found by layout tags.
        viewIds.put(R.id.line2, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public OrderCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one more than the highest index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public OrderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; none are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (CardView) bindings[1], (View) bindings[3], (AppCompatTextView) bindings[2]
        );
        this.card.setTag(null);
        this.statusText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Replacing rather than OR-ing the bits is enough, because 0x4 is inside every mask
            // that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException at this cast; any id other than
            // these two returns false.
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
            // No mask in executeBindings includes 0x1, so a new view model changes no view; it
            // only matters at click time, when onItemClick reads the field.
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
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets its bit for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean orderRejected = false;
        // field order
        ECommerceOrder order = this.mOrder;

        // 0x6 is the order bit (0x2) or the full refresh bit (0x4); a null order leaves
        // orderRejected false, and that false is what the card's visibility gets.
        if ((dirtyFlags & 0x6L) != 0) {

                if (order != null) {
                    // read order.isRejected()
                    orderRejected = order.isRejected();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtensionKt.setVisibleOrGone(this.card, orderRejected);
        }
        // mCallback1 never changes, so the listener is attached only on a full refresh, such as
        // the one the constructor requests.
        if ((dirtyFlags & 0x4L) != 0) {
            this.statusText.setOnClickListener(mCallback1);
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
        // Both fields are read at click time, so a click does nothing until both a view model and
        // an order have been set.
        if (listViewModelJavaLangObjectNull) {

            orderJavaLangObjectNull = (order) != (null);
            if (orderJavaLangObjectNull) {

                listViewModel.openOrderDetail(order.getOrderCode());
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
