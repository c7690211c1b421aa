/*
 * Keeps the delivery details of the order-status screen in step with a DeliveryOrder and a
 * language flag, showing the order's id, address detail, street, payment method, creation time and
 * name-and-phone. The two setters store their value, raise one dirty bit and ask for a rebind, and
 * executeBindings later reads those bits, pulls strings from the order and pushes them into six
 * text views. The constructor maps the inflated views into an array, hands most of them to the
 * parent, and forces a first full bind through invalidateAll. Every read and write of the dirty
 * bits inside methods goes through synchronized(this), so a setter on one thread and a bind on
 * another do not lose bits.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

public class ActivityDeliveryOrderStatusDeliveryBindingImpl extends ActivityDeliveryOrderStatusDeliveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 7 to 15 hold views that carry an id but
     * no bound expression, while slots 0 to 6 are the views with expressions, which mapBindings
     * locates itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.orderIdLabelTextView, 7);
        sViewsWithIds.put(R.id.copyOrderIdTextView, 8);
        sViewsWithIds.put(R.id.splitView, 9);
        sViewsWithIds.put(R.id.orderIdTextLayout, 10);
        sViewsWithIds.put(R.id.orderIdDotsLineImageView, 11);
        sViewsWithIds.put(R.id.paymentLabelTextView, 12);
        sViewsWithIds.put(R.id.paymentDotsLineImageView, 13);
        sViewsWithIds.put(R.id.orderingTimeLabelTextView, 14);
        sViewsWithIds.put(R.id.orderingTimeDotsLineImageView, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * 16 is the size of the bindings array, covering slots 0 to 15. The filled array is then
     * passed to the private constructor.
     */
    public ActivityDeliveryOrderStatusDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryOrderStatusDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not in slot order. The 0 means no
        // observable fields are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // The root layout and slot 4 are bound here but are not fields of the parent, so this
        // class keeps them itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Each bound view has its tag reset to null once it has been mapped. setRootTag then makes
        // the root point back to this binding.
        this.oneTextView.setTag(null);
        this.orderingTimeTextView.setTag(null);
        this.paymentTextView.setTag(null);
        this.s2ubtotalLabelTextView.setTag(null);
        this.subt3otalLabelTextView.setTag(null);
        setRootTag(root);
        // This call must come last: it requests the first bind only after every view field above
        // is assigned, since executeBindings writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x7 and 0x6), so all six
                // text views are rewritten. It also replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters whose bind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 15 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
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
            // 0x1 falls inside mask 0x7 but not 0x6, so a language change refreshes only the
            // name-and-phone text.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, and the views are updated later by the scheduled
        // executeBindings, not here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.jaldara.cn.common.model.delivery.DeliveryOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // 0x2 falls inside both masks, so a new order refreshes all six text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen in one locked step, so bits that a setter raises
        // during the bind survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderPhoneNameIsChineseJavaLangString = null;
        java.lang.String orderId = null;
        java.lang.String orderAddressDetail = null;
        java.lang.String orderStreet = null;
        boolean isChineseBoolean = false;
        java.lang.String orderCreateTimeNormal = null;
        com.jaldara.cn.common.model.delivery.DeliveryOrder order = mOrder;
        java.lang.String orderPaymentMethod = null;

        // Example: after only setIsChinese, dirtyFlags is 0x1. 0x1 & 0x7 is nonzero, so the
        // name-and-phone is recomputed, but 0x1 & 0x6 is 0, so the other five texts keep their
        // values.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read isChinese
                    isChineseBoolean = ViewDataBinding.safeUnbox(mIsChinese);
            // A null mIsChinese unboxes to false. A null order leaves every string null, so the
            // views are cleared.
            if(order != null) {
                // read order.getNameAndPhone(isChinese)
                orderPhoneNameIsChineseJavaLangString = order.getNameAndPhone(isChineseBoolean);
            }
                // These five values do not depend on isChinese, so they are read only when the
                // order changed or a full invalidate is pending.
                if((dirtyFlags & 0x6L) != 0) {
                    if(order != null) {
                        // read order.id
                        orderId = order.getId();
                        // read order.addressDetail
                        orderAddressDetail = order.getAddressDetail();
                        // read order.street
                        orderStreet = order.getStreet();
                        // read order.getPaymentMethod()
                        orderPaymentMethod = order.getPaymentMethod(getRoot().getContext());
                        // read order.getCreateTimeNormal()
                        orderCreateTimeNormal = order.getCreateTimeNormal(getRoot().getContext());
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneTextView, orderAddressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderingTimeTextView, orderCreateTimeNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentTextView, orderPaymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.s2ubtotalLabelTextView, orderStreet);
        }
        // This text needs the wider mask because it depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subt3otalLabelTextView, orderPhoneNameIsChineseJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChinese
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
