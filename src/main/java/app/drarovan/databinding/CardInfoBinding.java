/*
 * Shows one SrKitChoosePopupCardInfo in a card row. setCardInfo stores the item, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears
 * the bits under the object lock. If either bit was set, it pushes the item's image string,
 * description and name into cardImage, cardTitle and cardSubtitle. The radio button is handed to
 * the parent binding but is not written anywhere in this class.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public class CardInfoBinding extends CardInfoPopupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The radio button is found by its view id and placed at index 4 of the bindings array, which
     * is why the constructor casts bindings[4] to NoToggleCheckBox.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.radioButton, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public CardInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 5 slots: index 0 is the root layout, 4
        // is the id-mapped radio button, and 1 to 3 are the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[1]
            , (com.jaldara.cn.drarovan.base.view.NoToggleCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tagged views get their tag reset to null once mapped; the radio button was found by id
        // instead, so it has no tag to clear.
        this.cardImage.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.cardTitle.setTag(null);
        this.cardSubtitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills all three views even
        // before setCardInfo is called.
        invalidateAll();
    }

    /**
     * Assigning 0x2 instead of OR-ing drops a pending 0x1, which loses nothing because 0x2 alone
     * already passes the 0x3 test in executeBindings.
     */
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

    /**
     * Returns true only for CODE_23; any other id returns false, and a value of another type under
     * CODE_23 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.coupon.Codes.CODE_23 == variableId) {
            setCardInfo((com.jaldara.cn.drarovan.base.view.SrKitChoosePopupCardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardInfo(@Nullable com.jaldara.cn.drarovan.base.view.SrKitChoosePopupCardInfo CardInfo) {
        this.cardInfo = CardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.coupon.Codes.CODE_23);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so every change callback is reported as not handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setCardInfo arriving during this pass
            // sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.drarovan.base.view.SrKitChoosePopupCardInfo CardInfo = this.cardInfo;
        java.lang.String cardInfoDescription = null;
        java.lang.String cardInfoCardName = null;
        java.lang.String cardInfoCardImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null cardInfo all three strings stay null, and null is still passed to
                // all three views below.
                if (CardInfo != null) {
                    // read cardInfo.description
                    cardInfoDescription = CardInfo.getDescription();
                    // read cardInfo.cardName
                    cardInfoCardName = CardInfo.getCardName();
                    // read cardInfo.cardImage
                    cardInfoCardImage = CardInfo.getCardImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            app.ui.text.ImageLoadingKt.loadImage(this.cardImage, cardInfoCardImage, null, null);
            // description goes to cardTitle and cardName goes to cardSubtitle, both through
            // setHtmlTextWithFlags.
            app.mop.common.format.TextViewExtensionsKt.setHtmlTextWithFlags(this.cardTitle, cardInfoDescription);
            app.mop.common.format.TextViewExtensionsKt.setHtmlTextWithFlags(this.cardSubtitle, cardInfoCardName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
