/*
 * Abstract data-binding holder for layout_together_tips, with one text view and a tipsText string
 * that a subclass sets through setTipsText. Its inflate methods take only an inflater, never a
 * parent.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TogetherTipsBinding extends ViewDataBinding {

    // variables
    public String tipsText;

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tipsView;

    public TogetherTipsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tipsView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tipsView = tipsView;
    }

    // inflate
    @NonNull
    public static TogetherTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TogetherTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the inflated root has no parent.
        // The caller must add getRoot() to a parent itself.
        return (TogetherTipsBinding)ViewDataBinding.inflateInternal(inflater, com.jaldara.cn.mod.R.layout.layout_together_tips, null, false, dataBindingComponent);
    }

    public abstract void setTipsText(@Nullable String tipsText);

}
