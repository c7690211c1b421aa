/*
 * Abstract data-binding base that holds a layout's app bar and its content frame as final fields.
 * The constructor sets both once, right after the ViewDataBinding superclass is initialized.
 */
package app.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class LightAppBarBinding2 extends ViewDataBinding {
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final FrameLayout contentContainer;

    public LightAppBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , SbuxLightAppBar appBar, FrameLayout contentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentContainer = contentContainer;
    }

}
