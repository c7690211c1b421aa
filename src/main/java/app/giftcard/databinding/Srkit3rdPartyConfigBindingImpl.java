/*
 * Binds a Srkit3rdPartyConfigDataRepresentation onto a config row: title, description, validity
 * text, a button styled by the config's binding status, and a partner icon. setConfig, also
 * reached through setVariable with BR.item, stores the config and sets bit 0x1. executeBindings
 * then reads the language and hidden flags, sets extra local dirty bits to pick Chinese or English
 * getters, and writes the chosen strings. A click on the button goes through a
 * PositionClickListener that calls onItemClick, which forwards to the current config.
 */
package app.giftcard.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaldara.cn.giftcard.common.model.Srkit3rdPartyConfigData;
import com.jaldara.cn.giftcard.common.model.Srkit3rdPartyConfigDataRepresentation;

import app.di.BR;
import app.giftcard.recharge.format.PriceFormatter;
import giftcard.reward.listeners.PositionClickListener;

public class Srkit3rdPartyConfigBindingImpl extends Srkit3rdPartyConfigBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, because this map is null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView descriptionText;
    /**
     * The listener is created once in the constructor and reused on every full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // The field is read once, so the null check and the call use the same config even if
        // setConfig runs meanwhile. The position and the view are ignored.
        com.jaldara.cn.giftcard.common.model.Srkit3rdPartyConfigDataRepresentation config = this.config;
        if(config!=null) {
            config.onItemClick();
        }
    }
    // dirty bits: 0x1 config, 0x2 rebind all; higher bits mark the language and hidden branches
    public long mDirtyFlags = -1L;

    public Srkit3rdPartyConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the icon, the title, the validity text, the description and the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    public Srkit3rdPartyConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 5, the icon from 1, the title from 2 and validity from 3. The
        // description (slot 4) and the root (slot 0) are held by this subclass.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.buttonText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.validityText.setTag(null);
        setRootTag(root);
        // Passes this binding as the callback with id 1. The listener is assigned before
        // invalidateAll so the first pass can attach it.
        this.mCallback8 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both the 0x3 mask for the content and the 0x2 check that attaches
                // the click listener.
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
        // The config is matched on the generic BR.item id.
        if (BR.item == variableId) {
            setConfig((Srkit3rdPartyConfigDataRepresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable Srkit3rdPartyConfigDataRepresentation config) {
        this.config = config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.item, the id setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.giftcard.common.model.Srkit3rdPartyConfigDataRepresentation config = this.config;
        // The defaults hold when the config is null: English, text color 0, visibility 0
        // (View.VISIBLE), no background and no data.
        boolean configIsChinese = false;
        int bindingStatusTextColor = 0;
        Srkit3rdPartyConfigData configData = null;
        Drawable configBindingStatusBackgroundColor = null;
        java.lang.String configDataPartnerIcon = null;
        int buttonTextVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean configIsHidden = false;
            // With a null config all values keep their defaults. The English bits are set, but
            // configData is null, so every string below stays null.
            if (config != null) {
                bindingStatusTextColor = config.getBindingStatusTextColor();
                configData = config.getData();
                configBindingStatusBackgroundColor = config.getBindingStatusBackgroundColor();
                configIsChinese = config.isChinese();
                configIsHidden = config.isHidden();
            }
            // These bits exist only in the local dirtyFlags and pick which getters run. For
            // example, isChinese true sets 0x8, 0x20, 0x200 and 0x800, so the Chinese description,
            // validity, button name and title are read, and the English strings stay null.
            if (configIsChinese) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            if (configIsHidden) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if (configData != null) {
                configDataPartnerIcon = configData.getPartnerIcon();
            }
            // A hidden config makes the button GONE. Otherwise visibility stays at 0, which is
            // View.VISIBLE.
            if (configIsHidden) {
                buttonTextVisibility = View.GONE;
            }
        }
        // Each getter runs only when its language bit is set and the data is non-null.
        java.lang.String configDataDescriptionEn = ((dirtyFlags & 0x4L) != 0 && configData != null) ? configData.getDescriptionEn() : null;
        java.lang.String configDataValidPeriodDescriptionEn = ((dirtyFlags & 0x10L) != 0 && configData != null) ? configData.getValidPeriodDescriptionEn() : null;
        java.lang.String configDataTitleZh = ((dirtyFlags & 0x800L) != 0 && configData != null) ? configData.getTitleZh() : null;
        java.lang.String configDataTitleEn = ((dirtyFlags & 0x400L) != 0 && configData != null) ? configData.getTitleEn() : null;
        java.lang.String configDataValidPeriodDescriptionZh = ((dirtyFlags & 0x20L) != 0 && configData != null) ? configData.getValidPeriodDescriptionZh() : null;
        java.lang.String configDataButtonNameEn = ((dirtyFlags & 0x100L) != 0 && configData != null) ? configData.getButtonNameEn() : null;
        java.lang.String configDataButtonNameZh = ((dirtyFlags & 0x200L) != 0 && configData != null) ? configData.getButtonNameZh() : null;
        java.lang.String configDataDescriptionZh = ((dirtyFlags & 0x8L) != 0 && configData != null) ? configData.getDescriptionZh() : null;

        java.lang.String configDescription = null;
        java.lang.String configValidPeriodDescription = null;
        java.lang.String configButtonName = null;
        java.lang.String configTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Picks each of the four strings by language.
            configDescription = configIsChinese ? configDataDescriptionZh : configDataDescriptionEn;
            configValidPeriodDescription = configIsChinese ? configDataValidPeriodDescriptionZh : configDataValidPeriodDescriptionEn;
            configButtonName = configIsChinese ? configDataButtonNameZh : configDataButtonNameEn;
            configTitle = configIsChinese ? configDataTitleZh : configDataTitleEn;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The button takes its background drawable, visibility, text and color from the
            // config.
            ViewBindingAdapter.setBackground(this.buttonText, configBindingStatusBackgroundColor);
            this.buttonText.setVisibility(buttonTextVisibility);
            TextViewBindingAdapter.setText(this.buttonText, configButtonName);
            // setTextColor treats the int as a color, and the default of 0 is fully transparent.
            this.buttonText.setTextColor(bindingStatusTextColor);
            TextViewBindingAdapter.setText(this.descriptionText, configDescription);
            // Passes the partner icon string and null to PriceFormatter.loadImageOrDefault. The
            // icon string is null when the config or its data is null.
            PriceFormatter.loadImageOrDefault(this.iconImage, configDataPartnerIcon, null);
            TextViewBindingAdapter.setText(this.titleText, configTitle);
            TextViewBindingAdapter.setText(this.validityText, configValidPeriodDescription);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidation: setConfig sets 0x1 alone, which leaves the
            // listener already in place untouched.
            this.buttonText.setOnClickListener(mCallback8);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change is ever handled.
        return false;
    }
}
