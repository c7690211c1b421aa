/*
 * Binds a gift-card detail screen. Three nullable variables, an SrkitDetail and two Integer
 * amounts, are stored by setters that raise bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and pushes the values into the card image, the
 * amount text and the included header binding. The header is an included layout: this binding
 * invalidates it, passes it the lifecycle owner and executes it, and watches it as local field 0.
 * Bit 0x10 marks a full refresh, and every mask tested in executeBindings contains it, so each
 * step runs after invalidateAll.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.ui.srkit.SrkitDetail;

public class GiftCardDetailBindingImpl extends GiftCardQuickUpdateGiftContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, the same count given to mapBindings. Slot 1 (the ConstraintLayout) hosts
        // an include of layout_srkit_info whose binding lands in slot 4, which is later cast to
        // SrkitDetailBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"layout_srkit_info"}, new int[] {4}, new int[] {R.layout.layout_srkit_info});
        // Views found by id rather than by binding tag go to slots 5 to 10, so mapBindings can put
        // them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_card_display_card, 5);
        sViewsWithIds.put(R.id.gift_card_title_img, 6);
        sViewsWithIds.put(R.id.svc_frap, 7);
        sViewsWithIds.put(R.id.gift_card_terms, 8);
        sViewsWithIds.put(R.id.toggle_agree, 9);
        sViewsWithIds.put(R.id.text_terms, 10);
    }
    // views
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final ConstraintLayout rootLayout;

    public GiftCardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public GiftCardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for the header binding. Each slot is cast
        // in the order the superclass constructor takes its parameters, so a changed slot or order
        // breaks the cast or the wiring.
        super(bindingComponent, root, 1
            , (CardView) bindings[5]
            , (SrkitDetailBinding) bindings[4]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[2]
            , (CardView) bindings[6]
            , (TextView) bindings[3]
            , (AppCompatButton) bindings[7]
            , (TextView) bindings[10]
            , (AppCompatCheckBox) bindings[9]
            );
        // Views that carry binding expressions have their binding tags cleared once mapped, and
        // setRootTag links the root view to this binding.
        this.layoutEvo.setTag(null);
        this.infoContainer = (LinearLayout) bindings[0];
        this.infoContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.layoutEvoTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single 0x10 bit is enough because every mask in
                // executeBindings (0x12, 0x14, 0x18, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending while only the included header has work left.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell that the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.srkitDetail == variableId) {
            setSrkitDetail((SrkitDetail) variable);
        }
        else if (BR.amount == variableId) {
            // A non-Integer value throws ClassCastException here; null passes and is bound as
            // null.
            setAmount((Integer) variable);
        }
        else if (BR.selectedAmount == variableId) {
            setSelectedAmount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSrkitDetail(@Nullable SrkitDetail SrkitDetail) {
        this.mSrkitDetail = SrkitDetail;
        synchronized(this) {
            // Bit 0x2 is picked up by the 0x12 mask, which re-reads the image URL and purchase
            // amount.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the change, and requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.srkitDetail);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable Integer amount) {
        this.mAmount = amount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }
    @Override
    public void setSelectedAmount(@Nullable Integer selectedAmount) {
        this.mSelectedAmount = selectedAmount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectedAmount);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included header, is observed.
                return onChangeHeader((SrkitDetailBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(SrkitDetailBinding header, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored and
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // re-marks them for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SrkitDetail srkitDetail = mSrkitDetail;
        java.lang.Integer amount = mAmount;
        java.lang.Integer selectedAmount = mSelectedAmount;
        java.lang.Double purchaseAmount = null;
        java.lang.String srkitDetailImageUrlsCardImage = null;

        // Runs for bit 0x2 or a full refresh. With a null srkitDetail or null imageUrls,
        // purchaseAmount and the URL stay null, and those nulls are still pushed to the views
        // below.
        if ((dirtyFlags & 0x12L) != 0) {



                if (srkitDetail != null) {
                    // read srkitDetail.imageUrls
                    com.jaldara.cn.giftcard.ui.srkit.ImageUrls imageUrls = srkitDetail.getImageUrls();


                    // read srkitDetail.purchaseAmount
                    purchaseAmount = srkitDetail.getPurchaseAmount();

                    if (imageUrls != null) {
                        // read srkitDetail.imageUrls.cardImage
                        srkitDetailImageUrlsCardImage = imageUrls.getCardImage();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // The amount goes to the header's status code (mask 0x14 is bit 0x4 or a full
            // refresh).
            this.header.setStatusCode(amount);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.header.setPageCount(selectedAmount);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The header is collapsed only on a full refresh, so later setter calls leave its
            // expanded state alone.
            this.header.setExpanded(false);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.header.setSrkitDetail(srkitDetail);
            // Loads the card image into layoutEvo; the URL may be null here.
            app.giftcard.recharge.format.PriceFormatter.loadImageOrDefault(this.layoutEvo, srkitDetailImageUrlsCardImage, null);
            com.jaldara.cn.giftcard.ui.srkit.TextProcessingKt.setAmountToString(this.layoutEvoTitle, purchaseAmount);
        }
        // Runs on every pass whatever the flags, so header changes recorded as bit 0x1, which no
        // mask above tests, are applied here.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): srkitDetail
        flag 2 (0x4L): amount
        flag 3 (0x8L): selectedAmount
        flag 4 (0x10L): null
    flag mapping end*/
}
