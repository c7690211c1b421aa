/*
 * Binds a gift card usage layout by using dirty bits. Each setter stores its value, sets one bit
 * and requests a rebind. executeBindings later takes the bits and resets them, then rewrites only
 * the views that depend on the set bits. The bits are 0x1 detail, 0x2 usageLimit, 0x4 limited, 0x8
 * usedCount and 0x10 full rebind. Detail strings become view text, the two integers become start
 * and top padding of five views, and limited sets visibility of three views.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;

import app.di.BR;

public class GiftCardUsageBindingImpl extends GiftCardUsageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // limitRecycler is the only view listed by id, and it goes to slot 9. The other nine views
        // take slots 0 to 8.
        sViewsWithIds.put(R.id.gift_card_usage_limit_recyclerview, 9);
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public GiftCardUsageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Maps the root views into ten slots before delegating. root[0] becomes the binding root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public GiftCardUsageBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // This slot order fixes which view each field names. For example, slot 0 is includeText
        // and slot 4 is titleText.
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on every bound view except limitRecycler, the one view listed by id.
        this.arrowImage.setTag(null);
        this.canBeUsedOnText.setTag(null);
        this.featureLayout.setTag(null);
        this.featureRecycler.setTag(null);
        this.featureText.setTag(null);
        this.icon.setTag(null);
        this.includeText.setTag(null);
        this.titleText.setTag(null);
        this.usageRecycler.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every view gets written once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. 0x10 alone matches every mask in
                // executeBindings, so all views are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the value was
        // ignored.
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((com.jaldara.cn.giftcard.ui.srkit.SrkitDetail) variable);
        }
        else if (BR.usageLimit == variableId) {
            setUsageLimit((java.lang.Integer) variable);
        }
        else if (BR.limited == variableId) {
            // A null value here throws when it is unboxed to boolean.
            setLimited((boolean) variable);
        }
        else if (BR.usedCount == variableId) {
            setUsedCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.jaldara.cn.giftcard.ui.srkit.SrkitDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Even an unchanged value marks its bit and requests a rebind. Views change on the
            // next binding pass, not in this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setUsageLimit(@Nullable java.lang.Integer UsageLimit) {
        this.mUsageLimit = UsageLimit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.usageLimit);
        super.requestRebind();
    }
    @Override
    public void setLimited(boolean Limited) {
        this.mLimited = Limited;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.limited);
        super.requestRebind();
    }
    @Override
    public void setUsedCount(@Nullable java.lang.Integer UsedCount) {
        this.mUsedCount = UsedCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.usedCount);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock. A setter that runs during the pass then
            // marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.giftcard.ui.srkit.SrkitDetail detail = mDetail;
        int androidxDatabindingViewDataBindingSafeUnboxUsageLimit = 0;
        boolean limited = mLimited;
        int androidxDatabindingViewDataBindingSafeUnboxUsedCount = 0;
        java.lang.String detailFeatureText = null;
        java.lang.String detailIncludeText = null;
        java.lang.Integer usageLimit = mUsageLimit;
        java.lang.String detailCanBeUsedOn = null;
        java.lang.Integer usedCount = mUsedCount;
        java.lang.String detailName = null;

        // Mask 0x11 means the detail bit or the full-rebind bit. With a null detail all four
        // strings stay null, and the texts below are set to null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (detail != null) {
                    // read detail.featureText
                    detailFeatureText = detail.getFeatureText();
                    // read detail.includeText
                    detailIncludeText = detail.getIncludeText();
                    // read detail.canBeUsedOn
                    detailCanBeUsedOn = detail.getCanBeUsedOn();
                    // read detail.name
                    detailName = detail.getName();
                }
        }
        // safeUnbox turns a null usageLimit into 0.
        if ((dirtyFlags & 0x12L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(usageLimit)
                androidxDatabindingViewDataBindingSafeUnboxUsageLimit = ViewDataBinding.safeUnbox(usageLimit);
        }
        // safeUnbox turns a null usedCount into 0.
        if ((dirtyFlags & 0x18L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(usedCount)
                androidxDatabindingViewDataBindingSafeUnboxUsedCount = ViewDataBinding.safeUnbox(usedCount);
        }
        // includeText receives detail.name as HTML, and titleText receives detail.includeText,
        // exactly as written here.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.canBeUsedOnText, detailCanBeUsedOn);
            app.ui.text.TextViewExtKt.setHtmlText(this.includeText, detailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureText, detailFeatureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailIncludeText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: setUsedCount(16) sets bit 0x8, so mask 0x18 matches and these five views
            // get a start padding of 16. A null count gives 0.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.arrowImage, androidxDatabindingViewDataBindingSafeUnboxUsedCount);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.featureLayout, androidxDatabindingViewDataBindingSafeUnboxUsedCount);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.featureText, androidxDatabindingViewDataBindingSafeUnboxUsedCount);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.includeText, androidxDatabindingViewDataBindingSafeUnboxUsedCount);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.usageRecycler, androidxDatabindingViewDataBindingSafeUnboxUsedCount);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Visible when limited is true and gone when false. Changing limited alone, bit 0x4,
            // touches only these three views.
            app.ui.text.TextViewExtKt.setVisibleOrGone(this.featureLayout, limited);
            app.ui.text.TextViewExtKt.setVisibleOrGone(this.featureRecycler, limited);
            app.ui.text.TextViewExtKt.setVisibleOrGone(this.featureText, limited);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Top padding of the same five views follows usageLimit, and a null limit gives 0.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.arrowImage, androidxDatabindingViewDataBindingSafeUnboxUsageLimit);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.featureLayout, androidxDatabindingViewDataBindingSafeUnboxUsageLimit);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.featureText, androidxDatabindingViewDataBindingSafeUnboxUsageLimit);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.includeText, androidxDatabindingViewDataBindingSafeUnboxUsageLimit);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.usageRecycler, androidxDatabindingViewDataBindingSafeUnboxUsageLimit);
        }
    }
}
