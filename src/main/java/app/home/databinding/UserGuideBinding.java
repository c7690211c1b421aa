/*
 * Holds the views of the fragment_user_guide layout: a LottieAnimationView, a LinearLayoutCompat
 * container, and join and skip buttons. Static inflate methods create the binding. The
 * three-argument inflate supplies the default binding component to the four-argument form, which
 * inflates through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldara.cn.home.R;

public abstract class UserGuideBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatButton join;
    @NonNull
    public final AppCompatButton skipGuide;

    public UserGuideBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LottieAnimationView animationView,
            LinearLayoutCompat container,
            AppCompatButton join,
            AppCompatButton skipGuide
    ) {
        // Each view is stored once in a public final field after the superclass has recorded the
        // root and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.container = container;
        this.join = join;
        this.skipGuide = skipGuide;
    }

    @NonNull
    public static UserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserGuideBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root,
                                           boolean attachToRoot,
                                           @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding produced for fragment_user_guide is not a
        // UserGuideBinding.
        return (UserGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_guide, root, attachToRoot, bindingComponent);
    }

}
