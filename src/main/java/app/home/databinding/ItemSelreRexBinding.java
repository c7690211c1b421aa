/*
 * Declares the binding base for a card item that shows a cover, a title, a date, a description and
 * a video view. inflate takes the default DataBindingComponent and delegates to
 * inflateWithComponent, whose cast yields the concrete subtype. setSelreRex stays abstract for
 * that subtype to implement.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.alvidex.widget.video.SbuxVideoView;
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex;

import androidx.databinding.DataBindingUtil;

/**
 * Holds the views of item_star_news, including a video view. Subclasses bind a SelreRex through
 * setSelreRex.
 */
public abstract class ItemSelreRexBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivCover;


    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final SbuxVideoView videoView;

    /**
     * Neither final nor set by the constructor, so it holds null until some code assigns it.
     */
    public SelreRex selreRex;

    @NonNull
    public final ConstraintLayout clFooter;

    /**
     * Arguments are positional, and ivCover comes fourth, after tvTitle and tvDate, rather than in
     * field order; each view is stored unchanged.
     */
    public ItemSelreRexBinding(Object localFieldCount, View view, int index, CardView cardView, TextView tvTitle, TextView tvDate, ImageView ivCover, ConstraintLayout clContent, TextView tvDescription, SbuxVideoView videoView, ConstraintLayout clFooter) {
        super(localFieldCount, view, index);
        this.cardView = cardView;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.ivCover = ivCover;
        this.clContent = clContent;
        this.tvDescription = tvDescription;
        this.videoView = videoView;
        this.clFooter = clFooter;
    }

    @NonNull
    public static ItemSelreRexBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, so a caller that needs a
        // different component has to call inflateWithComponent directly.
        return inflateWithComponent(inflater, root, attachToRoot, (Object)DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelreRexBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The cast assumes item_star_news binds to an ItemSelreRexBinding subtype. Any other
        // result fails with ClassCastException.
        return (ItemSelreRexBinding)inflateInternal(inflater, R.layout.item_star_news, root, attachToRoot, component);
    }

    /**
     * Abstract here, so whether the value reaches the selreRex field or triggers a rebind depends
     * on the concrete subclass.
     */
    public abstract void setSelreRex(@Nullable final SelreRex p0);

}
