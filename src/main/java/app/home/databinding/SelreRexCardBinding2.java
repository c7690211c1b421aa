/*
 * Fills a card from one SelreRex item through data binding. The constructor takes the views from
 * the bindings array, hands most of them to the ItemSelreRexBinding base, clears their binding
 * tags and calls invalidateAll so a first pass runs. setSelreRex, or setVariable with its id,
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * zeroes mDirtyFlags, reads the item once and writes the texts, cover, video and visibilities.
 * Every access to mDirtyFlags synchronizes on this binding.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.text.TextViewExtKt;
import app.di.BR;
import o.x.a.home.revamp.entrance.HomeBindingsKt;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex;

/**
 * Binds one SelreRex item to the card. A video item shows the player and footer and hides the
 * cover image.
 */
public class SelreRexCardBinding2 extends ItemSelreRexBinding  {

    /**
     * There are no included layouts, so sIncludes is null. sViewsWithIds maps the ids of views
     * found by id to their slots in the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 are found by id. Slots 0 to 5 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.star_news_date, 6);
        sViewsWithIds.put(R.id.star_news_card, 7);
        sViewsWithIds.put(R.id.star_news_resource, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SelreRexCardBinding2(
            @Nullable DataBindingComponent component,
            @NonNull View root) {
        // The array size of 9 covers slots 0 through 8 read by the second constructor.
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }
    public SelreRexCardBinding2(
            DataBindingComponent component,
            View root,
            Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast relies on its
        // slot holding that view type.
        super(component, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.jaldara.cn.alvidex.widget.video.SbuxVideoView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.ivCover.setTag(null);
        this.tvDescription.setTag(null);
        this.videoView.setTag(null);
        this.clFooter.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll then replaces the all-ones
        // start value with 0x2, which still falls under mask 0x3, so the first pass writes every
        // view even before an item is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any id other than selreRex returns false, so the caller knows the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selreRex == variableId) {
            // Null passes the cast. The next pass then binds null texts, shows the cover and hides
            // the footer, because video reads as false.
            setSelreRex((SelreRex) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelreRex(@Nullable SelreRex selreRex) {
        this.selreRex = selreRex;
        // Only the flag update is locked, since executeBindings reads and clears mDirtyFlags under
        // the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selreRex);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together means a setSelreRex arriving mid-pass sets a fresh bit and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field list
        SelreRex selreRex = this.selreRex;
        java.lang.String selreRexTag = null;
        java.lang.String selreRexResource = null;
        boolean selreRexVideo = false;
        java.lang.String selreRexCover = null;
        java.lang.String selreRexTitle = null;
        int selreRexCoverTvVIVISIBLEVIGONE = 0;
        int selreRexVideoTBVISIBLEVGONE = 0;

        // Mask 0x3 covers the selreRex bit 0x1 and the invalidateAll bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item every local keeps its default: null strings and video false.
                if (selreRex != null) {
                    // read selreRex.tag
                    selreRexTag = selreRex.getTag();
                    // read selreRex.resource
                    selreRexResource = selreRex.getResource();
                    // read selreRex.video
                    selreRexVideo = selreRex.isVideo();
                    // read selreRex.cover
                    selreRexCover = selreRex.getCover();
                    // read selreRex.title
                    selreRexTitle = selreRex.getTitle();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // For a video item, the cover gets View.GONE and the footer 0 (View.VISIBLE).
                    // Otherwise the cover gets View.VISIBLE and the footer 8 (View.GONE).
                    if(selreRexVideo) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // read !selreRex.video ? View.VISIBLE : View.GONE
                selreRexCoverTvVIVISIBLEVIGONE = ((selreRexVideo) ? (View.GONE) : (View.VISIBLE));
                // read selreRex.video ? 0 : 8
                selreRexVideoTBVISIBLEVGONE = ((selreRexVideo) ? (0) : (8));
        }
        // Each view is written whenever bit 0x1 or 0x2 is set. There is no per-property check, so
        // any change rewrites all six views.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, selreRexTitle);
            this.ivCover.setVisibility(selreRexCoverTvVIVISIBLEVIGONE);
            // The cover URL and a placeholder drawable, resolved from ivCover's context, go to the
            // helper even when the cover is hidden for a video item.
            TextViewExtKt.setImageUrlOrDrawable(this.ivCover, selreRexCover, AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.sbux_video_view_placeholder));
            TextViewBindingAdapter.setText(this.tvDescription, selreRexTag);
            // This runs for non-video items too, with their resource and cover values.
            HomeBindingsKt.bindVideo(this.videoView, selreRexResource, selreRexCover);
            this.clFooter.setVisibility(selreRexVideoTBVISIBLEVGONE);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this is true until the first pass clears the 0x2 bit.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can need a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
