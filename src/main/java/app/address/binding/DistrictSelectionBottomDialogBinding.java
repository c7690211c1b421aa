/*
 * Holds typed references to the views of the fragment_district_selection_bottom_dialog layout:
 * three LoopView wheels, each with a text label, plus their container, a close icon, a confirm
 * button and a toast text. The class declares no bindable variables, so it works only as a view
 * holder. Callers create it through inflate and then use the public fields directly.
 * DistrictSelectionBottomDialogBindingImpl supplies the constructor arguments from its mapped view
 * array.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.R;
import com.weigan.loopview.LoopView;

public abstract class DistrictSelectionBottomDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView cityText;
    @NonNull
    public final LoopView cityLoopView;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final TextView districtText;
    @NonNull
    public final LoopView districtLoopView;
    @NonNull
    public final TextView provinceText;
    @NonNull
    public final LinearLayout provinceCityDistrictLinearLayout;
    @NonNull
    public final LoopView provinceLoopView;
    @NonNull
    public final TextView toastText;


    /**
     * Every view arrives already found. The constructor only stores the views, so each final field
     * is set exactly once here.
     */
    public DistrictSelectionBottomDialogBinding(
        Object bindingComponent, View root, int localFieldCount
        , TextView cityText
        , LoopView cityLoopView
        , AppCompatImageView closeIcon
        , AppCompatButton confirmButton
        , TextView districtText
        , LoopView districtLoopView
        , TextView provinceText
        , LinearLayout provinceCityDistrictLinearLayout
        , LoopView provinceLoopView
        , TextView toastText

        ) {
        super(bindingComponent, root, localFieldCount);

        this.cityText = cityText;
        this.cityLoopView = cityLoopView;
        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
        this.districtText = districtText;
        this.districtLoopView = districtLoopView;
        this.provinceText = provinceText;
        this.provinceCityDistrictLinearLayout = provinceCityDistrictLinearLayout;
        this.provinceLoopView = provinceLoopView;
        this.toastText = toastText;
        }


    @NonNull
    public static DistrictSelectionBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the overload below with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @NonNull
    public static DistrictSelectionBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to root. With false, root only
        // supplies layout parameters and the caller attaches the view.
        return (DistrictSelectionBottomDialogBinding)inflateInternal(inflater, R.layout.fragment_district_selection_bottom_dialog, root, attachToRoot, bindingComponent
        );
    }

}
