/*
 * Fills an item's image and title from a ListItemNova's Content, using the views, the mItem field
 * and setItem declared by PlatformFloorItemNovaInEvenPositionBinding. setItem, or setVariable with
 * BR.item, stores the item, sets dirty bit 1, notifies observers and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under a lock, walks from
 * item to content to image URL and title, and applies them with loadImage and
 * setTitleWithMoreIcon.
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

import com.jaldara.cn.alvidex.floor.components.nva_list_item_nova.Content;
import com.jaldara.cn.alvidex.floor.components.nva_list_item_nova.ListItemNova;

import app.di.BR;
import app.ui.text.ImageLoadingKt;
import app.ui.text.TextViewExtKt;

public class NovaListItemEvenBindingImpl extends PlatformFloorItemNovaInEvenPositionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 marks every bit dirty, so a pass is pending until the first executeBindings.
     */
    public long mDirtyFlags =  -1L;

    public NovaListItemEvenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, image at 1 and title at 2, found by binding tag because the id
        // table is null.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root,
                3, sIncludes, sViewsWithIds ));
    }

    public NovaListItemEvenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image and title are passed to the superclass, which keeps them as the image and
        // title fields used below.
        super( bindingComponent, root, 0, (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null );
        // Clears the tags that mapBindings matched once the views are held in fields.
        this.image.setTag( null );
        this.title.setTag( null );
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
        // Only BR.item is handled; other ids return false so the caller knows the variable is not
        // part of this layout.
        if (BR.item == variableId) {
            setItem((ListItemNova) variable);
            _flag = true;
        }
        return _flag;
    }

    @Override
    public void setItem(@Nullable ListItemNova item) {
        this.mItem = item;
        synchronized (this) {
            // The OR keeps a pending full invalidation: after construction, 2 | 1 = 3.
            mDirtyFlags |= 1L;
        }
        // Observers of this binding hear about the new item before the views are refreshed.
        notifyPropertyChanged(BR.item );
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
            // Assigns rather than ORs, because a full refresh already covers a changed item.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one lock means a setItem after this point leaves a
            // nonzero flag and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String _ImageUrl = null;
        Content _Content = null;
        String _Title = null;
        // mItem is read once, so both views reflect the same item.
        ListItemNova _ListItemNova = mItem;
        // bit 1: item changed, bit 2: everything invalidated
        if (((dirtyFlags & 3L) != 0L)) {
            // A null item or null content leaves the URL and title null instead of throwing; the
            // null values are still passed to the views.
            if (_ListItemNova != null) {
                _Content = _ListItemNova.getContent();
            }
            if (_Content != null) {
                _ImageUrl = _Content.getImageUrl();
                _Title = _Content.getTitle();
            }
        }
        // The mask 3 catches bit 1 or bit 2; for example, flags 3 after construction plus setItem
        // rebind both views once, and 0 skips them.
        if (((dirtyFlags & 3L) != 0L)) {
            ImageLoadingKt.loadImage( this.image, _ImageUrl,  null,  null );
            TextViewExtKt.setTitleWithMoreIcon( this.title, _Title );
        }
    }
}
