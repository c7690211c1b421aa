/*
 * Binds a subtotal row to five variables (count, selected flag, subtitle, title and hint) and
 * writes them into views inherited from UsedAmountSubtotalBinding plus its own tagTextView. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bit group is
 * set. Bit 0x20 is set only by invalidateAll, which the constructor calls, and every update mask
 * includes it, so the first pass writes every bound view.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util2.StringUtilsKtKt;

import com.jaldara.cn.drarovan.R;
import app.di.BR;

public class CartSubtotalBinding2 extends UsedAmountSubtotalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at slots 7, 8 and 9 are located by resource id. Every other slot in the bindings array
     * comes from binding tags in the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivSubtotalIcon, 7);
        sViewsWithIds.put(R.id.ivSubtotalArrow, 8);
        sViewsWithIds.put(R.id.usedInfo, 9);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tagTextView;

    public CartSubtotalBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one slot per view index cast below, with the root
        // ConstraintLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CartSubtotalBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.jaldara.cn.baseui.badge.SbuxBadgeView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.iconOne.setTag(null);
        this.tagTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.tagTextView.setTag(null);
        this.badgeView.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // invalidateAll has to run last, after tagTextView and the superclass fields are assigned,
        // because the pass it schedules writes into those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x20 is set. Every block in
                // executeBindings tests a mask that contains 0x20, so this one bit forces a full
                // refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll ran since the last executeBindings, which
            // resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches none of the five variables returns false and changes nothing. A value
        // of the wrong type fails at the cast.
        if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * The hint is kept in mLabel, which executeBindings reads as the text for tagTextView, under
     * bit 0x10.
     */
    public void setHint(@Nullable java.lang.String Hint) {
        this.mLabel = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step. A setter running during the pass therefore
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = mCount;
        java.lang.Boolean selected = mSelected;
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        java.lang.String hint = mLabel;
        boolean hasHint = false;
        boolean hasCount = false;
        java.lang.String countText = null;

        // Example: count 3 gives countText "-3" and shows both iconOne and countText. A count of 0
        // or below hides both, although the text is still set.
        if ((dirtyFlags & 0x21L) != 0) {
            int countValue = app.util2.DisplayExtKt.intOrZero(count);
            java.lang.String stringValueOfCount = java.lang.String.valueOf(count);
            hasCount = countValue > 0;
            countText = "-" + stringValueOfCount;
        }
        // safeUnbox turns a null selected into false, which hides badgeView.
        boolean isSelected = (dirtyFlags & 0x22L) != 0 ? ViewDataBinding.safeUnbox(selected) : false;
        if ((dirtyFlags & 0x30L) != 0) {
            // tagTextView receives the hint text and is shown only when isNotEmptyString holds for
            // it.
            hasHint = StringUtilsKtKt.isNotEmptyString(hint);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.iconOne, hasCount);
            TextViewBindingAdapter.setText(this.countText, countText);
            app.blur.ViewExtensionsKt.setViewVisible(this.countText, hasCount);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.tagTextView, hint);
            app.blur.ViewExtensionsKt.setViewVisible(this.tagTextView, hasHint);
        }
        // The gradient background is applied only on invalidateAll, since no setter sets 0x20.
        // Later hint changes keep the background already set.
        if ((dirtyFlags & 0x20L) != 0) {
            app.util2.ViewUtilsKt.setGradientBackground(this.tagTextView, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.badgeView, isSelected);
        }
        // Subtitle and title are written exactly as given, including null.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): selected
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): title
        flag 4 (0x10L): hint
        flag 5 (0x20L): null
    flag mapping end*/
}
