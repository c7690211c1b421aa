/*
 * Binds a price row from seven variables: labelText shows the note and is enabled by the visible
 * flag, noteText shows the total text as HTML, highlightText and limitText show formatted count
 * and limit prices, a group shows for a non-empty total text that isn't highlighted, and the
 * discount flag picks colors. Each setter stores a field and sets one bit from 0x1 to 0x40, while
 * invalidateAll sets 0x80. executeBindings computes derived values under masks of those bits,
 * records branches in bits 0x100 to 0x2000, then updates each view only when a bit it depends on
 * is set.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.mop.common.format.PriceFormatter;
import app.di.BR;
import com.jaldara.cn.drarovan.R;

public class PriceRowBinding extends GroupedTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // totalText and tvPriceSymbol have ids but no binding expressions; they fill slots 8 and
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.totalText, 8);
        sViewsWithIds.put(R.id.tvPriceSymbol, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    public long mDirtyFlags = -1L;

    public PriceRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array; there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PriceRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.labelText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteText.setTag(null);
        this.group.setTag(null);
        this.limitText.setTag(null);
        this.highlightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings except the derived 0x200 includes 0x80, so a full
                // invalidate recomputes and reapplies everything.
                mDirtyFlags = 0x80L;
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
        // Unknown ids return false; each accepted value is cast to the type its setter takes.
        boolean variableSet = true;
        if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.limit == variableId) {
            setLimit((java.lang.Integer) variable);
        }
        else if (BR.highlight == variableId) {
            setHighlight((java.lang.Boolean) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (BR.showDiscount == variableId) {
            setShowDiscount((java.lang.Boolean) variable);
        }
        else if (BR.note == variableId) {
            setNote((java.lang.String) variable);
        }
        else if (BR.totalText == variableId) {
            setTotalText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotalText(@Nullable java.lang.String Label) {
        // The total text goes into mLabel under bit 0x40; it drives noteText's HTML and, with the
        // highlight flag, the group's visibility.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.totalText);
        super.requestRebind();
    }
    public void setShowDiscount(@Nullable java.lang.Boolean ShowDiscount) {
        // The discount flag is stored in mHasLimit under bit 0x10 and selects the bottom divider's
        // color and the note text color.
        this.mHasLimit = ShowDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showDiscount);
        super.requestRebind();
    }
    @Override
    public void setNote(@Nullable java.lang.String Note) {
        // The note, bit 0x20, becomes labelText's text.
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }
    @Override
    public void setHighlight(@Nullable java.lang.Boolean Highlight) {
        // Highlight, bit 0x4, only matters while the total text is non-empty.
        this.mHighlight = Highlight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.highlight);
        super.requestRebind();
    }
    @Override
    public void setLimit(@Nullable java.lang.Integer Limit) {
        // The limit, bit 0x2, is shown formatted and compared with the count.
        this.mLimit = Limit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.limit);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        // Visible, bit 0x8, sets labelText's enabled state, not its visibility.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes made during this pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer CountInteger = mCount;
        java.lang.Integer LimitInteger = mLimit;
        java.lang.Boolean Highlight = mHighlight;
        java.lang.Boolean Visible = mVisible;
        java.lang.Boolean ShowDiscount = mHasLimit;
        java.lang.String Note = mNote;
        java.lang.String Label = mLabel;
        java.lang.String fmtCount = null;
        java.lang.String fmtLimit = null;
        boolean countIntegerCommalimitInteger = false;
        boolean visibleBoolean = false;
        int colorGreenColorBg = 0;
        int colorWhitecolorRedcolorWhite = 0;
        boolean labelIsNotEmpty = false;
        boolean notHighlighted = false;
        boolean valueGroupVisible = false;

        // Count and limit compare as ints with null as 0: limit 5000 and count 3000 give true and
        // show limitText, while a null limit gives 0 and hides it for any count of 0 or more.
        if ((dirtyFlags & 0x83L) != 0) {
            int countIntegerunboxed = ViewDataBinding.safeUnbox(CountInteger);
            countIntegerCommalimitInteger = ViewDataBinding.safeUnbox(LimitInteger) > countIntegerunboxed;
            if ((dirtyFlags & 0x81L) != 0) {
                java.lang.String title = PriceFormatter.formatYuanInteger(CountInteger);
                // A null formatted result leaves fmtCount null, so highlightText receives null.
                if (title != null) {
                    // the formatted price without its first character
                    fmtCount = title.substring(1);
                }
            }
            if ((dirtyFlags & 0x82L) != 0) {
                fmtLimit = PriceFormatter.formatYuanInteger(LimitInteger);
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            visibleBoolean = ViewDataBinding.safeUnbox(Visible);
        }
        // A true discount flag picks the green and white colors; false or null, which unboxes to
        // false, picks light green and the primary label color.
        if ((dirtyFlags & 0x90L) != 0) {
            boolean showDiscountBoolean = ViewDataBinding.safeUnbox(ShowDiscount);
            if((dirtyFlags & 0x90L) != 0) {
                if(showDiscountBoolean) {
                        dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            colorGreenColorBg = ViewDataBinding.getColorFromResource(this.bottomDivider, showDiscountBoolean ? R.color.baseui_apron_green : R.color.appres_light_green);
            colorWhitecolorRedcolorWhite = ViewDataBinding.getColorFromResource(this.noteText, showDiscountBoolean ? R.color.appres_true_white : R.color.appres_primary_label_color);
        }
        // Bits 0x200 and 0x100 record whether the total text is non-empty; only the non-empty
        // branch reads the highlight flag.
        if ((dirtyFlags & 0xc4L) != 0) {
            labelIsNotEmpty = !TextUtils.isEmpty(Label);
            if((dirtyFlags & 0xc4L) != 0) {
                if(labelIsNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // A null highlight unboxes to false, so total text "abc" with no highlight set shows
            // the group.
            notHighlighted = !ViewDataBinding.safeUnbox(Highlight);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Empty or null total text hides the group whatever the highlight is.
            valueGroupVisible = labelIsNotEmpty ? notHighlighted : false;
        }

        if ((dirtyFlags & 0x88L) != 0) {
            this.labelText.setEnabled(visibleBoolean);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, Note);
        }
        // 0x80 is only set by invalidateAll(), so this runs on the first full bind
        if ((dirtyFlags & 0x80L) != 0) {
                // The top divider gets a fixed color with constant shape arguments and limitText
                // is struck through; neither depends on any variable.
                app.util2.ViewUtilsKt.setGradientBackground(this.topDivider, ViewDataBinding.getColorFromResource(this.topDivider, R.color.baseui_warm_black), 0,
                        0, 0,
                        0, 0,
                        30, 0,
                        0, 0,
                        0);
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.limitText, true);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // Redrawn whenever the discount flag changes, using the colors computed above.
                app.util2.ViewUtilsKt.setGradientBackground(this.bottomDivider, colorGreenColorBg, 0,
                        0, 0,
                        0, 0,
                        0, 8,
                        0, 8,
                        0);
            this.noteText.setTextColor(colorWhitecolorRedcolorWhite);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The total text is applied through setHtmlText rather than plain setText.
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.noteText, Label);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.group, valueGroupVisible);
        }
        if ((dirtyFlags & 0x82L) != 0) {
                TextViewBindingAdapter.setText(this.limitText, fmtLimit);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Visibility follows the limit-over-count comparison, so it is refreshed when either
            // value changes.
            app.blur.ViewExtensionsKt.setViewVisible(this.limitText, countIntegerCommalimitInteger);
        }
        if ((dirtyFlags & 0x81L) != 0) {
                TextViewBindingAdapter.setText(this.highlightText, fmtCount);
        }
    }
}
