/*
 * Binds three plain values onto a marker card: a nullable Boolean checked flag, a title and a
 * subtitle. Each setter stores its value, sets its own bit and schedules a rebind. executeBindings
 * then updates only the views whose bit, or the 0x8 full-rebind bit, is set. Nothing is observed,
 * so changes must go through the setters.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.blur.ViewExtensionsKt;

import com.jaldara.cn.drarovan.R;

public class StoreMarkerBinding extends CheckboxTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ivStoreMarker is the only view mapped by ID, at index 4 after the tagged views 0 to 3.
        sViewsWithIds.put(R.id.ivStoreMarker, 4);
    }

    // views
    @NonNull
    public final CardView cardView;

    public StoreMarkerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five-slot array holds the card root, three tagged children and the ID-mapped marker
        // icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public StoreMarkerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
        );
        // Clears the mapping tags on the four tagged views before the root is tagged with this
        // binding.
        this.checkIcon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each of the three masks 0x9, 0xa and 0xc, so this bit redraws
                // every view.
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
        // Dispatches the three known ids to their typed setters; each cast throws if a value of
        // another type is passed for that id.
        if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        // Null is allowed; safeUnbox later turns it into false.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        // Subtitle uses bit 0x4 and title uses 0x2, matching the masks 0xc and 0xa in
        // executeBindings.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means setter calls made during the pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        boolean androidDatabindingViewDataBindingSafeUnboxCheckedCheckedIconAndroidViewVISIBLEAndroidViewGONE = false;
        if ((dirtyFlags & 0x9L) != 0) {

            // safeUnbox turns a null Boolean into false, so checkIcon gets true only for
            // Boolean.TRUE.
            androidDatabindingViewDataBindingSafeUnboxCheckedCheckedIconAndroidViewVISIBLEAndroidViewGONE = safeUnbox(checked);
        }
        // If setTitle alone left 0x2, then 0x2 & 0xa is nonzero while 0x2 & 0x9 and 0x2 & 0xc are
        // zero, so only titleText is set.
        if ((dirtyFlags & 0xaL) != 0) {

                TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                ViewExtensionsKt.setViewVisible(this.checkIcon, androidDatabindingViewDataBindingSafeUnboxCheckedCheckedIconAndroidViewVISIBLEAndroidViewGONE);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Checked
        flag 1 (0x2L): Title
        flag 2 (0x4L): Subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
