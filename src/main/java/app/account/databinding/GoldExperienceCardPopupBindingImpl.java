/*
 * Three variables drive the popup: title goes to amountText, subtitle goes to statusText, and
 * visible decides whether cardContainer is shown. Each setter stores its value, ORs in its dirty
 * bit under the lock and requests a rebind. executeBindings then reads and clears all bits at once
 * and writes only the views whose bit or the invalidate-all bit is set. The other ids only locate
 * views for the base class and are never written here.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.account.R;

/**
 * Binding of account_gold_experience_card_popup_dialog: subtitle and title fill the status and
 * amount texts, visible shows or hides the card with the star amount.
 */
public class GoldExperienceCardPopupBindingImpl extends GoldExperienceCardPopupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 4 because slots 1 to 3 hold the views bound by expressions, which
        // mapBindings finds by their binding tags rather than by id.
        sViewsWithIds.put(R.id.popup_container, 4);
        sViewsWithIds.put(R.id.background_image, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.action_button, 8);
        sViewsWithIds.put(R.id.badge_image, 9);
        sViewsWithIds.put(R.id.date_text, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // bit 0: subtitle, bit 1: visible, bit 2: title, bit 3: invalidate all
    public long mDirtyFlags = -1L;

    public GoldExperienceCardPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, three tagged views at 1 to 3 and seven ids at 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public GoldExperienceCardPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[5]
            );
        // The views found by binding tag have that tag cleared once they are mapped; setRootTag
        // then attaches this binding to the root.
        this.amountText.setTag(null);
        this.cardContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the invalidate-all bit; it falls inside every mask in executeBindings
                // (0xa, 0xc, 0x9), so all three bound views are rewritten.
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
        // Each value is cast to its setter's type, so a variable of the wrong type throws
        // ClassCastException; an unknown id returns false.
        if (app.di.BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (app.di.BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (app.di.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.di.BR.subtitle);
        super.requestRebind();
    }
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        // Null is allowed; at bind time it unboxes to false and hides the card.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.di.BR.visible);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.di.BR.title);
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
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean visible = mVisible;
        java.lang.String title = mTitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;
        int visibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox turns null into false, so a null visible gives View.GONE and
                // Boolean.TRUE gives View.VISIBLE; GONE also removes the card from the layout.
                androidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
                visibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is title (0x4) plus invalidate-all (0x8). After setTitle alone the flags are 0x4,
        // and 0x4 & 0xc = 0x4, so amountText is set, while 0x4 & 0xa = 0 and 0x4 & 0x9 = 0 leave
        // the visibility and statusText untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.amountText, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardContainer.setVisibility(visibleViewVISIBLEViewGONE);
        }
        // 0x9 is subtitle (0x1) plus invalidate-all (0x8), so statusText follows subtitle.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, subtitle);
        }
    }
}
