/*
 * Abstract holder for the clip screen's cancel text, clip layout and finish button, plus factories
 * that inflate that screen's layout through the data binding library. ClipBinding is the concrete
 * subclass that fills these fields from the mapped view array.
 */
package app.baseui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.clip.ClipLayout;

public  abstract class FragmentClipBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView cancelText;
    @NonNull
    public final ClipLayout clipLayout;
    @NonNull
    public final AppCompatButton finishButton;


    public FragmentClipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView cancelText
        , ClipLayout clipLayout
        , AppCompatButton finishButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.clipLayout = clipLayout;
        this.finishButton = finishButton;
    }
    /**
     * Delegates using the globally registered default binding component, which may be null.
     */
    public static @NonNull FragmentClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull FragmentClipBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentClipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sbux_clip, root, attachToRoot, component));
    }
}
