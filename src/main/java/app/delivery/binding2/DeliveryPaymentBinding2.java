/*
 * Binds a payment screen to a payment view model. Four LiveData values from the view model drive a
 * card image's visibility, a subtitle price, a total price, and an action pill's label and price.
 * setViewModel or a LiveData change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, re-registers only the LiveData whose bits
 * are set, and writes only the views those bits cover. Observer slots 0 to 3 hold isLoading,
 * getSelectedTimeSlot, getPayMethodIndex and getDeliveryTimeAvailable, with dirty bits 0x1, 0x2,
 * 0x4 and 0x8; 0x10 marks a new view model and 0x20 a full invalidate.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.delivery.confirm.vm.DeliveryBasePaymentViewModel;
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderPaymentViewModel;
import com.jaldara.cn.mod.R;

import app.di.BR;

public class DeliveryPaymentBinding2 extends DeliveryOrderPaymentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views without binding expressions are found by id into slots 5 to 18. Slots 0 to 4, the
        // root scroll view and the four bound views, are located by layout tag instead.
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.deliveryTime, 8);
        sViewsWithIds.put(R.id.paymentRecyclerView, 9);
        sViewsWithIds.put(R.id.subtotalHeaderLayout, 10);
        sViewsWithIds.put(R.id.subTotalLabel, 11);
        sViewsWithIds.put(R.id.subTotalDotLine, 12);
        sViewsWithIds.put(R.id.discountInfo, 13);
        sViewsWithIds.put(R.id.subtotalFooterlayout, 14);
        sViewsWithIds.put(R.id.totalLabel, 15);
        sViewsWithIds.put(R.id.totalDotLine, 16);
        sViewsWithIds.put(R.id.tipsView, 17);
        sViewsWithIds.put(R.id.snackBarContainer, 18);
    }

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    public long mDirtyFlags = -1L;

    public DeliveryPaymentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public DeliveryPaymentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots used by updateLiveDataRegistration
        // (indices 0 to 3). Arguments follow the base constructor's order, not slot numbers, so
        // each cast must stay with its slot.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (FloatingResizableActionPillCompact) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags on the tag-located views once mapping is done. scrollView is assigned
        // here because the base call does not take slot 0.
        this.cardImage.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.subtitleText.setTag(null);
        this.actionPill.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Queues a first pass even without a view model. With a null view model that pass shows 0
        // in all three prices, the submit text on the pill and an invisible card image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask executeBindings tests (0x3f, 0x33, 0x32, 0x34, 0x38), so
            // a full invalidate recomputes and rewrites all four bound views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only BR.viewModel is accepted; other ids return false. A value that is not a
        // DeliveryOrderPaymentViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryOrderPaymentViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Whatever the handler
        // names, case 0 serves the isLoading data, case 1 getSelectedTimeSlot, case 2
        // getPayMethodIndex and case 3 getDeliveryTimeAvailable.
        switch (localFieldId) {
            case 0: {
                return onChangeIsEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeSubtotal((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeTotalPrice((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
            case 3: {
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeIsEnabled(androidx.lifecycle.LiveData<Boolean> mLiveData, int largeId) {
        // Only a whole-object change (BR.all) dirties the binding. Other field ids return
        // false.
        if (largeId != BR.all) {
            return false;
        }
        else {
            synchronized(this) {
                // Bit 0x1 falls in mask 0x33, so the next pass recomputes the loading state and
                // the action pill.
                mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    public final boolean onChangeSubtotal(androidx.lifecycle.MutableLiveData<Integer> mLiveData, int largeId) {
        if (largeId != BR.all) {
            return false;
        }
        else {
            synchronized(this) {
                // Bit 0x2 is in masks 0x33 and 0x32, so both the action pill and the total text
                // are rebuilt.
                mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    public final boolean onChangeTotalPrice(androidx.lifecycle.MutableLiveData<Integer> mLiveData, int largeId) {
        if (largeId != BR.all) {
            return false;
        }
        else {
            synchronized(this) {
                // Bit 0x4 only meets mask 0x34, so only the subtitle price is rewritten.
                mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    public final boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<Boolean> mLiveData, int largeId) {
        if (largeId != BR.all) {
            return false;
        }
        else {
            synchronized(this) {
                // Bit 0x8 only meets mask 0x38, so only the card image's visibility is recomputed.
                mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable DeliveryOrderPaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new or null view model makes the next pass re-register
            // all four slots against it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryBasePaymentViewModel vM = viewModel;
        Integer totalPriceValue;
        int subtotalUnbox;
        int deliveryTimeVisibility;
        String actionText;
        boolean showLoading;
        LiveData totalPriceLiveData;
        int totalPriceUnbox;
        // Worked case: only slot 2 changed, so dirtyFlags is 0x4. 0x4 & 0x33, 0x4 & 0x32 and 0x4 &
        // 0x38 are all 0, so only the subtitle branch reads its LiveData and only subtitleText is
        // rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            long showLoadingDirty = dirtyFlags & 0x33L;
            if (showLoadingDirty != 0) {
                LiveData showLoadingLiveData;
                if (vM != null) {
                    showLoadingLiveData = vM.isLoading();
                } else {
                    showLoadingLiveData = null;
                }
                // Observes this LiveData in slot 0. Passing null, as happens with no view model,
                // drops the slot's earlier observer.
                updateLiveDataRegistration(0, showLoadingLiveData);
                // safeUnbox turns a missing or null value into false, so no view model means not
                // loading.
                showLoading = ViewDataBinding.safeUnbox(
                        showLoadingLiveData != null ? (Boolean) showLoadingLiveData.getValue() : null);
                if (showLoadingDirty != 0) {
                    if (showLoading) {
                        // These bits live only in this pass's copy. 0x100, set when not loading,
                        // triggers the later block that reads the selected time slot for the pill
                        // price.
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                    }
                }
                // The pill label switches between the reload and submit strings on the same
                // loading flag.
                actionText = actionPill.getResources()
                        .getString(showLoading ? R.string.delivery_checkout_reload_svc : R.string.delivery_checkout_submit);
            } else {
                actionText = null;
                showLoading = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vM != null) {
                    totalPriceLiveData = vM.getSelectedTimeSlot();
                } else {
                    totalPriceLiveData = null;
                }
                updateLiveDataRegistration(1, totalPriceLiveData);
                if (totalPriceLiveData != null) {
                    totalPriceValue = (Integer) totalPriceLiveData.getValue();
                } else {
                    totalPriceValue = null;
                }
                // A null value unboxes to 0, so the total text shows a price of 0 when there is no
                // data.
                totalPriceUnbox = ViewDataBinding.safeUnbox(totalPriceValue);
            } else {
                totalPriceLiveData = null;
                totalPriceValue = null;
                totalPriceUnbox = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData subtotalLiveData;
                if (vM != null) {
                    subtotalLiveData = vM.getPayMethodIndex();
                } else {
                    subtotalLiveData = null;
                }
                updateLiveDataRegistration(2, subtotalLiveData);
                subtotalUnbox = ViewDataBinding.safeUnbox(
                        subtotalLiveData != null ? (Integer) subtotalLiveData.getValue() : null);
            } else {
                subtotalUnbox = 0;
            }
            long deliveryTimeDirty = dirtyFlags & 0x38L;
            if (deliveryTimeDirty != 0) {
                LiveData deliveryTimeLiveData;
                if (vM != null) {
                    deliveryTimeLiveData = vM.getDeliveryTimeAvailable();
                } else {
                    deliveryTimeLiveData = null;
                }
                // Slot 3 now follows this view model's delivery-time LiveData, or is cleared when
                // the view model is null.
                updateLiveDataRegistration(3, deliveryTimeLiveData);
                boolean deliveryTimeAvailable = ViewDataBinding.safeUnbox(
                        deliveryTimeLiveData != null ? (Boolean) deliveryTimeLiveData.getValue() : null);
                if (deliveryTimeDirty != 0) {
                    dirtyFlags |= deliveryTimeAvailable ? 0x800L : 0x400L;
                }
                // INVISIBLE rather than GONE keeps the card image's space in the layout. A null
                // value or null view model also counts as unavailable.
                deliveryTimeVisibility = deliveryTimeAvailable ? View.VISIBLE : View.INVISIBLE;
            } else {
                deliveryTimeVisibility = View.VISIBLE;
            }
        } else {
            // These defaults are never written out, because every view write below uses a mask
            // inside 0x3f and is skipped too.
            showLoading = false;
            deliveryTimeVisibility = View.VISIBLE;
            actionText = null;
            totalPriceLiveData = null;
            subtotalUnbox = 0;
            totalPriceValue = null;
            totalPriceUnbox = 0;
        }
        // The total price is needed for the action pill whenever it is not loading
        if ((dirtyFlags & 0x100L) != 0) {
            // This lets the pill price update even when bit 0x2 was clear. For flags 0x1 with
            // loading false, the 0x32 branch is skipped and totalPriceUnbox stays 0, then this
            // block reads the selected time slot's current value.
            if (vM != null) {
                totalPriceLiveData = vM.getSelectedTimeSlot();
            }
            updateLiveDataRegistration(1, totalPriceLiveData);
            totalPriceUnbox = ViewDataBinding.safeUnbox(
                    totalPriceLiveData != null ? (Integer) totalPriceLiveData.getValue() : totalPriceValue);
        }
        // This is the same mask as the loading block: the pill is rewritten when loading state,
        // selected time slot, view model or a full invalidate changed.
        long actionDirty = dirtyFlags & 0x33L;
        // While loading, the pill shows no price
        int actionPrice = actionDirty != 0 ? (showLoading ? -1 : totalPriceUnbox) : 0;
        // Each write is guarded by the mask of the inputs it reads, so a pass touches only views
        // whose data may have changed.
        if ((0x38L & dirtyFlags) != 0) {
            this.cardImage.setVisibility(deliveryTimeVisibility);
        }
        if ((0x34L & dirtyFlags) != 0) {
            TextView view = this.subtitleText;
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(
                    view, subtotalUnbox, view.getResources().getString(R.string.delivery_cart_price));
        }
        if (actionDirty != 0) {
            // The pill gets actionPrice with actionText, which is -1 with the reload string while
            // loading.
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(this.actionPill, actionPrice, actionText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextView view = this.totalText;
            // The total and the subtitle both pass their value with the delivery_cart_price
            // string.
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(
                    view, totalPriceUnbox, view.getResources().getString(R.string.delivery_cart_price));
        }
    }

}
