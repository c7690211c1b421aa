/*
 * Holds typed references to a settings row's two icons and its title text, captured once in the
 * constructor, plus a field for the menu setting the row displays.
 */
package app.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.me.model.MenuSettingRepresentation;

public abstract class MenuSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Starts null. This type declares no setter for it.
     */
    public MenuSettingRepresentation mMenuSetting;

    public MenuSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView leftIcon, ImageView rightIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }
}
