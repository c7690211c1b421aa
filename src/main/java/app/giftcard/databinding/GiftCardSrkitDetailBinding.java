/*
 * Binds a detail dialog that has three settable variables and one included child binding. Each
 * setter stores its value, sets its own bit in dirtyFlags under the object's lock, and requests a
 * rebind. executeBindings then takes a snapshot of the flags and clears them. It recomputes only
 * the branches whose bits are set, passes values down to giftCardDetailInclude, and runs that
 * child's bindings synchronously. invalidateAll, hasPendingBindings and setLifecycleOwner each act
 * on the child as well as this binding, so the two are always rebound, checked and observed
 * together.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.giftcard.R;
import app.di.BR;
import app.ui.text.TextViewExtKt;

/**
 * Binds the SR kit detail dialog. Three variables drive the price texts and head image, and the
 * included giftCardDetailInclude layout is rebound in the same pass.
 */
public class GiftCardSrkitDetailBinding extends SrkitDetailDialogBinding {

    /**
     * Holds 17 binding slots, and says the view in slot 2 contains an include whose binding goes
     * into slot 6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the ids of views that have no binding expression to fixed slots 7 to 16, so mapBindings
     * can place them in the array.
     */
    @Nullable
    public static final SparseIntArray viewIndexById;

    // bit 0: included layout, bit 1: srkitDetail, bit 2: minPoints, bit 3: maxPoints, bit 4: invalidate all
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 2, the same parent that includedLayouts names as hosting the include.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // The 17 here must match the count passed to mapBindings in the constructor, or slot
        // indices fall outside the array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        // The arrays are parallel: the include tag, its target slot 6, and the layout resource to
        // inflate.
        includedLayouts.setIncludes(2, new String[] {"layout_srkit_info"}, new int[] {6}, new int[] {R.layout.layout_srkit_info});
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.srkit_head_image_card, 7);
        viewIndexById.put(R.id.srkit_scroll_view, 8);
        viewIndexById.put(R.id.gift_card_title_img, 9);
        viewIndexById.put(R.id.elevation, 10);
        viewIndexById.put(R.id.bottom_constraintLayout, 11);
        viewIndexById.put(R.id.gift_card_terms, 12);
        viewIndexById.put(R.id.toggle_agree, 13);
        viewIndexById.put(R.id.text_terms, 14);
        viewIndexById.put(R.id.frap_srkit, 15);
        viewIndexById.put(R.id.back_button, 16);
    }

    public GiftCardSrkitDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once. It fills a 17-slot array from view tags and
        // the id table above, and the three-argument constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIndexById));
    }

    public GiftCardSrkitDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 registers a single observed field, the included binding, which
        // onFieldChange sees as localFieldId 0. Every slot index passed here must match the one
        // used in the static tables.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.view.View) bindings[10]
                , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[15]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (SrkitDetailBinding) bindings[6]
                , (android.widget.ScrollView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (com.jaldara.uikit.widget.SBToggleButton) bindings[13]
                );
        // mapBindings located these views by their tags. Clearing the tags afterwards frees them
        // for other use.
        this.footerText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.textViewTitle.setTag(null);
        this.subTitle.setTag(null);
        this.infoLayout.setTag(null);
        this.imageViewHeaderIcon.setTag(null);
        // Links root to this binding, so the binding can later be recovered from the view.
        setRootTag(root);
        // Schedules the first full bind so the views show current values before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 4. Every mask tested in executeBindings (0x12, 0x14,
                // 0x18, 0x10) includes 0x10, so this one bit forces every branch to run.
                dirtyFlags = 0x10L;
        }
        // The child keeps its own dirty state, so it has to be invalidated separately or it would
        // keep stale views.
        giftCardDetailInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included child has any, checking
            // its own flags first.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (giftCardDetailInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id that is not one of the three variables, so the caller can tell
        // the variable does not belong to this layout. A value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (BR.srkitDetail == variableId) {
            setSrkitDetail((com.jaldara.cn.giftcard.ui.srkit.SrkitDetail) variable);
        }
        else if (BR.minPoints == variableId) {
            setMinPoints((java.lang.Integer) variable);
        }
        else if (BR.maxPoints == variableId) {
            setMaxPoints((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSrkitDetail(@Nullable com.jaldara.cn.giftcard.ui.srkit.SrkitDetail SrkitDetail) {
        // The field is written before the dirty bit is set, so a bind triggered by this setter
        // always reads the new value.
        this.srkitDetail = SrkitDetail;
        synchronized(this) {
            // For example, if only this setter runs, the flags become 0x2. executeBindings then
            // runs the 0x12 branches and skips the min/max branches.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.srkitDetail);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. On the next pass, only the 0x14 branch sends MinPoints to the child as its
     * status code.
     */
    @Override
    public void setMinPoints(@Nullable Integer MinPoints) {
        this.minPoints = MinPoints;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.minPoints);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which the 0x18 branch reads to send MaxPoints to the child as its page count.
     */
    @Override
    public void setMaxPoints(@Nullable Integer MaxPoints) {
        this.maxPoints = MaxPoints;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.maxPoints);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included SrkitDetailBinding registered through the count of 1 in
        // the constructor. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInfo((SrkitDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) on the child marks bit 0 and returns true to request a
     * rebind. Changes to single properties return false.
     */
    public final boolean onChangeLayoutInfo(SrkitDetailBinding LayoutInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is given the same owner, so any lifecycle-aware values it observes follow the
        // dialog's lifecycle.
        giftCardDetailInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during the rest
        // of this pass sets bits that stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read into a local once, so a concurrent setter cannot change a value
        // halfway through the pass.
        com.jaldara.cn.giftcard.ui.srkit.SrkitDetail SrkitDetail = this.srkitDetail;
        java.lang.Integer MinPoints = this.minPoints;
        java.lang.Integer MaxPoints = this.maxPoints;

        java.lang.Double sBrkitDetailStrikeThroughPrice = null;
        java.lang.String sBrkitDetailPayDisabledDesc = null;
        java.lang.String javaLangStringNull = null;
        com.jaldara.cn.giftcard.ui.srkit.ImageUrls sBrkitDetailImageUrls = null;
        double sBrkitDetailStrikeThroughPriceInt0 = 0.0;
        boolean sBrkitDetailPayDisabledDescNotNull = false;
        java.lang.Double sBrkitDetailPurchaseAmount = null;
        java.lang.String sBrkitDetailImageUrlsHeadImage = null;
        boolean sBrkitDetailStrikeThroughPriceInt0Boolean = false;

        // 0x12 is bit 1 (srkitDetail) or bit 4 (full invalidation). Either one recomputes every
        // value derived from SrkitDetail.
        if ((dirtyFlags & 0x12L) != 0) {
            // A null SrkitDetail leaves the price, description and image URLs null. The steps
            // below then turn those nulls into hidden or empty views.
            if(SrkitDetail != null) {
                sBrkitDetailStrikeThroughPrice = SrkitDetail.getStrikeThroughPrice();
                sBrkitDetailPayDisabledDesc = SrkitDetail.getPayDisabledDesc();
                sBrkitDetailImageUrls = SrkitDetail.getImageUrls();
                sBrkitDetailPurchaseAmount = SrkitDetail.getPurchaseAmount();
            }
            // safeUnbox turns a null Double into 0.0. For example, a null price gives 0.0, then
            // false, and subTitle is hidden; 12.5 gives true and subTitle is shown.
            sBrkitDetailStrikeThroughPriceInt0 = safeUnbox(sBrkitDetailStrikeThroughPrice);
            sBrkitDetailPayDisabledDescNotNull = (sBrkitDetailPayDisabledDesc) != (null);
            if(sBrkitDetailImageUrls != null) {
                sBrkitDetailImageUrlsHeadImage = sBrkitDetailImageUrls.getHeadImage();
            }
            sBrkitDetailStrikeThroughPriceInt0Boolean = (sBrkitDetailStrikeThroughPriceInt0) != (0.0);
            // The footer gets the description as-is and becomes visible whenever it is non-null,
            // including when it is an empty string.
            if(sBrkitDetailPayDisabledDescNotNull) {
                javaLangStringNull = sBrkitDetailPayDisabledDesc;
            }
            else {
                javaLangStringNull = null;
            }
        }
        // View updates are kept apart from the computation but use the same mask, so they always
        // run together.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, javaLangStringNull);
            com.jaldara.cn.giftcard.ui.srkit.TextProcessingKt.setAmountToString(this.textViewTitle, sBrkitDetailPurchaseAmount);
            com.jaldara.cn.giftcard.ui.srkit.TextProcessingKt.setStrikeThroughLine(this.subTitle, sBrkitDetailStrikeThroughPrice);
            TextViewExtKt.setVisibleOrGone(this.subTitle, sBrkitDetailStrikeThroughPriceInt0Boolean);
            // When the head image URL is null, the placeholder drawable is offered in its place.
            TextViewExtKt.setImageUrlOrDrawable(this.imageViewHeaderIcon, sBrkitDetailImageUrlsHeadImage,
                    AppCompatResources.getDrawable(this.imageViewHeaderIcon.getContext(), R.drawable.placeholder_srkit_detail));
            TextViewExtKt.setVisibleOrGone(this.footerText, sBrkitDetailPayDisabledDescNotNull);
            // The child receives the same SrkitDetail instance, so both layouts show one object.
            this.giftCardDetailInclude.setSrkitDetail(SrkitDetail);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.giftCardDetailInclude.setStatusCode(MinPoints);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.giftCardDetailInclude.setPageCount(MaxPoints);
        }
        // Runs only after a full invalidation, so the child starts expanded. Later calls to
        // individual setters do not reset this state.
        if ((dirtyFlags & 0x10L) != 0) {
            this.giftCardDetailInclude.setExpanded(true);
        }
        // Runs the child's pending bindings now, so the values pushed above reach its views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(giftCardDetailInclude);
    }
}
