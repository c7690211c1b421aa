/*
 * Abstract data binding for the drarovan_layout_custom_toast layout: a BlurView, an icon and a
 * text view, stored as final fields. No variable setters are declared, so these fields are the
 * only handles it offers on the toast's views.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

import eightbitlab.com.blurview.BlurView;

abstract public class DraroVanCustomToastBinding extends ViewDataBinding {
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final AppCompatImageView toastIcon;
    @NonNull
    public final AppCompatTextView toastText;

    /**
     * _localFieldCount, passed by the subclass, sizes the base class's table of observed fields.
     */
    public DraroVanCustomToastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BlurView blurView, AppCompatImageView toastIcon, AppCompatTextView toastText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.toastIcon = toastIcon;
        this.toastText = toastText;
    }

    @NonNull
    public static DraroVanCustomToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent(), so callers pass only inflater, parent and
        // attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraroVanCustomToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes drarovan_layout_custom_toast is bound by this type. Otherwise
        // ClassCastException is thrown.
        return (DraroVanCustomToastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_layout_custom_toast, root, attachToRoot, component);
    }

}
