/*
 * Drives a pending delivery order card from a DeliveryPendingOrderViewModel by observing four
 * LiveData sources (background flag, group-order-empty flag, status text, order model) and three
 * included layouts through numbered slots whose changes set bits in mDirtyFlags. setViewModel,
 * invalidateAll and onFieldChange only mark bits and request a rebind; executeBindings later
 * snapshots and clears those bits under the lock, recomputes just the values whose mask is hit,
 * writes them to the views and then flushes the three child bindings. The order model feeds the
 * store name, status icon, cold-chain colours, group-order tag and button visibility, while
 * isOrderCompleted picks which child layout is shown.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.common.model.mop.CardControl;
import com.jaldara.cn.delivery.common.model.DeliveryGoodCoffee;
import com.jaldara.cn.delivery.common.model.DeliveryOrderStore;
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel;
import com.jaldara.cn.common.model.mop.Item;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.ordercard.ordering.OrderingPendingOrderButtonContainer;
import com.jaldara.cn.home.revamp.ordercard.ordering.delivery.DeliveryPendingOrderViewModel;

import java.util.List;

import app.di.BR;
import app.pay.view.ViewVisibilityUtils;

public class DeliveryPendingOrderBinding6 extends PendingDeliveryOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to all 16 binding slots; slot 2, the card container, holds three included layouts
        // whose bindings go to slots 10, 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, new String[] {"layout_order_delivery_lucky_code", "layout_order_delivery_regular_content", "layout_order_delivery_completed_content"},
                        new int[] {10, 11, 12},
                        new int[] {R.layout.layout_order_delivery_lucky_code,
                                R.layout.layout_order_delivery_regular_content,
                                R.layout.layout_order_delivery_completed_content});
        // Views that have an id but no expressions get slots 13 to 15 so the constructor can hand
        // them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delivery_logo, 13);
        sViewsWithIds.put(R.id.delivery_divider_bottom, 14);
        sViewsWithIds.put(R.id.delivery_store_icon, 15);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ConstraintLayout pendingOrderCardView;

    public DeliveryPendingOrderBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 16-entry array from the include and id
        // tables above; the second constructor then picks entries out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DeliveryPendingOrderBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange; the array
        // indices used here must agree with the slot numbers in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 8
            , (com.jaldara.cn.home.revamp.ordercard.ordering.OrderingPendingOrderButtonContainer) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[3]
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (DeliveryPendingOrderBinding3) bindings[10]
            , (DeliveryPendingOrderBinding) bindings[12]
            , (DeliveryPendingOrderBinding4) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Drops the layout tags that mapped each view to its slot, since the fields now hold the
        // views directly.
        this.buttonContainer.setTag(null);
        this.overlayView.setTag(null);
        this.logoImage.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.chevronIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pendingOrderCardView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.pendingOrderCardView.setTag(null);
        this.subtitleText.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves only bit 0x200 set, which falls in every primary mask tested by executeBindings,
        // so the first pass computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, since 0x200 alone already selects every
        // recomputation; the child invalidations below cover the included layouts.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        this.statusLayout.invalidateAll();
        this.actionLayout.invalidateAll();
        this.bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock, then each child, so a change pending in any
        // included layout also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        if (actionLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.pendingOrderViewModel is accepted; any other id leaves state untouched and
        // returns false.
        boolean variableSet = true;
        if (BR.pendingOrderViewModel == variableId) {
            setViewModel((com.jaldara.cn.home.revamp.ordercard.ordering.delivery.DeliveryPendingOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.home.revamp.ordercard.ordering.delivery.DeliveryPendingOrderViewModel ViewModel) {
        // The field is written before the lock is taken; bit 0x100 is part of every view-model
        // mask in executeBindings, so the next pass re-reads all of the new model's data.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.pendingOrderViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifecycleOwner) {
        // Forwards the owner to the three included bindings so their LiveData observers follow the
        // same lifecycle as this card.
        super.setLifecycleOwner(LifecycleOwner);
        this.statusLayout.setLifecycleOwner(LifecycleOwner);
        this.actionLayout.setLifecycleOwner(LifecycleOwner);
        this.bottomLayout.setLifecycleOwner(LifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration, and slot n maps to dirty bit 1 <<
        // n; for example slot 5, the status text, sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeLuckyCodeLayout((DeliveryPendingOrderBinding3) object, fieldId);
            case 1 :
                return onChangeViewModelShowGoodCoffee((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelShowLuckyCodeForStatus((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelOrder((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeCompletedContentLayout((DeliveryPendingOrderBinding) object, fieldId);
            case 5 :
                return onChangeViewModelStatusText((LiveData) object, fieldId);
            case 6 :
                return onChangeRegularContentLayout((DeliveryPendingOrderBinding4) object, fieldId);
            case 7 :
                return onChangeViewModelShowLuckyCode((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR.all by setting its bit and returning true so a rebind is
     * scheduled; other field ids return false and cause no work. Child-layout bits 0x1, 0x10 and
     * 0x40 sit outside every mask in executeBindings, so such a change only reaches the
     * executeBindingsOn calls at its end.
     */
    public final boolean onChangeLuckyCodeLayout(DeliveryPendingOrderBinding3 LuckyCodeLayout, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCompletedContentLayout(DeliveryPendingOrderBinding CompletedContentLayout, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeRegularContentLayout(DeliveryPendingOrderBinding4 RegularContentLayout, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelStatusText(LiveData<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 is registered only inside the 0x800 branch of executeBindings, that is, while the
     * background is hidden; its bit 0x4 belongs to mask 0x306, so a change re-reads the background
     * flag and the status-view decision.
     */
    public final boolean onChangeViewModelShowLuckyCodeForStatus(LiveData<java.lang.Boolean> ViewModelShowLuckyCode, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 observes the same isGroupOrderEmptyLiveData as slot 2 but drives the statusLayout
     * root visibility through mask 0x380.
     */
    public final boolean onChangeViewModelShowLuckyCode(LiveData<java.lang.Boolean> ViewModelShowLuckyCode, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelShowGoodCoffee(LiveData<java.lang.Boolean> ViewModelShowGoodCoffee, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 selects mask 0x308, which redoes every value derived from the order model.
     */
    public final boolean onChangeViewModelOrder(androidx.lifecycle.MutableLiveData<DeliveryPendingOrderModel> ViewModelOrder, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryPendingOrderViewModel viewModel = this.mViewModel;
        boolean viewModelShowGoodCoffee = false;
        boolean viewModelShowGoodCoffeeNot = false;
        boolean viewModelCompleted = false;
        boolean viewModelCompletedNot = false;
        DeliveryPendingOrderModel viewModelOrderValue = null;
        java.lang.String viewModelOrderStoreName = null;
        int statusTextColor = 0;
        boolean viewModelOrderHasItems = false;
        boolean viewModelShowLuckyCode = false;
        int cardBackgroundColor = 0;
        java.lang.String viewModelOrderGoodCoffeeBackgroundUrl = null;
        boolean viewModelOrderColdChain = false;
        boolean viewModelOrderGroupOrder = false;
        java.lang.String viewModelOrderStatusIcon = null;
        java.lang.String viewModelStatusTextValue = null;

        // 0x3ae is the union of the bits that need a view-model read: 0x2, 0x4, 0x8, 0x20, 0x80,
        // the view model bit 0x100 and the invalidate bit 0x200; child-layout bits skip this
        // block.
        if ((dirtyFlags & 0x3aeL) != 0) {
            // 0x306 re-reads the background flag when the view model, a full invalidate, slot 2 or
            // slot 1 changed.
            long dirtyShowGoodCoffee = dirtyFlags & 0x306L;
            if (dirtyShowGoodCoffee != 0) {
                    LiveData<java.lang.Boolean> viewModelShowGoodCoffeeData = null;
                    if (viewModel != null) {
                        // read viewModel.showGoodCoffee
                        viewModelShowGoodCoffeeData = viewModel.getHasBackgroundLiveData();
                    }
                    // Re-registering on each read keeps slot 1 observing the current LiveData
                    // instance; with no view model, null is passed and the observer is dropped.
                    updateLiveDataRegistration(1, viewModelShowGoodCoffeeData);

                    // read ViewDataBinding.safeUnbox(viewModel.showGoodCoffee.getValue())
                    viewModelShowGoodCoffee = ViewDataBinding.safeUnbox(viewModelShowGoodCoffeeData != null ? viewModelShowGoodCoffeeData.getValue() : null);
                    // safeUnbox turns a missing or null value into false, so with no view model
                    // the background counts as hidden and 0x800 is set below.
                    viewModelShowGoodCoffeeNot = !viewModelShowGoodCoffee;
                if (dirtyShowGoodCoffee != 0) {
                    // Picks a derived bit, 0x800 when the background is hidden and 0x400 when it
                    // is shown; only 0x800 is tested later in this pass.
                    if (viewModelShowGoodCoffeeNot) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // isOrderCompleted is a plain call, not LiveData, so it is refreshed only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isOrderCompleted()
                        viewModelCompleted = viewModel.isOrderCompleted();
                    }
                    viewModelCompletedNot = !viewModelCompleted;
            }
            long dirtyOrder = dirtyFlags & 0x308L;
            if (dirtyOrder != 0) {
                    LiveData viewModelOrder = null;
                    if (viewModel != null) {
                        // read viewModel.order
                        viewModelOrder = viewModel.getPendingOrderLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelOrder);

                    if (viewModelOrder != null) {
                        // read viewModel.order.getValue()
                        viewModelOrderValue = (DeliveryPendingOrderModel) viewModelOrder.getValue();
                    }

                    DeliveryOrderStore viewModelOrderStore = null;
                    DeliveryGoodCoffee viewModelOrderGoodCoffee = null;
                    java.lang.Boolean viewModelOrderColdChainValue = null;
                    CardControl viewModelOrderCardControl = null;
                    // Without an order value every derived field keeps its default: null text and
                    // url, false flags.
                    if (viewModelOrderValue != null) {
                        viewModelOrderStore = viewModelOrderValue.getStore();
                        viewModelOrderGoodCoffee = viewModelOrderValue.getGoodCoffee();
                        viewModelOrderColdChainValue = viewModelOrderValue.isColdChain();
                        viewModelOrderCardControl = viewModelOrderValue.getCardControl();
                        viewModelOrderGroupOrder = viewModelOrderValue.isGroupOrder();
                        viewModelOrderStatusIcon = viewModelOrderValue.getStatusIcon();
                    }

                    viewModelOrderStoreName = viewModelOrderStore != null ? viewModelOrderStore.getName() : null;
                    if (viewModelOrderGoodCoffee != null) {
                        viewModelOrderGoodCoffeeBackgroundUrl = viewModelOrderGoodCoffee.getBackgroundUrl();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.order.getValue().isColdChain())
                    viewModelOrderColdChain = ViewDataBinding.safeUnbox(viewModelOrderColdChainValue);
                if (dirtyOrder != 0) {
                    if (viewModelOrderColdChain) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                    List<Item> viewModelOrderCardControlItems = null;
                    if (viewModelOrderCardControl != null) {
                        viewModelOrderCardControlItems = viewModelOrderCardControl.getItems();
                    }

                    // Cold-chain orders get the cold-chain title colour and a transparent card;
                    // other orders get the green title resource and a white card.
                    statusTextColor = ViewDataBinding.getColorFromResource(titleText, viewModelOrderColdChain ? R.color.home_cold_chain_color : R.color.appres_starbucks_app_green);
                    if (viewModelOrderColdChain) {
                        cardBackgroundColor = ViewDataBinding.getColorFromResource(pendingOrderCardView, R.color.transparent);
                    }
                    else {
                        cardBackgroundColor = ViewDataBinding.getColorFromResource(pendingOrderCardView, R.color.appres_true_white);
                    }
                    // A missing card control or item list counts as 0 items; the button container
                    // is shown only for one or more items, e.g. an empty list gives 0 > 0, which
                    // is false.
                    viewModelOrderHasItems = (viewModelOrderCardControlItems != null ? viewModelOrderCardControlItems.size() : 0) > 0;
            }
            // 0x320 re-reads the status text for view model, invalidate or slot 5 changes.
            if ((dirtyFlags & 0x320L) != 0) {
                    LiveData<java.lang.String> viewModelStatusText = null;
                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getHomeCardStatusLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelStatusText);

                    if (viewModelStatusText != null) {
                        viewModelStatusTextValue = viewModelStatusText.getValue();
                    }
            }
            // 0x380 re-reads slot 7; a null value counts as false and hides the statusLayout root.
            if ((dirtyFlags & 0x380L) != 0) {
                    LiveData<java.lang.Boolean> viewModelShowLuckyCodeData = null;
                    if (viewModel != null) {
                        // read viewModel.showLuckyCode
                        viewModelShowLuckyCodeData = viewModel.isGroupOrderEmptyLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelShowLuckyCodeData);

                    viewModelShowLuckyCode = ViewDataBinding.safeUnbox(viewModelShowLuckyCodeData != null ? viewModelShowLuckyCodeData.getValue() : null);
            }
        }
        // Bit 0x200 is set only by invalidateAll, so the one-off styling writes below run on the
        // first pass and after each full invalidate.
        long dirtyAll = dirtyFlags & 0x200L;
        // Holds a colour resource id on a full invalidate and 0 otherwise; the value goes to
        // setBackgroundColorWhenError.
        int errorBackgroundColor = dirtyAll != 0 ? R.color.transparent : 0;
        boolean showStatusViews = false;
        // Only when the background is hidden: slot 2 is registered and the status views are shown
        // unless isGroupOrderEmptyLiveData holds true, e.g. a value of false gives showStatusViews
        // true.
        if ((dirtyFlags & 0x800L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowLuckyCodeData = null;
                if (viewModel != null) {
                    viewModelShowLuckyCodeData = viewModel.isGroupOrderEmptyLiveData();
                }
                updateLiveDataRegistration(2, viewModelShowLuckyCodeData);

                showStatusViews = !ViewDataBinding.safeUnbox(viewModelShowLuckyCodeData != null ? viewModelShowLuckyCodeData.getValue() : null);
        }
        // When this mask is clear the reset below changes nothing visible, because the overlay and
        // icon writes are skipped as well.
        long dirtyShowGoodCoffee = dirtyFlags & 0x306L;
        // status views are only shown while the good coffee background is hidden
        if (dirtyShowGoodCoffee == 0 || !viewModelShowGoodCoffeeNot) {
            showStatusViews = false;
        }
        // Every order-derived view is written together under 0x308, so a change to any one order
        // field rewrites all of them.
        if ((dirtyFlags & 0x308L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.buttonContainer, viewModelOrderHasItems);
            app.pay.view.ViewVisibilityUtils.setImageUrl(this.logoImage, viewModelOrderGoodCoffeeBackgroundUrl, null);
            SbuxImageView statusIconView = this.iconImage;
            app.image.ImageExtensionsKt.bindImage(statusIconView, viewModelOrderStatusIcon, null, AppCompatResources.getDrawable(statusIconView.getContext(), R.drawable.transparent));
            // statusLayout receives the raw order value, including null when no order is loaded.
            this.statusLayout.setModel(viewModelOrderValue);
            this.titleText.setTextColor(statusTextColor);
            app.blur.ViewExtensionsKt.setViewVisible(this.priceText, viewModelOrderGroupOrder);
            app.blur.ViewExtensionsKt.setViewVisible(this.chevronIcon, viewModelOrderColdChain);
            app.util2.ViewUtilsKt.setGradientBackground(this.pendingOrderCardView, cardBackgroundColor, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelOrderStoreName);
        }
        if (dirtyShowGoodCoffee != 0) {
            // The overlay and the status icon share one flag, so they appear and hide together.
            ViewVisibilityUtils.setShown(this.overlayView, showStatusViews);
            app.blur.ViewExtensionsKt.setViewVisible(this.iconImage, showStatusViews);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // 0x302 makes the logo follow the background flag directly: shown exactly when that
            // flag is true.
            app.blur.ViewExtensionsKt.setViewVisible(this.logoImage, viewModelShowGoodCoffee);
        }
        if (dirtyAll != 0) {
            app.util2.ViewUtilsKt.setGradientBackground(this.logoImage, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0);
            this.iconImage.setBackgroundColorWhenError(errorBackgroundColor);
            AppCompatTextView groupOrderTagView = this.priceText;
            app.util2.ViewUtilsKt.setGradientBackground(groupOrderTagView, ViewDataBinding.getColorFromResource(groupOrderTagView, R.color.appres_starbucks_app_green), 0, 0, 0, 0, 0, 0, 8, 0,
                    8, 8);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.statusLayout.getRoot(), viewModelShowLuckyCode);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Completed orders show bottomLayout and hide actionLayout, open orders the reverse;
            // both children receive the same view model either way.
            app.blur.ViewExtensionsKt.setViewVisible(this.bottomLayout.getRoot(), viewModelCompleted);
            this.bottomLayout.setViewModel(viewModel);
            app.blur.ViewExtensionsKt.setViewVisible(this.actionLayout.getRoot(), viewModelCompletedNot);
            this.actionLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelStatusTextValue);
        }
        // Children are flushed last so they bind with the model, view model and visibility set
        // above in this same pass.
        executeBindingsOn(statusLayout);
        executeBindingsOn(actionLayout);
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): luckyCodeLayout
        flag 1 (0x2L): viewModel.showGoodCoffee
        flag 2 (0x4L): viewModel.showLuckyCode (status views)
        flag 3 (0x8L): viewModel.order
        flag 4 (0x10L): completedContentLayout
        flag 5 (0x20L): viewModel.statusText
        flag 6 (0x40L): regularContentLayout
        flag 7 (0x80L): viewModel.showLuckyCode
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): !viewModel.showGoodCoffee ? ... : false
        flag 11 (0x800L): !viewModel.showGoodCoffee ? ... : false
    flag mapping end*/
}
