/*
 * Holds the views of one cart row and an order variable for other code to read. The constructor
 * fills an array of six view slots from the root with mapBindings, passes slots 1 to 5 to the
 * superclass, tags the root with this binding and schedules a rebind. setOrder, also reached
 * through setVariable, stores the order, sets the one dirty bit, notifies listeners of the order
 * property and requests a rebind. executeBindings only clears that bit, and that bit is all
 * hasPendingBindings checks.
 */
package app.mobile.order.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.mop.R;

/** Binding of layout/mop_item_group_cart_friends_order: its views and includes in the slots of the layout's tags, variables kept for the code that reads them. */
public class MopItemGroupCartFriendsOrderBinding extends app.pickup.databinding.FriendsOrderGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot mapBindings fills in its array; slot 0 is the root, so five ids
        // need the size 6 passed in the constructor.
        sViewsWithIds.put(R.id.coverImage, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.productList, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.priceText, 5);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MopItemGroupCartFriendsOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MopItemGroupCartFriendsOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no fields are observed, which is why onFieldChange always returns false; each
        // cast must match the view type at its slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the order id is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.order == variableId) {
            setOrder((com.jaldara.cn.mop.common.entry.MyOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.jaldara.cn.mop.common.entry.MyOrder order) {
        this.mOrder = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
