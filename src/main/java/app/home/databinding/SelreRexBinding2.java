/*
 * setSelreRex, reached also through setVariable with BR.news, stores the item, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll from the constructor sets bit 0x2. executeBindings
 * takes and clears the bits under the lock, reads all item fields once when either bit is set and
 * writes every bound view in one block. Views in slots 1 to 5 are found by binding tag, and those
 * in slots 6 to 11 by ID.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.main.core.common.ui.image.ImageViewExtKt;
import app.di.BR;
import o.x.a.home.revamp.entrance.HomeBindingsKt;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex;

/**
 * Binds a SelreRex to the title, tag, cover, video and footer. isVideo() switches the play icon
 * and footer in opposite directions.
 */
public class SelreRexBinding2 extends SelreRexVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six ID-only views take slots 6 to 11. Slots 1 to 5 are the expression-bound views and
        // slot 0 is the root, giving the 12 slots requested from mapBindings.
        sViewsWithIds.put(R.id.star_news_title, 6);
        sViewsWithIds.put(R.id.star_news_more, 7);
        sViewsWithIds.put(R.id.star_news_more_text, 8);
        sViewsWithIds.put(R.id.star_new_more_icon, 9);
        sViewsWithIds.put(R.id.star_news_card, 10);
        sViewsWithIds.put(R.id.star_news_resource, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    public long mDirtyFlags = -1L;
    public SelreRexBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SelreRexBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 9 is passed first
        // and slot 1 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.jaldara.cn.alvidex.widget.video.SbuxVideoView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the root and the five expression-bound views after
        // mapBindings has found them.
        this.titleView.setTag(null);
        this.playIcon.setTag(null);
        this.tagView.setTag(null);
        this.videoView.setTag(null);
        this.footerContainer.setTag(null);
        setRootTag(root);
        // runs all bindings
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.news although the setter is setSelreRex. A non-SelreRex value
        // throws ClassCastException.
        if (BR.news == variableId) {
            setSelreRex((SelreRex) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSelreRex(@Nullable SelreRex News) {
        // The field is assigned outside the lock, and only the dirty bit update is synchronized.
        // notifyPropertyChanged uses BR.news to match the id that setVariable accepts.
        this.mSelreRex = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing in one synchronized step lets a setSelreRex call during this
            // pass set a fresh bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsTag = null;
        java.lang.String newsResource = null;
        int playIconVisibility = 0;
        int footerContainerVisibility = 0;
        java.lang.String newsTitle = null;
        java.lang.String newsCover = null;
        SelreRex news = this.mSelreRex;
        boolean newsIsVideo = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves every string null and isVideo false.
            if (news != null) {
                // read news.tag
                newsTag = news.getTag();
                // read news.cover
                newsCover = news.getCover();
                // read news.resource
                newsResource = news.getResource();
                // read news.isVideo()
                newsIsVideo = news.isVideo();
                // read news.title
                newsTitle = news.getTitle();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(newsIsVideo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(newsIsVideo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read news.isVideo() ? View.GONE : View.VISIBLE
            playIconVisibility = newsIsVideo ? android.view.View.GONE : android.view.View.VISIBLE;
            // read news.isVideo() ? View.VISIBLE : View.GONE
            footerContainerVisibility = newsIsVideo ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: isVideo() true hides playIcon (GONE) and shows footerContainer. A null item or
        // a non-video item does the reverse, with null title and tag text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsTitle);
            this.playIcon.setVisibility(playIconVisibility);
            // The cover URL loads into playIcon with home_star_news_placeholder and is also handed
            // to bindVideo next to the resource, so one cover value serves both views.
            ImageViewExtKt.loadWithPlaceholder(this.playIcon, newsCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.playIcon.getContext(), R.drawable.home_star_news_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, newsTag);
            HomeBindingsKt.bindVideo(this.videoView, newsResource, newsCover);
            this.footerContainer.setVisibility(footerContainerVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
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
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only bit 0x2, which the 0x3 mask in executeBindings still
                // catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so field changes
        // are never reported.
        return false;
    }

}
