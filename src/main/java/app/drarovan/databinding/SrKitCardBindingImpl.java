/*
 * Binds a selectable kit card to a combo view model. setProductSelection stores the model and
 * marks bit 0x4, and invalidateAll marks bit 0x8. Changes to the model's kit-info and checked
 * LiveData mark bits 0x1 and 0x2 through onFieldChange. executeBindings clears the flags and
 * re-registers each LiveData it reads, so later changes arrive as local field 0 or 1. Mask 0xd
 * (kit info, model, invalidate) drives the image, title and price views, and mask 0xe (checked,
 * model, invalidate) drives the check box, so each LiveData change refreshes only its own views.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;
import com.jaldara.cn.drarovan.combo.model.SrKitInfoModel;

import app.coupon.Codes;
import drarovan.combo.vm.BaseComboCommonViewModel;
import app.mop.common.format.TextViewExtensionsKt;
import app.ui.text.ImageLoadingKt;
import app.di.BR;

public class SrKitCardBindingImpl extends ProductSelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have no binding expressions, so they are found by id into slots 7 to 9
        // of the 10-slot array, and their tags are not cleared.
        sViewsWithIds.put(R.id.contentLayout, 7);
        sViewsWithIds.put(R.id.tvTerms, 8);
        sViewsWithIds.put(R.id.srKitLayout, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mRoot;
    /**
     * Slot 6 is not passed to the base constructor, so this class holds it itself. It shows the
     * pricing tag image.
     */
    @NonNull
    public final com.jaldara.cn.baseui.image.SbuxImageView pricingTagImageView;

    public SrKitCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SrKitCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields: the kit-info LiveData (id 0) and the checked
        // LiveData (id 1). These match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.jaldara.cn.drarovan.base.view.NoToggleCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.pricingTagImageView = (com.jaldara.cn.baseui.image.SbuxImageView) bindings[6];
        this.pricingTagImageView.setTag(null);
        this.nameTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks 0xd and 0xe, so a full refresh redraws every view and
                // also reapplies the strike-through.
                mDirtyFlags = 0x8L;
        }
        requestRebind();

    }
    // LiveData listeners
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onKitInfoChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onSaleStatusChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value notifications (BR._all) mark the flag. Returning true makes the framework
     * schedule a rebind.
     */
    public final boolean onKitInfoChanged(androidx.lifecycle.MutableLiveData<SrKitInfoModel> srKitInfoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onSaleStatusChanged(androidx.lifecycle.MutableLiveData<Boolean> checkedData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productSelection == variableId) {
            setProductSelection((BaseComboCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

        @Override
        public void setProductSelection(@Nullable BaseComboCommonViewModel ProductSelection) {
            this.productSelection = ProductSelection;
            synchronized(this) {
                // Bit 0x4 is in both masks, so a new model rereads both LiveData values and moves
                // the observers onto the new model's instances.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.productSelection);
            super.requestRebind();
        }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseComboCommonViewModel productSelection = this.productSelection;
        boolean srChecked = false;
        String cardImage;
        boolean hasDiscount;
        String cardPrice;
        String cardDescription;
        String pricingTag;
        String title;
        if ((dirtyFlags & 0xfL) != 0) {
            // The labeled block lets a non-null model jump past the null defaults. Every other
            // path falls through and clears all six kit fields: kit info not dirty, no view model,
            // no LiveData or a null value.
            kitInfo: {
                if ((dirtyFlags & 0xdL) != 0) {
                    LiveData productSelectionKitInfo;
                    if (productSelection != null) {
                        productSelectionKitInfo = productSelection.getSrKitInfo();
                    } else {
                        productSelectionKitInfo = null;
                    }
                    // Registers this binding on the LiveData in slot 0 and replaces whatever was
                    // registered there before, so later value changes reach onKitInfoChanged.
                    updateLiveDataRegistration(0, productSelectionKitInfo);
                    SrKitInfoModel model;
                    if (productSelectionKitInfo != null) {
                        model = (SrKitInfoModel) productSelectionKitInfo.getValue();
                    } else {
                        model = null;
                    }
                    if (model != null) {
                        cardImage = model.getCardImage();
                        hasDiscount = model.getHasDiscount();
                        cardDescription = model.getCardDescription();
                        pricingTag = model.getPricingTag();
                        title = model.getTitle();
                        cardPrice = model.getCardPrice();
                        break kitInfo;
                    }
                }
                // A checked-only change (flags 0x2) also reaches these nulls, but they are never
                // applied because the 0xd block below is skipped.
                hasDiscount = false;
                cardPrice = null;
                cardImage = null;
                cardDescription = null;
                pricingTag = null;
                title = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData productSelectionChecked;
                if (productSelection != null) {
                    productSelectionChecked = productSelection.getSrKitChecked();
                } else {
                    productSelectionChecked = null;
                }
                updateLiveDataRegistration(1, productSelectionChecked);
                // A missing view model, LiveData or value unboxes to false, which leaves the box
                // unchecked.
                srChecked = ViewDataBinding.safeUnbox(productSelectionChecked != null ? (Boolean) productSelectionChecked.getValue() : null);
            }
        } else {
            hasDiscount = false;
            cardDescription = null;
            cardPrice = null;
            pricingTag = null;
            cardImage = null;
            title = null;
        }
        // For example, after the checked LiveData posts a value, only bit 0x2 is set. 0x2 & 0xe is
        // non-zero, so the check box updates, while 0x2 & 0xd is zero, so the images and texts
        // keep their previous content.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, srChecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageView view = this.imageView;
            // Only the card image gets the placeholder drawable; the pricing tag image passes null
            // in that position.
            ImageLoadingKt.loadImage(view, cardImage,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), R.drawable.menu_banner_placeholder_loading), null);
            ImageLoadingKt.loadImage(this.pricingTagImageView, pricingTag, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, title);
            // Both descriptions are set as HTML text. The card price in subtitleTextView is
            // visible only when the model reports a discount.
            TextViewExtensionsKt.setHtmlText(this.priceTextView, cardDescription);
            TextViewExtensionsKt.setHtmlText(this.subtitleTextView, cardPrice);
            app.blur.ViewExtensionsKt.setViewVisible(this.subtitleTextView, hasDiscount);
        }
        // Bit 0x8 appears only after invalidateAll or at the start, so the strike-through on the
        // card price is applied once per full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.subtitleTextView, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
