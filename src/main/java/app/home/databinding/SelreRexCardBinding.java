/*
 * Binds one card-feed item to a card layout holding a background image, a logo image, a button and
 * three text views. setItem stores the item and sets flag 0x1, and invalidateAll sets 0x2.
 * executeBindings runs when either flag is set and copies text, colors and visibility from the
 * item into the views. No observable fields are registered, so the views change only when an item
 * is set or everything is invalidated.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.home.revamp.cardfeed.CardFeedPresentation;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.R;

public class SelreRexCardBinding extends HomeItemCardFeedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the background image has an id without a binding expression; it takes slot 6 of the
        // seven-slot bindings array.
        sViewsWithIds.put(R.id.background_image, 6);
    }

    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1;

    public SelreRexCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SelreRexCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0,
            (AppCompatImageView) bindings[6],
            (AppCompatButton) bindings[5],
            (SbuxImageView) bindings[1],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[3]);
        // Tags are cleared on the five bound views, and the background image keeps its tag.
        this.actionButton.setTag(null);
        this.cardImage.setTag(null);
        this.buttonText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CardFeedPresentation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The snapshot-and-reset is done under the lock so a setItem during binding leaves a bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int subTitleColorItemSubTitleColorGetT0xd9d9d97 = 0;
        app.home.revamp.cardfeed.CardFeedPresentation item = this.mItem;
        int buttonColorItemButtonColorGetT0xd9d9d97 = 0;
        java.lang.String itemLogoUrl = null;
        java.lang.String itemSubTitleText = null;
        boolean itemHasLogoText = false;
        java.lang.String itemButtonText = null;
        java.lang.String itemLogoText = null;
        boolean itemHasButtonText = false;
        java.lang.String itemTitleText = null;
        int titleColorItemTitleColorGetT0xd9d9d97 = 0;
        int logoColorItemLogoColorGetT0xd9d9d97 = 0;
        int buttonTextColorItemButtonTextColorGetT0xd9d9d97 = 0;
        boolean itemHasLogoUrl = false;

        // 0x3 covers a new item (0x1) and a full invalidate (0x2). With a null item every color
        // stays 0, every string null and every has-flag false, so the button, logo image and logo
        // text are all hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each color getter receives a fallback color resolved from a resource against its
            // view, and the item decides whether to return that fallback or its own value.
            if (item != null) {
                // read item.subTitleColor(getColorFromResource(subtitleView, R.color.appres_secondary_label_color))
                subTitleColorItemSubTitleColorGetT0xd9d9d97 = item.getSubTitleColor(ViewDataBinding.getColorFromResource(this.subtitleText, R.color.appres_secondary_label_color));
                // read item.buttonColor(getColorFromResource(button, R.color.appres_true_white))
                buttonColorItemButtonColorGetT0xd9d9d97 = item.getButtonColor(ViewDataBinding.getColorFromResource(this.actionButton, R.color.appres_true_white));
                // read item.logoUrl
                itemLogoUrl = item.getLogoUrl();
                // read item.subTitleText
                itemSubTitleText = item.getSubTitleText();
                // read item.hasLogoText
                itemHasLogoText = item.getHasLogoText();
                // read item.buttonText
                itemButtonText = item.getButtonText();
                // read item.logoText
                itemLogoText = item.getLogoText();
                // read item.hasButtonText
                itemHasButtonText = item.getHasButtonText();
                // read item.titleText
                itemTitleText = item.getTitleText();
                // read item.titleColor(getColorFromResource(titleView, R.color.appres_primary_label_color))
                titleColorItemTitleColorGetT0xd9d9d97 = item.getTitleColor(ViewDataBinding.getColorFromResource(this.titleText, R.color.appres_primary_label_color));
                // read item.buttonTextColor(getColorFromResource(button, R.color.appres_starbucks_app_green))
                buttonTextColorItemButtonTextColorGetT0xd9d9d97 = item.getButtonTextColor(ViewDataBinding.getColorFromResource(this.actionButton, R.color.appres_starbucks_app_green));
                // read item.logoColor(getColorFromResource(logoTextView, R.color.appres_secondary_label_color))
                logoColorItemLogoColorGetT0xd9d9d97 = item.getLogoColor(ViewDataBinding.getColorFromResource(this.buttonText, R.color.appres_secondary_label_color));
                // read item.hasLogoUrl
                itemHasLogoUrl = item.getHasLogoUrl();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // api target 21
                if (ViewDataBinding.getBuildSdkInt() >= 21) {

                    this.actionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonColorItemButtonColorGetT0xd9d9d97));
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, itemButtonText);
            this.actionButton.setTextColor(buttonTextColorItemButtonTextColorGetT0xd9d9d97);
            app.blur.ViewExtensionsKt.setViewVisible(this.actionButton, itemHasButtonText);
            // The logo image is hidden when the item reports no logo URL, but bindImage still
            // receives the URL, which may be null.
            app.blur.ViewExtensionsKt.setViewVisible(this.cardImage, itemHasLogoUrl);
            app.image.ImageExtensionsKt.bindImage(this.cardImage, itemLogoUrl, null, null);
            // The buttonText view shows the logo text and logo color, and its visibility follows
            // hasLogoText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, itemLogoText);
            this.buttonText.setTextColor(logoColorItemLogoColorGetT0xd9d9d97);
            app.blur.ViewExtensionsKt.setViewVisible(this.buttonText, itemHasLogoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubTitleText);
            this.subtitleText.setTextColor(subTitleColorItemSubTitleColorGetT0xd9d9d97);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitleText);
            this.titleText.setTextColor(titleColorItemTitleColorGetT0xd9d9d97);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A full invalidate sets only 0x2, which is enough to pass the 0x3 mask.
                this.dirtyFlags = 0x2L;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void setItem(@Nullable app.home.revamp.cardfeed.CardFeedPresentation Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item as changed, notifies BR.item listeners and requests a rebind; the
            // views update only when executeBindings runs.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
