/*
 * Declares typed references to the views of the what's-new bottom sheet and the WhatsNewDialogData
 * they show. The views include three detail lines, an artwork image, a badge and an action button.
 * Callers get an instance from inflate and pass data through setContent, which a subclass
 * implements to fill the views.
 */
package app.alvidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.whatsnew.ui.WhatsNewDialogData;
import com.jaldara.cn.business_ui.R;

public abstract class WhatsNewBottomSheetDialogBinding extends ViewDataBinding
{
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView artworkImage;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final ImageView closedIcon;
    @NonNull
    public final LinearLayout contentDetailLayout;
    /**
     * Data last stored by the subclass in setContent. getContent returns it, and it is null until
     * set.
     */
    public WhatsNewDialogData mContent;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final LinearLayout titleLayout;
    
    /**
     * Each view is stored as given. n goes to ViewDataBinding as the count of observed local
     * fields, and the subclass passes zero.
     */
    public WhatsNewBottomSheetDialogBinding(final Object o, final View view, final int n, final ImageView closedIcon, final TextView titleText, final TextView subtitleText, final TextView detailText, final LinearLayout contentDetailLayout, final ImageView artworkImage, final TextView descriptionText, final TextView badgeText, final Button actionButton, final LinearLayout titleLayout) {
        super(o, view, n);
        this.closedIcon = closedIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.contentDetailLayout = contentDetailLayout;
        this.artworkImage = artworkImage;
        this.descriptionText = descriptionText;
        this.badgeText = badgeText;
        this.actionButton = actionButton;
        this.titleLayout = titleLayout;
    }
    
    @NonNull
    public static WhatsNewBottomSheetDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Uses the default binding component. The returned binding's root is attached to viewGroup
        // only when b is true.
        return inflate(layoutInflater, viewGroup, b, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static WhatsNewBottomSheetDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // Inflates fragment_whats_new_bottom_sheet_dialog. The last argument is the binding
        // component, passed through untyped.
        return (WhatsNewBottomSheetDialogBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_whats_new_bottom_sheet_dialog, viewGroup, b, o);
    }
    
    public abstract void setContent(@Nullable final WhatsNewDialogData p0);

    @androidx.annotation.Nullable
    public WhatsNewDialogData getContent() {
        return mContent;
    }
}
