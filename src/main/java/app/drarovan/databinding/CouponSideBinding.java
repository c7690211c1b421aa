/*
 * Binds a row made of two icons and a text to two string variables, title and subtitle. Each
 * setter stores its field, sets bit 0x1 (title) or 0x2 (subtitle) and requests a rebind; 0x4
 * forces a full refresh. In executeBindings the stored title becomes the text of actionText, and
 * the stored subtitle is compared with "left" and "right" to decide which icon shows.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.di.BR;

public class CouponSideBinding extends TextPairBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public long mDirtyFlags = -1L;

    public CouponSideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, and 1 to 3 are the two icons and the text;
        // sViewsWithIds is null because no view is mapped by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CouponSideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls within both masks 0x5 and 0x6, so the icons and the text are all
            // refreshed.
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
        if (app.di.BR.title == variableId) {
            setTitle((String) variable);
        } else if (app.di.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.di.BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.di.BR.subtitle);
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
        // The locals cross over: subtitle holds mTitle and title holds mSubtitle. The masks below
        // follow the fields, 0x5 (bit 0x1) for mTitle and 0x6 (bit 0x2) for mSubtitle.
        java.lang.String subtitle = this.mTitle;
        java.lang.String title = this.mSubtitle;
        boolean titleTheme = false;
    
        boolean TitleRight = false;
    
        // Example: an mSubtitle of "left" shows leftIcon and passes false for rightIcon, and
        // "right" does the reverse. Any other value, null included, makes leftIcon INVISIBLE and
        // passes false for rightIcon. Calling equals on the literal avoids a null dereference.
        if ((dirtyFlags & 0x6L) != 0) {
    
                // read Title=="right"
                TitleRight = ("right".equals(title));
                // read Title=="left"
                titleTheme = ("left".equals(title));
    
    
                if((dirtyFlags & 0x6L) != 0) {
                    if(titleTheme) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        int TitleLeftViewVISIBLEViewINVISIBLE = 0;
        if ((dirtyFlags & 0x6L) != 0) {
    
                // read Title=="left"?View.VISIBLE:View.INVISIBLE
                TitleLeftViewVISIBLEViewINVISIBLE = ((titleTheme)?(android.view.View.VISIBLE):(android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // leftIcon uses INVISIBLE, so it keeps its layout space when hidden; rightIcon's
                // visibility goes through setViewVisible instead.
                this.leftIcon.setVisibility(TitleLeftViewVISIBLEViewINVISIBLE);
                app.blur.ViewExtensionsKt.setViewVisible(this.rightIcon, TitleRight);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The text changes only when mTitle changes or a full refresh is pending; a null
                // value is passed straight to TextViewBindingAdapter.setText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, subtitle);
        }
    }
}
