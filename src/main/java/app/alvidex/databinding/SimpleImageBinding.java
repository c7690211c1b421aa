/*
 * Abstract binding base for the simple-image layout, holding a SimpleImage variable. Subclasses
 * implement setImage to store and rebind it. Both static inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's resource id and cast the result to this
 * class.
 */
package app.alvidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.business_ui.R;
import com.jaldara.cn.alvidex.floor.components.nva_simple_image.SimpleImage;

public abstract class SimpleImageBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setImage. getImage returns it unchanged, which can be null.
     */
    public SimpleImage mImage;

    public SimpleImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImage(@Nullable SimpleImage image);

    @androidx.annotation.Nullable
    public SimpleImage getImage() {
        return mImage;
    }

    @NonNull
    public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object and passes it on unchanged, together with the
     * layout id, the parent and the attach flag.
     */
    @Deprecated
    @NonNull
    public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // SimpleImageBinding.
        return (SimpleImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.platformui_floor_component_simple_image, root, attachToRoot, bindingComponent);
    }

}
