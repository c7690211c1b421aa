/*
 * Binds a ListVerticalItemNova1 and a click listener onto a card holding a tag label, a subtitle,
 * an icon and a title. setItem sets dirty bit 0x1, setClickListener sets 0x2 and invalidateAll
 * sets 0x4. executeBindings takes and clears the flags under the lock. Item data from item.content
 * is applied only for 0x1 or 0x4, and the listener is attached to the tag view only for 0x2 or
 * 0x4, so changing one leaves the other alone. The card root is held here, while the other four
 * views are fields of the base class.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.business_ui.R;
import com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_1.Content;
import com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_1.ListVerticalItemNova1;

import app.di.BR;
import app.ui.text.ImageLoadingKt;
import app.ui.text.TextViewExtKt;

public class VerticalItemNova1Binding extends ListVerticalItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final MaterialCardView card;

    @Override
    public void setItem(@Nullable ListVerticalItemNova1 Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notified under BR.item, the id setVariable maps to this setter.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.item and BR.clickListener are handled. Any other id returns false.
        if (BR.item == variableId) {
            setItem((ListVerticalItemNova1) variable);
        } else {
            if (BR.clickListener != variableId) {
                return false;
            }
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }


    public VerticalItemNova1Binding(@Nullable DataBindingComponent __bindingComponent, @NonNull View root) {
        // Five tagged slots and none found by id: 0 is the card, 1 the icon ImageView, and 2 to 4
        // are TextViews.
        this(__bindingComponent, root, ViewDataBinding.mapBindings(__bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VerticalItemNova1Binding(DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        super(__bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.tag.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, which lies in both masks, so the first
        // pass binds both the data and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Copy-and-clear under the lock means a setter running during binding leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        ListVerticalItemNova1 item = this.mItem;
        String itemContentButtonTitle = null;
        String itemContentDescription = null;
        String itemContentImageUrl = null;
        View.OnClickListener clickListener = this.mClickListener;
        String itemContentTagText = null;
        String itemContentTitle = null;

        // Mask 0x5 is item (0x1) or full invalidation (0x4). For example, flags 0x1 give 0x1 & 0x5
        // = 1 but 0x1 & 0x6 = 0, so the texts and image are refreshed and the listener is left as
        // it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item or null content leaves all five strings null, and those nulls are
                // still passed to the view helpers below.
                if (item != null) {
                    // read item.content
                    Content itemContent = item.getContent();


                    if (itemContent != null) {
                        // read item.content.tagText
                        itemContentTagText = itemContent.getTagText();
                        // read item.content.title
                        itemContentTitle = itemContent.getTitle();
                        // read item.content.imageUrl
                        itemContentImageUrl = itemContent.getImageUrl();
                        // read item.content.buttonTitle
                        itemContentButtonTitle = itemContent.getButtonTitle();
                        // read item.content.description
                        itemContentDescription = itemContent.getDescription();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for mask 0x6, meaning listener change (0x2) or full invalidation. A null
            // listener is passed through as it is.
            this.tag.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewExtKt.setStarButtonText(this.tag, itemContentButtonTitle);
            TextViewExtKt.setStarDescriptionText(this.subtitle, itemContentDescription);
            // The same placeholder drawable is passed for both drawable arguments, each looked up
            // from the icon's context.
            ImageLoadingKt.loadImage(this.icon, itemContentImageUrl, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.platformui_item_nova1_placeholder), AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.platformui_item_nova1_placeholder));
            // The title view receives both title and tagText, while the tag view above got
            // buttonTitle.
            TextViewExtKt.setLabeledHtmlText(this.title, itemContentTitle, itemContentTagText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
