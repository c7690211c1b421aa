/*
 * Binds the delivery order status screen to five variables (view model, activity, language flag,
 * delivery info and order) and pushes them into its views and into three nested bindings. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes a snapshot of the mask, clears it, recomputes only the values whose input bits are
 * set, and then updates the views and nested bindings. The cancel and pay buttons send clicks
 * through numbered callbacks into _internalCallbackOnClick, which reads the current variables and
 * calls the view model. invalidateAll, the lifecycle owner and the pending-binding check are
 * passed on to the nested bindings, so the whole tree stays in step.
 */
package com.jaldara.cn.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import android.view.View;

import com.jaldara.cn.R;

public class ActivityDeliveryOrderStatusBindingImpl extends ActivityDeliveryOrderStatusBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 34 is the size of the bindings array that mapBindings fills. Slots 0 to 10 are
        // tagged views and include targets, and slots 11 to 33 come from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Layouts included under the view in slot 1 go into slots 9 and 10, and the one under slot
        // 3 goes into slot 8, which later becomes mboundView8.
        sIncludes.setIncludes(1, 
            new String[] {"activity_delivery_receipt_total", "activity_delivery_order_status_delivery"},
            new int[] {9, 10},
            new int[] {R.layout.activity_delivery_receipt_total,
                R.layout.activity_delivery_order_status_delivery});
        sIncludes.setIncludes(3, 
            new String[] {"activity_delivery_order_status_rider"},
            new int[] {8},
            new int[] {R.layout.activity_delivery_order_status_rider});
        // Maps each view id to its slot in the bindings array. The constructor casts each slot to
        // a fixed type, so a slot number here must match the index used there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 11);
        sViewsWithIds.put(R.id.big_white, 12);
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.appbar_edge_top, 14);
        sViewsWithIds.put(R.id.text_delivery_time, 15);
        sViewsWithIds.put(R.id.text_time, 16);
        sViewsWithIds.put(R.id.buttonbar, 17);
        sViewsWithIds.put(R.id.buttonbar_edge_top, 18);
        sViewsWithIds.put(R.id.back, 19);
        sViewsWithIds.put(R.id.help, 20);
        sViewsWithIds.put(R.id.bottom, 21);
        sViewsWithIds.put(R.id.card, 22);
        sViewsWithIds.put(R.id.scroller, 23);
        sViewsWithIds.put(R.id.edge_start, 24);
        sViewsWithIds.put(R.id.edge_end, 25);
        sViewsWithIds.put(R.id.edge_top, 26);
        sViewsWithIds.put(R.id.text_status_title, 27);
        sViewsWithIds.put(R.id.text_time_remaining_title, 28);
        sViewsWithIds.put(R.id.text_mbp, 29);
        sViewsWithIds.put(R.id.divider_top, 30);
        sViewsWithIds.put(R.id.recycler, 31);
        sViewsWithIds.put(R.id.divider_bottom, 32);
        sViewsWithIds.put(R.id.progressbar, 33);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @Nullable
    private final com.jaldara.cn.databinding.ActivityDeliveryOrderStatusRiderBinding mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit mask of what has changed since the last executeBindings, with bits as listed in the flag
     * mapping at the end. It is always read and written under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityDeliveryOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from the root and fills the 34-entry array by tag and by
        // id. The private constructor then takes views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: slot 0 is layoutDelivery and slot 1 is
        // totalLayout, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[13]
            , (Guideline) bindings[14]
            , (AppCompatImageView) bindings[19]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (ConstraintLayout) bindings[17]
            , (Guideline) bindings[18]
            , (CardView) bindings[22]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[30]
            , (Guideline) bindings[25]
            , (Guideline) bindings[24]
            , (Guideline) bindings[26]
            , (android.widget.FrameLayout) bindings[3]
            , (AppCompatImageView) bindings[20]
            , (com.jaldara.cn.databinding.ActivityDeliveryOrderStatusDeliveryBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jaldara.cn.core.custom.delivery.DeliveryOrderStatusMapView) bindings[11]
            , (com.jaldara.cn.core.custom.delivery.DeliveryOrderStatusCircleProgressBar) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (NestedScrollView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (com.jaldara.cn.databinding.ActivityDeliveryReceiptTotalBinding) bindings[9]
            );
        // Views found through their binding tags have the tag cleared once they have been
        // captured.
        this.buttonCancel.setTag(null);
        this.buttonPay.setTag(null);
        this.frameOpt.setTag(null);
        this.linearButtons.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (com.jaldara.cn.databinding.ActivityDeliveryOrderStatusRiderBinding) bindings[8];
        // Registers the rider layout's binding as contained in this one, so it shares this
        // binding's lifecycle handling.
        setContainedBinding(this.mboundView8);
        this.textStatus.setTag(null);
        this.textTimeRemaining.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 select the cases in _internalCallbackOnClick. Callback 1 goes to the
        // cancel button and callback 2 to the pay button, wired in executeBindings.
        mCallback1 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        // Sets the all-bindings bit, so the first executeBindings wires the listeners and computes
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80. For example, 0x80 & 0xc4 is
                // not zero, so after this call every block runs.
                mDirtyFlags = 0x80L;
        }
        // The nested bindings own their own views, so each one must be invalidated too, or its
        // views would keep stale values.
        mboundView8.invalidateAll();
        totalLayout.invalidateAll();
        layoutDelivery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a setter or a field change has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (totalLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutDelivery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numeric id matches the one the setter passes to notifyPropertyChanged. An unknown
        // id returns false, so the caller can tell the variable does not belong to this layout.
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.delivery.DeliveryOrderStatusViewModel) variable);
        }
        else if (6 == variableId) {
            setActivity((com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity) variable);
        }
        else if (10 == variableId) {
            setIsChinese((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setDeliveryInfo((com.jaldara.cn.common.model.delivery.DeliveryInfo) variable);
        }
        else if (15 == variableId) {
            setOrder((com.jaldara.cn.common.model.delivery.DeliveryOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryOrderStatusViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc4 (button visibility) and mask 0x84 (the rider binding's view
            // model).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in mask 0xc8 (remaining-time text) and mask 0x88 (the rider binding's
            // activity).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setIsChinese(@Nullable java.lang.Boolean IsChinese) {
        this.mIsChinese = IsChinese;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x90, which passes the flag to layoutDelivery.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setDeliveryInfo(@Nullable com.jaldara.cn.common.model.delivery.DeliveryInfo DeliveryInfo) {
        this.mDeliveryInfo = DeliveryInfo;
        synchronized(this) {
            // Bit 0x20 is only in mask 0xa0, which passes the info to the rider binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setOrder(@Nullable com.jaldara.cn.common.model.delivery.DeliveryOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x40 is in masks 0xc4, 0xc8 and 0xc0, so a new order recomputes button
            // visibility, the remaining time and the status text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings need the same owner for lifecycle-aware observation in their own
        // layouts.
        mboundView8.setLifecycleOwner(lifecycleOwner);
        totalLayout.setLifecycleOwner(lifecycleOwner);
        layoutDelivery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slot order given in the constructor. A change with fieldId 0
        // from either nested binding sets bit 0x1 or 0x2, and returning true tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDelivery((com.jaldara.cn.databinding.ActivityDeliveryOrderStatusDeliveryBinding) object, fieldId);
            case 1 :
                return onChangeTotalLayout((com.jaldara.cn.databinding.ActivityDeliveryReceiptTotalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDelivery(com.jaldara.cn.databinding.ActivityDeliveryOrderStatusDeliveryBinding LayoutDelivery, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTotalLayout(com.jaldara.cn.databinding.ActivityDeliveryReceiptTotalBinding TotalLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and clear happen under one lock. A setter that runs during this pass sets
        // fresh bits and causes another pass, instead of having its change wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxTextStatusPayButtonVis = 0;
        java.lang.String androidxTextStatusOrderOrderStatusPh = null;
        com.jaldara.cn.ui.delivery.DeliveryOrderStatusViewModel Vm = mVm;
        com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity Activity = mActivity;
        java.lang.Boolean isChinese = mIsChinese;
        boolean deliveryOrderStatusViewModelShowPayButton = false;
        int androidxTextStatusShowPayAndCancelButtonVis = 0;
        com.jaldara.cn.common.model.delivery.DeliveryInfo deliveryInfo = mDeliveryInfo;
        com.jaldara.cn.common.model.delivery.DeliveryOrder order = mOrder;
        java.lang.String textTimeRemainingOrderRemainingTime = null;
        boolean deliveryOrderStatusViewModelShowPayAndCancelButton = false;

        // Example: after setOrder alone, dirtyFlags is 0x40. Since 0x40 & 0xc4 = 0x40, which is
        // not zero, the button visibility is recomputed.
        if ((dirtyFlags & 0xc4L) != 0) {



                // If the view model is null, both booleans stay false, so the pay button and the
                // button row both become GONE.
                if (Vm != null) {
                    // read vm.showPayButton(order)
                    deliveryOrderStatusViewModelShowPayButton = Vm.showPayButton(order);
                    // read vm.showPayAndCancelButton(order)
                    deliveryOrderStatusViewModelShowPayAndCancelButton = Vm.showPayAndCancelButton(order);
                }
            if((dirtyFlags & 0xc4L) != 0) {
                if(deliveryOrderStatusViewModelShowPayButton) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xc4L) != 0) {
                if(deliveryOrderStatusViewModelShowPayAndCancelButton) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                    // read vm.showPayButton(order) ? View.VISIBLE : View.GONE
                    androidxTextStatusPayButtonVis = ((deliveryOrderStatusViewModelShowPayButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.showPayAndCancelButton(order) ? View.VISIBLE : View.GONE
                    androidxTextStatusShowPayAndCancelButtonVis = ((deliveryOrderStatusViewModelShowPayAndCancelButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // The remaining time depends on both the order and the activity. If the order is null,
            // the text stays null and the view is cleared.
            if ((dirtyFlags & 0xc8L) != 0) {



                if (order != null) {
                    // read order.getRemainingTime(activity)
                    textTimeRemainingOrderRemainingTime = order.getRemainingTime(Activity);
                }
        }
            // The status phrase depends only on the order. It is resolved with the root view's
            // context, not with the activity variable.
            if ((dirtyFlags & 0xc0L) != 0) {



                if (order != null) {
                    // read order.getOrderStatusPhrase(root.getContext())
                    androidxTextStatusOrderOrderStatusPh = order.getOrderStatusPhrase(getRoot().getContext());
                }
            }
        // The listeners are assigned only when the all-bindings bit is set, which happens on the
        // invalidateAll path. No setter re-wires them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonCancel.setOnClickListener(mCallback1);
            this.buttonPay.setOnClickListener(mCallback2);
        }
        // buttonPay and the whole linearButtons row are switched separately, so the pay button can
        // be hidden while the row stays visible.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.buttonPay.setVisibility(androidxTextStatusPayButtonVis);
            this.linearButtons.setVisibility(androidxTextStatusShowPayAndCancelButtonVis);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.layoutDelivery.setIsChinese(isChinese);
        }
        // The same order goes to layoutDelivery, totalLayout and the status text in one block, so
        // all three show the same order.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.layoutDelivery.setOrder(order);
            TextViewBindingAdapter.setText(this.textStatus, androidxTextStatusOrderOrderStatusPh);
            this.totalLayout.setOrder(order);
        }
        // The rider binding gets its activity, delivery info and view model under separate masks,
        // so changing one leaves the others untouched.
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView8.setActivity(Activity);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView8.setDeliveryInfo(deliveryInfo);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView8.setVm(Vm);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.textTimeRemaining, textTimeRemainingOrderRemainingTime);
        }
        // The nested bindings run their own pending work after this binding has pushed new values
        // into them, so those values appear in the same pass.
        executeBindingsOn(mboundView8);
        executeBindingsOn(totalLayout);
        executeBindingsOn(layoutDelivery);
    }

    /**
     * sourceId is the id the callback was created with: 1 for cancel and 2 for pay.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldara.cn.ui.delivery.DeliveryOrderStatusViewModel vm = mVm;
                // The fields are copied into locals, so the null checks and the call use the same
                // references even if a setter runs meanwhile.
                com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity activity = mActivity;
                com.jaldara.cn.common.model.delivery.DeliveryOrder order = mOrder;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // order != null
                boolean orderJavaLangObjectNull = false;
                // order.getId()
                java.lang.String orderId = null;



                // Cancel needs both a view model and an order, because it passes order.getId(). If
                // either is null, the click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    orderJavaLangObjectNull = (order) != (null);
                    if (orderJavaLangObjectNull) {


                        orderId = order.getId();

                        vm.onCancelClicks(callbackArg_0, activity, orderId);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaldara.cn.ui.delivery.DeliveryOrderStatusViewModel vm = mVm;
                com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity activity = mActivity;
                com.jaldara.cn.common.model.delivery.DeliveryOrder order = mOrder;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Pay needs only the view model. The order and the activity are passed as they are
                // and may be null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onPayClicks(callbackArg_0, order, activity);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): layoutDelivery
        flag 1 (0x2L): totalLayout
        flag 2 (0x4L): vm
        flag 3 (0x8L): activity
        flag 4 (0x10L): isChinese
        flag 5 (0x20L): deliveryInfo
        flag 6 (0x40L): order
        flag 7 (0x80L): all bindings
        flag 8 (0x100L): vm.showPayButton(order) is false
        flag 9 (0x200L): vm.showPayButton(order) is true
        flag 10 (0x400L): vm.showPayAndCancelButton(order) is false
        flag 11 (0x800L): vm.showPayAndCancelButton(order) is true
    */
}
