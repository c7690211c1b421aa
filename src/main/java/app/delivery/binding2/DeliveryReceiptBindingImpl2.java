/*
 * Binds a receipt screen by reading several LiveData values from a DeliveryReceiptViewModel and
 * turning them into visibility, text and image updates. Those updates go to its own views and to
 * the included child bindings. Setters and LiveData callbacks only set bits in dirtyFlags and
 * request a rebind; executeBindings later takes and clears the flags under the lock and does only
 * the steps whose bits are set. Each LiveData is registered again on every matching pass under a
 * fixed local field id, so replacing the view model moves the subscriptions. Child bindings
 * receive the view model, activity and presenter first and then run in the same pass.
 */
package app.delivery.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.cart.hint.ActionButton2;
import app.drarovan.databinding.CartDiscountBinding;
import app.drarovan.databinding.ImageTextBinding;
import app.drarovan.databinding.JoinToGroupBinding;
import app.star.viewmodel.LoadState;
import app.delivery.drinkhint.DrinkHintCallback;
import app.ui.text.ImageLoadingKt;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.delivery.common.model.ActivityBanner;
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrder;
import com.jaldara.cn.delivery.common.model.DeliveryOrderData;
import com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry;

import java.util.List;

public class DeliveryReceiptBindingImpl2 extends DeliveryReceiptBinding7 {

    // dirty bits: 0x2000 presenter, 0x4000 view model, 0x8000 activity, 0x10000 invalidate all
    public long dirtyFlags = -1L;

    /**
     * Each onChange handler marks only its own bit, and only when the whole object changed
     * (BR._all). Any other field id returns false, leaves the flags untouched and asks for
     * no rebind.
     */
    public final boolean onChangeOrderList(androidx.lifecycle.MutableLiveData<List<ActionButton2>> orderList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStatus(androidx.lifecycle.MutableLiveData<LoadState> status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoadingFlag(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeJoinEntry(LiveData<JoinToGroupEntry> joinEntry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOrderData(LiveData<DeliveryOrderData> orderData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeReceiptButtons(CartDiscountBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitleLayout(ReceiptBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHeaderLayout(ReceiptLabelBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLuckyCodeTips(JoinToGroupBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeProductsCard(DeliveryReceiptBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOrderCard(DeliveryReceiptBinding3 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeErrorLayout(ImageTextBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeProcessingCard(DeliveryReceiptBinding5 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the binding's own flags are read under the lock; the child checks run outside it.
        // Pending work in any one child makes the whole binding pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (deliverCard.hasPendingBindings()) {
            return true;
        }
        if (layoutJoinToGroupCard.hasPendingBindings()) {
            return true;
        }
        if (productsCardLayout.hasPendingBindings()) {
            return true;
        }
        if (orderCardLayout.hasPendingBindings()) {
            return true;
        }
        if (groupOrderTipsLayout.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (receiptErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces every earlier bit. Every mask tested in executeBindings
            // includes 0x10000, so the next pass redoes all of its steps.
            dirtyFlags = 0x10000L;
        }
        footerBinding.invalidateAll();
        deliverCard.invalidateAll();
        layoutJoinToGroupCard.invalidateAll();
        productsCardLayout.invalidateAll();
        orderCardLayout.invalidateAll();
        groupOrderTipsLayout.invalidateAll();
        headerBinding.invalidateAll();
        receiptErrorLayout.invalidateAll();
        // The children are invalidated first so their next pass also redoes everything, and
        // requestRebind then schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter, viewModel and activity ids are accepted. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (BR.presenter == variableId) {
            setPresenter((DrinkHintCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DeliveryReceiptViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((AppCompatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to bit 1 << id: for example, id 11 (status) gives 0x800 and id
        // 0 gives 1. Ids 2, 5, 6, 10 and 11 are the LiveData registered in executeBindings, and
        // the others carry child binding types. An unlisted id returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 2 :
                return onChangeOrderList((androidx.lifecycle.MutableLiveData<List<ActionButton2>>) object, fieldId);
            case 11 :
                return onChangeStatus((androidx.lifecycle.MutableLiveData<LoadState>) object, fieldId);
            case 6 :
                return onChangeLoadingFlag((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeJoinEntry((LiveData<JoinToGroupEntry>) object, fieldId);
            case 5 :
                return onChangeOrderData((LiveData<DeliveryOrderData>) object, fieldId);
            case 3 :
                return onChangeReceiptButtons((CartDiscountBinding) object, fieldId);
            case 4 :
                return onChangeTitleLayout((ReceiptBinding) object, fieldId);
            case 0 :
                return onChangeHeaderLayout((ReceiptLabelBinding) object, fieldId);
            case 12 :
                return onChangeLuckyCodeTips((JoinToGroupBinding) object, fieldId);
            case 8 :
                return onChangeProductsCard((DeliveryReceiptBinding) object, fieldId);
            case 7 :
                return onChangeOrderCard((DeliveryReceiptBinding3) object, fieldId);
            case 1 :
                return onChangeErrorLayout((ImageTextBinding) object, fieldId);
            case 9 :
                return onChangeProcessingCard((DeliveryReceiptBinding5) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed to every child as well, because data binding observes LiveData only
        // while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        deliverCard.setLifecycleOwner(lifecycleOwner);
        layoutJoinToGroupCard.setLifecycleOwner(lifecycleOwner);
        productsCardLayout.setLifecycleOwner(lifecycleOwner);
        orderCardLayout.setLifecycleOwner(lifecycleOwner);
        groupOrderTipsLayout.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        receiptErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Fifteen view slots, with slot 0 as the root; the includes below name the slot that each
     * included layout fills.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Each call names a parent slot and the slots its includes fill. The root (0) holds slots
        // 11 and 12, slot 2 holds slot 10, and slot 3 holds slots 5 through 9.
        INCLUDES.setIncludes(0, new String[] {"layout_receipt_buttons", "layout_order_receipt_error"},
            new int[] {11, 12}, new int[] {R.layout.layout_receipt_buttons, R.layout.layout_order_receipt_error});
        INCLUDES.setIncludes(2, new String[] {"layout_group_order_lucky_code_tips"},
            new int[] {10}, new int[] {com.jaldara.cn.mod.R.layout.layout_group_order_lucky_code_tips});
        INCLUDES.setIncludes(3, new String[] {"layout_delivery_receipt_title", "layout_delivery_receipt_processing_card", "drarovan_card_layout_join_to_group", "layout_delivery_receipt_products_card", "layout_delivery_receipt_order_card"},
            new int[] {5, 6, 7, 8, 9}, new int[] {com.jaldara.cn.mod.R.layout.layout_delivery_receipt_title,
                    com.jaldara.cn.mod.R.layout.layout_delivery_receipt_processing_card,
                    R.layout.drarovan_card_layout_join_to_group,
                    com.jaldara.cn.mod.R.layout.layout_delivery_receipt_products_card,
                    com.jaldara.cn.mod.R.layout.layout_delivery_receipt_order_card});
        // These views have ids but no bindings; mapping them here lets mapBindings place them in
        // slots 13 and 14.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.jaldara.cn.mod.R.id.toolbar, 13);
        VIEWS_WITH_IDS.put(com.jaldara.cn.mod.R.id.triangleUpView, 14);
    }

    @NonNull
    public final ConstraintLayout receiptRootLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final NestedScrollView scrollView;

    public DeliveryReceiptBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 15-slot array using INCLUDES and
        // VIEWS_WITH_IDS, and the second constructor casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }
    public DeliveryReceiptBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of local field ids, 0 through 12, that onFieldChange can receive.
        super(bindingComponent, root, 13
            , (CartDiscountBinding) bindings[11]
            , (ReceiptBinding) bindings[6]
            , (ReceiptLabelBinding) bindings[10]
            , (AppCompatImageView) bindings[4]
            , (JoinToGroupBinding) bindings[7]
            , (DeliveryReceiptBinding) bindings[9]
            , (DeliveryReceiptBinding3) bindings[8]
            , (DeliveryReceiptBinding5) bindings[5]
            , (ImageTextBinding) bindings[12]
            , (SbuxLightAppBar) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (CoordinatorLayout) bindings[2]
            );
        // Clears the tags mapBindings left on the bound views. setRootTag then tags the root with
        // this binding so it can be found from the view.
        this.ivQQShow.setTag(null);
        this.receiptRootLayout = (ConstraintLayout) bindings[0];
        this.receiptRootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.tipsLayout.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[3];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // mark everything dirty and request a rebind
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable AppCompatActivity Activity) {
        this.mActivity = Activity;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags. notifyPropertyChanged informs observers of this binding, and requestRebind
        // schedules the pass.
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable DrinkHintCallback Presenter) {
        this.mPresenter = Presenter;
        // Same sequence as setActivity, using the presenter bit 0x2000.
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change arriving during this pass sets
            // fresh bits and gets a pass of its own instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DrinkHintCallback presenter = this.mPresenter;
        DeliveryReceiptViewModel viewModel = this.mViewModel;
        AppCompatActivity activity = this.mActivity;

        // Never changed, so the header falls back to hidden whenever the order list was not read
        // or is null.
        boolean headerHiddenByDefault = false;
        List<ActionButton2> orderListGetValue;
        boolean orderListNotNull;
        String logoUrl;
        String luckyCodeTips;
        boolean orderDataLoadingGetValue;
        JoinToGroupEntry joinEntryGetValue;
        boolean joinEntryNotNull;
        boolean statusIsComplete;
        boolean statusIsError;
        boolean logoNotEmpty;
        // 0x14c64 combines the view model bit 0x4000, the invalidate-all bit 0x10000 and the five
        // LiveData bits 0x4, 0x20, 0x40, 0x400 and 0x800. When none of these is set, every value
        // takes the empty default in the else branch.
        if ((dirtyFlags & 0x14c64L) != 0) {
            long orderListDirty = dirtyFlags & 0x14004L;
            if (orderListDirty != 0) {
                // read viewModel.orderList
                LiveData<List<ActionButton2>> orderList = (viewModel != null) ? viewModel.getOrders() : null;
                // Registering under id 2 replaces any earlier LiveData at that id, so a new view
                // model moves the subscription, and a null LiveData only drops it.
                updateLiveDataRegistration(2, orderList);
                // read viewModel.orderList.getValue()
                orderListGetValue = (orderList != null) ? orderList.getValue() : null;
                orderListNotNull = orderListGetValue != null;
                if (orderListDirty != 0) {
                    // Bit 0x40000 marks a present list in this local copy of the flags only, and
                    // the header step below reads it.
                    if (orderListNotNull) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                orderListNotNull = false;
                orderListGetValue = null;
            }
            if ((dirtyFlags & 0x14020L) != 0) {
                // read viewModel.orderData
                LiveData<DeliveryOrderData> orderData1 = (viewModel != null) ? viewModel.getOrderDataLive() : null;
                updateLiveDataRegistration(5, orderData1);
                // read viewModel.orderData.getValue()
                DeliveryOrderData orderData = (orderData1 != null) ? orderData1.getValue() : null;
                ActivityBanner activityBanner;
                DeliveryGroupOrder groupOrder;
                // A null order leaves both the banner and the group order null, so the logo URL
                // and tips come out null instead of throwing.
                if (orderData != null) {
                    activityBanner = orderData.getActivityBanner();
                    groupOrder = orderData.getGroupOrder();
                } else {
                    groupOrder = null;
                    activityBanner = null;
                }
                // read viewModel.orderData.getValue().getActivityBanner().getImage()
                logoUrl = (activityBanner != null) ? activityBanner.getImage() : null;
                // read viewModel.orderData.getValue().getGroupOrder().getLuckyCodeTips()
                luckyCodeTips = (groupOrder != null) ? groupOrder.getLuckyCodeTips() : null;
                // TextUtils.isEmpty treats null and the empty string alike, so a banner without an
                // image hides the logo view.
                logoNotEmpty = !TextUtils.isEmpty(logoUrl);
            } else {
                logoNotEmpty = false;
                luckyCodeTips = null;
                logoUrl = null;
            }
            if ((dirtyFlags & 0x14040L) != 0) {
                // read viewModel.orderDataLoading
                LiveData<Boolean> orderDataLoading = (viewModel != null) ? viewModel.getLoading() : null;
                updateLiveDataRegistration(6, orderDataLoading);
                // The card shows once the order's load has ended (loading reported false); while it
                // loads, and before, it stays hidden.
                orderDataLoadingGetValue = orderDataLoading != null && Boolean.FALSE.equals(orderDataLoading.getValue());
            } else {
                orderDataLoadingGetValue = false;
            }
            if ((dirtyFlags & 0x14400L) != 0) {
                // read viewModel.joinEntry
                LiveData<JoinToGroupEntry> joinEntry = (viewModel != null) ? viewModel.getJoinToGroupEntry() : null;
                updateLiveDataRegistration(10, joinEntry);
                joinEntryGetValue = (joinEntry != null) ? joinEntry.getValue() : null;
                joinEntryNotNull = joinEntryGetValue != null;
            } else {
                joinEntryNotNull = false;
                joinEntryGetValue = null;
            }
            if ((dirtyFlags & 0x14800L) != 0) {
                // read viewModel.status
                LiveData<LoadState> status = (viewModel != null) ? viewModel.getStatus() : null;
                updateLiveDataRegistration(11, status);
                LoadState statusGetValue = (status != null) ? status.getValue() : null;
                // Only COMPLETE shows the scroll view and only ERROR shows the error layout; a
                // null value or any other state hides both.
                statusIsComplete = statusGetValue == LoadState.COMPLETE;
                statusIsError = statusGetValue == LoadState.ERROR;
            } else {
                statusIsError = false;
                statusIsComplete = false;
            }
        } else {
            statusIsError = false;
            statusIsComplete = false;
            orderListNotNull = false;
            joinEntryNotNull = false;
            orderDataLoadingGetValue = false;
            logoNotEmpty = false;
            luckyCodeTips = null;
            orderListGetValue = null;
            joinEntryGetValue = null;
            logoUrl = null;
        }
        long activityDirty = dirtyFlags & 0x18000L;
        // the header is shown only for a non-empty order list
        boolean orderListNotEmpty = ((dirtyFlags & 0x40000L) != 0) ? !(orderListGetValue != null ? orderListGetValue.isEmpty() : false) : false;
        long headerDirty = dirtyFlags & 0x14004L;
        // A list of two buttons sets 0x40000, and the header shows. An empty list hides the
        // header. For a null list, 0x40000 stays clear and the header takes the false default.
        boolean headerVisible = (headerDirty != 0 && orderListNotNull) ? orderListNotEmpty : headerHiddenByDefault;
        if (headerDirty != 0) {
            ViewExtensionsKt.setViewVisible(this.headerBinding.getRoot(), headerVisible);
        }
        // The view model reaches the children only when it changed or everything was invalidated;
        // a LiveData change alone does not pass it down again.
        if ((dirtyFlags & 0x14000L) != 0) {
            this.headerBinding.setCartItem(viewModel);
            this.deliverCard.setReceiptViewModel(viewModel);
            this.orderCardLayout.setReceiptViewModel(viewModel);
            this.productsCardLayout.setViewModel(viewModel);
            this.footerBinding.setViewModel(viewModel);
        }
        // activityDirty is set by setActivity (0x8000) or by invalidate-all.
        if (activityDirty != 0) {
            this.deliverCard.setActivity(activity);
            this.orderCardLayout.setActivity(activity);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
            ViewExtensionsKt.setViewVisible(this.deliverCard.getRoot(), orderDataLoadingGetValue);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            this.groupOrderTipsLayout.setText(luckyCodeTips);
            ViewExtensionsKt.setViewVisible(this.ivQQShow, logoNotEmpty);
            // loadImage is called even when logoUrl is null or empty, in which case the line above
            // has already hidden the view.
            ImageLoadingKt.loadImage(this.ivQQShow, logoUrl, null, null);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            // The join card shows whenever an entry value exists and is given that value, which
            // may be null.
            ViewExtensionsKt.setViewVisible(this.layoutJoinToGroupCard.getRoot(), joinEntryNotNull);
            this.layoutJoinToGroupCard.setEntry(joinEntryGetValue);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            ViewExtensionsKt.setViewVisible(this.scrollView, statusIsComplete);
            ViewExtensionsKt.setViewVisible(this.receiptErrorLayout.getRoot(), statusIsError);
        }
        // 0x12000 is the presenter bit plus invalidate-all.
        if ((dirtyFlags & 0x12000L) != 0) {
            this.productsCardLayout.setReceiptItem(presenter);
        }
        // The children run after their variables were set above, so they bind the new values in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.footerBinding);
        ViewDataBinding.executeBindingsOn(this.deliverCard);
        ViewDataBinding.executeBindingsOn(this.layoutJoinToGroupCard);
        ViewDataBinding.executeBindingsOn(this.productsCardLayout);
        ViewDataBinding.executeBindingsOn(this.orderCardLayout);
        ViewDataBinding.executeBindingsOn(this.groupOrderTipsLayout);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.receiptErrorLayout);
    }

    @Override
    public void setViewModel(@Nullable DeliveryReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
