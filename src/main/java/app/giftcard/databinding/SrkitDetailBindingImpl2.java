/*
 * Renders the gift card detail screen from four variables. A SrkitDetail supplies prices, images,
 * texts and a right-button label. An amount option and a gift amount are forwarded to the nested
 * info binding, and a view model's loading flag switches the card area and a separator. Each
 * setter stores its value, sets one bit in dirtyFlags and requests a rebind, while the observable
 * loading flag and the nested binding report changes through onFieldChange. executeBindings takes
 * and clears the bits under the lock, recomputes only the groups whose masks match, updates the
 * views, then always flushes the nested binding.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.common.component.HomeZoomNestedScrollView;
import com.jaldara.cn.giftcard.common.di.module.SRKitDetailViewModel;
import com.jaldara.cn.giftcard.ui.srkit.ImageUrls;
import com.jaldara.cn.giftcard.ui.srkit.SrkitDetail;
import com.jaldara.cn.giftcard.ui.srkit.TextProcessingKt;

import app.di.BR;
import app.ui.text.TextViewExtKt;

public class SrkitDetailBindingImpl2 extends SrkitDetailBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are eighteen slots, with slot 0 the root layout. Slot 1 is the view holding the
        // include of layout_revamp_srkit_info, whose binding lands in slot 10. Slots 11 to 17 are
        // views found by id rather than by binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"layout_revamp_srkit_info"}, new int[]{10}, new int[]{R.layout.layout_revamp_srkit_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_card_banner_zoom_view, 11);
        sViewsWithIds.put(R.id.gift_card_terms, 12);
        sViewsWithIds.put(R.id.toggle_agree, 13);
        sViewsWithIds.put(R.id.text_terms, 14);
        sViewsWithIds.put(R.id.frap_srkit, 15);
        sViewsWithIds.put(R.id.bar, 16);
        sViewsWithIds.put(R.id.back_button, 17);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 nested info binding, 0x2 loading flag, 0x4 detail, 0x8 amountOption, 0x10
     * viewModel, 0x20 giftAmount, 0x40 invalidateAll. executeBindings adds 0x80 or 0x100 only to
     * its local copy. The initial -1 is replaced by 0x40 in the constructor.
     */
    public long dirtyFlags = -1L;

    public SrkitDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public SrkitDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed objects, ids 0 and 1 in
        // onFieldChange. Each view is cast by slot, in the order of the SrkitDetailBinding3
        // constructor parameters.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[17]
            , (View) bindings[16]
            , (ConstraintLayout) bindings[5]
            , (AppCompatButton) bindings[15]
            , (ImageView) bindings[2]
            , (HomeZoomNestedScrollView) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[12]
            , (SbuxImageView) bindings[3]
            , (AppCompatButton) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (GiftCardUsageBinding) bindings[10]
            , (TextView) bindings[14]
            , (AppCompatCheckBox) bindings[13]
            , (View) bindings[4]
            );
        // Views reached through binding tags have those tags cleared now that mapBindings has
        // resolved them. The id-mapped views in slots 11 to 17 need no clearing.
        this.cardLayout.setTag(null);
        this.bannerImage.setTag(null);
        this.toggleLayout.setTag(null);
        this.cardImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agreeButton.setTag(null);
        this.payDisabledText.setTag(null);
        this.amountText.setTag(null);
        this.strikeThroughText.setTag(null);
        this.separatorView.setTag(null);

        setRootTag(root);
        // invalidateAll sets 0x40, which every mask includes. The first pass therefore binds all
        // views and calls setLimited(true) on the nested binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding also counts, so this reports true while the
        // included layout still has work to do.
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known variable id to its typed setter. The casts throw ClassCastException if
        // a value of the wrong type arrives for a matching id, and unknown ids return false.
        if (BR.detail == variableId) {
            setDetail((SrkitDetail) variable);
        }
        else if (BR.amountOption == variableId) {
            setAmountOption((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SRKitDetailViewModel) variable);
        }
        else if (BR.giftAmount == variableId) {
            setGiftAmount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable SrkitDetail Value) {
        this.detail = Value;
        synchronized(this) {
            // 0x4 feeds mask 0x44, which recomputes every detail-derived value and resends detail
            // to the nested binding.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setAmountOption(@Nullable Integer Value) {
        this.amountOption = Value;
        synchronized(this) {
            // 0x8 is read only by mask 0x48, so a new amount option touches just the nested usage
            // limit.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.amountOption);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SRKitDetailViewModel Value) {
        this.viewModel = Value;
        synchronized(this) {
            // 0x10 is part of mask 0x52, so replacing the view model re-registers the observer on
            // its loading flag.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setGiftAmount(@Nullable Integer Value) {
        this.giftAmount = Value;
        synchronized(this) {
            // 0x20 appears only in mask 0x60, which resends giftAmount as the nested used count.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.giftAmount);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x40 is in every mask. The nested
                // binding is invalidated too, so both redraw fully.
                dirtyFlags = 0x40L;
        }
        infoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the nested info binding, and 1 is the view model's loading flag
        // registered in executeBindings. Returning true tells the library the change matters and a
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoBinding((GiftCardUsageBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfoBinding(GiftCardUsageBinding InfoBinding, int fieldId) {
        // Only whole-object changes (BR._all) are recorded. Bit 0x1 is in no mask below, so the
        // resulting pass only does the unconditional nested flush.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingState(ObservableField<Boolean> LoadingState, int fieldId) {
        // A change to the ObservableField arrives as BR._all. Bit 0x2 selects mask 0x52, so the
        // visibilities follow the loading flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe LiveData under the same lifecycle.
        this.infoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then zero, under the lock. A setter running during this pass sets a fresh
            // bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SrkitDetail detail = this.detail;
        Integer amountOption = this.amountOption;
        SRKitDetailViewModel viewModel = this.viewModel;
        Integer giftAmount = this.giftAmount;
        Double strikeThroughPrice = null;
        String payDisabledDesc = null;
        String imageUrlImageBackgroundImageRevamp = null;
        String imageUrlImageCardImage = null;
        String naviRightButtonV1 = null;
        Double purchaseAmount = null;
        boolean vmLoadingStateGetValueSafety = false;
        boolean vmLoadingStateGetValueSafetyInvert = false;
        boolean strikeThroughPriceDoubleNotZero = false;
        boolean opRightButton = false;
        boolean payDisabledDescIsNotEmpty = false;
        boolean naviRightButtonV1NotNull = false;
        boolean naviRightButtonV1IsNotEmpty = false;
        ImageUrls imageUrls = null;

        // Example: a detail with strikeThroughPrice null gives 0.0 after safeUnbox, so
        // strikeThroughPriceDoubleNotZero is false and the strike-through text is hidden. A null
        // detail leaves every derived value null or false.
        if ((dirtyFlags & 0x44L) != 0) {
            if (detail != null) {
                strikeThroughPrice = detail.getStrikeThroughPrice();
                payDisabledDesc = detail.getPayDisabledDesc();
                imageUrls = detail.getImageUrls();
                naviRightButtonV1 = detail.getNaviRightButtonV1();
                purchaseAmount = detail.getPurchaseAmount();
            }

                double strikeThroughPriceDouble = safeUnbox(strikeThroughPrice);

                // Visibility of the disabled-payment text depends only on non-null. An empty
                // string still leaves the view visible, showing no text.
                payDisabledDescIsNotEmpty = (payDisabledDesc != null);

                naviRightButtonV1NotNull = (naviRightButtonV1) != (null);
            // 0x100: naviRightButtonV1 is set, 0x80: it is null
            if((dirtyFlags & 0x44L) != 0) {
            if(naviRightButtonV1NotNull) {
                // These bits go into the local copy only, so the 0x100 test below knows
                // naviRightButtonV1 is non-null without checking it again.
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }

            if (imageUrls != null) {
                imageUrlImageBackgroundImageRevamp = imageUrls.getBackgroundImageRevamp();
                imageUrlImageCardImage = imageUrls.getCardImage();
            }

                strikeThroughPriceDoubleNotZero = (strikeThroughPriceDouble) != (0.0);
        }
        // Runs for the loading flag (0x2), a new view model (0x10) or full invalidation (0x40).
        // updateRegistration moves the observer to the current ObservableField, or drops it when
        // that field is null.
        if ((dirtyFlags & 0x52L) != 0) {
                ObservableField<Boolean> vmLoadingState = (viewModel != null) ? viewModel.getLoadingState() : null;
                updateRegistration(1, vmLoadingState);

                // A null view model and a null value both count as not loading, so the card stays
                // shown.
                vmLoadingStateGetValueSafety = safeUnbox(vmLoadingState != null ? vmLoadingState.get() : null);

                vmLoadingStateGetValueSafetyInvert = safeUnbox(!vmLoadingStateGetValueSafety);
        }
        if((dirtyFlags & 0x100L) != 0) {

                // Example: a label of "" has 0x100 set and isEmpty true, so this is false and the
                // button hides. A label of "OK" gives true.
                naviRightButtonV1IsNotEmpty = !((naviRightButtonV1 != null) ? naviRightButtonV1.isEmpty() : false);
        }
        if((dirtyFlags & 0x44L) != 0) {

                // A null label takes the 0x80 path, so opRightButton is false and isEmpty is never
                // evaluated.
                opRightButton = naviRightButtonV1NotNull ? naviRightButtonV1IsNotEmpty : false;
        }

        if ((dirtyFlags & 0x52L) != 0) {
                // While loading, the card layout and card image are gone and separatorView is
                // visible. When loading ends, all three flip.
                TextViewExtKt.setVisibleOrGone(this.cardLayout, vmLoadingStateGetValueSafetyInvert);
                TextViewExtKt.setVisibleOrGone(this.cardImage, vmLoadingStateGetValueSafetyInvert);
                TextViewExtKt.setVisibleOrGone(this.separatorView, vmLoadingStateGetValueSafety);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // The banner falls back to placeholder_srkit_detail when there is no background
                // URL. The card image gets no fallback drawable.
                TextViewExtKt.setImageUrlOrDrawable(
            this.bannerImage, imageUrlImageBackgroundImageRevamp, AppCompatResources.getDrawable(this.bannerImage.getContext(),
                    R.drawable.placeholder_srkit_detail)
        );

                TextViewExtKt.setImageUrlOrDrawable(
            this.cardImage, imageUrlImageCardImage, null
        );

                TextViewBindingAdapter.setText(
            this.agreeButton, naviRightButtonV1
        );

                TextViewExtKt.setVisibleOrGone(
            this.agreeButton, opRightButton
        );

                TextViewBindingAdapter.setText(
            this.payDisabledText, payDisabledDesc
        );

                TextViewExtKt.setVisibleOrGone(
            this.payDisabledText, payDisabledDescIsNotEmpty
        );
                // purchaseAmount and strikeThroughPrice go in as nullable Doubles, and
                // TextProcessingKt handles the formatting.
                TextProcessingKt.setAmountSpanToString(
            this.amountText, purchaseAmount
        );
                TextProcessingKt.setStrikeThroughLine(
            this.strikeThroughText, strikeThroughPrice
        );

                TextViewExtKt.setVisibleOrGone(
            this.strikeThroughText, strikeThroughPriceDoubleNotZero
        );
        // Sits inside the 0x44 block, so only a detail change or a full invalidation resends
        // detail to the nested binding.
        this.infoBinding.setDetail(detail);
        }
        if ((dirtyFlags & 0x48L) != 0) {
        this.infoBinding.setUsageLimit(amountOption);
        }
        if ((dirtyFlags & 0x60L) != 0) {
        this.infoBinding.setUsedCount(giftAmount);
        }
        // Only a full invalidation sets limited; setter calls never resend it.
        if ((dirtyFlags & 0x40L) != 0) {
        this.infoBinding.setLimited(true);
        }
        // Runs on every pass regardless of bits, flushing whatever the nested binding has pending,
        // including the values just set above.
        ViewDataBinding.executeBindingsOn(this.infoBinding);
    }
}
