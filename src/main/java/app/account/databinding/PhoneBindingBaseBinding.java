/*
 * Base binding for the phone-binding screen: it holds final references to a change button, an
 * image, an app bar and three text views, and declares no data variables. PhoneBindingBinding
 * extends it and supplies each view from its id-indexed bindings array.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class PhoneBindingBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnChange;
    @NonNull
    public final AppCompatImageView ivBind;
    @NonNull
    public final SbuxLightAppBar phoneAppbar;
    @NonNull
    public final AppCompatTextView tvBind;
    @NonNull
    public final AppCompatTextView tvPhone;
    @NonNull
    public final AppCompatTextView tvService;

    /**
     * Views are stored in the order given; PhoneBindingBinding passes bindings[6], [2], [1], [3],
     * [4], [5], so any change to this parameter order has to be mirrored there.
     */
    public PhoneBindingBaseBinding(Object _bindingComponent, View _root, int localFieldCount
            , AppCompatButton btnChange
            , AppCompatImageView ivBind
            , SbuxLightAppBar phoneAppbar
            , AppCompatTextView tvBind
            , AppCompatTextView tvPhone
            , AppCompatTextView tvService
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.btnChange = btnChange;
        this.ivBind = ivBind;
        this.phoneAppbar = phoneAppbar;
        this.tvBind = tvBind;
        this.tvPhone = tvPhone;
        this.tvService = tvService;
    }
}
