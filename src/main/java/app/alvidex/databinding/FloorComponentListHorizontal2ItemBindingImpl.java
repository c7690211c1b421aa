/*
 * Copies a Content value into the item's title, description and image views. setContent, or
 * setVariable with BR.content, stores the value, sets dirty bit 1, notifies observers and
 * schedules a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags
 * under a lock, reads the three strings from the content and applies them. The views are found by
 * binding tag, so the id table is null.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_2.Content;

import app.di.BR;
import app.ui.text.ImageLoadingKt;

public class FloorComponentListHorizontal2ItemBindingImpl extends FloorComponentListHorizontal2ItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags =  -1L;

    public FloorComponentListHorizontal2ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root,
                4, sIncludes, sViewsWithIds ));
    }

    public FloorComponentListHorizontal2ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (description) goes first to match the superclass parameter order.
        super( bindingComponent, root, 0, (TextView) bindings[3],
                (ImageView) bindings[1], (TextView) bindings[2]);
        // Clears the binding tags that mapBindings matched now that the views are held in fields.
        this.description.setTag( null );
        this.image.setTag( null );
        this.title.setTag( null );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _v, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _flag = false;
        // Only BR.content is recognised; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.content == variableId) {
            setContent((Content) variable);
            _flag = true;
        }
        return _flag;
    }

    @Override
    public void setContent(@Nullable Content newValue) {
        this.mContent = newValue;
        synchronized (this) {
            // The OR keeps bit 2 while a full invalidation is still pending; for example, right
            // after construction 2 | 1 = 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.content );
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full refresh already covers a content change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing inside one lock means a setContent that arrives after this
            // point sets a fresh bit and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // mContent is read once, so all three views reflect the same object even if the field
        // changes during the pass.
        Content _Content = mContent;
        String _Title = null;
        String _Description = null;
        String _ImageUrl = null;

        // bit 1: content changed, bit 2: everything invalidated
        if (((dirtyFlags & 3L) != 0L)) {


                // With null content all three values stay null and are still passed to the views
                // rather than skipping the update.
                if (_Content != null) {
                    _Title = _Content.getTitle();
                    _Description = _Content.getDescription();
                    _ImageUrl = _Content.getImageUrl();
                }
        }
        // The mask 3 matches either source of change: flags 1, 2 or 3 all rewrite the three views,
        // and 0 skips them.
        if (((dirtyFlags & 3L) != 0L)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.description, _Description );
            ImageLoadingKt.loadImage( this.image, _ImageUrl,  null,  null );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.title, _Title );
        }
    }
}
