/*
 * Inflates the image launch fragment layout through the data binding library and exposes its
 * single image view. The three-argument inflate passes the library's default binding component to
 * the four-argument form. That form hands the layout id, parent and attach flag to inflateInternal
 * and returns its typed result, and a subclass supplies the image view through the constructor.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

public abstract class ImageLaunchFragmentBinding extends ViewDataBinding {

    @NonNull
    public static ImageLaunchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageLaunchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_revamp_image_launch, root, attachToRoot, component);
    }

    @NonNull
    public final android.widget.ImageView image;

    public ImageLaunchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
