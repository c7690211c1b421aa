/*
 * Shows a promotion's HTML content and icon, and decides from the promotion and an expanded flag
 * whether the icon area is visible. The layout has several root views, so the constructors take a
 * View array and tag every root. setPromotion sets bit 0x1, setExpanded sets 0x2 and invalidateAll
 * sets 0x4. executeBindings snapshots and clears these bits, then adds internal bit 0x10 when
 * expanded is true, so the icon is checked only in that case.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.model.Promotion;

public class PromotionBinding extends DraroVanComboCustomizationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title, the selected view and the list are found by ID at slots 5 to 7. The count of
        // 8 passed to mapBindings covers slots 0 to 7.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.selectedView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    @NonNull
    public final FrameLayout selectedContainer;

    @NonNull
    public final LinearLayout rootLayout1;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * bind pass.
     */
    public long mDirtyFlags = -1L;
    public PromotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    public PromotionBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.closeImage.setTag(null);
        // Slots 0 and 4 are not passed to the parent constructor, so this type keeps them itself.
        this.rootLayout1 = (LinearLayout) bindings[0];
        this.rootLayout1.setTag(null);
        this.selectedContainer = (FrameLayout) bindings[4];
        this.selectedContainer.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.promotion == variableId) {
            setPromotion((Promotion) variable);
        }
        else if (BR.expanded == variableId) {
            // expanded may arrive as null; executeBindings treats null as false through safeUnbox.
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotion(@Nullable Promotion promotion) {
        this.mPromotion = promotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promotion);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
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
        java.lang.String promotionContent = null;
        Promotion promotion = this.mPromotion;
        boolean flag0 = false;
        java.lang.String promotionIcon = null;
        boolean flagPromotionIconNotEmpty = false;
        java.lang.Boolean expanded = this.mExpanded;
        boolean flagExpandedGetValue = false;

        // Mask 0x5 (promotion set or full invalidation) re-reads the content and the icon. A
        // change to expanded alone (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            if (promotion != null) {
                // read promotion.content
                promotionContent = promotion.getContent();
                // read promotion.icon
                promotionIcon = promotion.getIcon();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read expanded.getValue()

            flagExpandedGetValue = ViewDataBinding.safeUnbox(expanded);
            // Bit 0x10 records that the icon-not-empty half of the visibility test must be
            // evaluated, which happens only when expanded is true.
            if((dirtyFlags & 0x7L) != 0) {
                if(flagExpandedGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The icon is read again here because, with only 0x2 set, the block above did not run. For
        // example, setExpanded(true) alone gives 0x2|0x10, so the icon is read here while the
        // content stays null.
        if ((dirtyFlags & 0x10L) != 0) {
            if (promotion != null) {
                // read promotion.icon
                promotionIcon = promotion.getIcon();
            }
            // read !TextUtils.isEmpty(promotion.icon)
            flagPromotionIconNotEmpty = !TextUtils.isEmpty(promotionIcon);
        }
        // read expanded && !TextUtils.isEmpty(promotion.icon)

        if((dirtyFlags & 0x7L) != 0) {
            // Trace: expanded true with a non-empty icon gives flag0 true, so rootLayout is
            // visible. Expanded true with an empty or null icon, or expanded false or null, gives
            // false.
            if(flagExpandedGetValue) {
                    flag0 = flagPromotionIconNotEmpty;
            }
            else {
                    flag0 = false;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.rootLayout, flag0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Icon and content are written only under 0x5. A change to expanded alone updates
            // visibility but leaves the image and the text as they were.
            app.ui.text.TextViewExtKt.setImageUrlOrDrawable(this.closeImage, promotionIcon, null);
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.descriptionText, promotionContent);
        }
    }
}
