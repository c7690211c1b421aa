/*
 * Binds one SvcPayMethod item to its payment row and routes the row's clicks back to that item.
 * The plain properties (title, checked state, promotion text and promotion visibility) are read
 * only when setPayMethod or invalidateAll runs. Five LiveData values (hasSvc, isShowCheckRadio,
 * svcIcon, svcBalanceString, isShowOverPayLimit) are registered as local fields 0 to 4, so each
 * emission marks its own dirty bit. executeBindings takes the flags, recomputes only the values
 * whose bits are set, and pushes them to the views. Click listeners are built once and attached on
 * the invalidate pass.
 */
package app.address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.services.R;
import com.jaldara.cn.services.payment.model.PayMethodItem;

import app.ui.text.ImageLoadingKt;
import app.di.BR;
import app.listeners.ClickListener;

public class SvcPayMethodBindingImpl extends SvcPayMethodBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.svc_card_image, 12);
        viewIdMap.put(R.id.layout_title, 13);
        viewIdMap.put(R.id.layout_right, 14);
    }
    /**
     * Seven click listeners; the number each is built with is the sourceId that onItemClick
     * handles. Two pairs share an action: 1 and 6 both show the tip, and 2 and 4 both pick or buy
     * a gift card.
     */
    @Nullable
    public final View.OnClickListener promotionTipListener;
    @Nullable
    public final View.OnClickListener buyGiftCardListener;
    @Nullable
    public final View.OnClickListener svcTipListener;
    @Nullable
    public final View.OnClickListener disableTipListener;
    @Nullable
    public final View.OnClickListener selectListener;
    @Nullable
    public final View.OnClickListener promotionPopupListener;
    @Nullable
    public final View.OnClickListener pickGiftCardListener;
    /**
     * Views held only by this subclass. promotionContainer takes a click listener and the
     * over-pay-limit visibility, infoIcon takes a click listener, and promotionHint takes the same
     * over-pay-limit visibility.
     */
    @NonNull
    public final FrameLayout promotionContainer;
    @NonNull
    public final AppCompatImageView infoIcon;
    @NonNull
    public final TextView promotionHint;
    /**
     * Bits 0x1 to 0x10 are the five LiveData fields in registration order, 0x20 is a new
     * payMethod, and 0x40 is a full invalidate; 0x7f covers all of them. The field starts as all
     * ones, but the constructor's invalidateAll sets it to 0x40.
     */
    public long dirtyFlags = -1L;

    public SvcPayMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, one slot per tracked view, in the index order the
        // next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }
    public SvcPayMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observable slots for the five LiveData fields.
        super(bindingComponent, root, 5
            , (TextView) bindings[5]
            , (CardView) bindings[2]
            , (TextView) bindings[8]
            , (RoundedImageView) bindings[1]
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayoutCompat) bindings[13]
            , (TextView) bindings[7]
            , (RadioButton) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[4]
            );
        this.balanceText.setTag(null);
        this.cardView.setTag(null);
        this.svcLabel.setTag(null);
        this.cardImage.setTag(null);
        this.leftLayout.setTag(null);
        // These three views have no field in the base class. They come from slots 10, 11 and 6.
        this.promotionContainer = (FrameLayout) bindings[10];
        this.promotionContainer.setTag(null);
        this.infoIcon = (AppCompatImageView) bindings[11];
        this.infoIcon.setTag(null);
        this.promotionHint = (TextView) bindings[6];
        this.promotionHint.setTag(null);
        this.promotionText.setTag(null);
        this.checkRadio.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The listener fields are assigned before invalidateAll, so the first binding pass finds
        // them set and attaches them.
        this.promotionTipListener = new ClickListener(this, 6);
        this.buyGiftCardListener = new ClickListener(this, 4);
        this.svcTipListener = new ClickListener(this, 1);
        this.disableTipListener = new ClickListener(this, 7);
        this.selectListener = new ClickListener(this, 5);
        this.promotionPopupListener = new ClickListener(this, 3);
        this.pickGiftCardListener = new ClickListener(this, 2);
        // Leaves bit 0x40 set, which passes every mask in executeBindings. The first pass
        // therefore binds defaults for a null item and attaches all the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial 0x40.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns the flags instead of ORing them. 0x40 alone still reaches every branch
                // of executeBindings.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the payMethod variable is accepted; any other id returns false.
        if (BR.payMethod == variableId) {
            setPayMethod((PayMethodItem.SvcPayMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayMethod(@Nullable PayMethodItem.SvcPayMethod PayMethod) {
        this.mPayMethod = PayMethod;
        synchronized(this) {
            // Bit 0x20 is part of every recompute mask. A new item therefore refreshes both its
            // plain properties and all five LiveData registrations.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.payMethod);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateLiveDataRegistration calls in executeBindings: 0 is
        // hasSvc, 1 isShowCheckRadio, 2 svcIcon, 3 svcBalanceString, 4 isShowOverPayLimit.
        switch (localFieldId) {
            case 0 :
                return onHasSvcChanged((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onShowCheckRadioChanged((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSvcIconChanged((LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onSvcBalanceChanged((LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onShowOverPayLimitChanged((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with BR._all, so each handler sets its one bit only for that id.
     * It returns true so that a rebind is scheduled; any other id is ignored.
     */
    public final boolean onHasSvcChanged(LiveData<Boolean> PayMethodHasSvc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowCheckRadioChanged(LiveData<Boolean> PayMethodIsShowCheckRadio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSvcIconChanged(LiveData<String> PayMethodSvcIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSvcBalanceChanged(LiveData<String> PayMethodSvcBalanceString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of both promotionContainer and promotionHint.
     */
    public final boolean onShowOverPayLimitChanged(LiveData<Boolean> PayMethodIsShowOverPayLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear the flags under the lock. Bits set while the views are being updated
        // survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every value defaults to null, false or 0 and keeps that default when its branch is
        // skipped. Each value is then used only under the same mask as the branch that computes
        // it.
        int payMethodHasSvcViewGONEViewVISIBLE = 0;
        java.lang.String payMethodSvcIcon = null;
        java.lang.String payMethodTitle = null;
        boolean payMethodIsChecked = false;
        java.lang.String payMethodPromotionContent = null;
        java.lang.String payMethodSvcBalanceString = null;
        com.jaldara.cn.services.payment.model.PayMethodItem.SvcPayMethod payMethod = mPayMethod;
        int payMethodPromotionVisibilityVISIBLEpayMethodPromotionVisibilityGONE = 0;
        int payMethodIsShowOverPayLimitViewVISIBLEViewGONE = 0;
        int payMethodIsShowCheckRadioViewVISIBLEViewGONE = 0;

        // 0x7f: any input bit means that at least one value below must be recomputed.
        if ((dirtyFlags & 0x7fL) != 0) {

            // These getters are not observed, so this branch runs only for a new item (0x20) or a
            // full invalidate (0x40), never for a LiveData emission alone.
            if ((dirtyFlags & 0x60L) != 0) {
                boolean payMethodIsPromotionVisible = false;

                    if (payMethod != null) {
                        // read payMethod.title
                        payMethodTitle = payMethod.getTitle();
                        // read payMethod.isChecked
                        payMethodIsChecked = payMethod.isChecked();
                        // read payMethod.isPromotionVisible
                        payMethodIsPromotionVisible = payMethod.isPromotionVisible();
                        // read payMethod.promotionContent
                        payMethodPromotionContent = payMethod.getPromotionContent();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(payMethodIsPromotionVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read payMethod.isPromotionVisible ? View.VISIBLE : View.GONE
                    payMethodPromotionVisibilityVISIBLEpayMethodPromotionVisibilityGONE = ((payMethodIsPromotionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // hasSvc works in reverse: true hides svcLabel, while false or a missing value shows
            // it. safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<java.lang.Boolean> payMethodHasSvcLiveData = null;
                boolean payMethodHasSvc = false;

                        if (payMethod != null) {
                            // read payMethod.hasSvc
                            payMethodHasSvcLiveData = payMethod.getHasSvc();
                        }
                        // Registering even a null LiveData drops the observer on the previous
                        // item's hasSvc, so an old item cannot mark this binding dirty.
                        updateLiveDataRegistration(0, payMethodHasSvcLiveData);

                        // read ViewDataBinding.safeUnbox(payMethod.hasSvc.getValue())
                        payMethodHasSvc = ViewDataBinding.safeUnbox(payMethodHasSvcLiveData != null ? payMethodHasSvcLiveData.getValue() : null);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(payMethodHasSvc) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read ViewDataBinding.safeUnbox(payMethod.hasSvc.getValue()) ? View.GONE : View.VISIBLE
                        payMethodHasSvcViewGONEViewVISIBLE = ((payMethodHasSvc) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The check radio is visible only when isShowCheckRadio holds true. A null or false
            // value hides it.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<java.lang.Boolean> payMethodIsShowCheckRadioLiveData = null;
                boolean payMethodIsShowCheckRadio = false;

                    if (payMethod != null) {
                        // read payMethod.isShowCheckRadio
                        payMethodIsShowCheckRadioLiveData = payMethod.isShowCheckRadio();
                    }
                    updateLiveDataRegistration(1, payMethodIsShowCheckRadioLiveData);

                    // read ViewDataBinding.safeUnbox(payMethod.isShowCheckRadio.getValue())
                    payMethodIsShowCheckRadio = ViewDataBinding.safeUnbox(payMethodIsShowCheckRadioLiveData != null ? payMethodIsShowCheckRadioLiveData.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(payMethodIsShowCheckRadio) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(payMethod.isShowCheckRadio.getValue()) ? View.VISIBLE : View.GONE
                    payMethodIsShowCheckRadioViewVISIBLEViewGONE = ((payMethodIsShowCheckRadio) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // svcIcon stays null when there is no item or no value. The image call below then
            // receives null together with the placeholder.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<java.lang.String> payMethodSvcIconLiveData = null;

                    if (payMethod != null) {
                        // read payMethod.svcIcon
                        payMethodSvcIconLiveData = payMethod.getSvcIcon();
                    }
                    // Slot 2. Re-registering on a new item moves the observer to that item's
                    // svcIcon.
                    updateLiveDataRegistration(2, payMethodSvcIconLiveData);

                    if (payMethodSvcIconLiveData != null) {
                        // read payMethod.svcIcon.getValue()
                        payMethodSvcIcon = payMethodSvcIconLiveData.getValue();
                    }
            }
            // The balance text is passed on as read, null included.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<java.lang.String> payMethodSvcBalanceStringLiveData = null;

                    if (payMethod != null) {
                        // read payMethod.svcBalanceString
                        payMethodSvcBalanceStringLiveData = payMethod.getSvcBalanceString();
                    }
                    updateLiveDataRegistration(3, payMethodSvcBalanceStringLiveData);

                    if (payMethodSvcBalanceStringLiveData != null) {
                        // read payMethod.svcBalanceString.getValue()
                        payMethodSvcBalanceString = payMethodSvcBalanceStringLiveData.getValue();
                    }
            }
            // One visibility value, VISIBLE only when isShowOverPayLimit is true, is applied to
            // both promotionContainer and promotionHint.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<java.lang.Boolean> payMethodIsShowOverPayLimitLiveData = null;
                boolean payMethodIsShowOverPayLimit = false;

                    if (payMethod != null) {
                        // read payMethod.isShowOverPayLimit
                        payMethodIsShowOverPayLimitLiveData = payMethod.isShowOverPayLimit();
                    }
                    updateLiveDataRegistration(4, payMethodIsShowOverPayLimitLiveData);

                    // read ViewDataBinding.safeUnbox(payMethod.isShowOverPayLimit.getValue())
                    payMethodIsShowOverPayLimit = ViewDataBinding.safeUnbox(payMethodIsShowOverPayLimitLiveData != null ? payMethodIsShowOverPayLimitLiveData.getValue() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(payMethodIsShowOverPayLimit) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(payMethod.isShowOverPayLimit.getValue()) ? View.VISIBLE : View.GONE
                    payMethodIsShowOverPayLimitViewVISIBLEViewGONE = ((payMethodIsShowOverPayLimit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update uses the same mask as the branch that computed its value, so a view is
        // touched only when its inputs may have changed. Example: a hasSvc emission sets 0x1,
        // which passes only the 0x61 test, so svcLabel visibility is the one view updated.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.balanceText, payMethodSvcBalanceString);
        }
        // The listeners never change after construction, so they are attached only on the
        // invalidate pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cardView.setOnClickListener(this.svcTipListener);
            this.svcLabel.setOnClickListener(this.buyGiftCardListener);
            this.leftLayout.setOnClickListener(this.pickGiftCardListener);
            this.promotionContainer.setOnClickListener(this.promotionTipListener);
            this.infoIcon.setOnClickListener(this.disableTipListener);
            this.promotionText.setOnClickListener(this.promotionPopupListener);
            this.checkRadio.setOnClickListener(this.selectListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.svcLabel.setVisibility(payMethodHasSvcViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Passes svcIcon for the card image, together with the gift-card placeholder drawable
            // resolved from the image's context. The last argument is null.
            ImageLoadingKt.loadImage(this.cardImage, payMethodSvcIcon, AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.placeholder_gift_card_new), null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.promotionContainer.setVisibility(payMethodIsShowOverPayLimitViewVISIBLEViewGONE);
            this.promotionHint.setVisibility(payMethodIsShowOverPayLimitViewVISIBLEViewGONE);
        }
        // Title, checked state, promotion text and promotion visibility all come from the plain
        // getters read in the 0x60 branch.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.promotionText, payMethodPromotionContent);
            this.promotionText.setVisibility(payMethodPromotionVisibilityVISIBLEpayMethodPromotionVisibilityGONE);
            // Checked state follows isChecked. The visibility of the same radio is set separately,
            // from isShowCheckRadio under mask 0x62.
            CompoundButtonBindingAdapter.setChecked(this.checkRadio, payMethodIsChecked);
            TextViewBindingAdapter.setText(this.titleText, payMethodTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.checkRadio.setVisibility(payMethodIsShowCheckRadioViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // payMethod
        com.jaldara.cn.services.payment.model.PayMethodItem.SvcPayMethod payMethod = mPayMethod;
        // payMethod != null
        boolean payMethodJavaLangObjectNull = false;



        // Source ids: 1 (cardView) and 6 (promotionContainer) show the tip, 2 (leftLayout) and 4
        // (svcLabel) pick or buy a gift card, 3 (promotionText) shows the promotion popup, 5
        // (checkRadio) selects the item, and 7 (infoIcon) shows the disable tips. Every case does
        // nothing when no item is bound.
        switch(sourceId) {
            case 6: {
                // payMethod != null
                payMethodJavaLangObjectNull = (payMethod) != (null);
                if (payMethodJavaLangObjectNull) {

                    payMethod.showSvcTip();
                }
                break;
            }
            case 4: {
                // payMethod != null
                payMethodJavaLangObjectNull = (payMethod) != (null);
                if (payMethodJavaLangObjectNull) {

                    payMethod.pickOrBuyGiftCard();
                }
                break;
            }
            case 1: {
                // payMethod != null
                payMethodJavaLangObjectNull = (payMethod) != (null);
                if (payMethodJavaLangObjectNull) {

                    payMethod.showSvcTip();
                }
                break;
            }
            case 7: {
                // payMethod != null
                payMethodJavaLangObjectNull = (payMethod) != (null);
                if (payMethodJavaLangObjectNull) {

                    payMethod.showSvcDisableTips();
                }
                break;
            }
            case 5: {
                // payMethod != null
                payMethodJavaLangObjectNull = (payMethod) != (null);
                if (payMethodJavaLangObjectNull) {

                    // The selection goes to the item. The radio's checked state is re-read from
                    // isChecked only when setPayMethod or invalidateAll runs again.
                    payMethod.onPaymentItemSelected();
                }
                break;
            }
            case 3: {
                // payMethod != null
                payMethodJavaLangObjectNull = (payMethod) != (null);
                if (payMethodJavaLangObjectNull) {

                    payMethod.showPromotionPopup();
                }
                break;
            }
            case 2: {
                // payMethod != null
                payMethodJavaLangObjectNull = (payMethod) != (null);
                if (payMethodJavaLangObjectNull) {

                    payMethod.pickOrBuyGiftCard();
                }
                break;
            }
        }
    }
}
