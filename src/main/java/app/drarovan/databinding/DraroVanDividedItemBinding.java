/*
 * Abstract data binding for a row made of a LinearLayout, a divider and an icon, stored as final
 * fields, with no layout variables.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;

abstract public class DraroVanDividedItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SbuxDivider divider;
    @NonNull
    public final ImageView iconView;

    /**
     * Receives the three views already located in the inflated layout.
     */
    public DraroVanDividedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, SbuxDivider divider, ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.iconView = iconView;
    }

}
