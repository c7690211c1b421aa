/*
 * Binds one MenuFixPriceCombo to a combo tile: image, discount badge, name, discounted price and
 * struck-through regular price. setCombo stores the object and sets bit 1, and invalidateAll sets
 * bit 2. executeBindings reads every combo field in one branch whenever either bit is set, and
 * applies background and strike-through styling only for bit 2. A null combo yields null values
 * and hasDiscount false.
 */
package app.drarovan.databinding;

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

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.common.entry.response.MenuFixPriceCombo;
import app.image.ImageExtensionsKt;
import app.mop.common.format.PriceFormatter;
import app.di.BR;
import app.ui.text.ImageLoadingKt;

public class ProductComboItemBinding extends FixPriceComboHorizontalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only ivAdd is found by id, in slot 6; slots 0 to 5 are the tagged bound views, making
        // the seven-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAdd, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flags: 1 = combo, 2 = invalidate all
    public long mDirtyFlags = -1L;

    public ProductComboItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public ProductComboItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[6] is passed first because the casts follow the super constructor's parameter
        // order, not the slot numbers.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[6],
                (SbuxImageView) bindings[1],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5]
        );
        this.comboImage.setTag(null);
        this.comboBadge.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.comboTitle.setTag(null);
        this.comboPrice.setTag(null);
        this.comboNote.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean hasDiscount;
        String tagUrl;
        String name;
        String priceText;
        String discountPriceText;
        String defaultImage;
        // Snapshots and clears the flags under the lock, so a setCombo during this pass is picked
        // up by the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MenuFixPriceCombo menuFixPriceCombo = this.combo;
        // Mask 3 is 1|2, so the combo is read both after setCombo and on a full invalidate.
        long comboChanged = dirtyFlags & 3;
        if (comboChanged != 0) {
            Integer price;
            Integer discountPrice;
            // When combo is null every value falls back to null and hasDiscount to false.
            if (menuFixPriceCombo != null) {
                price = menuFixPriceCombo.getPrice();
                tagUrl = menuFixPriceCombo.getTagRrl();
                discountPrice = menuFixPriceCombo.getDiscountPrice();
                name = menuFixPriceCombo.getName();
                defaultImage = menuFixPriceCombo.getDefaultImage();
                hasDiscount = menuFixPriceCombo.hasDiscount();
            } else {
                hasDiscount = false;
                price = null;
                tagUrl = null;
                discountPrice = null;
                name = null;
                defaultImage = null;
            }
            // Both prices go through formatYuanInteger even when they are null.
            priceText = PriceFormatter.formatYuanInteger(price);
            discountPriceText = PriceFormatter.formatYuanInteger(discountPrice);
        } else {
            hasDiscount = false;
            tagUrl = null;
            name = null;
            priceText = null;
            discountPriceText = null;
            defaultImage = null;
        }
        if (comboChanged != 0) {
            // The same default product drawable is passed for both drawable arguments of
            // bindImage.
            ImageExtensionsKt.bindImage(this.comboImage, defaultImage, AppCompatResources.getDrawable(this.comboImage.getContext(), R.drawable.img_product_default), AppCompatResources.getDrawable(this.comboImage.getContext(), R.drawable.img_product_default));
            // Badge and regular-price note share hasDiscount: a combo whose hasDiscount() is false
            // shows neither, leaving comboPrice, which holds the formatted discount price rather
            // than price.
            app.blur.ViewExtensionsKt.setViewVisible(this.comboBadge, hasDiscount);
            ImageLoadingKt.loadImage(this.comboBadge, tagUrl, null, null);
            TextViewBindingAdapter.setText(this.comboTitle, name);
            // comboPrice gets the discount price and comboNote the regular price.
            TextViewBindingAdapter.setText(this.comboPrice, discountPriceText);
            TextViewBindingAdapter.setText(this.comboNote, priceText);
            app.blur.ViewExtensionsKt.setViewVisible(this.comboNote, hasDiscount);
        }
        // Bit 2 comes only from invalidateAll, so the strike-through on comboNote is set on a full
        // pass and stays through later setCombo passes, which skip this branch.
        if ((dirtyFlags & 2) != 0) {
            app.util2.ViewUtilsKt.setGradientBackground(this.rootLayout, ViewDataBinding.getColorFromResource(this.rootLayout, R.color.appres_true_white), 0, 0, 0, 0, 0, 4, 0, 0, 0, 0);
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.comboNote, true);
        }
    }

    /**
     * Bit 1 enables only the combo branch of executeBindings.
     */
    @Override
    public void setCombo(@Nullable MenuFixPriceCombo menuFixPriceCombo) {
        this.combo = menuFixPriceCombo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.combo);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning 2 enables both branches, since mask 3 includes bit 2.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only BR.combo is accepted; other ids return false, and a value that is not a
     * MenuFixPriceCombo throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.combo == variableId) {
            setCombo((MenuFixPriceCombo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
