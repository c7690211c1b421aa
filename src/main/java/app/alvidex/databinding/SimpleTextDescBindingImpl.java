/*
 * Binds a single TextView root to a SimpleTextDescRepresentation, copying its description, colour,
 * size, alignment, line limit and four paddings onto the view. setRepresentation or setVariable
 * stores the object, sets dirty flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2.
 * executeBindings takes and clears the flags under the lock. If either flag is set, it reads every
 * value from the current representation and writes all of them to the view together, so no
 * attribute is updated alone.
 */
package app.alvidex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleTextDescBindingImpl extends SimpleTextDescBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView mboundView0;

    public SimpleTextDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped, the root TextView, which the next constructor reads as
        // bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SimpleTextDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // invalidateAll() replaces the all-set initial flags with 0x2, which still passes the 0x3 mask, so
        // the first I() pass writes every attribute.
        invalidateAll();
    }
    // Invalidates all binding expressions and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the view when representation is null: no text, colour 0,
        // gravity 0, zero padding, and a null size and line limit.
        String androidXBaseTextViewDescription = null;
        Integer androidXBaseTextViewMaxLines = null;
        int androidXBaseTextViewTextColor = 0;
        boolean androidXBaseTextViewSingleLine = false;
        int androidXBaseTextViewPadding = 0;
        int androidXBaseTextViewVerticalPadding = 0;
        int androidXBaseTextViewPadding1 = 0;
        int androidXBaseTextViewGravity = 0;
        Integer androidXBaseTextViewFontSize = null;
        int representationPaddingTopPx = 0;
        // The field is read once into a local, so every value in this pass comes from the same
        // object even if setRepresentation runs meanwhile.
        com.jaldara.cn.alvidex.floor.components.nva_simple_text_desc.SimpleTextDescRepresentation representation = this.mRepresentation;

        if ((dirtyFlags & 0x3L) != 0) {



            // After this null check, the single-line flag is derived from maxLines. safeUnbox
            // turns null into 0, so only a maxLines of exactly 1 gives single-line mode: 1 gives
            // true, while 3 or null give false.
            if (representation != null) {
                // read representation.description
                androidXBaseTextViewDescription = representation.getDescription();
                // read representation.maxLines
                androidXBaseTextViewMaxLines = representation.getMaxLines();
                // read representation.textColor
                androidXBaseTextViewTextColor = representation.getTextColor();
                // read representation.paddingLeftPx
                androidXBaseTextViewPadding = representation.getPaddingLeftPx();
                // read representation.paddingBottomPx
                androidXBaseTextViewVerticalPadding = representation.getPaddingBottomPx();
                // read representation.paddingRightPx
                androidXBaseTextViewPadding1 = representation.getPaddingRightPx();
                // read representation.alignment
                androidXBaseTextViewGravity = representation.getAlignment();
                // read representation.fontSize
                androidXBaseTextViewFontSize = representation.getFontSize();
                // read representation.paddingTopPx
                representationPaddingTopPx = representation.getPaddingTopPx();
            }


            // read representation.maxLines == 1
            androidXBaseTextViewSingleLine = (androidx.databinding.ViewDataBinding.safeUnbox(androidXBaseTextViewMaxLines) == (1));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setSingleLine comes before the max-lines call because TextView.setSingleLine also
            // changes the line limit. Applying maxLines afterwards leaves the representation's
            // limit in place.
            this.mboundView0.setGravity(androidXBaseTextViewGravity);
            this.mboundView0.setSingleLine(androidXBaseTextViewSingleLine);
            app.ui.text.TextViewUtils.setMaxLines(this.mboundView0, androidXBaseTextViewMaxLines);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, androidXBaseTextViewPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, androidXBaseTextViewPadding1);
            app.ui.binding.adapter.ViewBindingAdapters.setPaddingBottom(this.mboundView0, androidXBaseTextViewVerticalPadding);
            app.ui.binding.adapter.ViewBindingAdapters.setPaddingTop(this.mboundView0, representationPaddingTopPx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, androidXBaseTextViewDescription);
            this.mboundView0.setTextColor(androidXBaseTextViewTextColor);
            app.ui.text.TextViewUtils.setTextSize(this.mboundView0, androidXBaseTextViewFontSize);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the representation id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (app.di.BR.representation == variableId) {
            setRepresentation((com.jaldara.cn.alvidex.floor.components.nva_simple_text_desc.SimpleTextDescRepresentation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRepresentation(@Nullable com.jaldara.cn.alvidex.floor.components.nva_simple_text_desc.SimpleTextDescRepresentation Representation) {
        this.mRepresentation = Representation;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so one pass serves both causes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.di.BR.representation);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, including the initial -1 before the constructor's invalidateAll, means
            // a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observables are tracked, so this never triggers a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): representation
        flag 1 (0x2L): null
    flag mapping end*/
}
