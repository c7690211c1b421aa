/*
 * Holds a background image view and the ConstraintLayout root of the
 * fragment_revamp_placeholder_launch layout, with static inflate methods that create the concrete
 * binding. The three-argument inflate uses the default binding component and forwards to the
 * four-argument form. That form inflates through ViewDataBinding.inflateInternal and casts the
 * result.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.R;

public abstract class PlaceholderLaunchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SbuxImageView backgroundImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PlaceholderLaunchBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            SbuxImageView backgroundImage,
            ConstraintLayout rootLayout
    ) {
        // Both views are stored in final fields once the superclass has set up the root and local
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static PlaceholderLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaceholderLaunchBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding made for this layout is not a
        // PlaceholderLaunchBinding.
        return (PlaceholderLaunchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_revamp_placeholder_launch, root, attachToRoot, bindingComponent);
    }

}
