/*
 * Holds the header container and three text views of the pickup menu header, plus one bindable
 * PickupMenuHeaderViewModel variable. A subclass supplies the setter for that variable.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.menu.vm.PickupMenuHeaderViewModel;

public abstract class MenuHeaderBinding extends ViewDataBinding {

    @NonNull
    public final View headerLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView distanceText;
    @NonNull
    public final AppCompatTextView pickupText;
    /**
     * Not assigned here, so it is null until a view model is stored in it.
     */
    public PickupMenuHeaderViewModel menuHeader;

    /**
     * headerLayout is typed as a plain View, so any view type may be passed for it. The int
     * becomes ViewDataBinding's local-field count.
     */
    public MenuHeaderBinding(Object obj, View view, int index, View headerLayouts, AppCompatTextView titleTexts, AppCompatTextView distanceTexts, AppCompatTextView pickupTexts) {
        super(obj, view, index);
        this.headerLayout = headerLayouts;
        this.titleText = titleTexts;
        this.distanceText = distanceTexts;
        this.pickupText = pickupTexts;
    }

    public abstract void setMenuHeader(@Nullable PickupMenuHeaderViewModel menuHeader);
}
