/*
 * Holds the bottom navigation view of a bound layout in a final field. It passes the binding
 * component, root and local field count on to the data binding base class.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomNavigationBinding extends ViewDataBinding {

    @NonNull
    public final com.jaldara.cn.baseui.navigation.SbuxBottomNavigationView bottomNavigation;

    public BottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jaldara.cn.baseui.navigation.SbuxBottomNavigationView bottomNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
    }

}
