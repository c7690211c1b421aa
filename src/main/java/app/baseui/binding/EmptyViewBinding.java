/*
 * Abstract holder for the empty-state layout's button, message, icon and title views, with static
 * factories that inflate that layout through the data binding library. inflate passes the
 * library's default component on to inflateWithComponent, which does the inflation and casts the
 * result. The concrete binding class the library picks for that layout must therefore extend this
 * type.
 */
package app.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.R;

public  abstract class EmptyViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView emptyTitle;


    public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , TextView messageView
        , AppCompatImageView iconView
        , AppCompatTextView emptyTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.messageView = messageView;
        this.iconView = iconView;
        this.emptyTitle = emptyTitle;
    }
    /**
     * Delegates with whatever default binding component has been registered globally, which may be
     * null.
     */
    public static @NonNull EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull EmptyViewBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((EmptyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_view, root, attachToRoot, component));
    }
}
