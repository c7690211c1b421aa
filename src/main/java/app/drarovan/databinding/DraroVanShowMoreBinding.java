/*
 * Abstract data binding for the drarovan_item_show_more_or_less layout, keeping its root
 * LinearLayout and toggle text view as final fields, with no layout variables.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

abstract public class DraroVanShowMoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView toggleText;

    /**
     * The implementing subclass passes the views it found; this constructor only stores them.
     */
    public DraroVanShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, AppCompatTextView toggleText
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toggleText = toggleText;
    }

    @NonNull
    public static DraroVanShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload; the component comes from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; a mismatched layout binding fails the cast below with ClassCastException, and
     * with attachToRoot true the new view is added to root.
     */
    @Deprecated
    @NonNull
    public static DraroVanShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while drarovan_item_show_more_or_less is bound by a
        // DraroVanShowMoreBinding subclass.
        return (DraroVanShowMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_show_more_or_less, root, attachToRoot, component);
    }

}
