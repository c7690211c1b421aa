/*
 * Implements the delivery receipt binding by tracking changed inputs in a bit mask and pushing
 * them into three nested bindings: the appbar, a totals section and a delivery section. Setters
 * store the value, set its bit and request a rebind. executeBindings later takes and clears the
 * mask, sends the order to all three children and isChinese only to the delivery section, then
 * runs each child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * fan out to the same three children, so all of them must change together if a nested layout is
 * added.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityDeliveryReceiptBindingImpl extends ActivityDeliveryReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots match the nine binding indexes: 0 is the root, 1 the cart layout, 2 to 4
        // the included layouts, and 5 to 8 the views found by id. The cart layout at index 1 hosts
        // the totals and delivery includes at indexes 3 and 4, and the root hosts the appbar at
        // index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"activity_delivery_receipt_total", "activity_delivery_receipt_delivery"},
            new int[] {3, 4},
            new int[] {com.jaldara.cn.R.layout.activity_delivery_receipt_total, com.jaldara.cn.R.layout.activity_delivery_receipt_delivery});
        sIncludes.setIncludes(0, 
            new String[] {"appbar_delivery_receipt_activity"},
            new int[] {2},
            new int[] {com.jaldara.cn.R.layout.appbar_delivery_receipt_activity});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.R.id.starLayout, 5);
        sViewsWithIds.put(com.jaldara.cn.R.id.starImageView, 6);
        sViewsWithIds.put(com.jaldara.cn.R.id.starMessageTextView, 7);
        sViewsWithIds.put(com.jaldara.cn.R.id.cartInnerLayout, 8);
    }
    // views
    @Nullable
    private final com.jaldara.cn.databinding.ActivityDeliveryReceiptTotalBinding mboundView1;
    @Nullable
    private final com.jaldara.cn.databinding.ActivityDeliveryReceiptDeliveryBinding mboundView11;

    public ActivityDeliveryReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-element array from the include and
        // id tables; the private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange treats local field 0 as the
        // appbar.
        super(bindingComponent, root, 1
            , (com.jaldara.cn.databinding.AppbarDeliveryReceiptActivityBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the two tagged layouts; the root gets its binding tag again through
        // setRootTag below.
        this.cartLayout.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView1 = (com.jaldara.cn.databinding.ActivityDeliveryReceiptTotalBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.jaldara.cn.databinding.ActivityDeliveryReceiptDeliveryBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting mask with flag 3 alone and queues the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 3 alone is enough because executeBindings tests it in both the 0xc
                // and 0xa masks, so this one bit forces every value to be pushed.
                mDirtyFlags = 0x8L;
        }
        appbar.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 15 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller knows this binding does not own that variable.
        if (10 == variableId) {
            setIsChinese((Boolean) variable);
        }
        else if (15 == variableId) {
            setOrder((com.jaldara.cn.common.model.delivery.DeliveryOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChinese(@Nullable Boolean IsChinese) {
        this.mIsChinese = IsChinese;
        synchronized(this) {
            // Bit 0x2 selects only the isChinese push: 0x2 & 0xa is nonzero while 0x2 & 0xc is
            // zero, so the order is not sent again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.jaldara.cn.common.model.delivery.DeliveryOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.jaldara.cn.databinding.AppbarDeliveryReceiptActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.jaldara.cn.databinding.AppbarDeliveryReceiptActivityBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the appbar bit only. No mask in executeBindings contains 0x1, so this
                    // bit pushes nothing itself; it still makes hasPendingBindings true until the
                    // next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter that runs during the
            // bind sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChinese = mIsChinese;
        com.jaldara.cn.common.model.delivery.DeliveryOrder order = mOrder;

        // Example: after setOrder the mask is 0x4, and 0x4 & 0xc is 0x4, so all three children
        // receive the order.
        if ((dirtyFlags & 0xcL) != 0) {

            this.appbar.setOrder(order);
            this.mboundView1.setOrder(order);
            this.mboundView11.setOrder(order);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setIsChinese(isChinese);
        }
        // The children run only after the new values have been set on them, so each binds against
        // the current order and flag.
        executeBindingsOn(appbar);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): isChinese
        flag 2 (0x4L): order
        flag 3 (0x8L): null
      flag mapping end*/
}
