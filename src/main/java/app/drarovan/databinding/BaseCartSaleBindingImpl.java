/*
 * Binds one coupon or combo row to a BaseComboViewModel by watching seven of its LiveData values
 * and writing them into six child views. onFieldChange sets one dirty bit per LiveData.
 * setCouponItemModel sets the view-model bit and invalidateAll sets the full-refresh bit, and both
 * request a rebind directly. executeBindings takes and clears the bits under the lock. It re-reads
 * and re-observes only the LiveData whose bit, or the view-model or full bit, is set, then updates
 * only the views fed by those values. After construction, every read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package app.drarovan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.coupon.Codes;
import drarovan.combo.vm.BaseComboViewModel;
import com.jaldara.cn.drarovan.R;
import app.di.BR;

/**
 * LiveData slots 0 to 6 stand for lowerBound, promotionCounts, hasDiscount, detailText,
 * checkedFlag, count and buttonLabel, in that order. onFieldChange, the onChange handlers and
 * executeBindings must all keep that numbering, or a change would set the wrong bit.
 */
public class BaseCartSaleBindingImpl extends CouponItemDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1-0x40 live data fields, 0x80 view model, 0x100 everything
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Collects the seven bound views into an array, with index 0 the root ConstraintLayout and 1
     * to 6 the child views, and hands it to the constructor below.
     */
    public BaseCartSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] to bindings[6] go to the superclass in its parameter order, so each index must
     * match the slot that view takes there. The 7 given to super is the local field count, one
     * slot per observed LiveData.
     */
    public BaseCartSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.titleTextView.setTag(null);
        this.iconImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.expiryTextView.setTag(null);
        // Marks the root view so the binding can later be found again from it.
        setRootTag(root);
        // Starting with the full-refresh bit makes the first executeBindings read every LiveData
        // and fill every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than ORing them in. Every mask tested in
     * executeBindings includes 0x100, so one pass refreshes all views and re-registers all seven
     * observers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any change, new view model or invalidate until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change from observed slot localFieldId to its handler, and each cast must match the
     * LiveData type registered under that slot. An unknown slot returns false, so no rebind
     * follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponItemModelLowerBound((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCouponItemModelPromotionCounts((LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCouponItemModelHasDiscount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCouponItemModelDetailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCouponItemModelCheckedFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCouponItemModelCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCouponItemModelButtonLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1, and returning true lets the base class
     * request a rebind. The six methods below follow the same rule with bits 0x2 to 0x40.
     */
    public final boolean onChangeCouponItemModelLowerBound(androidx.lifecycle.MutableLiveData<java.lang.String> CouponItemModelLowerBound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponItemModelPromotionCounts(LiveData<java.lang.Integer> CouponItemModelPromotionCounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponItemModelHasDiscount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CouponItemModelHasDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponItemModelDetailText(androidx.lifecycle.MutableLiveData<java.lang.String> CouponItemModelDetailText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponItemModelCheckedFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CouponItemModelCheckedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponItemModelCount(androidx.lifecycle.MutableLiveData<java.lang.String> CouponItemModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponItemModelButtonLabel(androidx.lifecycle.LiveData<java.lang.String> CouponItemModelButtonLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR.couponItemModel is accepted; any other id returns false and changes nothing. A value
     * that is not a BaseComboViewModel makes the cast throw ClassCastException, while null passes
     * through and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.couponItemModel == variableId) {
            setCouponItemModel((BaseComboViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 makes the next pass re-read all seven LiveData from the new model and move the
     * observers off the old model's values. With a null model every value reads as null or false.
     * Texts are then cleared, the icon falls back to the none drawable, and descriptionTextView
     * and nameTextView are hidden.
     */
    @Override
    public void setCouponItemModel(@Nullable BaseComboViewModel CouponItemModel) {
        this.couponItemModel = CouponItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.couponItemModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A change that arrives while views are
        // being written sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseComboViewModel couponItemModel = this.couponItemModel;
        String couponItemModelButtonLabelGetValue = null;
        String couponItemModelLowerBoundGetValue;
        boolean couponItemModelPromotionCountsGetValueInt20;
        String stringValueOfCouponItemModelPromotionCountsGetValue;
        Drawable couponItemModelPromotionCountsGetValuePromotionGet;
        boolean safeUnboxCouponItemModelHasDiscountGetValue;
        String couponItemModelDetailTextGetValue;
        boolean safeUnboxCouponItemModelCheckedFlagGetValue;
        String couponItemModelCountGetValue;
        int couponItemModelBaseColor;

        // 0x1ff covers every bit the handlers and setters can set. With none set, all locals take
        // the defaults in the final else branch.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData couponItemModelLowerBound = null;
                if (couponItemModel != null) {
                    // read couponItemModel.lowerBound
                    couponItemModelLowerBound = couponItemModel.getLowerBound();
                }
                // Re-registering slot 0 with the LiveData just read moves the observer to the
                // current model's lowerBound, or drops it when that is null, so later changes
                // reach onFieldChange case 0. The other six slots do the same below.
                updateLiveDataRegistration(0, couponItemModelLowerBound);
                if (couponItemModelLowerBound != null) {
                    // read couponItemModel.lowerBound.getValue()
                    couponItemModelLowerBoundGetValue = (String) couponItemModelLowerBound.getValue();
                } else {
                    couponItemModelLowerBoundGetValue = null;
                }
            } else {
                // Defaults here and in the other else branches only satisfy definite assignment.
                // Each view update below tests the same mask as the matching read, so a value that
                // was not re-read is never pushed to a view.
                couponItemModelLowerBoundGetValue = null;
            }
            long promotionCountsDirtyFlags = dirtyFlags & 0x182L;
            if (promotionCountsDirtyFlags != 0) {
                LiveData<Integer> couponItemModelPromotionCounts = null;
                if (couponItemModel != null) {
                    // read couponItemModel.promotionCounts
                    couponItemModelPromotionCounts = couponItemModel.getPromotionCounts();
                }
                // A positive count is assumed until the check below. The flag chooses the icon,
                // the icon's enabled state and nameTextView's visibility.
                couponItemModelPromotionCountsGetValueInt20 = true;
                updateLiveDataRegistration(1, couponItemModelPromotionCounts);
                Integer couponItemModelPromotionCountsGetValue = null;
                if (couponItemModelPromotionCounts != null) {
                    // read couponItemModel.promotionCounts.getValue()
                    couponItemModelPromotionCountsGetValue = couponItemModelPromotionCounts.getValue();
                }
                // A null count unboxes to 0. For example, null or 0 gives the none drawable and a
                // hidden nameTextView, while 3 gives the cart drawable and the text "3". The text
                // stays null when the count itself is null.
                int safeUnboxCouponItemModelPromotionCountsGetValue = ViewDataBinding.safeUnbox(couponItemModelPromotionCountsGetValue);
                stringValueOfCouponItemModelPromotionCountsGetValue = couponItemModelPromotionCountsGetValue != null
                    ? couponItemModelPromotionCountsGetValue.toString() : null;
                if (safeUnboxCouponItemModelPromotionCountsGetValue <= 0) {
                    couponItemModelPromotionCountsGetValueInt20 = false;
                }
                if (promotionCountsDirtyFlags != 0) {
                    dirtyFlags |= couponItemModelPromotionCountsGetValueInt20 ? 0x1000L : 0x800L;
                }
                couponItemModelPromotionCountsGetValuePromotionGet = couponItemModelPromotionCountsGetValueInt20
                    ? AppCompatResources.getDrawable(this.iconImageView.getContext(), R.drawable.ic_combo_shoppingcart)
                    : AppCompatResources.getDrawable(this.iconImageView.getContext(), R.drawable.ic_combo_shoppingcart_none);
            } else {
                couponItemModelPromotionCountsGetValuePromotionGet = null;
                stringValueOfCouponItemModelPromotionCountsGetValue = null;
                couponItemModelPromotionCountsGetValueInt20 = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData couponItemModelHasDiscount = null;
                if (couponItemModel != null) {
                    // read couponItemModel.hasDiscount
                    couponItemModelHasDiscount = couponItemModel.getHasDiscount();
                }
                updateLiveDataRegistration(2, couponItemModelHasDiscount);
                // safeUnbox turns a missing LiveData or a null value into false, which later hides
                // descriptionTextView.
                safeUnboxCouponItemModelHasDiscountGetValue = ViewDataBinding.safeUnbox(
                    couponItemModelHasDiscount != null ? (Boolean) couponItemModelHasDiscount.getValue() : null);
            } else {
                safeUnboxCouponItemModelHasDiscountGetValue = false;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData couponItemModelDetailText = null;
                if (couponItemModel != null) {
                    // read couponItemModel.detailText
                    couponItemModelDetailText = couponItemModel.getDetailText();
                }
                updateLiveDataRegistration(3, couponItemModelDetailText);
                if (couponItemModelDetailText != null) {
                    couponItemModelDetailTextGetValue = (String) couponItemModelDetailText.getValue();
                } else {
                    couponItemModelDetailTextGetValue = null;
                }
            } else {
                couponItemModelDetailTextGetValue = null;
            }
            // checkedFlag feeds two properties of titleTextView, its enabled state and its
            // background color. The color is one of two color resources, picked by the flag.
            long checkedFlagDirtyFlags = dirtyFlags & 0x190L;
            if (checkedFlagDirtyFlags != 0) {
                LiveData couponItemModelCheckedFlag = null;
                if (couponItemModel != null) {
                    // read couponItemModel.checkedFlag
                    couponItemModelCheckedFlag = couponItemModel.getCheckedFlag();
                }
                updateLiveDataRegistration(4, couponItemModelCheckedFlag);
                // read couponItemModel.checkedFlag.getValue()
                safeUnboxCouponItemModelCheckedFlagGetValue = ViewDataBinding.safeUnbox(
                    couponItemModelCheckedFlag != null ? (Boolean) couponItemModelCheckedFlag.getValue() : null);
                if (checkedFlagDirtyFlags != 0) {
                    dirtyFlags |= safeUnboxCouponItemModelCheckedFlagGetValue ? 0x400L : 0x200L;
                }
                // read (couponItemModel.checkedFlag.getValue()) ? @color/appres_starbucks_app_green : @color/appres_quaternary_label_color
                couponItemModelBaseColor = safeUnboxCouponItemModelCheckedFlagGetValue
                    ? getColorFromResource(this.titleTextView, R.color.appres_starbucks_app_green)
                    : getColorFromResource(this.titleTextView, R.color.appres_quaternary_label_color);
            } else {
                safeUnboxCouponItemModelCheckedFlagGetValue = false;
                couponItemModelBaseColor = 0;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData couponItemModelCount = null;
                if (couponItemModel != null) {
                    // read couponItemModel.count
                    couponItemModelCount = couponItemModel.getCount();
                }
                updateLiveDataRegistration(5, couponItemModelCount);
                if (couponItemModelCount != null) {
                    couponItemModelCountGetValue = (String) couponItemModelCount.getValue();
                } else {
                    couponItemModelCountGetValue = null;
                }
            } else {
                couponItemModelCountGetValue = null;
            }
            // Unlike the other blocks, this one needs no else branch, because the button label
            // local was set to null where it was declared.
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData couponItemModelButtonLabel = null;
                if (couponItemModel != null) {
                    // read couponItemModel.buttonLabel
                    couponItemModelButtonLabel = couponItemModel.getButtonLabel();
                }
                updateLiveDataRegistration(6, couponItemModelButtonLabel);
                if (couponItemModelButtonLabel != null) {
                    // read couponItemModel.buttonLabel.getValue()
                    couponItemModelButtonLabelGetValue = (String) couponItemModelButtonLabel.getValue();
                }
            }
        } else {
            // Reached when the snapshot held no bits. Every view block below is then skipped too.
            couponItemModelButtonLabelGetValue = null;
            couponItemModelLowerBoundGetValue = null;
            couponItemModelPromotionCountsGetValuePromotionGet = null;
            couponItemModelDetailTextGetValue = null;
            couponItemModelCountGetValue = null;
            stringValueOfCouponItemModelPromotionCountsGetValue = null;
            safeUnboxCouponItemModelHasDiscountGetValue = false;
            couponItemModelPromotionCountsGetValueInt20 = false;
            safeUnboxCouponItemModelCheckedFlagGetValue = false;
            couponItemModelBaseColor = 0;
        }

        // titleTextView is driven by two slots: checkedFlag sets its enabled state and background
        // here, and buttonLabel sets its text in the next block.
        if ((dirtyFlags & 0x190L) != 0) {
            this.titleTextView.setEnabled(safeUnboxCouponItemModelCheckedFlagGetValue);
            app.util2.ViewUtilsKt.setGradientBackground(this.titleTextView, couponItemModelBaseColor, 0, 0, 0, 0, 0, 28, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, couponItemModelButtonLabelGetValue);
        }
        // For a count of 2 the icon is enabled with the cart drawable and nameTextView shows "2".
        // For 0 the icon is disabled with the none drawable and nameTextView is hidden.
        if ((dirtyFlags & 0x182L) != 0) {
            this.iconImageView.setEnabled(couponItemModelPromotionCountsGetValueInt20);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImageView, couponItemModelPromotionCountsGetValuePromotionGet);
            TextViewBindingAdapter.setText(this.nameTextView, stringValueOfCouponItemModelPromotionCountsGetValue);
            app.blur.ViewExtensionsKt.setViewVisible(this.nameTextView, couponItemModelPromotionCountsGetValueInt20);
        }
        // descriptionTextView takes its text from lowerBound but its visibility from hasDiscount,
        // so each is refreshed by its own slot.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionTextView, couponItemModelLowerBoundGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.descriptionTextView, safeUnboxCouponItemModelHasDiscountGetValue);
        }
        // priceTextView shows the count LiveData from slot 5, which is separate from
        // promotionCounts in slot 1.
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.priceTextView, couponItemModelCountGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.expiryTextView, couponItemModelDetailTextGetValue);
        }
    }
}
