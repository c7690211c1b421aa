/*
 * Binds the simple title layout, a ConstraintLayout root with a title and a button title, to a
 * SimpleTitleRepresentation and forwards button clicks to it. setRepresentation stores the object,
 * sets flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2. executeBindings consumes
 * the flags and splits the work. The 0x2 pass alone installs the click listener and makes the
 * title bold, while either flag rewrites the texts, sizes, colour, line limit and paddings from
 * the current representation. Clicks are resolved against whatever representation is stored at
 * click time.
 */
package app.alvidex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleTitleBindingImpl extends SimpleTitleBinding implements app.floor.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public SimpleTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root at 0, the title at 1 and the button title at 2,
        // matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SimpleTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes buttonTitle first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
            // Created before invalidateAll() so the listener already exists when the 0x2 pass installs it. Id
            // 1 is the only callback, so onPositionClick ignores its id.
            mCallback1 = new app.floor.listener.PositionClickListener(this, 1);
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
        // When representation is null these defaults are written: null texts, size and padding 0,
        // colour 0 and no line limit.
        String representationTitle = null;
        String representationButtonTitle = null;
        int representationButtonFontSize = 0;
        // Read into a local once, so every value in this pass comes from the same object even if
        // setRepresentation runs meanwhile.
        com.jaldara.cn.alvidex.floor.components.nva_simple_title.SimpleTitleRepresentation representation = this.mRepresentation;
        int representationFontSize = 0;
        int representationPaddingTopPx = 0;
        int representationPaddingBottomPx = 0;
        int representationTitleToButtonSpacePx = 0;
        int representationTextColor = 0;
        Integer representationMaxLines = null;

        if ((dirtyFlags & 0x3L) != 0) {



            if (representation != null) {
                // read representation.title
                representationTitle = representation.getTitle();
                // read representation.buttonTitle
                representationButtonTitle = representation.getButtonTitle();
                // read representation.buttonFontSize
                representationButtonFontSize = representation.getButtonFontSize();
                // read representation.fontSize
                representationFontSize = representation.getFontSize();
                // read representation.paddingTopPx
                representationPaddingTopPx = representation.getPaddingTopPx();
                // read representation.paddingBottomPx
                representationPaddingBottomPx = representation.getPaddingBottomPx();
                // read representation.titleToButtonSpacePx
                representationTitleToButtonSpacePx = representation.getTitleToButtonSpacePx();
                // read representation.textColor
                representationTextColor = representation.getTextColor();
                // read representation.maxLines
                representationMaxLines = representation.getMaxLines();
            }
        }
        // The listener and bold style depend on no variable, so they are set only on the 0x2 pass
        // from invalidateAll. A setRepresentation alone skips this block, since 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonTitle.setOnClickListener(mCallback1);
            app.ui.text.TextViewUtils.setBold(this.title, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTitle, representationButtonTitle);
            app.ui.text.TextViewUtils.setTextSize(this.buttonTitle, representationButtonFontSize);
            // Vertical padding goes on the root container, not on the text views. Horizontal
            // spacing is applied only as the title's right padding.
            app.ui.binding.adapter.ViewBindingAdapters.setPaddingTop(this.mboundView0, representationPaddingTopPx);
            app.ui.binding.adapter.ViewBindingAdapters.setPaddingBottom(this.mboundView0, representationPaddingBottomPx);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.title, representationTitleToButtonSpacePx);
            app.ui.text.TextViewUtils.setMaxLines(this.title, representationMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, representationTitle);
            this.title.setTextColor(representationTextColor);
            app.ui.text.TextViewUtils.setTextSize(this.title, representationFontSize);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldara.cn.alvidex.floor.components.nva_simple_title.SimpleTitleRepresentation representation = this.mRepresentation;
        // representation != null
        boolean representationJavaLangObjectNull = false;



        // The click goes to the representation stored now, not the one bound at the last pass, and
        // the view argument is unused. If none is stored, the click is dropped.
        representationJavaLangObjectNull = (representation) != (null);
        if (representationJavaLangObjectNull) {




            representation.onClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the representation id is handled; other ids return false.
        if (app.di.BR.representation == variableId) {
            setRepresentation((com.jaldara.cn.alvidex.floor.components.nva_simple_title.SimpleTitleRepresentation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRepresentation(@Nullable com.jaldara.cn.alvidex.floor.components.nva_simple_title.SimpleTitleRepresentation Representation) {
        this.mRepresentation = Representation;
        synchronized(this) {
            // OR keeps an unconsumed 0x2 from invalidateAll; if both are pending, one pass runs
            // both blocks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.di.BR.representation);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since the field starts at -1 and
            // invalidateAll sets 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): representation
        flag 1 (0x2L): null
    flag mapping end*/
}
