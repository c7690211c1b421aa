/*
 * Binds a promotion/recommended product card to two variables. A ConfirmViewModel supplies title,
 * subtitle, quantity, a submit flag, status, quantity total and customizations as LiveData, and a
 * CartPromotionViewModel supplies a threshold and a promotion amount. Each LiveData is registered
 * under a local field id from 0 to 8, and the included stepper uses id 9; a change arrives through
 * onFieldChange, sets one dirty bit and requests a rebind. executeBindings snapshots the bits and
 * re-reads and re-registers only the LiveData whose own bit or owning variable changed. It then
 * derives flags such as whether status exceeds the quantity total and updates only the affected
 * views, finally running the stepper's binding. LiveData registered here delivers updates only
 * after setLifecycleOwner has supplied an owner.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.mop.common.format.PriceFormatter;
import app.di.BR;
import app.cart.viewmodel.CartPromotionViewModel;
import app.cart.viewmodel.ConfirmViewModel;
import app.common.request.ViewExtensionsKtKt;

import com.jaldara.cn.drarovan.confirm.entry.response.Customization;

import java.util.List;

/**
 * Extends PromotionCardFragmentBinding, which receives the child views in its constructor and
 * holds them as fields such as promotionImage, qtyStepper and footerText, along with the
 * mPromotionList and mPromotion variables.
 */
public class RecommendProductItemBinding extends PromotionCardFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the stepper layout is included under the root (slot 0), and its
        // binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0,
                new String[] {"baseui_layout_stepper"},
                new int[] {7},
                new int[] { com.jaldara.cn.baseui.R.layout.baseui_layout_stepper});
        sViewsWithIds = new android.util.SparseIntArray();
        // ivClose is found by id and placed in slot 8.
        sViewsWithIds.put(com.jaldara.cn.drarovan.R.id.ivClose, 8);
    }

    // Bit set of the bindings that still have to be re-evaluated.
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecommendProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the nine views under root, then passes the filled slot array to the constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RecommendProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields and matches cases 0 to 9 in
        // onFieldChange; the slot numbers in the casts must match the include and id tables.
        super(bindingComponent, root, 10
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (app.baseui.binding.ProductBadgeBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.promotionImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClose.setTag(null);
        this.rvPromotions.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        // Links the binding to root and schedules the first full bind through bit 0x1000.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included stepper counts too, because executeBindings runs it.
        if (qtyStepper.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-invalidation bit. It is part of every group mask below, so a
                // full bind re-evaluates all views and also applies the constant styling guarded
                // by 0x1000 alone.
                mDirtyFlags = 0x1000L;
        }
        qtyStepper.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the id passed to updateLiveDataRegistration for that LiveData,
        // so the two must stay in step; the bit that each handler sets decides which group of
        // views is recomputed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotal((LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeQuantityMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSubtitle((LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePrice((LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeCustomizations((LiveData<java.util.List<com.jaldara.cn.drarovan.confirm.entry.response.Customization>>) object, fieldId);
            case 8 :
                return onChangeSelectedCount((LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeStepperModel((app.baseui.binding.ProductBadgeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Each handler reacts only to BR._all and returns true, which makes ViewDataBinding
        // schedule a rebind. The title's bit 0x1 feeds mask 0x1401, which reloads the promotion
        // image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 (threshold) and bit 0x4 (promotion amount) both fall in mask 0x1806, which
     * recomputes the stepper's isNew flag.
     */
    public final boolean onChangeViewModelTotal(LiveData<java.lang.Integer> ViewModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCount(LiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in mask 0x1408, which updates the stepper's count and its limited and star
     * flags.
     */
    public final boolean onChangeQuantityMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> QuantityMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls in mask 0x1410, which updates only the subtitle text.
     */
    public final boolean onChangeSubtitle(LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is part of both 0x1420 (footer and title visibility) and 0x1560 (action text
     * visibility), since both depend on the submit flag.
     */
    public final boolean onChangeEnabled(LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 tracks the getStatus LiveData registered under id 6; it feeds 0x1440 for the action
     * text and 0x1560 for that text's visibility.
     */
    public final boolean onChangePrice(LiveData<java.lang.Integer> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 falls in mask 0x1480, which sets the close icon's visibility and the subtitle's
     * line limit.
     */
    public final boolean onChangeCustomizations(LiveData<java.util.List<com.jaldara.cn.drarovan.confirm.entry.response.Customization>> ViewModelCustomizations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 appears in no group mask, so a stepper change only triggers a pass whose effect is
     * the executeBindingsOn call at the end.
     */
    public final boolean onChangeStepperModel(app.baseui.binding.ProductBadgeBinding StepperModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 tracks the getQuantityTotal LiveData under id 8; it is part of 0x1500 for the
     * footer text and 0x1560 for the price comparison.
     */
    public final boolean onChangeSelectedCount(LiveData<java.lang.Integer> ViewModelSelectedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the stepper binding so that its observations use the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.qtyStepper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not handle.
        boolean variableSet = true;
        if (BR.promotionList == variableId) {
            setPromotionList((ConfirmViewModel) variable);
        }
        else if (BR.promotion == variableId) {
            setPromotion((CartPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotionList(@Nullable ConfirmViewModel PromotionList) {
        // Bit 0x400 is part of every promotion-list mask (0x1401, 0x1408, 0x1410, 0x1420, 0x1480
        // and 0x1560), so a new view model re-registers all of its LiveData.
        this.mPromotionList = PromotionList;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.promotionList);
        super.requestRebind();
    }

    @Override
    public void setPromotion(@Nullable CartPromotionViewModel Promotion) {
        // Bit 0x800 belongs only to mask 0x1806.
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.promotion);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so changes made during this pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmViewModel promotionList = mPromotionList;
        CartPromotionViewModel promotion = mPromotion;
        String title;
        Integer quantity;
        boolean hasQuantity;
        Boolean submitEnabledValue;
        boolean originalPriceHigher;
        String priceString;
        int subtitleMaxLines;
        boolean priceVisible;
        int customizationsVisibility;
        String originalPriceString;
        LiveData<Boolean> submitEnabledData;
        boolean submitEnabled;
        boolean originalPriceVisible;
        String subtitle;
        // 0x15f9 joins every bit that depends on the promotion list; without any of them, all
        // list-derived values fall back to null, false, 0 or VISIBLE.
        if ((dirtyFlags & 0x15f9L) != 0) {
            if ((dirtyFlags & 0x1401L) != 0) {
                LiveData<String> titleData;
                if (promotionList != null) {
                    titleData = promotionList.getTitle();
                } else {
                    titleData = null;
                }
                // Moves the id 0 observation to the current title LiveData; passing null, when the
                // view model is null, removes the old observation.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                LiveData<Integer> quantityData;
                if (promotionList != null) {
                    quantityData = promotionList.getQuantity();
                } else {
                    quantityData = null;
                }
                updateLiveDataRegistration(3, quantityData);
                if (quantityData != null) {
                    quantity = quantityData.getValue();
                } else {
                    quantity = null;
                }
                // A null quantity unboxes to 0; for example, null or 0 gives false and 2 gives
                // true.
                hasQuantity = ViewDataBinding.safeUnbox(quantity) > 0;
            } else {
                quantity = null;
                hasQuantity = false;
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                LiveData<String> subtitleData;
                if (promotionList != null) {
                    subtitleData = promotionList.getSubtitle();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(4, subtitleData);
                if (subtitleData != null) {
                    subtitle = subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                if (promotionList != null) {
                    submitEnabledData = promotionList.isSubmitEnabled();
                } else {
                    submitEnabledData = null;
                }
                updateLiveDataRegistration(5, submitEnabledData);
                if (submitEnabledData != null) {
                    submitEnabledValue = submitEnabledData.getValue();
                } else {
                    submitEnabledValue = null;
                }
                // A null submit value unboxes to false, so the footer price shows and the title is
                // hidden; a true value shows the title and hides the footer.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledValue);
                originalPriceVisible = !submitEnabled;
                priceVisible = ViewDataBinding.safeUnbox(originalPriceVisible);
            } else {
                submitEnabledData = null;
                submitEnabledValue = null;
                submitEnabled = false;
                originalPriceVisible = false;
                priceVisible = false;
            }
            // 0x1560 adds the submit flag to the status and quantity-total bits, because the
            // action text's visibility needs all three.
            long priceDirty = dirtyFlags & 0x1560L;
            if (priceDirty != 0) {
                LiveData<Integer> originalPriceData;
                LiveData<Integer> priceData;
                if (promotionList != null) {
                    // Both values are read together because the comparison below needs both of
                    // them.
                    originalPriceData = promotionList.getStatus();
                    priceData = promotionList.getQuantityTotal();
                } else {
                    originalPriceData = null;
                    priceData = null;
                }
                updateLiveDataRegistration(6, originalPriceData);
                updateLiveDataRegistration(8, priceData);
                Integer originalPrice;
                if (originalPriceData != null) {
                    originalPrice = originalPriceData.getValue();
                } else {
                    originalPrice = null;
                }
                Integer price;
                if (priceData != null) {
                    price = priceData.getValue();
                } else {
                    price = null;
                }
                // For example, status 1500 and quantity total 1200 give true and set local bit
                // 0x40000; 1200 against 1200, or both null, give false and set 0x20000.
                originalPriceHigher = ViewDataBinding.safeUnbox(originalPrice) > ViewDataBinding.safeUnbox(price);
                if (priceDirty != 0) {
                    if (originalPriceHigher) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Each string is formatted only when its own source, the list variable or a full
                // bind changed.
                if ((dirtyFlags & 0x1440L) != 0) {
                    originalPriceString = PriceFormatter.formatYuanInteger(originalPrice);
                } else {
                    originalPriceString = null;
                }
                priceString = (dirtyFlags & 0x1500L) != 0 ? PriceFormatter.formatYuanInteger(price) : null;
            } else {
                originalPriceString = null;
                priceString = null;
                originalPriceHigher = false;
            }
            long customizationsDirty = dirtyFlags & 0x1480L;
            if (customizationsDirty != 0) {
                LiveData<List<Customization>> customizationsData;
                if (promotionList != null) {
                    customizationsData = promotionList.getCustomizations();
                } else {
                    customizationsData = null;
                }
                updateLiveDataRegistration(7, customizationsData);
                List<Customization> customizations;
                if (customizationsData != null) {
                    customizations = customizationsData.getValue();
                } else {
                    customizations = null;
                }
                // A null list counts as empty.
                boolean hasCustomizations = (customizations != null ? customizations.size() : 0) > 0;
                if (customizationsDirty != 0) {
                    if (hasCustomizations) {
                        // Bits 0x4000 and 0x10000 record a non-empty list, while 0x2000 and 0x8000
                        // record an empty one; they are set only in the local copy.
                        dirtyFlags |= 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    }
                }
                // For example, two customizations give a one-line subtitle and a visible ivClose;
                // none gives two lines and an ivClose that is invisible but still takes up its
                // space.
                subtitleMaxLines = hasCustomizations ? 1 : 2;
                customizationsVisibility = hasCustomizations ? View.VISIBLE : View.INVISIBLE;
            } else {
                subtitleMaxLines = 0;
                customizationsVisibility = View.VISIBLE;
            }
        } else {
            title = null;
            originalPriceString = null;
            subtitle = null;
            quantity = null;
            submitEnabledData = null;
            priceString = null;
            submitEnabledValue = null;
            subtitleMaxLines = 0;
            priceVisible = false;
            hasQuantity = false;
            originalPriceHigher = false;
            customizationsVisibility = View.VISIBLE;
            submitEnabled = false;
            originalPriceVisible = false;
        }
        // 0x1806 covers the promotion variable, its threshold and amount, and full invalidation.
        long promotionDirty = dirtyFlags & 0x1806L;
        boolean addable;
        if (promotionDirty != 0) {
            LiveData<Integer> countData;
            LiveData<Integer> totalData;
            if (promotion != null) {
                totalData = promotion.getThreshold();
                countData = promotion.getPromotionAmount();
            } else {
                countData = null;
                totalData = null;
            }
            updateLiveDataRegistration(1, totalData);
            updateLiveDataRegistration(2, countData);
            Integer total = totalData != null ? totalData.getValue() : null;
            Integer count = countData != null ? countData.getValue() : null;
            // For example, threshold 100 with amount 80 gives true for the stepper's isNew flag;
            // null values count as 0, so two nulls give false.
            addable = ViewDataBinding.safeUnbox(total) > ViewDataBinding.safeUnbox(count);
        } else {
            addable = false;
        }
        // When status exceeds the quantity total, the submit flag is re-read even if its own bit
        // was not set in this pass (for example, when only the status changed), so the action
        // text's visibility uses the current value.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (promotionList != null) {
                submitEnabledData = promotionList.isSubmitEnabled();
            }
            updateLiveDataRegistration(5, submitEnabledData);
            // Falls back to the value read earlier when no LiveData is available.
            submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : submitEnabledValue);
            originalPriceVisible = !submitEnabled;
        }
        // As a result, the visibility applied below is true only when status exceeds the quantity
        // total and the submit flag is false or null.
        long priceDirty = dirtyFlags & 0x1560L;
        // The original price is only shown when it is higher than the current price.
        if (priceDirty == 0 || !originalPriceHigher) {
            originalPriceVisible = false;
        }
        // Passes the title value as the image argument and the same placeholder drawable in both
        // drawable positions.
        if ((dirtyFlags & 0x1401L) != 0) {
            ImageView imageView = this.promotionImage;
            app.ui.text.ImageLoadingKt.loadImage(imageView, title,
                    AppCompatResources.getDrawable(imageView.getContext(), com.jaldara.cn.drarovan.R.drawable.icon_drarovan_cart_recommends_product_operation_placeholder),
                    AppCompatResources.getDrawable(this.promotionImage.getContext(),
                    com.jaldara.cn.drarovan.R.drawable.icon_drarovan_cart_recommends_product_operation_placeholder));
        }
        // Runs only on full invalidation: the white gradient background, the stepper's promo flag
        // and the strike-through on actionText depend on no variable.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.constraintlayout.widget.ConstraintLayout layout = this.rootLayout;
            ViewExtensionsKtKt.setGradientBackground(layout, ViewDataBinding.getColorFromResource(layout, com.jaldara.cn.drarovan.R.color.appres_true_white), 0, 0, 0, 0, 0, 16, 0, 0, 0,
                    0);
            this.qtyStepper.setIsPromo(Boolean.TRUE);
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.actionText, true);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            // Uses the same mask as the block where these two values were computed, so their
            // fallback values of 0 and VISIBLE are never applied.
            this.ivClose.setVisibility(customizationsVisibility);
            this.subtitleText.setMaxLines(subtitleMaxLines);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            // The badge count may be null; the limited and star flags both follow whether the
            // quantity is above zero.
            this.qtyStepper.setBadgeCount(quantity);
            this.qtyStepper.setIsLimited(hasQuantity);
            this.qtyStepper.setIsStar(hasQuantity);
        }
        if (promotionDirty != 0) {
            // Updated whenever the promotion, its threshold or its amount changes.
            this.qtyStepper.setIsNew(addable);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            // The footer shows the formatted quantity total.
            TextViewBindingAdapter.setText(this.footerText, priceString);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            // Footer and title visibility are always opposite, because priceVisible is the negated
            // submit flag.
            app.blur.ViewExtensionsKt.setViewVisible(this.footerText, priceVisible);
            app.blur.ViewExtensionsKt.setViewVisible(this.titleText, submitEnabled);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            // actionText shows the formatted status value, struck through by the full bind.
            TextViewBindingAdapter.setText(this.actionText, originalPriceString);
        }
        if (priceDirty != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.actionText, originalPriceVisible);
        }
        // Runs the stepper's own pending bindings after its inputs were set, in the same pass.
        executeBindingsOn(this.qtyStepper);
    }
}
