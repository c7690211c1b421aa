/*
 * Binds a Card to a list row: the card's balance string goes into a text view, and its image URL
 * goes into a rounded image view together with a gift card placeholder drawable. The row observes
 * nothing, so it rebinds only when setCard or invalidateAll sets a bit in mDirtyFlags and
 * executeBindings consumes it.
 */
package app.address.binding;

import com.jaldara.cn.services.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.text.ImageLoadingKt;
import app.di.BR;
import com.jaldara.cn.services.giftcard.model.Card;

public class GiftCardItemBindingImpl extends SvcSelectionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The checkbox is found by id into slot 3; slots 0 to 2 are the views bound by expression,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.checkbox, 3);
    }

    public GiftCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GiftCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local field slots because no LiveData or observable is registered, which
        // is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.balanceText.setTag(null);
        this.cardImage.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-pass bit; together with 0x1 from setCard it forms the 0x3
                // mask in executeBindings.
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
        if (BR.card == variableId) {
            setCard((Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable Card Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so that a setCard arriving during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = null;
        java.lang.String balance = null;
        Card card = this.mCard;

        // With a null card both values stay null, so the text is set to null and loadImage
        // receives a null URL along with the placeholder.
        if ((dirtyFlags & 0x3L) != 0) {
                if (card != null) {
                    // read card.imageUrl
                    imageUrl = card.getImageUrl();
                    // read card.balanceString
                    balance = card.getBalanceString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, balance);
            // The placeholder drawable is resolved through the image view's own context on every
            // pass; the last argument is passed as null.
            ImageLoadingKt.loadImage(this.cardImage, imageUrl, AppCompatResources.getDrawable(cardImage.getContext(), R.drawable.placeholder_gift_card_new), null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
