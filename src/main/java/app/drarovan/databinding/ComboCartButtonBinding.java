/*
 * Binds a ProductPoolViewModel to a cart button row through five LiveData values the view model
 * exposes: coupon text, total count, price text, loading flag and discount text. setItem sets bit
 * 0x20, which is part of each of the five masks in executeBindings, so a new item re-reads and
 * re-registers all five sources. After that, each LiveData change sets only its own bit (0x1 to
 * 0x10) through onFieldChange, and only the views tied to that bit are refreshed. Registration
 * happens inside executeBindings, so nothing is observed until the first bind runs.
 */
package app.drarovan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.pickup.menu.viewmodel.ProductPoolViewModel;

import com.jaldara.cn.drarovan.R;
import app.di.BR;

public class ComboCartButtonBinding extends OrderItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout buttonLayout;

    public ComboCartButtonBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Seven slots, all filled from view tags, because there is no id map.
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    public ComboCartButtonBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 5 is the number of local field slots. It matches cases 0–4 in onFieldChange and the
        // slots passed to updateLiveDataRegistration in executeBindings.
        super(component, root, 5
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
        );
        // Every bit stays set until invalidateAll below narrows the flags to 0x40, which is still
        // enough to refresh everything on the first bind.
        dirtyFlags = -1;

        this.title.setTag(null);
        this.icon.setTag(null);
        this.buttonLayout = (ConstraintLayout) bindings[0];
        this.buttonLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.priceText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted; any other id returns false. A value that is not a
        // ProductPoolViewModel throws ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ProductPoolViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ProductPoolViewModel productPoolViewModel) {
        this.item = productPoolViewModel;
        synchronized (this) {
            // 0x20 is contained in masks 0x61, 0x62, 0x64, 0x68 and 0x70, so a new item makes
            // executeBindings re-fetch and re-register every LiveData from it.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the registration slots used in executeBindings: 0 coupon text, 1
        // total count, 2 price text, 3 loading flag, 4 discount text. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTextData((LiveData<String>) object, fieldId);
            case 1:
                return onChangeCountData((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeSubtitleData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeEnabledData((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeTitleData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTextData(LiveData<String> object, int fieldId) {
        // Only the whole-object id BR._all marks the bit and returns true, which is what schedules
        // a rebind. A notification for any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets bit 0x2, which feeds the count text, the icon drawable, the icon's enabled state
     * and the count visibility.
     */
    public final boolean onChangeCountData(LiveData<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets bit 0x4, which refreshes priceText.
     */
    public final boolean onChangeSubtitleData(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets bit 0x8, which refreshes the title's enabled state.
     */
    public final boolean onChangeEnabledData(LiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets bit 0x10, which refreshes secondaryText.
     */
    public final boolean onChangeTitleData(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long tmpDirtyFlags;
        synchronized (this) {
            tmpDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProductPoolViewModel item = this.item;

        String discountText = null;
        Drawable cartIcon;
        String couponText;
        String couponSubtext;
        String countText;
        boolean buttonEnabled;
        boolean hasCount;

        // 0x7f covers the five LiveData bits plus the item bit (0x20) and the first-bind bit
        // (0x40). When none of these is set, every value keeps its default, and no view block
        // below runs, because each one tests a subset of these bits.
        if ((tmpDirtyFlags & 0x7fL) != 0L) {
            if ((tmpDirtyFlags & 0x61L) != 0L) {
                // With a null item, null is registered in slot 0, which removes any earlier
                // observer there and leaves the text null.
                LiveData<String> couponTextData = item != null ? item.getCouponTextLiveData() : null;
                updateLiveDataRegistration(0, couponTextData);
                couponText = couponTextData != null ? couponTextData.getValue() : null;
            } else {
                couponText = null;
            }

            long countDirty = tmpDirtyFlags & 0x62L;
            if (countDirty != 0L) {
                LiveData<Integer> totalCountData = item != null ? item.getTotalCountLiveData() : null;
                updateLiveDataRegistration(1, totalCountData);
                Integer totalCount = totalCountData != null ? totalCountData.getValue() : null;
                // safeUnbox turns a null count into 0. Example: a count of 3 gives the text "3",
                // hasCount true, the filled cart drawable and a visible count. A count of 0 gives
                // the text "0", but the text is hidden and the empty-cart drawable is used.
                int count = safeUnbox(totalCount);
                countText = totalCount != null ? totalCount.toString() : null;
                hasCount = count > 0;
                if (countDirty != 0L) {
                    tmpDirtyFlags |= hasCount ? 0x100L : 0x80L;
                }
                // The drawable is resolved through the icon's own context and is later set as its
                // background.
                cartIcon = AppCompatResources.getDrawable(this.icon.getContext(),
                        hasCount ? R.drawable.ic_combo_shoppingcart : R.drawable.ic_combo_shoppingcart_none);
            } else {
                countText = null;
                cartIcon = null;
                hasCount = false;
            }

            if ((tmpDirtyFlags & 0x64L) != 0L) {
                LiveData<String> couponSubtextData = item != null ? item.getPriceText() : null;
                updateLiveDataRegistration(2, couponSubtextData);
                couponSubtext = couponSubtextData != null ? couponSubtextData.getValue() : null;
            } else {
                couponSubtext = null;
            }

            if ((tmpDirtyFlags & 0x68L) != 0L) {
                LiveData<Boolean> loadingData = item != null ? item.getLoadingLiveData() : null;
                updateLiveDataRegistration(3, loadingData);
                // The title's enabled state follows the loading value directly. A missing item,
                // missing LiveData or null value unboxes to false, which disables it.
                buttonEnabled = safeUnbox(loadingData != null ? loadingData.getValue() : null);
            } else {
                buttonEnabled = false;
            }

            if ((tmpDirtyFlags & 0x70L) != 0L) {
                LiveData<String> discountTextData = item != null ? item.getDiscountText() : null;
                updateLiveDataRegistration(4, discountTextData);
                // discountText stays null when there is no item or no LiveData, so secondaryText
                // is cleared.
                if (discountTextData != null) {
                    discountText = discountTextData.getValue();
                }
            }
        } else {
            countText = null;
            couponSubtext = null;
            cartIcon = null;
            couponText = null;
            hasCount = false;
            buttonEnabled = false;
        }

        // Each view block tests the same mask that gated the read of its value, so a single
        // LiveData change touches only its own views.
        if ((tmpDirtyFlags & 0x68L) != 0L) {
            this.title.setEnabled(buttonEnabled);
        }
        if ((tmpDirtyFlags & 0x62L) != 0L) {
            this.icon.setEnabled(hasCount);
            // The drawable replaces the icon's background, not its image source.
            ViewBindingAdapter.setBackground(this.icon, cartIcon);
            TextViewBindingAdapter.setText(this.primaryText, countText);
            app.blur.ViewExtensionsKt.setViewVisible(this.primaryText, hasCount);
        }
        if ((tmpDirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryText, discountText);
        }
        // 0x40 is only set by invalidateAll, so this runs on the first bind
        if ((tmpDirtyFlags & 0x40L) != 0L) {
            app.blur.ViewExtensionsKt.setViewVisible(this.secondaryText, true);
        }
        if ((tmpDirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, couponSubtext);
        }
        if ((tmpDirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, couponText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with 0x40 alone. Because every read mask contains 0x40, the
            // first executeBindings reads and registers all five LiveData values.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
