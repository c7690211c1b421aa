/*
 * Holds the title, app bar, content container and switch button of a single switch setting screen.
 * It declares no model variable and no setter. Its constructor hands the root and observable field
 * count to ViewDataBinding and stores the four views, and that is all the class does.
 */
package app.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class SwitchSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final SbuxLightAppBar toolbar;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * This is a third-party SwitchButton rather than a platform Switch, so its listener and
     * checked-state calls come from that library.
     */
    @NonNull
    public final SwitchButton switchButton;


    public SwitchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, SbuxLightAppBar toolbar, LinearLayout contentLayout, SwitchButton switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.switchButton = switchButton;
    }


}
