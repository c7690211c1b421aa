/*
 * Binds a card view from three variables. An Srkit3rdPartyRepresentation supplies the items and
 * item binding for the RecyclerView, and the order data whose bottom description fills titleText.
 * An ItemDecoration is applied to the same list, and a Boolean toggle chooses which description is
 * shown. Each setter stores its value, sets one bit in mDirtyFlags under this object's lock and
 * requests a rebind; executeBindings then takes and clears the bits and updates only the affected
 * views. Bits 1, 2 and 4 mark representation, detailViewModel and toggleChecked, and bit 8 marks a
 * full refresh. Bits 16 and 32 are added during a pass to record the unchecked or checked branch.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import app.ui.text.TextViewExtKt;
import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.common.model.SkuOrderDetail;
import com.jaldara.cn.giftcard.common.model.Srkit3rdParty;
import com.jaldara.cn.giftcard.common.model.Srkit3rdPartyRepresentation;

import java.util.List;

public class GiftCardOrderDetailBinding extends SrkitThirdPartyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the array that mapBindings builds; the static block fills
     * it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    /**
     * Pending-change bits. The setters set them and executeBindings reads and clears them, always
     * inside synchronized(this).
     */
    public long mDirtyFlags;

    public GiftCardOrderDetailBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Builds the 26-slot view array. Slots 3 to 25 come from sViewsWithIds. Slots 0 to 2 have
        // no id entry and are the three views whose tags the other constructor clears.
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, sIncludes, sViewsWithIds));
    }

    public GiftCardOrderDetailBinding(DataBindingComponent component, View view, Object[] objects) {
        // Hands the mapped views to the superclass by position. Slot 4 (R.id.card) goes to the
        // superclass, while slot 0, also a CardView, is kept here as cardView.
        super(component, view, 0, (CardView)objects[4], (TextView)objects[2], (View)objects[11], (View)objects[21], (AppCompatButton)objects[23], (AppCompatButton)objects[24], (ImageView)objects[5], (AppCompatImageView)objects[3], (LinearLayout)objects[10], (Space)objects[25], (ConstraintLayout)objects[7], (TextView)objects[6], (TextView)objects[9], (TextView)objects[8], (TextView)objects[22], (TextView)objects[15], (TextView)objects[16], (TextView)objects[14], (TextView)objects[13], (TextView)objects[12], (TextView)objects[18], (TextView)objects[17], (TextView)objects[19], (TextView)objects[20], (RecyclerView)objects[1]);
        // Setting -1 marks every bit, but invalidateAll at the end of this constructor replaces it
        // with 8 before any binding pass runs.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.cardView = (CardView)objects[0];
        this.cardView.setTag(null);
        this.recyclerView.setTag(null);
        // After the three bound views have their tags cleared, setRootTag ties this binding to the
        // root view so it can be looked up from that view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.representation == variableId) {
            this.setRepresentation((Srkit3rdPartyRepresentation)variable);
        } else if (BR.detailViewModel == variableId) {
            this.setDetailViewModel((ItemDecoration)variable);
        } else {
            if (BR.toggleChecked != variableId) {
                return false;
            }

            this.setToggleChecked((Boolean)variable);
        }

        return true;
    }

    @Override
    public void setDetailViewModel(@Nullable ItemDecoration detailViewModel) {
        this.detailViewModel = detailViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.detailViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock first, so a setter called while this pass
        // runs marks work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Variables are read once into locals so every view in this pass sees the same values.
        Srkit3rdPartyRepresentation representation = this.representation;
        ItemDecoration detailViewModel = this.detailViewModel;
        Boolean toggleChecked = this.toggleChecked;
        List itemLists = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        String descriptionZh = null;
        String descriptionEn = null;
        // Mask 9 is representation or full refresh. Items and item binding are read only then; a
        // null representation leaves both null, and they are handed to the adapter that way.
        if ((dirtyFlags & 9L) != 0L && representation != null) {
            itemLists = representation.getItemLists();
            itemBinding = representation.getItemBinding();
        }

        // The text depends on representation, the toggle and full refresh, so mask 13 = 1|4|8.
        // safeUnbox turns a null toggle into false, which selects the English text. The branch is
        // recorded as bit 32 (checked) or 16 (unchecked), so the next block fetches only the
        // description it needs.
        long checkedFlags = dirtyFlags & 13L;
        boolean checked = false;
        if (checkedFlags != 0L) {
            checked = ViewDataBinding.safeUnbox(toggleChecked);
            if (checkedFlags != 0L) {
                if (checked) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        }

        // Walks representation, then data, then Srkit3rdParty, stopping at the first null. A null
        // at any step leaves both descriptions null, and titleText then receives null.
        if ((dirtyFlags & 48L) != 0L) {
            SkuOrderDetail data;
            if (representation != null) {
                data = representation.getData();
            } else {
                data = null;
            }

            Srkit3rdParty srkit3rdParty;
            if (data != null) {
                srkit3rdParty = data.getSrkit3rdParty();
            } else {
                srkit3rdParty = null;
            }

            if ((dirtyFlags & 32L) != 0L && srkit3rdParty != null) {
                descriptionZh = srkit3rdParty.getBottomDescriptionZh();
            }

            if ((dirtyFlags & 16L) != 0L && srkit3rdParty != null) {
                descriptionEn = srkit3rdParty.getBottomDescriptionEn();
            }
        }

        // Example: setToggleChecked(true) alone sets bit 4. Since 4 & 13 is non-zero, checked
        // becomes true and bit 32 is added. descriptionZh is fetched, copied into descriptionEn
        // below and set on titleText. The adapter block is skipped because 4 & 9 is 0.
        if ((dirtyFlags & 13L) != 0L) {
            // checked shows the Chinese description, otherwise the English one
            if (checked) {
                descriptionEn = descriptionZh;
            }

            TextViewBindingAdapter.setText(this.titleText, descriptionEn);
        }

        // Bit 8 is set only by invalidateAll, so these list settings are applied on the first pass
        // and after later invalidateAll calls, not on each variable change.
        if ((dirtyFlags & 8L) != 0L) {
            TextViewExtKt.setNestedScrollingEnabledCompat(this.recyclerView, false);
            TextViewExtKt.setFixedSizeCompat(this.recyclerView, true);
        }

        if ((dirtyFlags & 10L) != 0L) {
            // listOfNotNull turns a null detailViewModel into an empty list rather than a list
            // holding null.
            TextViewExtKt.replaceItemDecorations(this.recyclerView, kotlin.collections.CollectionsKt.listOfNotNull(detailViewModel));
        }

        if ((dirtyFlags & 9L) != 0L) {
            // Runs under mask 9, the same condition under which itemBinding and itemLists were
            // read above, so it never uses locals whose read was skipped.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, itemLists, null, null, null, null);
        }

    }

    @Override
    public void setToggleChecked(@Nullable Boolean toggleChecked) {
        this.toggleChecked = toggleChecked;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.toggleChecked);
        super.requestRebind();
    }

    @Override
    public void setRepresentation(@Nullable Srkit3rdPartyRepresentation representation) {
        this.representation = representation;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.representation);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int bit) {
        return false;
    }

    // static initializer
    static {
        sIncludes = null;
        // These slot numbers must match the indexes cast in the three-argument constructor.
        // Changing one side without the other hands the wrong view to a field or fails a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_star_track, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.image_artwork, 5);
        sViewsWithIds.put(R.id.text_card_number, 6);
        sViewsWithIds.put(R.id.srkit_detail_and_order_info, 7);
        sViewsWithIds.put(R.id.text_card_number_title, 8);
        sViewsWithIds.put(R.id.text_card_number_content, 9);
        sViewsWithIds.put(R.id.layout_rewards, 10);
        sViewsWithIds.put(R.id.dotted_line, 11);
        sViewsWithIds.put(R.id.text_ref_number_title, 12);
        sViewsWithIds.put(R.id.text_ref_number_content, 13);
        sViewsWithIds.put(R.id.text_payment_title, 14);
        sViewsWithIds.put(R.id.text_payment_content, 15);
        sViewsWithIds.put(R.id.text_payment_content_info, 16);
        sViewsWithIds.put(R.id.text_time_title, 17);
        sViewsWithIds.put(R.id.text_time_content, 18);
        sViewsWithIds.put(R.id.text_time_title1, 19);
        sViewsWithIds.put(R.id.text_total, 20);
        sViewsWithIds.put(R.id.dotted_line_5, 21);
        sViewsWithIds.put(R.id.text_hint, 22);
        sViewsWithIds.put(R.id.frap, 23);
        sViewsWithIds.put(R.id.frap_got, 24);
        sViewsWithIds.put(R.id.space, 25);
    }
}
