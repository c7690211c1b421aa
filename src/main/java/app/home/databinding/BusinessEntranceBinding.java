/*
 * Binds one entrance item from two variables, a position and an entrance model, to an icon view
 * and a label inside a LinearLayout root. The setters record a dirty bit and request a rebind.
 * executeBindings later takes a snapshot of the bits, reads the icon URL and title from the
 * entrance, and writes them to the views. Bit 0x1 marks position, 0x2 marks entrance and 0x4 marks
 * a full refresh from invalidateAll. The icon depends on both variables; the label depends only on
 * the entrance and the refresh bit.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import app.ui.text.ImageLoadingKt;

public class BusinessEntranceBinding extends ItemBrowseSecondCategoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with the
     * single full-refresh bit 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public BusinessEntranceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both sIncludes and sViewsWithIds are null, so mapBindings fills its three slots from
        // binding tags alone: 0 is the root, 1 the icon and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BusinessEntranceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // iconView is bindings[1], already assigned by the superclass constructor.
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags the layout put on these views once they have been captured in
        // the array.
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass so the views show the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because the 0x4 bit on its own already passes every
                // mask in executeBindings.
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
        if (BR.position == variableId) {
            // The cast throws ClassCastException if the value is not an Integer; null passes
            // through.
            setPosition((java.lang.Integer) variable);
        }
        else     
        if (BR.entrance == variableId) {
            setEntrance((com.jaldara.cn.home.revamp.data.models.BusinessEntrance) variable);
        }
        else {
            // Any other id is reported as not handled.
            return false;
        }
        return true;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Item) {
        this.mPosition = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setEntrance(@Nullable com.jaldara.cn.home.revamp.data.models.BusinessEntrance Entrance) {
        this.mEntrance = Entrance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entrance);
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
            // Reading and clearing under the same lock means a setter called during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.jaldara.cn.home.revamp.data.models.BusinessEntrance entrance = mEntrance;
        java.lang.String imageUrl = null;
        java.lang.String label = null;

        // Mask 0x7 covers position, entrance and full refresh. For example, setPosition alone
        // leaves flags at 0x1, which passes this mask but fails 0x6, so only the icon is redone.
        if ((dirtyFlags & 0x7) != 0) {

            if (entrance != null) {
                // read entrance.iconUrl
                imageUrl = entrance.getIconUrl();
            }
        }
        if ((dirtyFlags & 0x6) != 0) {

                if (entrance != null) {
                    // read entrance.title
                    label = entrance.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7) != 0) {
            // With a null entrance, imageUrl stays null and loadImage still runs; position is
            // passed as both trailing arguments.
            ImageLoadingKt.loadImage(this.iconView, imageUrl, position, position);
        }
        if ((dirtyFlags & 0x6) != 0) {
            // With a null entrance, the label is set with null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
        }
    }
}
