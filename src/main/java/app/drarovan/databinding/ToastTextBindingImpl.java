/*
 * Binds three optional strings (title, subtitle and description) into an info card, setting each
 * string's target view and hiding that view, or its group, when the string is null or empty. Each
 * setter sets its own bit (title 0x1, subtitle 0x2, description 0x4) and requests a rebind, and
 * invalidateAll sets 0x8, which every mask includes. executeBindings tests each string's bit
 * together with 0x8 and rewrites only the views fed by that string, plus the root background on a
 * full refresh.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;

import com.jaldara.cn.drarovan.R;

public class ToastTextBindingImpl extends InfoCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // exclamatoryMark has no binding expression, so it is located by id into slot 5 of the 6
        // slots.
        sViewsWithIds.put(R.id.exclamatoryMark, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView1;

    public ToastTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ToastTextBindingImpl.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ToastTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone refreshes everything because every mask includes it. It is also the
                // only bit that applies the background.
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
        // Three variable ids are handled and any other id returns false. A non-String value fails
        // the cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 refreshes only the subtitleText view, which shows the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x2 refreshes titleText and the mboundView1 group.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String description = this.mDescription;
        int titleLength = 0;
        int subTitleLength = 0;
        boolean titleNonEmpty = false;
        boolean subtitleNonEmpty = false;
        int descriptionLength = 0;
        boolean descriptionNonEmpty = false;

        // A null title keeps length 0. So null or "" hides subtitleText, while a two-character
        // title gives length 2 and shows it.
        if ((dirtyFlags & 0x9L) != 0) {
            if(title!=null) {
                titleLength = title.length();
            }
            titleNonEmpty = (titleLength) > 0;
        }
        // Same rule for the subtitle: a null or empty subtitle hides the mboundView1 group.
        if ((dirtyFlags & 0xaL) != 0) {
            if(subtitle!=null) {
                subTitleLength = subtitle.length();
            }
            subtitleNonEmpty = (subTitleLength) > 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if(description!=null) {
                descriptionLength = description.length();
            }
            descriptionNonEmpty = (descriptionLength) > 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The background depends on no variable, so it is set only on a full refresh, such as
            // the first bind or invalidateAll.
            app.util2.ViewUtilsKt.setGradientBackground(this.rootLayout, getColorFromResource(this.rootLayout, R.color.appres_lightest_green), 0, 0, 0, 0, 0, 8, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The description sets both the text and the visibility of the same view.
            TextViewBindingAdapter.setText(this.descriptionText, description);
            app.blur.ViewExtensionsKt.setViewVisible(this.descriptionText, descriptionNonEmpty);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The subtitle string goes into titleText, and its emptiness controls the mboundView1
            // group rather than titleText itself.
            TextViewBindingAdapter.setText(this.titleText, subtitle);
            app.blur.ViewExtensionsKt.setViewVisible(this.mboundView1, subtitleNonEmpty);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The title is rendered as HTML into subtitleText, which is also shown or hidden by
            // the title's length.
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.subtitleText, title);
            app.blur.ViewExtensionsKt.setViewVisible(this.subtitleText, titleNonEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
