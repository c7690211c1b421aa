/*
 * Binds four strings to a row with a title text and a subtitle text: two strings set the texts and
 * two set their colors from hex strings. Each setter stores one field and sets one bit,
 * invalidateAll sets 0x10, and executeBindings updates only the views whose bits, or 0x10, are
 * set. The field each setter writes is what executeBindings reads: setTitle feeds the title text
 * and its visibility, setSubtitle the title color, setDescription the subtitle text and setPrice
 * the subtitle color.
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

import app.di.BR;
import app.common.request.ViewExtensionsKtKt;
import com.jaldara.cn.drarovan.R;

public class InfoCheckBinding extends BffOptionCheckboxBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // ivInfo and checkBox have ids but no binding expressions, so they are found by id into
        // slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivInfo, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    public long mDirtyFlags = -1L;

    public InfoCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array; there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public InfoCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange never has anything to track.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full invalidate redraws all
                // four bindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; each accepted value is cast to String.
        boolean variableSet = true;
        if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.price == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Price) {
        // Writes mPrice and bit 0x1, which executeBindings uses as the title text's color.
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Title) {
        // Writes mTitle and bit 0x2, which becomes the subtitle text.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable java.lang.String Subtitle) {
        // Writes mDescription and bit 0x4, which becomes the subtitle text's color.
        this.mDescription = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Description) {
        // Writes mSubtitle and bit 0x8, which becomes the title text and decides whether it is
        // visible.
        this.mSubtitle = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Snapshot and reset under the lock, so changes made during this pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Price = mPrice;
        java.lang.String Title = mTitle;
        boolean subtitleIsNotEmpty = false;
        java.lang.String Description = mDescription;
        java.lang.String Subtitle = mSubtitle;

        // The title shows only for a non-empty string; null and "" both hide it.
        if ((dirtyFlags & 0x18L) != 0) {
                subtitleIsNotEmpty = !TextUtils.isEmpty(Subtitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, Subtitle);
                app.blur.ViewExtensionsKt.setViewVisible(this.titleText, subtitleIsNotEmpty);
        }
        // Each color is applied only when its own bit or the full-invalidate bit is set, so
        // changing a text leaves the colors as they are.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewExtensionsKtKt.setTextColorFromHex(this.titleText, Price);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, Title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewExtensionsKtKt.setTextColorFromHex(this.subtitleText, Description);
        }
    }
}
