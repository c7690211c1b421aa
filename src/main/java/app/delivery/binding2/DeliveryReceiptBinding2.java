/*
 * Binds a delivery-order receipt card from a receipt view model and an activity. The view model
 * supplies four LiveData sources (subtitle, city text, order data, secondary visibility), which
 * executeBindings registers in observed slots 0 to 3. When one of them emits, onFieldChange sets
 * its dirty bit and a rebind follows. Setting the view model or the activity sets its own bit.
 * Each update branch is guarded by a mask that combines its source bits with the view-model bit
 * and the full-refresh bit 0x40. The activity feeds only the cancel-reason text, so that text
 * refreshes under a separate mask from the other order fields.
 */
package app.delivery.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.delivery.common.model.DeliveryOrderData;
import com.jaldara.cn.delivery.common.model.DeliveryOrderStore;
import com.jaldara.cn.delivery.common.model.DeliveryTypeContent;
import com.jaldara.cn.delivery.common.model.OrderDelivery;
import com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel;
import com.jaldara.cn.mod.R;

import app.di.BR;
import app.delivery.geo.DeliveryOrderTextKt;
import app.blur.ViewExtensionsKt;
import app.ui.text.ImageLoadingKt;

public class DeliveryReceiptBinding2 extends DeliveryReceiptBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no bound values; they fill slots 13 to 18 of the 19-entry array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCallRider, 13);
        sViewsWithIds.put(R.id.tvCallRiderVerticalDivider, 14);
        sViewsWithIds.put(R.id.tvCallRiderTitle, 15);
        sViewsWithIds.put(R.id.tvCopy, 16);
        sViewsWithIds.put(R.id.verticalDivider, 17);
        sViewsWithIds.put(R.id.tvOrderTitle, 18);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView riderCallTitle;
    @NonNull
    public final TextView orderId;
    @NonNull
    public final TextView orderTitle;

    /**
     * Bits: 0x1 subtitle LiveData, 0x2 city LiveData, 0x4 order LiveData, 0x8 secondary-visible
     * LiveData, 0x10 view model, 0x20 activity, 0x40 full refresh. It starts as all ones so the
     * binding counts as pending until invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;

    public DeliveryReceiptBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DeliveryReceiptBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the four LiveData slots used by
        // onFieldChange and updateLiveDataRegistration. The array order here must line up with the
        // base class constructor parameters.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[11]
            , (Group) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            );
        // Clears the binding tags on the mapped views, then ties the root to this binding and
        // schedules the first full bind.
        this.iconImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.riderCallTitle = (TextView) bindings[10];
        this.riderCallTitle.setTag(null);
        this.orderTitle = (TextView) bindings[5];
        this.orderTitle.setTag(null);
        this.orderId = (TextView) bindings[7];
        this.orderId.setTag(null);
        this.tvCallRider.setTag(null);
        this.epidemicText.setTag(null);
        this.estimatedTimeText.setTag(null);
        this.tertiaryText.setTag(null);
        this.liabilityText.setTag(null);
        this.insuranceText.setTag(null);
        this.joinToGroupText.setTag(null);
        this.secondaryLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; every mask in executeBindings contains 0x40, so
                // all views update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. The two known ids cast the value and throw on a wrong type.
        if (BR.receiptViewModel == variableId) {
            setReceiptViewModel((DeliveryReceiptViewModel) variable);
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
    public void setReceiptViewModel(@Nullable DeliveryReceiptViewModel ReceiptViewModel) {
        this.mReceiptViewModel = ReceiptViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.receiptViewModel);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable AppCompatActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelOrderIdData((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelTextData((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelOrder((LiveData<DeliveryOrderData>) object, fieldId);
            case 3 :
                return onChangeModelPaymentStatus((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers reacts only to a whole-value change (BR._all). It sets its own bit
     * and returns true so a rebind is requested; any other field id returns false.
     */
    public final boolean onChangeModelOrderIdData(LiveData<String> ModelOrderIdData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelTextData(LiveData<String> ModelTextData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelOrder(LiveData<DeliveryOrderData> ModelOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelPaymentStatus(LiveData<Boolean> ModelPaymentStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock, so changes arriving during the pass set
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        DeliveryReceiptViewModel model = mReceiptViewModel;
        AppCompatActivity activity = mActivity;
        String modelOrderId = null;
        String modelTextDataE = null;
        DeliveryOrderData modelOrderE = null;
        String modelOrderRiderName = null;
        String modelOrderIdText = null;
        boolean modelOrderCanceled = false;
        String modelOrderStoreName = null;
        String modelOrderDeliveryTime = null;
        String modelOrderDeliveryTypeIcon = null;
        String modelOrderDeliveryTypeText = null;
        boolean deliveryTimeVisible = false;
        boolean deliveryTypeTextVisible = false;
        boolean paymentStatusVisible = false;

        // 0x7f matches any bit; the nested masks pick each source plus the view-model and
        // full-refresh bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                // A null model gives a null LiveData. Registering it in slot 0 keeps that slot
                // tied to the current source, and the subtitle then stays null.
                LiveData<String> modelOrderIdData = ((model != null) ? model.getSubTitleText() : null);
                updateLiveDataRegistration(0, modelOrderIdData);
                if (modelOrderIdData != null) {
                    modelOrderId = modelOrderIdData.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData<String> modelTextData = ((model != null) ? model.getCityText() : null);
                updateLiveDataRegistration(1, modelTextData);
                if (modelTextData != null) {
                    modelTextDataE = modelTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x74L) != 0) {
                // 0x74 includes the activity bit, so the order value is read even when only the
                // activity changed, because the cancel-reason text below needs it.
                LiveData<DeliveryOrderData> modelOrder = ((model != null) ? model.getOrderDataLive() : null);
                updateLiveDataRegistration(2, modelOrder);
                if (modelOrder != null) {
                    modelOrderE = modelOrder.getValue();
                }
                // The remaining order fields do not depend on the activity, so they are derived
                // only under 0x54.
                if ((dirtyFlags & 0x54L) != 0) {
                    OrderDelivery modelOrderDelivery = null;
                    DeliveryOrderStore modelOrderStore = null;
                    if (modelOrderE != null) {
                        modelOrderDelivery = modelOrderE.getDelivery();
                        modelOrderIdText = modelOrderE.getId();
                        modelOrderCanceled = modelOrderE.isCanceled();
                        modelOrderStore = modelOrderE.getStore();
                    }
                    // The order is passed even when null; whether the returned text is empty
                    // decides the time views' visibility.
                    modelOrderDeliveryTime = DeliveryOrderTextKt.getFinishTimeText(modelOrderE);
                    DeliveryTypeContent modelOrderDeliveryTypeContent = null;
                    if (modelOrderDelivery != null) {
                        modelOrderDeliveryTypeContent = modelOrderDelivery.getDeliveryTypeContent();
                        // The rider name and store name stay null when the order, its delivery
                        // part or its store part is missing, which blanks joinToGroupText and
                        // secondaryLabel.
                        modelOrderRiderName = modelOrderDelivery.getRiderName();
                    }
                    if (modelOrderStore != null) {
                        modelOrderStoreName = modelOrderStore.getName();
                    }
                    boolean deliveryTimeEmpty = TextUtils.isEmpty(modelOrderDeliveryTime);
                    if (modelOrderDeliveryTypeContent != null) {
                        modelOrderDeliveryTypeText = modelOrderDeliveryTypeContent.getText();
                        modelOrderDeliveryTypeIcon = modelOrderDeliveryTypeContent.getIcon();
                    }
                    // Example: a null or empty finish-time text hides orderTitle and
                    // estimatedTimeText; any non-empty text shows both.
                    deliveryTimeVisible = !deliveryTimeEmpty;
                    // The type icon and type text are shown together only when the type text is
                    // non-empty; an icon URL without text stays hidden.
                    deliveryTypeTextVisible = !TextUtils.isEmpty(modelOrderDeliveryTypeText);
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData<Boolean> modelPaymentStatus = ((model != null) ? model.getSecondaryVisible() : null);
                updateLiveDataRegistration(3, modelPaymentStatus);
                // A missing LiveData or a null value unboxes to false, which hides tvCallRider.
                paymentStatusVisible = ViewDataBinding.safeUnbox(modelPaymentStatus != null ? modelPaymentStatus.getValue() : null);
            }
        }
        // Uses the same 0x74 mask as the order read above, so the cancel reason refreshes when the
        // order, the view model, the activity or everything changes.
        long orderDirtyFlags = dirtyFlags & 0x74L;
        String modelOrderCancelReason = orderDirtyFlags != 0 ? DeliveryOrderTextKt.getCancelReasonText(modelOrderE, activity) : null;
        if ((dirtyFlags & 0x54L) != 0) {
                ViewExtensionsKt.setViewVisible(this.iconImage, deliveryTypeTextVisible);
                ImageView deliveryTypeIconView = this.iconImage;
                // same placeholder drawable for loading and error
                ImageLoadingKt.loadImage(deliveryTypeIconView, modelOrderDeliveryTypeIcon,
                        AppCompatResources.getDrawable(deliveryTypeIconView.getContext(), R.drawable.ic_placeholder_four_wheel_car),
                        AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.ic_placeholder_four_wheel_car));
                // Canceled orders show riderCallTitle and epidemicText; epidemicText gets the
                // cancel reason further down.
                ViewExtensionsKt.setViewVisible(this.riderCallTitle, modelOrderCanceled);
                ViewExtensionsKt.setViewVisible(this.orderTitle, deliveryTimeVisible);
                TextViewBindingAdapter.setText(this.orderId, modelOrderIdText);
                ViewExtensionsKt.setViewVisible(this.epidemicText, modelOrderCanceled);
                TextViewBindingAdapter.setText(this.estimatedTimeText, modelOrderDeliveryTime);
                ViewExtensionsKt.setViewVisible(this.estimatedTimeText, deliveryTimeVisible);
                TextViewBindingAdapter.setText(this.tertiaryText, modelOrderDeliveryTypeText);
                ViewExtensionsKt.setViewVisible(this.tertiaryText, deliveryTypeTextVisible);
                TextViewBindingAdapter.setText(this.joinToGroupText, modelOrderRiderName);
                TextViewBindingAdapter.setText(this.secondaryLabel, modelOrderStoreName);
        }
        // Applied only when the secondary LiveData, the view model or a full refresh set one of
        // these bits.
        if ((dirtyFlags & 0x58L) != 0) {
                ViewExtensionsKt.setViewVisible(this.tvCallRider, paymentStatusVisible);
        }
        // Runs after the 0x54 block, so epidemicText gets both its visibility and its text in one
        // pass when both apply. An activity-only change updates just the text.
        if (orderDirtyFlags != 0) {
                TextViewBindingAdapter.setText(this.epidemicText, modelOrderCancelReason);
        }
        // liabilityText shows the city LiveData value, and insuranceText below shows the subtitle
        // value.
        if ((dirtyFlags & 0x52L) != 0) {
                TextViewBindingAdapter.setText(this.liabilityText, modelTextDataE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
                TextViewBindingAdapter.setText(this.insuranceText, modelOrderId);
        }
    }
}
