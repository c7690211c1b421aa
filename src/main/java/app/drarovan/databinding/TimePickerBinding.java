/*
 * Holds the ten views of the order time wheel: three loop wheels plus a divider, icons, layouts
 * and labels, all assigned once by the protected constructor. The subclass passes views by
 * position, and the field names differ from the parameter names. The constructor is therefore the
 * place to read which view each field actually holds.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.picker.loopview.SbuxLoopView;

/**
 * Binding of layout_order_time_wheel (implemented by LoopPickerBinding): the day, hour and minute
 * wheels, the unavailable-day layout and the no-time error layout, named as OrderTimeWheelView uses them.
 */
public abstract class TimePickerBinding extends ViewDataBinding {
    @NonNull public final SbuxLoopView hourPicker;
    @NonNull public final SbuxDivider dividerLine;
    @NonNull public final ImageView errorIcon;
    @NonNull public final ConstraintLayout hourLayout;
    @NonNull public final TextView hourLabel;
    @NonNull public final SbuxLoopView minutePicker;
    @NonNull public final SbuxLoopView secondPicker;
    @NonNull public final ConstraintLayout pickerLayout;
    @NonNull public final ImageView unavailableIcon;
    @NonNull public final TextView pickerLabel;

    protected TimePickerBinding(Object bindingComponent, View root, int localFieldCount,
            SbuxLoopView dayLoopView, SbuxDivider dividerLine, ImageView errorIcon, ConstraintLayout errorLayout,
            TextView errorTitle, SbuxLoopView hourLoopView, SbuxLoopView minuteLoopView,
            ConstraintLayout timeUnavailableLayout, ImageView unavailableIcon, TextView unavailableText) {
        super(bindingComponent, root, localFieldCount);
        // hourPicker receives the dayLoopView argument, minutePicker the hourLoopView and
        // secondPicker the minuteLoopView. Code driving the day, hour and minute wheels must use
        // these three fields in that order.
        this.hourPicker = dayLoopView;
        this.dividerLine = dividerLine;
        this.errorIcon = errorIcon;
        // hourLayout and hourLabel hold the error layout and its title. Further down, pickerLayout
        // and pickerLabel hold the time-unavailable layout and its text.
        this.hourLayout = errorLayout;
        this.hourLabel = errorTitle;
        this.minutePicker = hourLoopView;
        this.secondPicker = minuteLoopView;
        this.pickerLayout = timeUnavailableLayout;
        this.unavailableIcon = unavailableIcon;
        this.pickerLabel = unavailableText;
    }
}
