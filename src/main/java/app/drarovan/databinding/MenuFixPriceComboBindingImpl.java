/*
 * Binds one MenuFixPriceCombo onto a menu card: poster image, discount tag image, name, discounted
 * price and struck-through regular price. setItem stores the item and sets bit 0x1; invalidateAll
 * sets bit 0x2. executeBindings rereads every item field whenever either bit is set, but applies
 * the white gradient background and the strike-through only for bit 0x2, since neither depends on
 * the item.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.mop.common.format.PriceFormatter;
import app.image.ImageExtensionsKt;
import app.di.BR;
import app.ui.text.ImageLoadingKt;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.common.entry.response.MenuFixPriceCombo;

public class MenuFixPriceComboBindingImpl extends FixPriceComboItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the add icon is found by id, into slot 6; slots 0 to 5 come from binding tags.
        sViewsWithIds.put(R.id.ivAdd, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MenuFixPriceComboBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MenuFixPriceComboBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.posterImage.setTag(null);
        this.arrowIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass applies both the item-driven views and the
        // fixed styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((MenuFixPriceCombo) variable);
        }
        else {
            // Unknown ids return false and the current item is kept.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MenuFixPriceCombo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setItem arriving mid-bind sets its bit again
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        Integer itemPrice = null;
        String itemTagRrl = null;
        Integer itemDiscountPrice = null;
        String itemName = null;
        MenuFixPriceCombo item = this.mItem;
        String itemFormatYuanItemPrice = null;
        String stringValueOfItemDiscountPrice = null;
        String itemDefaultImage = null;
        boolean itemHasDiscount = false;

        // Mask 0x3 is item or full rebind. Both prices are formatted even when item is null, so
        // PriceFormatter.formatYuanInteger receives a null Integer in that case.
        if ((dirtyFlags & 0x3L) != 0) {


                // On a null item every field stays null or false, and the false discount flag is
                // what the tag icon and regular price visibility below receive.
                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.tagRrl
                    itemTagRrl = item.getTagRrl();
                    // read item.discountPrice
                    itemDiscountPrice = item.getDiscountPrice();
                    // read item.name
                    itemName = item.getName();
                    // read item.defaultImage
                    itemDefaultImage = item.getDefaultImage();
                    // read item.hasDiscount()
                    itemHasDiscount = item.hasDiscount();
                }


                // read PriceFormatter.formatYuanInteger(item.price)
                itemFormatYuanItemPrice = PriceFormatter.formatYuanInteger(itemPrice);
                // read PriceFormatter.formatYuanInteger(item.discountPrice)
                stringValueOfItemDiscountPrice = PriceFormatter.formatYuanInteger(itemDiscountPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageExtensionsKt.bindImage(this.posterImage, itemDefaultImage, AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.img_product_default), AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.img_product_default));
            // The tag icon and the regular price get the item's discount flag as their visibility,
            // while titleText receives the formatted discount price whatever that flag is.
            app.blur.ViewExtensionsKt.setViewVisible(this.arrowIcon, itemHasDiscount);
            ImageLoadingKt.loadImage(this.arrowIcon, itemTagRrl, null, null);
            // titleText receives the formatted discount price, not the name; subtitleText receives
            // the name and priceText the regular price.
            TextViewBindingAdapter.setText(this.titleText, stringValueOfItemDiscountPrice);
            TextViewBindingAdapter.setText(this.subtitleText, itemName);
            TextViewBindingAdapter.setText(this.priceText, itemFormatYuanItemPrice);
            app.blur.ViewExtensionsKt.setViewVisible(this.priceText, itemHasDiscount);
        }
        // Bit 0x2 only: setItem alone gives flags 0x1, and 0x1 & 0x2 is 0, so the background and
        // strike-through are applied once per invalidateAll, not once per item.
        if ((dirtyFlags & 0x2L) != 0) {

            // The colour is resolved from appres_true_white through the root view before being
            // passed on with the other arguments.
            app.util2.ViewUtilsKt.setGradientBackground(this.rootLayout, ViewDataBinding.getColorFromResource(this.rootLayout, R.color.appres_true_white), 0, 0, 0, 0, 0, 4, 0, 0, 0, 0);
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.priceText, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
