/*
 * Binds a ListHorizontalItemNova4 and two spacing values onto a card, an image and the root
 * ConstraintLayout. Each setter stores its value and sets its own dirty bit: 0x1 for spacingTop,
 * 0x2 for spacingBottom and 0x4 for the item, with 0x8 meaning a full invalidation.
 * executeBindings takes and clears the flags under the lock and tests three masks, so changing one
 * value rewrites only the views that use it. The item supplies the card corner radius and the
 * image URL. spacingBottom becomes the root's start margin and spacingTop its end margin.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.business_ui.R;
import com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_4.ContentBean;
import com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_4.ListHorizontalItemNova4;

import app.di.BR;
import app.ui.text.TextViewExtKt;

public class HorizontalItemNova4Binding extends HorizontalItemNova4BaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    @Override
    public void setSpacingTop(int SpacingTop) {
        this.mSpacingTop = SpacingTop;
        synchronized(this) {
            // Bit 0x1 is picked up by mask 0x9 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.spacingTop);
        super.requestRebind();
    }

    @Override
    public void setSpacingBottom(int SpacingBottom) {
        this.mSpacingBottom = SpacingBottom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.spacingBottom);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ListHorizontalItemNova4 Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The change is announced under BR.data, the same id setVariable routes to this setter.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.spacingTop == variableId) {
            // The value is unboxed, so it must be a non-null Integer; the same holds for
            // spacingBottom.
            setSpacingTop((Integer) variable);
        } else if (BR.spacingBottom == variableId) {
            setSpacingBottom((Integer) variable);
        } else {
            // Any id other than the three handled ones returns false and changes nothing.
            if (BR.data != variableId) {
                return false;
            }
            setItem((ListHorizontalItemNova4) variable);
        }
        return true;
    }


    public HorizontalItemNova4Binding(@Nullable DataBindingComponent __bindingComponent, @NonNull View root) {
        // Three tagged slots: 0 is the root layout, 1 the card and 2 the image. No view is found
        // by id.
        this(__bindingComponent, root, ViewDataBinding.mapBindings(__bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HorizontalItemNova4Binding(DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        super(__bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside all three masks, so the first pass after construction writes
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImgCornerRadius = 0;
        // Both spacing values are read on every pass but used only when their masks match.
        int spacingTop = this.mSpacingTop;
        ContentBean itemContent = null;
        int spacingBottom = this.mSpacingBottom;
        String itemContentImageUrl = null;
        ListHorizontalItemNova4 item = this.mItem;


        // Mask 0xc is item (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item the radius stays 0 and the URL stays null, and both are still
                // applied.
                if (item != null) {
                    // read item.imgCornerRadius
                    itemImgCornerRadius = item.getImgCornerRadius();
                    // read item.content
                    itemContent = item.getContent();
                }


                // If the item exists but its content is null, the radius is still read while the
                // URL stays null.
                if (itemContent != null) {
                    // read item.content.imageUrl
                    itemContentImageUrl = itemContent.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewExtKt.setCardRadius(this.cardView, itemImgCornerRadius);
            // The placeholder drawable is looked up from the image view's context on each item
            // rebind and passed along with the URL.
            TextViewExtKt.setImageUrlOrDrawable(this.imageView, itemContentImageUrl, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.placeholder_nva_horizontal_item_nova_4));
        }
        // Mask 0xa is spacingBottom (0x2) or full invalidation. For example, setSpacingTop(8)
        // alone leaves flags 0x1: 0x1 & 0xc = 0 and 0x1 & 0xa = 0, but 0x1 & 0x9 = 1, so only the
        // end margin is set to 8.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewExtKt.setViewMarginStart(this.mboundView0, spacingBottom);
        }
        // Mask 0x9 is spacingTop (0x1) or full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewExtKt.setViewMarginEnd(this.mboundView0, spacingTop);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
