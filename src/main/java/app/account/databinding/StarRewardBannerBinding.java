/*
 * Binds a banner with a card container, an amount text, and a date text and a status text, from
 * three variables. highlighted is stored in visible (bit 0x1), title (0x2), and contentDescription
 * is stored in subtitle (0x4). Each setter ORs its bit and schedules a rebind, and 0x8 marks a
 * full invalidate. executeBindings passes highlighted to setViewVisible for the card container and
 * writes the description into amountText. It writes the title into both dateText and statusText,
 * then picks the visible one: with a non-empty title, dateText when highlighted and statusText
 * otherwise; with an empty or null title, neither.
 */
package app.account.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account.BR;
import com.jaldara.cn.account.R;

public class StarRewardBannerBinding extends GoldExperienceCardPopupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 9 are id-only views; slots 0 to 4 are the root and the four bound views,
        // making 10 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 5);
        sViewsWithIds.put(R.id.positive_button, 6);
        sViewsWithIds.put(R.id.star_layout_top_view, 7);
        sViewsWithIds.put(R.id.star_icon, 8);
        sViewsWithIds.put(R.id.content_text, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StarRewardBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public StarRewardBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, which differs from slot order;
        // the bound views are read back from the parent's fields below.
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the tags that mapBindings used to find the bound views leaves the views' tags
        // free.
        this.cardContainer.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0x9 and the 0xb masks, so the first pass computes the
                // card visibility and the title-dependent visibility even if no setter has run.
                mDirtyFlags = 0x8L;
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
        if (BR.highlighted == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.contentDescription == variableId) {
            setContentDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHighlighted(@Nullable java.lang.Boolean Highlighted) {
        // The highlighted variable is kept in the parent's visible field, which is read at the
        // start of executeBindings.
        this.visible = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }
    @Override
    public void setContentDescription(@Nullable java.lang.String ContentDescription) {
        // The contentDescription variable is stored in subtitle and ends up as the text of
        // amountText, not as a view's content description.
        this.subtitle = ContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentDescription);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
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
        // These fields are read after the flags are cleared, so a setter that runs meanwhile both
        // updates the field and marks a new pass.
        java.lang.Boolean Highlighted = visible;
        java.lang.String Title = title;
        java.lang.String ContentDescription = subtitle;
        boolean dateVisible = false;
        boolean highlightedValue;
        // safeUnbox turns a null Boolean into false. When 0x9 is clear, the value starts false and
        // is re-read below only if the title branch needs it.
        if ((dirtyFlags & 0x9L) != 0) {
            highlightedValue = ViewDataBinding.safeUnbox(Highlighted);
        } else {
            highlightedValue = false;
        }
        boolean hasTitle;
        // Any of highlighted, title or a full invalidate can change which text shows. Example: a
        // title of "" makes isEmpty true, so hasTitle is false and bits 0x10 and 0x40 are set.
        if ((dirtyFlags & 0xbL) != 0) {
            hasTitle = !TextUtils.isEmpty(Title);
            if (hasTitle) {
                dirtyFlags |= 0x20L | 0x80L;
            } else {
                dirtyFlags |= 0x10L | 0x40L;
            }
        } else {
            hasTitle = false;
        }
        boolean statusVisible;
        // Bits 0xa0 are set only on the non-empty-title path. Re-reading Highlighted here matters
        // when only the title changed, because the 0x9 read above was skipped.
        if ((dirtyFlags & 0xa0L) != 0) {
            highlightedValue = ViewDataBinding.safeUnbox(Highlighted);
            if ((dirtyFlags & 0x20L) != 0) {
                statusVisible = !highlightedValue;
            } else {
                statusVisible = false;
            }
        } else {
            statusVisible = false;
        }
        // with a title, the date text shows when highlighted and the status text otherwise
        if ((dirtyFlags & 0xbL) != 0) {
            // An empty title forces statusVisible false, and dateVisible keeps its false default.
            // Example: with title "A" and highlighted true, dateVisible is true and statusVisible
            // false; with highlighted false they swap.
            if (!hasTitle) {
                statusVisible = false;
            }
            if (hasTitle) {
                dateVisible = highlightedValue;
            }
        } else {
            // Reached only when the description alone changed. The visibility writes below are
            // then skipped, so this value is never used.
            statusVisible = false;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The card container is updated only on a highlighted change or a full invalidate; a
            // title-only change leaves it untouched.
            app.blur.ViewExtensionsKt.setViewVisible(this.cardContainer, highlightedValue);
        }
        // 0xc means the description changed or a full invalidate happened.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, ContentDescription);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both texts carry the same title, so only their visibility decides which one the user
            // sees.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, Title);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // These run under the same 0xb mask used to compute the flags, so a description-only
            // change never alters the visibility of either text.
            app.blur.ViewExtensionsKt.setViewVisible(this.dateText, dateVisible);
            app.blur.ViewExtensionsKt.setViewVisible(this.statusText, statusVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highlighted
        flag 1 (0x2L): title
        flag 2 (0x4L): contentDescription
        flag 3 (0x8L): null
        flag 4 (0x10L): title empty
        flag 5 (0x20L): title not empty
        flag 6 (0x40L): title empty
        flag 7 (0x80L): title not empty
    flag mapping end*/
}
