/*
 * Binds a pickup receipt screen to a PickupReceiptViewModel and an AppCompatActivity, and shows or
 * hides its cards and included layouts from the view model's LiveData. Four paths mark work by
 * setting bits in mDirtyFlags and asking for a rebind: setViewModel, setActivity, invalidateAll,
 * and the LiveData observers that report through onFieldChange. executeBindings then takes and
 * clears those bits under the object lock and re-reads only the LiveData whose bits are set. It
 * writes the matching views, then runs the ten included bindings. Lifecycle owner and invalidation
 * are forwarded to those same included bindings so they refresh along with this one.
 */
package app.mobile.core.pickup.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.blur.ViewExtensionsKt;
import app.ui.text.ImageLoadingKt;
import app.star.viewmodel.LoadState;
import app.drarovan.databinding.CartDiscountBinding;
import app.ecommerce.databinding.ECommerceInfoBinding;
import app.drarovan.databinding.ImageTextBinding;
import app.drarovan.databinding.JoinToGroupBinding;
import app.di.BR;
import app.pickup.databinding.PickupReceiptAppBarBinding;
import app.pickup.databinding.PickupReceiptBaseBinding;
import app.pickup.databinding.PickupReceiptBinding2;
import app.pickup.databinding.PickupReceiptBinding4;
import app.pickup.databinding.PickupReceiptBinding7;
import app.pickup.databinding.PickupReceiptBinding9;
import app.pickup.databinding.SingleTextBinding;

import com.jaldara.cn.common.model.mop.ActivityBanner;
import com.jaldara.cn.common.model.mop.Control;
import com.jaldara.cn.common.model.mop.PickupOrder;
import com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel;

import java.util.List;

/**
 * Included bindings, ivQQShow, mViewModel and mActivity are inherited fields filled through the
 * super constructor; this class adds the root, scroll view, container and mReceiptButtons fields.
 */
public class TermsDialogs extends PickupReceiptAppBarBinding {

    /**
     * Maps each host view's binding slot to the included layouts inflated inside it, so
     * mapBindings can create their child bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the slot count passed to mapBindings, slots 0 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root view in slot 0 hosts two included layouts, whose bindings land in slots 12 and
        // 13.
        sIncludes.setIncludes(0,
                new String[]{"layout_receipt_buttons", "layout_order_receipt_error"},
                new int[]{12, 13},
                new int[]{com.jaldara.cn.drarovan.R.layout.layout_receipt_buttons, com.jaldara.cn.drarovan.R.layout.layout_order_receipt_error});
        // The container view in slot 2 hosts eight included layouts, whose bindings land in slots
        // 4 to 11 in the listed order.
        sIncludes.setIncludes(2,
                new String[]{"layout_pickup_receipt_title", "layout_pickup_receipt_unpaid_card", "layout_pickup_receipt_pickup_card", "layout_pickup_receipt_done_card", "layout_pickup_receipt_pre_card", "drarovan_card_layout_join_to_group", "layout_pickup_receipt_products_card", "layout_pickup_receipt_order_card"},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{R.layout.layout_pickup_receipt_title, R.layout.layout_pickup_receipt_unpaid_card, R.layout.layout_pickup_receipt_pickup_card, R.layout.layout_pickup_receipt_done_card, R.layout.layout_pickup_receipt_pre_card, com.jaldara.cn.drarovan.R.layout.drarovan_card_layout_join_to_group, R.layout.layout_pickup_receipt_products_card, R.layout.layout_pickup_receipt_order_card});
        // Views that have an id but no binding expression; navigationBar takes slot 14 so the
        // constructor can hand it to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 14);
    }

    /**
     * Bits 0x1 to 0x8000 are 1 shifted left by the local field ids 0 to 15 from onFieldChange;
     * 0x10000 marks the view model, 0x20000 the activity and 0x40000 a full invalidation. The -1
     * start is replaced when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final NestedScrollView mScrollView;
    @NonNull
    public final LinearLayout mReceiptContainer;
    /**
     * Filled from slot 4 and registered as a child binding in the constructor; the other methods
     * use it without a null check.
     */
    @Nullable
    public final ECommerceInfoBinding mReceiptButtons;

    /**
     * Inflation entry point: finds every bound view once and passes the slot array to the main
     * constructor.
     */
    public TermsDialogs(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast below must match the view or binding mapBindings stored at that index; otherwise
     * the cast throws ClassCastException at inflation.
     */
    public TermsDialogs(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local field ids this binding can observe, matching ids 0 to 15
        // handled in onFieldChange.
        super(bindingComponent, root, 16
            , (CartDiscountBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (JoinToGroupBinding) bindings[9]
            , (PickupReceiptBinding9) bindings[11]
            , (PickupReceiptBinding7) bindings[7]
            , (PickupReceiptBaseBinding) bindings[6]
            , (PickupReceiptBinding2) bindings[8]
            , (PickupReceiptBinding4) bindings[10]
            , (ImageTextBinding) bindings[13]
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[14]
            , (SingleTextBinding) bindings[5]
            );
        // Clears the tag mapBindings used to locate each view; setRootTag then tags the root with
        // this binding.
        this.ivQQShow.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mScrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mScrollView.setTag(null);
        this.mReceiptContainer = (android.widget.LinearLayout) bindings[2];
        this.mReceiptContainer.setTag(null);
        this.mReceiptButtons = (ECommerceInfoBinding) bindings[4];
        // Registers mReceiptButtons as a child of this binding.
        setContainedBinding(this.mReceiptButtons);
        setRootTag(root);
        // Runs last because it calls invalidateAll on every included binding, so all fields must
        // already be assigned; it makes the first pass bind every view.
        invalidateAll();
    }

    /**
     * Reports true if this binding or any of its ten included bindings still has unapplied
     * changes, stopping at the first pending one.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; each included binding guards its
        // own state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mReceiptButtons.hasPendingBindings()) {
            return true;
        }
        if (statusView.hasPendingBindings()) {
            return true;
        }
        if (pickupCardLayout.hasPendingBindings()) {
            return true;
        }
        if (pickupCardDoneLayout.hasPendingBindings()) {
            return true;
        }
        if (totalView.hasPendingBindings()) {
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
        if (headerView.hasPendingBindings()) {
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
                // Assigns instead of ORing: 0x40000 is in every mask executeBindings tests, so
                // this single bit reruns every section and makes any earlier bits redundant.
                mDirtyFlags = 0x40000L;
        }
        // Included bindings are invalidated before the rebind request, so the executeBindingsOn
        // calls at the end of the pass find them dirty.
        mReceiptButtons.invalidateAll();
        statusView.invalidateAll();
        pickupCardLayout.invalidateAll();
        pickupCardDoneLayout.invalidateAll();
        totalView.invalidateAll();
        layoutJoinToGroupCard.invalidateAll();
        productsCardLayout.invalidateAll();
        orderCardLayout.invalidateAll();
        headerView.invalidateAll();
        receiptErrorLayout.invalidateAll();
        requestRebind();
    }
    
    /**
     * Called with the local field id used at registration; returning true tells the framework a
     * rebind is needed, and unknown ids fall through to false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReceiptPre((ImageTextBinding) object, fieldId);
            case 1 :
                return onChangeViewModelStatusBar((CartDiscountBinding) object, fieldId);
            case 2 :
                return onChangeOrderStatus((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeReceiptTitle((PickupReceiptBinding7) object, fieldId);
            case 4 :
                return onChangeReceiptOrder((PickupReceiptBinding2) object, fieldId);
            case 5 :
                return onChangeReceiptCard((PickupReceiptBinding9) object, fieldId);
            case 6 :
                return onChangeImageUrl((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeReceiptProducts((PickupReceiptBaseBinding) object, fieldId);
            case 8 :
                return onChangeRequestState((androidx.lifecycle.MutableLiveData<LoadState>) object, fieldId);
            case 9 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangePickupOrder((androidx.lifecycle.LiveData<PickupOrder>) object, fieldId);
            case 11 :
                return onChangeHasControls((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeReceiptUnpaid((SingleTextBinding) object, fieldId);
            case 13 :
                return onChangeReceiptDone((PickupReceiptBinding4) object, fieldId);
            case 14 :
                return onChangeJoinEntry((androidx.lifecycle.LiveData<JoinToGroupEntry>) object, fieldId);
            case 15 :
                return onChangeViewModelToolbar((JoinToGroupBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method below follows this pattern: only BR._all, the field id a LiveData
     * change reports, sets the bit for its local id, such as id 10 giving 0x400. Any other field
     * id returns false and schedules nothing.
     */
    public final boolean onChangeReceiptPre(ImageTextBinding ViewModel, int fieldId) {
        // Bits for included bindings (0x1, 0x2, 0x8, 0x10, 0x20, 0x80, 0x1000, 0x2000, 0x8000)
        // appear in no executeBindings mask, so they only trigger a pass that re-executes the
        // included bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatusBar(CartDiscountBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderStatus(androidx.lifecycle.LiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReceiptTitle(PickupReceiptBinding7 ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReceiptOrder(PickupReceiptBinding2 ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReceiptCard(PickupReceiptBinding9 ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImageUrl(androidx.lifecycle.MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReceiptProducts(PickupReceiptBaseBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRequestState(androidx.lifecycle.MutableLiveData<LoadState> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsLoading(androidx.lifecycle.LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePickupOrder(androidx.lifecycle.LiveData<PickupOrder> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHasControls(androidx.lifecycle.LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReceiptUnpaid(SingleTextBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReceiptDone(PickupReceiptBinding4 ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeJoinEntry(androidx.lifecycle.LiveData<JoinToGroupEntry> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelToolbar(JoinToGroupBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The superclass takes the owner first, then each included binding gets the same one, so
     * LiveData registered here and in the children follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mReceiptButtons.setLifecycleOwner(lifecycleOwner);
        statusView.setLifecycleOwner(lifecycleOwner);
        pickupCardLayout.setLifecycleOwner(lifecycleOwner);
        pickupCardDoneLayout.setLifecycleOwner(lifecycleOwner);
        totalView.setLifecycleOwner(lifecycleOwner);
        layoutJoinToGroupCard.setLifecycleOwner(lifecycleOwner);
        productsCardLayout.setLifecycleOwner(lifecycleOwner);
        orderCardLayout.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        receiptErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only the viewModel and activity ids. It returns false for any other id so a caller
     * can tell the variable is not declared in this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PickupReceiptViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((androidx.appcompat.app.AppCompatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10000 is in every LiveData mask and in 0x50000. A new view model therefore re-reads
     * each LiveData, moves every observer slot to the new model's LiveData, and hands the model to
     * the included bindings.
     */
    @Override
    public void setViewModel(@Nullable PickupReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls collapse into one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable androidx.appcompat.app.AppCompatActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x20000 appears only in the 0x60000 mask, so it affects just the activity handed to
            // orderCardLayout.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Each section below recomputes only when its own LiveData bit, the view-model bit 0x10000 or
     * the full-invalidate bit 0x40000 is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock, so a change arriving mid-pass sets fresh bits
        // and triggers its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are read once so the whole pass works on one view model and activity even if
        // a setter runs meanwhile.
        PickupReceiptViewModel viewModel = this.mViewModel;
        AppCompatActivity activity = this.mActivity;
        // Starts true and is only cleared below; it matters only on the waiting-payment path.
        boolean hasPaymentTimeLeft = true;
        boolean hasJoinEntry;
        JoinToGroupEntry joinEntry;
        boolean hasControls;
        String unpaidText;
        int orderStatus;
        boolean isComplete;
        boolean hasBannerImage;
        String bannerImage;
        List<Control> controls;
        boolean orderingPreOrder;
        boolean doneCardVisible;
        boolean isError;
        boolean pickupCardVisible;
        // 0x54f44 is the union of all LiveData section masks. When none is set, every derived
        // value takes the defaults in the else branch; those defaults never reach a view, because
        // each write below is guarded by the same mask.
        if ((dirtyFlags & 0x54f44L) != 0L) {
            if ((dirtyFlags & 0x50004L) != 0L) {
                LiveData<Integer> orderStatusData = viewModel != null ? viewModel.getOrderStatus() : null;
                // Re-registers observer slot 2 on the current model's LiveData; with a null view
                // model, null is passed and the earlier observer is dropped.
                updateLiveDataRegistration(2, orderStatusData);
                // safeUnbox turns a missing value into 0, so an unset status is compared as 0
                // below.
                orderStatus = ViewDataBinding.safeUnbox(orderStatusData != null ? orderStatusData.getValue() : null);
            } else {
                orderStatus = 0;
            }
            if ((dirtyFlags & 0x50040L) != 0L) {
                LiveData<String> unpaidTextData = viewModel != null ? viewModel.getUnpaidCardText() : null;
                updateLiveDataRegistration(6, unpaidTextData);
                unpaidText = unpaidTextData != null ? unpaidTextData.getValue() : null;
            } else {
                unpaidText = null;
            }
            if ((dirtyFlags & 0x50100L) != 0L) {
                LiveData<LoadState> loadStateData = viewModel != null ? viewModel.getStatus() : null;
                updateLiveDataRegistration(8, loadStateData);
                LoadState loadState = loadStateData != null ? loadStateData.getValue() : null;
                // A null or any other state leaves both false, which hides the scroll view and the
                // error layout together.
                isError = loadState == LoadState.ERROR;
                isComplete = loadState == LoadState.COMPLETE;
            } else {
                isComplete = false;
                isError = false;
            }
            if ((dirtyFlags & 0x50200L) != 0L) {
                LiveData<Boolean> doneCardData = viewModel != null ? viewModel.getCancellable() : null;
                updateLiveDataRegistration(9, doneCardData);
                // A null Boolean unboxes to false, so the done card stays hidden until the value
                // is true.
                doneCardVisible = ViewDataBinding.safeUnbox(doneCardData != null ? doneCardData.getValue() : null);
            } else {
                doneCardVisible = false;
            }
            if ((dirtyFlags & 0x50400L) != 0L) {
                LiveData<PickupOrder> pickupOrderData = viewModel != null ? viewModel.getOrder() : null;
                updateLiveDataRegistration(10, pickupOrderData);
                PickupOrder pickupOrder = pickupOrderData != null ? pickupOrderData.getValue() : null;
                ActivityBanner activityBanner;
                if (pickupOrder != null) {
                    controls = pickupOrder.getControls();
                    activityBanner = pickupOrder.getActivityBanner();
                    orderingPreOrder = pickupOrder.isOrderingPreOrder();
                } else {
                    orderingPreOrder = false;
                    controls = null;
                    activityBanner = null;
                }
                // True for any non-null list, even an empty one; emptiness is tested later for
                // showButtons.
                hasControls = controls != null;
                if (hasControls) {
                    // This bit and 0x80000 exist only in the local copy; they never reach
                    // mDirtyFlags and only steer the showButtons test in this pass.
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                bannerImage = activityBanner != null ? activityBanner.getImage() : null;
                // TextUtils.isEmpty treats null and "" alike, so a banner without an image hides
                // the image view.
                hasBannerImage = !TextUtils.isEmpty(bannerImage);
            } else {
                orderingPreOrder = false;
                controls = null;
                bannerImage = null;
                hasBannerImage = false;
                hasControls = false;
            }
            if ((dirtyFlags & 0x50800L) != 0L) {
                LiveData<Boolean> pickupCardData = viewModel != null ? viewModel.getPreOrderActionable() : null;
                updateLiveDataRegistration(11, pickupCardData);
                pickupCardVisible = ViewDataBinding.safeUnbox(pickupCardData != null ? pickupCardData.getValue() : null);
            } else {
                pickupCardVisible = false;
            }
            // Join entry section: slot 14 observer plus a visibility flag that is true only for a
            // non-null entry.
            if ((dirtyFlags & 0x54000L) != 0L) {
                LiveData<JoinToGroupEntry> joinEntryData = viewModel != null ? viewModel.getGroupEntry() : null;
                updateLiveDataRegistration(14, joinEntryData);
                joinEntry = joinEntryData != null ? joinEntryData.getValue() : null;
                hasJoinEntry = joinEntry != null;
            } else {
                hasJoinEntry = false;
                joinEntry = null;
            }
        } else {
            joinEntry = null;
            hasJoinEntry = false;
            pickupCardVisible = false;
            orderStatus = 0;
            hasBannerImage = false;
            isComplete = false;
            isError = false;
            doneCardVisible = false;
            orderingPreOrder = false;
            controls = null;
            bannerImage = null;
            unpaidText = null;
            hasControls = false;
        }
        boolean waitingPayment;
        // The 0x400000 and 0x200000 bits set here are also local-only; the waiting case gates the
        // order-id check below.
        if ((dirtyFlags & 0x50004L) != 0L) {
            waitingPayment = orderStatus == PickupOrder.OrderStatus.WAITING_PAYMENT.getCode();
            if (waitingPayment) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
        } else {
            waitingPayment = false;
        }
        // Example: a controls list of two sets 0x100000 and gives true; an empty list gives false;
        // a null list sets 0x80000 and gives false.
        boolean showButtons = (dirtyFlags & 0x100000L) != 0L ? !(controls != null ? controls.isEmpty() : false) : false;
        // The remaining payment time is only read while the order waits for payment.
        if ((dirtyFlags & 0x400000L) != 0L) {
            // A null view model or null id unboxes to 0, so the unpaid card stays hidden unless
            // getOrderId is positive.
            if (ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getOrderId() : null) <= 0L) {
                hasPaymentTimeLeft = false;
            }
        } else {
            hasPaymentTimeLeft = false;
        }
        long pickupOrderDirty = dirtyFlags & 0x50400L;
        // Forces false whenever the order section was not re-read this pass, so a stale controls
        // value cannot show the header.
        if (pickupOrderDirty == 0L || !hasControls) {
            showButtons = false;
        }
        long orderStatusDirty = dirtyFlags & 0x50004L;
        // Example: status equal to the WAITING_PAYMENT code with order id 57 gives true; the same
        // status with id 0 gives false; any other status gives false.
        boolean unpaidCardVisible = orderStatusDirty != 0L ? (waitingPayment ? hasPaymentTimeLeft : false) : false;
        if (pickupOrderDirty != 0L) {
            // The header root is visible only for an order with a non-empty controls list.
            ViewExtensionsKt.setViewVisible(headerView.getRoot(), showButtons);
            ViewExtensionsKt.setViewVisible(ivQQShow, hasBannerImage);
            // The image is loaded even when the view is hidden, with bannerImage possibly null.
            ImageLoadingKt.loadImage(ivQQShow, bannerImage, null, null);
            // Shown only when the order reports isOrderingPreOrder; a null order hides it.
            ViewExtensionsKt.setViewVisible(totalView.getRoot(), orderingPreOrder);
        }
        // 0x50000 covers a new view model or a full invalidation; each included binding gets the
        // model here and reads its own values when executed below.
        if ((dirtyFlags & 0x50000L) != 0L) {
            headerView.setCartItem(viewModel);
            mReceiptButtons.setVariable(BR.viewModel, viewModel);
            orderCardLayout.setViewModel(viewModel);
            pickupCardDoneLayout.setReceiptViewModel(viewModel);
            pickupCardLayout.setViewModel(viewModel);
            totalView.setViewModel(viewModel);
            productsCardLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x54000L) != 0L) {
            // The card is visible only for a non-null entry, and the entry is passed either way,
            // so a hidden card receives null.
            ViewExtensionsKt.setViewVisible(layoutJoinToGroupCard.getRoot(), hasJoinEntry);
            layoutJoinToGroupCard.setEntry(joinEntry);
        }
        // COMPLETE shows the scroll view and ERROR shows the error layout; loading or null hides
        // both.
        if ((dirtyFlags & 0x50100L) != 0L) {
            ViewExtensionsKt.setViewVisible(mScrollView, isComplete);
            ViewExtensionsKt.setViewVisible(receiptErrorLayout.getRoot(), isError);
        }
        // The activity reaches only orderCardLayout. Changing it leaves the LiveData-driven views
        // alone.
        if ((dirtyFlags & 0x60000L) != 0L) {
            orderCardLayout.setActivity(activity);
        }
        // Visibility follows getCancellable, false when its value is null.
        if ((dirtyFlags & 0x50200L) != 0L) {
            ViewExtensionsKt.setViewVisible(pickupCardDoneLayout.getRoot(), doneCardVisible);
        }
        if ((dirtyFlags & 0x50800L) != 0L) {
            // Visibility follows getPreOrderActionable, false when its value is null.
            ViewExtensionsKt.setViewVisible(pickupCardLayout.getRoot(), pickupCardVisible);
        }
        // Status card visibility uses the waiting-payment and order-id result computed above.
        if (orderStatusDirty != 0L) {
            ViewExtensionsKt.setViewVisible(statusView.getRoot(), unpaidCardVisible);
        }
        // Tracks slot 6, the unpaid card text LiveData; a null value is passed through unchanged.
        if ((dirtyFlags & 0x50040L) != 0L) {
            statusView.setText(unpaidText);
        }
        // Included bindings run last, inside this pass, so they see every variable and visibility
        // set above.
        ViewDataBinding.executeBindingsOn(mReceiptButtons);
        ViewDataBinding.executeBindingsOn(statusView);
        ViewDataBinding.executeBindingsOn(pickupCardLayout);
        ViewDataBinding.executeBindingsOn(pickupCardDoneLayout);
        ViewDataBinding.executeBindingsOn(totalView);
        ViewDataBinding.executeBindingsOn(layoutJoinToGroupCard);
        ViewDataBinding.executeBindingsOn(productsCardLayout);
        ViewDataBinding.executeBindingsOn(orderCardLayout);
        ViewDataBinding.executeBindingsOn(headerView);
        ViewDataBinding.executeBindingsOn(receiptErrorLayout);
    }
}
