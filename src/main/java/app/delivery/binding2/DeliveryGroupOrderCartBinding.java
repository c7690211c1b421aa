/*
 * Binds the group-order cart screen. The screen has a root ConstraintLayout, a LinearLayout
 * holding five included layouts, a sixth included layout on the root, and a RecyclerView and text
 * view, all fed from a cart view model and a feed view model. Setters and observed-field callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, rereads only the cart values whose bits are set, re-registers observers on them and
 * pushes results into the views and included bindings. Bit 20 (0x100000) forces everything, bit 18
 * follows the cart view model, bit 19 the feed view model, and bits 0 to 17 follow one observed
 * object each.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.blur.ViewExtensionsKt;
import app.di.BR;

import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartFeedMyOrderViewModel;
import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartViewModel;
import com.jaldara.cn.drarovan.R;

/**
 * The view and included-binding fields filled here (toolbar, cartSummary, footer, noticeView,
 * bottomBar, emptyState, itemList, titleText) and the two view-model fields are inherited, not
 * declared in this class.
 */
public class DeliveryGroupOrderCartBinding extends app.delivery.binding2.DeliveryGroupCartBinding  {

    /**
     * Tells mapBindings which include tags sit under which parent and which array slot each
     * resulting binding lands in.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 binding slots (0 to 12) used by mapBindings and the array constructor.
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root view (slot 0) holds one include, stored at slot 9.
        sIncludes.setIncludes(
                0,
                new String[]{"drarovan_layout_group_bottom_total_price_bar"},
                new int[]{9},
                new int[]{R.layout.drarovan_layout_group_bottom_total_price_bar});
        // The LinearLayout (slot 1) holds five includes, stored at slots 4 through 8 in the order
        // listed.
        sIncludes.setIncludes(
                1,
                new String[]{"drarovan_layout_group_order_address", "layout_delivery_group_invite_friends", "layout_delivery_group_my_firends", "layout_delivery_group_my_order", "layout_drarovan_subtotal"},
                new int[]{4, 5, 6, 7, 8},
                new int[]{R.layout.drarovan_layout_group_order_address, com.jaldara.cn.mod.R.layout.layout_delivery_group_invite_friends, com.jaldara.cn.mod.R.layout.layout_delivery_group_my_firends, com.jaldara.cn.mod.R.layout.layout_delivery_group_my_order, R.layout.layout_drarovan_subtotal});
        // These views are found by id rather than by binding tag. They go to slots 10, 11 and 12,
        // which the array constructor casts to the app bar, NestedScrollView and toast view types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.appBar, 10);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.scrollView, 11);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.snackbarContainer, 12);
    }
    /**
     * Root of the layout, slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Parent of the five includes at slots 4 to 8, slot 1.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once, filling a 13-slot array with views and included bindings
     * according to sIncludes and sViewsWithIds, then hands it to the array constructor.
     */
    public DeliveryGroupOrderCartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DeliveryGroupOrderCartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observed local fields, ids 0 to 17 in onFieldChange. The slot casts
        // below must stay in step with the indexes in sIncludes and sViewsWithIds, or a
        // ClassCastException follows at construction.
        super(bindingComponent, root, 18
                , (app.drarovan.databinding.CheckboxTextBinding) bindings[4]
                , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[10]
                , (app.drarovan.databinding.CartItemSummaryBinding) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (app.delivery.binding2.DeliveryGroupOrderCartBinding2) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (app.delivery.binding2.DeliveryGroupOrderCartBinding4) bindings[6]
                , (app.delivery.binding2.GroupOrderCartFeedBinding) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (com.jaldara.cn.drarovan.base.view.CustomToastView) bindings[12]
                , (app.drarovan.databinding.ListSettingBinding) bindings[8]
                );
        // Clears the tags mapBindings used to locate these views; setRootTag then attaches this
        // binding to root so it can be looked up from the view.
        this.itemList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending single bits are dropped because bit 20 alone
                // makes every block in executeBindings run.
                mDirtyFlags = 0x100000L;
        }
        // Each included binding is invalidated as well, then one rebind is requested for this
        // binding.
        toolbar.invalidateAll();
        cartSummary.invalidateAll();
        footer.invalidateAll();
        noticeView.invalidateAll();
        bottomBar.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters and handlers write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the six included bindings in turn, stopping at the first with pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (cartSummary.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (noticeView.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter. It returns false for ids this layout
        // does not declare, so the caller can tell the value was ignored. A value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.cartViewModel == variableId) {
            setCartViewModel((com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartViewModel) variable);
        }
        else if (BR.feedViewModel == variableId) {
            setFeedViewModel((com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartFeedMyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCartViewModel(@Nullable com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartViewModel CartViewModel) {
        // Null is accepted: the next pass then registers null for each id, dropping the old
        // observers, and binds null or false everywhere.
        this.mCartViewModel = CartViewModel;
        synchronized(this) {
            // Every cart block mask in executeBindings contains 0x40000. Setting this bit
            // therefore rereads every cart value and moves each observer registration onto the new
            // model's fields.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.cartViewModel);
        super.requestRebind();
    }
    @Override
    public void setFeedViewModel(@Nullable com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartFeedMyOrderViewModel FeedViewModel) {
        this.mFeedViewModel = FeedViewModel;
        synchronized(this) {
            // Only the noticeView step reads bit 19, so a new feed view model rereads no cart
            // values.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.feedViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included bindings receive the same owner, so their own LiveData observation runs under
        // the lifecycle this binding uses.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        cartSummary.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        noticeView.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the one passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Ids 0, 2, 8, 10, 16 and 17 instead receive included binding objects.
        // Each case casts to the type expected at that id.
        switch (localFieldId) {
            case 0 :
                return onChangeMyOrder((app.delivery.binding2.GroupOrderCartFeedBinding) object, fieldId);
            case 1 :
                return onChangeOrderTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddressLayout((app.drarovan.databinding.CheckboxTextBinding) object, fieldId);
            case 3 :
                return onChangeDeliveryFee((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeLoadingFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSubtotal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeDeliveryAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMemberCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeSubtotalBinding((app.drarovan.databinding.ListSettingBinding) object, fieldId);
            case 9 :
                return onChangeBottomBarFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeFriendsList((app.delivery.binding2.DeliveryGroupOrderCartBinding2) object, fieldId);
            case 11 :
                return onChangeVisibleFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeSelectedFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeEditableFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeEmptyText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeCountValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeInviteList((app.delivery.binding2.DeliveryGroupOrderCartBinding4) object, fieldId);
            case 17 :
                return onChangeTotalPriceBar((app.drarovan.databinding.CartItemSummaryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape: id n maps to dirty bit 1 << n, and only a BR._all
     * notification sets it and returns true, which tells the base class to rebind. Any other
     * fieldId returns false and triggers nothing.
     */
    public final boolean onChangeMyOrder(app.delivery.binding2.GroupOrderCartFeedBinding MyOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is the LiveData from getCheckoutLabel; its bit 0x2 feeds emptyState.setTitle.
     */
    public final boolean onChangeOrderTitle(androidx.lifecycle.MutableLiveData<java.lang.String> OrderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressLayout(app.drarovan.databinding.CheckboxTextBinding AddressLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 is the LiveData from getPaymentPrice; its bit 0x8 feeds emptyState.setMinCount.
     */
    public final boolean onChangeDeliveryFee(androidx.lifecycle.LiveData<java.lang.Integer> DeliveryFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 holds the LiveData from getCartBubbleVisible, which sets titleText's visibility.
     */
    public final boolean onChangeLoadingFlag(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtotal(androidx.lifecycle.LiveData<java.lang.Integer> Subtotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDeliveryAddress(androidx.lifecycle.LiveData<java.lang.String> DeliveryAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMemberCount(androidx.lifecycle.LiveData<java.lang.Integer> MemberCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtotalBinding(app.drarovan.databinding.ListSettingBinding SubtotalBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBarFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomBarFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFriendsList(app.delivery.binding2.DeliveryGroupOrderCartBinding2 FriendsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibleFlag(androidx.lifecycle.LiveData<java.lang.Boolean> VisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 is an ObservableField rather than LiveData, registered with updateRegistration
     * instead.
     */
    public final boolean onChangeSelectedFlag(androidx.databinding.ObservableField<java.lang.Boolean> SelectedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEditableFlag(androidx.databinding.ObservableBoolean EditableFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyText(androidx.lifecycle.LiveData<java.lang.String> EmptyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountValue(androidx.lifecycle.LiveData<java.lang.Integer> CountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInviteList(app.delivery.binding2.DeliveryGroupOrderCartBinding4 InviteList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalPriceBar(app.drarovan.databinding.CartItemSummaryBinding TotalPriceBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and zeroes mDirtyFlags under the lock, so a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass uses the same view models even if a setter runs
        // meanwhile.
        DeliveryGroupOrderCartViewModel CartViewModel = mCartViewModel;
        DeliveryGroupOrderCartFeedMyOrderViewModel FeedViewModel = mFeedViewModel;
        // editableFlag and countValue get defaults here because their blocks below assign only
        // inside a null check.
        boolean editableFlag = false;
        java.lang.Integer countValue = null;
        java.lang.String deliveryAddress;
        java.lang.Integer memberCount;
        java.lang.Boolean bottomBarFlag;
        java.lang.Boolean visibleFlag;
        boolean selectedFlag;
        java.lang.Integer subtotal;
        java.lang.Integer deliveryFee;
        java.lang.String orderTitle;
        boolean notSelectedFlag;
        boolean loadingFlag;
        java.lang.String emptyText;
        java.lang.String subtotalTitle;

        // 0x14fafa is the union of bits 20 and 18 and the bit of every LiveData or observable
        // field read below. If none is set, the else branch supplies defaults and no cart value is
        // read.
        if ((dirtyFlags & 0x14fafaL) != 0) {
            // Each block tests 0x140000 plus its own bit, so it runs on a full rebind, on a new
            // cart view model, or when its own observed value changed. For example, if only the
            // payment-price LiveData changed, dirtyFlags is 0x8, only the 0x140008 blocks run, and
            // only emptyState.setMinCount is called.
            if ((dirtyFlags & 0x140002L) != 0) {
                LiveData<java.lang.String> orderTitleData = CartViewModel != null ? CartViewModel.getCheckoutLabel() : null;
                // Registers this binding on the current LiveData under id 1, replacing whatever
                // was registered there; passing null, when there is no view model, drops the old
                // observer.
                updateLiveDataRegistration(1, orderTitleData);
                orderTitle = orderTitleData != null ? orderTitleData.getValue() : null;
            } else {
                orderTitle = null;
            }
            if ((dirtyFlags & 0x140008L) != 0) {
                LiveData<java.lang.Integer> deliveryFeeData = CartViewModel != null ? CartViewModel.getPaymentPrice() : null;
                updateLiveDataRegistration(3, deliveryFeeData);
                deliveryFee = deliveryFeeData != null ? deliveryFeeData.getValue() : null;
            } else {
                deliveryFee = null;
            }
            if ((dirtyFlags & 0x140010L) != 0) {
                LiveData<java.lang.Boolean> loadingFlagData = CartViewModel != null ? CartViewModel.getCartBubbleVisible() : null;
                updateLiveDataRegistration(4, loadingFlagData);
                // safeUnbox turns a null Boolean into false, so an unset value reaches
                // setViewVisible as false rather than throwing.
                loadingFlag = ViewDataBinding.safeUnbox(loadingFlagData != null ? loadingFlagData.getValue() : null);
            } else {
                loadingFlag = false;
            }
            if ((dirtyFlags & 0x140020L) != 0) {
                LiveData<java.lang.Integer> subtotalData = CartViewModel != null ? CartViewModel.getProductPrice() : null;
                updateLiveDataRegistration(5, subtotalData);
                subtotal = subtotalData != null ? subtotalData.getValue() : null;
            } else {
                subtotal = null;
            }
            if ((dirtyFlags & 0x140040L) != 0) {
                LiveData<java.lang.String> deliveryAddressData = CartViewModel != null ? CartViewModel.getFinishedFriendsText() : null;
                updateLiveDataRegistration(6, deliveryAddressData);
                deliveryAddress = deliveryAddressData != null ? deliveryAddressData.getValue() : null;
            } else {
                deliveryAddress = null;
            }
            if ((dirtyFlags & 0x140080L) != 0) {
                LiveData<java.lang.Integer> memberCountData = CartViewModel != null ? CartViewModel.getTotalPrice() : null;
                updateLiveDataRegistration(7, memberCountData);
                memberCount = memberCountData != null ? memberCountData.getValue() : null;
            } else {
                memberCount = null;
            }
            if ((dirtyFlags & 0x140200L) != 0) {
                LiveData<java.lang.Boolean> bottomBarFlagData = CartViewModel != null ? CartViewModel.getCheckoutButtonEnabled() : null;
                updateLiveDataRegistration(9, bottomBarFlagData);
                bottomBarFlag = bottomBarFlagData != null ? bottomBarFlagData.getValue() : null;
            } else {
                bottomBarFlag = null;
            }
            if ((dirtyFlags & 0x140800L) != 0) {
                LiveData<java.lang.Boolean> visibleFlagData = CartViewModel != null ? CartViewModel.getMiniDeliveryVisible() : null;
                updateLiveDataRegistration(11, visibleFlagData);
                visibleFlag = visibleFlagData != null ? visibleFlagData.getValue() : null;
            } else {
                visibleFlag = null;
            }
            if ((dirtyFlags & 0x141000L) != 0) {
                ObservableField<java.lang.Boolean> selectedFlagField = CartViewModel != null ? CartViewModel.getCheckoutEnabledState() : null;
                updateRegistration(12, selectedFlagField);
                // A null field value gives selectedFlag false and notSelectedFlag true, so the
                // cartSummary and footer roots always receive opposite flags.
                selectedFlag = ViewDataBinding.safeUnbox(selectedFlagField != null ? selectedFlagField.get() : null);
                notSelectedFlag = ViewDataBinding.safeUnbox(!selectedFlag);
            } else {
                selectedFlag = false;
                notSelectedFlag = false;
            }
            // getMiniDeliveryAmount is a plain getter with no observer registered. Its value is
            // refreshed only on a full rebind or a new view model, not when it changes inside the
            // model.
            if ((dirtyFlags & 0x140000L) != 0 && CartViewModel != null) {
                subtotalTitle = CartViewModel.getMiniDeliveryAmount();
            } else {
                subtotalTitle = null;
            }
            if ((dirtyFlags & 0x142000L) != 0) {
                // ObservableBoolean is registered with updateRegistration under id 13; a missing
                // field leaves editableFlag at false.
                ObservableBoolean editableFlagField = CartViewModel != null ? CartViewModel.getHasSlaveOrders() : null;
                updateRegistration(13, editableFlagField);
                if (editableFlagField != null) {
                    editableFlag = editableFlagField.get();
                }
            }
            if ((dirtyFlags & 0x144000L) != 0) {
                LiveData<java.lang.String> emptyTextData = CartViewModel != null ? CartViewModel.getCartBubbleHint() : null;
                updateLiveDataRegistration(14, emptyTextData);
                emptyText = emptyTextData != null ? emptyTextData.getValue() : null;
            } else {
                emptyText = null;
            }
            if ((dirtyFlags & 0x148000L) != 0) {
                // Without a LiveData, countValue stays null and bottomBar.setCount receives null.
                LiveData<java.lang.Integer> countValueData = CartViewModel != null ? CartViewModel.getTotalQty() : null;
                updateLiveDataRegistration(15, countValueData);
                if (countValueData != null) {
                    countValue = countValueData.getValue();
                }
            }
        } else {
            // None of these locals is used further down when this branch runs, since every step
            // that reads them has a mask already known to be clear; they are assigned only to give
            // each a value.
            editableFlag = false;
            selectedFlag = false;
            notSelectedFlag = false;
            loadingFlag = false;
            orderTitle = null;
            deliveryFee = null;
            deliveryAddress = null;
            memberCount = null;
            bottomBarFlag = null;
            subtotal = null;
            subtotalTitle = null;
            visibleFlag = null;
            countValue = null;
            emptyText = null;
        }
        // Nonzero when bit 19 or bit 20 is set, so the feed view model is rebound on its own
        // change or a full rebind.
        long feedViewModelFlags = dirtyFlags & 0x180000L;
        // fixed values, bound only on a full rebind
        if ((dirtyFlags & 0x100000L) != 0) {
            // These strings come from the root view's resources and depend on neither view model.
            this.toolbar.setChecked(java.lang.Boolean.FALSE);
            this.toolbar.setSubtitle(getRoot().getResources().getString(com.jaldara.cn.mod.R.string.delivery_group_order_empty_address));
            this.toolbar.setTitle(getRoot().getResources().getString(com.jaldara.cn.mod.R.string.order_tool_bar_deliver_to));
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // touched only when its source was reread.
        if ((dirtyFlags & 0x140200L) != 0) {
            this.emptyState.setVisible(bottomBarFlag);
        }
        if ((dirtyFlags & 0x140002L) != 0) {
            this.emptyState.setTitle(orderTitle);
        }
        if ((dirtyFlags & 0x140040L) != 0) {
            this.emptyState.setSubtitle(deliveryAddress);
        }
        if ((dirtyFlags & 0x140080L) != 0) {
            this.emptyState.setCount(memberCount);
        }
        if ((dirtyFlags & 0x140008L) != 0) {
            this.emptyState.setMinCount(deliveryFee);
        }
        if ((dirtyFlags & 0x140020L) != 0) {
            this.emptyState.setMaxCount(subtotal);
        }
        if ((dirtyFlags & 0x142000L) != 0) {
            // itemList visibility follows getHasSlaveOrders, and is false with no view model.
            ViewExtensionsKt.setViewVisible(this.itemList, editableFlag);
        }
        if ((dirtyFlags & 0x141000L) != 0) {
            ViewExtensionsKt.setViewVisible(this.cartSummary.getRoot(), selectedFlag);
            ViewExtensionsKt.setViewVisible(this.footer.getRoot(), notSelectedFlag);
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            // Handing the cart view model to cartSummary and footer lets them bind their own
            // fields. This happens only on a model change or full rebind, not on each LiveData
            // update here.
            this.cartSummary.setViewModel(CartViewModel);
            this.footer.setViewModel(CartViewModel);
            this.bottomBar.setTitle(subtotalTitle);
        }
        if ((dirtyFlags & 0x144000L) != 0) {
            // titleText's text comes from getCartBubbleHint while its visibility, below, comes
            // from a separate LiveData.
            TextViewBindingAdapter.setText(this.titleText, emptyText);
        }
        if ((dirtyFlags & 0x140010L) != 0) {
            ViewExtensionsKt.setViewVisible(this.titleText, loadingFlag);
        }
        if (feedViewModelFlags != 0) {
            // noticeView is the only consumer of the feed view model in this binding.
            this.noticeView.setViewModel(FeedViewModel);
        }
        if ((dirtyFlags & 0x140800L) != 0) {
            this.bottomBar.setEnabled(visibleFlag);
        }
        if ((dirtyFlags & 0x148000L) != 0) {
            this.bottomBar.setCount(countValue);
        }
        // Included bindings are executed last and synchronously, so the values set on them above
        // appear in this same pass rather than on a later rebind of their own.
        executeBindingsOn(toolbar);
        executeBindingsOn(cartSummary);
        executeBindingsOn(footer);
        executeBindingsOn(noticeView);
        executeBindingsOn(bottomBar);
        executeBindingsOn(emptyState);
    }
    // one bit per observed field (0-17) and variable (18-19); bit 20 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
