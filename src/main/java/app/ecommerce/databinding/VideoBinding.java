/*
 * Abstract binding that holds a root ConstraintLayout and a CustomVideoView supplied by a
 * subclass; it has no variables.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.widget.CustomVideoView;

public abstract class VideoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomVideoView videoView;

    /**
     * rootLayout comes first, then videoView; each field is assigned once after the superclass
     * constructor.
     */
    public VideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout

        , CustomVideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;

        this.videoView = videoView;
    }

}
