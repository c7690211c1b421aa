/*
 * Holds the views of a pass-code screen as final fields: a floating action pill, an image, eleven
 * IconicsTextView labels, four row containers and three note texts. It also holds the screen's
 * view model. The constructor assigns each view once. None is an included binding, so
 * setContainedBinding is never called. The view model is supplied through the abstract
 * setViewModel and read back through getViewModel.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsTextView;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel;

public abstract class PickupSvcPassCodeBinding extends ViewDataBinding {

    @NonNull
    public final FloatingResizableActionPillCompact pillView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final IconicsTextView label1;
    @NonNull
    public final IconicsTextView label2;
    @NonNull
    public final IconicsTextView label3;
    @NonNull
    public final IconicsTextView label4;
    @NonNull
    public final IconicsTextView label5;
    @NonNull
    public final IconicsTextView label6;
    @NonNull
    public final IconicsTextView label7;
    @NonNull
    public final IconicsTextView label8;
    @NonNull
    public final IconicsTextView label9;
    @NonNull
    public final IconicsTextView label10;
    @NonNull
    public final IconicsTextView label11;
    @NonNull
    public final LinearLayout row1;
    @NonNull
    public final LinearLayout row2;
    @NonNull
    public final LinearLayout row3;
    @NonNull
    public final LinearLayout row4;
    @NonNull
    public final TextView note1;
    @NonNull
    public final TextView note2;
    @NonNull
    public final TextView note3;
    /**
     * Null after construction. It is public, so it can be read directly as well as through
     * getViewModel.
     */
    public PickupSvcPassCodeViewModel mViewModel;

    /**
     * Twenty views in one call, and the order must match the parameter list. Labels, rows and
     * notes each share a type, so a swap would compile without error.
     */
    public PickupSvcPassCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingResizableActionPillCompact pillView, AppCompatImageView imageView, IconicsTextView label1, IconicsTextView label2, IconicsTextView label3, IconicsTextView label4, IconicsTextView label5, IconicsTextView label6, IconicsTextView label7, IconicsTextView label8, IconicsTextView label9, IconicsTextView label10, IconicsTextView label11, LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4, TextView note1, TextView note2, TextView note3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pillView = pillView;
        this.imageView = imageView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.note1 = note1;
        this.note2 = note2;
        this.note3 = note3;
    }

    /**
     * Abstract and nullable; the concrete binding decides how the view model reaches the views.
     */
    public abstract void setViewModel(@Nullable PickupSvcPassCodeViewModel viewModel);

    @Nullable
    public PickupSvcPassCodeViewModel getViewModel() {
        return mViewModel;
    }
}
