/*
 * Binds a cart row layout to eight values. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the lock and requests a rebind. executeBindings later takes and clears the
 * flags and rewrites only the views whose inputs changed. Bit 0x100 is set only by invalidateAll,
 * which the constructor also calls, and every mask in executeBindings contains it, so a full
 * invalidation rewrites every view. The title and subtitle strings are parsed as numbers to decide
 * star visibility, while expanded and hint together choose which of the two labels shows.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.drarovan.ext.LottieViewKtKt;

import com.jaldara.cn.drarovan.R;

/**
 * The superclass holds the bound views, filled by index from the bindings array; this class adds
 * only rootLayout, taken from slot 0.
 */
public class CartItemBinding extends LottieStatusBinding {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression. mapBindings puts line_gray in slot 14
        // and buttonContainer in slot 15, so they are handed to the superclass but never cleared
        // with setTag(null) or bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_gray, 14);
        sViewsWithIds.put(R.id.buttonContainer, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated root and fills a 16-element array, slots 0 to 15, before the
     * real constructor runs.
     */
    public CartItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must come from mapBindings with the same slot layout, because every view
     * below is picked by a fixed index.
     */
    public CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. With none registered, onFieldChange never
        // has a change to handle. The order of the casts must match the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Each bound view has its layout tag cleared after mapping. The root is then tagged by
        // setRootTag so this binding can be found from the root view.
        this.button.setTag(null);
        this.dividerOne.setTag(null);
        this.disabledButtonText.setTag(null);
        this.exclamatoryMark.setTag(null);
        this.bonusStarsAnimView.setTag(null);
        this.ivBonusStars.setTag(null);
        this.ivStars.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout, which is the only view this class owns
        // directly.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.starsContainer.setTag(null);
        this.starsInfo.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Without it no view would be written until a setter
        // ran.
        invalidateAll();
    }

    /**
     * The flags are replaced rather than ORed, because 0x100 alone makes every block in
     * executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x100 left by invalidateAll, means executeBindings still has work
        // to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller knows the variable was not taken. A value of
        // the wrong type throws ClassCastException at the cast. A null passed for expanded or
        // selected throws NullPointerException when the Boolean is unboxed for the primitive
        // setter.
        boolean variableSet = true;
        if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.CharSequence) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (BR.code == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value before setting its bit under the lock, so the executeBindings
     * pass that picks up the bit also sees the value. notifyPropertyChanged informs property
     * listeners and requestRebind schedules the pass. The hint bit feeds both disabledButtonText
     * and the label visibility.
     */
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.CharSequence Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    /**
     * Expanded shares mask 0x122 with hint, because the two label visibilities need both values.
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.code);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    /**
     * Selected only drives whether bonusStarsAnimView is shown.
     */
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    /**
     * No observable local field exists, so there is never a change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs during this pass sets
        // its bit again and causes a later pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field values are read once, after the snapshot, so every view in this pass is computed
        // from the same copies.
        java.lang.String code = mCode;
        boolean expanded = mExpanded;
        java.lang.Boolean checked = mChecked;
        java.lang.CharSequence text = mText;
        boolean selected = mSelected;
        java.lang.String hint = mHint;
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        boolean notExpanded = false;
        boolean checkedUnboxed = false;
        boolean hintNotNull = false;
        java.lang.String plusSubtitle = null;
        boolean subtitleNotEmpty = false;
        boolean titleNotEmpty = false;
        boolean titlePositive = false;
        boolean hintNull = false;
        boolean subtitlePositive = false;
        boolean valueTwoVisible = false;
        boolean valueThreeVisible = false;
        boolean subtitleVisible = false;
        boolean titleVisible = false;
        int titleVisibility = 0;

        // Expanded, hint or a full refresh changed. The code records the branch of expanded as
        // 0x4000 or 0x2000 and the branch of not expanded as 0x400 or 0x200. One of 0x4000 and
        // 0x400 is always set here, so hintNull (mask 0x4400) is computed whenever this block
        // runs.
        if ((dirtyFlags & 0x122L) != 0) {
            if ((dirtyFlags & 0x122L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // read !(expanded)
            notExpanded = !expanded;
            if ((dirtyFlags & 0x122L) != 0) {
                if (notExpanded) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
            checkedUnboxed = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // read hint != null
            hintNotNull = hint != null;
        }
        // Example: subtitle "3" gives plusSubtitle "+3". A null subtitle gives "+null", because
        // String.valueOf prints null, but starsInfo is then hidden because subtitleNotEmpty is
        // false.
        if ((dirtyFlags & 0x140L) != 0) {
            // read "+" + String.valueOf(subtitle)
            plusSubtitle = "+" + java.lang.String.valueOf(subtitle);
            // read !(TextUtils.isEmpty(subtitle))
            subtitleNotEmpty = !TextUtils.isEmpty(subtitle);
            // 0x1000 is set only for a non-empty subtitle, and it gates the number parse below.
            if ((dirtyFlags & 0x140L) != 0) {
                if (subtitleNotEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x10000 is set only for a non-empty title, so Float.parseFloat below never receives null
        // or an empty string.
        if ((dirtyFlags & 0x180L) != 0) {
            // read !(TextUtils.isEmpty(title))
            titleNotEmpty = !TextUtils.isEmpty(title);
            if ((dirtyFlags & 0x180L) != 0) {
                if (titleNotEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // Example: title "12.5" parses to 12.5 and gives true, while "0" or "-1" gives false. A
        // non-empty title that is not a number makes parseFloat throw NumberFormatException out of
        // executeBindings.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read Float.parseFloat(title) > 0
            titlePositive = java.lang.Float.parseFloat(title) > 0;
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            // read hint == null
            hintNull = hint == null;
        }
        // The same rule as for the title: this is reached only for a non-empty subtitle. "2" gives
        // true and "0" gives false.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read Float.parseFloat(subtitle) > 0
            subtitlePositive = java.lang.Float.parseFloat(subtitle) > 0;
        }
        // For example, expanded false with a null hint shows valueTwo only, and expanded true
        // shows valueThree only. A non-null hint hides both and shows disabledButtonText instead.
        if ((dirtyFlags & 0x122L) != 0) {
            // read !(expanded) ? hint == null : false
            valueTwoVisible = notExpanded ? hintNull : false;
            // read expanded ? hint == null : false
            valueThreeVisible = expanded ? hintNull : false;
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // read !(TextUtils.isEmpty(subtitle)) ? Float.parseFloat(subtitle) > 0 : false
            subtitleVisible = subtitleNotEmpty ? subtitlePositive : false;
        }
        // titleVisible is true only for a non-empty title whose value is above zero.
        if ((dirtyFlags & 0x180L) != 0) {
            // read !(TextUtils.isEmpty(title)) ? Float.parseFloat(title) > 0 : false
            titleVisible = titleNotEmpty ? titlePositive : false;
            if ((dirtyFlags & 0x180L) != 0) {
                if (titleVisible) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // INVISIBLE rather than GONE, so valueTwo and valueThree keep their layout space while
            // hidden.
            titleVisibility = titleVisible ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x104L) != 0) {
                // A null checked value unboxes to false, which disables button.
                this.button.setEnabled(checkedUnboxed);
        }
        // Runs only on a full invalidation, because no setter sets 0x100. The fixed numeric
        // arguments are passed exactly as they stand.
        if ((dirtyFlags & 0x100L) != 0) {
                app.util2.ViewUtilsKt.setGradientBackground(dividerOne, ViewDataBinding.getColorFromResource(dividerOne, R.color.baseui_white_100_primary), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
                LottieViewKtKt.setStarsLabelAnimation(bonusStarsAnimView, true);
        }
        // disabledButtonText shows whenever hint is non-null, even an empty string. The same
        // non-null hint makes hintNull false and hides both labels.
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disabledButtonText, hint);
                ViewExtensionsKt.setViewVisible(this.disabledButtonText, hintNotNull);
        }
        // One title check drives five views: the three star views through setViewVisible, and
        // valueTwo and valueThree through titleVisibility. valueThree also shows the title text
        // itself.
        if ((dirtyFlags & 0x180L) != 0) {
                ViewExtensionsKt.setViewVisible(this.exclamatoryMark, titleVisible);
                ViewExtensionsKt.setViewVisible(this.ivStars, titleVisible);
                ViewExtensionsKt.setViewVisible(this.starsContainer, titleVisible);
                this.valueTwo.setVisibility(titleVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueThree, title);
                this.valueThree.setVisibility(titleVisibility);
        }
        // Only the selected value decides whether the star animation view is shown.
        if ((dirtyFlags & 0x110L) != 0) {
                ViewExtensionsKt.setViewVisible(this.bonusStarsAnimView, selected);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                ViewExtensionsKt.setViewVisible(this.ivBonusStars, subtitleVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starsInfo, plusSubtitle);
                ViewExtensionsKt.setViewVisible(this.starsInfo, subtitleVisible);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, text);
        }
        // labelOne follows valueTwoVisible and labelTwo follows valueThreeVisible. One depends on
        // not expanded and the other on expanded, so at most one is shown.
        if ((dirtyFlags & 0x122L) != 0) {
                ViewExtensionsKt.setViewVisible(this.labelOne, valueTwoVisible);
                ViewExtensionsKt.setViewVisible(this.labelTwo, valueThreeVisible);
        }
        // valueTwo shows the code text. Its visibility is set by the title block above, not here.
        if ((dirtyFlags & 0x101L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTwo, code);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): code
        flag 1 (0x2L): expanded
        flag 2 (0x4L): checked
        flag 3 (0x8L): text
        flag 4 (0x10L): selected
        flag 5 (0x20L): hint
        flag 6 (0x40L): subtitle
        flag 7 (0x80L): title
        flag 8 (0x100L): null
        flag 9 (0x200L): !(expanded) is false
        flag 10 (0x400L): !(expanded) is true
        flag 11 (0x800L): !(TextUtils.isEmpty(subtitle)) is false
        flag 12 (0x1000L): !(TextUtils.isEmpty(subtitle)) is true
        flag 13 (0x2000L): expanded is false
        flag 14 (0x4000L): expanded is true
        flag 15 (0x8000L): !(TextUtils.isEmpty(title)) is false
        flag 16 (0x10000L): !(TextUtils.isEmpty(title)) is true
        flag 17 (0x20000L): title visible is false
        flag 18 (0x40000L): title visible is true
    flag mapping end*/
}
