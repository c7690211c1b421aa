/*
 * Binds a delivery payment card to a DeliveryBasePaymentViewModel by reading five LiveData values
 * and writing them into the card's icon, layout and text views. Setting the view model, or a
 * change in any observed LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then refreshes only the
 * views whose mask overlaps them. Each LiveData sits in a numbered observer slot from 0 to 4, and
 * onFieldChange routes a change in slot n to the handler that sets bit 1<<n. The invalidate-all
 * bit 0x40, set by the constructor, forces every view to be written on the first pass.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.blur.ViewExtensionsKt;
import app.util2.ViewUtilsKt;
import com.jaldara.cn.delivery.confirm.vm.DeliveryBasePaymentViewModel;
import com.jaldara.cn.mod.R;
import androidx.lifecycle.MutableLiveData;

public class DeliveryPaymentBinding extends PaymentMethodsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.paymentTitle, 7);
        sViewsWithIds.put(R.id.paymentLine, 8);
        sViewsWithIds.put(R.id.paymentRecyclerView, 9);
        sViewsWithIds.put(R.id.ivMbpImage, 10);
    }
    // views
    @NonNull
    public final CardView cardView;

    public DeliveryPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into an array of 11 slots, and the second
        // constructor casts each slot to a superclass field, so the slot numbers here and in
        // sViewsWithIds must stay in step.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DeliveryPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observer slots, matching ids 0 to 4 in
        // updateLiveDataRegistration and onFieldChange; observing another LiveData requires
        // raising it.
        super(bindingComponent, root, 5
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[4]
            , (View) bindings[8]
            , (RecyclerView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        // Once a view is held in a field, its lookup tag is cleared.
        this.cardIcon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.methodsLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        // setRootTag attaches this binding to root so it can be found again from the view.
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x40 alone and
        // schedules the first executeBindings.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are overwritten rather than ORed, because 0x40 is contained in
                // every mask that executeBindings tests (0x61, 0x62, 0x64, 0x68, 0x70, 0x40), so
                // it alone refreshes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit, including a per-LiveData bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the paymentViewModel id is accepted; any other id returns false and leaves the
        // binding untouched.
        if (BR.paymentViewModel == variableId) {
            setPaymentViewModel((DeliveryBasePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentViewModel(@Nullable DeliveryBasePaymentViewModel PaymentViewModel) {
        this.paymentViewModel = PaymentViewModel;
        synchronized(this) {
            // Bit 0x20 is part of all five field masks, so a new view model makes the next pass
            // re-read every LiveData and move each observer slot to the new model's instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.paymentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so case n matches
        // slot n; for example slot 2 holds reserveTimeText and its handler sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPaymentName((MutableLiveData<String>) observable, fieldId);
            case 1 :
                return onChangeModelPrimaryText((MutableLiveData<String>) observable, fieldId);
            case 2 :
                return onChangeModelSubtitle((MutableLiveData<String>) observable, fieldId);
            case 3 :
                return onChangeModelVisible((MutableLiveData<Boolean>) observable, fieldId);
            case 4 :
                return onChangeModelSecondaryText((MutableLiveData<String>) observable, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    public final boolean onChangeModelPaymentName(MutableLiveData<String> modelPaymentName, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is the slot-0 bit that mask 0x61 tests before rewriting hintText.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelPrimaryText(MutableLiveData<String> modelPrimaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is the slot-1 bit that mask 0x62 tests before rewriting subtitleText.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelSubtitle(MutableLiveData<String> modelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is the slot-2 bit that mask 0x64 tests before updating methodsLayout and
                    // footerText.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelVisible(MutableLiveData<Boolean> modelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 is the slot-3 bit that mask 0x68 tests before setting cardIcon's
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelSecondaryText(MutableLiveData<String> modelSecondaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 is the slot-4 bit that mask 0x70 tests before rewriting amountText.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // being written sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean flag = false;
        String modelTimeSlotTextModelF = null;
        String javaLangStringModelDeliveryHintText = null;
        String javaLangStringModelPayHintText = null;
        LiveData<String> modelDeliveryHintText = null;
        LiveData<Boolean> modelDeliveryTimeAvailable = null;
        Boolean javaLangBooleanModelDeliveryTimeAvailable = null;
        LiveData<String> modelTimeSlotText = null;
        DeliveryBasePaymentViewModel paymentViewModel = this.paymentViewModel;
        LiveData<String> modelPayHintText = null;
        LiveData<String> modelReserveTimeText = null;
        String javaLangStringModelReserveTimeText = null;
        int invisibleModelDeliveryTimeAvailableVisibilityView4 = 0;
        boolean modelDeliveryTimeAvailableA = false;

        // 0x61 combines invalidate-all, a new view model and a slot-0 change; any one of them
        // re-reads deliveryHintText.
        if ((dirtyFlags & 0x61L) != 0) {
            // read paymentViewModel.deliveryHintText.value
            if (paymentViewModel != null) {
                modelDeliveryHintText = paymentViewModel.getDeliveryHintText();
            }
            // Registration runs even when the view model is null, so slot 0 always follows
            // whatever LiveData the current model supplies.
            updateLiveDataRegistration(0, modelDeliveryHintText);
            if (modelDeliveryHintText != null) {
                javaLangStringModelDeliveryHintText = modelDeliveryHintText.getValue();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // read paymentViewModel.payHintText.value
            if (paymentViewModel != null) {
                modelPayHintText = paymentViewModel.getPayHintText();
            }
            updateLiveDataRegistration(1, modelPayHintText);
            if (modelPayHintText != null) {
                javaLangStringModelPayHintText = modelPayHintText.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // read paymentViewModel.reserveTimeText.value
            if (paymentViewModel != null) {
                modelReserveTimeText = paymentViewModel.getReserveTimeText();
            }
            updateLiveDataRegistration(2, modelReserveTimeText);
            if (modelReserveTimeText != null) {
                javaLangStringModelReserveTimeText = modelReserveTimeText.getValue();
            }

            // read paymentViewModel.reserveTimeText.value != null ? true : false
            if ((javaLangStringModelReserveTimeText) != null) {
                modelDeliveryTimeAvailableA = true;
            } else {
                modelDeliveryTimeAvailableA = false;
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // read paymentViewModel.deliveryTimeAvailable.value
            if (paymentViewModel != null) {
                modelDeliveryTimeAvailable = paymentViewModel.getDeliveryTimeAvailable();
            }
            updateLiveDataRegistration(3, modelDeliveryTimeAvailable);
            // safeUnbox turns a null Boolean into false, whether the model, the LiveData or its
            // value is null, and false makes the icon INVISIBLE.
            if (modelDeliveryTimeAvailable != null) {
                javaLangBooleanModelDeliveryTimeAvailable = modelDeliveryTimeAvailable.getValue();
            }
            // read ViewDataBinding.safeUnbox(paymentViewModel.deliveryTimeAvailable.value)
            flag = ViewDataBinding.safeUnbox(javaLangBooleanModelDeliveryTimeAvailable);
            if((dirtyFlags & 0x68L) != 0) {
                if(flag) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read ViewDataBinding.safeUnbox(paymentViewModel.deliveryTimeAvailable.value) ? View.VISIBLE : View.INVISIBLE
    invisibleModelDeliveryTimeAvailableVisibilityView4 = ((flag) ? View.VISIBLE : View.INVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // read paymentViewModel.timeSlotText.value
            if (paymentViewModel != null) {
                modelTimeSlotText = paymentViewModel.getTimeSlotText();
            }
            updateLiveDataRegistration(4, modelTimeSlotText);
            if (modelTimeSlotText != null) {
                modelTimeSlotTextModelF = modelTimeSlotText.getValue();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout when delivery time
            // is unavailable.
            this.cardIcon.setVisibility(invisibleModelDeliveryTimeAvailableVisibilityView4);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // methodsLayout and footerText are both driven by the same reserveTimeText read, so
            // they always change together.
            ViewExtensionsKt.setViewVisible(this.methodsLayout, modelDeliveryTimeAvailableA);
            TextViewBindingAdapter.setText(this.footerText, javaLangStringModelReserveTimeText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The pay hint string goes unchanged into subtitleText.
            TextViewBindingAdapter.setText(this.subtitleText, javaLangStringModelPayHintText);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // amountText shows the time slot string.
            TextViewBindingAdapter.setText(this.amountText, modelTimeSlotTextModelF);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // hintText shows the delivery hint string.
            TextViewBindingAdapter.setText(this.hintText, javaLangStringModelDeliveryHintText);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs only on an invalidate-all pass, not when the view model changes, so the
            // light green background is painted once per invalidateAll, with the colour resolved
            // through hintText.
            ViewUtilsKt.setGradientBackground(this.hintText, ViewDataBinding.getColorFromResource(hintText, R.color.appres_light_green), 0, 0, 0, 0, 0, 10, 0, 0, 0, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentViewModel.deliveryHintText
        flag 1 (0x2L): paymentViewModel.payHintText
        flag 2 (0x4L): paymentViewModel.reserveTimeText
        flag 3 (0x8L): paymentViewModel.deliveryTimeAvailable
        flag 4 (0x10L): paymentViewModel.timeSlotText
        flag 5 (0x20L): paymentViewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): paymentViewModel.deliveryTimeAvailable is false
        flag 8 (0x100L): paymentViewModel.deliveryTimeAvailable is true
    flag mapping end*/
}
