/*
 * Fills the item's image and title from a ListItemNova by reading its Content. setListItemNova, or
 * setVariable with BR.item, stores the item, sets dirty bit 1, notifies observers and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags under a lock,
 * walks from item to content to image URL and title, and applies them. The title goes through
 * setTitleWithMoreIcon rather than plain setText.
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

public class FloorItemNovaInOddPositionBindingImpl extends FloorItemNovaInOddPositionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so a pass is pending even before invalidateAll narrows the value to 2.
     */
    public long mDirtyFlags =  -1L;

    public FloorItemNovaInOddPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root,
                3, sIncludes, sViewsWithIds ));
    }

    public FloorItemNovaInOddPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The variable is registered under BR.item, not under a name matching the setter; any
        // other id is rejected with false.
        if (BR.item == variableId) {
            setListItemNova((ListItemNova) variable);
            _flag = true;
        }
        return _flag;
    }

    @Override
    public void setListItemNova(@Nullable ListItemNova newValue) {
        this.mListItemNova = newValue;
        synchronized (this) {
            // The OR keeps a pending full invalidation: 2 | 1 = 3.
            mDirtyFlags |= 1L;
        }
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
            // Assigns rather than ORs, because a full refresh already includes the item.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing inside one lock means a setter that runs after this point
            // leaves a nonzero flag and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String _ListItemNovaContentImageUrl = null;
        Content _ListItemNovaContent = null;
        String _ListItemNovaContentTitle = null;
        // mListItemNova is read once, so image and title come from the same item.
        ListItemNova _ListItemNova = mListItemNova;

        // bit 1: item changed, bit 2: everything invalidated
        if (((dirtyFlags & 3L) != 0L)) {



                // Each level is null-checked: a null item, or an item whose content is null,
                // leaves both values null instead of throwing.
                if (_ListItemNova != null) {
                    _ListItemNovaContent = _ListItemNova.getContent();
                }


                if (_ListItemNovaContent != null) {
                    _ListItemNovaContentImageUrl = _ListItemNovaContent.getImageUrl();
                    _ListItemNovaContentTitle = _ListItemNovaContent.getTitle();
                }
        }
        // The mask 3 matches either source; flags 1 (item set) or 2 (invalidated) both rebind, and
        // 0 skips.
        if (((dirtyFlags & 3L) != 0L)) {
            ImageLoadingKt.loadImage( this.image,
                    _ListItemNovaContentImageUrl,  null,  null );
            // The title goes through an extension that receives both the view and the text, so a
            // null title still reaches it.
            TextViewExtKt.setTitleWithMoreIcon( this.title, _ListItemNovaContentTitle );
        }
    }
}
