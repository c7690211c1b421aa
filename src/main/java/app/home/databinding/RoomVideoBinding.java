/*
 * Concrete binding for a video layout that holds a video view and a close icon under a root
 * layout, with no binding expressions at all. The constructor maps three slots, passes the icon
 * and video view to VideoBinding, keeps the root layout and runs invalidateAll. setVideoUrl only
 * stores the value, and executeBindings merely clears the dirty flags.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

import app.di.BR;

public class RoomVideoBinding extends VideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Both child views are id-only entries: the video view takes slot 1 and the close icon
        // slot 2, leaving slot 0 for the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.video_view, 1);
        viewsWithIds.put(R.id.close, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RoomVideoBinding(@Nullable  DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public RoomVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.jaldara.cn.alvidex.widget.video.SbuxVideoView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The requested pass does nothing but reset dirtyFlags to 0, after which
        // hasPendingBindings returns false.
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoUrl
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.videoUrl; any other id leaves mVideoUrl unchanged.
        if (BR.videoUrl == variableId) {
            setVideoUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds nothing to this variable
    @Override
    public void setVideoUrl(@Nullable java.lang.String videoUrl) {
        // Sets no dirty flag and requests no rebind, so changing the URL never schedules
        // executeBindings.
        this.mVideoUrl = videoUrl;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
