/*
 * Holds the single negative button of a sticky bottom bar inflated from
 * mod_layout_drinking_hint_sticky_bottom. Both inflate methods build a root with no parent that is
 * not attached to any hierarchy, so the caller must add it to one.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;

public abstract class DrinkingHintStickyBottomBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton negativeButton;

    public DrinkingHintStickyBottomBinding(Object obj, View view, int i, AppCompatButton appCompatButton) {
        // obj, view and i go to ViewDataBinding unchanged.
        super(obj, view, i);
        this.negativeButton = appCompatButton;
    }

    @NonNull
    public static DrinkingHintStickyBottomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes the default data binding component to the overload below.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DrinkingHintStickyBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The result of inflateInternal is cast to this class.
        return (DrinkingHintStickyBottomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mod_layout_drinking_hint_sticky_bottom, null, false, obj);
    }

}
