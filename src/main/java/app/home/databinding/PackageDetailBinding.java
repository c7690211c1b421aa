/*
 * Declares the view references and the roomPackage variable for the
 * fragment_confirm_package_detail layout, leaving setRoomPackage to a concrete subclass. The
 * static inflate methods build that subclass. The three-argument form passes the default binding
 * component to the four-argument form, which inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.theme.RoomPackage;

public abstract class PackageDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView ivActivityDetail;
    @NonNull
    public final LinearLayout packageDetailButton;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View packageDetailGradientMask;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView statusView;
    // variables
    public RoomPackage roomPackage;

    public PackageDetailBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView ivActivityDetail,
            LinearLayout packageDetailButton,
            AppCompatImageView iconView,
            TextView titleView,
            ConstraintLayout contentLayout,
            View packageDetailGradientMask,
            LinearLayout detailLayout,
            TextView priceView,
            TextView timeView,
            TextView statusView
    ) {
        // Each of the ten views is stored once in a final field after the superclass records the
        // root and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivityDetail = ivActivityDetail;
        this.packageDetailButton = packageDetailButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.packageDetailGradientMask = packageDetailGradientMask;
        this.detailLayout = detailLayout;
        this.priceView = priceView;
        this.timeView = timeView;
        this.statusView = statusView;
    }
    /**
     * The concrete binding implements this; the public roomPackage field holds the variable, and
     * nothing in this class assigns it.
     */
    public abstract void setRoomPackage(@Nullable RoomPackage RoomPackage);

    @NonNull
    public static PackageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component makes the four-argument form the single place where the
        // layout id is chosen.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PackageDetailBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if inflateInternal returns a binding that is not a
        // PackageDetailBinding.
        return (PackageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_package_detail, root, attachToRoot, bindingComponent);
    }

}
