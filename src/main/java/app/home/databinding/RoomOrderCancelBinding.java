/*
 * Binds a RoomOrderCancelViewModel to an order-cancel screen made of its own views plus three
 * included child bindings for order info, amount and a ticket list. setViewModel or invalidateAll
 * sets dirty bits and requests a rebind. executeBindings then reads five LiveData getters of the
 * view model and registers each one under a local id, so later value changes come back through
 * onFieldChange as more dirty bits. The values drive view visibility, the empty view's state and
 * the order handed to the children. A click on the empty view's button reaches onItemClick through
 * a PositionClickListener and asks the view model to refresh the order.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.di.BR;
import app.ui.listener.PositionClickListener;
import app.ui.emptystate.EmptyUiState;
import app.blur.ViewExtensionsKt;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.RoomOrder;
import com.jaldara.cn.home.room.order.cancel.RoomOrderCancelViewModel;

public class RoomOrderCancelBinding extends app.home.databinding.FragmentOrderCancelBinding implements PositionClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 to 8 are views with expressions, 9 to 11 are the three
        // included layouts and 12 to 13 are the id-only views below.
        bindingIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The includes sit inside the view at slot 2, and each name is paired by position with a
        // slot index and a layout resource, so the three arrays must keep the same length and
        // order.
        bindingIncludes.setIncludes(
            2
            , new java.lang.String[] {"card_order_cancel_info_layout", "card_order_cancel_amount_layout", "layout_cancel_tickets_list"}
            , new int[] {9, 10, 11}
            , new int[] {R.layout.card_order_cancel_info_layout, R.layout.card_order_cancel_amount_layout, R.layout.layout_cancel_tickets_list});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.totalPrice, 12);
        viewsWithIds.put(R.id.cancelButton, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    @NonNull
    public final com.jaldara.cn.baseui.empty.SbuxEmptyView emptyView;
    @Nullable
    public final android.view.View.OnClickListener mCancelViewModelHandleOrderCancelCodeAndroidViewViewOnClickListener;

    public RoomOrderCancelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, bindingIncludes, viewsWithIds));
    }
    public RoomOrderCancelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local field ids that onFieldChange handles, 0 to 7; slots 9 to 11
        // hold the child bindings that mapBindings created for the includes.
        super(bindingComponent, root, 8
            , (app.home.databinding.RoomOrderCancelBinding2) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.jaldara.cn.baseui.loading.star.StarLoadingView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (app.home.databinding.RoomOrderBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (app.home.databinding.RoomOrderBinding2) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tags that mapBindings used to place these views in the array.
        this.contentLayout.setTag(null);
        this.cipActivityLayout.setTag(null);
        this.loadingView.setTag(null);
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout2 = (android.widget.LinearLayout) bindings[2];
        this.contentLayout2.setTag(null);
        this.closeImage = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.closeImage.setTag(null);
        this.emptyView = (com.jaldara.cn.baseui.empty.SbuxEmptyView) bindings[7];
        this.emptyView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings, which sees bit 0x200, can
        // hand it to the empty view; onItemClick never reads its position argument, so the 1 has
        // no effect there.
        mCancelViewModelHandleOrderCancelCodeAndroidViewViewOnClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind also counts as pending while any included child has unbound changes, so a
        // caller waiting on this sees the whole screen settled and not just the parent.
        if (this.infoLayout.hasPendingBindings()) {
            return true;
        }
        if (this.amountLayout.hasPendingBindings()) {
            return true;
        }
        if (this.ticketList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough because every mask tested in
                // executeBindings includes it, so all blocks run. The children are invalidated
                // too, since they keep their own flags.
                mDirtyFlags = 0x200L;
        }
        this.infoLayout.invalidateAll();
        this.amountLayout.invalidateAll();
        this.ticketList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration ids: 0, 2, 3, 4 and 6 for view-model LiveData, and 1, 5
        // and 7 for the child bindings. Each handler sets bit 1 << id, so a change under id 3 sets
        // 0x8 and id 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeCancelViewModelUiState((androidx.lifecycle.MutableLiveData<app.ui.emptystate.EmptyUiState>) object, fieldId);
            case 1 :
                return onChangeInfoLayout((app.home.databinding.RoomOrderBinding) object, fieldId);
            case 2 :
                return onChangeCancelViewModelProcessing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCancelViewModelOrder((androidx.lifecycle.MutableLiveData<com.jaldara.cn.home.room.data.models.RoomOrder>) object, fieldId);
            case 4 :
                return onChangeCancelViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAmountLayout((app.home.databinding.RoomOrderCancelBinding2) object, fieldId);
            case 6 :
                return onChangeCancelViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeTicketsListAction((app.home.databinding.RoomOrderBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR.all notification counts; any other field id returns false and leaves the flags
     * alone, so no rebind follows from it.
     */
    public final boolean onChangeCancelViewModelUiState(androidx.lifecycle.MutableLiveData<app.ui.emptystate.EmptyUiState> CancelViewModelUiState, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x20 and 0x80 for the children are set here and in the two matching handlers, but
     * they appear in no mask in executeBindings; the children are rebound by the executeBindingsOn
     * calls at its end instead.
     */
    public final boolean onChangeInfoLayout(app.home.databinding.RoomOrderBinding InfoLayout, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCancelViewModelProcessing(androidx.lifecycle.LiveData<java.lang.Boolean> CancelViewModelProcessing, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCancelViewModelOrder(androidx.lifecycle.MutableLiveData<com.jaldara.cn.home.room.data.models.RoomOrder> CancelViewModelOrder, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCancelViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> CancelViewModelLoading, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAmountLayout(app.home.databinding.RoomOrderCancelBinding2 AmountLayout, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCancelViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> CancelViewModelEmpty, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTicketsListAction(app.home.databinding.RoomOrderBinding2 TicketsListAction, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false, so the
        // caller learns that the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.home.room.order.cancel.RoomOrderCancelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.home.room.order.cancel.RoomOrderCancelViewModel ViewModel) {
        // Stored before the bit is set so the rebind that follows reads the new view model; null
        // is allowed and makes every LiveData lookup below yield null.
        this.cancelViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, changes that arrive during
            // the rest of this method set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomOrderCancelViewModel cancelViewModel = this.cancelViewModel;
        EmptyUiState cancelViewModelUiStateValue = null;
        boolean cancelViewModelProcessingValue = false;
        RoomOrder cancelViewModelOrderValue = null;
        boolean cancelViewModelOrderNotNull = false;
        boolean orderCipActivity = false;
        boolean orderNotCipActivity = false;
        boolean orderHideRmb = false;
        boolean cancelViewModelLoadingValue = false;
        boolean cancelViewModelEmptyValue = false;

        // 0x35d is the union of the bits read by the five LiveData blocks, plus viewModel and
        // invalidate; when only child bits are set, nothing is read here.
        if ((dirtyFlags & 0x35dL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<EmptyUiState> cancelViewModelUiState = null;
                if (cancelViewModel != null) {
                    cancelViewModelUiState = cancelViewModel.getPopupData();
                }
                // Re-registering with the current LiveData drops the observer on the previous one;
                // with a null view model, null is passed and nothing stays observed under id 0.
                updateLiveDataRegistration(0, cancelViewModelUiState);
                if (cancelViewModelUiState != null) {
                    cancelViewModelUiStateValue = cancelViewModelUiState.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Boolean> cancelViewModelProcessing = null;
                if (cancelViewModel != null) {
                    cancelViewModelProcessing = cancelViewModel.getLoadingVisible();
                }
                updateLiveDataRegistration(2, cancelViewModelProcessing);
                // safeUnbox turns a missing LiveData or a null value into false, so loadingView
                // stays hidden until the view model reports true.
                cancelViewModelProcessingValue = ViewDataBinding.safeUnbox(cancelViewModelProcessing != null ? cancelViewModelProcessing.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<RoomOrder> cancelViewModelOrder = null;
                if (cancelViewModel != null) {
                    cancelViewModelOrder = cancelViewModel.getOrderTrigger();
                }
                updateLiveDataRegistration(3, cancelViewModelOrder);
                if (cancelViewModelOrder != null) {
                    cancelViewModelOrderValue = cancelViewModelOrder.getValue();
                }
                // Trace for a null order: orderShowRmb stays false, so orderHideRmb is true and
                // closeImage shows; orderCipActivity stays false, so the amount layout and submit
                // button show, while contentLayout and scrollView hide because the order is null.
                boolean orderShowRmb = false;
                if (cancelViewModelOrderValue != null) {
                    orderShowRmb = cancelViewModelOrderValue.isShowRMBType();
                    orderCipActivity = cancelViewModelOrderValue.isCipActivity();
                }
                cancelViewModelOrderNotNull = cancelViewModelOrderValue != null;
                orderHideRmb = !orderShowRmb;
                orderNotCipActivity = !orderCipActivity;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Boolean> cancelViewModelLoading = null;
                if (cancelViewModel != null) {
                    cancelViewModelLoading = cancelViewModel.getCipVisible();
                }
                updateLiveDataRegistration(4, cancelViewModelLoading);
                cancelViewModelLoadingValue = ViewDataBinding.safeUnbox(cancelViewModelLoading != null ? cancelViewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Boolean> cancelViewModelEmpty = null;
                if (cancelViewModel != null) {
                    cancelViewModelEmpty = cancelViewModel.getCancelLoadingVisible();
                }
                updateLiveDataRegistration(6, cancelViewModelEmpty);
                cancelViewModelEmptyValue = ViewDataBinding.safeUnbox(cancelViewModelEmpty != null ? cancelViewModelEmpty.getValue() : null);
            }
        }
        // Uses the same mask as the order read above, so the values computed there are current;
        // cipActivityLayout and the amount and submit pair get opposite values of isCipActivity.
        if ((dirtyFlags & 0x308L) != 0) {
            ViewExtensionsKt.setViewVisible(this.amountLayout.getRoot(), orderNotCipActivity);
            this.amountLayout.setOrder(cancelViewModelOrderValue);
            ViewExtensionsKt.setViewVisible(this.contentLayout, cancelViewModelOrderNotNull);
            ViewExtensionsKt.setViewVisible(this.cipActivityLayout, orderCipActivity);
            ViewExtensionsKt.setViewVisible(this.scrollView, cancelViewModelOrderNotNull);
            this.infoLayout.setOrder(cancelViewModelOrderValue);
            ViewExtensionsKt.setViewVisible(this.closeImage, orderHideRmb);
            ViewExtensionsKt.setViewVisible(this.submitButton, orderNotCipActivity);
        }
        // Passed only when the view model itself changed or on a full invalidate.
        if ((dirtyFlags & 0x300L) != 0) {
            this.amountLayout.setCancelViewModel(cancelViewModel);
            this.infoLayout.setViewModel(cancelViewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewExtensionsKt.setViewVisible(this.loadingView, cancelViewModelProcessingValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // setEmptyUIState receives null when there is no view model or no value yet.
            this.emptyView.setEmptyUIState(cancelViewModelUiStateValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewExtensionsKt.setViewVisible(this.emptyView, cancelViewModelEmptyValue);
        }
        // The click listener never changes, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x200L) != 0) {
            this.emptyView.setButtonClick(mCancelViewModelHandleOrderCancelCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewExtensionsKt.setViewVisible(this.ticketList.getRoot(), cancelViewModelLoadingValue);
        }
        // The children run after the parent has pushed the order and view model into them, so they
        // bind the values set in this same pass.
        executeBindingsOn(this.infoLayout);
        executeBindingsOn(this.amountLayout);
        executeBindingsOn(this.ticketList);
    }
    // called by the empty view's button
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Neither position nor view is read; without a view model the click does nothing.
        boolean cancelViewModelJavaLangObjectNull = false;
        com.jaldara.cn.home.room.order.cancel.RoomOrderCancelViewModel cancelViewModel = this.cancelViewModel;

        cancelViewModelJavaLangObjectNull = (cancelViewModel) != (null);
        if (cancelViewModelJavaLangObjectNull) {
                cancelViewModel.refreshOrder();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each child so their own LiveData registrations observe with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.infoLayout.setLifecycleOwner(lifecycleOwner);
        this.amountLayout.setLifecycleOwner(lifecycleOwner);
        this.ticketList.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelViewModel.uiState
        flag 1 (0x2L): infoLayout
        flag 2 (0x4L): cancelViewModel.processing
        flag 3 (0x8L): cancelViewModel.order
        flag 4 (0x10L): cancelViewModel.loading
        flag 5 (0x20L): amountLayout
        flag 6 (0x40L): cancelViewModel.empty
        flag 7 (0x80L): ticketsListAction
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
