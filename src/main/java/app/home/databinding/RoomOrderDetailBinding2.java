/*
 * Binds an order detail screen to one view model that drives seven included card and bar layouts,
 * a loading view, a scroll view and a cancel button. Setting the view model or a change in its
 * observed LiveData marks bits in mDirtyFlags and requests a rebind. executeBindings snapshots the
 * bits, reads the order, error and loading state, and derives extra bits (0x800 to 0x4000) that
 * decide whether cancel permission and error state are read. The view model and order are then
 * handed to the included bindings, which are invalidated, given a lifecycle owner and executed
 * together with this one.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import ui.extensions.ViewExtKt;
import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.RoomOrder;
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel;

public class RoomOrderDetailBinding2 extends FragmentOrderDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Only the root (index 0) and the container at index 2 host included layouts. Their
        // bindings fill slots 10 and 11 and slots 5 to 9 of the 12 mapped slots.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(
                0, new String[] {"room_order_bottom_layout", "layout_network_exception"},
                new int[] {10, 11},
                new int[] { R.layout.room_order_bottom_layout, R.layout.layout_network_exception});
        includes.setIncludes(
                2, new String[] {
                        "card_order_status_layout", "card_order_reservation_info_layout", "layout_room_order_price_detail", "order_detail_activity_cancel_rules", "card_order_info_layout"
                },
                new int[] {5, 6, 7, 8, 9},
                new int[] {
                        R.layout.card_order_status_layout, R.layout.card_order_reservation_info_layout,
                        R.layout.layout_room_order_price_detail, R.layout.order_detail_activity_cancel_rules, R.layout.card_order_info_layout
                });
        // No views are looked up by id, so every slot comes from tags or included layouts.
        viewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bottomContainer;
    @Nullable
    public final RoomOrderViewModelBinding orderBottomLayout;

    public RoomOrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public RoomOrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable local fields, which matches localFieldId cases 0 to 8
        // in onFieldChange. The slot casts follow the parent's parameter order.
        super(bindingComponent, root, 9
                , (RoomOrderDetailBinding10) bindings[10]
                , (RoomOrderDetailBinding7) bindings[6]
                , (StarLoadingView) bindings[4]
                , (ActionButtonBinding) bindings[11]
                , (RoomOrderDetailBinding5) bindings[9]
                , (RoomOrderDetailBinding) bindings[7]
                , (AppCompatButton) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (RoomOrderDetailBinding8) bindings[5]
        );
        this.loadingView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.bottomContainer.setTag(null);
        // This included binding is wired here with setContainedBinding, while the other included
        // bindings are handed to the parent constructor.
        this.orderBottomLayout = (RoomOrderViewModelBinding) bindings[8];
        setContainedBinding(this.orderBottomLayout);
        this.payCancelButton.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // setRootTag links the root to this binding, and invalidateAll then queues the first full
        // pass.
        invalidateAll();
    }

    /**
     * 0x400 is the all-inputs bit, and every mask in executeBindings contains it. Each included
     * binding is invalidated as well, since it tracks its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        statusCard.invalidateAll();
        cardOrderReservation.invalidateAll();
        orderPriceDetail.invalidateAll();
        orderBottomLayout.invalidateAll();
        headerBinding.invalidateAll();
        bottomLayout.invalidateAll();
        networkExceptionLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any one of the seven included bindings still has
     * dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusCard.hasPendingBindings()) {
            return true;
        }
        if (cardOrderReservation.hasPendingBindings()) {
            return true;
        }
        if (orderPriceDetail.hasPendingBindings()) {
            return true;
        }
        if (orderBottomLayout.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        if (networkExceptionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * viewModel is the only variable this layout accepts. Any other id returns false and is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x200 marks the view model, and it appears in every view-model-dependent mask (0x600 and
     * up).
     */
    @Override
    public void setViewModel(@Nullable com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each handler reacts only to a whole-object change (BR._all), marks one bit and returns true
     * so a rebind follows. Any other field id is ignored.
     */
    public final boolean onChangeConfirmLayout(RoomOrderDetailBinding10 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOrderDetail(RoomOrderDetailBinding7 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeNetworkLayout(ActionButtonBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoadingLayout(RoomOrderDetailBinding5 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOrderInfo(RoomOrderDetailBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCancelRuleLayout(RoomOrderDetailBinding8 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x100 marks isLoading, which controls loadingView through mask 0x700.
     */
    public final boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x2 marks orderLiveData. Order-dependent values are recomputed under mask 0x602.
     */
    public final boolean onChangeViewModelOrderLiveData(MutableLiveData<RoomOrder> viewModelOrderLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x80 marks errorVisible. Mask 0x680 also re-reads firstLoad, since scroll visibility depends
     * on both.
     */
    public final boolean onChangeViewModelErrorVisible(MutableLiveData<Boolean> viewModelErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId matches the registration slots used in executeBindings: 1 orderLiveData, 7
     * errorVisible, 8 isLoading. The other cases route to included-binding handlers.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderDetail((RoomOrderDetailBinding7) object, fieldId);
            case 1:
                return onChangeViewModelOrderLiveData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeConfirmLayout((RoomOrderDetailBinding10) object, fieldId);
            case 3:
                return onChangeNetworkLayout((ActionButtonBinding) object, fieldId);
            case 4:
                return onChangeOrderInfo((RoomOrderDetailBinding) object, fieldId);
            case 5:
                return onChangeLoadingLayout((RoomOrderDetailBinding5) object, fieldId);
            case 6:
                return onChangeCancelRuleLayout((RoomOrderDetailBinding8) object, fieldId);
            case 7:
                return onChangeViewModelErrorVisible((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the owner on so that LiveData inside every included layout is observed under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusCard.setLifecycleOwner(lifecycleOwner);
        cardOrderReservation.setLifecycleOwner(lifecycleOwner);
        orderPriceDetail.setLifecycleOwner(lifecycleOwner);
        orderBottomLayout.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
        networkExceptionLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Recomputes order, error and loading values for the masks hit by the snapshot of dirty bits.
     * It then passes the view model and order to the children, sets visibility and executes the
     * children last.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomOrderDetailViewModel viewModel = mViewModel;
        RoomOrder viewModelOrderValue = null;
        boolean viewModelOrderShowCancelRules = false;
        boolean viewModelOrderWaitingForParticipate = false;
        boolean viewModelNotFirstLoad = false;
        boolean viewModelErrorVisibleValue = false;
        boolean viewModelIsLoadingValue = false;

        // 0x782 joins all-inputs, viewModel, isLoading, errorVisible and orderLiveData, the only
        // bits that need any reads.
        if ((dirtyFlags & 0x782L) != 0) {
                if ((dirtyFlags & 0x602L) != 0) {
                    LiveData<RoomOrder> viewModelOrderLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.orderLiveData
                            viewModelOrderLiveData = viewModel.getOrderLiveData();
                        }
                    // Moves observer slot 1 to the current order LiveData, and a null view model
                    // unregisters it.
                    updateLiveDataRegistration(1, viewModelOrderLiveData);


                    if (viewModelOrderLiveData != null) {
                        // read viewModel.orderLiveData.getValue()
                        viewModelOrderValue = viewModelOrderLiveData.getValue();
                    }


                    // With no order both flags stay false, so the cancel rules layout and the
                    // cancel button are hidden.
                    if (viewModelOrderValue != null) {
                        // read viewModel.order.showCancelRules
                        viewModelOrderShowCancelRules = viewModelOrderValue.isShowCancelRules();
                        // read viewModel.order.isWaitingForParticipate()
                        viewModelOrderWaitingForParticipate = viewModelOrderValue.isWaitingForParticipate();
                    }
                    // 0x1000 records "waiting for participation", which is the only case where
                    // cancel permission is read. 0x800 records the other case.
                    if((dirtyFlags & 0x602L) != 0) {
                        if(viewModelOrderWaitingForParticipate) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                    if ((dirtyFlags & 0x680L) != 0) {
                        // firstLoad is a plain getter and is not observed. It is re-read only when
                        // the view model, all-inputs or errorVisible is dirty.
                        boolean viewModelIsFirstLoad = false;
                        LiveData<Boolean> viewModelErrorVisible = null;
                        if (viewModel != null) {
                            // read viewModel.isFirstLoad()
                            viewModelIsFirstLoad = viewModel.getFirstLoad();
                            // read viewModel.errorVisible
                            viewModelErrorVisible = viewModel.getErrorVisible();
                        }
                        updateLiveDataRegistration(7, viewModelErrorVisible);
                    viewModelNotFirstLoad = !viewModelIsFirstLoad;
                    // 0x4000 means "not first load", which is the only case where the error state
                    // is inverted for scroll visibility.
                    if((dirtyFlags & 0x680L) != 0) {
                        if(viewModelNotFirstLoad) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // A null LiveData or value unboxes to false, so the network error view is
                    // hidden.
                    viewModelErrorVisibleValue = ViewDataBinding.safeUnbox(viewModelErrorVisible != null ? viewModelErrorVisible.getValue() : null);
                    }
                    if ((dirtyFlags & 0x700L) != 0) {
                        LiveData<Boolean> viewModelIsLoading = null;
                        if (viewModel != null) {
                            // read viewModel.isLoading()
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateLiveDataRegistration(8, viewModelIsLoading);


                        // A null isLoading unboxes to false, so loadingView is hidden.
                        viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                    }
        }

        boolean viewModelNotErrorVisible = false;
        if ((dirtyFlags & 0x4000L) != 0) {
                // read !viewModel.errorVisible.getValue()
                viewModelNotErrorVisible = !viewModelErrorVisibleValue;
        }
        boolean viewModelOrderAllowCancelOrder = false;
        // getAllowCancelOrder returns a boxed value, and safeUnbox maps null to false.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read viewModel.order.getAllowCancelOrder()
                viewModelOrderAllowCancelOrder = ViewDataBinding.safeUnbox(viewModelOrderValue != null ? viewModelOrderValue.getAllowCancelOrder() : null);
        }
        // Example: waiting true with allowCancel null yields false, and the button stays hidden.
        if ((dirtyFlags & 0x602L) == 0 || !viewModelOrderWaitingForParticipate) {
                // the cancel button is only shown while waiting for participation
                viewModelOrderAllowCancelOrder = false;
        }
        // Example: firstLoad false and errorVisible false make the scroll view visible. firstLoad
        // true hides it whatever the error state.
        boolean scrollViewVisible = false;
        if ((dirtyFlags & 0x680L) != 0 && viewModelNotFirstLoad) {
                scrollViewVisible = viewModelNotErrorVisible;
        }
        // Six included bindings receive the same view model. networkExceptionLayout is not given
        // it here.
        if ((dirtyFlags & 0x600L) != 0) {
                this.bottomLayout.setViewModel(viewModel);
                this.cardOrderReservation.setViewModel(viewModel);
                this.orderBottomLayout.setViewModel(viewModel);
                this.headerBinding.setViewModel(viewModel);
                this.orderPriceDetail.setViewModel(viewModel);
                this.statusCard.setViewModel(viewModel);
        }
        // The order value and its flags are pushed together. payCancelButton uses a different
        // visibility helper from the other views.
        if ((dirtyFlags & 0x602L) != 0) {
                this.cardOrderReservation.setOrder(viewModelOrderValue);
                ViewExtensionsKt.setViewVisible(this.orderBottomLayout.getRoot(), viewModelOrderShowCancelRules);
                this.orderPriceDetail.setOrder(viewModelOrderValue);
                ViewExtKt.setVisible(this.payCancelButton, viewModelOrderAllowCancelOrder);
        }
        if ((dirtyFlags & 0x700L) != 0) {
                ViewExtensionsKt.setViewVisible(this.loadingView, viewModelIsLoadingValue);
        }
        // The network error view and the scroll view follow errorVisible in opposite directions
        // once the first load is done.
        if ((dirtyFlags & 0x680L) != 0) {
                ViewExtensionsKt.setViewVisible(this.networkExceptionLayout.getRoot(), viewModelErrorVisibleValue);
                ViewExtensionsKt.setViewVisible(this.scrollView, scrollViewVisible);
        }
        // The children run after the parent has set their variables, so those values are applied
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.statusCard);
        ViewDataBinding.executeBindingsOn(this.cardOrderReservation);
        ViewDataBinding.executeBindingsOn(this.orderPriceDetail);
        ViewDataBinding.executeBindingsOn(this.orderBottomLayout);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.bottomLayout);
        ViewDataBinding.executeBindingsOn(this.networkExceptionLayout);
    }
    // bit set of pending changes; all bits are set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
