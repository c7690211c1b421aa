/*
 * Shows a GiftCardRepresentation as a row with a card image, a balance text and a checkbox, and
 * forwards clicks on the row and the checkbox to it. Three dirty bits drive executeBindings: 1
 * when the observed checked state changes, 2 when a new representation is set, and 4 on full
 * invalidation. The image and balance update on bit 2 or 4, the checkbox on any bit, and the
 * listeners only on bit 4. The checked ObservableBoolean is registered in local field slot 0, so
 * its changes come back through onFieldChange.
 */
package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.services.R;

import app.di.BR;

public class GiftCardBindingImpl extends GiftCardBinding implements app.listeners.ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox mboundView3;
    // callbacks
    @Nullable
    public final android.view.View.OnClickListener callback2;
    @Nullable
    public final android.view.View.OnClickListener callback1;


    static {
        sIncludes = null;
        // There is no id table, so every view slot is found through layout tags.
        sViewsWithIds = null;
    }

    public GiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 card image, 2 balance text, 3 checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public GiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot that updateRegistration(0, ...) uses
        // for the checked state.
        super(bindingComponent, root, 1
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
        this.cardImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new app.listeners.ClickListener(this, 2);
        callback1 = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside both the 0x6 and 0x7 masks, so the first pass fills every view as
            // well as attaching the listeners.
            mDirtyFlags = 4L;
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
        boolean variableSet = true;
        if (BR.giftCardRepresentation == variableId) {
            setGiftCardRepresentation((com.jaldara.cn.services.payment.model.GiftCardRepresentation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeChecked(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty, and returning true tells
        // the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setGiftCardRepresentation(@Nullable com.jaldara.cn.services.payment.model.GiftCardRepresentation GiftCardRepresentation) {
        this.mGiftCardRepresentation = GiftCardRepresentation;
        synchronized (this) {
            // Example: a new representation sets bit 2, so dirtyFlags & 0x6 and dirtyFlags & 0x7
            // are both non-zero and the image, balance and checkbox all refresh. A later change of
            // the checked value sets only bit 1, which passes 0x7 but not 0x6, so only the
            // checkbox is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.giftCardRepresentation);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.services.payment.model.GiftCardRepresentation giftCardRepresentation = mGiftCardRepresentation;
        java.lang.String giftCardRepresentationBalanceString = null;
        java.lang.String giftCardRepresentationGiftCardImageUrl = null;
        com.jaldara.cn.services.payment.model.GiftCard giftCardRepresentationGiftCard = null;
        androidx.databinding.ObservableBoolean giftCardRepresentationChecked = null;
        boolean giftCardRepresentationCheckedValue = false;


        if ((dirtyFlags & 0x7L) != 0) {

            // The image and balance depend only on the representation, so a checked-only change
            // skips reading them again and reloading the image.
            if ((dirtyFlags & 0x6L) != 0) {

                if (giftCardRepresentation != null) {
                    // read giftCardRepresentation.balanceString
                    giftCardRepresentationBalanceString = giftCardRepresentation.getBalanceString();
                    // read giftCardRepresentation.giftCard
                    giftCardRepresentationGiftCard = giftCardRepresentation.getGiftCard();
                }


                if (giftCardRepresentationGiftCard != null) {
                    // read giftCardRepresentation.giftCard.imageUrl
                    giftCardRepresentationGiftCardImageUrl = giftCardRepresentationGiftCard.getImageUrl();
                }
            }

                if (giftCardRepresentation != null) {
                    // read giftCardRepresentation.isChecked
                    giftCardRepresentationChecked = giftCardRepresentation.isChecked();
                }
            // Moves observer slot 0 to the current checked observable on each pass. With no
            // representation, null is passed, which drops the previous observer, so an old card's
            // checked state no longer triggers rebinds.
            updateRegistration(0, giftCardRepresentationChecked);


                if (giftCardRepresentationChecked != null) {
                    // read the current value of giftCardRepresentation.isChecked
                    giftCardRepresentationCheckedValue = giftCardRepresentationChecked.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(callback1);
            this.mboundView3.setOnClickListener(callback2);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The URL is null when there is no representation or no gift card; the placeholder
            // drawable is passed with it either way.
            app.ui.text.ImageLoadingKt.loadImage(this.cardImage, giftCardRepresentationGiftCardImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.placeholder_gift_card_new), null);
            this.mboundView2.setText(giftCardRepresentationBalanceString);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The binding adapter changes the checkbox only when its state differs from the value
            // given.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, giftCardRepresentationCheckedValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int flag, android.view.View _view) {
        switch(flag) {
            // Flag 1 (row click) and flag 2 (checkbox click) both call the same onClick, so either
            // tap has the same effect.
            case 1: {
                // giftCardRepresentation != null
                boolean giftCardRepresentationJavaLangObjectNull = false;

                giftCardRepresentationJavaLangObjectNull = (mGiftCardRepresentation) != (null);
                if (giftCardRepresentationJavaLangObjectNull) {
                    mGiftCardRepresentation.onClick();
                }
                break;
            }
            case 2: {
                // giftCardRepresentation != null
                boolean giftCardRepresentationJavaLangObjectNull = false;

                giftCardRepresentationJavaLangObjectNull = (mGiftCardRepresentation) != (null);
                if (giftCardRepresentationJavaLangObjectNull) {
                    mGiftCardRepresentation.onClick();
                }
                break;
            }
        }
    }
}
