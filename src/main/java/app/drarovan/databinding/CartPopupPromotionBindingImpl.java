/*
 * Binds a promotion popup layout to a CartPromotionViewModel and turns six of its LiveData values
 * (display flag, popup promotion, threshold, title, hint text, added count) into text, visibility
 * and enabled state on the views. Setting the model, or a change in any observed LiveData, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object's lock and re-reads only the values whose bits are set. It re-registers each of those
 * LiveData under a fixed slot number that onFieldChange maps back to the same bit, and it writes
 * only the affected views.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.BR;
import app.cart.viewmodel.CartPromotionViewModel;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.drarovan.base.view.ViewPagerIndicator;
import com.jaldara.cn.drarovan.cart.model.response.CartPopupPromotion;

/**
 * Bit layout: 0x1 to 0x20 follow LiveData slots 0 to 5 in order, 0x40 marks a new promotionModel
 * and 0x80 a full refresh. 0x100 and 0x200 exist only in the local copy during one executeBindings
 * pass.
 */
public class CartPopupPromotionBindingImpl extends CartPromotionViewPagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get slots 7 to 15 of the bindings array,
        // so the constructor can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.ivHintIcon, 10);
        sViewsWithIds.put(R.id.buttonLayout, 11);
        sViewsWithIds.put(R.id.errorToast, 12);
        sViewsWithIds.put(R.id.tvAddToCart, 13);
        sViewsWithIds.put(R.id.moreOffers, 14);
        sViewsWithIds.put(R.id.ivInfoIcon, 15);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public CartPopupPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into 16 slots: 0 to 6 hold views found through their binding
        // tags, and 7 to 15 come from sViewsWithIds.
        this(bindingComponent, root, CartPopupPromotionBindingImpl.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public CartPopupPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots and matches the six updateLiveDataRegistration
        // slots used in executeBindings. The array indices below must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (CustomToastView) bindings[12]
            , (ViewPagerIndicator) bindings[8]
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            );
        // Clearing the tags removes the markers that were used to locate these views in the
        // layout.
        this.iconImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleTextView.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleTextView.setTag(null);
        this.footerTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x80, so the first pass reads every value and
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: every input mask tested in
                // executeBindings includes 0x80, so finer pending bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the promotionModel id is handled here, and any other id returns false. A value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.promotionModel == variableId) {
            setPromotionModel((CartPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotionModel(@Nullable CartPromotionViewModel PromotionModel) {
        // Bit 0x40 is in every input mask, so a new model, or null, makes the next pass re-read
        // all six LiveData and move each registration to the new objects. A null model clears
        // every registration and sets the views to their false or null defaults.
        this.promotionModel = PromotionModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.promotionModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 display, 1 popup
        // promotion, 2 threshold (handled by onChangeQuantity), 3 title, 4 hint text and 5 added
        // count. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplay((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePromotion((androidx.lifecycle.LiveData<com.jaldara.cn.drarovan.cart.model.response.CartPopupPromotion>) object, fieldId);
            case 2 :
                return onChangeQuantity((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHintText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAddedCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDisplay(androidx.lifecycle.LiveData<java.lang.Boolean> Display, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit. Returning true tells the caller a
        // rebind is needed, and any other field id leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePromotion(androidx.lifecycle.LiveData<com.jaldara.cn.drarovan.cart.model.response.CartPopupPromotion> Promotion, int fieldId) {
        // Bit 0x2 feeds the icon visibility through mask 0xc2 and the content layout visibility
        // through mask 0xca.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQuantity(androidx.lifecycle.LiveData<java.lang.Integer> Quantity, int fieldId) {
        // Slot 2 holds the threshold LiveData. Bit 0x4 refreshes only the add-to-cart text, not
        // its enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> Title, int fieldId) {
        // Bit 0x8 drives the footer HTML and, through mask 0xca, the content layout visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHintText(androidx.lifecycle.LiveData<java.lang.String> HintText, int fieldId) {
        // Bit 0x10 refreshes only mboundView1's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddedCount(androidx.lifecycle.LiveData<java.lang.Integer> AddedCount, int fieldId) {
        // Bit 0x20 refreshes both the add-to-cart text and its enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartPromotionViewModel promotionModel = this.promotionModel;
        boolean contentVisible = false;
        boolean displayGetValue;
        LiveData<CartPopupPromotion> promotion;
        CartPopupPromotion promotionValue;
        java.lang.String addToCartText;
        boolean addToCartEnabled;
        java.lang.String titleValue;
        boolean titleValueIsNotEmpty;
        java.lang.String hintTextValue;
        boolean hintIsNotNull;

        // If none of the eight input bits is set, every local value falls to its default in the
        // else branch below.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask pairs the value's own bit with 0x40 and 0x80. Here 0xc1 is display, model
            // or full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<java.lang.Boolean> display;
                if (promotionModel != null) {
                    display = promotionModel.isPromotionVisible();
                }
                else {
                    display = null;
                }
                // This registration runs on every matching pass, even with a null model, so
                // observation follows the current LiveData object. A null LiveData clears the
                // slot.
                updateLiveDataRegistration(0, display);
                // safeUnbox turns a null Boolean, whether from a missing model or an unset
                // LiveData, into false.
                displayGetValue = ViewDataBinding.safeUnbox(display != null ? display.getValue() : null);
            }
            else {
                displayGetValue = false;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (promotionModel != null) {
                    promotion = promotionModel.getPopupPromotion();
                }
                else {
                    promotion = null;
                }
                updateLiveDataRegistration(1, promotion);
                if (promotion != null) {
                    promotionValue = promotion.getValue();
                }
                else {
                    promotionValue = null;
                }
                // Only the hint's presence is tested, so any non-null hint, even an empty string,
                // shows the icon.
                hintIsNotNull = (promotionValue != null ? promotionValue.getHint() : null) != null;
            }
            else {
                hintIsNotNull = false;
                promotion = null;
                promotionValue = null;
            }
            // Mask 0xe4 covers threshold (0x4) and added count (0x20). Both are read together
            // because one string uses both.
            if ((dirtyFlags & 0xe4L) != 0) {
                LiveData<java.lang.Integer> threshold;
                LiveData<java.lang.Integer> addedCount;
                if (promotionModel != null) {
                    threshold = promotionModel.getThreshold();
                    addedCount = promotionModel.getPromotionAmount();
                }
                else {
                    threshold = null;
                    addedCount = null;
                }
                updateLiveDataRegistration(2, threshold);
                updateLiveDataRegistration(5, addedCount);
                java.lang.Integer thresholdValue = threshold != null ? threshold.getValue() : null;
                java.lang.Integer addedCountValue;
                if (addedCount != null) {
                    addedCountValue = addedCount.getValue();
                }
                else {
                    addedCountValue = null;
                }
                int quantityIntOrZeroThreshold = app.util2.DisplayExtKt.intOrZero(thresholdValue);
                int addedCountIntOrZeroThreshold = app.util2.DisplayExtKt.intOrZero(addedCountValue);
                // Both values pass through intOrZero and become the first and second format
                // arguments. For example, an added count of 2 and a threshold of 5 are formatted
                // as 2 then 5.
                addToCartText = this.subtitleTextView.getResources()
                        .getString(R.string.drarovan_cart_promotion_add_to_cart, Integer.valueOf(addedCountIntOrZeroThreshold), Integer.valueOf(quantityIntOrZeroThreshold));
                addToCartEnabled = (dirtyFlags & 0xe0L) != 0 && ViewDataBinding.safeUnbox(addedCountValue) > 0;
            }
            else {
                addToCartEnabled = false;
                addToCartText = null;
            }
            if ((dirtyFlags & 0xcaL) != 0) {
                LiveData<java.lang.String> title;
                if (promotionModel != null) {
                    title = promotionModel.getPromotionTitle();
                }
                else {
                    title = null;
                }
                updateLiveDataRegistration(3, title);
                if (title != null) {
                    titleValue = title.getValue();
                }
                else {
                    titleValue = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so both take the 0x100 branch and
                // leave the content layout hidden.
                titleValueIsNotEmpty = !TextUtils.isEmpty(titleValue);
                // 0x200 marks that the promotion's display value has to be read below
                if (titleValueIsNotEmpty) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            else {
                titleValueIsNotEmpty = false;
                titleValue = null;
            }
            // Mask 0xd0 is the hint text bit 0x10 plus model and full refresh.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<java.lang.String> hintText;
                if (promotionModel != null) {
                    hintText = promotionModel.getPromotionText();
                }
                else {
                    hintText = null;
                }
                updateLiveDataRegistration(4, hintText);
                if (hintText != null) {
                    hintTextValue = hintText.getValue();
                }
                else {
                    hintTextValue = null;
                }
            }
            else {
                hintTextValue = null;
            }
        }
        else {
            addToCartEnabled = false;
            displayGetValue = false;
            titleValueIsNotEmpty = false;
            hintIsNotNull = false;
            addToCartText = null;
            titleValue = null;
            hintTextValue = null;
            promotion = null;
            promotionValue = null;
        }
        boolean promotionDisplayGetValue;
        // Runs only when the title is non-empty. The popup promotion is fetched and registered
        // again because the 0xc2 block may not have run, for example when only the title changed
        // (0x8), which left promotion null. With a null model the earlier values stay.
        if ((dirtyFlags & 0x200L) != 0) {
            if (promotionModel != null) {
                promotion = promotionModel.getPopupPromotion();
            }
            updateLiveDataRegistration(1, promotion);
            if (promotion != null) {
                promotionValue = promotion.getValue();
            }
            // A null promotion or a null display value becomes false and hides the content layout.
            promotionDisplayGetValue = ViewDataBinding.safeUnbox(promotionValue != null ? promotionValue.getDisplay() : null);
        }
        else {
            promotionDisplayGetValue = false;
        }
        // The content layout is shown only for a non-empty title together with a promotion display
        // value of true. An empty title, or a display value that is false or null, keeps it
        // hidden.
        long titleDirty = dirtyFlags & 0xcaL;
        if (titleDirty != 0 && titleValueIsNotEmpty) {
            contentVisible = promotionDisplayGetValue;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Each view write is gated by the same mask as the value it uses, so a view whose
            // inputs did not change keeps its earlier state.
            app.blur.ViewExtensionsKt.setViewVisible(this.iconImageView, hintIsNotNull);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, hintTextValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.titleTextView, displayGetValue);
        }
        if (titleDirty != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.contentLayout, contentVisible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // subtitleTextView receives both the enabled state (mask 0xe0) and the formatted text
            // (mask 0xe4).
            this.subtitleTextView.setEnabled(addToCartEnabled);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleTextView, addToCartText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The title goes into footerTextView as HTML. Mask 0xc8 leaves out the promotion bit
            // because only the title is used.
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.footerTextView, titleValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
