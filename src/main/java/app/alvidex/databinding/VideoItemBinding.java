/*
 * Binds an EventHolder to a title TextView in a layout with several root views. The video view is
 * only tag-cleared and gets no bound values. setVideoData stores the holder, sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x2. executeBindings copies and clears the
 * flags under the lock and rewrites the title for either bit. The class passes itself as the
 * callback of the title's PositionClickListener, and its onClick dispatches on whichever holder is
 * in mVideoData at that moment.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.alvidex.widget.video.SbuxVideoView;

import app.di.BR;
import app.floor.listener.PositionClickListener;
import app.callback.EventDetail;
import app.callback.EventHolder;
import app.util2.ViewUtilsKt;

public class VideoItemBinding extends VideoItemBaseBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    public void setVideoData(@Nullable EventHolder mVideoData) {
        this.mVideoData = mVideoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announced under BR.model, the id setVariable maps to this setter.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.model == variableId) {
            setVideoData((EventHolder) variable);
            return true;
        }
        return false;
    }


    public VideoItemBinding(@Nullable DataBindingComponent __bindingComponent, @NonNull View[] root) {
        // Two tagged slots across all roots: 0 is the video view and 1 the title.
        this(__bindingComponent, root, ViewDataBinding.mapBindings(__bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public VideoItemBinding(DataBindingComponent __bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root view, while setRootTag below receives the whole
        // array.
        super(__bindingComponent, root[0], 0
            , (TextView) bindings[1]
            , (SbuxVideoView) bindings[0]
            );

        this.titleView.setTag(null);
        this.videoView.setTag(null);
        // Links the binding to every root. The click listener created next is final and never
        // replaced, so executeBindings attaches it only on a full invalidation (0x2).
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // The 0x2 written here replaces the all-ones field default, so the first pass both
        // attaches the listener and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        EventHolder VideoData = this.mVideoData;
        EventDetail VideoDataDetail = null;
        String VideoDataDetailText = null;
        String viewModelDetailTextViewModelTitle = null;
        View.OnClickListener clickListener = this.clickListener;


        // Mask 0x3 is data change (0x1) or full invalidation (0x2). For example, setVideoData
        // alone leaves 0x1, which passes here but fails the 0x2 test below, so only the text is
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no holder, detail stays null and so does the text.
                if (VideoData != null) {
                    // read videoData.detail
                    VideoDataDetail = VideoData.getDetail();
                }
                // A null text becomes "null" through the StringBuilder append that follows, while
                // an existing text passes through unchanged.
                if (VideoDataDetail != null) {
                    // read videoData.detail.text
                    VideoDataDetailText = VideoDataDetail.getText();
                }


                // read videoData.detail.text + ""
                viewModelDetailTextViewModelTitle = new StringBuilder().append(VideoDataDetailText).append("").toString();
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelDetailTextViewModelTitle);
            // false is passed here on every text rebind.
            ViewUtilsKt.setInvisibleKeepSpace(this.titleView, false);
        }
    }
    @Override
    public final void onClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        // videoData
        EventHolder mVideoData = this.mVideoData;
        // videoData != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (mVideoData) != (null);
        // With no holder bound, a tap does nothing.
        if (viewModelJavaLangObjectNull) {




            mVideoData.dispatch();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
