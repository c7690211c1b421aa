/*
 * Abstract binding with typed fields for a cover image, a card, text views for the title, date,
 * tag and share, a play icon, a video view and three ConstraintLayout containers. The constructor
 * only stores them after passing the component, root and field count to ViewDataBinding. It
 * declares no inflate method, and mSelreRex holds whatever the implementing setSelreRex stores
 * there.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.alvidex.widget.video.SbuxVideoView;
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex;

/**
 * Holds a video news card, with a cover and play icon over the video view. Its one variable is
 * selreRex.
 */
public abstract class SelreRexVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ConstraintLayout videoContainer;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final TextView tagView;

    @NonNull
    public final TextView shareView;

    @NonNull
    public final SbuxVideoView videoView;

    @NonNull
    public final ConstraintLayout footerContainer;

    /**
     * Never read or written by this class, so it is null until something assigns it.
     */
    public SelreRex mSelreRex;

    /**
     * The arguments follow the field order. The four TextView, three ConstraintLayout and two
     * ImageView parameters can take each other's values without a compile error.
     */
    public SelreRexVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView coverImage, CardView cardView, TextView titleView, ImageView playIcon,
                                ConstraintLayout videoContainer, TextView dateView, ConstraintLayout infoContainer,
                                TextView tagView, TextView shareView, SbuxVideoView videoView, ConstraintLayout footerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.cardView = cardView;
        this.titleView = titleView;
        this.playIcon = playIcon;
        this.videoContainer = videoContainer;
        this.dateView = dateView;
        this.infoContainer = infoContainer;
        this.tagView = tagView;
        this.shareView = shareView;
        this.videoView = videoView;
        this.footerContainer = footerContainer;
    }

    /**
     * Abstract and nullable, so what happens with the value, including null, is up to the
     * implementing class.
     */
    public abstract void setSelreRex(@Nullable SelreRex selreRex);
}
