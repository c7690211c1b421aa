/*
 * Copies an EntryCardRepresentation into the card's title, subtitle and bubble views, and forwards
 * card clicks to it. Dirty bit 1 marks a new representation and bit 2 a full invalidation.
 * executeBindings reads all the representation values when either bit is set, but attaches the
 * click listener only on bit 2. Values are read once into locals, with nulls turned into defaults,
 * and then applied to the views in one batch. The click handler reads mRepresentation when the
 * click happens, so it always targets the latest representation.
 */
package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;

public class EntryCardBindingImpl extends EntryCardBinding implements app.listeners.ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    @Nullable
    public final android.view.View.OnClickListener callback1;


    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the background image is found by id, and slot 5 here matches the first view cast in
        // the constructor; slots 1 to 4 come from layout tags.
        sViewsWithIds.put(com.jaldara.cn.services.R.id.entry_background_view, 5);
    }

    public EntryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 card, 2 title, 3 subtitle, 4 bubble, 5 background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public EntryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // The background view was located by id, not by tag, so only the tag-located views have
        // their tags cleared.
        this.bubbleText.setTag(null);
        this.card.setTag(null);
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside the 0x3 mask in executeBindings, so the first pass both reads the
            // representation and attaches the listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout variable is named model while the Java property is representation; both refer
        // to the same value.
        if (BR.model == variableId) {
            setRepresentation((com.jaldara.cn.services.dynamic.ui.widget.pool.EntryCardRepresentation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRepresentation(@Nullable com.jaldara.cn.services.dynamic.ui.widget.pool.EntryCardRepresentation Representation) {
        this.mRepresentation = Representation;
        synchronized (this) {
            // Example: setting a representation after the first bind gives dirtyFlags 1. That
            // passes the 0x3 mask, so every view updates, but it fails the 0x2 test, so the
            // listener is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so the whole pass works from one representation.
        com.jaldara.cn.services.dynamic.ui.widget.pool.EntryCardRepresentation representation = mRepresentation;
        java.lang.Integer representationBubbleBackgroundColor = null;
        java.lang.String representationBubbleText = null;
        java.lang.String representationTitle = null;
        java.lang.Integer representationBubbleTextColor = null;
        int representationBubbleTextColorInt = 0;
        int representationShowBubbleVisibility = 0;
        int representationSubTitleColorInt = 0;
        int representationTitleColorInt = 0;
        boolean representationShowBubble = false;
        java.lang.String representationSubTitle = null;
        java.lang.Integer representationTitleColor = null;
        java.lang.Integer representationSubTitleColor = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null representation every local keeps its default: null texts, colors of
                // 0, and showBubble false, so the bubble is hidden.
                if (representation != null) {
                    // read representation.bubbleBackgroundColor
                    representationBubbleBackgroundColor = representation.getBubbleBackgroundColor();
                    // read representation.bubbleText
                    representationBubbleText = representation.getBubbleText();
                    // read representation.title
                    representationTitle = representation.getTitle();
                    // read representation.bubbleTextColor
                    representationBubbleTextColor = representation.getBubbleTextColor();
                    // read representation.showBubble
                    representationShowBubble = representation.getShowBubble();
                    // read representation.subTitle
                    representationSubTitle = representation.getSubTitle();
                    // read representation.titleColor
                    representationTitleColor = representation.getTitleColor();
                    // read representation.subTitleColor
                    representationSubTitleColor = representation.getSubTitleColor();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(representationShowBubble) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A color is unboxed only when it is non-null, so a missing color cannot throw; a
                // null color stays 0, which as an ARGB value is fully transparent.
                if (representationBubbleTextColor != null) {
                    // read representation.bubbleTextColor as int
                    representationBubbleTextColorInt = representationBubbleTextColor.intValue();
                }
                // read representation.showBubble ? View.VISIBLE : View.GONE
                representationShowBubbleVisibility = ((representationShowBubble) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if (representationSubTitleColor != null) {
                    // read representation.subTitleColor as int
                    representationSubTitleColorInt = representationSubTitleColor.intValue();
                }


                if (representationTitleColor != null) {
                    // read representation.titleColor as int
                    representationTitleColorInt = representationTitleColor.intValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener object never changes, so it is set only on bit 2; the representation is
            // looked up at click time.
            this.card.setOnClickListener(callback1);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // setBackgroundTintList needs API 21, so on older builds the bubble keeps its layout
            // background. A null bubble background color becomes a tint of 0.
            if (getBuildSdkInt() >= 21) {
                        this.bubbleText.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(representationBubbleBackgroundColor != null ? representationBubbleBackgroundColor.intValue() : 0));
                    }
            // The binding adapter skips the update when the text is unchanged, so views with the
            // same text are not touched again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bubbleText, representationBubbleText);
            this.bubbleText.setTextColor(representationBubbleTextColorInt);
            this.bubbleText.setVisibility(representationShowBubbleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, representationSubTitle);
            this.subTitleView.setTextColor(representationSubTitleColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, representationTitle);
            this.titleView.setTextColor(representationTitleColorInt);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int flag, android.view.View _view) {
        // representation != null
        boolean representationJavaLangObjectNull = false;

        // This is checked at click time, not at bind time, so a card clicked before a
        // representation is set does nothing.
        representationJavaLangObjectNull = (mRepresentation) != (null);
        if (representationJavaLangObjectNull) {
            mRepresentation.onClick();
        }
    }
}
