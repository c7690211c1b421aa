/*
 * Binds a pickup order card's three text views to a PickupPendingOrderViewModel. The first shows
 * the order model's flow id, the second the share-code title, and the third the share-code
 * content, with the third view's visibility following shareCodeEnabled. Setting the view model, or
 * a change in any of its four observed LiveData values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views whose masks match. invalidateAll sets the full-rebind bit, which every mask includes, so
 * the first pass after construction updates every view.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BR;
import com.jaldara.cn.common.model.mop.PickupPendingOrderModel;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.ordercard.ordering.pickup.PickupPendingOrderViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Dirty bits in mDirtyFlags: 0x1 shareCodeEnabled, 0x2 orderModel, 0x4 shareCodeTitle, 0x8
 * shareCodeContent, 0x10 the view model itself, 0x20 full rebind.
 */
public class PickupPendingOrderBinding6 extends PickupPendingOrderBinding4  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id table; the four
     * slots it fills are the root and the three tagged text views.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20. Every
     * access after construction goes through synchronized(this).
     */
    public long mDirtyFlags = -1L;
    
    public PickupPendingOrderBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots: index 0 is the root ConstraintLayout, and 1 to 3 are the
        // text views handed to the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PickupPendingOrderBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one slot per LiveData registered in executeBindings
        // under local field ids 0 to 3.
        super(bindingComponent, root, 4
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if no view model is ever set:
        // they then get null text, and shareCodeEnabled unboxes to false.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit, including the initial full-rebind bit, still waits for
        // executeBindings to clear it.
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
            // Assigns instead of OR-ing: 0x20 alone is enough because each mask in executeBindings
            // (0x31, 0x32, 0x34, 0x38) contains it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the pendingOrderViewModel id is accepted; any other id returns false and changes
        // nothing. A value of another type under this id fails the cast with ClassCastException.
        if (BR.pendingOrderViewModel == variableId) {
            setViewModel((PickupPendingOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PickupPendingOrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every mask, so a new view model, or null, re-reads all four LiveData and
            // moves the observer registrations to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pendingOrderViewModel);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // are handled in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id passed to updateLiveDataRegistration: 0
        // shareCodeEnabled, 1 orderModel, 2 shareCodeTitle, 3 shareCodeContent. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPendingOrder((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeOrderModel((MutableLiveData<PickupPendingOrderModel>) object, fieldId);
            case 2 :
                return onChangeViewModelShareCode((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSecretCode((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPendingOrder(LiveData<Boolean> ViewModelPendingOrder, int fieldId) {
        // Only the BR.all field id counts. Returning true has ViewDataBinding request a rebind,
        // and the 0x1 bit then selects the visibility block through mask 0x31.
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the flow-id mask 0x32 matches.
     */
    public final boolean onChangeOrderModel(MutableLiveData<PickupPendingOrderModel> OrderModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which the second text view's mask 0x34 matches.
     */
    public final boolean onChangeViewModelShareCode(LiveData<String> ViewModelShareCode, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which the third text view's text mask 0x38 matches.
     */
    public final boolean onChangeViewModelSecretCode(LiveData<String> ViewModelSecretCode, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelShareCodeObserverage = null;
        PickupPendingOrderModel orderModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPendingOrder = false;
        boolean viewModelShareCodeObserverEmpty = false;
        String viewModelSecretCodeObserverage = null;
        LiveData<Boolean> viewModelPendingOrder = null;
        Boolean viewModelPendingOrderGetValue = null;
        String orderModelFlowId = null;
        boolean viewModelSecretCodeObserverEmpty = false;
        LiveData<String> viewModelSecretCodeObserver = null;
        LiveData<String> viewModelShareCodeObserver = null;
        MutableLiveData<PickupPendingOrderModel> orderModel1 = null;

        // 0x3f covers all six input bits. If none is set, the locals keep their defaults, and no
        // later block runs because each mask lies inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: a shareCodeEnabled change leaves only 0x1. 0x1 & 0x31 is nonzero while
                // 0x1 & 0x32, 0x34 and 0x38 are zero, so only this block and the final visibility
                // update run.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shareCodeEnabled
                            viewModelPendingOrder = viewModel.getShareCodeEnabled();
                        }
                        // Registers local field 0 on the current LiveData even when it is null,
                        // which drops the old observer after the view model is replaced or
                        // cleared.
                        updateLiveDataRegistration(0, viewModelPendingOrder);


                        if (viewModelPendingOrder != null) {
                            // read viewModel.shareCodeEnabled.getValue()
                            viewModelPendingOrderGetValue = viewModelPendingOrder.getValue();
                        }
                        // null-safe unboxing, a null value counts as false
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPendingOrder = ViewDataBinding.safeUnbox(viewModelPendingOrderGetValue);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.orderModel
                            orderModel1 = viewModel.getOrderModel();
                        }
                        updateLiveDataRegistration(1, orderModel1);


                        if (orderModel1 != null) {
                            // read viewModel.orderModel.getValue()
                            orderModel = orderModel1.getValue();
                        }


                        if (orderModel != null) {
                            // read viewModel.orderModel.getValue().getFlowId()
                            orderModelFlowId = orderModel.getFlowId();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shareCodeTitle
                            viewModelShareCodeObserver = viewModel.getShareCodeTitle();
                        }
                        updateLiveDataRegistration(2, viewModelShareCodeObserver);


                        if (viewModelShareCodeObserver != null) {
                            // read viewModel.shareCodeTitle.getValue()
                            viewModelShareCodeObserverage = viewModelShareCodeObserver.getValue();
                        }


                        // A null title leaves the empty flag false, so null reaches the view as
                        // its text; only a non-null empty string selects the fallback resource
                        // below.
                        if (viewModelShareCodeObserverage != null) {
                            // read viewModel.shareCodeTitle.getValue().empty
                            viewModelShareCodeObserverEmpty = viewModelShareCodeObserverage.isEmpty();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelShareCodeObserverEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shareCodeContent
                            viewModelSecretCodeObserver = viewModel.getShareCodeContent();
                        }
                        updateLiveDataRegistration(3, viewModelSecretCodeObserver);


                        if (viewModelSecretCodeObserver != null) {
                            // read viewModel.shareCodeContent.getValue()
                            viewModelSecretCodeObserverage = viewModelSecretCodeObserver.getValue();
                        }


                        if (viewModelSecretCodeObserverage != null) {
                            // read viewModel.shareCodeContent.getValue().empty
                            viewModelSecretCodeObserverEmpty = viewModelSecretCodeObserverage.isEmpty();
                        }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelSecretCodeObserverEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
        }

        String subtitleViewAndroidString = null;
        String actionViewViewModelSecretCodeObserverage = null;
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

                // Example: title "" shows the resource string, title "ABC" is shown as is, and a
                // null title is passed through as null.
                if (viewModelShareCodeObserverEmpty) {
                    subtitleViewAndroidString = secondTextView.getResources().getString(R.string.home_pending_order_pickup_secret_code_title);
                }
                else {
                    subtitleViewAndroidString = viewModelShareCodeObserverage;
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // Same rule for the content: an empty string selects the fallback resource text,
                // and null is passed through unchanged.
                if (viewModelSecretCodeObserverEmpty) {
                    actionViewViewModelSecretCodeObserverage = thirdTextView.getResources().getString(R.string.home_pending_order_pickup_share_code);
                }
                else {
                    actionViewViewModelSecretCodeObserverage = viewModelSecretCodeObserverage;
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The flow id is null when the view model, its orderModel LiveData or that LiveData's
            // value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, orderModelFlowId);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, subtitleViewAndroidString);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, actionViewViewModelSecretCodeObserverage);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The third view's visibility follows only shareCodeEnabled and refreshes on bit 0x1,
            // 0x10 or 0x20; its text is updated separately under mask 0x38.
            app.blur.ViewExtensionsKt.setViewVisible(this.thirdTextView, androidxDatabindingViewDataBindingSafeUnboxViewModelPendingOrder);
        }
    }

}
