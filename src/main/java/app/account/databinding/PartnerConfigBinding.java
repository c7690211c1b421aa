/*
 * Binds one third-party partner row and forwards clicks on its action text to the model.
 * setRepresentation stores a Srkit3rdPartyConfigDataRepresentation in mConfigData and sets bit
 * 0x1; invalidateAll sets 0x2. executeBindings reads the colours, background, visibility and
 * language choice from the representation. It then pulls from the representation's data only the
 * four strings of the chosen language, Zh or En, and writes them to four text views. The click
 * listener is created once in the constructor, attached only on a full rebind, and looks up the
 * current model when clicked.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.listener2.ClickListener;
import app.ui.text.ImageLoadingKt;

/**
 * Serves as its own click callback: the ClickListener built in the constructor is given this
 * instance.
 */
public class PartnerConfigBinding extends ThirdPartyConfigBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView descriptionText;
    /**
     * Assigned once in the constructor and attached to titleText only when bit 0x2 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;
    public long mDirtyFlags = -1L;

    public PartnerConfigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PartnerConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match ThirdPartyConfigBinding's constructor; indices 0 and 4 stay
        // here for rootLayout and descriptionText.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.icon.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the field is already set when the first full rebind
        // attaches it; the ClickListener gets this binding and the value 1.
        this.itemClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 falls inside the 0x3 mask and is also the only bit that attaches the click listener.
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // The layout variable is keyed by BR.model but is stored through setRepresentation into
        // mConfigData; a value of another type throws ClassCastException.
        if (BR.model == variableId) {
            setRepresentation((com.jaldara.cn.account.common.model.srkitoms.Srkit3rdPartyConfigDataRepresentation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which refreshes all content but does not reattach the click listener.
     */
    public void setRepresentation(@Nullable com.jaldara.cn.account.common.model.srkitoms.Srkit3rdPartyConfigDataRepresentation Representation) {
        this.mConfigData = Representation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String representationDataDescriptionEn = null;
        java.lang.String representationDataDescriptionZh = null;
        java.lang.String representationDataValidPeriodDescriptionZh = null;
        java.lang.String representationDataValidPeriodDescriptionEn = null;
        java.lang.String representationDataTitleZh = null;
        java.lang.String representationDataTitleEn = null;
        java.lang.String representationDataButtonNameZh = null;
        java.lang.String representationDataButtonNameEn = null;
        com.jaldara.cn.account.common.model.srkitoms.Srkit3rdPartyConfigData representationData = null;
        java.lang.String representationDataPartnerIcon = null;
        int titleTextGone = 0;
        boolean representationIsChinese = false;
        com.jaldara.cn.account.common.model.srkitoms.Srkit3rdPartyConfigDataRepresentation representation = mConfigData;
        int representationBindingStatusTextColor = 0;
        android.graphics.drawable.Drawable representationBindingStatusBackgroundColor = null;
        boolean representationHidden = false;
        java.lang.String descriptionTextRepresentationDataDescriptionZhRepresentationDataDescriptionEn = null;
        java.lang.String valueTextRepresentationDataValidPeriodDescriptionZhRepresentationDataValidPeriodDescriptionEn = null;
        java.lang.String titleTextRepresentationDataButtonNameZhRepresentationDataButtonNameEn = null;
        java.lang.String subtitleTextRepresentationDataTitleZhRepresentationDataTitleEn = null;

        // Example: with a null representation, the text colour is 0, the background is null, the
        // English branch is chosen with no data, every text is null and titleText stays visible.
        if ((dirtyFlags & 0x3L) != 0) {

                if (representation != null) {
                    representationBindingStatusTextColor = representation.getBindingStatusTextColor();
                    representationData = representation.getData();
                    representationBindingStatusBackgroundColor = representation.getBindingStatusBackgroundColor();
                    representationIsChinese = representation.isChinese();
                    representationHidden = representation.isHidden();
                }
            // Example: isChinese true sets 0x8, 0x20, 0x200 and 0x800, the bits for the Zh
            // description, valid period, button name and title. False sets 0x4, 0x10, 0x100 and
            // 0x400 for the En versions.
            if((dirtyFlags & 0x3L) != 0) {
                if(representationIsChinese) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x80 marks hidden and 0x40 visible; titleTextGone below carries the actual result.
            if((dirtyFlags & 0x3L) != 0) {
                if(representationHidden) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }

                if (representationData != null) {
                    representationDataPartnerIcon = representationData.getPartnerIcon();
                }

                // titleText, the action text, is GONE when isHidden is true and VISIBLE otherwise.
                titleTextGone = ((representationHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // only the texts of the selected language are read
        if ((dirtyFlags & 0x4L) != 0 && representationData != null) {
            // Setters only ever add 0x1 and invalidateAll writes 0x2, so these language bits can
            // only come from the branch above in this same call.
            representationDataDescriptionEn = representationData.getDescriptionEn();
        }
        if ((dirtyFlags & 0x10L) != 0 && representationData != null) {
            representationDataValidPeriodDescriptionEn = representationData.getValidPeriodDescriptionEn();
        }
        if ((dirtyFlags & 0x800L) != 0 && representationData != null) {
            representationDataTitleZh = representationData.getTitleZh();
        }
        if ((dirtyFlags & 0x400L) != 0 && representationData != null) {
            representationDataTitleEn = representationData.getTitleEn();
        }
        if ((dirtyFlags & 0x20L) != 0 && representationData != null) {
            representationDataValidPeriodDescriptionZh = representationData.getValidPeriodDescriptionZh();
        }
        if ((dirtyFlags & 0x100L) != 0 && representationData != null) {
            representationDataButtonNameEn = representationData.getButtonNameEn();
        }
        if ((dirtyFlags & 0x200L) != 0 && representationData != null) {
            representationDataButtonNameZh = representationData.getButtonNameZh();
        }
        if ((dirtyFlags & 0x8L) != 0 && representationData != null) {
            representationDataDescriptionZh = representationData.getDescriptionZh();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Each pair is resolved with the same isChinese value that chose which getters ran, so
            // the string left unread and null is never the one picked.
            descriptionTextRepresentationDataDescriptionZhRepresentationDataDescriptionEn = ((representationIsChinese) ? (representationDataDescriptionZh) : (representationDataDescriptionEn));
            valueTextRepresentationDataValidPeriodDescriptionZhRepresentationDataValidPeriodDescriptionEn = ((representationIsChinese) ? (representationDataValidPeriodDescriptionZh) : (representationDataValidPeriodDescriptionEn));
            titleTextRepresentationDataButtonNameZhRepresentationDataButtonNameEn = ((representationIsChinese) ? (representationDataButtonNameZh) : (representationDataButtonNameEn));
            subtitleTextRepresentationDataTitleZhRepresentationDataTitleEn = ((representationIsChinese) ? (representationDataTitleZh) : (representationDataTitleEn));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // titleText gets the button name and the representation's status background and text
            // colour; subtitleText gets the title, and valueText the valid-period description.
            this.titleText.setVisibility(titleTextGone);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, representationBindingStatusBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextRepresentationDataButtonNameZhRepresentationDataButtonNameEn);
            this.titleText.setTextColor(representationBindingStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionTextRepresentationDataDescriptionZhRepresentationDataDescriptionEn);
            // The partner icon string goes to loadImage with both extra arguments null.
            ImageLoadingKt.loadImage(this.icon, representationDataPartnerIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextRepresentationDataTitleZhRepresentationDataTitleEn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueTextRepresentationDataValidPeriodDescriptionZhRepresentationDataValidPeriodDescriptionEn);
        }
        // Only a full rebind attaches the listener; because the click reads mConfigData at that
        // moment, a later setRepresentation needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        com.jaldara.cn.account.common.model.srkitoms.Srkit3rdPartyConfigDataRepresentation representation = mConfigData;
        boolean representationJavaLangObjectNull = false;

        representationJavaLangObjectNull = (representation) != (null);
        if (representationJavaLangObjectNull) {
            representation.onItemClick();
        }
    }
}
