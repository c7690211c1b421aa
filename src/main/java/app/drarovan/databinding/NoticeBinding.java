/*
 * Concrete binding for a notice banner with a LinearLayout root holding an image (ivNotice) and a
 * notice text. Setting imageUrl, directly or by id through setVariable, marks bit 0x1 dirty and
 * requests a rebind, while invalidateAll marks bit 0x2. executeBindings takes and clears the flags
 * under the instance lock. It then writes the current imageUrl string into noticeText whenever
 * either bit was set.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.drarovan.R;
import app.di.BR;


public class NoticeBinding extends DraroVanBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only ivNotice needs an id mapping. Slots 0 and 1 are the root and the text view, which
        // are found through their binding tags.
        sViewsWithIds.put(R.id.ivNotice, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView noticeText;
    /**
     * Starts with every bit set, so the binding reads as pending before invalidateAll narrows the
     * flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public NoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeText = (AppCompatTextView) bindings[1];
        this.noticeText.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.imageUrl is handled. Any other id returns false, reporting the variable as
        // unknown to this binding.
        if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of the imageUrl property, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.mImageUrl;
        // Mask 0x3 combines bit 0x1 (imageUrl set) and bit 0x2 (invalidateAll). After only
        // setImageUrl the flags are 0x1, and 0x1 & 0x3 = 0x1, which is non-zero, so the text is
        // updated.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.noticeText, imageUrl);
        }
    }
}
