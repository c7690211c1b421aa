/*
 * Connects a pickup group order confirmation layout to a PickupGroupConfirmOrderViewModel through
 * Android data binding, feeding view-model values into eleven included bindings and three views.
 * The constructor maps the view tree into numbered slots. invalidateAll, setViewModel and the
 * onChange handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits, re-reads only the view-model values whose bit (or the view-model or
 * full-refresh bit) is set, and hands them to the included bindings before running their own
 * bindings. Each observable it reads is registered under a fixed local id from 0 to 26, so a later
 * change comes back through onFieldChange with that id and marks its own bit.
 */
package app.pickup.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.confirm.vm.PickupGroupConfirmOrderViewModel;

import app.blur.ViewExtensionsKt;
import app.drarovan.databinding.AnimatedStatusBinding;
import app.drarovan.databinding.GroupedTextBinding;
import app.drarovan.databinding.ListSettingBinding;
import app.drarovan.databinding.ProductCardBinding2;
import app.drarovan.databinding.SingleImageBinding;
import app.drarovan.databinding.TextPairBinding3;
import app.drarovan.databinding.ThreeTextBinding;
import app.di.BR;

/**
 * Binding for the confirmation layout that adds the two ConstraintLayout fields on top of the
 * views and included bindings handed to the base class.
 */
public class PickupGroupConfirmOrderBinding2 extends PickupGroupConfirmBinding {

    /**
     * Tells mapBindings which slots hold included layouts. The 18 here must equal the slot count
     * passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits, where bit n stands for local field id n (0 to 26), 0x8000000 for a new
     * view model and 0x10000000 for a full refresh. Starting at -1 marks every bit dirty until the
     * constructor's invalidateAll replaces it. Every read and write takes the object's lock,
     * because changes can be reported while a binding pass runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Filled from slot 0 of the mapped views.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Filled from slot 2, the parent view that sIncludes lists as holding eight included layouts.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    static {
        // Each setIncludes call names a parent slot (1 or 2) and three parallel arrays: layout
        // tags, the slot where each include's binding is stored, and the layout resource it is
        // bound with. The arrays must stay the same length and order, or an include lands in the
        // wrong slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_drarovan_cart_app_bar", "layout_drarovan_my_order_expand_button", "layout_drarovan_bottom_total_price_bar"},
                new int[]{3, 12, 13},
                new int[]{com.jaldara.cn.drarovan.R.layout.layout_drarovan_cart_app_bar, com.jaldara.cn.drarovan.R.layout.layout_drarovan_my_order_expand_button, com.jaldara.cn.drarovan.R.layout.layout_drarovan_bottom_total_price_bar});
        sIncludes.setIncludes(
                2,
                new String[]{"layout_drarovan_hint", "layout_drarovan_cart_order_type", "layout_mop_confirm_my_order", "layout_mop_confirm_others", "layout_mop_group_confirm_nova", "layout_drarovan_subtotal", "layout_mop_confirm_payment_method", "drarovan_layout_coupon_not_received_hint"},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{com.jaldara.cn.drarovan.R.layout.layout_drarovan_hint, com.jaldara.cn.drarovan.R.layout.layout_drarovan_cart_order_type, R.layout.layout_mop_confirm_my_order, R.layout.layout_mop_confirm_others, R.layout.layout_mop_group_confirm_nova, com.jaldara.cn.drarovan.R.layout.layout_drarovan_subtotal, R.layout.layout_mop_confirm_payment_method, com.jaldara.cn.drarovan.R.layout.drarovan_layout_coupon_not_received_hint});
        // Slots 14 to 17 are handed to the super constructor as the scroll view, the tips frame
        // and the two snackbar containers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.tipsView, 15);
        sViewsWithIds.put(R.id.recommendSnackBarContainer, 16);
        sViewsWithIds.put(R.id.snackbarContainer, 17);
    }

    /**
     * Walks root once through mapBindings to fill an 18-entry array of views and included
     * bindings, then passes that array to the main constructor.
     */
    public PickupGroupConfirmOrderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public PickupGroupConfirmOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of local field ids handled by onFieldChange (0 to 26). Each cast must
        // match what sIncludes put in that slot. For example, slot 5 was registered for
        // layout_drarovan_cart_order_type and is cast to ProductCardBinding2, so changing an
        // include means changing the slot table and this argument list together; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 27
                , (ProductCardBinding2) bindings[5]
                , (AnimatedStatusBinding) bindings[3]
                , (GroupedTextBinding) bindings[13]
                , (CoordinatorLayout) bindings[1]
                , (TextPairBinding3) bindings[11]
                , (ThreeTextBinding) bindings[4]
                , (PickupGroupConfirmItemBinding) bindings[8]
                , (SingleImageBinding) bindings[12]
                , (ProductListBinding) bindings[6]
                , (EmptyListBinding) bindings[7]
                , (PickupGroupConfirmOrderBinding) bindings[10]
                , (CoordinatorLayout) bindings[16]
                , (NestedScrollView) bindings[14]
                , (CustomToastView) bindings[17]
                , (ListSettingBinding) bindings[9]
                , (FrameLayout) bindings[15]
        );
        // Clears the tags the layout carried for slot lookup once the fields hold the views.
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[2];
        this.footerLayout.setTag(null);
        // Links this binding to its root view so it can be looked up from that view.
        setRootTag(root);
        // Triggers the first full pass, which applies the constant values and every view-model
        // value.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing, so any pending bits are replaced by the single full-refresh bit.
     * Nothing is lost by this, because every branch mask in executeBindings contains 0x10000000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000000L;
        }
        // Included bindings keep their own dirty state, so each one is reset as well; its own pass
        // then rebinds all of its fields when executeBindingsOn reaches it.
        statusBinding.invalidateAll();
        listSetting.invalidateAll();
        productCard.invalidateAll();
        singleImage.invalidateAll();
        confirmOthers.invalidateAll();
        confirmItem.invalidateAll();
        threeText.invalidateAll();
        orderConfirm.invalidateAll();
        textPair.invalidateAll();
        productList.invalidateAll();
        groupedText.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports work pending if this binding or any included binding has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then the includes in turn, returning at the
        // first one with pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (listSetting.hasPendingBindings()) {
            return true;
        }
        if (productCard.hasPendingBindings()) {
            return true;
        }
        if (singleImage.hasPendingBindings()) {
            return true;
        }
        if (confirmOthers.hasPendingBindings()) {
            return true;
        }
        if (confirmItem.hasPendingBindings()) {
            return true;
        }
        if (threeText.hasPendingBindings()) {
            return true;
        }
        if (orderConfirm.hasPendingBindings()) {
            return true;
        }
        if (textPair.hasPendingBindings()) {
            return true;
        }
        if (productList.hasPendingBindings()) {
            return true;
        }
        if (groupedText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Receives the local id an observable was registered under and sends it to the handler that
     * sets that id's bit. Ids 0-3, 5, 9, 12, 17, 21, 23 and 26 arrive typed as included bindings,
     * and the other sixteen are view-model observables registered in executeBindings. An id
     * outside 0 to 26 returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCartAppBarModel((ProductListBinding) object, fieldId);
            case 1:
                return onChangeOrderStatusModel((ListSettingBinding) object, fieldId);
            case 2:
                return onChangeHintLayout((ProductCardBinding2) object, fieldId);
            case 3:
                return onChangeMyOrderLayout((PickupGroupConfirmOrderBinding) object, fieldId);
            case 4:
                return onChangePickupTimeValue((ObservableBoolean) object, fieldId);
            case 5:
                return onChangePaymentMethodLayout((EmptyListBinding) object, fieldId);
            case 6:
                return onChangeOrderHint((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeSecondaryLabel((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeTotalPriceValue((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 9:
                return onChangeCartOrderTypeLayout((SingleImageBinding) object, fieldId);
            case 10:
                return onChangeSvcLabel((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeTotalPriceLabel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 12:
                return onChangeAppBarLayout((TextPairBinding3) object, fieldId);
            case 13:
                return onChangeTipsText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeCartHintText((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeSnackbarText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 16:
                return onChangeContainerText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 17:
                return onChangeSubtotalLayout((AnimatedStatusBinding) object, fieldId);
            case 18:
                return onChangePayLabel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 19:
                return onChangeCouponCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 20:
                return onChangeEmptyStateFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 21:
                return onChangeNovaLayout((ThreeTextBinding) object, fieldId);
            case 22:
                return onChangeSvcCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 23:
                return onChangeExpandButtonLayout((PickupGroupConfirmItemBinding) object, fieldId);
            case 24:
                return onChangeTipsLabel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 25:
                return onChangeOrderTipText((ObservableField<String>) object, fieldId);
            case 26:
                return onChangeTipsLayout((GroupedTextBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true. Any other field id
     * returns false and leaves the flags alone. Each handler below has this same shape with its
     * own bit.
     */
    public final boolean onChangeCartAppBarModel(ProductListBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderStatusModel(ListSettingBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits for included bindings, such as 0x4 here, are not in the 0x1b5dedd0 mask tested in
     * executeBindings. They make hasPendingBindings true and start a pass, but that pass re-reads
     * no view-model values.
     */
    public final boolean onChangeHintLayout(ProductCardBinding2 object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMyOrderLayout(PickupGroupConfirmOrderBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs to id 4, the ObservableBoolean from getHasOrderNotes, and reruns only the
     * confirmOthers visibility step.
     */
    public final boolean onChangePickupTimeValue(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaymentMethodLayout(EmptyListBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to id 6, the getSubHeaderText LiveData that becomes productCard's
     * description.
     */
    public final boolean onChangeOrderHint(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 belongs to id 7, the getShowPE boolean that decides whether confirmItem's root is
     * visible.
     */
    public final boolean onChangeSecondaryLabel(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Declared out of id order; bit 0x80000 still follows id 19, the getTotalCouponNum LiveData
     * that becomes productCard's badge text.
     */
    public final boolean onChangeCouponCount(androidx.lifecycle.MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartOrderTypeLayout(SingleImageBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 belongs to id 10, the getNeedRecharge boolean that picks groupedText's note label.
     */
    public final boolean onChangeSvcLabel(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 belongs to id 11, the getHeaderText LiveData bound to listSetting's title.
     */
    public final boolean onChangeTotalPriceLabel(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppBarLayout(TextPairBinding3 object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 belongs to id 13, the getRetentionCouponStatusTips LiveData bound to textPair's
     * title.
     */
    public final boolean onChangeTipsText(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 belongs to id 14, the getBonusStarLive field bound to statusBinding's
     * description.
     */
    public final boolean onChangeCartHintText(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 belongs to id 15, the getNoticeText LiveData bound to productCard's subtitle.
     */
    public final boolean onChangeSnackbarText(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 belongs to id 16, the getStoreName LiveData that feeds productCard's title after
     * the empty check.
     */
    public final boolean onChangeContainerText(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtotalLayout(AnimatedStatusBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 belongs to id 18, the getOrderTimeTitle LiveData bound to productCard's status
     * text.
     */
    public final boolean onChangePayLabel(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 belongs to id 24, the getFooterText LiveData bound to productCard's footer.
     */
    public final boolean onChangeTipsLabel(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 belongs to id 20, the getTipsVisibleLive LiveData passed to productCard's
     * visible flag.
     */
    public final boolean onChangeEmptyStateFlag(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNovaLayout(ThreeTextBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 belongs to id 22, the getTotalPaymentAmountTempLive LiveData bound to
     * groupedText's count.
     */
    public final boolean onChangeSvcCount(androidx.lifecycle.MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExpandButtonLayout(PickupGroupConfirmItemBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 belongs to id 8, the getOriginPriceLive LiveData bound to groupedText's limit.
     */
    public final boolean onChangeTotalPriceValue(androidx.lifecycle.MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 belongs to id 25, the getBaseStarLive field bound to statusBinding's title.
     */
    public final boolean onChangeOrderTipText(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTipsLayout(GroupedTextBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to every included binding, so LiveData observed inside the includes
     * follows the same lifecycle as the LiveData this binding registers.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
        listSetting.setLifecycleOwner(lifecycleOwner);
        productCard.setLifecycleOwner(lifecycleOwner);
        singleImage.setLifecycleOwner(lifecycleOwner);
        confirmOthers.setLifecycleOwner(lifecycleOwner);
        confirmItem.setLifecycleOwner(lifecycleOwner);
        threeText.setLifecycleOwner(lifecycleOwner);
        orderConfirm.setLifecycleOwner(lifecycleOwner);
        textPair.setLifecycleOwner(lifecycleOwner);
        productList.setLifecycleOwner(lifecycleOwner);
        groupedText.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false, telling the caller the variable does
     * not belong to this layout. An object of another type passed with that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PickupGroupConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every value branch in executeBindings tests a mask that contains 0x8000000. So the next pass
     * re-reads all sixteen observables from the new model and moves each registration onto them.
     * With a null model each source stays null, so strings and Integers bind as null and booleans
     * as false.
     */
    @Override
    public void setViewModel(@Nullable PickupGroupConfirmOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass; the bit set above decides what that pass re-reads.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes the flags and clears them under the lock. A change that lands while this pass runs
        // then sets a fresh bit and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        PickupGroupConfirmOrderViewModel viewModel = this.mViewModel;
        // Each local is applied only under the same mask that computes it, so the default of a
        // skipped branch never reaches a view.
        boolean storeNameEmpty = false;
        String storeNameText = null;
        String storeName = null;
        boolean othersVisible = false;
        String svcLabel = null;
        Boolean subtotalVisible = null;
        String description = null;
        String snackbarText = null;
        String payLabel = null;
        String statusText = null;
        String footerText = null;
        Integer limit = null;
        String hintText = null;
        Integer cartCount = null;
        int novaVisibility = 0;
        String hintTitle = null;
        String couponHintText = null;
        Integer count = null;

        // 0x1b5dedd0 is the union of all the value branch masks below: the sixteen observable bits
        // plus 0x8000000 and 0x10000000.
        if ((dirtyFlags & 0x1b5dedd0L) != 0) {
            // Each branch mask is 0x18000000 plus one field bit. For example, a change of the
            // getHasOrderNotes boolean sets 0x10; then 0x18000010 & 0x10 is nonzero, and only this
            // branch and the matching confirmOthers step run.
            if ((dirtyFlags & 0x18000010L) != 0) {
                ObservableBoolean othersVisibleState = null;
                if (viewModel != null) {
                    othersVisibleState = viewModel.getHasOrderNotes();
                }
                // Registers under id 4 even when the source is null, so the old observable stops
                // reporting and future changes reach onChangePickupTimeValue. With no model,
                // othersVisible stays false.
                updateRegistration(4, othersVisibleState);
                if (othersVisibleState != null) {
                    othersVisible = othersVisibleState.get();
                }
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                LiveData<String> descriptionData = null;
                if (viewModel != null) {
                    descriptionData = viewModel.getSubHeaderText();
                }
                // LiveData goes through updateLiveDataRegistration, which observes it with the
                // lifecycle owner. getValue can still be null before the first value is set.
                updateLiveDataRegistration(6, descriptionData);
                if (descriptionData != null) {
                    description = descriptionData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                ObservableBoolean novaVisibleState = null;
                if (viewModel != null) {
                    novaVisibleState = viewModel.getShowPE();
                }
                updateRegistration(7, novaVisibleState);
                boolean novaVisible = false;
                if (novaVisibleState != null) {
                    novaVisible = novaVisibleState.get();
                }
                if (novaVisible) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
                // True gives VISIBLE and false gives GONE, so with no model or a false flag
                // confirmItem takes no space.
                novaVisibility = novaVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                LiveData<Integer> limitData = null;
                if (viewModel != null) {
                    limitData = viewModel.getOriginPriceLive();
                }
                updateLiveDataRegistration(8, limitData);
                if (limitData != null) {
                    limit = limitData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                ObservableBoolean reloadSvcState = null;
                if (viewModel != null) {
                    reloadSvcState = viewModel.getNeedRecharge();
                }
                updateRegistration(10, reloadSvcState);
                boolean reloadSvc = false;
                if (reloadSvcState != null) {
                    reloadSvc = reloadSvcState.get();
                }
                if (reloadSvc) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
                // The label is loaded from resources each time the flag or model changes: true
                // picks the reload text, and false or no model picks the default pay text.
                payLabel = getRoot().getResources().getString(reloadSvc ? R.string.delivery_checkout_reload_svc : R.string.drarovan_bottom_total_price_bar_pay);
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                LiveData<String> hintTitleData = null;
                if (viewModel != null) {
                    hintTitleData = viewModel.getHeaderText();
                }
                updateLiveDataRegistration(11, hintTitleData);
                if (hintTitleData != null) {
                    hintTitle = hintTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                LiveData<String> couponHintTextData = null;
                if (viewModel != null) {
                    couponHintTextData = viewModel.getRetentionCouponStatusTips();
                }
                updateLiveDataRegistration(13, couponHintTextData);
                if (couponHintTextData != null) {
                    couponHintText = couponHintTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                ObservableField<String> svcLabelField = null;
                if (viewModel != null) {
                    svcLabelField = viewModel.getBonusStarLive();
                }
                updateRegistration(14, svcLabelField);
                if (svcLabelField != null) {
                    svcLabel = svcLabelField.get();
                }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                LiveData<String> snackbarTextData = null;
                if (viewModel != null) {
                    snackbarTextData = viewModel.getNoticeText();
                }
                updateLiveDataRegistration(15, snackbarTextData);
                if (snackbarTextData != null) {
                    snackbarText = snackbarTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                LiveData<String> storeNameData = null;
                if (viewModel != null) {
                    storeNameData = viewModel.getStoreName();
                }
                updateLiveDataRegistration(16, storeNameData);
                if (storeNameData != null) {
                    storeName = storeNameData.getValue();
                }
                // TextUtils.isEmpty counts both null and "" as empty. So a missing model, an unset
                // LiveData or an empty name all lead to the fallback text, while a name such as
                // "Store A" passes through unchanged.
                storeNameEmpty = TextUtils.isEmpty(storeName);
                if (storeNameEmpty) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                LiveData<String> statusTextData = null;
                if (viewModel != null) {
                    statusTextData = viewModel.getOrderTimeTitle();
                }
                updateLiveDataRegistration(18, statusTextData);
                if (statusTextData != null) {
                    statusText = statusTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                LiveData<Integer> cartCountData = null;
                if (viewModel != null) {
                    cartCountData = viewModel.getTotalCouponNum();
                }
                updateLiveDataRegistration(19, cartCountData);
                if (cartCountData != null) {
                    cartCount = cartCountData.getValue();
                }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                LiveData<Boolean> subtotalVisibleData = null;
                if (viewModel != null) {
                    subtotalVisibleData = viewModel.getTipsVisibleLive();
                }
                updateLiveDataRegistration(20, subtotalVisibleData);
                if (subtotalVisibleData != null) {
                    subtotalVisible = subtotalVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                LiveData<Integer> countData = null;
                if (viewModel != null) {
                    countData = viewModel.getTotalPaymentAmountTempLive();
                }
                updateLiveDataRegistration(22, countData);
                if (countData != null) {
                    count = countData.getValue();
                }
            }
            if ((dirtyFlags & 0x19000000L) != 0) {
                LiveData<String> footerTextData = null;
                if (viewModel != null) {
                    footerTextData = viewModel.getFooterText();
                }
                updateLiveDataRegistration(24, footerTextData);
                if (footerTextData != null) {
                    footerText = footerTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x1a000000L) != 0) {
                ObservableField<String> hintTextField = null;
                if (viewModel != null) {
                    hintTextField = viewModel.getBaseStarLive();
                }
                updateRegistration(25, hintTextField);
                if (hintTextField != null) {
                    hintText = hintTextField.get();
                }
            }
        }
        // Sits outside the read block but uses the same mask, so storeNameEmpty and storeName have
        // been read by the time this runs.
        if ((dirtyFlags & 0x18010000L) != 0) {
            // an empty store name falls back to the "no stores nearby" text
            storeNameText = storeNameEmpty ? getRoot().getResources().getString(R.string.no_stores_nearby) : storeName;
        }

        // Constant values are applied only on a full refresh and never on view-model changes,
        // since they depend on nothing observable.
        if ((dirtyFlags & 0x10000000L) != 0) {
            this.productCard.setExpanded(false);
            this.productCard.setImageUrl(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_drarovan_order_now));
            this.statusBinding.setActionLabel(getRoot().getResources().getString(R.string.pickup_confirm_payment));

            this.groupedText.setVisible(true);
            this.groupedText.setHighlight(true);
            this.textPair.setSubtitle("right");
        }
        // The apply steps reuse the read masks, so each included binding's setter runs only when
        // its source changed, the model changed or everything was refreshed.
        if ((dirtyFlags & 0x18000040L) != 0) {
            this.productCard.setDescriptionText(description);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            this.productCard.setStatusText(statusText);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
            this.productCard.setFooterText(footerText);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {
            // subtotalVisible is a Boolean that stays null until the LiveData holds a value, and
            // it is passed on as is.
            this.productCard.setVisible(subtotalVisible);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            this.productCard.setSubtitleText(snackbarText);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
            this.productCard.setTitleText(storeNameText);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {
            this.statusBinding.setTitle(hintText);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
            this.statusBinding.setDescription(svcLabel);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
            this.groupedText.setNote(payLabel);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            this.groupedText.setLimit(limit);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
            this.groupedText.setCount(count);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            this.textPair.setTitle(couponHintText);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            this.listSetting.setTitle(hintTitle);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            // Only the root visibility of confirmItem is set here; its contents are bound from the
            // view model it receives below.
            this.confirmItem.getRoot().setVisibility(novaVisibility);
        }
        // The two includes that take the whole model get it on a model change or a full refresh,
        // and read their own fields from it.
        if ((dirtyFlags & 0x18000000L) != 0) {
            this.confirmItem.setViewModel(viewModel);
            this.orderConfirm.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            // Uses the shared setViewVisible extension with the boolean instead of a fixed
            // visibility constant.
            ViewExtensionsKt.setViewVisible(this.confirmOthers.getRoot(), othersVisible);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            // A null count gives null badge text, and any other value becomes its decimal string;
            // for example 3 becomes "3".
            this.productCard.setBadgeText(cartCount != null ? String.valueOf(cartCount) : null);
        }
        // Runs after every setter above, so each included binding binds the values handed to it in
        // this same pass rather than on a later frame.
        ViewDataBinding.executeBindingsOn(statusBinding);
        ViewDataBinding.executeBindingsOn(listSetting);
        ViewDataBinding.executeBindingsOn(productCard);
        ViewDataBinding.executeBindingsOn(singleImage);
        ViewDataBinding.executeBindingsOn(confirmOthers);
        ViewDataBinding.executeBindingsOn(confirmItem);
        ViewDataBinding.executeBindingsOn(threeText);
        ViewDataBinding.executeBindingsOn(orderConfirm);
        ViewDataBinding.executeBindingsOn(textPair);
        ViewDataBinding.executeBindingsOn(productList);
        ViewDataBinding.executeBindingsOn(groupedText);
    }
}
