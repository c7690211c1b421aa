/*
 * Renders a result header whose visibility depends on two numeric strings and an expanded flag.
 * Four setters store values and set bits 0x1 to 0x8, and invalidateAll sets 0x10. executeBindings
 * copies and clears these bits under the lock, then adds branch bits 0x20 to 0x400 to its local
 * copy to decide which strings to parse. The value given to setTitle becomes "+" plus that text in
 * titleText and controls iconBadge. The value given to setDescription drives descriptionText,
 * iconLeft, iconArrow and divider. expanded controls the loading animation's visibility and a
 * width value for actionText.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;
import app.di.BR;

public class ResultHeaderBinding extends AnimatedStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The back icon is found by id at index 9, so it is the one mapped view whose tag is not
        // cleared in the constructor.
        sViewsWithIds.put(R.id.ivBack, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public ResultHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ResultHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.iconLeft.setTag(null);
        this.loadingAnimation.setTag(null);
        this.iconBadge.setTag(null);
        this.iconArrow.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * The expanded value is cast to Boolean and auto-unboxed into setExpanded(boolean), so passing
     * null under BR.expanded throws NullPointerException; unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.di.BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (app.coupon.Codes.CODE_11 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (app.coupon.Codes.CODE_331 == variableId) {
            setActionLabel((java.lang.String) variable);
        }
        else if (app.coupon.Codes.CODE_297 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored in the description field, which executeBindings reads back into its
     * local Title, so setTitle's value is what ends up in titleText.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.description = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.coupon.Codes.CODE_11);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.di.BR.expanded);
        super.requestRebind();
    }
    /**
     * Stored in the title field, which executeBindings reads as its local Description and feeds to
     * descriptionText and its companion views.
     */
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.title = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.coupon.Codes.CODE_297);
        super.requestRebind();
    }
    @Override
    public void setActionLabel(@Nullable java.lang.String ActionLabel) {
        this.actionLabel = ActionLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.coupon.Codes.CODE_331);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Expanded = this.expanded;
        java.lang.String Title = this.description;
        java.lang.String ActionLabel = this.actionLabel;
        java.lang.String Description = this.title;
        int androidxDatabindingViewDataBindingSafeUnboxExpandedColor = 0;
        java.lang.String titleLengthColorStringBuilderTitle = null;
        boolean titleNotEmpty = false;
        boolean descriptionNotEmpty = false;
        boolean titlePositive = false;
        boolean descriptionPositive = false;
        // 0x11 is the expanded bit 0x1 plus invalidate 0x10; in that case expanded true yields 150
        // and false yields 176 for actionText.
        long dirtyFlagsAndLong17 = (dirtyFlags & 0x11L);

        if (dirtyFlagsAndLong17 != 0) {
            if (dirtyFlagsAndLong17 != 0) {
                if (Expanded) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // value passed to the action text, depending on the expanded state
                androidxDatabindingViewDataBindingSafeUnboxExpandedColor = (Expanded) ? 150 : 176;
        }
        // 0x12 is the setTitle bit 0x2 plus invalidate 0x10.
        long dirtyFlagsAndLong18 = (dirtyFlags & 0x12L);

        // String.valueOf turns a null value into "null", so titleText is given "+null" in that
        // case, while TextUtils.isEmpty(null) is true and keeps it hidden.
        if (dirtyFlagsAndLong18 != 0) {
                // read "+" + Title
                titleLengthColorStringBuilderTitle = "+" + String.valueOf(Title);
                // read !TextUtils.isEmpty(Title)
                titleNotEmpty = !TextUtils.isEmpty(Title);
            if (dirtyFlagsAndLong18 != 0) {
                // Bit 0x40 marks the title text for parsing below; it lives only in the local
                // dirtyFlags and is never written back to mDirtyFlags.
                if (titleNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x18 is the setDescription bit 0x8 plus invalidate 0x10.
        long dirtyFlagsAndLong24 = (dirtyFlags & 0x18L);

        if (dirtyFlagsAndLong24 != 0) {
                // read !TextUtils.isEmpty(Description)
                descriptionNotEmpty = !TextUtils.isEmpty(Description);
            if (dirtyFlagsAndLong24 != 0) {
                // Bit 0x400 marks the description text for parsing below, again only in the local
                // copy.
                if (descriptionNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // a value is only parsed once it is known to be non-empty
        if ((dirtyFlags & 0x400L) != 0) {
                // Float.parseFloat trims surrounding whitespace and throws NumberFormatException
                // on non-numeric text, which propagates out of executeBindings; for example "2.5"
                // gives true, while "0" or "-1" give false.
                descriptionPositive = Float.parseFloat(Description) > 0f;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // The same test for the setTitle value: "3" makes titlePositive true and "0" makes
                // it false.
                titlePositive = Float.parseFloat(Title) > 0f;
        }
        // Keeps the flag false whenever the title block was skipped or the text was empty, so
        // these views only turn visible after a successful parse in this pass.
        if (dirtyFlagsAndLong18 == 0 || !titleNotEmpty) {
                titlePositive = false;
        }
        if (dirtyFlagsAndLong24 == 0 || !descriptionNotEmpty) {
                descriptionPositive = false;
        }
        // batch finished
        if (dirtyFlagsAndLong24 != 0) {
            // All four description views share one visibility; for example an empty description
            // hides iconLeft, iconArrow, divider and descriptionText, although descriptionText
            // still receives the empty text.
            app.blur.ViewExtensionsKt.setViewVisible(this.iconLeft, descriptionPositive);
            app.blur.ViewExtensionsKt.setViewVisible(this.iconArrow, descriptionPositive);
            app.blur.ViewExtensionsKt.setViewVisible(this.divider, descriptionPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, Description);
            app.blur.ViewExtensionsKt.setViewVisible(this.descriptionText, descriptionPositive);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when the invalidate bit 0x10 is set, that is after construction or an
            // explicit invalidateAll, not after setExpanded alone.
            app.drarovan.ext.LottieViewKtKt.setStarsLabelAnimation(this.loadingAnimation, true);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // On the first pass expanded still holds its default false, so the animation view gets
            // false and actionText gets 176 until setExpanded(true) is called.
            app.blur.ViewExtensionsKt.setViewVisible(this.loadingAnimation, Expanded);
            app.drarovan.ext.LottieControllerKt.setMaxWidthDp(this.actionText, androidxDatabindingViewDataBindingSafeUnboxExpandedColor);
        }
        if (dirtyFlagsAndLong18 != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.iconBadge, titlePositive);
            // titleText receives the "+"-prefixed text even when titlePositive is false and the
            // view is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleLengthColorStringBuilderTitle);
            app.blur.ViewExtensionsKt.setViewVisible(this.titleText, titlePositive);
        }
        // 0x14 is the action label bit 0x4 plus invalidate 0x10; the label is written as given,
        // with no visibility change.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, ActionLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): description
        flag 2 (0x4L): actionLabel
        flag 3 (0x8L): title
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(description)
        flag 6 (0x40L): !TextUtils.isEmpty(description)
        flag 7 (0x80L): !expanded
        flag 8 (0x100L): expanded
        flag 9 (0x200L): TextUtils.isEmpty(title)
        flag 10 (0x400L): !TextUtils.isEmpty(title)
    flag mapping end*/
}
